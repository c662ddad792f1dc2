package unnamed

/**
 * The body of the junk scan's result flow (kind 18): hands on every row that the scan's steps
 * give. The second argument is the caller's continuation slot and is not used.
 */
class QueryCacheContinuation(
    private val rows: Flow3,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (ValueEmitter) -> Unit {

    override suspend fun invoke(emitter: ValueEmitter) {
        rows.collect(emitter)
    }
}

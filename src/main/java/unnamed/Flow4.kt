package unnamed

/** A flow whose values are the ones block emits to the collector. */
class Flow4(@JvmField val block: suspend ValueEmitter.() -> Unit) : Flow3 {
    override suspend fun collect(collector: ValueEmitter) {
        collector.block()
    }
}

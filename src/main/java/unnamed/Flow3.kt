package unnamed

/** A cold stream of values: collect sends each value to the collector and returns when the stream ends. */
interface Flow3 {
    suspend fun collect(collector: ValueEmitter)
}

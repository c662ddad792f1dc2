package unnamed

import kotlinx.coroutines.delay

internal class FrameTimestampSampler(
    private val mode: Byte,
    private val block: Any
) {
    // Mode 0 waits a frame and passes the time in nanoseconds, other modes run a suspending block
    @Suppress("UNCHECKED_CAST")
    suspend fun sample(): Any? {
        return if (mode.toInt() == 0) {
            // A 16 ms wait is about one frame at 60 Hz before the timestamp is read.
            delay(16L)
            (block as (Long) -> Any?)(System.nanoTime())
        } else {
            (block as suspend () -> Any?)()
        }
    }
}

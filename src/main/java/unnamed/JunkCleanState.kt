package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** How many junk items this run of the app has cleaned so far. */
object JunkCleanState {
    private val cleaned = AtomicInteger()

    @JvmStatic
    fun currentCount(): Int = cleaned.get()

    @JvmStatic
    fun add(count: Int): Int = cleaned.addAndGet(count)
}

/*
 * Either suspends for life milliseconds and returns Unit, or, for any nonzero kind, returns
 * whatever JunkCleanStats loads for a MediaDbCommand built from life.
 */
package unnamed

class DelayedScan(

    /**
     * 0：延迟 life 毫秒；其他：交给统计数据处理
     */
    private val kind: Int,

    private val life: Long


) {

    suspend fun runDelayed(): Any? {

        when (kind) {

            0 -> {
                // 延迟 life 毫秒
                kotlinx.coroutines.delay(life)
                return Unit
            }

            else -> {
                return JunkCleanStats.loadData(MediaDbCommand(1, life))
            }

        }

    }

}

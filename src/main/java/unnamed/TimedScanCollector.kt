package unnamed

/**
 * Completion of the junk scan's file step (log, tmp and apk files): logs how long the scan has run
 * since startTime and marks the groups that step fills as scanned. The third argument is the
 * caller's continuation slot and is not used.
 */
class TimedScanCollector(
    private val startTime: Long,
    private val scanner: JunkScanner,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(collector: Any?, failure: Any?) {
        val elapsed = System.currentTimeMillis() - startTime
        DebugLog.log(if (failure == null) "File scanner complete in $elapsed ms" else "File scanner time out after $elapsed ms")
        for (group in listOf(scanner.residualItem, scanner.tempItem, scanner.apkItem, scanner.logItem)) {
            (group as CleanItem).scanComplete = true
        }
    }
}

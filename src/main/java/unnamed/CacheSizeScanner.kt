/*
 * Finishes a cache scan: it marks every scanned group removable and sorts their children, then
 * drops cache entries whose title matches a temp item or an app-group ad item. It then sums the
 * remaining sizes and stores the total in JunkCleanStats. If anything was dropped, it also sums
 * the selected size and reports both on the main dispatcher. Last, it records the scan time,
 * optionally waits, and hands the total and callback to the controller on the main dispatcher.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class CacheSizeScanner(

    private val scanController: ScanController,

    private val delayAfterScan: Boolean,

    private val callback: (Long) -> Unit

    ) {



    /**
     * 扫描结束时间 ( ms )
     */
    private var scanFinishedAt = 0L

    /**
     * Running sum of all group sizes; it is reset on each run, so it only reflects the latest
     * scan.
     */
    private var totalSize = 0L



    suspend fun run() {
        // With no scanner, nothing is reported and the callback is never invoked.
        val scanner = scanController.scanner ?: return
        val groups = scanner.getItems() as List<CleanItem>
        val cleanItem = scanner.cacheItem as CleanItem
        // 清理项中与临时项同名、或与广告分组同名的条目会被移除；出错时视为没有移除
        val hasTrash = try {
            for (item in groups) {
                item.isRemovable = true
                if (item.items.size > 1) {
                    val comparator = SortComparator(18)
                    item.items.sortWith(comparator)
                }
            }
            val trash = cleanItem.items
            val removes = ArrayList<JunkItem2>()
            for (info in trash) {
                // A failing cast or comparison here jumps to the catch before removeAll, so no
                // entry is removed and hasTrash is false.
                val tempMatch = (scanner.tempItem as CleanItem).items.any { AppUtils3.objectsEqual(info.title, it.title) }
                if (!tempMatch) {
                    val ad = (scanner.adItem as CleanItem).items
                    val hasSome = ad.any { it.isAppGroup() && AppUtils3.objectsEqual(it.title, info.title) }
                    // An entry is kept only when it matches neither a temp title nor an app-group
                    // ad title.
                    if (!hasSome) continue
                }
                removes.add(info)
            }
            cleanItem.items.removeAll(removes)
            removes.isNotEmpty()
        } catch (e: Throwable) {
            false
        }


        totalSize = 0

        try {
            val jun = groups

            for (k in jun) {
                for (m in k.items){
                    // Plain items add their own size, while app groups add their children's
                    // info.size; for example, an item of 100 plus a group with children 30 and 20
                    // gives 150.
                    if (m.isAppGroup().not()){
                        totalSize += m.size
                        continue
                    }
                    if (m.isAppGroup()) {
                        for ( n in (m as CacheFileGroup).items){
                            totalSize+=n.info.size
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // On failure the partial sum gathered so far is kept and still stored.
            e.printStackTrace()
        }



        try {
            /* 纪录下本次扫描到的缓存大小 */
            JunkCleanStats.lastScanSize = totalSize

        } catch (e: Exception) {
            DebugLog.log("Failed to save lastScanSize: ${e.message}")
            ScanController.reportError(e)
        }



        if (hasTrash) {
            var selectedSize = 0L


            for (i in groups) {
                for (j in i.items) {
                    // Plain items count only when checkState is 1; groups count each selected
                    // child regardless of the group's own state.
                    if (j.checkState == 1 && j.isAppGroup().not()) {
                        selectedSize+=j.size
                    }else{
                        if (j.isAppGroup()){
                            for ( n in (j as CacheFileGroup).items){
                                if (n.selected){
                                    selectedSize+=n.info.size
                                }
                            }
                        }
                    }
                }
            }




            // Removal is reported only when at least one entry was actually dropped.
            Coroutines.withContext(Dispatchers.Main) {
                scanController.onTrashRemoved(totalSize, selectedSize)
            }
        }







        try {
            val cur = System.currentTimeMillis()
            JunkCleanStats.lastScanTime = cur
        } catch (e: Exception) {
            DebugLog.log("Failed to save lastScanTime: ${e.message}")
            ScanController.reportError(e)
        }


        // The finish time is taken before the optional two-second wait, so it excludes that wait.
        scanFinishedAt = System.currentTimeMillis()

        // 扫描完成后额外等待 2 秒
        if (delayAfterScan) {
            kotlinx.coroutines.delay(2000L)
        }




        Coroutines.withContext(Dispatchers.Main) {
            scanController.onScanFinished(totalSize, callback)
        }

    }

}

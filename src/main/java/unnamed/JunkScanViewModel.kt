package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the junk scan for the junk scan screen: the groups and steps of [JunkScanner] (app cache,
 * leftovers, empty folders, log, tmp and apk files ...), then [CacheSizeScanner] over what they
 * found. The rows the scan gives are put into their groups on the main thread only, where the list
 * reads them.
 */
class JunkScanViewModel(application: Application) : AndroidViewModel(application), ScanController {
    @JvmField val status = MutableLiveData<ScanCleanStatus>()
    /** The group and the entry found last. */
    @JvmField val currentItem = MutableLiveData<CachedFile>()
    /** Size of everything found so far. */
    @JvmField val scannedSize = MutableLiveData<Long>()
    /** Size of everything found, set when the scan ends. */
    @JvmField val totalSize = MutableLiveData<Long>()
    /** 0 to 100, by the groups whose scan is done. */
    @JvmField val progress = MutableLiveData<Int>()
    /** The groups that hold something, set when the scan ends. */
    @JvmField val resultList = MutableLiveData<List<CleanItem>>()

    override val scanner = JunkScanner(0.toByte())

    @Suppress("UNCHECKED_CAST")
    @JvmField val groups = scanner.getItems() as ArrayList<CleanItem>

    private var scanJob: Job? = null
    private var foundSize = 0L

    fun startScan() {
        if (scanJob?.isActive == true) {
            return
        }
        for (group in groups) {
            group.items.clear()
            group.isHeader = true
            group.enabled = false
            group.scanComplete = false
            group.updateState()
        }
        foundSize = 0L
        status.value = ScanCleanStatus.SCANNING
        scanJob = viewModelScope.launch {
            try {
                val rows = scanner.runScanPipeline() as Flow3
                rows.collect(object : ValueEmitter {
                    override suspend fun emit(value: Any?): Any? {
                        withContext(Dispatchers.Main) { publish(value as CachedFile) }
                        return Unit
                    }
                })
                CacheSizeScanner(this@JunkScanViewModel, false, ::finishScan).run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                status.value = ScanCleanStatus.SCAN_EXCEPTION
            }
        }
    }

    /** Ends a running scan early and reports what was found until now. */
    fun stopScan() {
        val job = scanJob ?: return
        if (job.isActive) {
            job.cancel()
            finishScan(foundSize)
        }
    }

    override fun onTrashRemoved(totalSize: Long, selectedSize: Long) {
        foundSize = totalSize
        scannedSize.value = totalSize
    }

    override fun onScanFinished(totalSize: Long, callback: (Long) -> Unit) {
        callback(totalSize)
    }

    private fun finishScan(size: Long) {
        for (group in groups) {
            group.isHeader = false
            group.enabled = true
            group.updateState()
        }
        progress.value = 100
        totalSize.value = size
        resultList.value = groups.filter { it.items.isNotEmpty() }
        status.value = ScanCleanStatus.SCAN_SUCCESS
    }

    /** A row of an app's cache group is already in its app's row; every other row joins its group. */
    private fun publish(row: CachedFile) {
        val group = row.first as CleanItem
        val item = row.second as JunkItem2
        if (item !is JunkItem) {
            group.add(item)
        }
        if (item !is CacheFileGroup) {
            foundSize += item.size
        }
        currentItem.value = row
        scannedSize.value = foundSize
        progress.value = groups.count { it.scanComplete } * 100 / groups.size
    }
}

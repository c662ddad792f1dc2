package unnamed

import android.app.Application
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import applock.lockapps.fingerprint.password.locker.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Scans the shared storage for junk for the junk scan screen: log, xlog and tmp files go to the
 * temporary files group, APK files to the APK group. Folders are walked four levels deep below the
 * storage root, leaving out the top-level Android folder. Groups are changed on the main thread
 * only, where the list reads them.
 */
class JunkScanViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val status = MutableLiveData<ScanCleanStatus>()
    /** The group and the entry found last. */
    @JvmField val currentItem = MutableLiveData<CachedFile>()
    /** Size of everything found so far. */
    @JvmField val scannedSize = MutableLiveData<Long>()
    /** Size of everything found, set when the scan ends. */
    @JvmField val totalSize = MutableLiveData<Long>()
    /** 0 to 100, by the top-level folders done. */
    @JvmField val progress = MutableLiveData<Int>()
    /** The groups that hold something, set when the scan ends. */
    @JvmField val resultList = MutableLiveData<List<CleanItem>>()

    @JvmField val tempGroup = CleanItem(false, 3, application.getString(R.string.cleaner_tmp), false)
    @JvmField val apkGroup = CleanItem(false, 5, application.getString(R.string.cleaner_apk_file), false)
    @JvmField val groups = arrayListOf(tempGroup, apkGroup)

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
            group.updateState()
        }
        foundSize = 0L
        status.value = ScanCleanStatus.SCANNING
        scanJob = viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    walkStorage(Environment.getExternalStorageDirectory())
                }
                finishScan()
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
            finishScan()
        }
    }

    private fun finishScan() {
        for (group in groups) {
            group.isHeader = false
            group.enabled = true
            group.updateState()
        }
        progress.value = 100
        totalSize.value = foundSize
        resultList.value = groups.filter { it.items.isNotEmpty() }
        status.value = ScanCleanStatus.SCAN_SUCCESS
    }

    private suspend fun walkStorage(root: File) {
        val top = root.listFiles() ?: return
        for ((index, child) in top.withIndex()) {
            if (child.isDirectory) {
                if (!child.name.equals("android", ignoreCase = true)) {
                    walk(child, 1)
                }
            } else {
                publish(listOfNotNull(classify(child)))
            }
            progress.postValue((index + 1) * 100 / top.size)
        }
    }

    private suspend fun walk(dir: File, depth: Int) {
        currentCoroutineContext().ensureActive()
        val children = dir.listFiles() ?: return
        val found = ArrayList<Pair<CleanItem, JunkItem2>>()
        for (child in children) {
            if (child.isFile) {
                classify(child)?.let { found.add(it) }
            } else if (depth < 4) {
                walk(child, depth + 1)
            }
        }
        publish(found)
    }

    private fun classify(file: File): Pair<CleanItem, JunkItem2>? {
        val name = file.name
        return when {
            name.endsWith(".log") || name.endsWith(".xlog") || name.endsWith(".tmp") -> {
                val icon = ContextCompat.getDrawable(getApplication(), R.drawable.junk_type_icon)
                tempGroup to JunkItemBuilder(file.absolutePath, name, file.length(), icon)
            }
            name.endsWith(".apk") -> apkGroup to ApkItem(file, getApplication<Application>().packageManager)
            else -> null
        }
    }

    private suspend fun publish(found: List<Pair<CleanItem, JunkItem2>>) {
        if (found.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            for ((group, item) in found) {
                group.add(item)
                foundSize += item.size
                currentItem.value = CachedFile(group, item)
            }
            scannedSize.value = foundSize
        }
    }
}

/*
 * Bundles many unrelated background jobs behind one callable: the constructor stores three untyped
 * values plus a kind byte, and invoke casts those values back according to kind and runs the
 * matching branch. The branches cover gallery chores: sharing files, moving media into and out of
 * a recycle-bin area under the files path, pruning unwritable folders, loading and filtering a
 * directory's media, totalling properties and starting audio playback. Others hand off to ad SDK
 * helpers. Callers must supply values whose runtime types match the casts for their kind, or
 * invoke throws ClassCastException. Branch 0 schedules branch 1 as a fresh task when sharing a
 * single item.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.TransactionTooLargeException
import android.text.TextUtils
import android.view.TextureView
import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import com.moloco.sdk.internal.MolocoLogger
import applock.lockapps.fingerprint.password.locker.R
import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity
import gallery.hidepictures.photovault.lockgallery.zl.ShareProvider
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import org.xmlpull.v1.XmlPullParser

// Runs one of several tasks, selected by [kind], on the values it was created with.
class DispatchTask2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Maps the fragment and both directory lists onto the generic slots for kind 6, so oldDirs
     * lands in first, the fragment in second and newDirs in third; branch 6 casts them back in
     * that arrangement.
     */
    constructor(fragment: FolderPickerFragment, oldDirs: ArrayList<*>, newDirs: ArrayList<*>) :
        this(oldDirs, fragment, newDirs, 6)

    /**
     * Reorders the arguments for kind 9 so the list sits in first, the parser in second and rn in
     * third, matching the casts in branch 9.
     */
    constructor(parser: XmlPullParser, rn: Rn, list: ArrayList<*>) : this(list, parser, rn, 9)

    /**
     * Runs synchronously on the calling thread; UI work is handed off explicitly through
     * runOnUiThread inside the branches that need it. Unchecked generic casts do not verify
     * element types, so a wrong element type only fails later, when an element is used.
     */
    override fun invoke(): Any? {
        // Any kind value without its own branch, including negative bytes, falls through to the
        // final else delegation.
        return when (kind.toInt()) {
            // Shares a list of (path, name) pairs. More than one pair, or an empty list, builds
            // one ACTION_SEND_MULTIPLE chooser here; exactly one pair re-dispatches as kind 1.
            0 -> {
                // Each pair's first element is the on-disk path used to build the File. The second
                // is the name used for MIME lookup and for the set of names whose types are
                // merged.
                val list = first as ArrayList<Pair<String, String>>
                val host = second as FragmentActivity
                val shareTask = third as () -> Any?
                if (list.size != 1) {
                    val realPaths = ArrayList<String>()
                    // Converts each file to a provider URI. The elvis return exits invoke itself,
                    // not just the lambda, so one file without a URI cancels the whole share
                    // before any UI step runs.
                    val uris = list.mapTo(ArrayList<Uri>(list.size)) { pair: Pair<String, String> ->
                        val path = pair.first
                        val name = pair.second
                        val providerUri = ShareProvider.getUriForFile(File(path), name.getMimeType())
                            ?: return Unit
                        realPaths.add(name)
                        providerUri
                    }
                    // Posts shareTask, wrapped in a DispatchRunnable2 of kind 3, to the UI thread
                    // only after every URI was produced. It runs before the chooser intent is
                    // assembled.
                    host.runOnUiThread(DispatchRunnable2(shareTask, 3))
                    // masters collects the part before the slash of each MIME type and slaves the
                    // part after it; their sizes decide how specific the combined type can be.
                    val masters = HashSet<String>(realPaths.size)
                    val slaves = HashSet<String>(realPaths.size)
                    // Common MIME type of all files, or a wildcard when they differ
                    val mimeType = run {
                        for (name in realPaths) {
                            val split = name.getMimeTypeFromPath().split("/")
                            if (split.size != 2) {
                                return@run "*/*"
                            }
                            masters.add(if (split.size > 0) split[0] else "")
                            slaves.add(if (1 < split.size) split[1] else "")
                        }
                        if (slaves.size == 1 && masters.size == 1) {
                            val master = masters.first()
                            val slave = slaves.first()
                            "$master/$slave"
                        } else if (masters.size == 1) {
                            masters.first().toString() + "/*"
                        } else {
                            "*/*"
                        }
                    }
                    val share = Intent()
                    share.setAction(Intent.ACTION_SEND_MULTIPLE)
                    share.setType(mimeType)
                    // Read permission on the provider URIs is granted to whichever app receives
                    // the intent, so the target can open them.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    try {
                        // Checks that some activity can handle the intent before showing the
                        // chooser; with no handler a tracking event is logged and an error toast
                        // is shown instead.
                        if (share.resolveActivity(host.packageManager) != null) {
                            val share_title = host.getString(R.string.share_title)
                            host.startActivity(Intent.createChooser(share, share_title))
                        } else {
                            logTrackingEvent(host, "Share文件失败 : 未找到可用应用")
                            showToastFromResource(host, R.string.unknown_error_occurred, 30);
                        }
                    } catch (e: RuntimeException) {
                        if (e.cause is TransactionTooLargeException) {
                            logTrackingEvent(host, "Share文件失败 : 您不能一次分享太多的内容")
                            showToastFromResource(host, R.string.system_resource_insufficiency, 30);
                        } else {
                            logTrackingEvent(host, "Share文件失败 : $e")
                            host.showExceptionToast(e)
                        }
                    }
                } else {
                    val pair = list.first()
                    // A single item is handed to a new kind 1 task through TaskRunner rather than
                    // run inline, with the path, the name and the activity in the slots that
                    // branch expects.
                    TaskRunner.execute(
                        DispatchTask2(
                            pair.first,
                            pair.second,
                            host,
                            1
                        )
                    )
                }
                Unit
            }

            // Shares one file with ACTION_SEND. If the provider gives no URI, nothing is shown and
            // the branch simply returns Unit.
            1 -> {
                val path = first as String
                val name = second as String
                val activity = third as Activity
                val longUri = ShareProvider.getUriForFile(File(path), name.getMimeType())
                if (longUri != null) {
                    val shareFileIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, longUri)
                        // The MIME type comes from resolveMimeType with both the name and the URI,
                        // not from the name alone as in the multi-file branch.
                        type = activity.resolveMimeType(name, longUri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // Uses the same resolve-then-choose flow and the same error handling as the
                    // multi-file share, so both paths report failures alike.
                    try {
                        val supportedActivity = shareFileIntent.resolveActivity(activity.packageManager);
                        if (supportedActivity != null) {
                            activity.startActivity(
                                Intent.createChooser(
                                    shareFileIntent,
                                    activity.getString(R.string.share_title)
                                )
                            )
                        } else {
                            logTrackingEvent(activity, "Share文件失败 : 未找到可用应用")
                            showToastFromResource(activity, R.string.unknown_error_occurred, 30);
                        }
                    } catch (e: RuntimeException) {
                        if (e.cause is TransactionTooLargeException) {
                            logTrackingEvent(activity, "Share文件失败 : 您不能一次分享太多的内容")
                            showToastFromResource(activity, R.string.system_resource_insufficiency, 30);
                        } else {
                            logTrackingEvent(activity, "Share文件失败 : $e")
                            activity.showExceptionToast(e)
                        }
                    }
                }
                Unit
            }

            // Moves images into the recycle area under the files path and reports through callback
            // whether every image was handled.
            2 -> {
                val imagePaths = first as ArrayList<String>
                val activity = second as ViewPagerActivity
                val callback = third as (Boolean) -> Unit
                // Counts down once per image that was moved or copied and recorded. For example, 3
                // paths with one failed move leave 1, so callback gets false.
                var displayImagesCnt = imagePaths.size
                val otgPath = activity.getPrefs().getOtgRealPath()
                for (imagePath in imagePaths) {
                    // Paths under the OTG root are copied through a DocumentFile stream, because
                    // they cannot be moved with plain File operations; all other paths use
                    // moveFile.
                    if (otgPath.isNotEmpty() && imagePath.startsWith(otgPath, false)) {
                        var inputStream: InputStream? = null
                        var out: OutputStream? = null
                        try {
                            val filesPath = activity.getFilesPath()
                            val toPath = "$filesPath/$imagePath"
                            // Tries a direct conversion first and falls back to searching for the
                            // document. If both return null, the !! throws and the catch ends the
                            // whole task.
                            var inputDoc: DocumentFile? = ExternalStorageHelper.toDocumentFile(activity, imagePath);
                            if (inputDoc == null) {
                                inputDoc = ExternalStorageHelper.findDocumentFile(activity, imagePath)
                            }
                            val contentResolver = activity.applicationContext.contentResolver
                            inputStream = contentResolver.openInputStream(inputDoc!!.uri)
                            out = CommonUtils.openOutputStream(activity, toPath, imagePath.getMimeTypeFromPath())

                            var bytesTotal: Long = 0
                            val buffer = ByteArray(8192)
                            // Copies in 8 KB chunks until read returns a negative value, keeping a
                            // running byte count that is checked against the source size
                            // afterwards.
                            var bytesRead = inputStream!!.read(buffer)
                            while (bytesRead >= 0) {
                                out!!.write(buffer, 0, bytesRead)
                                bytesTotal += bytesRead
                                bytesRead = inputStream.read(buffer)
                            }
                            out?.flush()
                            // Records the item only when the copied byte count equals the source
                            // size, or the folder size for a directory, and the target is
                            // writable. The OTG source is not deleted here.
                            if ((if (inputDoc.isDirectory) inputDoc.getFolderSize(true) else inputDoc.length()) == bytesTotal
                                && ExternalStorageHelper.canWriteFile(activity, toPath, null)
                            ) {
                                activity.getMediaDao().insertRecord(
                                    "recycle_bin$imagePath",
                                    imagePath,
                                    System.currentTimeMillis()
                                )
                                displayImagesCnt--
                            }
                        } catch (e: Exception) {
                            activity.showExceptionToast(e)
                            return Unit
                        } finally {
                            inputStream?.close()
                            out?.close()
                        }
                    } else {
                        val file = File(imagePath)
                        // File(parent, child) joins the files path and the absolute image path, so
                        // the image keeps its original directory layout inside the files path.
                        val toFile = File(activity.getFilesPath(), imagePath)
                        // Reads the timestamp before the move, because afterwards the source file
                        // no longer exists.
                        val fileLastModified = file.lastModified()
                        val prefs = try {
                            val success = moveFile(file, toFile)
                            if (success) {
                                activity.getMediaDao().insertRecord(
                                    "recycle_bin$imagePath",
                                    imagePath,
                                    System.currentTimeMillis()
                                )
                                displayImagesCnt--
                            } else {
                                // A failed move skips the timestamp step and leaves the counter
                                // unchanged.
                                continue
                            }
                            activity.getPrefs()
                        } catch (e: Exception) {
                            activity.showExceptionToast(e)
                            return Unit
                        }

                        // Reading the preference is guarded separately, so a broken preference
                        // store only means the timestamp is not kept.
                        var keepLastModified = false
                        try {
                            keepLastModified = prefs.sharedPrefs.getBoolean("keep_last_modified", false)
                        } catch (e: Exception) {
                        }
                        if (keepLastModified) {
                            try {
                                toFile.setLastModified(fileLastModified)
                            } catch (e: Exception) {
                                activity.showExceptionToast(e)
                                return Unit
                            }
                        }
                    }
                }
                // Reached only when no exception stopped the loop. An empty imagePaths list yields
                // true.
                callback.invoke(displayImagesCnt == 0)
                Unit
            }

            // Restores items from the recycle area to their original locations, reporting progress
            // through callback after each item.
            3 -> {
                val paths = first as ArrayList<String>
                val activity = second as AppContext
                val callback = third as (Int) -> Unit
                val successPaths = ArrayList<String>()
                val fail = RecoveryState()
                var cnt = 0
                for (path in paths) {
                    // The destination is the source path with the files-path prefix stripped. For
                    // example, with files path F, the path F/sdcard/a.jpg restores to
                    // /sdcard/a.jpg.
                    val toPath = path.removePrefix(activity.getFilesPath())
                    val fileLastModified = File(path).lastModified()
                    // When handlePathPermission returns true, the whole restore stops at once. The
                    // completion runnable and the media scan below then never run.
                    if (activity.handlePathPermission(toPath, PathCallback(0))) return Unit
                    var out: OutputStream? = null
                    var inputStream: InputStream? = null
                    try {
                        // The inner catch turns ordinary exceptions into a toast plus the fail
                        // flag and lets the loop go on. The outer catch handles other Throwables:
                        // it reports cnt + 1, closes the streams and rethrows.
                        try {
                            out = CommonUtils.openOutputStream(activity, toPath, path.getMimeTypeFromPath())
                            inputStream = ExternalStorageHelper.openInputStream(activity, path);
                            var bytesTotal: Long = 0
                            val buffer = ByteArray(8192)
                            var bytesRead = inputStream!!.read(buffer)
                            while (bytesRead >= 0) {
                                out!!.write(buffer, 0, bytesRead)
                                bytesTotal += bytesRead
                                bytesRead = inputStream.read(buffer)
                            }
                            out?.flush()
                            // Only a full copy, where the byte count matches the source length, is
                            // recorded in the DAO. The path is still added to successPaths even
                            // when the sizes differ.
                            if (File(path).length() == bytesTotal) {
                                activity.getMediaDao()
                                    .insertRecord(toPath.removePrefix(activity.getFilesPath()), "recycle_bin$toPath", 0L)
                            }
                            successPaths.add(toPath)
                            val prefs = activity.getPrefs()
                            var keepLastModified = false
                            try {
                                keepLastModified = prefs.sharedPrefs.getBoolean("keep_last_modified", false)
                            } catch (e: Exception) {
                            }
                            if (keepLastModified) {
                                // Applies the timestamp read before copying to the restored file,
                                // when the keep-last-modified preference is set.
                                File(toPath).setLastModified(fileLastModified)
                            }
                        } catch (e: Exception) {
                            activity.showExceptionToast(e)
                            fail.enabled = true
                        }
                    } catch (e: Throwable) {
                        callback.invoke(cnt + 1)
                        inputStream?.close()
                        out?.close()
                        throw e
                    }
                    // Progress is reported after each item whether it succeeded or failed. For
                    // example, two paths produce callbacks with 1 and then 2.
                    cnt++
                    callback.invoke(cnt)
                    inputStream?.close()
                    out?.close()
                }
                // After the loop, the fail state, the activity, callback and the original paths go
                // to a TaskRunnable6 on the UI thread.
                activity.runOnUiThread(TaskRunnable6(fail, activity, callback, paths, 0))
                val rescanCallback = DispatchTask4(activity, successPaths, 0)
                val applicationContext = activity.applicationContext
                // Only restored paths are rescanned, with a DispatchTask4 over them as the scan
                // callback.
                ExternalStorageHelper.scanMediaFiles(applicationContext, successPaths, rescanCallback)
                Unit
            }

            // Reloads the folder list, passes deduplicated folders to the UI callback, then
            // removes unwritable folders from the directory database.
            4 -> {
                val context = first as Context
                val updateRecyclerView = second as (ArrayList<AdRequestConfig2>) -> Unit
                val updateFolderNames = third as (List<AdRequestConfig2>) -> Unit

                val folders = context.queryDirectories(updateRecyclerView)
                // Deduplication is keyed by UrlUtils.canonicalLower of each path, so entries whose
                // paths give the same key count once. The first such entry is kept.
                val newFolders = folders.clone() as ArrayList<AdRequestConfig2>
                val distinctFolders = newFolders.distinctBy {
                    UrlUtils.canonicalLower(it.path)
                }
                updateFolderNames(distinctFolders)

                val otgRealPath = context.getPrefs().getOtgRealPath()
                // Virtual folders, system folders and the configured temp folder are kept. Only
                // other folders that fail the write check are deleted from the database.
                val cantWriteFolders = folders.filter {
                    !it.isVirtualFolder() && !it.isSystemFolder() &&
                        !ExternalStorageHelper.canWriteFile(context, it.path, otgRealPath)
                }.filter {
                    val prefs = context.getPrefs()
                    var tempFolderPath: String? = ""
                    try {
                        // A failed preference read leaves "" as the temp path, so in that case no
                        // folder is spared by the temp-folder filter.
                        tempFolderPath = prefs.sharedPrefs.getString("temp_folder_path", "")
                    } catch (e: Exception) {
                    }
                    it.path != tempFolderPath
                }
                for (folder in cantWriteFolders) {
                    // A failed delete is ignored, so one bad entry does not stop the remaining
                    // deletions.
                    try { // 从数据库中删除
                        context.getDirectoryDao().deleteDirectoryPath(folder.path)
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            // Loads media for one directory, or for every known directory when directoryParam is
            // empty. It filters, sorts, hands the result to callback, then cleans up unwritable
            // entries.
            5 -> {
                val context = first as Context
                var directoryParam = second as String
                val callback = third as (ArrayList<MediaItem2>) -> Unit
                val dirLoader = DirectoryLoader(context)
                val directories: List<String> = if (directoryParam.isEmpty()) {
                    context.queryDirectories(null)
                        .map { it.path }
                } else {
                    arrayListOf(directoryParam)
                }
                var mediaAll = arrayListOf<MediaItem2>()
                // The "favorites" and "recycle_bin" values pull extra items from their own sources
                // in addition to the per-directory query below.
                if (directoryParam == "favorites") {
                    mediaAll.addAll(
                        runDbQuery(context.getMediaDao().db, true, false, MediaQueryHandler(25)) as List<MediaItem2>
                    )
                }
                if (directoryParam == "recycle_bin") {
                    mediaAll.addAll(context.getRecycleFolders())
                }

                val showHiddenMedia = context.getPrefs().showHidden
                var maxList = arrayListOf<MediaItem2>()
                // Directories are deduplicated by their canonical lowercase form before querying,
                // so the same folder is not loaded twice.
                directories.distinctBy {
                    UrlUtils.canonicalLower(it)
                }
                    .filter {
                        if (directoryParam.isEmpty()) {
                            context.getPrefs()
                        }
                        true
                    }
                    .forEach {
                        val files: List<MediaItem2>
                        val prefs: FolderPreferences
                        try {
                            val mediaDao = context.getMediaDao()
                            files = runDbQuery(mediaDao.db, true, false, DatabaseQuery(it, 7)) as List<MediaItem2>
                            mediaAll.addAll(files)
                            prefs = context.getPrefs()
                        } catch (e: Exception) {
                            // A failed query skips only that directory; items already collected
                            // are kept.
                            return@forEach
                        }
                        val showWhatsApp = try {
                            prefs.sharedPrefs.getBoolean("isShowWhatApp", false)
                        } catch (e: Exception) {
                            false
                        }
                        if (showWhatsApp) {
                            try {
                                // When the WhatsApp setting is on, a directory ending in
                                // /WhatsApp/Media/.Statuses is also collected in maxList, so it
                                // can survive the hidden-media filter below.
                                if (it.endsWith("/WhatsApp/Media/.Statuses", false)) {
                                    maxList.addAll(files)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                // With hidden media off, every path containing "/." is dropped. The statuses items
                // collected above are then added back, so they appear even though their folder
                // name starts with a dot.
                if (!showHiddenMedia) {
                    val media = mediaAll.filterTo(ArrayList<MediaItem2>()) {
                        !it.path.contains("/.", false)
                    }
                    if (maxList.isNotEmpty()) {
                        val prefs = context.getPrefs()
                        var showWhatsApp = false
                        try {
                            showWhatsApp = prefs.sharedPrefs.getBoolean("isShowWhatApp", false)
                        } catch (e: Exception) {
                        }
                        if (showWhatsApp) {
                            maxList = maxList.filterTo(ArrayList<MediaItem2>()) {
                                it.path.contains("/WhatsApp/Media/.Statuses", false)
                            }
                        }
                        if (maxList.isNotEmpty()) {
                            media.addAll(maxList)
                        }
                    }
                    mediaAll = media
                }
                // filter_media is a bit mask, 63 by default. An item is kept when the bit equal to
                // the absolute value of its type is set, and the checks cover types 1, 2, 4, 8 and
                // 16. For example, mask 5 keeps types 1, -1, 4 and -4.
                val filterMedia = context.getPrefs().getInt("filter_media", 63)
                val filteredMedia = mediaAll.filterTo(ArrayList<MediaItem2>()) {
                    ((filterMedia and 1) != 0 && Math.abs(it.type) == 1)
                            || ((filterMedia and 2) != 0 && Math.abs(it.type) == 2)
                            || ((filterMedia and 4) != 0 && Math.abs(it.type) == 4)
                            || ((filterMedia and 8) != 0 && Math.abs(it.type) == 8)
                            || ((filterMedia and 16) != 0 && Math.abs(it.type) == 16)
                }
                // An empty parameter is renamed "show_all" only now, after the favorites and
                // recycle checks, so the sort order is looked up under that key.
                if (directoryParam.isEmpty()) {
                    directoryParam = "show_all"
                }
                val sortDirectory = context.getPrefs().getSortOrder(directoryParam)
                DirectoryLoader.applySortOrder(sortDirectory, filteredMedia)
                // The sorted list is cloned before callback receives it, so the receiver gets a
                // list separate from the one filtered below.
                val media = dirLoader.sortResults(directoryParam, filteredMedia).clone() as ArrayList<MediaItem2>
                callback.invoke(media)
                val otgRealPath = context.getPrefs().getOtgRealPath()
                // Finds media that cannot be written. Those already inside the files path are
                // removed as recycle items, and the rest are written to the DAO in one database
                // block.
                val noConvertPath = filteredMedia.filter {
                    !ExternalStorageHelper.canWriteFile(context, it.path, otgRealPath)
                }
                val canWritePath = noConvertPath.filter {
                    if (it.path.startsWith(context.getFilesPath(), false)) {
                        context.deleteRecycleItem(it.path)
                        return@filter false
                    } else {
                        return@filter true
                    }
                }
                // Errors from the final database write are swallowed after callback has already
                // been invoked.
                try {
                    if (canWritePath.isNotEmpty()) {
                        val mediaDao = context.getMediaDao()
                        val items = canWritePath.toTypedArray()
                        val itemsCopy = items.copyOf()
                        runDbQuery(mediaDao.db, false, true, DbWriteBlock(mediaDao, itemsCopy, 15))
                    }
                } catch (e: Exception) {
                }
                Unit
            }

            // Applies the new directories to the fragment, refreshes its empty state and refreshes
            // the title only when titleDirty is set.
            6 -> {
                val fragment = second as FolderPickerFragment
                val oldDirs = first as ArrayList<*>
                val newDirs = third as ArrayList<*>
                val oldDirsCopy = ArrayList(oldDirs)

                fragment.applyDirectories(newDirs)
                fragment.updateEmptyState()
                if (fragment.titleDirty) {
                    fragment.updateTitle()
                }
                Unit
            }

            // Totals file counts and sizes across all property entries, then posts the formatted
            // size and the count to the dialog on the UI thread.
            7 -> {
                val adapters = first as ArrayList<PropertyInfo>
                val activity = second as Activity
                val cz = third as PropertiesDialog
                // Hidden files are excluded from the count, as the false argument is passed to
                // every entry.
                val tnList = adapters.map { it.getProperFileCount(activity, false) }
                val tn = tnList.sumOf { it.toInt() }
                val size = adapters.map {
                    it.getProperSize(activity)
                }
                val totalSize = size.sum().formatSize()

                activity.runOnUiThread(PropertiesUpdater(cz, totalSize, tn, 0))
                Unit
            }

            8 -> {
                // Returns whatever Rn.a produces for the parser, rn and counter.
                Rn.a(first as XmlPullParser, second as Rn, third as kotlin.jvm.internal.Ref.IntRef)
            }

            9 -> {
                // The list overload of Rn.a, fed from the reordered slots set by the secondary
                // constructor.
                Rn.a(second as XmlPullParser, third as Rn, first as ArrayList<*>)
            }

            // Starts audio playback for the tapped item, using the activity's whole media list as
            // context and only its audio items as the play queue.
            10 -> {
                val activity = first as ViewPagerActivity
                val fm = second as Flow
                val item = third as MediaItem2
                val mediaList = activity.mediaItems
                // Matches by path, so the selected item becomes the activity's own instance and
                // not the one passed in.
                val idx = mediaList.indexOfFirst {
                    it.path == item.path
                }
                if (idx >= 0) fm.selected = activity.mediaItems[idx]
                // Durations of audio items are multiplied by 1000 once per activity, and the flag
                // stops a second call from scaling again. For example, 5 becomes 5000.
                if (!activity.mediaTimesScaled) {
                    for (i in 0 until activity.mediaItems.size) {
                        val jb = activity.mediaItems[i]
                        if (jb.isAudio() && !TextUtils.isEmpty(jb.path)) jb.duration *= 1000
                    }
                    activity.mediaTimesScaled = true
                }
                val selectedItem = fm.selected as MediaItem2?
                if (selectedItem != null && !TextUtils.isEmpty(selectedItem.path)) {
                    // Clears any previous override so AudioPlayActivity starts from the extras set
                    // below.
                    AudioPlayActivity.pathOverride = ""
                    AudioPlayActivity.positionOverride = -1
                    val intent = Intent(activity, AudioPlayActivity::class.java)
                    val playList = ArrayList<MediaItem2>()
                    var startIndex = 0
                    // startIndex is a position in the audio-only queue. For example, media [image,
                    // A, B] with B selected gives queue [A, B] and startIndex 1.
                    for (i in 0 until mediaList.size) {
                        val jb = mediaList[i]
                        if (jb != null && jb.isAudio() && !TextUtils.isEmpty(jb.path)) {
                            playList.add(jb)
                            if (TextUtils.equals(selectedItem.path, jb.path)) startIndex = playList.size - 1
                        }
                    }
                    if (playList.isNotEmpty()) {
                        // The shared AudioPlaylist singleton is overwritten: items get the full
                        // media list and queue gets only the audio entries.
                        val playlist = AudioPlaylist.instance
                        val items = playlist.items
                        items.clear()
                        if (mediaList.isNotEmpty()) {
                            items.addAll(mediaList)
                        }
                        val queue = playlist.queue
                        queue.clear()
                        if (playList.isNotEmpty()) {
                            queue.addAll(playList)
                        }
                        intent.putExtra("p_position", startIndex)
                        intent.putExtra("extra_start_audio_pos", startIndex)
                        intent.putExtra("extra_start_audio_path", selectedItem.path)
                        intent.putExtra("preview_come_from", 0)
                        activity.startActivity(intent)
                    }
                } else {
                    // Without a selected item that has a path, an error toast built from a string
                    // resource is shown and no activity starts.
                    showErrorToast(
                        activity,
                        activity.getString(2131886206)
                    )
                }
                Unit
            }

            // Builds one ad-revenue provider for each supported mediation entry found in the set
            // and returns them as a list. Entries that are not matched add nothing.
            11 -> {
                val set = first as Collection<com.moloco.sdk.k1>
                val context = second as Context
                val listener = third as com.moloco.sdk.internal.ilrd.l
                val list = ArrayList<Any>()
                // The listener's field a is cast to a ListenerWrapper and shared by every provider
                // created below.
                val listenerWrapper = listener.a as ListenerWrapper

                if (set.contains(com.moloco.sdk.k1.MAX)) {
                    MolocoLogger.info("IlrdService", "Adding AppLovin as ILRD provider")
                    val provider = com.moloco.sdk.internal.ilrd.provider.c(context, listenerWrapper)
                    list.add(provider)
                }

                if (set.contains(com.moloco.sdk.k1.LEVEL_PLAY)) {
                    MolocoLogger.info("IlrdService", "Adding IronSource as ILRD provider")
                    list.add(com.moloco.sdk.internal.ilrd.provider.f(context, listenerWrapper))
                }

                // Returns a read-only copy, so callers cannot add to the collected list.
                list.toList()
            }

            // Creates a TextureView-backed video player from the linear config, the
            // service-locator media config and an asset parser, then wraps it together with the
            // listener.
            12 -> {
                val context = first as Context
                val linearConfig =
                    second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e
                val listener = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s
                val red = linearConfig.s
                val mediaConfig = com.moloco.sdk.service_locator.h.a()
                val textureView = TextureView(context)
                val assetParser = com.moloco.sdk.internal.publisher.nativead.parser.b(context, 1.toByte())
                val vastVideoPlayer =
                    BlurBackgroundVideoPlayer(textureView, red, mediaConfig, assetParser)
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k(
                    vastVideoPlayer,
                    listener
                )
            }

            else -> {
                // Any other kind delegates to com.inmobi.media.e.a with a callable and two SDK
                // objects and returns its result.
                com.inmobi.media.e.a(first as () -> Any?, second as O0, third as Wh)
            }

        }
    }

}

/*
 * Walks each group of scan results and collects the checked items, taking the selected children of
 * app groups. For each group it posts a progress line, and for each item a running cleaned-byte
 * total, to the view model. It deletes each existing file only when a stored preference allows it.
 * Image paths go through fileDelete; other paths go to IoUtils.deleteFile. After every group is
 * done, the last clean time is stored and cleanFinished is posted true after a one-second pause,
 * so observers see the progress updates before completion.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Runs as a suspend function on a coroutine scope; the scope argument itself is never read.
 */
class JunkCleanJob(
    private val groups: ArrayList<CleanItem>,
    private val viewModel: JourneyCleanViewModel,
    private val mode: Int,
    private val activity: JunkCleanActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Accumulated across all groups and never reset per group, so cleanedSize and cleanSize
        // always show the grand total so far.
        var totalCleaned = 0L
        for (group in groups) {
            // A LinkedHashSet keeps the items in the order they were picked and drops an item
            // added twice.
            val selectedItems = LinkedHashSet<JunkItem2>()
            val junkCount = group.items.size
            val type = group.type

            if (junkCount > 0) {
                val junkItems = group.items

                for (currentJunk in junkItems) {
                    // A plain item counts when its check state is 1; an app group is unpacked
                    // instead, and only its children with selected set are taken, whatever the
                    // group's own check state.
                    if (!currentJunk.isAppGroup() && currentJunk.getCheckState() == 1) {
                        selectedItems.add(currentJunk)
                    } else if (currentJunk.isAppGroup()) {
                        val junkGroup = currentJunk as CacheFileGroup
                        for (child in junkGroup.items) {
                            if (child.selected) {
                                selectedItems.add(child)
                            }
                        }
                    }
                }

                // Wrapping the text building means a failing string lookup or format only loses
                // the message, while the deletion below still runs.
                try {
                    if (selectedItems.size > 0) {
                        // Three text forms: in mode 1 with a nonzero
                        // JunkCleanStats.fakeJunkFileSize, the format gets an empty second
                        // argument and any trailing " ()" is cut from the result; exactly one item
                        // uses one count string; more items use another.
                        if (mode == 1 && JunkCleanStats.fakeJunkFileSize > 0L) {
                            group.description = JourneyCleanViewModel.describe(type)
                            // descriptions also records which descriptions were already seen, so
                            // the log line is written only the first time a description appears.
                            if (viewModel.descriptions[group.description] == null) {
                                AppUtils.log("Clean des" + group)
                            }
                            viewModel.descriptions[group.description] = group.description
                            val msg = DebugLog.getAppContext().getString(2131886333, group.description, "")
                            // postValue lets this run off the main thread; LiveData delivers only
                            // the latest value posted before the main thread handles it.
                            viewModel.cleaningText.postValue(msg.removeSuffix(" ()"))
                        } else if (selectedItems.size == 1) {
                            group.description = JourneyCleanViewModel.describe(type)
                            if (viewModel.descriptions[group.description] == null) {
                                AppUtils.log("Clean des" + group)
                            }
                            viewModel.descriptions[group.description] = group.description
                            viewModel.cleaningText.postValue(
                                DebugLog.getAppContext().getString(
                                    2131886333,
                                    group.description,
                                    DebugLog.getAppContext().getString(2131887391, selectedItems.size.toString())
                                )
                            )
                        } else {
                            group.description = JourneyCleanViewModel.describe(type)
                            if (viewModel.descriptions[group.description] == null) {
                                AppUtils.log("Clean des" + group)
                            }
                            viewModel.descriptions[group.description] = group.description
                            // This text is posted first and then posted again just below, so
                            // observers usually see only the second value.
                            viewModel.cleaningText.postValue(
                                DebugLog.getAppContext().getString(
                                    2131886333,
                                    group.description,
                                    DebugLog.getAppContext().getString(2131887392, selectedItems.size.toString())
                                )
                            )
                            // Czech has its own plural form from five items on
                            val curLocale: Locale? = Preconditions2.appLocale
                            // For example, 7 items with app locale language cs select the third
                            // count string, formatted through the activity, while 4 items, or any
                            // other language, keep the same string as above.
                            if (selectedItems.size >= 5 && curLocale != null
                                && TextUtils.equals(curLocale.language, "cs")
                            ) {
                                if (viewModel.descriptions[group.description] == null) {
                                    AppUtils.log("Clean des" + group)
                                }
                                viewModel.descriptions[group.description] = group.description
                                viewModel.cleaningText.postValue(
                                    activity.getString(
                                        2131886333,
                                        group.description,
                                        activity.getString(2131887393, selectedItems.size.toString())
                                    )
                                )
                            } else {
                                if (viewModel.descriptions[group.description] == null) {
                                    AppUtils.log("Clean des" + group)
                                }
                                viewModel.descriptions[group.description] = group.description
                                viewModel.cleaningText.postValue(
                                    DebugLog.getAppContext().getString(
                                        2131886333,
                                        group.description,
                                        DebugLog.getAppContext().getString(2131887392, selectedItems.size.toString())
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }

                // Stays false, so no file is deleted, if the preference read throws or the stored
                // value is not a Boolean.
                var deleteMedia = false
                try {
                    val delegate = PreferenceStore.DELETE_JUNK_KEY
                    val key = RequestKey(delegate.name)
                    val result = Ref.ObjectRef<Any?>()
                    result.element = delegate.defaultValue()
                    // result starts with the delegate's default and is filled by the block run
                    // under runBlocking, which holds this thread until the read completes.
                    runBlocking(block = PreferenceReadBlock(PreferenceStore.INSTANCE, result, key, delegate, null, 0.toByte()))
                    deleteMedia = result.element as Boolean
                } catch (e: Exception) {
                }

                // Each existing item adds its size to the total after a 50 ms pause, which spaces
                // out the progress updates.
                for (item in selectedItems) {
                    val junkFile = File(item.getPath())
                    if (junkFile.exists()) {
                        delay(50L)
                        totalCleaned += item.getSize()
                        viewModel.cleanedSize.postValue(totalCleaned)
                        if (deleteMedia) {
                            val path = item.getPath()
                            if (!TextUtils.isEmpty(path)) {
                                // Lowercasing first makes the extension check match names such as
                                // PHOTO.JPG.
                                if (path.lowercase(Locale.ROOT).endsWith(".png", false)
                                    || path.lowercase(Locale.ROOT).endsWith(".jpg", false)
                                    || path.lowercase(Locale.ROOT).endsWith(".jpeg", false)
                                ) {
                                    fileDelete(item)
                                } else {
                                    IoUtils.deleteFile(junkFile)
                                }
                            } else {
                                IoUtils.deleteFile(junkFile)
                            }
                        }
                    } else if (item.getPath() == "/storage/emulated/0/.history/junk") {
                        try {
                            delay(50L)
                            totalCleaned += JunkCleanStats.fakeJunkFileSize
                            try {
                                viewModel.cleanedSize.postValue(totalCleaned)
                                if (deleteMedia) {
                                    JunkCleanStats.fakeJunkFileSize = 0L
                                }
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // Stored after every item, so a run that stops early leaves the total reached
                    // so far.
                    try {
                        JunkCleanStats.cleanSize = totalCleaned
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // Runs only after every group is finished; a cancellation during any delay skips this and
        // the finish post.
        JunkCleanStats.lastCleanTime = System.currentTimeMillis()
        delay(1000L)
        viewModel.cleanFinished.postValue(true)
    }

    // Images indexed by MediaStore are removed through it, others straight from disk
    private fun fileDelete(item: JunkItem2) {
        val path = item.getPath()
        val context: Context = DebugLog.getAppContext()
        val contentResolver: ContentResolver = context.contentResolver
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The query matches the _data column against the exact path and reads only _id; the cursor
        // is closed in finally whether or not the delete throws.
        val cursor: Cursor? = MediaStore.Images.Media.query(
            contentResolver, uri,
            arrayOf("_id"), "_data=?", arrayOf(path), null
        )
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // The id from column 0 is appended to the images URI to address that single row.
                context.contentResolver.delete(ContentUris.withAppendedId(uri, cursor.getLong(0)), null, null)
            } else {
                val file = File(path)
                if (file.exists()) {
                    IoUtils.deleteFile(file)
                }
            }
        } finally {
            cursor?.close()
        }
    }
}

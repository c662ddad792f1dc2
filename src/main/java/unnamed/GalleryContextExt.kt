package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import java.io.File

// The vault's Kotlin call forms of the gallery helpers (MediaUtils2, AppHelper, AdLayoutHelper).

fun Context.getPrefs(): FolderPreferences = MediaUtils2.getPrefs(this)

fun Context.getMediaDao(): MediaDao = MediaUtils2.getMediaDao(this)

fun Context.getFilesPath(): String = MediaUtils2.getFilesPath(this)

@Suppress("UNCHECKED_CAST")
fun Context.getRecycleFolders(): ArrayList<MediaItem2> = MediaUtils2.getRecycleFolders(this) as ArrayList<MediaItem2>

fun Context.deleteRecycleItem(path: String) = MediaUtils2.deleteRecycleItem(this, path)

fun Context.showExceptionToast(e: Exception) = AppHelper.showExceptionToast(this, e)

/** The MIME type of the file, from its name, then the URI, then the content resolver; "" when unknown. */
fun Activity.resolveMimeType(name: String, uri: Uri): String = AppHelper.getMimeType(this, uri, name)

/** The MIME type that the extension of this path stands for, or "" when unknown. */
fun String.getMimeType(): String = AdLayoutHelper.getMimeTypeByPath(this)

fun String.getMimeTypeFromPath(): String = AdLayoutHelper.getMimeTypeByPath(this)

/** Shows the view when visible is true, else removes it from the layout. */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun logTrackingEvent(context: Context?, msg: String) = AdHelper2.logTrackingEvent(context, msg)

fun showToastFromResource(context: Context, resId: Int, flags: Int) = AppHelper.showToastFromResource(context, resId, flags)

/** Moves a file: a rename where possible, else a copy that is removed from the source afterwards. */
fun moveFile(from: File, to: File): Boolean {
    if (from.renameTo(to)) {
        return true
    }
    return try {
        from.copyTo(to, overwrite = true)
        from.delete()
        true
    } catch (e: Exception) {
        false
    }
}

/** The gallery's folders (rows of the directories table); the callback, when given, gets them too. */
@Suppress("UNCHECKED_CAST")
fun Context.queryDirectories(callback: ((ArrayList<AdRequestConfig2>) -> Unit)?): ArrayList<AdRequestConfig2> {
    val folders = MediaUtils2.queryDirectories(this, null) as ArrayList<AdRequestConfig2>
    callback?.invoke(folders)
    return folders
}

/** The recycle bin's pseudo folder and the favorites, which are no folder on the storage. */
fun AdRequestConfig2.isVirtualFolder(): Boolean = path == "favorites" || path == "recycle_bin"

/** A storage root: the internal storage, the SD card or the OTG device. */
fun AdRequestConfig2.isSystemFolder(): Boolean {
    val context = AppContextProvider.appContext()
    return path == AppHelper.getInternalStoragePath(context) || path == AppHelper.getDeviceInfo(context)
        || path == AppHelper.getOtgRealPath(context)
}

fun Context.getDirectoryDao(): SettingsRepository = MediaUtils2.getDao(this)

fun SettingsRepository.deleteDirectoryPath(path: String) = deleteDirPath(path)

val MediaDao.db: androidx.room.RoomDatabase
    get() = database

/** Runs block on the database's connection (see ListUtils.performBlocking). */
fun runDbQuery(db: androidx.room.RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? =
    ListUtils.performBlocking(db, readOnly, inTransaction, block)

fun showErrorToast(context: Context, message: String) = AppHelper.showErrorToast(context, message)

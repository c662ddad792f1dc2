package unnamed

import android.app.Activity
import android.content.Context

/**
 * Copies the EXIF capture times of the files at paths into the media store and the app's database
 * (MediaDateUpdater), on a background thread; context must be an activity. Flag 4: the paths were
 * not rescanned yet, so the stored dates are read back and the unresolved paths rescanned; without
 * it the paths were just rescanned and are not checked again.
 */
fun collectMediaFiles(context: Context, paths: ArrayList<*>, flags: Int) {
    val rescanned = flags and 4 == 0
    val updater = MediaDateUpdater(paths, context as Activity, ArrayList<Any?>(), SerializableFlag(), rescanned, ArrayList<Any?>())
    ThreadUtils.getExecutor(-1).execute { updater.invoke() }
}

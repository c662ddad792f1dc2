package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.media.ExifInterface
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Extensions the media viewer uses to describe a file: the gallery preferences, storage checks, and
// size, resolution and EXIF lines.

/** The gallery's own preferences file, "Prefs". */
val Context.prefs: SharedPreferences
    get() = getSharedPreferences("Prefs", Context.MODE_PRIVATE)

fun Context.canWriteFile(path: String, rootPath: String?): Boolean =
    ExternalStorageHelper.canWriteFile(this, path, rootPath)

fun Context.isSdCardPath(path: String): Boolean = ExternalStorageHelper.isSdCardPath(this, path)

fun Long.formatSize(): String = Preconditions4.formatFileSize(this)

fun Context.getMediaDimensions(path: String): Point? = AppHelper.getMediaDimensions(this, path)

/** "width x height", e.g. "4000 x 3000". */
fun Point.formatAsResolution(): String = "$x x $y"

/**
 * The date the picture was taken (DateTimeOriginal, else DateTime), in the user's date format;
 * "" when the file has none or it can't be read.
 */
@Suppress("DEPRECATION")
fun ExifInterface.getExifDateTaken(context: Context): String {
    val value = getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) ?: getAttribute(ExifInterface.TAG_DATETIME)
    if (value.isNullOrEmpty()) return ""
    return try {
        val date = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).parse(value) ?: return ""
        Preconditions4.formatDateTime(context, date.time)
    } catch (e: ParseException) {
        ""
    }
}

fun ExifInterface.getExifCameraModel(): String = StringUtils.getCameraMakeModel(this)

fun ExifInterface.getExifProperties(): String = StringUtils.getExposureInfo(this)

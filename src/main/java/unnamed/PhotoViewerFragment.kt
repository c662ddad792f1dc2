/*
 * Base fragment for a photo viewer page that tracks its attachment to the host, builds multi-line
 * detail text for a media item, and rewrites SD card paths into a document-tree form. It also
 * turns a fast single-finger downward swipe into finishing the activity. onAttach and onDetach
 * maintain attached and viewPagerActivity, which isActivityAlive and subclasses rely on.
 * handleTouchEvent keeps its touch fields between the events of one gesture, and subclasses supply
 * onVisibilityChanged.
 */
package unnamed

import android.content.Context
import android.media.ExifInterface
import android.provider.MediaStore
import android.view.MotionEvent

import androidx.fragment.app.Fragment

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity

import java.io.File
import kotlin.math.abs

@Suppress("DEPRECATION")
abstract class PhotoViewerFragment : Fragment() {
    /**
     * Set in onAttach only when the host context is a ViewPagerActivity, null otherwise, and
     * cleared again in onDestroy.
     */
    var viewPagerActivity: ViewPagerActivity? = null

    var attached = false
    var touchDownTime = 0L
    var touchDownX = 0f
    var touchDownY = 0f
    /**
     * Set by any second pointer and cleared at the end of each gesture, so a pinch never counts as
     * a swipe.
     */
    var multiTouch = false
    /**
     * Pixels the finger must travel downward for the swipe to count.
     */
    val minSwipeDistance = 100f

    override fun onDestroy() {
        super.onDestroy()
        viewPagerActivity = null
    }

    override fun onDetach() {
        super.onDetach()
        attached = false
    }

    abstract fun onVisibilityChanged(isVisible: Boolean)

    fun getFileDetails(item: MediaItem2): String {
        val file = File(item.path)
        val context = context
        // A null context passes this check; only an explicit false from canWriteFile returns an
        // empty string.
        if ((context?.canWriteFile(file.absolutePath, null) == false)) return ""

        // Parent directory followed by exactly one trailing slash.
        val parentPath = "${file.parent.trimEnd('/')}/"

        // If the EXIF reader cannot open the file, no details are returned at all, not just the
        // EXIF lines.
        val exif = try {
            ExifInterface(item.path)
        } catch (e: Exception) {
            return ""
        }

        // The final trim drops the newline after the last line.
        return buildString {
            val prefs = requireContext().prefs
            // Each bit of the extended_details preference enables one line, lines appear in bit
            // order, and empty values are skipped. With the default 0x98, the output shows
            // dimensions, modification date and EXIF properties.
            val details = prefs.getInt("extended_details", 0x98) // defaults: 0x10 | 0x08 | 0x80
            
            if (details and 0x01 != 0 && item.name.isNotEmpty()) append(item.name).append('\n')
            if (details and 0x02 != 0 && parentPath.isNotEmpty()) append(parentPath).append('\n')
            if (details and 0x04 != 0) {
                val size = file.length().formatSize()
                if (size.isNotEmpty()) append(size).append('\n')
            }
            if (details and 0x08 != 0) {
                val dimensionsStr = requireContext().getMediaDimensions(file.absolutePath)?.formatAsResolution()
                if (dimensionsStr != null && dimensionsStr.isNotEmpty()) append(dimensionsStr).append('\n')
            }
            if (details and 0x10 != 0) {
                val projection = arrayOf(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                val uri = MediaStore.Files.getContentUri("external")
                val selection = "${MediaStore.Images.ImageColumns.DATA} = ?"
                val selectionArgs = arrayOf(file.absolutePath)
                
                var dateStr = ""
                requireContext().contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                        // DATE_MODIFIED is in seconds, so it is scaled to milliseconds; a stored 5
                        // becomes 5000.
                        val date = cursor.getLong(index) * 1000L
                        dateStr = Preconditions4.formatDateTime(requireContext(), date)
                    } else {
                        // When no MediaStore row matches the path, the file's own modification
                        // time is used. If the query returns a null cursor, dateStr stays empty
                        // and no line is added.
                        dateStr = Preconditions4.formatDateTime(requireContext(), file.lastModified())
                    }
                }
                
                if (dateStr.isNotEmpty()) append(dateStr).append('\n')
            }
            if (details and 0x20 != 0) {
                val dateTaken = exif.getExifDateTaken(requireContext())
                if (dateTaken.isNotEmpty()) append(dateTaken).append('\n')
            }
            if (details and 0x40 != 0) {
                val cameraModel = exif.getExifCameraModel()
                if (cameraModel.isNotEmpty()) append(cameraModel).append('\n')
            }
            if (details and 0x80 != 0) {
                val exifProperties = exif.getExifProperties()
                if (exifProperties.isNotEmpty()) append(exifProperties).append('\n')
            }
            if (details and 0x800 != 0) {
                // coordinates and altitude
                val coords = run {
                    val pe = try {
                        ExifInterface(item.path)
                    } catch (e: Exception) {
                        return@run ""
                    }
                    var out = ""
                    val latLong = FloatArray(2)
                    // getLatLong fills the array only when the position tags are present.
                    if (pe.getLatLong(latLong)) {
                        out = "${latLong[0]},  ${latLong[1]}"
                    }
                    val alt = pe.getAltitude(0.0)
                    if (alt != 0.0) {
                        out = "$out,  ${alt}m"
                    }
                    // Strips the leading comma left when there is an altitude but no position. For
                    // example, ",  120.0m" becomes "120.0m".
                    out.trimStart(',').trim()
                }
                if (coords.isNotEmpty()) append(coords).append('\n')
            }
        }.trim()
    }

    fun getFilePath(item: MediaItem2): String {
        val context = context
        // Only SD card paths are rewritten; other items, and calls made while the fragment has no
        // context, return the path unchanged.
        return if (context != null && context.isSdCardPath(item.path)) {
            val path = item.path
            val prefsContext = requireContext()
            val treeUri = prefsContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("otg_tree_uri_2", "")!!
            val partition = prefsContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("otg_partition_2", "")!!
            // The part of the path after the stored real path is appended with each slash encoded
            // as %2F. For example, real path "/storage/X" and item "/storage/X/a/b.jpg" give
            // treeUri + "/document/" + partition + "%3A%2Fa%2Fb.jpg".
            val realPath = prefsContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getString("otg_real_path_2", "")!!
            
            "$treeUri/document/$partition%3A${path.substring(realPath.length).replace("/", "%2F", false)}"
        } else item.path
    }

    fun handleTouchEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                touchDownX = event.x
                touchDownY = event.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                multiTouch = true
            }
            MotionEvent.ACTION_MOVE -> {}
            MotionEvent.ACTION_POINTER_UP -> {}
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Both differences are down position minus up position, so a downward finger
                // movement gives a negative diffY.
                val diffX = touchDownX - event.x
                val diffY = touchDownY - event.y
                val timeSwipe = System.currentTimeMillis() - touchDownTime

                // Requires a single finger, a mostly vertical movement, more than 100 px downward,
                // and under 300 ms; a cancel is tested the same way. For example, down at y=200
                // and up at y=350 after 200 ms gives diffY=-150, so the activity finishes.
                if (!multiTouch && abs(diffY) > abs(diffX) && diffY < -minSwipeDistance && timeSwipe < 300L) {
                    val context = context
                    // The gesture is active unless the allow_down_gesture preference is turned
                    // off.
                    if (context != null && context.prefs.getBoolean("allow_down_gesture", true)) {
                        ActionLogger.log("supportFinishAfterTransition")
                        activity?.supportFinishAfterTransition()
                    }
                }

                // Reset on both up and cancel, so the next gesture starts as single-touch.
                multiTouch = false
            }
        }
    }

    /**
     * requireActivity throws when there is no host, so attached is checked first and
     * short-circuits that call.
     */
    fun isActivityAlive() = attached && !requireActivity().isFinishing

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
        viewPagerActivity = context as? ViewPagerActivity
    }
}

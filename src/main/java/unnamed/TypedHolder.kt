/*
 * Keeps two untyped slots, first and second, under a byte tag, so that one class can act as
 * several different helpers depending on which constructor built it. Known tags include 10 for a
 * camera session with its handler, 14 for a cross-process file lock, 20 for an in-memory data
 * stream, 26 for a map and 29 for escaped JSON names. Other tags come from callers, such as a
 * preferences wrapper or an activity tracker that holds exempt class names. Each method casts
 * first or second to the kind it expects, so it only works on a holder built the matching way;
 * otherwise it fails with a ClassCastException, and some methods catch that. The shared instance
 * from getInstance is built with tag 0, which lands in the activity-tracking branch, and the
 * finish and lookup methods then prune or shrink its weak-reference list as they go.
 */
package unnamed

import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.camera.core.impl.utils.ExifData
import android.animation.Animator
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.MediaCodec
import android.os.Bundle
import android.os.Environment
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem

import androidx.cardview.widget.CardView

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity
import applock.lockapps.fingerprint.password.locker.activity.WelcomeActivity
import applock.lockapps.fingerprint.password.locker.base.LockApplication

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.nio.BufferUnderflowException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import java.lang.ref.WeakReference

/**
 * Also serves as a ReadableSourceFactory for the tag 16 holder and as a CancelCallback that ends
 * an Animator kept in first.
 */
open class TypedHolder : ReadableSourceFactory, CancelCallback {
    /**
     * No method reads the tag after construction; only the String and Byte constructors branch on
     * it.
     */
    @JvmField
    var type: Byte = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Sets only the tag and leaves both slots null.
     */
    constructor(type: Byte, t1: Boolean) {
        this.type = type
    }

    constructor(first: Any?, type: Byte) {// 操作码，用来区分是什么类
        this.type = type
        this.first = first
    }

    /**
     * Takes second before first, the reverse of the slot order, so callers must pass them in that
     * order.
     */
    constructor(second: Any?, first: Any?, type: Byte) {
        this.type = type
        this.second = second
        this.first = first
    }

    /**
     * The preference accessors below read second as SharedPreferences, and getSdCardPath also
     * reads first as the Context.
     */
    constructor(context: Context, type: Byte) {
        this.type = type
        first = context
        second = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
    }

    /**
     * With tag 21 only the lock file name is stored, so "data" becomes "data.lck". Any other tag
     * keeps the name with an empty Bundle in second.
     */
    constructor(name: String, type: Byte) {
        this.type = type
        if (type.toInt() == 21) {
            first = "$name.lck"
        } else {
            second = null
            first = name
            second = Bundle()
        }
    }

    /**
     * The trailing Boolean only sets this overload apart from the (second, first, type) one;
     * quoteStrings uses it with tag 29 and createCrossProcessLock with tag 14.
     */
    constructor(type: Byte, first: Any?, second: Any?, t1: Boolean) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * The three capture methods below read first as this session and second for the handler that
     * delivers its callbacks.
     */
    constructor(second: CameraCaptureSession, first: HandlerWrapper?) {
        type = 10.toByte()
        this.first = second
        this.second = first
    }

    /**
     * Keeps the application context rather than the caller's, so a short-lived Activity passed in
     * is not retained by createDataSource.
     */
    constructor(context: Context, message: ReadableSourceFactory) {
        type = 16.toByte()
        this.first = context.applicationContext
        second = message
    }

    /**
     * Only second is set; first stays null.
     */
    constructor(first: CardView) {
        type = 12.toByte()
        second = first
    }

    /**
     * Tag 20 wraps a 512-byte-initial ByteArrayOutputStream in a DataOutputStream, so bytes
     * written through second collect in first. Tag 26 starts an empty map for getUnmodifiableMap.
     * Every other tag builds the activity tracker.
     */
    constructor(apply: Byte) {
        type = apply
        if (apply.toInt() == 20) {
            val stream = ByteArrayOutputStream(512)
            first = stream
            second = DataOutputStream(stream)
        } else if (apply.toInt() == 26) {
            first = HashMap<Any?, Any?>()
        } else {
            val targets = ArrayList<String>()
            first = targets
            // Synchronized so that activities can be added and removed from different threads; the
            // weak references let finished activities be collected.
            second = Collections.synchronizedList(ArrayList<WeakReference<Activity>>())
            targets.add(LockAppActivity::class.java.name)
            val appLockManager = AppLockManager.getInstance(LockApplication.instance)
            // Until "is_new_user_model_done" is true, the three setup screens join the lock screen
            // on the list that finishUnusedActivities leaves open; afterwards only the lock screen
            // does.
            if (!LockPrefs.getInstance()
                    .readBoolean(appLockManager.appContext, "is_new_user_model_done", false)
            ) {
                targets.add(InitLockPasswordActivity::class.java.name)
                targets.add(WelcomeActivity::class.java.name)
                targets.add(MultiLockAppActivity::class.java.name)
            }
        }
    }

    companion object {
        @JvmField
        var instance: TypedHolder? = null

        @Synchronized
        @JvmStatic
        fun getInstance(): TypedHolder {
            // Synchronized, so concurrent first calls share one tracker instead of each building
            // its own.
            return instance ?: TypedHolder(0.toByte()).also {
                instance = it
            }
        }


        /**
         * Writes each string as a quoted, escaped JSON string and collects the encoded bytes.
         */
        @JvmStatic
        fun quoteStrings(vararg extras: String): TypedHolder? {
            try {
                // One encoded slot per input, filled in the same order as extras.
                val encoded = arrayOfNulls<ByteSequence>(extras.size)
                val buffer = OutputTarget()
                for (index in extras.indices) {
                    val extractor = extras[index]
                    val replacements = JsonStringEscaper.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = extractor.length
                    var last = 0
                    for (position in 0 until length) {
                        val ch = extractor[position]
                        val replacement: String
                        // A character below 0x80 is replaced only when the table has an entry for
                        // it; a null entry means it is copied unchanged.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }

                            replacement = "\\u2029"
                        }

                        // Flushes the unescaped run before each replacement. For "a?b" with an
                        // entry for '?', this writes "a", then the replacement, sets last to 2,
                        // and the trailing "b" is flushed after the loop.
                        if (last < position) {
                            buffer.writeText(last, position, extractor)
                        }

                        buffer.appendString(replacement)
                        last = position + 1
                    }

                    if (last < length) {
                        buffer.writeText(last, length, extractor)
                    }

                    buffer.writeByte(34)
                    buffer.readByte()
                    // Takes the buffer's current size as the length of this string's encoded
                    // bytes, quotes included.
                    encoded[index] = buffer.readByteSequence(buffer.size)
                }

                // first keeps a copy of the names, so later changes to the caller's array do not
                // affect it. second holds a prefix tree over the encoded forms.
                return TypedHolder(29.toByte(), extras.clone(), CommonUtils.buildPrefixTree(*encoded), false)
            } catch (trimMargin: IOException) {
                throw RuntimeException(trimMargin)
                return null
            }
        }

        @JvmStatic
        fun createCrossProcessLock(appContext: Context): TypedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null

            val e: Throwable = try {
                val lockFile = File(appContext.filesDir, "generatefid.lock")
                channel = RandomAccessFile(lockFile, "rw").channel
                // Blocks until no other process holds a lock on the file.
                lock = channel.lock()
                return TypedHolder(14.toByte(), channel, lock, false)
            } catch (error: IOException) {
                error
            } catch (error: Error) {
                error
            } catch (error: OverlappingFileLockException) {
                error
            }

            // Any failure is logged, whatever was acquired is released, and null is returned, so
            // callers must be ready to go on without the lock.
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                e
            )
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }

    /**
     * Used by getAfMode; it fails unless second holds a CaptureResult.
     */
    private inline val captureData: CaptureResult
        get() {
            return second as CaptureResult
        }

    /**
     * Returns the default for any exception, including a wrong object in second or a stored value
     * of a different type under the key.
     */
    inline fun getBoolean(key: String, default: Boolean): kotlin.Boolean {
        return try {
            (second as SharedPreferences).getBoolean(key, default)
        } catch (t: Exception) {
            default
        }
    }

    inline fun getInt(key: String, default: Int): Int {
        return try {
            (second as SharedPreferences).getInt(key, default)
        } catch (t: Exception) {
            default
        }
    }

    /**
     * A capture session before API 28 (kind 10: first the session, second its handler): the
     * requests' events reach listener on executor, by way of the session's handler.
     */
    @Throws(android.hardware.camera2.CameraAccessException::class)
    open fun setRepeatingBurst2(requests: List<*>, executor: java.util.concurrent.Executor, listener: CameraCaptureSession.CaptureCallback): Int =
        (first as CameraCaptureSession).setRepeatingBurst(requests.filterIsInstance<CaptureRequest>(), CaptureCallbackHolder(executor, listener), (second as HandlerWrapper).handler)

    /**
     * Same wrapping as setRepeatingBurst2, for a single request.
     */
    @Throws(android.hardware.camera2.CameraAccessException::class)
    open fun setRepeatingRequest2(request: CaptureRequest, executor: java.util.concurrent.Executor, listener: CameraCaptureSession.CaptureCallback): Int =
        (first as CameraCaptureSession).setRepeatingRequest(request, CaptureCallbackHolder(executor, listener), (second as HandlerWrapper).handler)

    /**
     * A one-shot burst, wrapped in the same way as the repeating calls above.
     */
    @Throws(android.hardware.camera2.CameraAccessException::class)
    open fun captureBurst2(requests: List<*>, executor: java.util.concurrent.Executor, listener: CameraCaptureSession.CaptureCallback): Int =
        (first as CameraCaptureSession).captureBurst(requests.filterIsInstance<CaptureRequest>(), CaptureCallbackHolder(executor, listener), (second as HandlerWrapper).handler)

    fun getOtgRealPath(): String {
        // Returns the empty string when the key was never stored.
        return (second as SharedPreferences).getString("otg_real_path_2", "")!!
    }

    /**
     * Returns the stored SD card path, detecting and storing it first when none is stored yet.
     */
    fun getSdCardPath(): String {
        val prefs = second as SharedPreferences
        var sdCardPath = ""
        // Detection runs only while the key is absent. Once a path is stored, even an empty one,
        // later calls return it without detecting again.
        if (!prefs.contains("sd_card_path_2")) {
            val context = this.first as Context
            val foundPaths = HashSet<String>()
            System.getenv("EXTERNAL_STORAGE")
            val secondaryStorages: String? = System.getenv("SECONDARY_STORAGE")
            val emulatedStorageTarget: String? = System.getenv("EMULATED_STORAGE_TARGET")
            // Without an emulated target, roots come from the app's external files dirs cut before
            // "Android/data", so "/storage/1A2B-3C4D/Android/data/x/files" gives
            // "/storage/1A2B-3C4D/".
            if (TextUtils.isEmpty(emulatedStorageTarget)) {
                context.getExternalFilesDirs(null).filterNotNull().map { it.absolutePath }
                    .mapTo(foundPaths) { it.substring(0, it.indexOf("Android/data")) }
            } else {
                val path = Environment.getExternalStorageDirectory().absolutePath
                val folders = Pattern.compile("/").split(path)
                // A numeric last segment is taken as the user id, so "/storage/emulated/0" adds
                // the target path plus "/0". A non-numeric segment adds the bare target.
                var userId: String = folders[folders.size - 1]

                try {
                    Integer.valueOf(userId)
                } catch (e: NumberFormatException) {
                    userId = ""
                }

                if (TextUtils.isEmpty(userId)) {
                    foundPaths.add(emulatedStorageTarget!!)
                } else {
                    foundPaths.add(emulatedStorageTarget + File.separator + userId)
                }
            }

            if (!TextUtils.isEmpty(secondaryStorages)) {
                // The environment value can list several paths separated by the path separator;
                // trailing empty pieces are dropped.
                val storages = secondaryStorages!!.split(Regex(File.pathSeparator))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                Collections.addAll(foundPaths, *storages)
            }

            // Trailing slashes are trimmed so the comparisons with the internal storage path below
            // match.
            val directories = foundPaths.map { it.trimEnd('/') }.toTypedArray()
            val candidates = ArrayList<String>()
            for (directory in directories) {
                // Internal storage, /storage/emulated/0 and any path ending with the stored OTG
                // partition are never candidates.
                if (directory != ExternalStorageHelper.getInternalStoragePath(context) &&
                    !directory.equals("/storage/emulated/0", true)
                ) {
                    val otgPartition = context.getSharedPreferences("Prefs", 0)
                        .getString("otg_partition_2", "")!!
                    if (otgPartition.length != 0) {
                        val partition = context.getSharedPreferences("Prefs", 0)
                            .getString("otg_partition_2", "")!!
                        if (directory.endsWith(partition, false)) {
                            continue
                        }
                    }
                    candidates.add(directory)
                }
            }

            // Preference order: a volume-id path such as "/storage/1A2B-3C4D", then the first
            // candidate not listed in extSdCardPaths (compared in lower case), then the empty
            // string.
            val target = Pattern.compile("^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
            var path = candidates.firstOrNull { target.matcher(it).matches() }
                ?: candidates.firstOrNull { !ExternalStorageHelper.extSdCardPaths.contains(it.lowercase()) }
                ?: ""

            run {
                // When nothing matched, an existing /storage/sdcard1 wins. It is not stored, so
                // detection runs again on the next call.
                if (path.trimEnd('/').length == 0) {
                    val file = File("/storage/sdcard1")
                    if (file.exists()) {
                        // Returned as the default below without being stored
                        sdCardPath = file.absolutePath
                        return@run
                    }
                    path = candidates.firstOrNull() ?: ""
                }

                if (path.length == 0) {
                    // Scans /storage for volume-id names. When several match, the last one listed
                    // wins.
                    val shortPattern = Pattern.compile("^[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
                    try {
                        File("/storage").listFiles()?.forEach {
                            if (shortPattern.matcher(it.name).matches()) {
                                path = "/storage/" + it.name
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                // Stored even when empty, which stops detection on later calls.
                sdCardPath = path.trimEnd('/')
                try {
                    context.getSharedPreferences("Prefs", 0).edit()
                        .putString("sd_card_path_2", sdCardPath).apply()
                } catch (t: Exception) {
                }
            }
        }
        // If the write failed, the key is still absent and the freshly detected value is returned
        // as the default.
        return prefs.getString("sd_card_path_2", sdCardPath)!!
    }

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        var value = second as Map<*, *>?
        if (value == null) {
            value = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
            second = value
        }
        return value!!
    }

    /**
     * Returns the earliest live, non-finishing activity in list order, and null when there is
     * none. Cleared references are skipped but not removed.
     */
    fun getTopActivity(): Activity? {
        for (reference in second as List<WeakReference<Activity>>) {
            val activity = reference.get()
            if (activity != null && !activity.isFinishing) {
                return activity
            }
        }
        return null
    }

    /**
     * Removes cleared references while scanning, but stops at the first match, so cleared entries
     * after it stay in the list.
     */
    fun isActivityRunning(targetName: String): Boolean {
        val iterator = (second as MutableList<WeakReference<Activity>>).iterator()
        while (iterator.hasNext()) {
            val data = iterator.next().get()
            if (data == null) {
                iterator.remove()
            } else if (TextUtils.equals(
                    data.javaClass.name,
                    targetName
                ) && !data.isFinishing
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Defaults to true both when the key is absent and when reading fails.
     */
    val isRecoveryPrivate: Boolean
        get() =
            try {
                (second as SharedPreferences).getBoolean("isRecoveryPrivate", true)
            } catch (t: Exception) {
                true
            }


    /**
     * The flow goes on after a form error instead of stopping there.
     */
    open fun onConsentFormError(error: ConsentFormError) {
        LogFormat.log("ConsentManager FormError:" + error.message)
        val canPaint = second as ConsentFlow
        canPaint.continueFlow()
    }

    /**
     * apply() writes asynchronously, and any exception is swallowed, so callers get no sign of
     * failure.
     */
    fun putBoolean(key: String, value: Boolean) {
        try {
            (second as SharedPreferences).edit().putBoolean(key, value).apply()
        } catch (t: Exception) {
        }
    }

    /**
     * Takes the value before the key, unlike the other setters.
     */
    fun putInt(value: Int, key: String) {
        try {
            (second as SharedPreferences).edit().putInt(key, value).apply()
        } catch (t: Exception) {
        }
    }

    fun putString(key: String, value: String) {
        try {
            (second as SharedPreferences).edit().putString(key, value).apply()
        } catch (throwable: Exception) {
        }
    }

    fun putStringSet(key2: String?, value: HashSet<String>) {
        try {
            (second as SharedPreferences).edit().putStringSet(key2, value).apply()
        } catch (t: Exception) {

        }
    }

    /**
     * The lock is released before its channel is closed. An IOException from release skips the
     * close.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Each call builds a new source from the factory in second, bound to the stored application
     * context.
     */
    override fun createDataSource(): ReadableSource {
        return ContextDataSource(first as Context, (second as ReadableSourceFactory).createDataSource())
    }

    /**
     * Drops both references. Any later method call then fails its cast or null check.
     */
    fun clearReferences() {
        first = null
        second = null
    }

    override fun onCancel() {
        (first as Animator).end()
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Objects.toString(second)
        }
    }

    /**
     * Finishes and removes every live, non-finishing activity of that class, and prunes cleared
     * references along the way.
     */
    fun finishActivitiesNamed(targetName: String) {
        val iterator = (second as MutableList<WeakReference<Activity>>).listIterator()
        while (iterator.hasNext()) {
            val data = iterator.next().get()
            if (data == null) {
                iterator.remove()
            } else if (TextUtils.equals(data.javaClass.name, targetName) && !data.isFinishing) {
                data.finish()
                iterator.remove()
            }
        }
    }

    /**
     * References are gathered first and removed after the loop, so the list is not changed while
     * it is being iterated. An exception stops the pass and is only printed.
     */
    fun finishAllActivities() {
        val references = second as MutableList<WeakReference<Activity>>?
        if (references != null) {
            try {
                if (!references.isEmpty()) {
                    val iterator = references.iterator()
                    val finished = ArrayList<WeakReference<Activity>>()
                    while (iterator.hasNext()) {
                        val reference = iterator.next()
                        val data = reference.get()
                        if (data == null) {
                            finished.add(reference)
                        } else {
                            data.finish()
                            finished.add(reference)
                        }
                    }
                    references.removeAll(finished)
                    return
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Finishes each live, non-finishing activity whose class name is not in the exempt list in
     * first, and drops it from the tracker.
     */
    fun finishUnusedActivities() {
        val mActivityRef = second as MutableList<WeakReference<Activity>>?
        try {
            StringUtils.decodeString("", "")
            StringUtils.decodeString("", "")
            if (mActivityRef != null && !mActivityRef.isEmpty()) {
                val iterator = mActivityRef.iterator()
                while (iterator.hasNext()) {
                    val activity = iterator.next().get()
                    if (activity != null && !(first as ArrayList<*>).contains(activity.javaClass.name)
                        && !activity.isFinishing
                    ) {
                        // Activities of that type get beforeFinish before finish.
                        if (activity is AppContext3) {
                            activity.beforeFinish()
                        }
                        activity.finish()
                        StringUtils.decodeString("", "")
                        StringUtils.decodeString("", "")
                        DebugLog.trace()
                        iterator.remove()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Maps camera2 AF modes to this code's own values. A missing key gives 1. OFF and EDOF (0 and
     * 5) give 2, AUTO and MACRO (1 and 2) give 3, and the continuous modes (3 and 4) give 4, so
     * CONTINUOUS_PICTURE returns 4. Unknown values are logged and give 1.
     */
    fun getAfMode(): Int {
        val mode = captureData[CaptureResult.CONTROL_AF_MODE] ?: return 1
        return when (mode) {
            0 -> 2
            1, 2 -> 3
            3, 4 -> 4
            5 -> 2
            else -> {
                ViewBindings.log("C2CameraCaptureResult", "Undefined af mode: $mode")
                1
            }
        }
    }

}

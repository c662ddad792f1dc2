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

class TypedHolder : ActionModeCallback, FileEncoder, DecoderEntryType, CaptureResultSource, SourceFactory, CancelCallback, ItemClickAction {
    @JvmField
    var type: Byte = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(type: Byte, t1: Boolean) {
        this.type = type
    }

    constructor(first: Any?, type: Byte) {// 操作码，用来区分是什么类
        this.type = type
        this.first = first
    }

    constructor(second: Any?, first: Any?, type: Byte) {
        this.type = type
        this.second = second
        this.first = first
    }

    constructor(context: Context, type: Byte) {
        this.type = type
        if (type.toInt() == 16) {
            first = context.applicationContext
            second = CompletionHolder(17.toByte())
        } else {
            first = context
            second = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
        }
    }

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

    constructor(call: RequestBuilder, execute: CallExecutor) {
        type = 27.toByte()
        first = call
        second = execute
    }

    constructor(type: Byte, first: Any?, second: Any?, t1: Boolean) {
        this.type = type
        this.first = first
        this.second = second
    }

    constructor(second: CameraCaptureSession, first: CameraHandlerHolder) {
        type = 10.toByte()
        this.first = second
        this.second = first
    }

    constructor(first: ToastUtils) {
        type = 11.toByte()
        this.first = first
        val interactor = androidx.lifecycle.MutableLiveData<PublicCameraState>()
        second = interactor
        interactor.postValue(PublicCameraState(5, null))
    }

    constructor(toastDurationInMs: Int) {
        type = 5.toByte()
        val playbackThread = HandlerThreadSupplier(toastDurationInMs, 1.toByte())
        val queueingThread = HandlerThreadSupplier(toastDurationInMs, 3.toByte())
        first = playbackThread
        second = queueingThread
    }

    constructor(context: Context, message: CompletionHolder) {
        type = 16.toByte()
        this.first = context.applicationContext
        second = message
    }

    constructor(value: EventFlags, value2: SparseArray<*>) {
        type = 3.toByte()
        first = value
        val keyExist = value.flags
        val transform = SparseArray<EventTimeInfo>(keyExist.size())
        for (index in 0..< keyExist.size()) {
            val flag = value.flagAt(index)
            transform.append(
                flag, (value2.get(flag) as EventTimeInfo?)!!
            )
        }
        second = transform
    }

    constructor(first: CardView) {
        type = 12.toByte()
        second = first
    }

    constructor(first: ExtensionLoader) {
        type = 17.toByte()
        this.first = first
        second = AtomicBoolean(false)
    }

    constructor(apply: Byte) {
        type = apply
        if (apply.toInt() == 19) {
            first = HashMap<Any?, Any?>()
            second = WriteLockPool(1.toByte())
        } else if (apply.toInt() == 20) {
            val stream = ByteArrayOutputStream(512)
            first = stream
            second = DataOutputStream(stream)
        } else if (apply.toInt() == 26) {
            first = HashMap<Any?, Any?>()
        } else {
            val targets = ArrayList<String>()
            first = targets
            second = Collections.synchronizedList(ArrayList<WeakReference<Activity>>())
            targets.add(LockAppActivity::class.java.name)
            val appLockManager = AppLockManager.getInstance(LockApplication.instance)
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

        @JvmField
        val COLUMN_NAMES = arrayOf("name", "length", "last_touch_timestamp")

        @Synchronized
        @JvmStatic
        fun getInstance(): TypedHolder {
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
                val encoded = arrayOfNulls<ByteSequence>(extras.size)
                val buffer = WriteBuffer()
                for (index in extras.indices) {
                    val extractor = extras[index]
                    val replacements = JsonStringEscaper.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = extractor.length
                    var last = 0
                    for (position in 0 until length) {
                        val ch = extractor[position]
                        val replacement: String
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

                        if (last < position) {
                            buffer.writeUtf8(last, position, extractor)
                        }

                        buffer.writeUtf8(replacement)
                        last = position + 1
                    }

                    if (last < length) {
                        buffer.writeUtf8(last, length, extractor)
                    }

                    buffer.writeByte(34)
                    buffer.readByte()
                    encoded[index] = buffer.readByteSequence(buffer.size)
                }

                return TypedHolder(29.toByte(), extras.clone(), SelectOptions.of(encoded), false)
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
                lock = channel.lock()
                return TypedHolder(14.toByte(), channel, lock, false)
            } catch (error: IOException) {
                error
            } catch (error: Error) {
                error
            } catch (error: OverlappingFileLockException) {
                error
            }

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

    override fun getAeState(): AeState {
        val state = captureData[CaptureResult.CONTROL_AE_STATE] ?: return AeState.UNKNOWN
        return when (state) {
            0 -> AeState.INACTIVE
            1 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            5 -> AeState.SEARCHING
            else -> {
                ViewBindings.log("C2CameraCaptureResult", "Undefined ae state: $state")
                AeState.UNKNOWN
            }
        }
    }

    private inline val captureData: CaptureResult
        get() {
            return second as CaptureResult
        }

    override fun getCaptureResult(): CaptureResult {
        return second as CaptureResult
    }

    inline fun getBoolean(key: String, default: Boolean): kotlin.Boolean {
        return try {
            (second as SharedPreferences).getBoolean(key, default)
        } catch (t: Exception) {
            default
        }
    }

    override fun getAfState(): AfState {
        val state = captureData[CaptureResult.CONTROL_AF_STATE] ?: return AfState.UNKNOWN
        return when (state) {
            0 -> AfState.INACTIVE
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            else -> {
                ViewBindings.log("C2CameraCaptureResult", "Undefined af state: $state")
                AfState.UNKNOWN
            }
        }
    }

    fun newExtractor(vararg args: Any?): ContainerExtractor? {
        val failed: AtomicBoolean = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(failed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        return try {
            constructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            TagReader.fail("Unexpected error creating extractor", e)
            null
        }
    }

    inline fun getInt(key: String, default: Int): Int {
        return try {
            (second as SharedPreferences).getInt(key, default)
        } catch (t: Exception) {
            default
        }
    }

    fun getOtgRealPath(): String {
        return (second as SharedPreferences).getString("otg_real_path_2", "")!!
    }

    /**
     * Returns the stored SD card path, detecting and storing it first when none is stored yet.
     */
    fun getSdCardPath(): String {
        val prefs = second as SharedPreferences
        var sdCardPath = ""
        if (!prefs.contains("sd_card_path_2")) {
            val context = this.first as Context
            val foundPaths = HashSet<String>()
            System.getenv("EXTERNAL_STORAGE")
            val secondaryStorages: String? = System.getenv("SECONDARY_STORAGE")
            val emulatedStorageTarget: String? = System.getenv("EMULATED_STORAGE_TARGET")
            if (TextUtils.isEmpty(emulatedStorageTarget)) {
                context.getExternalFilesDirs(null).filterNotNull().map { it.absolutePath }
                    .mapTo(foundPaths) { it.substring(0, it.indexOf("Android/data")) }
            } else {
                val path = Environment.getExternalStorageDirectory().absolutePath
                val folders = Pattern.compile("/").split(path)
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
                val storages = secondaryStorages!!.split(Regex(File.pathSeparator))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                Collections.addAll(foundPaths, *storages)
            }

            val directories = foundPaths.map { it.trimEnd('/') }.toTypedArray()
            val candidates = ArrayList<String>()
            for (directory in directories) {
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

            val target = Pattern.compile("^/storage/[A-Za-z0-9]{4}-[A-Za-z0-9]{4}$")
            var path = candidates.firstOrNull { target.matcher(it).matches() }
                ?: candidates.firstOrNull { !ExternalStorageHelper.extSdCardPaths.contains(it.lowercase()) }
                ?: ""

            run {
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

                sdCardPath = path.trimEnd('/')
                try {
                    context.getSharedPreferences("Prefs", 0).edit()
                        .putString("sd_card_path_2", sdCardPath).apply()
                } catch (t: Exception) {
                }
            }
        }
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

    fun getTopActivity(): Activity? {
        for (reference in second as List<WeakReference<Activity>>) {
            val activity = reference.get()
            if (activity != null && !activity.isFinishing) {
                return activity
            }
        }
        return null
    }

    @Throws(StorageException::class)
    fun createMetadataTable(uid: Long) {
        val fetcher = first as CacheDatabaseHelper
        try {
            val hexUid = java.lang.Long.toHexString(uid)
            second = "ExoPlayerCacheFileMetadata$hexUid"
            if (FeatureVersions.getVersion(fetcher.readableDatabase, 2, hexUid) != 1) {
                val db = fetcher.writableDatabase
                db.beginTransactionNonExclusive()
                try {
                    FeatureVersions.storeVersion(db, 2, hexUid)
                    db.execSQL("DROP TABLE IF EXISTS " + second as String)
                    val path = "CREATE TABLE ${second as String} (${COLUMN_NAMES[0]} TEXT PRIMARY KEY NOT NULL,${COLUMN_NAMES[1]} INTEGER NOT NULL,${COLUMN_NAMES[2]} INTEGER NOT NULL)"
                    db.execSQL(path)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        } catch (e: SQLException) {
            throw StorageException(e, 3.toByte())
        }
    }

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

    val isRecoveryPrivate: Boolean
        get() =
            try {
                (second as SharedPreferences).getBoolean("isRecoveryPrivate", true)
            } catch (t: Exception) {
                true
            }


    @Throws(IOException::class)
    fun lockFile() {
        val name = this.first as String
        if ((this.second as FileChannel?) == null) {
            try {
                val f = File(name)
                val parent = f.parentFile
                if (parent != null) {
                    parent.mkdirs()
                }

                val result = FileOutputStream(f).channel
                second = result
                if (result != null) {
                    result.lock()
                }
            } catch (th: Throwable) {
                val channel = second as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                second = null
                TagReader.fail(LogFormat.concat("Unable to lock file: '", name, "'."), th)
                return
            }
        }
    }

    open fun onConsentFormError(error: ConsentFormError) {
        LogFormat.log("ConsentManager FormError:" + error.message)
        val canPaint = second as ConsentFlow
        canPaint.continueFlow()
    }

    fun putBoolean(key: String, value: Boolean) {
        try {
            (second as SharedPreferences).edit().putBoolean(key, value).apply()
        } catch (t: Exception) {
        }
    }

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

    fun releaseKeyLock(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            val locks = first as HashMap<String, Any?>
            val value = locks[safeKey]
            Preconditions3.checkNotNull(value, "Argument must not be null")
            writeLock = value as WriteLock
            val threads = writeLock.interestedThreads
            if (threads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${writeLock.interestedThreads}"
                )
            }

            val remaining = threads - 1
            writeLock.interestedThreads = remaining
            if (remaining == 0) {
                val removed = locks.remove(safeKey) as WriteLock
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $writeLock, but actually removed: $removed, safeKey: $safeKey"
                    )
                }
                val pool = second as WriteLockPool
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
        }
        writeLock.lock.unlock()
    }

    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Throws(StorageException::class)
    fun deleteKeys(keys: Set<*>) {
        (second as String?)!!
        try {
            val db = (first as CacheDatabaseHelper).writableDatabase
            db.beginTransactionNonExclusive()
            try {
                val iterator = keys.iterator()
                while (iterator.hasNext()) {
                    val whereArgs = arrayOf(iterator.next() as String?)
                    db.delete(second as String?, "name = ?", whereArgs)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } catch (e: SQLException) {
            throw StorageException(e, 3.toByte())
        }
    }

    @Throws(StorageException::class)
    fun insertEntry(length: Long, lastTouchTimestamp: Long, line: String) {
        (second as String?)!!
        try {
            val db = (first as CacheDatabaseHelper).writableDatabase
            val values = ContentValues()
            values.put(COLUMN_NAMES[0], line)
            values.put(COLUMN_NAMES[1], length)
            values.put(COLUMN_NAMES[2], lastTouchTimestamp)
            db.replaceOrThrow(
                second as String?, null, values
            )
        } catch (e: SQLException) {
            throw StorageException(e, 3.toByte())
        }
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingBurst(
        requests: MutableList<CaptureRequest>,
        monitor: SessionMonitor,
        listener: CameraCaptureSession.CaptureCallback
    ): Int {
        return (this.first as CameraCaptureSession).setRepeatingBurst(
            requests,
            CaptureCallbackWrapper(monitor, listener),
            (this.second as CameraHandlerHolder).handler
        )
    }

    override fun populateExif(e: ExifData.Builder) {
        val result = second as CaptureResult
        super<CaptureResultSource>.populateExif(e)
        try {
            val orientation = result[CaptureResult.JPEG_ORIENTATION]
            if (orientation != null) {
                e.setOrientationDegrees(orientation)
            }
        } catch (ex: BufferUnderflowException) {
            ViewBindings.isLoggable(5, "C2CameraCaptureResult")
        }
        val exposureTimeNs = result[CaptureResult.SENSOR_EXPOSURE_TIME]
        if (exposureTimeNs != null) {
            e.setAttribute("ExposureTime", (exposureTimeNs / 1.0E9).toString())
        }
        val aperture = result[CaptureResult.LENS_APERTURE]
        if (aperture != null) {
            e.setAttribute("FNumber", aperture.toFloat().toString())
        }
        val sensitiveProxy = result[CaptureResult.SENSOR_SENSITIVITY]
        if (sensitiveProxy != null) {
            var value: Int = sensitiveProxy
            val digitalGain = result[CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST]
            if (digitalGain != null) {
                value = sensitiveProxy * (digitalGain / 100.0f).toInt()
            }
            e.setAttribute("SensitivityType", "3")
            e.setAttribute("PhotographicSensitivity", minOf(65535, value).toString())
        }
        val focalLengthMm = result[CaptureResult.LENS_FOCAL_LENGTH]
        if (focalLengthMm != null) {
            e.setAttribute("FocalLength", "${(focalLengthMm * 1000.0f).toLong()}/1000")
        }
        val awbMode = result[CaptureResult.CONTROL_AWB_MODE]
        if (awbMode != null) {
            val wb = EnumOrdinals.ordinalOf(if (awbMode == 0) 2 else 1)
            val tag =
                if (wb != 0) (if (wb != 1) null else "1") else "0"
            e.setAttribute("WhiteBalance", tag)
        }
    }

    fun setCardPadding(paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        (second as CardView
                ).d.set(paddingStart, paddingTop, paddingEnd, paddingBottom)
        val contentPadding: Rect = (second as CardView
                ).c
        CardView.a(
            second as CardView
        , paddingStart + contentPadding.left, paddingTop + contentPadding.top, paddingEnd + contentPadding.right, paddingBottom + contentPadding.bottom)
    }

    override fun getTagBundle(): TagBundle {
        return first as TagBundle
    }

    @Throws(CameraAccessException::class)
    fun setRepeatingRequest(
        request: CaptureRequest,
        monitor: SessionMonitor,
        listener: CameraCaptureSession.CaptureCallback
    ): Int {
        val callback = CaptureCallbackWrapper(monitor, listener)
        val holder = second as CameraHandlerHolder
        return (first as CameraCaptureSession).setRepeatingRequest(request, callback, holder.handler)
    }

    override fun createDataSource(): ReadableSource {
        return ContextDataSource(first as Context, (second as CompletionHolder).createDataSource())
    }

    fun updateCameraState(enum: InternalCameraState, uw: StateError?) {
        val newState: PublicCameraState
        if (uw != null && uw.code == 8) {
            newState = PublicCameraState(5, uw)
        } else {
            // Maps the internal state, by its position, to the published state
            newState = when (enum.ordinal) {
                0, 2 -> PublicCameraState(5, uw)
                1, 4 -> PublicCameraState(4, uw)
                3 -> {
                    val registry = first as ToastUtils
                    var closing = false
                    synchronized(registry.lock) {
                        for (entry in registry.registrations.entries) {
                            if ((entry.value as CameraRegistration).state == InternalCameraState.CLOSING) {
                                closing = true
                                break
                            }
                        }
                    }
                    if (closing) PublicCameraState(2, null) else PublicCameraState(1, null)
                }
                5 -> PublicCameraState(2, uw)
                6, 7 -> PublicCameraState(3, uw)
                else -> {
                    StateErrors.raise(enum, "Unknown internal camera state: ")
                    return
                }
            }
        }

        newState.toString()
        Objects.toString(enum)
        Objects.toString(uw)
        ViewBindings.isLoggable(3, "CameraStateMachine")
        val stateMachine = this.second as androidx.lifecycle.MutableLiveData<PublicCameraState>
        if (!Objects.equals(stateMachine.value as PublicCameraState?, newState)) {
            newState.toString()
            ViewBindings.isLoggable(3, "CameraStateMachine")
            stateMachine.postValue(newState)
        }
    }

    override fun getTimestamp(): Long {
        val timestamp = captureData[CaptureResult.SENSOR_TIMESTAMP]
        return timestamp ?: -1L

    }


    override fun onActionItemClicked2(mode: SupportActionMode, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked2(mode, item)
    }

    override fun onDestroyActionMode2(mode: SupportActionMode) {
        (first as ActionModeCallback).onDestroyActionMode2(mode)
        val host = second as ActionModeHost
        if (host.actionModePopup != null) {
            host.window.decorView.removeCallbacks(host.showActionModePopup)
        }
        if (host.actionModeView != null) {
            val running = host.fadeAnimation
            if (running != null) {
                running.cancel()
            }
            val animation = ViewHelpers.animate(host.actionModeView)
            animation.alpha(0.0f)
            host.fadeAnimation = animation
            animation.setListener(FadeListener(this, 2.toByte()))
        }
        host.appCompatCallback.onSupportActionModeFinished(host.actionMode)
        host.actionMode = null
        InsetsHelper.requestApplyInsets(host.subDecor)
        host.updateBackCallback()
    }

    override fun onPrepareActionMode(mode: SupportActionMode, menu: ActionMenu): Boolean {
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val viewGroup = (second as ActionModeHost).subDecor
        InsetsHelper.requestApplyInsets(viewGroup)
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    @Throws(CameraAccessException::class)
    fun captureBurst(requests: MutableList<CaptureRequest>, monitor: SessionMonitor, listener: CameraCaptureSession.CaptureCallback): Int {
        return (first as CameraCaptureSession).captureBurst(requests, CaptureCallbackWrapper(monitor, listener), (second as CameraHandlerHolder).handler)
    }

    override fun onItemClick() {
        val controller = (second as ClickBinding).controller as PageController
        controller.page.hintView.visibility = 8
        (first as ItemViewHolder).itemView.callOnClick()
        controller.page.hintHandled = true
    }

    override fun getAwbState(): AwbState {
        val state = captureData[CaptureResult.CONTROL_AWB_STATE] ?: return AwbState.UNKNOWN
        return when (state) {
            0 -> AwbState.INACTIVE
            1 -> AwbState.METERING
            2 -> AwbState.CONVERGED
            3 -> AwbState.LOCKED
            else -> {
                ViewBindings.log("C2CameraCaptureResult", "Undefined awb state: $state")
                AwbState.UNKNOWN
            }
        }
    }

    /**
     * Completes the response's job, cancels its content and waits for the job to finish.
     */
    suspend fun resumeSuspended(continuation: ServerResponse) {
        val job = continuation.callContext().get(Job.Key)!! as KeyHolder
        job.complete()
        try {
            ChannelUtils.cancel(continuation.content())
        } catch (ignored: Throwable) {
        }
        job.join()
    }

    fun clearReferences() {
        first = null
        second = null
    }

    override fun onCancel() {
        (first as Animator).end()
        if (FragmentLogger.isLoggingEnabled(2)) {
            Objects.toString(second as EffectOperation?)
        }
    }

    override fun getPreviewType(quarterScreenType: EncodeOptions): Int = 2

    override fun getFlashState(): Int {
        val state = captureData[CaptureResult.FLASH_STATE] ?: return 1
        return when (state) {
            0, 1 -> 2
            2 -> 3
            3, 4 -> 4
            else -> {
                ViewBindings.log("C2CameraCaptureResult", "Undefined flash state: $state")
                1
            }
        }
    }

    fun isFlagSet(flag: Int): Boolean {
        return (this.first as EventFlags).flags.get(flag)
    }

    @Throws(IOException::class)
    override fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter {
        val codecName = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val format = configuration.format
            val sdkInt = Constants2.SDK_INT
            val enqueuer: BufferEnqueuer
            val flags: Int
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypeHelper.isVideo(format.sampleMimeType)) {
                enqueuer = AsyncBufferEnqueuer(codec, (second as HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = SyncBufferEnqueuer(codec)
                flags = 4
            }
            adapter = AsyncCodecAdapter(codec, (first as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            Trace.endSection()
            adapter.initialize(
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto,
                flags
            )
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release()
                }
            } else {
                adapter.release()
            }
            throw e
        }
    }

    suspend fun awaitResult(): ServerResponse {
        try {
            val td = RequestBuilder()
            val source = first as RequestBuilder
            td.executionContext = source.executionContext
            td.takeFrom(source)
            val call = (second as CallExecutor).execute(td)
            val savedCall = CallSaver.save(call)
            val response = savedCall.response()
            resumeSuspended(call.response())
            return response
        } catch (e: CancellationException) {
            throw e
        }
    }

    override fun toString(): String = when (type) {
        27.toByte() -> "HttpStatement[${(first as RequestBuilder).url}]"
        else -> super.toString()
    }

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

    override fun encodeBitmap(data: Any?, file: File, options: EncodeOptions): Boolean {
        val resource = data as PooledResource
        val encoder = second as BitmapFileEncoder
        val originalBitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = first as BitmapRecycler
        return encoder.encodeBitmap(
            ResourceTranscoder(pool, originalBitmap), file, options
        )
    }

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

    @Throws(StorageException::class)
    fun loadMetadata(): HashMap<String, FileMetadata> {
        try {
            (second as String?)!!
            val cursorEquals = (first as CacheDatabaseHelper).readableDatabase.query(
                second as String?,
                COLUMN_NAMES,
                null,
                null,
                null,
                null,
                null
            )
            cursorEquals.use {
                val hashMap = HashMap<String, FileMetadata>(cursorEquals.count)
                while (cursorEquals.moveToNext()) {
                    val name = cursorEquals.getString(0)!!
                    val length = cursorEquals.getLong(1)
                    val ts = cursorEquals.getLong(2)
                    hashMap[name] = FileMetadata(length, ts)
                }
                return hashMap
            }
        } catch (e: SQLException) {
            throw StorageException(e, 3.toByte())
        }
    }

}

// Left out of the build: members of TypedHolder that copy internals of outside libraries (CameraX capture results and sessions, media3 cache and codecs, Glide, ktor, appcompat action modes; named at each block) and need classes that no file declares or describes; nothing in the app builds these kinds. Moved verbatim from src/main/java/unnamed/TypedHolder.kt; not compiled.
// class header as first written (FileEncoder, CaptureResultSource and ItemClickAction are declared nowhere; the members below override theirs)
class TypedHolder : ActionModeCallback, FileEncoder, DecoderEntryType, CaptureResultSource, SourceFactory, CancelCallback, ItemClickAction {
// block of constructor(context: Context, type: Byte): its kind 16 (a CompletionHolder of kind 17; the build's kind 16 takes its source factory from constructor(context, message))
        if (type.toInt() == 16) {
            first = context.applicationContext
            second = CompletionHolder(17.toByte())
        } else {
            first = context
            second = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
        }
// constructor(call: RequestBuilder, execute: CallExecutor) (ktor HttpStatement; CallExecutor is declared nowhere)
    constructor(call: RequestBuilder, execute: CallExecutor) {
        type = 27.toByte()
        first = call
        second = execute
    }
// constructor(first: ToastUtils) (CameraX camera state; reads androidx.lifecycle.b and PublicCameraState, declared nowhere)
    constructor(first: ToastUtils) {
        type = 11.toByte()
        this.first = first
        val interactor = androidx.lifecycle.b()
        second = interactor
        interactor.i(PublicCameraState(5, null))
    }
// constructor(trackType: Int) (media3 codec adapter factory; HandlerThreadSupplier is declared nowhere)
    constructor(trackType: Int) {
        type = 5.toByte()
        val playbackThread = HandlerThreadSupplier(trackType, 1.toByte())
        val queueingThread = HandlerThreadSupplier(trackType, 3.toByte())
        first = playbackThread
        second = queueingThread
    }
// constructor(value: EventFlags, value2: SparseArray<*>) (media3 analytics events; EventFlags is declared nowhere)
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
// constructor(first: ExtensionLoader) (media3 extractor extension loader; ExtensionLoader is declared nowhere)
    constructor(first: ExtensionLoader) {
        type = 17.toByte()
        this.first = first
        second = AtomicBoolean(false)
    }
// block of constructor(apply: Byte): its kind 19 (Glide disk-cache write locks; WriteLockPool is declared nowhere)
        if (apply.toInt() == 19) {
            first = HashMap<Any?, Any?>()
            second = WriteLockPool(1.toByte())
        } else if (apply.toInt() == 20) {
// companion field COLUMN_NAMES (media3 cache file metadata; read only by createMetadataTable, insertEntry and loadMetadata)
        @JvmField
        val COLUMN_NAMES = arrayOf("name", "length", "last_touch_timestamp")
// method getAeState() (CameraX capture result; AeState and CaptureResultSource are declared nowhere)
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
// method getCaptureResult() (CameraX capture result)
    override fun getCaptureResult(): CaptureResult {
        return second as CaptureResult
    }
// method getAfState() (CameraX capture result; AfState is declared nowhere)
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
// method newExtractor() (media3 extension loader; ExtensionLoader and TagReader are declared nowhere)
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
// method createMetadataTable() (media3 cache file metadata; CacheDatabaseHelper and FeatureVersions are declared nowhere)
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
                    val sql = "CREATE TABLE ${second as String} (${COLUMN_NAMES[0]} TEXT PRIMARY KEY NOT NULL,${COLUMN_NAMES[1]} INTEGER NOT NULL,${COLUMN_NAMES[2]} INTEGER NOT NULL)"
                    db.execSQL(sql)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        } catch (e: SQLException) {
            throw StorageException(e, 3.toByte())
        }
    }
// method lockFile() (reads TagReader, declared nowhere)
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
// method releaseKeyLock() (Glide disk-cache write locks; WriteLock and WriteLockPool are declared nowhere)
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
// method deleteKeys() (media3 cache file metadata)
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
// method insertEntry() (media3 cache file metadata)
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
// method setRepeatingBurst() (CameraX capture session; SessionMonitor, CaptureCallbackWrapper and CameraHandlerHolder are declared nowhere; the build has setRepeatingBurst2)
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
// method populateExif() (CameraX capture result; ExifBuilder and EnumOrdinals are declared nowhere)
    override fun populateExif(e: ExifBuilder) {
        val result = second as CaptureResult
        super<CaptureResultSource>.populateExif(e)
        val metadata = e.attributes
        try {
            val orientation = result[CaptureResult.JPEG_ORIENTATION]
            if (orientation != null) {
                e.setOrientation(orientation)
            }
        } catch (ex: BufferUnderflowException) {
            ViewBindings.isLoggable(5, "C2CameraCaptureResult")
        }
        val exposureTimeNs = result[CaptureResult.SENSOR_EXPOSURE_TIME]
        if (exposureTimeNs != null) {
            e.setAttribute("ExposureTime", (exposureTimeNs / 1.0E9).toString(), metadata)
        }
        val aperture = result[CaptureResult.LENS_APERTURE]
        if (aperture != null) {
            e.setAttribute("FNumber", aperture.toFloat().toString(), metadata)
        }
        val sensitiveProxy = result[CaptureResult.SENSOR_SENSITIVITY]
        if (sensitiveProxy != null) {
            var value: Int = sensitiveProxy
            val digitalGain = result[CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST]
            if (digitalGain != null) {
                value = (sensitiveProxy * (digitalGain / 100.0f)).toInt()
            }
            e.setAttribute("SensitivityType", "3", metadata)
            e.setAttribute("PhotographicSensitivity", minOf(65535, value).toString(), metadata)
        }
        val focalLengthMm = result[CaptureResult.LENS_FOCAL_LENGTH]
        if (focalLengthMm != null) {
            e.setAttribute("FocalLength", "${(focalLengthMm * 1000.0f).toLong()}/1000", metadata)
        }
        val awbMode = result[CaptureResult.CONTROL_AWB_MODE]
        if (awbMode != null) {
            val wb = EnumOrdinals.ordinalOf(if (awbMode == 0) 2 else 1)
            val tag =
                if (wb != 0) (if (wb != 1) null else "1") else "0"
            e.setAttribute("WhiteBalance", tag, metadata)
        }
    }
// method setCardPadding() (reads private members of androidx.cardview CardView)
    fun setCardPadding(paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        (second as CardView
                ).d.set(paddingStart, paddingTop, paddingEnd, paddingBottom)
        val contentPadding: Rect = (second as CardView
                ).c
        CardView.a(
            second as CardView
        , paddingStart + contentPadding.left, paddingTop + contentPadding.top, paddingEnd + contentPadding.right, paddingBottom + contentPadding.bottom)
    }
// method getTagBundle() (CameraX capture result; TagBundle is declared nowhere)
    override fun getTagBundle(): TagBundle {
        return first as TagBundle
    }
// method setRepeatingRequest() (CameraX capture session; the build has setRepeatingRequest2)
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
// method updateCameraState() (CameraX camera state; InternalCameraState, PublicCameraState, CameraRegistration and StateErrors are declared nowhere)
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
        val stateMachine = this.second as androidx.lifecycle.b
        if (!Objects.equals(stateMachine.d() as PublicCameraState?, newState)) {
            newState.toString()
            ViewBindings.isLoggable(3, "CameraStateMachine")
            stateMachine.i(newState)
        }
    }
// method getTimestamp() (CameraX capture result)
    override fun getTimestamp(): Long {
        val timestamp = captureData[CaptureResult.SENSOR_TIMESTAMP]
        return timestamp ?: -1L

    }
// method onActionItemClicked2() (appcompat action mode internals; SupportActionMode and ActionModeHost are declared nowhere)
    override fun onActionItemClicked2(mode: SupportActionMode, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked2(mode, item)
    }
// method onDestroyActionMode2() (appcompat action mode internals)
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
// method onPrepareActionMode() (appcompat action mode internals)
    override fun onPrepareActionMode(mode: SupportActionMode, menu: ActionMenu): Boolean {
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }
// method onCreateActionMode() (appcompat action mode internals)
    override fun onCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val viewGroup = (second as ActionModeHost).subDecor
        InsetsHelper.requestApplyInsets(viewGroup)
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }
// method captureBurst() (CameraX capture session; the build has captureBurst2)
    @Throws(CameraAccessException::class)
    fun captureBurst(requests: MutableList<CaptureRequest>, monitor: SessionMonitor, listener: CameraCaptureSession.CaptureCallback): Int {
        return (first as CameraCaptureSession).captureBurst(requests, CaptureCallbackWrapper(monitor, listener), (second as CameraHandlerHolder).handler)
    }
// method onItemClick() (ClickBinding, PageController and ItemClickAction are declared nowhere)
    override fun onItemClick() {
        val controller = (second as ClickBinding).controller as PageController
        controller.page.hintView.visibility = 8
        (first as ItemViewHolder).itemView.callOnClick()
        controller.page.hintHandled = true
    }
// method getAwbState() (CameraX capture result; AwbState is declared nowhere)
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
// method resumeSuspended() (ktor internals; ServerResponse and ChannelUtils are declared nowhere)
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
// method getPreviewType() (the interface it overrode is declared nowhere)
    override fun getPreviewType(quarterScreenType: EncodeOptions): Int = 2
// method getFlashState() (CameraX capture result)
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
// method isFlagSet() (media3 analytics events; EventFlags is declared nowhere)
    fun isFlagSet(flag: Int): Boolean {
        return (this.first as EventFlags).flags.get(flag)
    }
// method createCodec() (media3 codec adapter; CodecConfiguration, AsyncCodecAdapter and the buffer enqueuers are declared nowhere)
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
// method awaitResult() (ktor internals; ServerResponse and CallSaver are declared nowhere)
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
            throw ViewBindings.unwrapCancellation(e)
        }
    }
// method toString() (ktor HttpStatement; reads RequestBuilder.url, which the build's RequestBuilder does not have)
    override fun toString(): String = when (type) {
        27.toByte() -> "HttpStatement[${(first as RequestBuilder).url}]"
        else -> super.toString()
    }
// method encodeBitmap() (Glide bitmap encoder; FileEncoder, BitmapFileEncoder and BitmapRecycler are declared nowhere)
    override fun encodeBitmap(data: Any?, file: File, options: EncodeOptions): Boolean {
        val resource = data as PooledResource
        val encoder = second as BitmapFileEncoder
        val originalBitmap = (resource.get() as BitmapDrawable).bitmap
        val pool = first as BitmapRecycler
        return encoder.encodeBitmap(
            ResourceTranscoder(pool, originalBitmap), file, options
        )
    }
// method loadMetadata() (media3 cache file metadata)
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

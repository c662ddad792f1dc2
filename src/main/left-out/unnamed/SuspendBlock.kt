// Left out of the build: blocks of SuspendBlock that run coroutine bodies and flows no file writes (ProducerBlock, ContentBlock, CallbackBlock, CombinedFlow, RendererStateBlock, ViewCollectBlock, LaunchBlock kind 5; named at each block); nothing in the app constructs a SuspendBlock (its one maker, RequestTimeoutInterceptor, stays out of the build). Moved verbatim from src/main/java/unnamed/SuspendBlock.kt; not compiled.
// case 25 of invokeSuspend() and the method it calls, showVastAd() (makes a CallbackBlock and a ContentBlock)
            25 -> return showVastAd(result)
    /**
     * This is a resumable step. On first entry started is false: the result is checked and the ad
     * is either rejected or shown. A resumed call has started true and only checks the prior
     * result. Both paths reset showingState at the end, and a failed resumption also resets it
     * before rethrowing.
     */
    private fun showVastAd(result: Any?): Any? {
        val listener = second as com.moloco.sdk.internal.publisher.a1
        val ad = first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q
        val showingState = ad.g
        val recorder = ad.d
        val context = ad.a
        val vastAd = ad.f
        var downloadBucket: String? = null
        if (started) {
            try {
                ResultChecker.throwOnFailure(result)
            } catch (e: Throwable) {
                showingState.updateState(null, false)
                throw e
            }
        } else {
            // On first entry a failure in result is thrown before anything is read from ad or
            // vastAd.
            ResultChecker.throwOnFailure(result)
            val loadResult = vastAd.g
            // vastAd.g picks the path. A k0 passes its a to listener.a and stops. Anything that is
            // neither k0 nor l0 goes to Failures.unexpectedBranch and returns null. An l0 carries
            // the media to show.
            if (loadResult is com.moloco.sdk.internal.k0) {
                listener.a(loadResult.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c)
                return Unit
            }
            if (loadResult !is com.moloco.sdk.internal.l0) {
                Failures.unexpectedBranch()
                return null
            }
            val media = loadResult.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a
            // When the media file is gone, nothing is shown. A diagnostic event is logged and
            // recorded, and listener.a receives the media-file-not-exists error instead.
            if (!media.a.b.exists()) {
                MolocoLogger.info("VastFullscreenAdImpl", "VAST ad media file does not exist")
                val mediaFile = media.a.b
                val cacheDir = context.cacheDir
                var storage: com.moloco.sdk.internal.utils.c? = null
                try {
                    // Storage stats come from the parent of cacheDir, or from cacheDir itself when
                    // it has no parent. Any exception leaves storage null, so the storage bucket
                    // is left out.
                    val parent = cacheDir.parent
                    val fs = StatFs(parent ?: cacheDir.absolutePath)
                    storage = com.moloco.sdk.internal.utils.c(fs.availableBytes, fs.totalBytes)
                } catch (e: Exception) {
                    // storage stats are optional for the report
                }
                val storageBucket: String?
                if (storage != null) {
                    val total = storage.b
                    // storage.a is available bytes and storage.b is total bytes. Used percent is
                    // (total - available) * 100 / total in integer math; for example, 200 of 1000
                    // bytes available gives 80, which is high. Below 50 is low and below 75 is
                    // medium. A zero total gives no bucket.
                    val usedPercent: Int? = if (total > 0L) ((total - storage.a) * 100L / total).toInt() else null
                    storageBucket = if (usedPercent != null) {
                        if (usedPercent < 50) {
                            "low"
                        } else if (usedPercent < 75) {
                            "medium"
                        } else {
                            "high"
                        }
                    } else {
                        null
                    }
                } else {
                    storageBucket = null
                }
                val externalCacheDir = context.externalCacheDir
                val absolutePath = mediaFile.absolutePath
                // The external cache dir is checked first, with a case-sensitive prefix match; a
                // path under neither directory gets no location type.
                val locationType: String? =
                    if (externalCacheDir != null && absolutePath.startsWith(externalCacheDir.absolutePath, false)) {
                        "external"
                    } else if (absolutePath.startsWith(context.cacheDir.absolutePath, false)) {
                        "internal"
                    } else {
                        null
                    }
                val parentFile = mediaFile.parentFile
                // vastAd.g is read again here, and download progress is computed only while it is
                // an l0 with non-null media.
                val currentResult = vastAd.g
                val loaded = if (currentResult is com.moloco.sdk.internal.l0) currentResult else null
                var downloadPercent: Int? = null
                if (loaded != null) {
                    val loadedMedia = loaded.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a?
                    if (loadedMedia != null) {
                        // The stream state for the media's d decides the percent. A d sets 100, an
                        // f gives progress a * 100 / b, an e leaves it null, and any other type
                        // returns null from the whole method.
                        val stream = vastAd.c.c.a(loadedMedia.a.d)
                        if (stream is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d) {
                            downloadPercent = 100
                        } else if (stream is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                            val progress = stream.b
                            val total = progress.b
                            // For example, a = 512 and b = 2048 gives 25. A b of zero or less
                            // gives no percent.
                            downloadPercent = if (total > 0L) (progress.a * 100L / total).toInt() else null
                        } else if (stream !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e) {
                            Failures.unexpectedBranch()
                            return null
                        }
                    }
                }
                if (downloadPercent != null) {
                    // The upper bounds are inclusive: 33 is 0-33, 66 is 34-66, 99 is 67-99, and
                    // only 100 or more is 100.
                    downloadBucket = if (downloadPercent <= 33) {
                        "0-33"
                    } else if (downloadPercent <= 66) {
                        "34-66"
                    } else if (downloadPercent < 100) {
                        "67-99"
                    } else {
                        "100"
                    }
                }
                // The same fields are logged as text and then recorded as an event. The log prints
                // null for missing values, while the event omits them.
                MolocoLogger.info(
                    "VastFullscreenAdImpl",
                    ("\n                    ACM Event: vast_show_file_not_exists\n                    - storage_bucket_at_show: " + storageBucket +
                        "\n                    - storage_bucket_at_load: " + vastAd.l +
                        "\n                    - download_bucket_at_show: " + downloadBucket +
                        "\n                    - cache_location_type: " + locationType +
                        "\n                    - cache_dir_exists: " + (parentFile != null && parentFile.exists())).trimIndent()
                )
                val loadEvent = vastAd.k_2
                if (loadEvent != null) {
                    // A set vastAd.k_2 goes to recorder.b before the new event goes to recorder.a.
                    recorder.b(loadEvent)
                }
                val event = com.moloco.sdk.acm.d("vast_show_file_not_exists")
                event.a("cache_dir_exists", (parentFile != null && parentFile.exists()).toString())
                if (storageBucket != null) {
                    event.a("storage_bucket_at_show", storageBucket)
                }
                val loadBucket = vastAd.l
                if (loadBucket != null) {
                    event.a("storage_bucket_at_load", loadBucket)
                }
                if (downloadBucket != null) {
                    event.a("download_bucket_at_show", downloadBucket)
                }
                if (locationType != null) {
                    event.a("cache_location_type", locationType)
                }
                recorder.a(event)
                listener.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR)
                return Unit
            }
            val showResult: Any?
            try {
                // The close callback, options and recorder are stored in VastActivity's static
                // fields before ContentBlock runs on the main dispatcher with the media, renderer
                // and callbacks.
                val renderer = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?
                val onClose = com.moloco.sdk.internal.publisher.nativead.b(
                    0, ad, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q::class.java,
                    "onClose", "onClose()V", 0, 5
                )
                val options = ad.c
                val adUnitId = ad.b.f
                val activityRecorder = ad.d
                val callbacks = CallbackBlock(ad, listener, 26)
                // started is set before the suspending call, so a resumption after withContext
                // takes the started branch.
                started = true
                VastActivity.j = options
                VastActivity.h = onClose
                VastActivity.k = activityRecorder
                showResult = Coroutines.withContext(
                    MainDispatcherHolder.dispatcher,
                    ContentBlock(media, renderer, callbacks, context, adUnitId, null, 5),
                    this
                )
            } catch (e: Throwable) {
                // A failure while preparing or starting the show clears showingState before it
                // propagates.
                showingState.updateState(null, false)
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            // Only the suspended marker is returned. Any other showResult falls through to reset
            // showingState and return Unit.
            if ((if (showResult !== suspended) Unit else showResult) === suspended) {
                return suspended
            }
        }
        showingState.updateState(null, false)
        return Unit
    }
// case 11 of invokeSuspend() (runs a ProducerBlock, a flow body no file writes)
                val suspended = COROUTINE_SUSPENDED
                /**
                 * The shape is the same as the other cases: the first pass checks result, builds
                 * the work and sets started before the suspending call; a resumed pass only checks
                 * result.
                 */
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val context = first as Context?
                    val counter = second as AtomicInteger?
                    val channel = third as kotlinx.coroutines.channels.SendChannel<Any?>?
                    val producer = ProducerBlock(context, counter, channel, null, 0)
                    // The ProducerBlock is wrapped as a flow and collected with NoOpCollector,
                    // which receives whatever it emits.
                    val flow = BlockFlow(producer)
                    val collector = NoOpCollector.INSTANCE
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
// case 21 of invokeSuspend() (invokes a ContentBlock, a Moloco ad body no file writes)
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as AsyncScope
                    val block = second as ContentBlock
                    val target = third as SendTarget?
                    val context = scope.getContext()
                    // The collector pairs the optional target with the scope's context, and
                    // ContentBlock is invoked with it.
                    val collector = ContextCollector(target, context)
                    started = true
                    if (block.invoke(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
// case 23 of invokeSuspend() (combines WorkManager constraint flows with a CombinedFlow, a combination no file writes)
                val workSpec = second as WorkSpecHandle?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val tracker = first as ConstraintsTracker
                    // Only controllers whose hasConstraint accepts workSpec get a flow. Each
                    // becomes a TrackBlock flow, the flows are combined, and distinctUntilChanged
                    // drops repeated equal values before ForwardingCollector passes them on with
                    // listener and workSpec.
                    val matching = (tracker.controllers as Iterable<*>).filter { (it as ConstraintController).hasConstraint(workSpec) }
                    val flows: List<DataFlow> = matching.map { CoroutineUtils.buildFlow(TrackBlock(it as ConstraintController, null, 7)) }
                    val combined = FlowOps.distinctUntilChanged(CombinedFlow(flows.toList().toTypedArray(), 6))
                    val listener = third as ConstraintListener?
                    val collector = ForwardingCollector(listener, workSpec, 3)
                    started = true
                    if (combined.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
// case 24 of invokeSuspend() (collects the Moloco renderer state with a RendererStateBlock, a body no file writes)
                val processor = third as com.moloco.sdk.acm.eventprocessing.c?
                val renderer = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as AsyncScope?
                    val jobs = listOf(
                        Coroutines.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(renderer, processor, null, 0), 3),
                        Coroutines.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(renderer, processor, null, 1), 3),
                        Coroutines.launch(scope, null, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j(renderer, processor, null, 2), 3)
                    )
                    val state = renderer.e.d
                    // Three jobs are launched in scope first, each from a j built with renderer,
                    // processor and 0, 1 or 2. Their list goes to RendererStateBlock, which is
                    // used to collect renderer.e.d.
                    val task = RendererStateBlock(jobs, renderer, null, 21)
                    started = true
                    if (RuntimeUtils.collectWith(state, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
// case 26 of invokeSuspend() (runs a LaunchBlock kind 5 and a ViewCollectBlock, Moloco ad bodies no file writes)
                val view = second as View?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as ProducerScopeRef?
                    val flow = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0.c(
                        CoroutineUtils.buildFlow(LaunchBlock(view, null, 5))
                    )
                    // A LaunchBlock with view and 5 is built into a flow and passed through j0.c.
                    // ViewCollectBlock then collects it with the view, scope and target.
                    val target = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s?
                    val block = ViewCollectBlock(view, scope, target, null)
                    started = true
                    if (RuntimeUtils.collectWith(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit

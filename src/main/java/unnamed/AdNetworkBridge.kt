/*
 * Routes callbacks and helper work for many unrelated subsystems through one object whose three
 * untyped fields, context, callback and holder, are filled by one of the constructors and then
 * cast back by whichever method runs. Each method assumes the layout its matching constructor set
 * up, so calling it on an instance built for another role fails at the first cast. Several methods
 * also write the fields back, for example extractor selection stores the input and the chosen
 * extractor, init stores the track, and consume replaces the format, so later calls on the same
 * instance see that state. The companion holds static helpers for image decode errors, query
 * strings, junk access keys and localized text lookups.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import applock.lockapps.fingerprint.password.locker.R
import coil.target.GenericViewTarget
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzfw
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.internal.ads.zzbwa
import com.google.android.gms.internal.ads.zzbxk
import com.google.android.gms.internal.ads.zzbyg
import com.google.android.gms.internal.ads.zzcgn
import com.google.android.gms.internal.ads.zzclm
import com.google.android.gms.internal.ads.zzcni
import com.google.android.gms.internal.ads.zzdus
import com.google.android.gms.internal.ads.zzeqf
import dev.`in`.common.core.service.DownloadService
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Reader
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject

class AdNetworkBridge : InitCallback, com.android.billingclient.api.BillingClientStateListener, FocusMover, RequestCallback, SectionReader, TrackOutputProvider,
    NativeBannerListener, MediationAdLoadCallback<MediationInterstitialAd, InterstitialAdCallbackAdapter>, zzcni,
    InstanceProvider {

    /**
     * First slot. Depending on the constructor it holds an activity or context, the device-info
     * key array, a format entry, a wrapped track output provider, a focus root, or an empty list,
     * and each method casts it to the type its role expects.
     */
    @JvmField
    var context: Any? = null

    /**
     * Second slot: a listener, provider state, the download service, a subtitle parser factory, a
     * focus modifier chain or request headers. selectExtractor later stores the chosen extractor
     * here and init stores the timestamp shifter.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Third slot: a loader, manager, label map, query parameters, package name, per-track cache or
     * dialog. selectExtractor later stores the extractor input here and init stores the created
     * track output.
     */
    @JvmField
    var holder: Any? = null

    /** As a stored configuration row (ConfigStore.loadConfig): the stored config bytes. */
    @JvmField
    var payload: Any? = null

    constructor()

    /**
     * Assigns the arguments in order to context, callback and holder whatever their names say. The
     * boolean is never read and only sets this overload apart from the three-argument one.
     */
    constructor(callback: Any?, holder: Any?, extra: Any?, ignoredFlag: Boolean) {
        this.context = callback
        this.callback = holder
        this.holder = extra
    }

    /**
     * Assigns the arguments in a rotated order compared with the four-argument constructor: the
     * first goes to holder, the second to context and the third to callback, so callers must pick
     * the overload that matches the layout their methods expect.
     */
    constructor(a: Any?, b: Any?, c: Any?) {
        this.holder = a
        this.context = b
        this.callback = c
    }

    /**
     * Sets up the device-info reporter used by buildRequestBody and postDeviceInfo: context holds
     * the eleven JSON keys read by index, and callback holds the service used for preferences,
     * resources and package information.
     */
    constructor(bundle: DownloadService) {
        // Keys of the device info fields sent to the server
        context = arrayOf("loc", "tzo", "lan", "suc", "ron", "ven", "pve", "apm", "density", "manu", "extends")
        // This value is replaced two lines below by the package name, so buildRequestBody sends
        // the package name under key index 7, "apm".
        holder = "app_name"
        callback = bundle
        holder = bundle.packageName
    }

    /**
     * Builds a format entry whose sample MIME type is normalized and keeps it in context. init
     * announces this format on its track, and consume swaps in a rebuilt copy whenever the
     * subsample offset changes.
     */
    constructor(mimeType: String) {
        val builder = EntryBuilder()
        builder.sampleMimeType = androidx.media3.common.MimeTypes.normalizeMimeType(mimeType)
        context = Entry2(builder)
    }

    /**
     * Wraps another track output provider. holder starts as an empty per-id cache that track()
     * fills lazily, so each wrapped track is created only once.
     */
    constructor(output: TrackOutputProvider, parserFactory: SubtitleParserFactory) {
        this.context = output
        this.callback = parserFactory
        holder = SparseArray<TranscodingTrackOutput>()
    }

    /**
     * Kind 17 makes context and callback the same empty list. Any other kind creates a new focus
     * target as the root in context, and stores in callback the modifier chain that attaches the
     * default focus properties to it.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            17 -> {
                context = Collections.EMPTY_LIST
                callback = context
            }
            else -> {
                val target: UiModifier = FocusTarget()
                context = target
                val marker = FocusDefaults.marker
                callback = target.then(FocusDefaults.properties)
            }
        }
    }

    /**
     * Builds the dialog and shows it at once. The confirm text comes from buttonTextRes and the
     * second button text from a fixed string resource. The activity is kept in context, the
     * listener in callback and the dialog in holder.
     */
    constructor(activity: Activity, title: String, message: String, iconRes: Int, buttonTextRes: Int, listener: Function0<*>) {
        this.context = activity
        this.callback = listener
        val dialog = RecycleDeleteDialog(
            activity, title, message, activity.getString(buttonTextRes), activity.getString(2131886411), iconRes, false
        )
        this.holder = dialog
        // The click and dismiss handlers both receive this bridge, so through its fields they can
        // reach the listener and the dialog.
        dialog.clickHandler = DialogContext(this, 13.toByte())
        dialog.setOnDismissListener(DialogDismissHandler(this, 0.toByte()))
        dialog.show()
    }

    /**
     * Runs when camera initialization succeeds. It copies the CameraX instance kept in holder into
     * the provider state held in callback, and stores the application context unwrapped from
     * context. The void result carries nothing and is ignored.
     */
    override fun onInitSuccess(result: Any?) {
        val unused = result as Void?
        val provider = this.callback as CameraProviderState
        provider.cameraX = holder as CameraXCore
        provider.appContext = ContextUnwrapper.applicationContext(context as Context)
    }

    /**
     * Chooses the extractor for a stream and initializes it with output. The chosen extractor is
     * cached in callback, so a second call reuses it without sniffing again. With one candidate no
     * sniffing happens. With several, each is sniffed in order and the first that accepts wins. If
     * none accepts, an UnrecognizedFormatException naming every candidate is thrown.
     */
    fun selectExtractor(
        reader: DataReader,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: TrackOutputProvider
    ) {
        // The input is stored before the early return, so currentInputPosition follows this new
        // input even when a cached extractor is kept.
        val input = DefaultExtractorInput(reader, position, length)
        this.holder = input
        if ((this.callback as MediaExtractor?) != null) {
            return
        }
        // The candidates are created on every call from the factory in context, using the URI and
        // response headers, which can narrow or reorder the list.
        val extractors = (context as ExtractorsFactory).createExtractors(uri, headers)
        val count = extractors.size
        val emptySeq = ImmutableList.of<Any>()
        Preconditions.checkArgument(count >= 0, "expectedSize cannot be negative but was: %s", count)
        val failureDetails = ImmutableList.builderWithExpectedSize<Any>(count)
        val selected: MediaExtractor
        // Example: a factory returning only one extractor skips sniffing and uses it directly,
        // while a list of three is sniffed until the first one returns true.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.callback = extractor
                        break
                    }
                    // Failure details are gathered only from extractors that returned false. Those
                    // that hit end of input add nothing.
                    failureDetails.addAll(extractor.sniffFailureDetails())
                } catch (e: EOFException) {
                    // Input ended while sniffing; try the next extractor
                } finally {
                    // A rejected sniff must leave the read position where it started. Resetting
                    // the peek position afterwards lets the next candidate, or the chosen
                    // extractor, peek the data again from the start.
                    Checks.checkState((this.callback as MediaExtractor?) != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            val found = this.callback as MediaExtractor?
            if (found == null) {
                // Example message for two candidates named A and B: "None of the available
                // extractors (A, B) could read the stream."
                val message = "None of the available extractors (" +
                    TextJoiner(", ").join(
                        Lists.transform(ImmutableList.copyOf(extractors), ExtractorNameGetter(0.toByte()))
                    ) + ") could read the stream."
                val details = failureDetails.build()
                val exception = UnrecognizedFormatException(message, null, false, 1)
                details.asList()
                throw exception
            }
            selected = found
        } else {
            selected = extractors[0]
            this.callback = selected
        }
        // init runs only after the extractor is chosen and stored, whichever path chose it.
        selected.init(output)
    }

    /**
     * Moves focus from the active target one step in direction and returns whether it moved. An
     * explicit request in the active target's properties is tried first. Otherwise a search runs
     * from the root or from the active target. If that finds nothing, a next or previous move may
     * clear focus and retry once.
     */
    override fun moveFocus(direction: Int): Boolean {
        val root = this.context as FocusTarget
        // Without an active focus target there is nothing to move from, so the call reports false.
        val active = MiscUtils.activeFocusTarget(root) ?: return false
        // holder must already hold the layout direction before any move, or this throws
        // UninitializedPropertyAccessException.
        val layoutDirection = this.holder as LayoutDirectionKind?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutDirection has not been initialized")
        val properties = active.properties
        var request: FocusRequest?
        if (direction == 1) {
            request = properties.next
        } else if (direction == 2) {
            request = properties.previous
        } else if (direction == 5) {
            request = properties.up
        } else if (direction == 6) {
            request = properties.down
        } else if (direction == 3) {
            // With layout direction ordinal 0, code 3 reads start and code 4 reads end. With
            // ordinal 1 these swap. Any other ordinal throws.
            request = when (layoutDirection.ordinal) {
                0 -> properties.start
                1 -> properties.end
                else -> throw NoWhenBranchMatchedException()
            }
            // DEFAULT counts as unset here, so the plain left property is the fallback. Example:
            // ordinal 0, start is DEFAULT, left is R, so R gets the request.
            if (request == FocusRequest.DEFAULT) {
                request = null
            }
            if (request == null) {
                request = properties.left
            }
        } else if (direction == 4) {
            request = when (layoutDirection.ordinal) {
                0 -> properties.end
                1 -> properties.start
                else -> throw NoWhenBranchMatchedException()
            }
            if (request == FocusRequest.DEFAULT) {
                request = null
            }
            if (request == null) {
                request = properties.right
            }
        } else if (direction == 7) {
            request = FocusRequest.DEFAULT
        } else {
            if (direction != 8) {
                error("invalid FocusDirection")
            }
            request = FocusRequest.DEFAULT
        }
        // Any resolved request other than DEFAULT wins outright, and no search runs.
        if (request != FocusRequest.DEFAULT) {
            request!!.requestFocus()
            return true
        }
        val currentDirection = this.holder as LayoutDirectionKind?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutDirection has not been initialized")
        // The same visitor is passed to every search below, and it starts from the currently
        // active target.
        val visitor = FocusVisitor(active, 8.toByte())
        val found: Boolean
        // Codes 1 and 2 walk the tree forward or backward from the root, codes 3 to 6 run a
        // directional search from the root, code 7 searches inside the active target, and code 8
        // visits the active target's parent.
        if (direction == 1 || direction == 2) {
            found = if (direction == 1) {
                SharedUtils.searchForward(root, visitor)
            } else {
                if (direction != 2) {
                    error("This function should only be used for 1-D focus search")
                }
                SharedUtils.searchBackward(root, visitor)
            }
        } else if (direction == 3 || direction == 4 || direction == 5 || direction == 6) {
            found = DirectionalFocus.search(root, direction, visitor)
        } else if (direction == 7) {
            // Code 7 turns the layout direction into a search direction: ordinal 0 searches with 4
            // and ordinal 1 with 3, the same codes used for right and left.
            val enterDirection = when (currentDirection.ordinal) {
                0 -> 4
                1 -> 3
                else -> throw NoWhenBranchMatchedException()
            }
            val target = MiscUtils.activeFocusTarget(root)
            found = if (target != null) DirectionalFocus.search(target, enterDirection, visitor) else false
        } else {
            if (direction != 8) {
                error("Invalid FocusDirection")
            }
            val target = MiscUtils.activeFocusTarget(root)
            val parent = if (target != null) MiscUtils.focusParent(target) else null
            // The parent is visited only when it exists and is not the root itself, so code 8
            // never hands focus back to the root this way.
            found = if (parent != root && parent != null) visitor.invoke(parent) as Boolean else false
        }
        // When the search found nothing, only next or previous moves can still succeed, and only
        // when the root is in state ordinal 0, 1, 2 or 4 and not focused. Ordinals 3 and 5 always
        // report false.
        if (!found) {
            val moved: Boolean = when (root.focusState.ordinal) {
                0, 1, 2, 4 -> {
                    if (!root.focusState.isFocused()) {
                        if (direction == 1 || direction == 2) {
                            clearFocus(false)
                            // The retry runs only if clearing focus left the root focused. The
                            // nested call cannot take this branch again because that branch needs
                            // an unfocused root, so it recurses at most once.
                            if (root.focusState.isFocused()) moveFocus(direction) else false
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
                3, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (!moved) {
                return false
            }
        }
        return true
    }

    /**
     * Logs the show event and reports an impression for the activity in context to the listener in
     * callback.
     */
    override fun onAdShown(banner: NativeBanner) {
        LockServiceController.getDefaultInstance()
        val activity = context as Activity
        LockServiceController.logMessage("VKNativeBanner:onShow")
        (callback as AdErrorReporter).onAdImpression(activity)
    }

    /**
     * Passes the seek map straight to the wrapped provider. Only track() adds behaviour of its
     * own.
     */
    override fun seekMap(map: SeekMapInfo) {
        (context as TrackOutputProvider).seekMap(map)
    }

    /**
     * When loaded is true, it hands owner.a.a to the object from webView.g1() if both are present,
     * then calls c() on the future in holder and returns. Otherwise it passes a zzeqf with code 1
     * and a message holding the error code, description and failing URL to b().
     */
    override fun F(description: String, errorCode: Int, failingUrl: String, loaded: Boolean) {
        val owner = this.context as zzdus
        val webView = this.callback as zzclm
        val future = this.holder as zzcgn
        if (loaded) {
            val config: zzfw? = owner.a.a
            if (config != null && webView.g1() != null) {
                webView.g1().N5(config)
            }
            future.c()
            return
        }
        val message = "Html video Web View failed to load. Error code: $errorCode, Description: $description, Failing URL: $failingUrl"
        future.b(zzeqf(1, message))
    }

    /**
     * Derives decode options for an image request from three checks: the hardware bitmap rules
     * plus the size policy in holder, the connectivity state in callback, and whether both target
     * dimensions are defined.
     */
    fun createOptions(request: ImageRequestSpec, size: SizeSpec): DecodeOptions {
        // Example: a HARDWARE request whose view is attached but not hardware accelerated fails
        // isHardwareBitmapAllowed and decodes as ARGB_8888 instead.
        val config = if (isHardwareBitmapAllowed(request, request.bitmapConfig) &&
            (this.holder as HardwareBitmapPolicy).allowsFor(size)
        ) request.bitmapConfig else Bitmap.Config.ARGB_8888
        // When offline, the request's network cache policy is replaced by the fixed policy value
        // 4.
        val networkCachePolicy = if ((this.callback as ConnectivityState).isOnline) request.networkCachePolicy else 4
        // RGB_565 is only allowed when the chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8
        val width = size.size.width
        val undefined = DimensionValue.UNDEFINED
        // The request's scale is used only when both width and height are defined. If either is
        // UNDEFINED, the fixed scale 2 is used.
        val scale = if (width != undefined && size.size.height != undefined) request.scale else 2
        return DecodeOptions(
            request.context, config, size, scale, ImageDefaults.allowInexactSize(request), allowRgb565,
            request.colorSpace, request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags,
            networkCachePolicy
        )
    }

    /**
     * Scans each storage root's Android/data/<group folder>/ directory for direct children whose
     * extension hints at temporary, log or cache data, and adds a checked entry for each to the
     * group. The group is emitted after every root that adds or already holds entries. Entries
     * build up across roots, so a later emission includes those from earlier roots.
     */
    suspend fun scanAndroidDataFolders(appContext: Context, group: AppJunkGroup, collector: FlowCollector<AppJunkGroup>) {
        // holder maps the category keys "temp", "log" and "cache" to display labels. A missing
        // label gives an empty category.
        val labels = this.holder as HashMap<String?, String?>
        for (root in StorageRoots.list(appContext)) {
            val dataDir = File("${root as String}/Android/data/")
            if (!dataDir.exists()) {
                continue
            }
            // Cancellation is checked once per storage root that has an Android/data directory,
            // not once per file.
            coroutineContext.ensureActive()
            val folderName = group.folderName
            val entries = group.entries
            val appDir = File(dataDir, "$folderName/")
            if (!appDir.exists()) {
                continue
            }
            val files = appDir.listFiles()
            if (files != null && files.size != 0) {
                for (file in files) {
                    val name = file.name
                    // The extension is everything after the last dot, lowercased. A name without a
                    // dot keeps its whole name, so "tmpdir" matches as well. Example: "Trace.LOG"
                    // gives "log".
                    val extension = name.substring(name.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
                    val entry: JunkFileEntry?
                    if (extension.contains("tmp", false)) {
                        entry = JunkFileEntry()
                        entry.checked = true
                        entry.path = file.absolutePath
                        entry.size = FileSizes.folderSize(file)
                        // The size comes from folderSize for files and directories alike.
                        entry.category = labels["temp"] ?: ""
                    } else if (extension.contains("temp", false)) {
                        entry = JunkFileEntry()
                        entry.checked = true
                        entry.path = file.absolutePath
                        entry.size = FileSizes.folderSize(file)
                        entry.category = labels["temp"] ?: ""
                    } else if (extension.contains("log", false)) {
                        entry = JunkFileEntry()
                        entry.checked = true
                        entry.path = file.absolutePath
                        entry.size = FileSizes.folderSize(file)
                        entry.category = labels["log"] ?: ""
                    } else if (extension.contains("cache", false)) {
                        entry = JunkFileEntry()
                        entry.checked = true
                        entry.path = file.absolutePath
                        entry.size = FileSizes.folderSize(file)
                        entry.category = labels["cache"] ?: ""
                    } else {
                        entry = null
                    }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                if (!entries.isEmpty()) {
                    collector.emit(group)
                }
            }
        }
    }

    /**
     * Handles camera initialization failure by resetting provider state on the main thread,
     * shutting down the CameraX instance, and clearing the provider's futures, cameras and use
     * cases. The method blocks until the reset has run and throws if the main thread does not run
     * it within 30 seconds.
     */
    override fun onInitFailure(throwable: Throwable) {
        val provider = this.callback as CameraProviderState
        val resetTask = ProviderResetTask(provider, 7.toByte())
        // On the main thread the reset runs inline. Posting it and waiting there would block the
        // very thread that has to run it.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            resetTask.run()
        } else {
            // The latch is handed to the posted runnable. If posting fails, checkState throws
            // before any wait begins.
            val latch = CountDownLatch(1)
            SharedUtils.checkState(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(LatchedRunnable(resetTask, latch, 11.toByte()))
            )
            try {
                // The wait lasts 30000 ms. A timeout becomes an IllegalStateException and an
                // interrupt is rethrown unchecked, so the cleanup below does not run in either
                // case.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e: InterruptedException) {
                throw InterruptedRuntimeException(e)
            }
        }
        val cameraX = provider.cameraX as CameraXCore?
        val shutdown: com.google.common.util.concurrent.ListenableFuture<*>
        if (cameraX != null) {
            // The init lock stops the state check and the shutdown step from interleaving with
            // initialization on another thread.
            shutdown = synchronized(cameraX.initLock) {
                // Pending retry callbacks tagged "retry_token" are dropped so that no retry starts
                // after shutdown.
                cameraX.handler.removeCallbacksAndMessages("retry_token")
                val state = InitStates.ordinal(cameraX.initState)
                // State ordinal 0 moves straight to 5 with a finished future. Ordinal 1 throws
                // because initialization is still running. Ordinals 2 and 3 set 5, release the
                // init task and start a new shutdown future. Any other ordinal returns the
                // shutdown future already stored.
                if (state != 0) {
                    if (state == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (state == 2 || state == 3) {
                        cameraX.initState = 5
                        CameraXCore.release(cameraX.initTask)
                        cameraX.shutdownFuture = MiscUtils.futureOf(ShutdownResolver(cameraX, 5.toByte()))
                    }
                    cameraX.shutdownFuture
                } else {
                    cameraX.initState = 5
                    ImmediateFutures.DONE
                }
            }
        } else {
            shutdown = ImmediateFutures.DONE
        }
        // The provider's futures and collections are replaced under its own lock, so readers
        // holding that lock see a consistent reset state.
        synchronized(provider.lock) {
            provider.initFuture = null
            provider.shutdownFuture = shutdown
            (provider.cameraMap as HashMap<*, *>).clear()
            (provider.useCaseSet as HashSet<*>).clear()
        }
        provider.cameraX = null
        provider.appContext = null
    }

    /**
     * Builds a new AdRepository on every call, from the config and storage providers in context
     * and callback and the Android context inside holder's module. Both providers are asked again
     * each time.
     */
    override fun provide(): Any? {
        val config = (this.context as InstanceProvider).provide()
        val storage = (callback as InstanceProvider).provide() as StorageSource
        val appContext = ((holder as ContextModule).contextHolder as ContextHolder).context
        return AdRepository(config as ConfigSource, storage, appContext)
    }

    /**
     * Consumes keyboard commands from the channel in holder for as long as the channel stays open.
     * For a focused view it folds each burst of queued commands into one restart and one show/hide
     * decision. For an unfocused view it discards the burst.
     */
    suspend fun processInputCommands() {
        val commands = this.holder as Channel<InputCommand>
        for (received in commands) {
            var command: InputCommand? = received
            val view = context as View
            val inputAccess = callback as InputMethodAccess
            val channel = holder as Channel<InputCommand>
            if (view.isFocused) {
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Collapse all queued commands into a single restart / show-hide decision
                while (command != null) {
                    // Ordinal 0 requests a restart and show, and ordinal 1 a restart and hide.
                    // Ordinals 2 and 3 set show or hide only if no restart-with-hide was seen
                    // earlier in the burst. Example: ordinals [1, 2] end as a hide followed by a
                    // restart.
                    when (command.ordinal) {
                        0 -> {
                            restartInput = true
                            showKeyboard = restartInput
                        }
                        1 -> {
                            restartInput = false
                            showKeyboard = restartInput
                        }
                        2, 3 -> if (restartInput != false) {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                    }
                    command = channel.tryReceive().getOrNull()
                }
                // A restart that goes with showing runs before the keyboard is shown, so the shown
                // keyboard uses the restarted input connection.
                if (restartInput == true) {
                    ((inputAccess.lazyManager as Lazy<*>).value as InputMethodManager).restartInput(view)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((inputAccess.lazyManager as Lazy<*>).value as InputMethodManager).showSoftInput(view, 0)
                    } else {
                        val windowToken = view.windowToken
                        ((inputAccess.lazyManager as Lazy<*>).value as InputMethodManager)
                            .hideSoftInputFromWindow(windowToken, 0)
                    }
                }
                // A restart that goes with hiding runs after the hide, so the window token is
                // released first.
                if (restartInput == false) {
                    ((inputAccess.lazyManager as Lazy<*>).value as InputMethodManager).restartInput(view)
                }
            } else {
                // An unfocused view cannot take input, so every command already queued is drained
                // and dropped.
                while (!channel.tryReceive().isFailure) {
                }
            }
        }
    }

    /**
     * Shows the interstitial from the manager in holder on the activity in context, reporting to
     * the callback.
     */
    override fun execute() {
        (holder as InterstitialAdManager2).showAd(context as Activity, callback as AdCallback)
    }

    /**
     * Prepares the subtitle-style output. The shifter is stored for consume, a new track id is
     * generated and read, and a track of type 5 is created, stored in holder and told the format
     * from context before any sample arrives.
     */
    override fun init(adjuster: TimestampShifter, output: TrackOutputProvider, idGenerator: TrackIds) {
        this.callback = adjuster
        // nextId and ensureInitialized must run before trackId is read.
        idGenerator.nextId()
        idGenerator.ensureInitialized()
        val track = output.track(idGenerator.trackId, 5)
        holder = track
        track.format(context as Entry2)
    }

    /**
     * Writes the whole remaining buffer as one sample. Its time is the shifter's last sample plus
     * offset, or the first sample time if there is no last sample. Data is dropped while either
     * that time or the offset still equals the sentinel value. init must have run first or the
     * null check throws.
     */
    override fun consume(data: ParsableBytes) {
        Checks.checkStateNotNull(this.callback as TimestampShifter?)
        val sdkLevel = Constants2.SDK_INT
        val adjuster = this.callback as TimestampShifter
        // Both values are read while holding the shifter's lock, so each read sees a consistent
        // last-sample and offset pair.
        val lastTimestamp = synchronized(adjuster) {
            val last = adjuster.lastSampleUs
            if (last != -9223372036854775807L) last + adjuster.offsetUs else adjuster.firstSampleUs()
        }
        val shifter = this.callback as TimestampShifter
        val offset = synchronized(shifter) {
            shifter.offsetUs
        }
        if (lastTimestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = this.context as Entry2
            // When the offset changes, a rebuilt format with the new subsample offset replaces
            // context and is sent to the track before the sample that needs it.
            if (offset != format.subsampleOffsetUs) {
                val builder = format.toBuilder()
                builder.subsampleOffsetUs = offset
                val updated = Entry2(builder)
                this.context = updated
                (this.holder as SampleTrackOutput).format(updated)
            }
            // All remaining bytes go out as a single sample with flags 1 and offset 0, stamped
            // with the computed time.
            val size = data.bytesLeft()
            (this.holder as SampleTrackOutput).sampleData(data, size, 0)
            (this.holder as SampleTrackOutput).sampleMetadata(lastTimestamp, 1, size, 0, null)
        }
    }

    /**
     * Passes the value of adError.b() to d() on the callback in context. A RemoteException is only
     * logged.
     */
    override fun onFailure(adError: AdError) {
        try {
            (context as zzbxk).d(adError.b())
        } catch (e: RemoteException) {
            zzo.c("", e)
        }
    }

    /**
     * Resolves each group's entries to real paths and sizes from the key and path maps, keeps the
     * entries that exist and are not empty, and emits each group with its kept entries and summed
     * size. Cancellation is checked between groups. An exception while handling one entry drops
     * only that entry, and one while handling a group skips only that group.
     */
    suspend fun resolveJunkEntries(
        keyMap: HashMap<String?, String?>,
        groups: List<AppJunkGroup>,
        pathMap: HashMap<String?, String?>,
        collector: FlowCollector<AppJunkGroup>
    ): Serializable {
        val result = ArrayList<AppJunkGroup>()
        // Folder maps are cached per volume path for the length of this call, so each path is
        // scanned by VolumeScanner at most once.
        val volumeCache = LinkedHashMap<String, Map<Any?, Any?>>()
        val count = groups.size
        for (index in 0 until count) {
            coroutineContext.ensureActive()
            val group = groups[index]
            try {
                val entries = group.entries
                val kept = ArrayList<JunkFileEntry>()
                var total = 0L
                for (position in 0 until entries.size) {
                    try {
                        val entry = entries[position] as JunkFileEntry
                        // An entry needs an app key that keyMap maps to a key present in pathMap.
                        // Keys come from parseNameParts, and a key mapped to null only passes if
                        // pathMap has a null key.
                        if (entry.appKey.length == 0) {
                            continue
                        }
                        val key = keyMap[entry.appKey]
                        if (!pathMap.containsKey(key)) {
                            continue
                        }
                        // Without a folder key the entry points at the mapped path itself. Entry
                        // types 1, 2, 5 and 6 are measured recursively with folderSize, and other
                        // types by file length.
                        if (TextUtils.isEmpty(entry.folderKey)) {
                            val path = pathMap[key]!!
                            if (entry.useDocumentTree) {
                                DocumentSizes.fill(entry, path)
                            } else {
                                val file = File(path)
                                val type = entry.type
                                if (type == 1 || type == 2 || type == 5 || type == 6) {
                                    entry.size = FileSizes.folderSize(file)
                                } else {
                                    entry.size = file.length()
                                }
                                entry.path = path
                            }
                        } else {
                            val path = pathMap[key]!!
                            val folders: Map<Any?, Any?>
                            // Example: two entries on the same volume path cause one mapFolders
                            // call. The second entry reads the cached map.
                            if (!volumeCache.containsKey(path)) {
                                folders = VolumeScanner.mapFolders(path) as Map<Any?, Any?>
                                volumeCache.put(path, folders)
                            } else {
                                folders = volumeCache[path]!!
                            }
                            // The folder key must resolve through keyMap to a folder on that
                            // volume, or the entry is skipped.
                            if (!folders.containsKey(keyMap[entry.folderKey])) {
                                continue
                            }
                            // Folders under Android/data are not readable on Android 11+
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                PathNormalizer.normalize(folders[keyMap[entry.folderKey]].toString())
                                    .startsWith("/android/data", false)
                            ) {
                                continue
                            }
                            val folderKey = entry.folderKey
                            // A sub path is appended to the resolved folder. Outside the document
                            // tree the entry keeps a path only if that file exists, and otherwise
                            // stays pathless and is dropped below.
                            if (!TextUtils.isEmpty(entry.subPath)) {
                                try {
                                    val subFolder = "${folders[keyMap[folderKey]]}/${entry.subPath}"
                                    if (entry.useDocumentTree) {
                                        DocumentSizes.fill(entry, subFolder)
                                    } else {
                                        val file = File(subFolder)
                                        if (file.exists()) {
                                            entry.path = subFolder
                                            val type = entry.type
                                            if (type != 1 && type != 2 && type != 5 && type != 6) {
                                                entry.size = file.length()
                                            } else {
                                                entry.size = FileSizes.folderSize(file)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    val folder = folders[keyMap[folderKey]] as String
                                    if (entry.useDocumentTree) {
                                        DocumentSizes.fill(entry, folder)
                                    } else {
                                        val file = File(folder)
                                        entry.path = folder
                                        val type = entry.type
                                        if (type != 1 && type != 2 && type != 5 && type != 6) {
                                            entry.size = file.length()
                                        } else {
                                            entry.size = FileSizes.folderSize(file)
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // An entry left without a path is never kept.
                        if (TextUtils.isEmpty(entry.path)) {
                            continue
                        }
                        // A zero or negative size is kept only for a directory with at least one
                        // child. If the path cannot be listed, the null assertion throws inside
                        // the per-entry try and the entry is dropped.
                        if (entry.size <= 0L) {
                            val names = File(entry.path).list()!!
                            if (names.size == 0) {
                                continue
                            }
                        }
                        // Example: kept entries of 100 and 0 bytes, the second a non-empty folder,
                        // give a group total of 100.
                        total += entry.size
                        kept.add(entry)
                    } catch (e: Exception) {
                    }
                }
                val keptCount = kept.size
                val currentEntries = group.entries
                // The group's entries are replaced by the kept ones before emitting, so the
                // collector only sees resolved entries.
                if (keptCount != 0) {
                    currentEntries.clear()
                    group.entries.addAll(kept)
                    group.totalSize = total
                    collector.emit(group)
                } else {
                    currentEntries.clear()
                    // A group left with no entries is still emitted below Android 11, but not on
                    // 11 and later.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        collector.emit(group)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    override fun onVideoStart(banner: NativeBanner) {
        DebugLog.log("VKNativeBanner:onVideoPlay")
    }

    /**
     * Clears focus from the root, forced or not. If the clear succeeds, the new root state depends
     * on the state before the call: ordinals 0 to 2 become Active, 3 and 4 Deactivated, and 5
     * Inactive. Focus events are then refreshed.
     */
    fun clearFocus(force: Boolean) {
        val root = this.context as FocusTarget
        val state = root.focusState
        if (Helpers.clearFocus(root, force)) {
            val newState = when (state.ordinal) {
                0, 1, 2 -> FocusStateKind.Active
                3, 4 -> FocusStateKind.Deactivated
                5 -> FocusStateKind.Inactive
                else -> throw NoWhenBranchMatchedException()
            }
            root.focusState = newState
            Helpers.refreshFocusEvents(root)
        }
    }

    override fun onAdImpression(banner: NativeBanner) {
    }

    override fun endTracks() {
        (context as TrackOutputProvider).endTracks()
    }

    /**
     * Reports the failure for the activity in context to the listener, with a message built from
     * the numeric error code and its text, then logs the same message.
     */
    override fun onAdLoadFailed(error: AdFailure, banner: NativeBanner) {
        val activity = this.context as Activity
        val info = error as AdLoadError
        (callback as AdErrorReporter).onAdFailed(
            activity,
            AdError2("VKNativeBanner:onNoAd errorCode:" + info.code.toInt() + " " + info.message, 0.toByte())
        )
        LockServiceController.getDefaultInstance()
        val failure = error as AdLoadError
        val message = "VKNativeBanner:onNoAd errorCode:" + failure.code.toInt() + " " + failure.message
        LockServiceController.logMessage(message)
    }

    /**
     * On disconnect the stored billing client is cleared along with the flag, so later requests
     * must wait for a new setup.
     */
    override fun onBillingServiceDisconnected() {
        val manager = this.holder as Holder
        manager.owner = null
        manager.flag = false
        DebugLog.log("onBillingServiceDisconnected")
    }

    /**
     * Finishes billing setup. The flag is cleared either way. On response code 0 the client is
     * stored and every queued request is handed the ready client. On any other result, or null,
     * the client is cleared and every queued request gets the error message instead.
     */
    override fun onBillingSetupFinished(result: com.android.billingclient.api.BillingResult) {
        val manager = this.holder as Holder
        manager.flag = false
        if (result != null && result.responseCode == 0) {
            Holder.logBillingEvent(context as Context, "onBillingSetupFinished OK")
            val readyManager = this.holder as Holder
            val client = this.callback as com.android.billingclient.api.BillingClient
            readyManager.owner = client
            // The queue is copied and cleared before the callbacks run. A callback that queues a
            // new request during the loop adds it to the emptied list and it is not handled in
            // this pass.
            synchronized(readyManager) {
                if ((readyManager.source as ArrayList<*>?) != null) {
                    val pending = ArrayList(readyManager.source as ArrayList<*>)
                    (readyManager.source as ArrayList<*>).clear()
                    for (item in pending) {
                        (item as BillingClientCallback).onClientReady(client)
                    }
                }
            }
            return
        }
        // Example message: "onBillingSetupFinished error:3 # " followed by the description for
        // code 3.
        val message = if (result == null) {
            "onBillingSetupFinished error:billingResult == null"
        } else {
            "onBillingSetupFinished error:" + result.responseCode + " # " + Holder.describeResponseCode(result.responseCode)
        }
        Holder.logBillingEvent(context as Context, message)
        val failedManager = this.holder as Holder
        failedManager.owner = null
        synchronized(failedManager) {
            if ((failedManager.source as ArrayList<*>?) != null) {
                val pending = ArrayList(failedManager.source as ArrayList<*>)
                (failedManager.source as ArrayList<*>).clear()
                for (item in pending) {
                    (item as BillingClientCallback).onClientError(message)
                }
            }
        }
    }

    /**
     * Handles the interstitial load result from the adapter. A null ad is reported through f() and
     * null is returned. Otherwise the ad is stored in holder's c field, L() is called, and a
     * callback adapter wrapping the object in callback is returned. RemoteExceptions are only
     * logged.
     */
    override fun onSuccess(ad: MediationInterstitialAd?): InterstitialAdCallbackAdapter? {
        val loadCallback = this.context as zzbxk
        if (ad == null) {
            zzo.e("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                loadCallback.f("Adapter returned null.")
                return null
            } catch (e: RemoteException) {
                zzo.c("", e)
                return null
            }
        }
        try {
            (holder as zzbyg).c = ad
            loadCallback.L()
        } catch (e: RemoteException) {
            zzo.c("", e)
        }
        return InterstitialAdCallbackAdapter(this.callback as zzbwa)
    }

    /**
     * Performs an HTTPS GET to the URL in context with the query parameters in holder and the
     * request headers in callback (filled by putParam). It returns the response code and the body
     * read as UTF-8. The stream and connection are closed even on failure. An IOException, for
     * example from an error status when reading the input stream, propagates to the caller.
     */
    @Throws(IOException::class)
    fun executeGet(): HttpResult {
        logBlockingThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        var responseCode = 0
        try {
            // Keys are appended as given and values are URL-encoded, in the map's iteration order.
            val url = appendQuery(context as String, holder as HashMap<String?, String?>)
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            connection = URL(url).openConnection() as HttpsURLConnection
            // Each of the read and connect timeouts is 10 seconds.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (callback as HashMap<String?, String?>).entries) {
                connection.addRequestProperty(entry.key, entry.value)
            }
            connection.connect()
            responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in chunks of 8192 chars until end of stream. A null stream
                // leaves the body null.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
        } finally {
            stream?.close()
            connection?.disconnect()
        }
        return HttpResult(1.toByte(), responseCode, body)
    }

    /**
     * Builds the ad view under the loader's lock: it inflates the item layout, fills title,
     * description and call to action, puts an icon view in the icon container, registers the
     * clickable views, and wraps the item in the root layout. Afterwards it reports loaded with a
     * click event for the placement, or failed when no view was built.
     */
    override fun onAdLoaded(content: BannerContent, banner: NativeBanner) {
        val loader = this.holder as VkNativeBannerLoader
        val appContext: Context = this.context as Activity
        var adView: View? = null
        synchronized(loader) {
            val nativeBanner = loader.nativeBanner
            adView = null
            if (nativeBanner != null) {
                try {
                    val source = nativeBanner.bannerData
                    val info = if (source == null) null else source.banner()
                    // Banner data is only rendered if title plus description is not blank. If the
                    // banner data is missing, the assertion throws and the catch logs it, so the
                    // failure path runs.
                    if (!Helpers.isBlank("${info!!.title}${info.description}")) {
                        val itemView = LayoutInflater.from(appContext).inflate(loader.itemLayoutRes, null)
                        val titleView = itemView.findViewById<View>(R.id.ad_title_textview) as TextView
                        val describeView = itemView.findViewById<View>(R.id.ad_describe_textview) as TextView
                        val actionView: TextView = itemView.findViewById<View>(R.id.ad_action_button) as Button
                        (itemView.findViewById<View>(R.id.ad_icon_imageview) as ImageView).visibility = View.GONE
                        val iconContainer = itemView.findViewById<View>(R.id.ad_icon_container) as LinearLayout
                        iconContainer.visibility = View.VISIBLE
                        titleView.text = info.title
                        describeView.text = info.description
                        actionView.text = info.callToAction
                        val iconView = IconAdView(appContext)
                        val iconSize = appContext.resources.getDimensionPixelSize(R.dimen.ad_native_banner_icon_size)
                        iconContainer.addView(iconView, LinearLayout.LayoutParams(iconSize, iconSize))
                        // Title, description, action button and icon view are registered as
                        // clickable with the banner.
                        val clickableViews = ArrayList<View>()
                        clickableViews.add(titleView)
                        clickableViews.add(describeView)
                        clickableViews.add(actionView)
                        clickableViews.add(iconView)
                        loader.nativeBanner.registerView(itemView, clickableViews)
                        adView = LayoutInflater.from(appContext).inflate(loader.rootLayoutRes, null)
                        (adView!!.findViewById<View>(R.id.ad_native_banner_root_linearLayout) as LinearLayout)
                            .addView(itemView)
                    }
                } catch (e: Throwable) {
                    LockServiceController.getDefaultInstance()
                    LockServiceController.logException(e)
                }
            }
        }
        val listener = this.callback as AdErrorReporter
        val activity = this.context as Activity
        val loadedView = adView
        if (loadedView != null) {
            val currentLoader = this.holder as VkNativeBannerLoader
            listener.onAdLoaded(activity, loadedView, AdClickEvent("VK", "NB", currentLoader.placementId))
            LockServiceController.getDefaultInstance()
            LockServiceController.logMessage("VKNativeBanner:onLoad")
        } else {
            listener.onAdFailed(activity, AdError2("VKNativeBanner:getAdView failed", 0.toByte()))
        }
    }

    /**
     * Passes every track type except 3 straight to the wrapped provider. Type 3 tracks are wrapped
     * with the subtitle parser factory and cached by id, so repeated calls with the same id return
     * the same wrapper.
     */
    override fun track(id: Int, type: Int): SampleTrackOutput {
        val outputs = this.holder as SparseArray<TranscodingTrackOutput>
        val output = this.context as TrackOutputProvider
        if (type != 3) {
            return output.track(id, type)
        }
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = TranscodingTrackOutput(output.track(id, type), callback as SubtitleParserFactory)
        outputs.put(id, created)
        return created
    }

    override fun onVideoCompleted(banner: NativeBanner) {
        DebugLog.log("VKNativeBanner:onVideoComplete")
    }

    /**
     * Logs the click and reports it to the listener with a click event for the loader's placement
     * id.
     */
    override fun onAdClicked(banner: NativeBanner) {
        LockServiceController.getDefaultInstance()
        val activity = this.context as Activity
        LockServiceController.logMessage("VKNativeBanner:onClick")
        val listener = this.callback as AdErrorReporter
        val loader = this.holder as VkNativeBannerLoader
        listener.onAdClicked(activity, AdClickEvent("VK", "NB", loader.placementId))
    }

    /**
     * Returns the read position of the input stored by selectExtractor, or -1 if no input has been
     * set yet.
     */
    fun currentInputPosition(): Long {
        val input = this.holder as DefaultExtractorInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    /**
     * Builds the form body "version=<v>&data=<json>". The request version comes from preferences
     * and defaults to 2. The JSON holds country, time zone, language, a constant 0, resolution,
     * app version, SDK level, package name and density. Manufacturer and the stored extra data are
     * added only for version 3. A JSON error is printed and the partly filled object is still
     * sent.
     */
    fun buildRequestBody(versionCode: Int, resolution: String): String {
        val keys = this.context as Array<String>
        val json = JSONObject()
        val service: Context = this.callback as DownloadService
        val requestVersion = Helpers.prefs(service).getInt("request_version", 2)
        try {
            json.put(keys[0], Locale.getDefault().country)
            // The pattern "Z" gives offsets such as "+0800" or "-0500", which become "p0800" and
            // "n0500".
            var timeZone = SimpleDateFormat("Z", Locale.ENGLISH).format(System.currentTimeMillis())
            if (timeZone.startsWith("-")) {
                timeZone = timeZone.replace("-", "n")
            } else if (timeZone.startsWith("+")) {
                timeZone = timeZone.replace("+", "p")
            }
            json.put(keys[1], timeZone)
            json.put(keys[2], Locale.getDefault().language)
            json.put(keys[3], 0)
            json.put(keys[4], resolution)
            json.put(keys[5], versionCode)
            json.put(keys[6], Build.VERSION.SDK_INT)
            json.put(keys[7], holder as String)
            json.put(keys[8], service.resources.displayMetrics.density.toDouble())
            if (requestVersion == 3) {
                json.put(keys[9], ("" + Build.MANUFACTURER).lowercase(Locale.getDefault()))
                json.put(keys[10], Helpers.prefs(service).getString("extends_request_data", ""))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = json.toString()
        return StringBuffer("version=$requestVersion").append("&data=").append(data).toString()
    }

    /**
     * POSTs the device-info form body to the server URL stored in preferences and returns the
     * response text. The response is read only on HTTP 200, and any other status returns an empty
     * string. Every exception and Error is printed and swallowed, so a failure also returns an
     * empty string.
     */
    fun postDeviceInfo(): String {
        val service: Context = this.callback as DownloadService
        var response = ""
        var stream: OutputStream? = null
        var reader: InputStreamReader? = null
        var connection: HttpsURLConnection? = null
        try {
            // With no stored URL the default is empty, URL construction throws, and the catch
            // below returns an empty string.
            val serverUrl = Helpers.prefs(service).getString("server_url", "")
            connection = URL(serverUrl).openConnection() as HttpsURLConnection
            connection.doOutput = true
            connection.doInput = true
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.setRequestProperty("Charset", "utf-8")
            val displayMetrics = service.resources.displayMetrics
            val resolution = displayMetrics.widthPixels.toString() + "X" + displayMetrics.heightPixels
            // The resolution is sent as width "X" height in pixels, for example "1080X2340",
            // together with the installed versionCode.
            val body: String? = buildRequestBody(
                service.packageManager.getPackageInfo(service.packageName, 0).versionCode, resolution
            )
            if (body != null) {
                stream = connection.outputStream
                stream.write(body.toByteArray())
                // Reading the response code completes the request after the body was written.
                if (java.net.HttpURLConnection.HTTP_OK == connection.responseCode) {
                    reader = InputStreamReader(connection.inputStream)
                    val buffer = CharArray(8192)
                    val builder = StringBuffer()
                    while (true) {
                        val read = reader.read(buffer)
                        if (read == -1) {
                            break
                        }
                        builder.append(buffer, 0, read)
                    }
                    response = builder.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        } finally {
            // The output stream is flushed and closed before the reader is closed and the
            // connection dropped. A failure in each step is caught on its own so the later ones
            // still run.
            try {
                if (stream != null) {
                    stream.flush()
                    stream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            connection?.disconnect()
        }
        return response
    }

    override fun onVideoPaused(banner: NativeBanner) {
        DebugLog.log("VKNativeBanner:onVideoPause")
    }

    /**
     * Adds a request header for executeGet. callback holds the headers map, while query parameters
     * live in holder.
     */
    fun putParam(key: String, value: String) {
        (callback as HashMap<String?, String?>).put(key, value)
    }

    companion object {

        /**
         * One shared checker answers the thread checks made by both logging helpers.
         */
        @JvmField
        val threadChecker = ThreadChecker()

        /** The failed result of an image request: the request's error drawable and the failure. */
        @JvmStatic
        fun errorResult(request: coil.request.ImageRequest, throwable: Throwable): FailedResult {
            return FailedResult(request.error, throwable)
        }

        /**
         * Any config other than HARDWARE is always allowed. HARDWARE needs the request to allow
         * it, and then either a target that is not a view target, or a view that is detached or
         * hardware accelerated.
         */
        @JvmStatic
        fun isHardwareBitmapAllowed(request: ImageRequestSpec, config: Bitmap.Config): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is GenericViewTarget<*>) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Splits an access key on "+" into app key, folder key and sub path, and registers both
         * keys with a null value so they can be resolved later. Example: "app+dir+sub" gives app
         * key "app", folder key "dir" and sub path "sub". With four or more parts, everything from
         * the third part on is joined without separators, so "a+b+c+d" gives "cd". Exceptions are
         * printed and the entry keeps whatever was set.
         */
        @JvmStatic
        fun parseNameParts(hashMap: HashMap<String?, String?>, entry: JunkFileEntry, accessKey: String) {
            try {
                val parts = accessKey.split(Pattern.compile("\\+"), 0).toTypedArray()
                if (parts.size != 0) {
                    entry.appKey = parts[0]
                    hashMap.put(parts[0], null)
                }
                if (parts.size > 1) {
                    entry.folderKey = parts[1]
                    hashMap.put(parts[1], null)
                }
                if (parts.size > 2) {
                    entry.subPath = parts[2]
                }
                if (parts.size > 3) {
                    var joined = ""
                    for (index in 2 until parts.size) {
                        joined = joined + parts[index]
                    }
                    entry.subPath = joined
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Uses the shared thread checker. The remaining statements run only when the current
         * thread is not a background thread.
         */
        @JvmStatic
        fun logBackgroundThread() {
            if (!threadChecker.isBackgroundThread()) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            }
        }

        /**
         * Like logBackgroundThread, but checks for a blocking thread. executeGet calls it before
         * any network work.
         */
        @JvmStatic
        fun logBlockingThread() {
            if (!threadChecker.isBlockingThread()) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            }
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQuery(url: String, params: HashMap<String?, String?>): String {
            val query = StringBuilder()
            val iterator = params.entries.iterator()
            val entry = iterator.next()

            query.append(entry.key)
            query.append("=")
            query.append(if (entry.value != null) URLEncoder.encode(entry.value, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry2 = iterator.next()
                query.append("&")
                query.append(entry2.key)
                query.append("=")
                query.append(if (entry2.value != null) URLEncoder.encode(entry2.value, "UTF-8") else "")
            }

            val queryString = query.toString()
            if (queryString.isEmpty()) {
                return url
            }
            return if (url.contains("?")) {
                url + if (!url.endsWith("&")) "&$queryString" else queryString
            } else {
                "$url?$queryString"
            }
        }

        /**
         * Picks the error drawable for a failed request: the error source itself if it is a
         * Drawable, the drawable resource it names if it is an Int, and the default fallback
         * otherwise. The result is bundled with the request and the throwable.
         */
        @JvmStatic
        fun createErrorResult(request: ImageRequestSpec, th: Throwable): FailedImageResult {
            val drawable = if (th is MissingDataException) {
                val source = request.errorSource
                val fallback = ImageDefaults.fallbackDrawable
                source as? Drawable ?: (source as? Int)?.let { request.context.getDrawable(it) } ?: fallback
            } else {
                val source = request.errorSource
                val fallback = ImageDefaults.fallbackDrawable
                source as? Drawable ?: (source as? Int)?.let { request.context.getDrawable(it) } ?: fallback
            }
            return FailedImageResult(drawable, request, th)
        }

        /**
         * Looks up the text for key in the translation store, trying the app locale's language
         * code first and then English. Examples: "zh-CN" or "zh-Hant-TW" give "cn", "zh-TW" and
         * "zh-HK" give "tw", "pt-BR" gives languages [pt, en], and any "en" tag gives only [en].
         */
        @JvmStatic
        fun getLocalizedLanguage(context: Context, key: String, contextHolder: ContextHolder): String {
            var tag = LanguageHelper.getAppLocale(context).toLanguageTag()
            var code = "cn"
            if (tag.compareTo("zh-cn", ignoreCase = true) != 0) {
                if (tag.compareTo("zh-tw", ignoreCase = true) != 0 && tag.compareTo("zh-hk", ignoreCase = true) != 0) {
                    // Only the part before the first dash is kept, so a region or script never
                    // reaches the lookup except through the Chinese special cases above.
                    val dashIndex = tag.indexOf('-')
                    if (-1 != dashIndex) {
                        tag = tag.substring(0, dashIndex)
                    }
                    if (tag.compareTo("zh", ignoreCase = true) != 0) {
                        code = tag
                    }
                } else {
                    code = "tw"
                }
            }
            val languages = if (code.equals("en", ignoreCase = true)) {
                arrayOf("en")
            } else if (code.equals("zh_TW", ignoreCase = true)) {
                arrayOf("zh_TW", "zh_CN", "en")
            } else {
                arrayOf(code, "en")
            }
            return TranslationStore.instance.open(contextHolder.context)
                .use(LocalizedTextQuery(key, languages, 0.toByte())) as String
        }
    }
}

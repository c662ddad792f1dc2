/*
 * Bundles four separate roles behind one class, and the constructor chosen decides which role
 * applies; the same untyped fields hold different objects in each role. With a TextureView it
 * drives a muted video player: a(url) loads and prepares media, a() suspends until the player is
 * ready, play, pause and the b overloads control playback, seeking and volume, and destroy()
 * releases the player. With a NativeAdUnit and NativeBanner it registers an ad's root view through
 * a ZoneTracker, builds cards, HTML5, video, collage or image media, and reports clicks,
 * impressions and user closes. With the zz-typed arguments, h() builds overlay settings and an
 * orientation and passes an AdOverlayInfoParcel to zzn.a, while the Context-only and
 * Context/Intent constructors only store suppliers, a looper, seek and live-speed settings, or a
 * handler source. Each method casts the fields to the types its own constructor stored, so it must
 * only be called on an object built by that constructor.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.ads.internal.client.zzx
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzn
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzl
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.zzbqk
import com.google.android.gms.internal.ads.zzcgo
import com.google.android.gms.internal.ads.zzclm
import com.google.android.gms.internal.ads.zzcvo
import com.google.android.gms.internal.ads.zzdec
import com.google.android.gms.internal.ads.zzdob
import com.google.android.gms.internal.ads.zzdom
import com.google.android.gms.internal.ads.zzeaj
import com.google.android.gms.internal.ads.zzelp
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzfli
import com.google.android.gms.internal.ads.zzflw
import com.google.android.gms.internal.ads.zzgtj
import com.google.android.gms.internal.ads.zzgvc
import com.google.android.gms.internal.ads.zzgvf
import com.google.android.gms.internal.ads.zzhcy
import com.moloco.sdk.internal.MolocoLogger

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Depending on the constructor used: a muted background video player on a [TextureView],
 * a native ad view registration helper, an app-open overlay launcher or a player setup holder.
 */
class BlurBackgroundVideoPlayer : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i, AdPlayerViewHolder, zzdom {
    /**
     * What this holds depends on the constructor: the NativeAdUnit, a Context, the TextureView or
     * the VersionInfoParcel. The next two fields follow the same pattern: shownAds holds the list
     * of cards already reported as shown in native mode, and player holds the MediaPlayer2 in
     * video mode, the zzgtj or zzfld in the other modes, or null after destroy().
     */
    val host: Any?
    val shownAds: Any?
    var player: Any? = null
    /**
     * adResponse, renderer, viewController and stateHolder are also reused per mode. In native
     * mode they hold the NativeBanner, the NativeClickHandler, the ZoneTracker and the
     * NativeBannerInfo. In video mode they hold the playing-state flow (twice), the render-state
     * flow and a nullable flow.
     */
    val adResponse: Any?
    val renderer: Any?
    val viewController: Any?
    var stateHolder: Any? = null
    /**
     * In native mode this is the AdSessionTracker started by registerView and stopped by
     * unregisterView. In video mode it is the player listener that destroy() removes. In the other
     * modes it is the zzeaj dispatcher or the live playback speed control.
     */
    var trackingHelper: Any? = null
    /**
     * In video mode this chooses the progressive media source path in a(url). In native mode it
     * gates recordImpressions. In overlay mode it carries the immersive flag that h() reads before
     * building the overlay settings.
     */
    var playlistMode: Boolean = false

    /** The media assets the background video is read from (set by the TextureView constructor). */
    @JvmField
    var mediaSource: Any? = null

    /**
     * Seeks through seekTo with 5 and the given position. It does nothing when no player exists,
     * either because this object was not built in video mode with a null player or because
     * destroy() has already cleared it.
     */
    override fun b(position: Long) {
        val mediaPlayer = player as MediaPlayer2?
        mediaPlayer?.seekTo(5, position)
    }

    /**
     * Returns the NativeBannerInfo wrapped around the banner in the native constructor.
     */
    override fun getBannerInfo(): NativeBannerInfo? {
        return stateHolder as NativeBannerInfo?
    }

    /**
     * Native-ad mode. The session tracker is created with 3 when the banner carries a video banner
     * and 2 otherwise. The ZoneTracker joins the banner, a listener bridge back to this object and
     * the ad unit, the view tracking helper and the options' enabled flag. The click handler is
     * built from the same options.
     */
    constructor(nativeAd: NativeAdUnit, banner: NativeBanner, context: Context) {
        shownAds = ArrayList<Any?>()
        player = ArrayList<Any?>()
        host = nativeAd
        adResponse = banner
        stateHolder = NativeBannerInfo(banner)
        val videoBanner = banner.videoBanner
        val sessionTracker = AdSessionTracker.create(banner, if (videoBanner != null) 3 else 2, videoBanner, context)
        trackingHelper = sessionTracker
        val viewTracking = ViewTrackingHelper(sessionTracker, context)
        val trackingFlag = nativeAd.trackingFlag
        val options = (nativeAd.config as AdConfig).options
        viewTracking.trackingFlag = trackingFlag
        val enabled = options.isEnabled
        val listener = NativeAdListenerBridge(this, nativeAd)
        viewController = ZoneTracker(banner, listener, viewTracking, enabled)
        renderer = NativeClickHandler(options)
    }

    /**
     * Returns at once when there is no player or when it already reports state 3. Otherwise it
     * suspends until the listener handed the player and continuation resumes it, or until the
     * caller is cancelled.
     */
    override suspend fun a() {
        val mediaPlayer = player as MediaPlayer2?
        // playback state 3 means ready
        if (mediaPlayer != null && mediaPlayer.playbackState() != 3) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val readyListener = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b(
                    mediaPlayer, continuation, 0.toByte()
                )
                mediaPlayer.listeners.add(readyListener)
                // State is checked again after the listener is added. If the player became ready
                // between the first check and the add, no further event would arrive and the
                // coroutine would wait forever. In that case the listener is removed at once and
                // the continuation is resumed here, guarded by isActive so it is never resumed
                // twice.
                if (mediaPlayer.playbackState() == 3) {
                    mediaPlayer.removeListener(readyListener)
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
                continuation.invokeOnCancellation(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.a(
                        mediaPlayer, readyListener, 0.toByte()
                    )
                )
            }
        }
    }

    /**
     * Context/Intent mode. postOnMainThread later casts shownAds to zzgvc to get its Handler, so
     * shownAds must be the value zzgvf.a builds from the MainHandlerFactory here.
     */
    constructor(context: Context, connector: zzgtj, intent: Intent) {
        adResponse = ArrayList<Any?>()
        host = context
        player = connector
        renderer = intent
        shownAds = zzgvf.a(MainHandlerFactory(15.toByte()))
        viewController = BindingCallback(this, 1.toByte())
    }

    /**
     * Video mode. The player is taken from playerProvider, bound to the TextureView, started muted
     * and given the listener before it is stored. play() and b(false) are needed before any sound
     * is heard.
     */
    constructor(
        host: TextureView,
        playlistMode: Boolean,
        adAssets: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i,
        playerProvider: com.moloco.sdk.internal.publisher.nativead.parser.b
    ) {
        this.host = host
        this.playlistMode = playlistMode
        shownAds = adAssets
        mediaSource = adAssets
        // adResponse and renderer are the same flow instance, and isPlaying() exposes it. Any
        // emission on that flow is therefore seen through either field.
        adResponse = MutableStateFlow(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d(false, true, true)
        )
        renderer = adResponse
        // This flow starts at m.a and is returned by p(). stateHolder's flow starts at null and is
        // returned by f().
        viewController = MutableStateFlow(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.m.a)
        stateHolder = MutableStateFlow(null)
        val listener = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.c(this)
        // The listener is kept so that destroy() removes the very instance that was added to the
        // player.
        trackingHelper = listener
        val mediaPlayer = playerProvider.invoke() as MediaPlayer2
        mediaPlayer.setTextureView(host)
        mediaPlayer.setVolume(0f)
        mediaPlayer.listeners.add(listener)
        player = mediaPlayer
    }

    /**
     * Stores the time as a Short on the ZoneTracker, so an HTML5 controller created by a later
     * registerView starts with it. It also copies the value to an existing HTML5 controller and,
     * if its weakly held view is still alive, passes the full Long to that view.
     */
    override fun onAdTimeUpdate(currentTime: Long) {
        val controller = viewController as ZoneTracker
        val seconds = currentTime.toInt()
        controller.loadingTimeout = seconds.toShort()
        val view = controller.html5Controller
        if (view != null) {
            view.loadingTimeout = seconds.toShort()
            // update a view that already exists as well
            val reference = view.viewRef
            if (reference != null) {
                val html5View = reference.get() as Html5AdView?
                html5View?.setLoadingTimeoutMillis(currentTime)
            }
        }
    }

    /**
     * Overlay mode. Only stores its arguments, and h() reads them all back. The immersive flag
     * goes into playlistMode and the dispatcher into trackingHelper.
     */
    constructor(
        versionInfo: VersionInfoParcel,
        adLoaderProvider: zzcgo,
        adConfig: zzfld,
        webView: zzclm,
        targeting: zzflw,
        immersive: Boolean,
        volumeSettings: zzbqk,
        overlayListener: zzelp,
        dispatcher: zzeaj
    ) {
        host = versionInfo
        shownAds = adLoaderProvider
        player = adConfig
        adResponse = webView
        renderer = targeting
        playlistMode = immersive
        viewController = volumeSettings
        stateHolder = overlayListener
        trackingHelper = dispatcher
    }

    /**
     * Valid only in video mode, where stateHolder holds the flow that starts at null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(): StateFlow<Any?> {
        return stateHolder as MutableStateFlow<Any?>
    }

    /**
     * Player-setup mode. Four ComponentSupplier instances with different tags fill host's
     * neighbours, followed by a looper, the default SeekParameters and a
     * DefaultLivePlaybackSpeedControl. Nothing in the shown methods reads these fields back.
     */
    constructor(context: Context) {
        val renderersSupplier = ComponentSupplier(context, 0.toByte())
        val sourcesSupplier = ComponentSupplier(context, 2.toByte())
        val selectorSupplier = ComponentSupplier(context, 4.toByte())
        val loadSupplier = ComponentSupplier(context, 6.toByte())
        host = context
        shownAds = renderersSupplier
        player = sourcesSupplier
        adResponse = selectorSupplier
        renderer = loadSupplier
        Constants2.SDK_INT
        // Looper.myLooper() returns null on a thread without a looper, so in that case the main
        // looper is stored instead.
        val looper = Looper.myLooper()
        viewController = looper ?: Looper.getMainLooper()
        androidx.media3.common.AudioAttributes.DEFAULT
        stateHolder = androidx.media3.exoplayer.SeekParameters.DEFAULT
        // 20 ms and 500 ms are converted by Constants2.toMicros and used as the live speed control bounds.
        val minOffset = Constants2.toMicros(20L)
        val maxOffset = Constants2.toMicros(500L)
        // The first converted value, divided by 1000, becomes the max live offset error for unit
        // speed. The second becomes the target live offset increment on rebuffer.
        trackingHelper = androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl.Builder().setMaxLiveOffsetErrorMsForUnitSpeed(minOffset / 1000).setTargetLiveOffsetIncrementOnRebufferMs(maxOffset / 1000).build()
    }

    /**
     * Valid in overlay mode, where player holds the zzfld ad configuration.
     */
    override fun K_2(): zzfld? {
        return player as zzfld?
    }

    /**
     * Silently does nothing without a player or a URL. In both branches the sources replace
     * whatever was set before, with true passed as the second argument, and prepare() runs only
     * after that.
     */
    override fun a(mediaUrl: String?) {
        val _player = player as MediaPlayer2?
        if (_player == null || mediaUrl == null) {
            return
        }
        try {
            if (playlistMode) {
                // In playlist mode the URL goes through UrlDataSourceFactory, which is tied to
                // this object, and a ProgressiveMediaSource. Otherwise the player builds the
                // sources itself from a MediaItem.
                val dataSourceFactory = UrlDataSourceFactory(mediaUrl, this, 13.toByte())
                val mediaSourceFactory = androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(dataSourceFactory)
                val mediaSource = mediaSourceFactory.createMediaSource(androidx.media3.common.MediaItem.fromUri(mediaUrl))
                _player.verifyThread()
                val sources = listOf(mediaSource)
                _player.verifyThread()
                _player.setMediaSources(sources, true)
            } else {
                val mediaItems = listOf(androidx.media3.common.MediaItem.fromUri(mediaUrl))
                _player.verifyThread()
                _player.setMediaSources(_player.createMediaSources(mediaItems), true)
            }
            _player.prepare()
        } catch (e: Exception) {
            MolocoLogger.warn("BlurBackgroundVideoPlayer", "Failed to set background media item", e)
        }
    }

    /**
     * true mutes the player (volume 0) and false restores full volume (1). It does nothing when
     * there is no player.
     */
    override fun b(value: Boolean) {
        val mediaPlayer = player as MediaPlayer2?
        mediaPlayer?.setVolume(if (value) 0f else 1f)
    }

    /**
     * Only valid in video mode, where host is the TextureView the player renders into.
     */
    override fun c(): View {
        return host as TextureView
    }

    /**
     * Click sequence: the click handler runs only when clicks is non-null, using clickUrl when an
     * ad network id is given and click otherwise. The ad unit's listener is then told in either
     * case.
     */
    fun trackClick(clicks: Ad?, adNetworkId: String?, i: Int, unused: View?, context: Context?) {
        val ad = host as NativeAdUnit
        if (clicks != null) {
            val clickHandler = renderer as NativeClickHandler
            if (adNetworkId != null) {
                clickHandler.clickUrl(clicks, adNetworkId, i, null, context)
            } else {
                clickHandler.click(clicks, i, null, context)
            }
        }
        val listener = ad.listener
        if (listener != null) {
            try {
                listener.onAdClick(ad)
            } catch (e: AbstractMethodError) {
                // only fall back when the listener itself lacks the newer callback
                if (e.stackTrace.size == Exception().stackTrace.size) {
                    listener.onClick(ad)
                }
            }
        }
    }

    /**
     * Removes the same listener the video constructor added and then releases the player. Clearing
     * player turns every later play, pause, seek, volume and ready call into a no-op, and a second
     * destroy() does nothing.
     */
    override fun destroy() {
        val mediaPlayer = player as MediaPlayer2?
        if (mediaPlayer != null) {
            mediaPlayer.removeListener(
                trackingHelper as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.c?
            )
            mediaPlayer.release()
        }
        player = null
    }

    override fun onAdStart() {
        viewController as ZoneTracker
    }

    /**
     * Binds the native ad to a root view. unregisterView runs first so that a repeated call does
     * not stack trackers. The root must be a ViewGroup, and a ZoneTracker disabled by
     * onClosedByUser hides the root and stops. Media setup then picks cards, HTML5, video, collage
     * or plain image in that order of precedence, followed by the icon, background work and the
     * trackers.
     */
    override fun registerView(
        view: View?,
        clickableViews: List<View?>?,
        headlineResourceId: Int,
        controller: NativeAdViewController?
    ) {
        this.unregisterView()
        val sessionTracker = trackingHelper as AdSessionTracker?
        sessionTracker?.startTracking(view)
        val zoneTracker = viewController as ZoneTracker
        val metrics = zoneTracker.banner.metrics
        metrics.start(5000)
        // Session tracking has already started even when the view is rejected here.
        if (view !is ViewGroup) {
            metrics.recordError(1, 5001, "rootView is not ViewGroup")
            CommonUtils.logDebug(
                null,
                "NativeAdViewController: Unable to register view for displaying NativeAd " + view
                        + ", should be instance of ViewGroup"
            )
            return
        }
        if (zoneTracker.disabledByUser) {
            metrics.recordEvent(1, 1, null, null, 5003)
            CommonUtils.logDebug(null, "NativeAdViewController: Registering ad was disabled by user")
            view.visibility = View.INVISIBLE
            return
        }
        view.visibility = View.VISIBLE
        val builder = AdViewHolderBuilder()
        builder.mode = 1
        builder.rootView = view
        builder.clickableViews = clickableViews
        builder.mediaView = controller
        // The holder is stored and bound before the null-root check, so an early return below
        // still leaves it on the ZoneTracker.
        zoneTracker.viewHolder = builder.build()
        ZoneTracker.bindHolder(zoneTracker.viewHolder, zoneTracker.clickViews, zoneTracker.trackViews)
        val holder = zoneTracker.viewHolder
        val viewabilityTracker = zoneTracker.viewabilityTracker
        val visibilityTracker = zoneTracker.visibilityTracker
        val listener = zoneTracker.listener
        val banner = zoneTracker.banner
        val adView = holder.rootView()
        if (adView == null) {
            CommonUtils.logDebug(null, "NativeAdViewController: something wrong, adview is null")
            return
        }
        // Every view counts as clickable when no clickable list was given or the holder's clickAll
        // is set.
        zoneTracker.clickable = holder.clickableViews == null || holder.clickAll
        val labelBanner = banner.labelBanner
        if (labelBanner != null) {
            zoneTracker.labelClickListener = LabelClickListener(labelBanner, listener, 6.toByte())
        }
        val iconView = holder.iconAdView()
        if (iconView == null) {
            banner.metrics.recordFailure(1, 5001, "iconAdView is null")
            CommonUtils.logDebug(
                null,
                "NativeAdViewController: IconAdView component not found in ad view " + adView.javaClass.name
                        + ". It will be required in future versions of sdk."
            )
        } else {
            // Bits 8 and 4 of UsageFlags.mask are set once the icon view and the media view are
            // found. Setting them with or means they accumulate across registrations and are never
            // cleared here.
            UsageFlags.mask = UsageFlags.mask or 8
        }
        val mediaAdView = holder.mediaAdView()
        if (mediaAdView == null) {
            CommonUtils.logDebug(
                null,
                "NativeAdViewController: MediaAdView component not found in ad view " + adView.javaClass.name
                        + ". It will be required in future versions of sdk."
            )
        } else {
            UsageFlags.mask = UsageFlags.mask or 4
        }
        visibilityTracker.listener = zoneTracker.visibilityListener
        zoneTracker.clickHelper.register(adView, holder, zoneTracker, headlineResourceId)
        val hasCards = zoneTracker.hasCards
        if (mediaAdView != null) {
            val image = banner.image
            if (hasCards) {
                zoneTracker.setupImage(mediaAdView, image)
                // A mediaState of 2 skips the slider setup entirely. Otherwise the existing cards
                // view is reused, or a new slider filling the media view (-1 is MATCH_PARENT) is
                // added. The saved layout state is then restored, and the background is set to
                // transparent.
                if (zoneTracker.mediaState != 2) {
                    zoneTracker.mediaState = 3
                    val context = mediaAdView.context
                    var slider = zoneTracker.findCardsView(mediaAdView)
                    if (slider == null) {
                        slider = PromoCardSlider(context, 0)
                        mediaAdView.addView(slider.getView(), ViewGroup.LayoutParams(-1, -1))
                    }
                    val savedState: Parcelable? = zoneTracker.savedCardsState
                    if (savedState != null) {
                        slider.layoutManager.onRestoreInstanceState(savedState)
                    }
                    slider.getView().isClickable = zoneTracker.clickable
                    slider.setupCards(banner.cards())
                    slider.setPromoCardSliderListener(listener)
                    slider.setVisibility(View.VISIBLE)
                    mediaAdView.setBackgroundColor(0)
                }
            } else {
                val imageView = mediaAdView.getImageView() as ScaledImageView
                // A cached bitmap is shown directly. Without one, the view is cleared first so a
                // stale image is not shown while ImageLoader loads the image.
                if (image == null) {
                    imageView.setImageBitmap(null)
                } else {
                    val bitmap: Bitmap? = image.bitmap()
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                    } else {
                        imageView.setImageBitmap(null)
                        ImageLoader.load(image, imageView, ImageLoadedCallback(zoneTracker, 25.toByte()))
                    }
                }
                var label: AdvertiserLabelView?
                if (zoneTracker.labelClickListener != null) {
                    label = null
                    val childCount = mediaAdView.childCount
                    var index = 0
                    while (index < childCount) {
                        val child = mediaAdView.getChildAt(index)
                        if (child is AdvertiserLabelView) {
                            label = child
                            break
                        }
                        index++
                    }
                    if (label == null) {
                        val params = ViewGroup.LayoutParams(-2, -2)
                        label = AdvertiserLabelView(mediaAdView.context)
                        mediaAdView.addView(label, params)
                    }
                    val labelText = banner.labelText
                    val labelIcon = banner.labelIcon
                    val textView: TextView = label.textView
                    textView.text = labelText
                    label.iconView.setImageData(labelIcon)
                    (textView.layoutParams as LinearLayout.LayoutParams).leftMargin =
                        if (labelIcon == null) 0 else DimensionUtils.dpToPx(4, label.context) * 2
                    label.setOnClickListener(zoneTracker.labelClickListener)
                } else {
                    label = null
                }
                val html5Banner = banner.html5Banner
                if (html5Banner != null) {
                    // The controller is created once and keeps its state across registrations, but
                    // a fresh Html5AdView is built on every call. The controller holds both the
                    // container and the view only weakly.
                    if (zoneTracker.html5Controller == null) {
                        zoneTracker.html5Controller = Html5Controller(html5Banner)
                        zoneTracker.html5Controller.listener = listener
                        val html5 = zoneTracker.html5Controller
                        val timeout = zoneTracker.loadingTimeout.toLong()
                        html5.loadingTimeout = timeout.toInt().toShort()
                        val reference = html5.viewRef
                        if (reference != null) {
                            val existing = reference.get() as Html5AdView?
                            existing?.setLoadingTimeoutMillis(timeout)
                        }
                    }
                    val html5 = zoneTracker.html5Controller
                    html5.containerRef = WeakReference(mediaAdView)
                    val html5View = Html5AdView(mediaAdView.context)
                    html5.viewRef = WeakReference(html5View)
                    html5View.setWebViewClickListener(html5.clickListener)
                    html5View.setLoadingTimeoutMillis(html5.loadingTimeout.toLong())
                    html5View.setWebViewBackgroundColor(mediaAdView.getHtml5ViewBackgroundColor())
                    html5View.setData(html5.banner.content)
                    // A media view with no aspect ratio yet gets a 16 by 9 placeholder before the
                    // HTML5 view is added.
                    if (mediaAdView.getMediaAspectRatio() == 0.0f) {
                        mediaAdView.setPlaceholderDimension(16, 9)
                    }
                    mediaAdView.addView(html5View, ViewGroup.LayoutParams(-1, -1))
                    html5.viewTracker.track(mediaAdView)
                } else if (zoneTracker.hasVideo) {
                    // The video overlay flags follow whether a label was set up above. The
                    // controller is created only once, and it is attached only when a view holder
                    // exists.
                    val showLabel = label != null
                    zoneTracker.mediaState = 1
                    val videoBanner = banner.videoBanner
                    val videoData: VideoData?
                    if (videoBanner != null) {
                        mediaAdView.setPlaceholderDimension(videoBanner.width(), videoBanner.height())
                        videoData = videoBanner.media as VideoData?
                    } else {
                        videoData = null
                    }
                    if (videoData != null) {
                        if (zoneTracker.videoController == null) {
                            zoneTracker.videoController =
                                VideoPlayController(banner, videoBanner, videoData, listener, zoneTracker.playerConfig)
                        }
                        val labelClickListener = zoneTracker.labelClickListener
                        if (labelClickListener != null) {
                            mediaAdView.setOnClickListener(labelClickListener)
                        } else {
                            mediaAdView.setOnClickListener(MediaClickListener(zoneTracker, 0.toByte()))
                        }
                        val videoController = zoneTracker.videoController
                        videoController.overlayVisible = showLabel
                        videoController.overlayPending = showLabel
                        videoController.listener = listener
                        val currentHolder = zoneTracker.viewHolder
                        if (currentHolder != null) {
                            val rootView: View? = currentHolder.rootView()
                            videoController.attach(mediaAdView, rootView?.context)
                        }
                    }
                } else {
                    val collage = banner.collage
                    if (collage != null) {
                        val context = mediaAdView.context
                        val items = collage.items
                        val collageView = mediaAdView.getCollageView()
                        collageView.setCollageSize(items.size)
                        var index = 0
                        // At most 10 cells are filled, even though the collage size is set to the
                        // full item count. Image items use their image, and video items use their
                        // preview. An item with no preview still uses up its index, so the cells
                        // keep their positions.
                        while (index < items.size && index < 10) {
                            val item = items[index] as CollageItem
                            var preview: ImageData? = null
                            if ("image" == item.type) {
                                preview = item.image
                            }
                            if (preview == null) {
                                preview = if ("video" == item.type) item.video?.preview else null
                            }
                            if (preview != null) {
                                val cellImage = ScaledImageView(context)
                                cellImage.setImageData(preview)
                                cellImage.layoutParams = ViewGroup.LayoutParams(-1, -1)
                                cellImage.scaleType = ImageView.ScaleType.CENTER_CROP
                                cellImage.setOnClickListener(CollageClickListener(zoneTracker, item, index))
                                val cell = collageView.cells.get(index) as FrameLayout?
                                cell?.addView(cellImage)
                                if (preview.bitmap() == null) {
                                    ImageLoader.load(preview, cellImage, null)
                                }
                            }
                            index++
                        }
                        collageView.setVisibility(View.VISIBLE)
                        mediaAdView.getImageView().visibility = View.GONE
                        mediaAdView.setPlaceholderDimension(
                            collageView.getPlaceholderWidth(),
                            collageView.getPlaceholderHeight()
                        )
                    } else {
                        // The plain-image fallback sets mediaState to 0 and hides the play and
                        // progress views. A click listener is added only when the ad is clickable,
                        // and the label listener is preferred when one exists.
                        zoneTracker.setupImage(mediaAdView, image)
                        zoneTracker.mediaState = 0
                        mediaAdView.getImageView().visibility = View.VISIBLE
                        mediaAdView.getPlayButtonView().visibility = View.GONE
                        mediaAdView.getProgressBarView().visibility = View.GONE
                        if (zoneTracker.clickable) {
                            val labelClickListener = zoneTracker.labelClickListener
                            if (labelClickListener != null) {
                                mediaAdView.setOnClickListener(labelClickListener)
                            } else {
                                mediaAdView.setOnClickListener(MediaClickListener(zoneTracker, 3.toByte()))
                            }
                        }
                    }
                }
            }
        }
        if (iconView != null) {
            val iconImage = iconView.imageView
            // The icon is only set up when the icon view's image is a ScaledImageView. A
            // non-positive width or height falls back to 100 by 100; for example, a 0 by 48 icon
            // gets a 100 by 100 placeholder.
            if (iconImage is ScaledImageView) {
                val icon = banner.icon
                if (icon == null) {
                    iconImage.setImageBitmap(null)
                    iconImage.placeholderWidth = 0
                    iconImage.placeholderHeight = 0
                } else {
                    var width = icon.width
                    var height = icon.height
                    if (width <= 0 || height <= 0) {
                        width = 100
                        height = 100
                    }
                    iconImage.placeholderWidth = width
                    iconImage.placeholderHeight = height
                    val bitmap: Bitmap? = icon.bitmap()
                    if (bitmap != null) {
                        iconImage.setImageBitmap(bitmap)
                    } else {
                        ImageLoader.load(icon, iconImage, ImageLoadedCallback(zoneTracker, 25.toByte()))
                    }
                }
            }
        }
        // Trackers start only after all media views are in place: visibility first, then
        // viewability (attach then start), view binding, and playback tracking against the media
        // view.
        val context = adView.context
        Background.run(ContextTask(context, 3.toByte()))
        visibilityTracker.track(adView)
        if (viewabilityTracker != null) {
            viewabilityTracker.attach(adView)
            viewabilityTracker.start()
        }
        zoneTracker.viewBinder.bind(holder)
        zoneTracker.playbackTracker.attach(adView, holder.mediaAdView())
    }

    @Suppress("UNCHECKED_CAST")
    fun recordImpressions(adCounts: IntArray, context: Context?) {
        val doWeCurrentlyAlreadyConsiderTheAdHavingBeenSeen = shownAds as ArrayList<Ad>
        val playlistMode = playlistMode
        if (playlistMode) {
            val doInclude = DimensionUtils.statParam(context)
            val assets = (adResponse as NativeBanner).cards()
            adCounts.forEach { i ->
                val ad: Ad? = assets.getOrNull(i) as AdCard?
                if (ad != null && !doWeCurrentlyAlreadyConsiderTheAdHavingBeenSeen.contains(ad)) {
                    val adReportData = ad.statistics
                    if (doInclude != null) {
                        Preconditions4.addParam(adReportData, doInclude)
                    }
                    Preconditions4.sendEvent(adReportData, "show", 1, null)
                    doWeCurrentlyAlreadyConsiderTheAdHavingBeenSeen.add(ad)
                }
            }
        }
    }

    /**
     * Opens the app-open overlay. The web view is switched with r0(true) first and the listener's
     * z0 runs before the parcel is built. The parcel then goes to zzn.a along with the dispatcher.
     */
    override fun h(isActivity: Boolean, context: Context, listener: zzdec?) {
        val targeting = renderer as zzflw
        val volumeSettings = viewController as zzbqk
        val adLoader = zzhcy.k(shownAds as zzcgo) as zzcvo
        val webView = adResponse as zzclm
        webView.r0(true)
        val immersive = playlistMode
        // Outside immersive mode the settings default to allowed true, flag false and value 0.0.
        // In immersive mode they are read from volumeSettings, each under its own lock.
        val allowed = if (immersive) volumeSettings.a(true) else true
        var settingsRead = false
        var settingsFlag = false
        if (immersive) {
            val flag = synchronized(volumeSettings) { volumeSettings.b }
            settingsRead = true
            settingsFlag = flag
        }
        val settingsValue: Float = if (settingsRead) {
            synchronized(volumeSettings) { volumeSettings.c }
        } else {
            0.0f
        }
        val adConfig = player as zzfld
        val overlayFlag = adConfig.O
        val overlaySettings = zzl(allowed, true, settingsFlag, settingsValue, isActivity, overlayFlag, false)
        listener?.z0()
        zzt.B.b
        AdOverlayInfoParcel.CREATOR
        val adFields: zzdob = adLoader.e()
        var orientation = adConfig.Q
        // An orientation of -1 in the ad config is replaced from the targeting: 1 maps to 7 and 2
        // maps to 6. Any other value, or missing targeting, is logged and leaves -1 in the parcel.
        if (orientation == -1) {
            val targetingOrientation: zzx? = targeting.k
            if (targetingOrientation != null) {
                val value = targetingOrientation.a
                if (value == 1) {
                    orientation = 7
                } else if (value == 2) {
                    orientation = 6
                } else {
                    zze.b
                    zzo.a("Error setting app open orientation; no targeting orientation available.")
                }
            } else {
                zze.b
                zzo.a("Error setting app open orientation; no targeting orientation available.")
            }
        }
        val versionInfo = host as VersionInfoParcel
        val adUnit = adConfig.B
        val responseInfo: zzfli = adConfig.s_2
        val responseSecond = responseInfo.b
        val responseFirst = responseInfo.a
        // The overlay listener is passed only when adConfig.b() is true, and null otherwise.
        val overlayListener = if (adConfig.b()) stateHolder as zzelp? else null
        val targetingValue = targeting.g
        val webViewInfo = webView.o1()
        zzn.a(
            context,
            AdOverlayInfoParcel(
                adFields, webView, orientation, versionInfo, adUnit, overlaySettings,
                responseSecond, responseFirst, targetingValue, listener, overlayListener, webViewInfo
            ),
            true,
            trackingHelper as zzeaj?
        )
    }

    override fun onAdPause() {
        viewController as ZoneTracker
    }

    /**
     * Valid in video mode only, where renderer and adResponse share this flow.
     */
    @Suppress("UNCHECKED_CAST")
    override fun isPlaying(): StateFlow<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d> {
        return renderer as MutableStateFlow<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d>
    }

    override fun onAdResume() {
        viewController as ZoneTracker
    }

    override fun onAdEnd() {
        viewController as ZoneTracker
    }

    override fun onAdSkip() {
        viewController as ZoneTracker
    }

    /**
     * Reports the close with "closedByUser" and tears down the visibility, viewability and
     * playback tracking. Setting disabledByUser makes every later registerView hide the root and
     * return early. The registered root, if any, is hidden now.
     */
    fun onClosedByUser() {
        val h = viewController as ZoneTracker
        val statistics = h.banner.statistics
        var adView: View? = null
        Preconditions4.sendEvent(statistics, "closedByUser", 999, null)
        val viewContainer = h.visibilityTracker
        viewContainer.reset()
        viewContainer.listener = null
        h.viewabilityTracker?.stop()
        h.playbackTracker.detach()
        h.setEnabled(false)
        h.disabledByUser = true
        val holder = h.viewHolder
        if (holder != null) {
            adView = holder.rootView()
        }
        adView?.visibility = View.INVISIBLE
    }

    /**
     * Expects shownAds to be the zzgvc built in the Context/Intent constructor, whose J_5 result
     * is used as the Handler that receives the action.
     */
    fun postOnMainThread(action: Runnable) {
        ((shownAds as zzgvc).J_5() as Handler).post(action)
    }

    /**
     * Valid in video mode, where viewController holds the flow that starts at m.a.
     */
    @Suppress("UNCHECKED_CAST")
    override fun p(): StateFlow<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.m> {
        return viewController as MutableStateFlow<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.m>
    }

    override fun pause() {
        val mediaPlayer = player as MediaPlayer2?
        mediaPlayer?.pause()
    }

    /**
     * Requests playback by setting play-when-ready, and does nothing without a player.
     */
    override fun play() {
        val mediaPlayer = player as MediaPlayer2?
        mediaPlayer?.setPlayWhenReady(true)
    }

    /**
     * The ZoneTracker unregisters first and the session tracker stops after it. registerView calls
     * this before every new registration.
     */
    override fun unregisterView() {
        (viewController as ZoneTracker).unregisterView()
        val sessionTracker = trackingHelper as AdSessionTracker?
        sessionTracker?.stopTracking()
    }
}

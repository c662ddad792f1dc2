/*
 * Routes calls from many unrelated listener and callback interfaces to one wrapped object, so a
 * single small class can serve as the callback for RecyclerView layout, ad engines, billing,
 * gallery screens and playback screens. The byte kind is fixed at construction and says what type
 * the target holds. Methods that switch on kind pick their branch from it; the others cast the
 * target straight to one type. An instance must therefore receive only the calls that match its
 * target, or the cast throws ClassCastException. All state lives in the target; this class keeps
 * only kind and target.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidComposeView;

import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.ads.IabLife;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;

import com.android.billingclient.api.Purchase;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.ads.zzakm;
import com.google.android.gms.internal.measurement.zzacb;
import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.iab.omid.library.corpmailru.adsession.CreativeType;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Many forwarding methods read a listener or callback from the target and drop the event when it
 * is null, so an unattached listener misses events rather than failing.
 */
public final class MultiDelegate implements 
    ViewBoundsCallback,
    MenuCallback,
    PAGRewardedAdInteractionListener,
    AdEventListener,
    BannerListener,
    InterstitialListener,
    PurchaseListener,
    PurchaseQueryCallback,
    IabLife.IabStateListener,
    AdCallbacks,
    ItemClickListener,
    ValueProvider,
    UriLoaderFactory,
    DragSelectListener,
    ResourceFactoryRegistrar,
    PermissionCallback,
    MediaCallback,
    Interpolator2,
    SettingsCallback,
    WebViewBridge,
    DisplayCallback,
    InterstitialViewListener,
    OnSuccessListener,
    zzakm, AnimVectorSpec {
    // selects which kind of wrapped object this instance forwards to
    public final byte kind;
    /**
     * Typed as Object and cast again in each method; it is never checked against kind, so the
     * constructor caller must pair the two correctly.
     */
    public Object target;

    public MultiDelegate(zzada target) {
        this.kind = 28;
        this.target = target;
        // Sets the back-link in the target's field a before any call can arrive, so the target can
        // reach this delegate; writeField and writeMessageField then send their output through
        // that same target.
        target.a = this;
    }

    public MultiDelegate(TaskRequest request, TaskCompletionHolder holder) {
        this.kind = 27;
        this.target = holder;
        // The request is only checked for null and is not kept; a null request throws
        // NullPointerException here, before the instance is usable.
        Objects.requireNonNull(request);
    }

    public MultiDelegate(float f, AnimVector vector) {
        this.kind = 20;
        // instanceof is false only for a null vector, so the MultiCallbackAdapter branch runs only
        // when vector is null; any non-null vector yields PerDimensionAnimations over f and that
        // vector.
        this.target = new MultiAdHolder(!(vector instanceof AnimVector) ? new MultiCallbackAdapter(f) : new PerDimensionAnimations(f, vector));
    }

    public MultiDelegate() {
        this.kind = 6;
        // Kind 6 starts with an empty LinkedHashMap, so entries keep their insertion order.
        this.target = new LinkedHashMap();
    }

    /**
     * General form: the caller picks any kind, and a target of the wrong type is not caught here
     * but only at the first cast in a method.
     */
    public MultiDelegate(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void doNothing() {}

    private final void skip() {}

    private final void pass() {}

    private final void ignore() {}

    private final void rest() {}

    @Override
    public int getStartPadding() {
        // The start edge is taken as the left padding of the layout manager held in target.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public int getMetricsIndex(View view) {
        // Outer left edge of a child including decoration and margin: decorated left 40 with a
        // left margin of 8 gives 32.
        ViewGroup.MarginLayoutParams marginLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - marginLayoutParams.leftMargin;
    }

    @Override
    public int getChildEnd(View view) {
        // Outer right edge: decorated right 200 plus a right margin of 8 gives 208, the mirror of
        // getMetricsIndex.
        ViewGroup.MarginLayoutParams marginLayoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + marginLayoutParams.rightMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        // Returning false tells the menu builder the item was not consumed, so its default
        // handling goes on.
        return false;
    }

    @Override
    public void loadUrl(String url) {}

    // Like loadUrl: no kind that takes the WebViewBridge role acts on these.
    @Override
    public void setViewSize(float width, float height) {}

    @Override
    public void attachWebView(WebView webView) {}

    @Override
    public void onDestroy() {}

    @Override
    public void notifyEvent(AdRequest2 request, String event) {}

    @Override
    public void onDismiss() {
        // The holder itself is passed to the listener, so one listener can tell several ads apart.
        InterstitialAdHolder adHolder = (InterstitialAdHolder) this.target;
        InterstitialAdListener listener = adHolder.listener;
        if (listener != null) {
            listener.onDismiss(adHolder);
        }
    }

    @Override
    public void createTracker() {
        InterstitialAdHolder adHolder = (InterstitialAdHolder) this.target;
        AdSlotConfig config = (AdSlotConfig) adHolder.config;
        // A new tracker is built on each call from the config's slot, the constant 4 and a label,
        // replacing any earlier tracker on the holder; onDisplay later begins and commits
        // whichever tracker is current.
        AdTracker tracker = new AdTracker(config.slot, 4, "myTarget");
        // Plain assignment: the tracker and the config share one params object, so later changes
        // to it show in both.
        tracker.params = config.params;
        adHolder.tracker = tracker;
    }

    @Override
    public void onStartAction() {
        switch (this.kind) {
            // Kind 7 sets both flags before leaving for the all-files-access settings screen, so
            // they already hold when the activity resumes; it then posts message 200 to the
            // activity's handler after 200 ms.
            case 7:
                {
                    PrivateFolderActivity privateFolderActivity = (PrivateFolderActivity) this.target;
                    privateFolderActivity.fromInstruction = true;
                    privateFolderActivity.returningFromSettings = true;
                    ConfigUtils.openAllFilesAccessSettings(privateFolderActivity);
                    privateFolderActivity.handler.sendEmptyMessageDelayed(200, 200L);
                    return;
                }
            default:
                {
                    // Every other kind treats the target as the theme screen and pauses its media.
                    ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.target;
                    themeDetailActivity.onPauseMediaItem();
                    return;
                }
        }
    }

    @Override
    public void onReady() {}

    @Override
    public DataLoader build(MultiTypeHolder loaderContext) {
        // The loader is given this delegate, so its calls come back into the kind-specific methods
        // here; loaderContext is not used.
        return new ActionDataLoader(this);
    }

    @Override
    public void onClicked() {
        InterstitialAdHolder adHolder = (InterstitialAdHolder) this.target;
        InterstitialAdListener listener = adHolder.listener;
        if (listener != null) {
            listener.onClick(adHolder);
        }
    }

    @Override
    public int getContentRight() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public UriFetcher createLoader(Uri uri) {
        switch (this.kind) {
            default:
                // Each kind builds the same content-URI fetcher over the target ContentResolver.
                return new ContentUriFetcher((ContentResolver) this.target, uri, (byte) 1);
        }
    }

    @Override
    public void onAuthResult(String message) {
        SubscriptionLife subscriptionLife = (SubscriptionLife) this.target;
        Context context = subscriptionLife.context;
        // The message is logged in full before any check.
        AppLog.log(StringUtils.decodeString("", "").concat(message));
        // Premium is revoked only when the message contains the text from Holder.code(3) and
        // premium is set; the lifetime test then spares a user only when isLifetime is true and
        // the stored flag is also true. A lifetime user whose flag is false loses premium too.
        if (message.contains(Holder.code(3))) {
            PremiumPrefs.get(context).getClass();
            if (PremiumPrefs.isPremium(context) && (!PremiumPrefs.get(context).isLifetime() || !LockPrefs.getInstance().readBoolean(context, StringUtils.decodeString("", ""), false))) {
                PremiumPrefs.get(context).getClass();
                PremiumPrefs.setPremium(context, false);
                // The event is posted only when premium actually changed, so subscribers are not
                // woken for nothing.
                org.greenrobot.eventbus.EventBus.getDefault().post(new PremiumChangedEvent());
            }
        }
        SubscriptionCallback callback = subscriptionLife.callback;
        if (callback != null) {
            // The callback hears false on every path, whether or not premium was revoked.
            callback.onSubscriptionChecked(false);
        }
    }

    /** A click on an item changes it, as onItemChanged does. */
    @Override
    public void onItemClick(View view, Object item, int position) {
        onItemChanged(position, item);
    }

    @Override
    public void onItemChanged(int position, Object item) {
        switch (this.kind) {
            case 1:
                {
                    // The cast is unused but still checks the type, throwing ClassCastException if
                    // item is not a MediaItem2.
                    MediaItem2 mediaItem = (MediaItem2) item;
                    ItemHost host = ((MediaFragment) this.target).host;
                    // With no host attached the click is ignored; otherwise the selection at
                    // position is flipped, so a second click undoes the first.
                    if (host != null) {
                        ((MediaListView) host.view).selector.toggle(position);
                    }
                    return;
                }
            default:
                {
                    FileGroup albumItem = (FileGroup) item;
                    // Kind 1 toggles selection; every other kind passes only the position to the
                    // album listener, and the item is only type-checked.
                    AlbumClickListener listener = ((AlbumAdapter) this.target).listener;
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                    return;
                }
        }
    }

    @Override
    public AnimVector valueAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        initialValue.getClass();
        targetValue.getClass();
        initialVelocity.getClass();
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    @Override
    public void onPrepareMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
        boolean menuShowing = menuHost.toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback callback = menuHost.windowCallback;
        // An overflow menu that is already showing is reported closed and the prepare step is
        // skipped.
        if (menuShowing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        // Otherwise the menu is reported opened only if the window callback agrees to prepare
        // panel 0 with it.
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        initialValue.getClass();
        targetValue.getClass();
        initialVelocity.getClass();
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    @Override
    public void onClosedByUser(Banner banner) {
        // Both branches track event 5004 before dismissing; each path in this class that dismisses
        // an engine tracks 5004 first. Only the image engine passes a completion callback to the
        // stat sender.
        switch (this.kind) {
            case 24:
                {
                    InterstitialEngineBase engine = (PromoInterstitialEngine) this.target;
                    engine.getClass();
                    banner.eventTracker.trackEvent(5004);
                    StatSender.send(banner.stats, "closedByUser", 999, null);
                    engine.dismiss();
                    return;
                }
            default:
                {
                    ImageInterstitialEngine engine = (ImageInterstitialEngine) this.target;
                    banner.eventTracker.trackEvent(5004);
                    StatSender.send(banner.stats, "closedByUser", 999, new ImageEngineCallback(engine, (byte) 0));
                    engine.dismiss();
                    return;
                }
        }
    }

    @Override
    public boolean isSelectable(int position) {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
        boolean selected = false;
        try {
            // Any exception, such as a position out of range, leaves selected false, so the method
            // then returns true.
            FileEntry mediaItem = (FileEntry) recycleFolderActivity.adapter.items.get(position);
            if (recycleFolderActivity.adapter != null) {
                // An item counts as selected when its path is a key in the shared albumCache, so
                // two entries with the same path share one selection state.
                selected = PreviewDialogs.albumCache.containsKey(mediaItem.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only items not yet selected are reported selectable.
        return !selected;
    }

    @Override
    public void onIdle() {
        byte kind = this.kind;
    }

    @Override
    public void setRangeChecked(int from, int to, boolean checked) {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
        try {
            // The start of the range is recorded as the last index before any work, even if the
            // loop later fails.
            recycleFolderActivity.lastIndex = from;
            ArrayList arrayList = new ArrayList();
            // Both ends are inclusive. Only items whose state differs from checked are collected:
            // for from 2, to 4 and checked true, with item 3 already selected, items 2 and 4 are
            // collected.
            for (int index = from; index <= to; index++) {
                FileEntry mediaItem = (FileEntry) recycleFolderActivity.adapter.items.get(index);
                boolean selected = false;
                if (recycleFolderActivity.adapter != null) {
                    selected = PreviewDialogs.albumCache.containsKey(mediaItem.path);
                }
                if (mediaItem != null && selected != checked) {
                    arrayList.add(mediaItem);
                }
            }
            if (recycleFolderActivity.adapter != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    FileEntry mediaItem = (FileEntry) it.next();
                    HashMap hashMap = PreviewDialogs.albumCache;
                    // Flipping each collected item brings the whole range to the checked state,
                    // since only mismatched items were collected.
                    if (hashMap.containsKey(mediaItem.path)) {
                        hashMap.remove(mediaItem.path);
                    } else {
                        hashMap.put(mediaItem.path, mediaItem.id);
                    }
                }
                // When the adapter reports a selection, every row is redrawn; otherwise only the
                // range is, with count to - from + 1, so 2..4 gives 3 rows.
                if (recycleFolderActivity.adapter.hasSelection()) {
                    recycleFolderActivity.adapter.notifyDataSetChanged();
                } else {
                    recycleFolderActivity.adapter.notifyItemRangeChanged(from, (to - from) + 1);
                }
                // The select-all box, action buttons and title are refreshed from albumCache after
                // the flips, so the title shows the new count of selected paths.
                DisplayHelper.setCheckboxDrawable(recycleFolderActivity.selectAllView, recycleFolderActivity.adapter.isAllSelected());
                recycleFolderActivity.updateActionButtons();
                recycleFolderActivity.setSelectedTitle(String.valueOf(PreviewDialogs.albumCache.size()));
                return;
            }
            return;
        } catch (Exception unused) {
            return;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        switch (this.kind) {
            case 24:
                ((PromoInterstitialEngine) this.target).enabled = enabled;
                return;
            default:
                ((ImageInterstitialEngine) this.target).enabled = enabled;
                return;
        }
    }

    @Override
    public void setVolume(double volume) {
        switch (this.kind) {
            case 24:
                ((PromoInterstitialEngine) this.target).setVolume(volume);
                return;
            default:
                ((ImageInterstitialEngine) this.target).setVolume(volume);
                return;
        }
    }

    @Override
    public void onTimeChanged(float timeLeft, float duration) {
        PromoInterstitialEngine engine = (PromoInterstitialEngine) this.target;
        MultiAdHolder progressStats = engine.progressStats;
        List pending = (List) progressStats.third;
        // Nothing is done once every progress stat has been sent.
        if (pending.isEmpty()) {
            return;
        }
        // Elapsed time comes from the countdown: with duration 30 and timeLeft 20, elapsed is 10.
        float elapsed = duration - timeLeft;
        MultiAdHolder due = progressStats.copyWithNewList();
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            ProgressStat stat = (ProgressStat) iterator.next();
            float offset = stat.value2;
            // a negative offset means the stat is given as a percentage of the duration
            if (offset < 0.0F) {
                float percent = stat.pValue;
                if (percent >= 0.0F) {
                    // A stat with value2 -1 and pValue 25 fires at 30 / 100 * 25 = 7.5, which is
                    // at or before elapsed 10, so it is due now. A stat with both values negative
                    // keeps a negative offset and is never due.
                    offset = duration / 100.0F * percent;
                }
            }
            if (offset >= 0.0F && offset <= elapsed) {
                ((List) due.third).add(stat);
                // A due stat is taken out of the pending list, so it is sent only once over the
                // ad's playback.
                iterator.remove();
            }
        }
        // Due stats are collected in the copy and sent together in one call.
        StatSender.sendAll((List) due.third, new PromoEngineCallback(engine, (byte) 2));
    }

    @Override
    public void onPageLoaded(WebView view) {
        PromoInterstitialEngine engine = (PromoInterstitialEngine) this.target;
        ViewabilitySession session = engine.viewabilitySession;
        // Only HTML display sessions react to a page load; others are left as they are.
        if (session != null && session.creativeType == CreativeType.HTML_DISPLAY) {
            session.registerAdView(view);
            // Without an interstitial view the ad view is registered but the session is not
            // started.
            InterstitialView interstitialView = engine.getInterstitialView();
            if (interstitialView != null) {
                View closeButton = interstitialView.getCloseButton();
                if (closeButton != null) {
                    // The close button is added as an obstruction before the session starts.
                    engine.viewabilitySession.addObstruction(new ObstructionInfo(0, closeButton));
                }
                engine.viewabilitySession.start();
            }
        }
    }

    public PointerBatch process(RawPointerEvent event, AndroidComposeView view) {
        throw new UnsupportedOperationException("compose-ui internals");
    }

    public Iterator split(CharPattern pattern, CharSequence sequence) {
        return new SplitIterator(this, pattern, sequence);
    }

    @Override
    public void onAdClosed() {}

    // Like onAdClosed and onAdReward: no kind that takes the AdCallbacks role acts on these.
    @Override
    public void onAdOpened() {}

    @Override
    public void onAdFailed() {}

    @Override
    public void onResume() {}

    public void onAdLoaded() {
        switch (this.kind) {
            case 11:
                {
                    InterstitialAdHolder adHolder = (InterstitialAdHolder) this.target;
                    InterstitialAdListener listener = adHolder.listener;
                    if (listener != null) {
                        listener.onLoad(adHolder);
                    }
                    return;
                }
            default:
                {
                    BannerController controller = (BannerController) this.target;
                    BannerAdView bannerView = controller.bannerView;
                    BannerState state = controller.state;
                    // Only the first load sets loaded and tells the banner's listener; clearing
                    // firstLoad keeps later refresh loads from reporting onLoad again.
                    if (controller.firstLoad) {
                        state.loaded = true;
                        BannerAdListener listener = bannerView.getListener();
                        if (listener != null) {
                            listener.onLoad(bannerView);
                        }
                        controller.firstLoad = false;
                    }
                    // A refresh is scheduled after every successful load, first or not, as long as
                    // the state allows it.
                    if (state.canRefresh()) {
                        controller.scheduleRefresh();
                    }
                    return;
                }
        }
    }

    public void onAdFailed(AdFailure error) {
        BannerController controller = (BannerController) this.target;
        BannerAdView bannerView = controller.bannerView;
        // A failed first load is reported as no ad and ends there, with no retry.
        if (controller.firstLoad) {
            controller.state.loaded = false;
            BannerAdListener listener = bannerView.getListener();
            if (listener != null) {
                listener.onNoAd(error, bannerView);
            }
            controller.firstLoad = false;
            return;
        }
        // After the first load, a failure resets the state and retries by refresh instead of
        // reporting.
        controller.resetState();
        RefreshTask refreshTask = controller.refreshTask;
        if (controller.refreshEnabled && controller.refreshInterval > 0) {
            // The pending task is removed before posting, so at most one refresh waits; with an
            // interval of 60000 the retry runs 60 s later, since postDelayed counts in
            // milliseconds.
            bannerView.removeCallbacks(refreshTask);
            bannerView.postDelayed(refreshTask, controller.refreshInterval);
        }
    }

    @Override
    public void onFailedToShow() {
        switch (this.kind) {
            case 11:
                {
                    InterstitialAdHolder adHolder = (InterstitialAdHolder) this.target;
                    InterstitialAdListener listener = adHolder.listener;
                    if (listener != null) {
                        listener.onFailedToShow(adHolder);
                    }
                    return;
                }
            default:
                {
                    BannerAdView bannerView = ((BannerController) this.target).bannerView;
                    BannerAdListener listener = bannerView.getListener();
                    if (listener != null) {
                        listener.onClick(bannerView);
                    }
                    return;
                }
        }
    }

    @Override
    public void onAdShown(Banner banner, View view) {
        switch (this.kind) {
            case 24:
                {
                    PromoInterstitialEngine engine = (PromoInterstitialEngine) this.target;
                    // An earlier tracker is stopped first, so only one tracker runs per engine.
                    ViewabilityTracker previous = engine.viewabilityTracker;
                    if (previous != null) {
                        previous.stop();
                    }
                    ViewabilityTracker tracker = ViewabilityTracker.create(banner.viewability, banner.stats, new PromoEngineCallback(engine, (byte) 1));
                    engine.viewabilityTracker = tracker;
                    tracker.listener = new EngineViewability(engine, view, (byte) 1);
                    // The view is tracked at once only when the engine is already shown.
                    if (engine.shown) {
                        tracker.track(view);
                    }
                    DebugLog.append(new StringBuilder("InterstitialAdPromoEngine: Ad shown, banner Id = "), banner.id, null);
                    return;
                }
            default:
                {
                    DebugLog.append(new StringBuilder("InterstitialAdImagineEngine$InterstitialImageListener: Ad shown, banner Id = "),
                            banner.id, null);
                    ImageInterstitialEngine engine = (ImageInterstitialEngine) this.target;
                    ViewabilityTracker previous = engine.viewabilityTracker;
                    if (previous != null) {
                        previous.stop();
                    }
                    // The image branch takes viewability data from the engine's own banner, not
                    // from the banner argument, which only feeds the log line.
                    Banner imageBanner = (ImageBanner) engine.banner;
                    ViewabilityTracker tracker = ViewabilityTracker.create(imageBanner.viewability, imageBanner.stats, new ImageEngineCallback(engine, (byte) 1));
                    engine.viewabilityTracker = tracker;
                    tracker.listener = new EngineViewability(engine, view, (byte) 3);
                    if (engine.shown) {
                        tracker.track(view);
                    }
                    DebugLog.append(new StringBuilder("InterstitialAdImagineEngine: Ad shown, banner Id = "), banner.id, null);
                    return;
                }
        }
    }

    /** A myTarget rewarded ad (the target) was clicked: its listener hears it. */
    public void notifyClick() {
        RewardedAd ad = (RewardedAd) this.target;
        RewardListener listener = ad.listener;
        if (listener != null) {
            listener.onClick(ad);
        }
    }

    public void notifyDismiss() {
        RewardedAd ad = (RewardedAd) this.target;
        RewardListener listener = ad.listener;
        if (listener != null) {
            listener.onDismiss(ad);
        }
    }

    public void notifyDisplay() {
        RewardedAd ad = (RewardedAd) this.target;
        RewardListener listener = ad.listener;
        if (listener != null) {
            listener.onDisplay(ad);
        }
    }

    public void notifyFailedToShow() {
        RewardedAd ad = (RewardedAd) this.target;
        RewardListener listener = ad.listener;
        if (listener != null) {
            listener.onFailedToShow(ad);
        }
    }

    /** The engine could not show the rewarded ad. */
    public void onShowFailed() {
        notifyFailedToShow();
    }

    /** The engine of the rewarded ad has its ad: the listener hears that it loaded. */
    public void dispatchPending() {
        RewardedAd ad = (RewardedAd) this.target;
        RewardListener listener = ad.listener;
        if (listener != null) {
            listener.onLoad(ad);
        }
    }

    /** The engine of a myTarget banner view (the target's controller) found no ad. */
    public void reportError(AdLoadError error) {
        BannerController controller = (BannerController) this.target;
        // Clears both loaded and firstLoad, so a later onAdLoaded skips the first-load notice and
        // only schedules a refresh.
        controller.state.loaded = false;
        controller.firstLoad = false;
        CommonUtils.logDebug(null, "MyTargetView: no ad - " + error);
    }

    public void onAdImpression() {
        BannerAdView bannerView = ((BannerController) this.target).bannerView;
        BannerAdListener listener = bannerView.getListener();
        if (listener != null) {
            listener.onShow(bannerView);
        }
    }

    @Override
    public void onAdReward() {}

    @Override
    public void onPermissionChanged() {
        switch (this.kind) {
            default:
                SecurityPermissionActivity securityPermissionActivity = (SecurityPermissionActivity) this.target;
                Dialog dialog = securityPermissionActivity.permissionDialog;
                // Permissions are checked again only while the permission dialog is on screen.
                if (dialog != null && dialog.isShowing()) {
                    securityPermissionActivity.checkPermissions();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback mediationAdCallback = ((RewardedAdAdapter) this.target).callback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((RewardedAdAdapter) this.target).callback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        RewardedAdAdapter rewardedAdAdapter = (RewardedAdAdapter) this.target;
        MediationAdCallback mediationAdCallback = rewardedAdAdapter.callback;
        if (mediationAdCallback != null) {
            // Opening and impression are reported together, and only when a callback is set.
            mediationAdCallback.onAdOpened();
            rewardedAdAdapter.callback.reportAdImpression();
        }
    }

    @Override
    public void onAuthError(String message) {
        SubscriptionLife subscriptionLife = (SubscriptionLife) this.target;
        Context context = subscriptionLife.context;
        // Same handling as onAuthResult: log, then a conditional revoke of premium, then the
        // callback hears false.
        AppLog.log(StringUtils.decodeString("", "").concat(message));
        if (message.contains(Holder.code(3))) {
            PremiumPrefs.get(context).getClass();
            if (PremiumPrefs.isPremium(context) && (!PremiumPrefs.get(context).isLifetime() || !LockPrefs.getInstance().readBoolean(context, StringUtils.decodeString("", ""), false))) {
                PremiumPrefs.get(context).getClass();
                PremiumPrefs.setPremium(context, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new PremiumChangedEvent());
            }
        }
        SubscriptionCallback callback = subscriptionLife.callback;
        if (callback != null) {
            callback.onSubscriptionChecked(false);
        }
    }

    public void writeMessageField(int fieldNumber, Object value, FieldSchema schema) throws IOException {
        // The target is the output passed to the first constructor; schema.writeTo gets this
        // delegate as its writer.
        zzada output = (zzada) this.target;
        zzacb message = (zzacb) value;
        output.f(fieldNumber, 2);
        output.v(message.i(schema));
        schema.writeTo(message, this);
    }

    public void writeField(int i, Object obj) throws IOException {
        switch (this.kind) {
            default:
                // The call is chosen by the value's runtime type; any value that is not a zzacr is
                // cast to zzafc, so other types throw ClassCastException.
                if (!(obj instanceof zzacr)) {
                    ((zzada) this.target).q(i, (zzafc) obj);
                    return;
                } 
                ((zzada) this.target).r(i, (zzacr) obj);
                return;
        }
    }

    @Override
    public void onDisplay() {
        switch (this.kind) {
            case 11:
                {
                    InterstitialAdHolder adHolder = (InterstitialAdHolder) this.target;
                    AdTracker tracker = adHolder.tracker;
                    // The tracker is begun and committed before the listener hears of the display;
                    // a holder with no tracker skips this step.
                    if (tracker != null) {
                        tracker.begin();
                        adHolder.tracker.commit();
                    }
                    InterstitialAdListener listener = adHolder.listener;
                    if (listener != null) {
                        listener.onDisplay(adHolder);
                    }
                    return;
                }
            default:
                ((PromoInterstitialEngine) this.target).handleDisplay();
                return;
        }
    }

    @Override
    public void onPurchaseChecked() {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        try {
            // Any exception, such as a missing UI handler, is printed and the message is not sent.
            AppLog.event(settingsActivity, StringUtils.decodeString("", ""));
            // The screen's handler receives message 15, so the work runs through the handler
            // rather than in this callback.
            settingsActivity.uiHandler.sendEmptyMessage(15);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdBound(Banner banner) {
        switch (this.kind) {
            case 24:
                ((PromoInterstitialEngine) this.target).bind(banner);
                return;
            default:
                ((ImageInterstitialEngine) this.target).bind(banner);
                return;
        }
    }

    @Override
    public void onError() {
        PromoInterstitialEngine engine = (PromoInterstitialEngine) this.target;
        Banner banner = (PromoBanner) engine.banner;
        // The error stat is sent, an error with code 5500 is tracked, then event 5004, and only
        // then is the engine dismissed.
        StatSender.send(banner.stats, "error", 1, new ErrorStatCallback(engine, banner, (byte) 0));
        banner.eventTracker.trackError(0, 0, null, null, 5500);
        ((PromoBanner) engine.banner).eventTracker.trackEvent(5004);
        engine.dismiss();
    }

    @Override
    public Object get() {
        // The wrapped provider is asked on every call, and each call returns a new wrapper.
        ProvidedValue providedValue = (ProvidedValue) ((ValueProvider) this.target).get();
        return new ValueWrapper(providedValue);
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 7:
                {
                    PrivateFolderActivity privateFolderActivity = (PrivateFolderActivity) this.target;
                    privateFolderActivity.refreshFolders();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onPurchaseUpdated() {
        switch (this.kind) {
            default:
                try {
                    Handler handler = ((SettingsActivity) this.target).uiHandler;
                    // Message 17 is sent only when the handler exists; other failures are printed.
                    if (handler != null) {
                        handler.sendEmptyMessage(17);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public void onAdAction(Banner banner, String url, int clickType, ClickArea interstitialAdPoint, Context context) {
        switch (this.kind) {
            case 24:
                // Kind 24 ignores a null banner and acts only while the interstitial view exists.
                if (banner != null) {
                    PromoInterstitialEngine engine = (PromoInterstitialEngine) this.target;
                    EngineContext engineContext = engine.engineContext;
                    if (engine.getInterstitialView() != null) {
                        ClickConfig clickConfig = ((AdSettings) engineContext.settings).clickConfig;
                        NativeClickHandler clickHandler = new NativeClickHandler(clickConfig);
                        // An empty or null url uses the banner's default click handling; otherwise
                        // the given url is opened.
                        if (TextUtils.isEmpty(url)) {
                            clickHandler.handleClick(banner, clickType, interstitialAdPoint, context);
                        } else {
                            clickHandler.handleClickWithUrl(banner, url, clickType, interstitialAdPoint, context);
                        }
                        boolean ctaBanner = banner instanceof CtaBanner;
                        if (ctaBanner) {
                            // For a CtaBanner, clickType 2 with a CTA button sends "ctaClick"; any
                            // other click sends "click".
                            String event = clickType == 2 && ((PromoBanner) engine.banner).ctaButton != null ? "ctaClick" : "click";
                            StatSender.send(((PromoBanner) engine.banner).stats, event, 2, null);
                        }
                        AdCallbacks callbacks = engine.callbacks;
                        String bannerId = ((PromoBanner) engine.banner).id;
                        // Engine callbacks hear the click before any dismiss.
                        callbacks.onClicked();
                        // The promo ad closes on click only when its banner asks to close on
                        // click.
                        if ((ctaBanner || banner instanceof PromoBanner) && ((PromoBanner) engine.banner).closeOnClick()) {
                            ((PromoBanner) engine.banner).eventTracker.trackEvent(5004);
                            engine.dismiss();
                        }
                    }
                }
                return;
            default:
                {
                    // The image engine always handles the click, reports it, tracks 5004 and
                    // dismisses, so any click closes an image ad.
                    ImageInterstitialEngine engine = (ImageInterstitialEngine) this.target;
                    ClickConfig clickConfig = ((AdSettings) engine.engineContext.settings).clickConfig;
                    NativeClickHandler clickHandler = new NativeClickHandler(clickConfig);
                    Banner imageBanner = (ImageBanner) engine.banner;
                    clickHandler.handleClick(imageBanner, clickType, interstitialAdPoint, context);
                    engine.callbacks.onClicked();
                    imageBanner.eventTracker.trackEvent(5004);
                    engine.dismiss();
                    return;
                }
        }
    }

    @Override
    public void onPurchasesUpdated(ArrayList list) {
        SubscriptionLife subscriptionLife = (SubscriptionLife) this.target;
        Context context = subscriptionLife.context;
        boolean purchased = Holder.hasPurchaseWithProduct(StringUtils.decodeString("", ""), list);
        AppLog.log(new StringBuilder(StringUtils.decodeString("", "")).append(purchased).toString());
        if (purchased) {
            // The first purchase is acknowledged only when the list is not empty and the stored
            // int is not 0; the work runs as a coroutine on the IO pool, so this method does not
            // wait for it.
            if (LockPrefs.getInstance().readInt(-1, context, StringUtils.decodeString("", "")) != 0 && !list.isEmpty()) {
                PurchaseAcknowledger acknowledger = PurchaseAcknowledger.INSTANCE;
                Purchase purchase = (Purchase) list.get(0);
                PurchaseResultCallback resultCallback = new PurchaseResultCallback(this, (byte) 5);
                acknowledger.getClass();
                context.getClass();
                purchase.getClass();
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) PurchaseAcknowledger.scope.getValue();
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                TaskLauncher.launch(scope, IoDispatcher.pool, new AcknowledgeTask(purchase, context, resultCallback, null, (byte) 3), 2);
            }
            PremiumPrefs.get(context).getClass();
            // Premium is set on purchase whether or not the acknowledgement later succeeds.
            PremiumPrefs.setPremium(context, true);
            // With no callback set, the purchase path ends after setting premium.
            if (subscriptionLife.callback != null) {
                AppLog.log(StringUtils.decodeString("", ""));
                subscriptionLife.callback.onSubscriptionChecked(true);
                return;
            }
        } else {
            // With no matching purchase, the stored subscription type is set to -1 before the same
            // revoke rule used in onAuthResult is applied.
            LockPrefs.getInstance().setSubscriptionType(-1, context);
            PremiumPrefs.get(context).getClass();
            if (PremiumPrefs.isPremium(context) && (!PremiumPrefs.get(context).isLifetime() || !LockPrefs.getInstance().readBoolean(context, StringUtils.decodeString("", ""), false))) {
                PremiumPrefs.get(context).getClass();
                PremiumPrefs.setPremium(context, false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new PremiumChangedEvent());
            }
            SubscriptionCallback callback = subscriptionLife.callback;
            if (callback != null) {
                callback.onSubscriptionChecked(false);
            }
        }
    }

    /** An ad event that has no handling of its own here: it is logged. */
    @Override
    public void onEvent(AdEvent adEvent) {
        CommonUtils.logDebug(null, "MultiDelegate: ad event " + adEvent);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10:
                // Kind 10 adds the wrapped fragment to the default text; every other kind uses
                // Object's text.
                return super.toString() + "{fragment=" + ((androidx.fragment.app.Fragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isEmpty() {
        // Always false, for every kind.
        return false;
    }

    @Override
    public void onFeedbackAction(int type, int value, String text) {
        NotificationFaqAnswerActivity activity = (NotificationFaqAnswerActivity) this.target;
        if (type == 8) {
            // The branch rests on position: it is taken only when text occurs in the string
            // resource exactly 3 characters after the first occurrence of the decoded string.
            if (activity.getString(2131886853).indexOf(text) == activity.getString(2131886853).indexOf(StringUtils.decodeString("", "")) + 3) {
                // With the permission already granted and the lock enabled, only a toast is shown.
                if (f.PermissionChecker.getInstance().isGranted(activity) && AppLockManager.getInstance(activity).isLockEnabled()) {
                    AppUtils.showToastById(2131887129, activity);
                    return;
                }
                (activity.permissionDialog = new ApplyPermissionDialog(activity, false, true, false, true)).showDialog();
                activity.permissionDialog.permissionListener = new MultiActionHandler(this, (byte) 5);
                return;
            }
            FeedbackActivity.start(activity, 8);
            return;
        }
        if (type == 9) {
            // Types 8 (when its position test fails), 9, 10 and 12 all open the feedback screen
            // with the same argument 8.
            FeedbackActivity.start(activity, 8);
            return;
        }
        if (type == 10) {
            FeedbackActivity.start(activity, 8);
            return;
        }
        if (type == 12) {
            FeedbackActivity.start(activity, 8);
            return;
        }
        if (type == 13) {
            try {
                // openedSettings is set only after startActivity returns, so a failed start leaves
                // it unchanged; any type not handled above is ignored.
                activity.startActivity(new Intent(StringUtils.decodeString("", "")));
                activity.openedSettings = true;
            } catch (Exception e) {}
        }
    }

    @Override
    public void onEndAction() {
        switch (this.kind) {
            case 7:
                break;
            default:
                {
                    ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.target;
                    // Playback is stopped and the state set to STOPPED only while playing; kind 7
                    // does nothing here.
                    if (themeDetailActivity.playState == PlayState.PLAYING) {
                        String tag = ThemeConfig.TAG;
                        ThemePlayer.INSTANCE.stop(themeDetailActivity);
                        themeDetailActivity.playState = PlayState.STOPPED;
                    }
                    break;
                }
        }
    }

    @Override
    public void onDisplayReady(ActionAdapter displayInfo) {
        // The refresh rate is taken from the window manager's default display on each call.
        displayInfo.updateRefreshRate(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public void notifyEvent(Banner banner, String event) {
        ((PromoInterstitialEngine) this.target).getClass();
        // The named event is sent for the banner's stats with the constant 999 and no completion
        // callback.
        StatSender.send(banner.stats, event, 999, null);
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
        ((TaskCompletionSource) ((TaskCompletionHolder) this.target).source).trySetResult(null);
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem item) {
        MediationRewardedAdCallback mediationRewardedAdCallback = ((RewardedAdAdapter) this.target).callback;
        if (mediationRewardedAdCallback != null) {
            // The reward is passed on only when a callback is set.
            mediationRewardedAdCallback.onUserEarnedReward();
        }
    }

    @Override
    public void onUserEarnedRewardFail(int code, String msg) {
        AdEvent.create(code, "Failed to reward user: " + msg).toString();
    }

    @Override
    public AnimVector velocityAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        initialValue.getClass();
        targetValue.getClass();
        initialVelocity.getClass();
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    @Override
    public long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        initialValue.getClass();
        targetValue.getClass();
        initialVelocity.getClass();
        throw new UnsupportedOperationException("compose animation-core internals");
    }

    /** Forwards to the wrapped icon receiver. */
    @Override
    public void hideIcon() {
        ((MediaCallback) this.target).hideIcon();
    }

    /** Forwards to the wrapped icon receiver. */
    @Override
    public void setIconBitmap(android.graphics.Bitmap bitmap) {
        ((MediaCallback) this.target).setIconBitmap(bitmap);
    }
}

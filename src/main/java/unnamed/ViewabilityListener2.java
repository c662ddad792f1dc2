/*
 * Acts as one callback object for several ad and view interfaces, holding a target and a kind tag.
 * execute, bindView and setListener switch on kind to decide what target is and what to do with
 * it. accept, onResult and onStateChanged ignore kind and cast target directly. So each instance
 * works only for the callbacks that match the target it was built with.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.Reference;

public final class ViewabilityListener2 implements ResultListener, ResultCallback7, ActionCallback, ListenerReceiver, StateChangedListener, EventConsumer, ViewBinder2 {

    /**
     * Selects the branch in execute, bindView and setListener; a value with no case falls to that
     * switch's default.
     */
    public final byte kind;
    public final Object target;

    public ViewabilityListener2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 14 cancels an AdRefreshController. Any other kind treats target as an ExpandDialog and
     * dismisses it only while it is showing.
     */
    @Override
    public void execute() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14:
                ((AdRefreshController) target).cancel();
                return;
            default:
                ExpandDialog dialog = (ExpandDialog) target;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
        }
    }

    /**
     * Fixes kind 16, which has no case in execute, so execute dismisses this dialog when it is
     * showing.
     */
    public ViewabilityListener2(DialogHost host, ExpandDialog dialog) {
        this.kind = 16;
        this.target = dialog;
    }

    /**
     * Kind 19 forwards the view to a ClickHandler. Otherwise, an enabled view reports progress 1
     * with the holder to the callback of the ToolbarItem's owner. A disabled view or a null
     * callback does nothing.
     */
    @Override
    public void bindView(View view, BindHolder holder) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19:
                ((ClickHandler) target).onClick(view);
                return;
            default:
                ToolbarOwner owner = ((ToolbarItem) target).owner;

                if (view.isEnabled()) {
                    ToolbarCallback callback = owner.callback;
                    if (callback != null) {
                        ((CallbackBridge) callback).onProgress(1, holder);
                    }
                }
                return;
        }
    }

    /**
     * target must be a ValueHolder whose value is a WebViewReachability. Event 2 dispatches
     * pageLoaded, 3 dispatches pageLoadFailed, and any other value is ignored.
     */
    @Override
    public void accept(Object o) {
        ReachabilityBase reachability = (WebViewReachability) ((ValueHolder) this.target).value;
        int intValue = (Integer) o;
        if (intValue != 2) {
            if (intValue != 3) {
                return;
            }
            EventDispatcher.dispatch(((ReachabilitySession) reachability.session).target, "pageLoadFailed", 2, null);
            CommonUtils.logDebug(null, "WebViewReachability: page load error");
            return;
        }
        EventDispatcher.dispatch(((ReachabilitySession) reachability.session).target, "pageLoaded", 2, null);
        CommonUtils.logDebug(null, "WebViewReachability: page loaded");
    }

    /**
     * target is an AdMasterEngine. A non-null ad is shown at once, while a null result only logs
     * and may reschedule the refresh.
     */
    @Override
    public void onResult(ItemHolder4 item, Accumulator accumulator) {
        AdMasterEngine engine = (AdMasterEngine) this.target;
        AdItem ad = (AdItem) item;
        if (ad != null) {
            engine.showAd(ad);
            return;
        }
        CommonUtils.logDebug(null,
                "StandardAdMasterEngine: No new ad");
        RefreshTask refreshTask = engine.refreshTask;
        View container = engine.container;
        // Schedule the next attempt only when auto refresh is on.
        if (engine.autoRefresh && engine.refreshInterval > 0) {
            // Removing the pending task first leaves at most one queued refresh, delayed by
            // refreshInterval milliseconds.
            container.removeCallbacks(refreshTask);
            container.postDelayed(refreshTask, engine.refreshInterval);
        }
    }

    /**
     * target is a ViewabilityTracker. If the help view is gone, helpViewRef is cleared. If the
     * help view's parent is the tracked root view, checks start or stop with visibility. Any other
     * parent unhooks the listener and drops the reference.
     */
    public void onStateChanged(boolean visible) {
        ViewabilityTracker tracker = (ViewabilityTracker) this.target;
        ViewabilitySession session = tracker.session;
        CheckScheduler scheduler = tracker.scheduler;
        Reference helpViewRef = tracker.helpViewRef;
        HelpView helpView;
        if (helpViewRef == null) {
            helpView = null;
        } else {
            helpView = (HelpView) helpViewRef.get();
        }
        if (helpView == null) {
            CommonUtils.logDebug("ViewabilityTracker", "help view is null");
            tracker.helpViewRef = null;
            return;
        }
        ViewParent parent = helpView.getParent();
        Reference rootViewRef = tracker.rootViewRef;
        View rootView;
        if (rootViewRef == null) {
            rootView = null;
        } else {
            rootView = (View) rootViewRef.get();
        }
        if (parent != null && parent == rootView) {
            CommonUtils.logDebug("ViewabilityTracker", "onViewVisibilityChanged = " + visible);
            // Becoming visible calls onVisible and restarts checks only while tracking. Becoming
            // hidden stops checks and reports zero exposure against the root view.
            if (visible) {
                tracker.onVisible();
                if (tracker.tracking) {
                    scheduler.start(session);
                }
                return;
            }
            scheduler.stop(session);
            tracker.updateExposure(false, 0.0F, rootView);
            return;
        }
        CommonUtils.logDebug("ViewabilityTracker", "onStateChanged viewParent is null or not equals to rootView");
        helpView.setStateChangedListener(null);
        tracker.helpViewRef.clear();
        tracker.helpViewRef = null;
    }

    /**
     * Kind picks the class whose listener field receives the listener. Any kind without a case,
     * such as 2, 3 or 16, assigns it to an AdContainerView.
     */
    @Override
    public void setListener(EngineListener listener) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AdViewController) target).listener = listener;
                return;
            case 1:
                ((InterstitialController) target).listener = listener;
                return;
            case 4:
                ((NativeAdController) target).listener = listener;
                return;
            case 5:
                ((RewardedAdController) target).listener = listener;
                return;
            case 6:
                ((SplashAdController) target).listener = listener;
                return;
            case 8:
                ((AdWebView) target).listener = listener;
                return;
            case 9:
                ((MediaAdView) target).listener = listener;
                return;
            case 10:
                ((ImageAdView) target).listener = listener;
                return;
            case 12:
                ((VideoAdView) target).listener = listener;
                return;
            case 13:
                ((BannerAdController) target).listener = listener;
                return;
            case 15:
                ((AdPlayerView) target).listener = listener;
                return;
            default:
                ((AdContainerView) target).listener = listener;
                return;
        }
    }

}

/*
 * Runs one ad-event action chosen by the type byte, casting owner and view to whatever that action
 * needs. Three of the actions prepare an ad-measurement session: they register the ad view (the
 * type 0 path skips this), add the close button as an obstruction when there is one, and only then
 * start the session. Type 2 instead reports a banner as shown, completes its request and notifies
 * the delegate.
 */
package unnamed;

import android.view.View;

import com.iab.omid.library.corpmailru.adsession.CreativeType;

public final class AdEventTask extends BundleUtils {
    /**
     * Values 0, 1 and 2 have their own cases, and every other value takes the default branch.
     */
    public final byte type;
    public final Object owner;
    /**
     * The concrete type depends on type: a View for the default branch and type 1, an AdRequest2
     * for type 2, and a StateHolder for type 0. A mismatch throws ClassCastException.
     */
    public final Object view;

    public AdEventTask(Object owner, Object view, byte type) {
        this.type = type;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void execute() {
        byte b = this.type;
        Object object = this.owner;
        switch (b) {
            default:
                // Default branch: the owner is a NativeAdViewTracker, and nothing happens when it
                // has no session tracker.
                object = (NativeAdViewTracker)object;
                if (((NativeAdViewTracker) object).sessionTracker != null) {
                    ((AdSessionTracker) ((NativeAdViewTracker) object).sessionTracker).registerAdView((View)this.view);
                    if (((NativeAdViewTracker) object).viewReference != null) {
                        // The close button is looked up only when a view reference exists. It is
                        // added before startSession, so the session starts with it already listed.
                        BitmapPreviewView bitmapPreviewView = ((AdViewWrapper)((NativeAdViewTracker) object).viewReference.get()).adView.getCloseButton();
                        if (bitmapPreviewView != null)
                            ((AdSessionTracker) ((NativeAdViewTracker) object).sessionTracker).addObstruction(new ObstructionEntry(0, bitmapPreviewView));
                    }
                    ((AdSessionTracker) ((NativeAdViewTracker) object).sessionTracker).startSession();
                }
                return;
            case 2:
                // The banner id comes from the view argument, which here is an AdRequest2.
                LogFormatter.appendAndLog(new StringBuilder("StandardAdEngine: Ad shown, banner Id = "), ((AdRequest2)this.view).bannerId, null);
                object = (BannerAdEngine)object;
                // onShown runs before complete.
                if (((BannerAdEngine) object).request != null) {
                    ((Request2)((BannerAdEngine) object).request).onShown();
                    ((Request2)((BannerAdEngine) object).request).complete();
                }
                // The delegate is notified even when there is no request.
                if (((BannerAdEngine) object).delegate != null)
                    ((MultiDelegate)((BannerAdEngine) object).delegate).notifyListener();
                return;
            case 1:
                object = (AdSessionHost)object;
                // HTML_DISPLAY creatives skip registration, obstruction and session start
                // altogether.
                if (((AdSessionHost) object).sessionTracker != null
                        && ((AdSessionHost) object).sessionTracker.creativeType != CreativeType.HTML_DISPLAY) {
                    ((AdSessionTracker) ((AdSessionHost) object).sessionTracker).registerAdView((View)this.view);
                    AdController adController = ((AdSessionHost) object).getAdController();
                    if (adController != null) {
                        View view = adController.getCloseButton();
                        if (view != null)
                            ((AdSessionHost) object).sessionTracker.addObstruction(new ObstructionEntry(0, view));
                    }
                    ((AdSessionHost) object).sessionTracker.startSession();
                }
                return;
            case 0:
                break;
        }
        // Type 0 reaches this point through the break. The tracker comes from the StateHolder
        // passed as view, and no ad view is registered before the session starts.
        object = (NativeAdSessionHost)object;
        if (((StateHolder)this.view).sessionState != null) {
            AdSessionTracker adSessionTracker = ((StateHolder)this.view).sessionState;
            if (adSessionTracker.creativeType != CreativeType.HTML_DISPLAY) {
                AdController adController = ((NativeAdSessionHost) object).getAdController();
                if (adController != null) {
                    View view = adController.getCloseButton();
                    if (view != null)
                        adSessionTracker.addObstruction(new ObstructionEntry(0, view));
                }
                adSessionTracker.startSession();
            }
        }
    }
}

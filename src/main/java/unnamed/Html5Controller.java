package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The HTML5 part of a native ad's media view: its banner, the container and web view it is
 * shown in (held weakly), the loading timeout and its viewability tracking.
 */
public final class Html5Controller {
    public final NativeBanner.Html5Banner banner;
    public final ViewabilityTracker viewTracker;
    public final View.OnClickListener clickListener;
    public NativeAdListenerBridge listener;
    public short loadingTimeout;
    public WeakReference<NativeAdViewController> containerRef;
    public WeakReference<Html5AdView> viewRef;

    public Html5Controller(NativeBanner.Html5Banner banner) {
        this.banner = banner;
        this.viewTracker = ViewabilityTracker.create(null, banner.statistics, null);
        this.clickListener = view -> {
            if (listener != null) {
                listener.onClick(banner, 1, view.getContext());
            }
        };
    }
}

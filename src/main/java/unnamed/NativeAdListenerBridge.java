package unnamed;

import android.content.Context;

/** Passes the clicks on the parts of a native ad's views to the ad's view controller. */
public final class NativeAdListenerBridge {
    public final BlurBackgroundVideoPlayer controller;
    public final NativeAdUnit ad;

    public NativeAdListenerBridge(BlurBackgroundVideoPlayer controller, NativeAdUnit ad) {
        this.controller = controller;
        this.ad = ad;
    }

    public void onClick(Ad clicked, int clickType, Context context) {
        controller.trackClick(clicked, null, clickType, null, context);
    }

    public void onClick(Ad clicked, String url, int clickType, Context context) {
        controller.trackClick(clicked, url, clickType, null, context);
    }
}

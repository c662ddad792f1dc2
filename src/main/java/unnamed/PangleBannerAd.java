/*
 * Loads a Pangle banner for one request. loadAd checks its inputs, reads the app id and icon from
 * the request's extras, and hands the SDK start to PangleInitializer. PangleBannerListener later
 * stores the loaded banner in bannerAd and reports it through the listener kept here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

/** The Pangle adapter of the 320x50 banner: starts the SDK with the app id of the request, then MultiAdHolder (kind 0) loads the banner. */
public final class PangleBannerAd extends AdAdapter {
    public String adUnitId;
    public String appId;
    public int appIcon;
    public AdErrorReporter listener;
    public PAGBannerAd bannerAd;

    @Override
    public void loadAd(Activity activity, AdRequestConfig config, AdErrorReporter listener) {
        Context appContext = activity.getApplicationContext();
        // A load needs both a config and a listener. When one is missing, the failure goes to the
        // listener if there is one, and otherwise only to the log.
        if (config == null || listener == null) {
            if (listener != null) {
                listener.onAdFailed(appContext, new AdError2("PangleBanner:Please check params is right.", (byte) 0));
            } else {
                Logger3.log("PangleBanner:Please check MediationListener is right.");
            }
            return;
        }
        this.listener = listener;
        // config.listener is a pair: first is the ad unit id, and second is an optional Bundle of
        // extras.
        TypedHolder params = config.listener;
        Bundle extras = (Bundle) params.second;
        appId = extras != null ? extras.getString("app_id", "") : "";
        // A missing app_icon, or missing extras, keeps the icon from an earlier load on this
        // object, which is 0 at first.
        appIcon = extras != null ? extras.getInt("app_icon", appIcon) : appIcon;
        // An empty app id, including one absent from the extras, fails the load before the SDK is
        // started.
        if (TextUtils.isEmpty(appId)) {
            listener.onAdFailed(appContext, new AdError2("PangleBanner:appId is empty", (byte) 0));
            return;
        }
        adUnitId = (String) params.first;
        PangleInitializer.initialize(activity, appId, appIcon, new MultiAdHolder(this, activity, listener, appContext, (byte) 0));
    }

    @Override
    public void onDestroy(Activity activity) {
        // Clearing listener stops PangleBannerListener from reporting a load that ends after this.
        bannerAd = null;
        listener = null;
    }

    @Override
    public String getTag() {
        return "PangleBanner@".concat(BaseHolder.takeLastFive(adUnitId));
    }
}

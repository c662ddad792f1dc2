/*
 * Loads and shows a Pangle app-open ad. loadAd reads the app id, icon and timeout from the request
 * extras and asks PangleInitializer to start the SDK. PangleOpenListener later stores the loaded
 * ad in openAd and tells the kept listener. show plays the ad only when openAd is set, and it
 * reports through adFinished whether it did.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

/** The Pangle adapter of the app-open ad: starts the SDK with the app id of the request, then MultiAdHolder (kind 4) loads the ad within timeout. */
public final class PangleOpenAd extends FullScreenAdAdapter {
    public String adUnitId;
    public String appId;
    public int appIcon;
    /**
     * The 3000 default holds unless the extras give a timeout. Like appIcon, it keeps an earlier
     * load's value when the key is missing.
     */
    public int timeout = 3000;
    public AdErrorReporter listener;
    public PAGAppOpenAd openAd;

    @Override
    public void loadAd(Activity activity, AdRequestConfig config, AdErrorReporter listener) {
        Context appContext = activity.getApplicationContext();
        if (config == null || listener == null) {
            if (listener != null) {
                listener.onAdFailed(appContext, new AdError2("PangleOpenAd:Please check params is right.", (byte) 0));
            } else {
                Logger3.log("PangleOpenAd:Please check MediationListener is right.");
            }
            return;
        }
        this.listener = listener;
        TypedHolder params = config.listener;
        Bundle extras = (Bundle) params.second;
        // Unlike the banner, missing extras leave appId untouched, so an app id from an earlier
        // load on this object can still pass the check below.
        if (extras != null) {
            appId = extras.getString("app_id", "");
            appIcon = extras.getInt("app_icon", appIcon);
            timeout = extras.getInt("timeout", timeout);
        }
        // TextUtils.isEmpty counts null as empty, which covers a first load that has no extras.
        if (TextUtils.isEmpty(appId)) {
            listener.onAdFailed(appContext, new AdError2("PangleOpenAd:appId is empty", (byte) 0));
            return;
        }
        adUnitId = (String) params.first;
        PangleInitializer.initialize(activity, appId, appIcon, new MultiAdHolder(this, activity, listener, appContext, (byte) 4));
    }

    @Override
    public void onDestroy(Activity activity) {
        // Clearing openAd makes isReady false, so any later show reports adFinished(false).
        openAd = null;
        listener = null;
    }

    @Override
    public String getTag() {
        return "PangleOpenAd@".concat(BaseHolder.takeLastFive(adUnitId));
    }

    @Override
    public boolean isReady() {
        return openAd != null;
    }

    @Override
    public void show(Activity activity, MultiTypeHolder showListener) {
        if (!isReady()) {
            showListener.adFinished(false);
            return;
        }
        // adFinished(true) is called right after show returns.
        openAd.show(activity);
        showListener.adFinished(true);
    }
}

/*
 * Loads a native ad card through the PAG native ad SDK. loadAd reads the app id, icon, layout and
 * cover width from the Bundle in adConfig.listener and takes the slot id from that holder's first
 * value. It then hands off to PangleInitializer with a MultiAdHolder callback. Failures from bad
 * parameters, an empty app id or a thrown exception go to the AdErrorReporter when one is given.
 * onDestroy drops the ad and the stored reporter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.R;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

public final class PangleNativeCard extends BaseAdCard {

    public final String tag = "PangleNativeCard";
    public PAGNativeAd nativeAd;

    /**
     * Default layout, replaced when the config Bundle holds layout_id.
     */
    public int layoutId = R.layout.ad_native_card;
    /**
     * Keeps its previous value when the Bundle has no app_icon entry.
     */
    public int appIconId;
    public String appId;
    public String slotId;
    public TypedHolder adSlot;
    /**
     * Starts as the display width in pixels and is replaced by cover_width when present, e.g. 1080
     * on a 1080-pixel-wide display with no cover_width set.
     */
    public float coverWidth;
    public AdErrorReporter listener;

    @Override
    public final void onDestroy(Activity activity) {
        nativeAd = null;
        listener = null;
    }

    public PangleNativeCard() {
        super((byte) 0);
        appId = "";
        slotId = "";
    }

    @Override
    public final String getTag() {
        StringBuilder sb = new StringBuilder();
        sb.append(tag);
        sb.append("@");
        sb.append(BaseHolder.takeLastFive(slotId));
        return sb.toString();
    }

    @Override
    public final void loadAd(Activity activity, AdRequestConfig adConfig, AdErrorReporter reporter) {
        activity.getClass();
        Context appContext = activity.getApplicationContext();
        LockServiceController.logMessage(tag + ":load");

        if (appContext != null && adConfig != null) {
            TypedHolder callback = adConfig.listener;
            if (reporter != null) {
                listener = reporter;
                try {
                    coverWidth = (float) appContext.getResources().getDisplayMetrics().widthPixels;
                    adSlot = callback;
                    // A null holder or Bundle throws here, and the catch block below reports it.
                    Bundle data = (Bundle) callback.second;
                    String str3 = data.getString("app_id", "");
                    str3.getClass();
                    appId = str3;
                    appIconId = data.getInt("app_icon", appIconId);
                    layoutId = data.getInt("layout_id", layoutId);
                    coverWidth = data.getFloat("cover_width", coverWidth);

                    // An empty app id stops the load before initialization, and the failure goes
                    // to both the reporter and the log.
                    if (TextUtils.isEmpty(appId)) {
                        reporter.onAdFailed(appContext, new AdError2(tag + ":appId is empty", (byte) 0));
                        LockServiceController.getAlternateInstance();
                        LockServiceController.logMessage(tag + ":appId is empty");
                        return;
                    }

                    String str4;
                    if (adSlot != null) {
                        str4 = (String) adSlot.first;
                        str4.getClass();
                        slotId = str4;
                        // slotId is set just before this call, so getTag names the slot in any log
                        // written after it.
                        PangleInitializer.initialize(activity,
                                appId, appIconId,
                                new MultiAdHolder(this, activity, reporter, appContext, (byte) 3)
                        );
                    } else {
                        AppUtils3.throwLateinitError("adConfig");
                        throw null;
                    }
                } catch (Throwable th) {
                    LockServiceController.getAlternateInstance();
                    LockServiceController.logException(th);
                    reporter.onAdFailed(appContext, new AdError2(LogFormat.appendThrowable(th, LogFormat.startBuilder(tag, ":loadAd exception "), '}'), (byte) 0));
                }
                // Returning here keeps a handled load from reaching the parameter-error reporting
                // below.
                return;
            }
        }
        // Reached when the context, the config or the reporter is null. Without a reporter, the
        // message goes to Logger3.illegalState.
        if (reporter != null) {
            reporter.onAdFailed(appContext, new AdError2(LogFormat.concat(tag, ":Please check params is right."), (byte) 0));
        } else {
            String logString = LogFormat.concat(tag, ":Please check MediationListener is right.");
            Logger3.illegalState(logString);
        }
    }
}

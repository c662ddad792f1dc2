/*
 * Loads and shows InMobi interstitial ads. loadAd reads the account id from the server parameters'
 * Bundle and the ad unit id from their first element, then initializes the InMobi SDK with an
 * InMobiVideoInitCallback that carries the load on. Failures during load reach the listener
 * through onAdFailed instead of being thrown. isReady and show act on the interstitial field,
 * which onDestroy clears.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

import com.inmobi.ads.InMobiInterstitial;

public final class InMobiVideoAdapter extends AdapterBase {
    /**
     * Kept across loads; it is overwritten only when the parameters carry a Bundle.
     */
    public String accountId;
    public AdErrorReporter listener;
    public String adUnitId;
    /**
     * Null until it is assigned and again after onDestroy; isReady and show treat null as not
     * ready.
     */
    public InMobiInterstitial interstitial;
    public TypedHolder serverParams;

    public InMobiVideoAdapter(byte b) {
        super(b);
    }

    @Override // unnamed.AdapterBase
    public final void onDestroy(Activity act) {
        this.interstitial = null;
    }

    @Override // unnamed.AdapterBase
    public final String getTag() {
        // Tag is "InmobiVideo@" followed by BaseHolder.takeLastFive applied to the ad unit id.
        return "InmobiVideo@".concat(BaseHolder.takeLastFive(this.adUnitId));
    }

    @Override // unnamed.AdapterBase
    public final void loadAd(final Activity act, AdRequestConfig requestConfig, final AdErrorReporter listener) {
        // getClass() calls make null arguments fail before any work starts.
        act.getClass();
        requestConfig.getClass();
        listener.getClass();
        final Context context = act.getApplicationContext();
        LogFormat.log("InmobiVideo:load");
        // Without an application context the load fails at once, and the null context is passed on
        // as is.
        if (context != null) {
            TypedHolder serverParams = requestConfig.listener;
            this.listener = listener;
            try {
                this.serverParams = serverParams;
                Bundle bundle = (Bundle) serverParams.second;
                // With no Bundle, any account id from an earlier load is reused.
                if (bundle != null) {
                    String accountId = bundle.getString("account_id", "");
                    accountId.getClass();
                    this.accountId = accountId;
                }
                // An empty account id fails and logs the load before the ad unit id is read or the
                // SDK is touched.
                if (TextUtils.isEmpty(this.accountId)) {
                    listener.onAdFailed(context, new AdError2("InmobiVideo: accountId is empty", (byte) 0));
                    LockServiceController.getAlternateInstance().getClass();
                    LockServiceController.logMessage("InmobiVideo:accountId is empty");
                    return;
                }
                this.adUnitId = (String) serverParams.first;
                String label = InMobiSdkInit.LABEL;
                InMobiSdkInit.initialize(act, this.accountId, new InMobiVideoInitCallback(this, act, listener, context));
            } catch (Throwable th) {
                LockServiceController.getAlternateInstance().getClass();
                LockServiceController.logException(th);
                // The failure message is built from the prefix and the throwable, closed with a
                // brace.
                listener.onAdFailed(context, new AdError2(LogFormat.appendThrowable(th, new StringBuilder("InmobiVideo:loadAd exception "), '}'), (byte) 0));
            }
        } else {
            listener.onAdFailed(context, new AdError2("InmobiVideo:Please check params is right.", (byte) 0));
        }
    }

    @Override // unnamed.AdapterBase
    public final boolean isReady() {
        InMobiInterstitial interstitialAd = interstitial;
        if (interstitialAd != null) {
            interstitialAd.getClass();
            boolean isReady = interstitialAd.isReady();
            return isReady;
        }
        return false;
    }

    @Override // unnamed.AdapterBase
    public final boolean show(ThemeDetailActivity themeDetailActivity) {
        try {
            // Returns true only when the ad was ready; a throwable while showing is logged and
            // gives false.
            if (isReady()) {
                InMobiInterstitial interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.show();
                }
                return true;
            }
        } catch (Throwable th) {
            LogFormat.logError(th);
        }
        return false;
    }
}

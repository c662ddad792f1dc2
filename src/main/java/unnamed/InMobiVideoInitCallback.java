/*
 * Acts on the result of starting the InMobi SDK. A failed start is reported and logged. After a
 * successful start, an InMobiInterstitial is built from the adapter's ad unit id and loaded. The
 * load listener either stores the loaded ad in the adapter and reports success, or reports the
 * failure status. Any throwable while building or loading is logged and reported as a load
 * exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

/**
 * Once the InMobi SDK has started, loads the interstitial video of an InMobiVideoAdapter (its ad
 * unit id is the placement number) and tells the adapter's listener how the load went.
 */
public final class InMobiVideoInitCallback implements InMobiSdkInit.InitListener {
    public final InMobiVideoAdapter adapter;
    public final Activity activity;
    public final AdErrorReporter listener;
    public final Context context;

    public InMobiVideoInitCallback(InMobiVideoAdapter adapter, Activity activity, AdErrorReporter listener, Context context) {
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onInitResult(boolean success) {
        // The failed-start report uses the stored context; every report after this point uses the
        // application context.
        if (!success) {
            listener.onAdFailed(context, new AdError2("InmobiVideo: init failed", (byte) 0));
            LockServiceController.logMessage("InmobiVideo: init failed");
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        try {
            // An ad unit id that is not a decimal long, such as "abc", throws
            // NumberFormatException here, which the catch below reports.
            long placementId = Long.parseLong(adapter.adUnitId);
            InMobiInterstitial interstitial = new InMobiInterstitial(applicationContext, placementId, new InterstitialAdEventListener() {
                @Override
                public void onAdLoadSucceeded(InMobiInterstitial ad, AdMetaInfo info) {
                    // The loaded ad is stored before success is reported, so the listener already
                    // finds it on the adapter.
                    adapter.interstitial = ad;
                    LockServiceController.logMessage("InmobiVideo:onAdLoaded");
                    listener.onAdLoaded(applicationContext, null, new AdClickEvent("IM", "I", adapter.adUnitId));
                }

                @Override
                public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                    listener.onAdFailed(applicationContext, new AdError2("InmobiVideo:onAdLoadFailed " + status.getMessage(), (byte) 0));
                }
            });
            interstitial.load();
        } catch (Throwable th) {
            LogFormat.logError(th);
            listener.onAdFailed(applicationContext, new AdError2(LogFormat.appendThrowable(th, new StringBuilder("InmobiVideo:loadAd exception "), '}'), (byte) 0));
        }
    }
}

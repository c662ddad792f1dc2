package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The AdMob banner adapter: once the AdMob SDK has started, TaskRunnable3 (kind 0) makes adView
 * and loads it; BannerAdListener2 reports the result with adView as the ad's view.
 */
public final class BannerAdHolder extends AdAdapter {
    public AdView adView;
    public AdErrorReporter listener;
    public TypedHolder config;
    public String adUnitId = "";
    public String placement;

    @Override
    public void loadAd(Activity activity, AdRequestConfig requestConfig, AdErrorReporter listener) {
        LogFormat.log("AdmobBanner:load");
        if (activity == null || requestConfig == null || listener == null) {
            if (listener != null) {
                listener.onAdFailed(activity, new AdError2("AdmobBanner:Please check params is right.", (byte) 0));
            } else {
                Logger3.log("AdmobBanner:Please check MediationListener is right.");
            }
            return;
        }
        this.listener = listener;
        this.config = requestConfig.listener;
        this.placement = requestConfig.placement;
        AdMobInitializer.initialize(activity, false, new InitCallbackDispatcher((byte) 0, listener, this, activity));
    }

    /** A banner as wide as the screen (in dp) and of the standard banner height. */
    public AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    @Override
    public void onDestroy(Activity activity) {
        AdView view = adView;
        if (view != null) {
            view.setAdListener(null);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.destroy();
        }
        adView = null;
        listener = null;
        LogFormat.log("AdmobBanner:destroy");
    }

    @Override
    public String getTag() {
        return "AdmobBanner@".concat(BaseHolder.takeLastFive(adUnitId));
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Hears that the AdMob native banner ad of a {@link NativeAdHolder} has loaded and reports it to
 * the holder's listener (network "A", format "NB"). No native ad is ever served here, so this is
 * not called.
 */
public final class NativeBannerAdLoadedListener {
    public final NativeAdHolder holder;
    public final Context context;
    public final Activity activity;

    public NativeBannerAdLoadedListener(NativeAdHolder holder, Context context, Activity activity) {
        this.holder = holder;
        this.context = context;
        this.activity = activity;
    }

    public void onNativeAdLoaded(Object nativeAd) {
        AdErrorReporter listener = holder.listener;
        if (listener != null) {
            listener.onAdLoaded(context, null, new AdClickEvent("A", "NB", holder.index));
        }
    }
}

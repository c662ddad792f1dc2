package ads;

import android.app.Activity;

import unnamed.ActionListener;
import unnamed.AdMobInitializer;
import unnamed.InterstitialAdManager;

/**
 * The home screen's full-screen ad (the "I_Alive02" placement of {@link InterstitialAdManager}):
 * starting the ad SDK, loading ahead, showing, and dropping the ad once the user has paid.
 */
public final class AdUtils {
    /** A full-screen ad of the home screen is on screen; the home screen holds its own dialogs back meanwhile. */
    public static boolean isAdShowing;

    private AdUtils() {
    }

    /** Starts the ad SDK, then loads the home ad ahead. */
    public static void initialize(Activity activity, ActionListener listener) {
        AdMobInitializer.initialize(activity, false, success -> {
            if (success && !activity.isFinishing()) {
                preloadAd(activity, listener);
            }
        });
    }

    public static void preloadAd(Activity activity, ActionListener listener) {
        InterstitialAdManager.getInstance().requestAd(activity, listener);
    }

    /** Shows the home ad when one is loaded; the callback hears the result. */
    public static void showAd(Activity activity, unnamed.AdCallback callback) {
        isAdShowing = true;
        InterstitialAdManager.getInstance().showAd(activity, shown -> {
            isAdShowing = false;
            if (callback != null) {
                callback.onResult(shown);
            }
        });
    }

    /** Shows the home ad if one is loaded and returns true; otherwise returns false and the callback is not told. */
    public static boolean tryShow(Activity activity, AdCallback callback) {
        if (!InterstitialAdManager.getInstance().hasValidAd(activity)) {
            return false;
        }
        showAd(activity, shown -> {
            callback.onResult(shown);
            callback.onFinished();
        });
        return true;
    }

    /** After a purchase no ad is kept or shown any more. */
    public static void onPurchased(Activity activity) {
        InterstitialAdManager.getInstance().clearAd(activity);
        isAdShowing = false;
    }
}

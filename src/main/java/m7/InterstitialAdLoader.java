package m7;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import unnamed.ActionListener;
import unnamed.FullScreenAdAdapter;
import unnamed.InterstitialAdManager2;
import unnamed.NativeAdManager;
import unnamed.RewardAdHolder;

/**
 * The full-screen native ad of the home screen ({@link NativeAdManager}): loaded ahead, shown over the
 * home screen's empty list area, whose background takes the ad's colour from the remote config.
 */
public class InterstitialAdLoader {
    private static InterstitialAdLoader instance;

    public final InterstitialAdManager2 manager;

    protected InterstitialAdLoader(InterstitialAdManager2 manager) {
        this.manager = manager;
    }

    public static synchronized InterstitialAdLoader getInstance() {
        if (instance == null) {
            instance = new InterstitialAdLoader(NativeAdManager.getInstance());
        }
        return instance;
    }

    /** Ads are on, the user has not paid them away, and the placement may be asked for now. */
    public boolean canShow(Context context) {
        return manager.canRequestAd(context);
    }

    public boolean isLoaded() {
        RewardAdHolder holder = manager.adHolder;
        return holder != null && holder.ad instanceof FullScreenAdAdapter && ((FullScreenAdAdapter) holder.ad).isReady();
    }

    /** Loads an ad ahead; the slot number of the caller is not needed by this placement. */
    public void load(Activity activity, int slot, ActionListener listener) {
        manager.requestAd(activity, listener);
    }

    /** Shows the loaded ad; the area behind it takes the given background colour first. */
    public void show(int slot, int backgroundColor, Activity activity, ViewGroup behind) {
        if (behind != null) {
            behind.setBackgroundColor(backgroundColor);
        }
        manager.showAd(activity, null);
    }
}

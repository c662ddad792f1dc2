package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;

/**
 * The native ad of the quit dialog that the home screen shows when it is left with the back key:
 * it is loaded ahead while the home screen runs and shown in the dialog's ad container.
 */
public final class ExitAdManager extends BaseAdHelper {
    private static ExitAdManager instance;

    public static synchronized ExitAdManager instance() {
        if (instance == null) {
            instance = new ExitAdManager();
        }
        return instance;
    }

    public static ExitAdManager getInstance() {
        return instance();
    }

    /** Whether a loaded ad waits to be shown, or one is shown. */
    public synchronized boolean hasAd() {
        return cachedView != null || shownView != null;
    }

    public synchronized void load(Activity activity, int position, MultiActionListener listener) {
        loadAd(activity, position, listener);
    }

    public synchronized boolean showAd(Activity activity, int position, ViewGroup container) {
        return showBanner(activity, position, container);
    }

    @Override
    public int getCount(BaseActivity context) {
        return 0;
    }

    @Override
    public String getKey() {
        return "ExitAd";
    }

    @Override
    public ArrayList buildAds(BaseActivity context) {
        DisplayHelper display = DisplayHelper.getInstance();
        display.updateScreenMetrics(context);
        int width = display.screenWidth - DensityUtils.dimenToPx(R.dimen.cm_dp_20, context) * 2;
        return AppUtils2.buildLayoutAdRequests(
                context, R.layout.ad_native_card, AdHelper2.getTestAdId(1, context), new AdSlotName("N_Exit"), new FloatValue(width),
                new AdSlotOption("", (byte) 12),
                new AdSlotOption("", (byte) 12),
                new AdSlotOption("", (byte) 12),
                new AdSlotId("AD_UNIT_ID_1", (byte) 12),
                new AdMobSlot("AD_UNIT_ID_2", (byte) 0),
                new ModeCallback("AD_UNIT_ID_3", (byte) 12),
                new AdSlotId("/AD_NETWORK_CODE/AD_UNIT_ID_4", (byte) 12)
        );
    }

    @Override
    public boolean shouldShowThemeDownload(Activity activity) {
        if (!ConfigUtils.isAdEnabled(activity) || AdInfoStore.getInstance(activity).isAdFree()) {
            return false;
        }
        if (AppLockManager.isSubscribed(activity)) {
            return false;
        }
        return ConfigUtils.getBooleanConfig(activity, "is_enable_exit_ad", true);
    }
}

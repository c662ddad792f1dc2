/*
 * Configures the native ad on the theme download screen. buildAds sizes the ad from screen metrics
 * and returns layout-based ad requests for a fixed list of slots. shouldShowThemeDownload gates
 * display on config, ad-free and subscription status. The layout helpers make a view fill its
 * parent while remembering its original size, so restoreLayoutParams can undo the change.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ThemeDownloadNativeAdHelper extends BaseAdHelper {
    // Original layout params of views, kept so they can be restored later
    public final WeakHashMap<View, SavedLayoutParams> savedLayoutParams;
    public final WeakHashMap unusedCache = new WeakHashMap();

    {
        savedLayoutParams = new WeakHashMap<>();
    }

    @Override
    public final int getCount(BaseActivity context) {
        return 0;
    }

    @Override
    public final String getKey() {
        return StringUtils.decodeString("", "");
    }

    @Override
    public final ArrayList buildAds(BaseActivity context) {
        int width;
        DisplayHelper display = DisplayHelper.getInstance();
        display.updateScreenMetrics(context);
        // On phones the width is the screen width minus twice the cm_dp_20 dimension, so 1080 px
        // minus 2 × 40 px gives 1000.
        width = display.screenWidth - DensityUtils.dimenToPx(R.dimen.cm_dp_20, context) * 2;
        // Tablets use half the screen width instead.
        if (DisplayHelper.isTablet(context)) {
            display = DisplayHelper.getInstance();
            display.updateScreenMetrics(context);
            width = (int) (display.screenWidth * 0.5);
        }
        // Phones get height 0. On tablets, screens taller than 700dp get 65% of the screen height,
        // else 40%: 2000 px at 2x density exceeds 1400 px, so 1300.
        adHeight = 0;
        if (DisplayHelper.isTablet(context)) {
            display = DisplayHelper.getInstance();
            display.updateScreenMetrics(context);
            if (display.screenHeight > DensityUtils.dpToPx(700.0F)) {
                display = DisplayHelper.getInstance();
                display.updateScreenMetrics(context);
                adHeight = (int) (display.screenHeight * 0.65);
            } else {
                display = DisplayHelper.getInstance();
                display.updateScreenMetrics(context);
                adHeight = (int) (display.screenHeight * 0.4);
            }
        }
        // A non-zero screen layout type overrides both: dialog width and height 0.
        if (StringUtils.getScreenLayoutType(context) != 0) {
            width = StringUtils.getDialogWidth(context);
            adHeight = 0;
        }

        String testAdId = AdHelper2.getTestAdId(1, context);
        DensityUtils.dimenToPx(R.dimen.cm_dp_40, context);
        AdSlotName slotName = new AdSlotName("R_N_Theme");
        // Every request uses the width computed above.
        return AppUtils2.buildLayoutAdRequests(
                context, R.layout.ad_theme_download_native, testAdId, slotName, new FloatValue(width),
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
    public final boolean shouldShowThemeDownload(Activity activity) {
        if (!ConfigUtils.isAdEnabled(activity)) {
            return false;
        }
        // In debug mode the switch comes from local prefs, otherwise from remote config. Both
        // default to true.
        boolean enable = AppLockManager.getInstance(activity).isDebugMode() ?
                LockPrefs.getInstance().readBoolean(activity, "is_enable_theme_download_ad", true) :
                ConfigUtils.getBooleanConfig(activity, "is_enable_theme_download_ad", true);
        if (!enable) {
            return false;
        }
        AdInfoStore store = AdInfoStore.getInstance(activity);
        // Ad-free and subscribed users are never shown this ad.
        if (store.isAdFree()) {
            return false;
        }
        AppLockManager.getInstance(activity);
        return !AppLockManager.isSubscribed(activity);
    }

    // Sets view match parent size, the change could be restored by calling {@code restoreLayoutParams}.
    public final void matchParentSize(View view) {
        // Saving first keeps the values from before this change.
        saveLayoutParams(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // setLayoutParams is called only when a dimension actually changes.
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT || lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        }
    }

    public final void saveLayoutParams(View view) {
        // Only the first snapshot is kept, so calling matchParentSize again cannot replace the
        // original with MATCH_PARENT. The map holds views weakly, so collected views drop their
        // entries.
        if (!savedLayoutParams.containsKey(view)) {
            savedLayoutParams.put(view, new SavedLayoutParams(view.getLayoutParams()));
        }
    }

    public final void restoreLayoutParams(View view) {
        // Removing the entry means a snapshot is restored only once.
        SavedLayoutParams lp = savedLayoutParams.remove(view);
        if (lp != null) {
            ViewGroup.LayoutParams viewLp = view.getLayoutParams();
            viewLp.width = lp.width;
            viewLp.height = lp.height;
            // Gravity is restored only when the current params are FrameLayout params.
            if (viewLp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) viewLp).gravity = lp.gravity;
            }
            view.setLayoutParams(viewLp);
        }

        // Recurses into children even when this view had no snapshot, so restoring a container
        // also restores its saved descendants.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                restoreLayoutParams(vg.getChildAt(i));
            }
        }
    }
}

package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Comparator;

import com.talvelor.gesture.core.component.PatternViewComponent;
import applock.lockapps.fingerprint.password.locker.R;

/**
 * Shared look of the lock screens: the fingerprint icon for its state, the chosen relock option,
 * the pattern pad size for the orientation, dialog sizing and the screen height it was measured at.
 */
public final class LockLayoutHelper {
    private static LockLayoutHelper instance;

    /** A package whose next lock screen is skipped once; "" when none. */
    public static String lockActivitySkipPackageName = "";

    /** The lock-app list view kept between openings of the add-apps dialog; null to rebuild. */
    public Object cachedView;
    public int screenHeight;
    /** Orders apps by category, pinned first, then by label. */
    public final Comparator<Object> comparator = (a, b) -> ((AppItem) a).compareByName((AppItem) b);

    public static synchronized LockLayoutHelper getInstance() {
        if (instance == null) {
            instance = new LockLayoutHelper();
        }
        return instance;
    }

    public static DisplayHelper getDisplayHelper() {
        return DisplayHelper.getInstance();
    }

    public static void setLockActivitySkipPackageName(String packageName) {
        lockActivitySkipPackageName = packageName == null ? "" : packageName;
    }

    /** Shows the fingerprint icon of the state: error, success or waiting (light or dark theme). */
    public static void updateFingerprintIcon(ImageView icon, boolean light, boolean waiting, boolean error, boolean success) {
        if (icon == null) {
            return;
        }
        int res;
        if (error) {
            res = R.drawable.ic_fingerprint_error;
        } else if (success) {
            res = R.drawable.ic_fingerprint_success;
        } else {
            res = light ? R.drawable.ic_fingerprint_light : R.drawable.ic_fingerprint;
        }
        icon.setImageResource(res);
    }

    public void applyIconState(ImageView icon, boolean light, boolean waiting, boolean error, boolean success) {
        updateFingerprintIcon(icon, light, waiting, error, success);
    }

    public void applyLockIcon(ImageView icon, boolean light, boolean waiting, boolean error, boolean success) {
        updateFingerprintIcon(icon, light, waiting, error, success);
    }

    public void applyFingerprintIcon(ImageView icon, boolean light, boolean waiting, boolean error, boolean success) {
        updateFingerprintIcon(icon, light, waiting, error, success);
    }

    /** Marks a relock option as the chosen one (a check at its end) or not. */
    public void setTextVisible(TextView option, boolean chosen) {
        if (option == null) {
            return;
        }
        option.setSelected(chosen);
        option.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, chosen ? R.drawable.ic_relock_option_checked : 0, 0);
    }

    /** The text of the relock option now set: after exit (0), after screen off (-1) or a custom time. */
    public String getRelockOptionText(Context context) {
        int mode = AppLockManager.getInstance(context).getLockMode();
        if (mode == 0) {
            return context.getString(R.string.relock_after_exit);
        }
        if (mode < 0) {
            return context.getString(R.string.relock_after_screen_off);
        }
        return context.getString(R.string.relock_custom_time);
    }

    /** Sizes the pattern pad: smaller dots in landscape, where the pad shares the width. */
    public void applyPatternOrientation(Context context, boolean landscape, PatternViewComponent patternView) {
        if (patternView == null) {
            return;
        }
        int normal = (int) context.getResources().getDimension(landscape ? R.dimen.dp_20 : R.dimen.dp_22);
        int selected = (int) context.getResources().getDimension(landscape ? R.dimen.dp_22 : R.dimen.dp_26);
        patternView.setDotNormalSize(normal);
        patternView.setDotSelectedSize(selected);
    }

    public void applyPatternLock(Activity activity, boolean landscape, PatternViewComponent patternView) {
        applyPatternOrientation(activity, landscape, patternView);
    }

    public void applyDialogStyle(Activity activity, Dialog dialog, boolean fullHeight) {
        DisplayHelper.getInstance().setDialogSize(activity, dialog, fullHeight);
    }

    /** Measures the screen again. */
    public void refresh(Context context) {
        DisplayHelper helper = DisplayHelper.getInstance();
        helper.updateScreenMetrics(context);
        screenHeight = helper.screenHeight;
    }

    public void refresh() {
        refresh(applock.lockapps.fingerprint.password.locker.base.LockApplication.instance);
    }

    /** Measures the screen of the starting activity. */
    public void register(Activity activity) {
        refresh(activity);
    }
}

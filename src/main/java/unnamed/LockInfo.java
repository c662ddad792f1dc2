package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * One launcher icon the app can show itself under (LauncherIconManager): its kind (1 the app
 * itself, 2 calculator, 3 browser, 4 weather, 5 clock, 6 compass), the icon and the suffix of
 * its activity-alias. status is 1 for the icon in use.
 */
public final class LockInfo implements Serializable {
    public final int type;
    public final int iconRes;
    public final String aliasSuffix;
    public final String label;
    public int status;
    public boolean selected;
    /** The entry keeps its selection when another one is chosen. */
    public boolean fixed;

    public LockInfo(int type, int iconRes, Context context, String aliasSuffix) {
        this.type = type;
        this.iconRes = iconRes;
        this.aliasSuffix = aliasSuffix == null ? "" : aliasSuffix;
        this.label = getName(context);
        String current = AppLockManager.getInstance(context).getFakeIconLabel();
        this.status = TextUtils.equals(current == null ? "" : current, this.aliasSuffix) ? 1 : 0;
        this.selected = status == 1;
    }

    /**
     * The name the app shows under this icon, as a string resource.
     */
    public int getName() {
        switch (type) {
            case 2:
                return R.string.app_name2;
            case 3:
                return R.string.app_name5;
            case 4:
                return R.string.app_name_weather;
            case 5:
                return R.string.app_name3;
            case 6:
                return R.string.app_name4;
            default:
                return R.string.app_name;
        }
    }

    public String getName(Context context) {
        return context.getString(getName());
    }

    public String getLabel() {
        return label;
    }
}

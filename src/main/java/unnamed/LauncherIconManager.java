/*
 * Keeps the selectable launcher disguises and maps the stored alias suffix from
 * AppLockManager.getFakeIconLabel to labels, descriptions, launcher icons and notification
 * drawables. Each disguise is a LockInfo carrying a family number, an icon resource and an alias
 * suffix. Switching disables one activity alias and enables another through PackageManager. The
 * singleton caches the item list and the matched current item after first lookup. Exact-match
 * lookups choose among fifteen variants, prefix lookups map a whole family to one resource, and
 * unmatched labels get a default.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

public final class LauncherIconManager {

    /**
     * Alias class name used alone for an empty suffix and otherwise formatted together with the
     * suffix in setAliasEnabled.
     */
    public static final String aliasBaseName = StringUtils.decodeString("", "");

    public static LauncherIconManager instance;

    /**
     * Built once by getItems and returned unchanged afterwards.
     */
    public ArrayList items;
    /**
     * Item whose suffix matched the stored label; once set, it is returned without reading the
     * label again.
     */
    public LockInfo currentItem;
    /**
     * Resources of the language-wrapped context, replaced on each getAppLabel or getAppDescription
     * call.
     */
    public Resources resources;

    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls get the same
     * object.
     */
    public static synchronized LauncherIconManager getInstance() {
        if (instance == null) {
            instance = new LauncherIconManager();
        }
        return instance;
    }

    /**
     * Builds sixteen entries on the first call and returns the same list afterwards; the context
     * passed on later calls is not used.
     */
    public final List getItems(Context context) {
        if (items == null) {
            items = new ArrayList();

            // Default entry with an empty suffix, so setAliasEnabled targets the base alias
            // itself.
            LockInfo item1 = new LockInfo(1, R.mipmap.ic_launcher_b, context, "");

            LockInfo item2 = new LockInfo(2, R.drawable.ic_calculator_o, context, StringUtils.decodeString("", ""));
            LockInfo item3 = new LockInfo(2, R.drawable.ic_calculator_b, context, StringUtils.decodeString("", ""));
            LockInfo item4 = new LockInfo(2, R.drawable.ic_calculator_g, context, StringUtils.decodeString("", ""));

            LockInfo item5 = new LockInfo(3, R.drawable.ic_browser_o, context, StringUtils.decodeString("", ""));
            LockInfo item6 = new LockInfo(3, R.drawable.ic_browser_b, context, StringUtils.decodeString("", ""));
            LockInfo item7 = new LockInfo(3, R.drawable.ic_browser_g, context, StringUtils.decodeString("", ""));

            LockInfo item8 = new LockInfo(4, R.mipmap.img_weather_1, context, StringUtils.decodeString("", ""));
            LockInfo item9 = new LockInfo(4, R.mipmap.img_weather_2, context, StringUtils.decodeString("", ""));
            LockInfo item10 = new LockInfo(4, R.mipmap.img_weather_3, context, StringUtils.decodeString("", ""));

            LockInfo item11 = new LockInfo(5, R.mipmap.img_clock_1_white, context, StringUtils.decodeString("", ""));
            LockInfo item12 = new LockInfo(5, R.mipmap.img_clock_2, context, StringUtils.decodeString("", ""));
            LockInfo item13 = new LockInfo(5, R.mipmap.img_clock_3, context, StringUtils.decodeString("", ""));

            LockInfo item14 = new LockInfo(6, R.mipmap.img_campass_1, context, StringUtils.decodeString("", ""));
            LockInfo item15 = new LockInfo(6, R.mipmap.img_campass_white, context, StringUtils.decodeString("", ""));
            LockInfo item16 = new LockInfo(6, R.mipmap.img_campass_3_white, context, StringUtils.decodeString("", ""));

            // Insertion order fixes list order: default first, then families 2 through 6, three
            // variants each.
            items.add(item1);

            items.add(item2);
            items.add(item3);
            items.add(item4);

            items.add(item5);
            items.add(item6);
            items.add(item7);

            items.add(item8);
            items.add(item9);
            items.add(item10);

            items.add(item11);
            items.add(item12);
            items.add(item13);

            items.add(item14);
            items.add(item15);
            items.add(item16);
        }
        return items;
    }

    /**
     * Linear search comparing each suffix to the stored label with TextUtils.equals. If nothing
     * matches, it returns null and searches again on the next call.
     */
    public final LockInfo findCurrentItem(Context context) {
        if (currentItem == null) {
            String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
            List items = getItems(context);
            for (Object item : items) {
                LockInfo itemInfo = (LockInfo) item;
                if (TextUtils.equals(itemInfo.aliasSuffix, aliasSuffix)) {
                    currentItem = itemInfo;
                    break;
                }
            }
        }
        return currentItem;
    }

    public final String getAppLabel(Context context) {
        // Wraps the context first so the string is read from the wrapped context's resources.
        this.resources = LanguageHelper.wrapContext(context).getResources();
        String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
        Resources res = this.resources;
        // Prefix tests run in this order and the first match wins; a label matching none gets the
        // default app name.
        if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.app_name4);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.app_name2);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.app_name_weather);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.app_name3);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.app_name5);
        } else {
            return res.getString(R.string.app_name);
        }
    }

    public final String getAppDescription(Context context) {
        this.resources = LanguageHelper.wrapContext(context).getResources();
        String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
        Resources res = this.resources;

        // Same prefix order as getAppLabel, returning the matching description text instead.
        if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.a2_des);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.a0_des);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.a2_weather_des);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.a3_des);
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return res.getString(R.string.a1_des);
        } else {
            return res.getString(R.string.a_des);
        }
    }

    /**
     * Exact match against each of fifteen variant suffixes, so every variant gets its own icon. A
     * null context returns ic_launcher, while an unmatched label falls back to ic_launcher_b.
     */
    public static int getLauncherIconRes(Context context) {
        if (context == null) return R.mipmap.ic_launcher;
        String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
        if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_calculator_o;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_calculator_b;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_calculator_g;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_browser_o;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_browser_b;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_browser_g;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_weather_1;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_weather_2;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_weather_3;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_clock_1;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_clock_2;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_clock_3;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_campass_1;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_campass_2;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_campass_3;
        } else {
            return R.mipmap.ic_launcher_b;
        }
    }

    /**
     * Same fifteen-way exact match as getLauncherIconRes, returning notification-sized icons;
     * unmatched labels get ic_launcher_noti.
     */
    public static int getNotificationIconRes(Context context) {
        String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
        if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_calculator_o_noti;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_calculator_b_noti;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_calculator_g_noti;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_browser_o_noti;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_browser_b_noti;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.ic_browser_g_noti;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_weather_1_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_weather_2_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_weather_3_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_clock_1_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_clock_2_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_clock_3_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_campass_1_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_campass_2_72;
        } else if (TextUtils.equals(aliasSuffix, StringUtils.decodeString("", ""))) {
            return R.mipmap.img_campass_3_72;
        } else {
            return R.mipmap.ic_launcher_noti;
        }
    }

    /**
     * Prefix match gives one drawable per family rather than per variant; unmatched labels use
     * ic_notification_default.
     */
    public static int getNotificationDrawable(Context context) {
        String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
        if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_calculator;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_browse;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_weather;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_clock;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_compass;
        } else {
            return R.drawable.ic_notification_default;
        }
    }

    /**
     * Same family mapping as getNotificationDrawable; only the fallback differs, returning
     * update_notifi.
     */
    public static int getUpdateNotificationDrawable(Context context) {
        String aliasSuffix = AppLockManager.getInstance(context).getFakeIconLabel();
        if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_calculator;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_browse;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_weather;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_clock;
        } else if (aliasSuffix.startsWith(StringUtils.decodeString("", ""))) {
            return R.drawable.ic_notification_compass;
        } else {
            return R.drawable.update_notifi;
        }
    }

    /**
     * Disables the old alias, enables the new one, then removes all dynamic shortcuts when a
     * ShortcutManager exists and supports pinned shortcuts. Errors in the shortcut step are
     * printed and ignored, and the alias switch already made stands.
     */
    public static void switchLauncherIcon(Context context, LockInfo oldItem, LockInfo newItem) {
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        String aliasSuffix = newItem.aliasSuffix;
        // Each setAliasEnabled call catches its own errors, so a failure disabling the old alias
        // does not stop the new one being enabled.
        setAliasEnabled(context, oldItem, false);
        setAliasEnabled(context, newItem, true);
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");

        try {
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringUtils.decodeString("", ""));
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                shortcutManager.removeAllDynamicShortcuts();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    /** After device admin (uninstall protection) is turned on, enables the launcher alias the user chose again. */
    public static void onAdminActivated(Context context) {
        LockInfo current = getInstance().findCurrentItem(context);
        // findCurrentItem returns null when no entry matches the stored label, and then nothing is
        // enabled.
        if (current != null) {
            setAliasEnabled(context, current, true);
        }
    }

    public static void setAliasEnabled(Context context, LockInfo info, boolean enabled) {
        // An empty or null suffix uses the base name unchanged; otherwise the formatted join of
        // base name and suffix names the alias.
        String aliasName = TextUtils.isEmpty(info.aliasSuffix) ? aliasBaseName : String.format(StringUtils.decodeString("", ""), aliasBaseName, info.aliasSuffix);
        ComponentName componentName = new ComponentName(context.getPackageName(), aliasName);
        // 1 and 2 are PackageManager's enabled and disabled component states.
        int nflag = enabled ? 1 : 2;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 1 is DONT_KILL_APP, so the change applies without stopping the running app; any
            // failure is printed and swallowed.
            packageManager.setComponentEnabledSetting(componentName, nflag,  1);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }
}

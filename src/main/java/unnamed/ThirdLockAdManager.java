/*
 * Manages a banner ad for the third lock screen as a lazily created singleton built on
 * BannerAdManager. shouldShowThirdLockAd is the single gate, used by both isAdEnabled and
 * showBannerAd, and combines ad-free and subscription state, remote config switches and a grace
 * period counted from the first lock selection. buildAdRequests picks a ThirdLockCategory from the
 * country, the home-tip state, a plan number and the package in lockedPackage, then returns the
 * request list for that category, with a country-code fallback for DEFAULT. showBannerAd applies
 * the gate to a container view and passes a configured background colour to showAd, and clearAds
 * drops the singleton so the next getInstance call builds a fresh manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class ThirdLockAdManager extends BannerAdManager {
    /**
     * Shared singleton, created on demand by getInstance and set back to null by clearAds.
     */
    public static ThirdLockAdManager instance;

    /**
     * Package name of the currently locked app, checked against the ThirdLockPackages groups when
     * plans 1 and 2 choose a category; volatile so that a write on one thread is seen by the
     * thread building requests.
     */
    public static volatile String lockedPackage = "";

    public ThirdLockAdManager() {
        super(0);
    }

    /**
     * Synchronized so that concurrent first calls cannot each create their own instance.
     */
    public static synchronized ThirdLockAdManager getInstance() {
        if (instance == null) {
            instance = new ThirdLockAdManager();
        }
        return instance;
    }

    /**
     * Runs the checks in order and returns false at the first one that fails; true means every
     * check passed, including the grace period when one is configured.
     */
    public static boolean shouldShowThirdLockAd(Context appContext) {
        // Ad-free and subscribed users never get this ad.
        if (AdInfoStore.getInstance(appContext).isAdFree()) {
            return false;
        }

        if (AppLockManager.getInstance(appContext).isSubscribed(appContext)) {
            return false;
        }

        // Global ad switch from ConfigUtils; when it is off, no third lock ad is shown regardless
        // of the later checks.
        if (!ConfigUtils.isAdEnabled(appContext)) {
            return false;
        }

        // The OS rollout check reads the remote key enable_third_lock_ad against a default spec
        // string; in debug mode that default can be overridden by the locally stored
        // third_lock_ad_test_value, which itself falls back to the same spec.
        boolean enableThirdLockAd = AppLockManager.getInstance(appContext).isDebugMode()
                ? ConfigUtils.isSupportedOsVersion(appContext, "enable_third_lock_ad",
                (String) LockPrefs.getInstance().readValue(appContext, "third_lock_ad_test_value", "27:50,28:50,other:100"))
                : ConfigUtils.isSupportedOsVersion(appContext, "enable_third_lock_ad", "27:50,28:50,other:100");
        if (!enableThirdLockAd) {
            return false;
        }

        // Continues only when ConfigUtils.isThirdLockAdDisabled returns true; a false result
        // suppresses the ad.
        if (!ConfigUtils.isThirdLockAdDisabled(appContext)) {
            return false;
        }

        // Grace period length in hours from remote config, defaulting to 0; any value of 0 or less
        // skips the grace check entirely.
        int thirdLockNoAdDailyHours = ConfigUtils.getConfigIntPositive(0, appContext, "third_lock_no_ad_daily_hours");
        if (thirdLockNoAdDailyHours > 0) {
            AppLockManager manager = AppLockManager.getInstance(appContext);
            // The first-selection time is read through the manager's appContext but written with
            // appContext below; both use the firstSelectLockAppTime preference.
            long firstSelectTime = LockPrefs.getInstance().readLong(manager.appContext, "firstSelectLockAppTime", 0L);
            // No stored time means this is the first evaluation, so the current time is saved and
            // the grace window starts now, which puts this call inside the window.
            if (firstSelectTime == 0) {
                firstSelectTime = System.currentTimeMillis();
                AppLockManager.getInstance(appContext);
                LockPrefs.getInstance().writeLong(appContext, "firstSelectLockAppTime", firstSelectTime);
            }
            // Inside the window the ad is suppressed. With 24 hours the window is 24*60*60*1000 =
            // 86,400,000 ms, so a first selection made 10 hours ago (36,000,000 ms) still returns
            // false. The long literal keeps the product from overflowing int, and a stored time
            // later than now fails the first test, so the ad is allowed.
            if (System.currentTimeMillis() >= firstSelectTime && System.currentTimeMillis() - firstSelectTime < thirdLockNoAdDailyHours * 60L * 60 * 1000) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void clearAds(Activity activity) {
        super.clearAds(activity);

        // Dropping the singleton after the base cleanup means the next getInstance call creates a
        // new manager instead of reusing this one.
        instance = null;
    }

    @Override
    public String getAdTag() {
        // This tag also prefixes the message built in clearInvalidAd.
        return StringUtils.decodeString("", "");
    }

    @Override
    public ArrayList buildAdRequests(Activity activity) {
        DensityUtils.dimenToPx(R.dimen.cm_dp_40, activity);
        // Passed as the second argument to every buildHomeAdRequests call below.
        String testAdBannerId = AdHelper2.getTestAdId(0, activity);
        // Captured once here; only the country-code fallback uses it, to choose between its two
        // slot lists.
        boolean isHomeTip = AppLockManager.getInstance(activity).shouldShowHomeTip(activity);
        // Read once into a local so that every group check in this call sees the same value, even
        // if another thread updates the volatile field.
        String lockedPackage = ThirdLockAdManager.lockedPackage;
        HashSet groupA = ThirdLockPackages.groupA;
        // Case-insensitive comparison of the device country from CountryUtil with the value
        // returned by StringUtils.decodeString.
        boolean isTargetCountry = StringUtils.decodeString("", "").equalsIgnoreCase(CountryUtil.getCountry(activity));
        // The category decides which slot list is built, and it is assigned on every path before
        // the switch below.
        ThirdLockCategory category;
        // Plan selection runs only when the country matches and the home tip is not shown; every
        // other combination goes straight to DEFAULT.
        if (!(isTargetCountry
                && !AppLockManager.getInstance(activity).shouldShowHomeTip(activity))) {
            category = ThirdLockCategory.DEFAULT;
        } else {
            // The plan comes from the stored debug_lock_third_banner_plan only in debug mode and
            // only when that value lies in 0..3; otherwise the remote lock_third_banner_plan
            // string decides. When debug mode is off the condition short-circuits, so readInt is
            // never called and the value is assigned inside the block.
            int thirdLockBannerPlan;
            //如果是调试模式，走读取的本地数据，如果不是读取后台的
            if (!AppLockManager.getInstance(activity).isDebugMode()
                    || (thirdLockBannerPlan = LockPrefs.getInstance().readInt(-1, activity, "debug_lock_third_banner_plan")) < 0 || thirdLockBannerPlan > 3) {
                String third_lock_ad_bg_failed_plan = RemoteConfigHelper.getStringConfig("lock_third_banner_plan", "");
                if (!TextUtils.isEmpty(third_lock_ad_bg_failed_plan)) {
                    try {
                        // Surrounding whitespace is trimmed first, so " 2 " yields plan 2.
                        thirdLockBannerPlan = Integer.parseInt(third_lock_ad_bg_failed_plan.trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A non-numeric string such as abc throws NumberFormatException and falls
                        // back to plan 3.
                        thirdLockBannerPlan = 3;
                    }
                } else {
                    // A missing or empty remote value also means plan 3.
                    thirdLockBannerPlan = 3;
                }
                //兼容性代码，防止填入3以上的数据
                if (thirdLockBannerPlan != 0 && thirdLockBannerPlan != 1 && thirdLockBannerPlan != 2) {
                    // For example, a remote value of 7 or -1 ends up as plan 3 here.
                    thirdLockBannerPlan = 3;
                }
                DebugLog.trace();
            }
            // Plan 0 keeps DEFAULT, and plan 1 splits by membership in groupA. Plan 2 tests
            // groupB, groupC and groupD in that order, so a package in several groups takes the
            // first match. Anything else, including a debug value of 3, gives D.
            switch (thirdLockBannerPlan) {
                case 0:
                    category = ThirdLockCategory.DEFAULT;
                    break;
                case 1: {
                    // Plan 1 tests only groupA: members get B_HIGH, and every other package gets
                    // B_OTHER.
                    if (ThirdLockPackages.groupA.contains(lockedPackage)) {
                        category = ThirdLockCategory.B_HIGH;
                    } else {
                        category = ThirdLockCategory.B_OTHER;
                    }
                }
                break;
                case 2: {
                    if (ThirdLockPackages.groupB.contains(lockedPackage)) {
                        category = ThirdLockCategory.C_WHATSAPP;
                    } else if (ThirdLockPackages.groupC.contains(lockedPackage)) {
                        category = ThirdLockCategory.C_SOCIAL;
                    } else if (ThirdLockPackages.groupD.contains(lockedPackage)) {
                        category = ThirdLockCategory.C_SYSTEM;
                    } else {
                        category = ThirdLockCategory.C_OTHER;
                    }
                }
                break;
                default: {
                    category = ThirdLockCategory.D;
                }
                break;
            }
        }
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        Objects.toString(category);
        DebugLog.trace();
        // Every category case passes the same argument layout to buildHomeAdRequests; only the
        // slot name and the last two path ids change, each ending with the category suffix.
        switch (category) {
            case B_HIGH:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_BHigh")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_BHigh", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_BHigh", (byte) 12));
            case B_OTHER:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_BOther")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_BOther", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_BOther", (byte) 12));
            case C_WHATSAPP:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_CWhatsapp")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_CWhatsapp", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_CWhatsapp", (byte) 12));
            case C_SOCIAL:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_CSocial")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_CSocial", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_CSocial", (byte) 12));
            case C_SYSTEM:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_CSystem")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_CSystem", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_CSystem", (byte) 12));
            case C_OTHER:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_COther")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_COther", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_COther", (byte) 12));
            case D:
                return AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                        , new AdSlotName("B_Thirdlock02_D")
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                        , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                        , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_ThirdLock02_D", (byte) 12)
                        , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_Thirdlock02_D", (byte) 12));
            // Reached for DEFAULT and for any other constant not listed above; the device country
            // code picks the slot set.
            default: {
                // Country-based slots, split by whether the home tip is shown
                switch (DensityUtils.getCountryCode(activity)) {
                    // In each country branch, isHomeTip chooses between the NewUser02 and
                    // AdapterBanner02 slot lists; the named country branches pass null where the
                    // final fallback passes two AdSlotId values.
                    case "US": {
                        return isHomeTip
                                ? AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockNewUser02_MG")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , null, null
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNewUser02_MG", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockNewUser02_MG", (byte) 12))
                                : AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockAdapterBanner02_MG")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , null, null
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNativeBanner02_MG", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockAdapterBanner02_MG", (byte) 12));

                    }
                    case "DE":
                        return isHomeTip
                                ? AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockNewUser02_DG")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , null, null
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNewUser02_DG", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockNewUser02_DG", (byte) 12))
                                : AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockAdapterBanner02_DG")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , null, null
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNativeBanner02_DG", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockAdapterBanner02_DG", (byte) 12));
                    // YE and IR share one slot set.
                    case "YE":
                    case "IR":
                        return isHomeTip
                                ? AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockNewUser02_YL_YM")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , null, null
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNewUser02_YL_YM", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockNewUser02_YL_YM", (byte) 12))
                                : AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockAdapterBanner02_YL_YM")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , null, null
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNativeBanner02_YL_YM", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockAdapterBanner02_YL_YM", (byte) 12));
                    // Any other country code uses the unsuffixed slot names.
                    default:
                        return isHomeTip
                                ? AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockNewUser02")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNewUser02", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockNewUser02", (byte) 12))
                                : AppUtils2.buildHomeAdRequests(activity, testAdBannerId
                                , new AdSlotName("B_XlockAdapterBanner02")
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotOption("", (byte) 12), new AdSlotOption("", (byte) 12)
                                , new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12), new AdSlotId("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdMobSlot("YOUR_AD_UNIT_ID", (byte) 0), new FanSlot("YOUR_AD_UNIT_ID", (byte) 2)
                                , new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12), new ModeCallback("YOUR_AD_UNIT_ID", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10854_B_N_XLockNativeBanner02", (byte) 12)
                                , new AdSlotId("/YOUR_NETWORK_CODE/Lock1/10851_B_XlockAdapterBanner02", (byte) 12));
                }
            }
        }
    }

    @Override
    public boolean isAdEnabled(Activity activity) {
        // Delegates to the static gate so that the base class applies the same rules as
        // showBannerAd.
        return shouldShowThirdLockAd(activity);
    }

    /**
     * Without a loaded ad it only builds a log message and returns; otherwise it defers
     * BannerExpiryIdleHandler to the main thread's idle time.
     */
    public void clearInvalidAd() {
        if (!hasAd()) {
            getAdTag().concat(", clearInvalidAd, no ad");
            DebugLog.trace();
            return;
        }
        try {
            BannerExpiryIdleHandler idleHandler = new BannerExpiryIdleHandler(ThirdLockAdManager.this);
            Handler handler = ThreadUtils.mainHandler;
            // MessageQueue.addIdleHandler runs the handler when the main looper's queue has no
            // pending work; any exception from this setup is caught and ignored.
            Looper.getMainLooper().getQueue().addIdleHandler(idleHandler);
        } catch (Exception e) {
        }
    }

    /**
     * Returns false for a null container or when the gate fails; in the latter case the container
     * is emptied and set to GONE so that no earlier ad stays on screen.
     */
    public boolean showBannerAd(ViewGroup adContainer, Activity context) {
        if (adContainer == null) {
            return false;
        }

        // The gate uses the container's context, not the activity parameter.
        if (!shouldShowThirdLockAd(adContainer.getContext())) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
            return false;
        }

        // The background colour comes from the remote key third_lock_ad_bg_color with a fixed hex
        // default; Color.parseColor throws IllegalArgumentException if the configured string is
        // malformed.
        boolean result = showAd(context, 3, adContainer, Color.parseColor(ConfigUtils.getConfigString(LockApplication.instance, "third_lock_ad_bg_color", "#222638")));
        if (result) {
            // The container is made visible only on success; a failed showAd leaves its visibility
            // unchanged.
            adContainer.setVisibility(View.VISIBLE);
        }

        return result;
    }
}

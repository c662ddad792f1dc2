/*
 * Static helpers, each a single call to an Android API that exists only from API 33, so callers
 * must check the version first. They cover registering back-invoked callbacks at fixed priorities,
 * building empty package-info flags, reading typed Serializable and Parcelable extras, and looking
 * up package info.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.Yb;

import java.io.Serializable;

public abstract class CompatHelper {
    /**
     * Priority 0 is OnBackInvokedDispatcher's default priority.
     */
    public static void registerDefaultCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    /**
     * 1000000 is PRIORITY_OVERLAY, so this callback runs before default-priority callbacks.
     */
    public static void registerPriorityCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerOverlayCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * The extra is requested typed as ThemeInfo.
     */
    public static Serializable getSerializableExtraCompat(Intent intent, String key) {
        return intent.getSerializableExtra(key, ThemeInfo.class);
    }

    /**
     * The extra is requested under a fixed key, typed as the class imported as Yb.
     */
    public static Object getTelemetryControlInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", Yb.class);
    }

    /**
     * Looks up a fixed package name and discards the result. The caller only learns whether
     * NameNotFoundException was thrown.
     */
    public static void getLauncherPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo("com.gogo.launcher", flags);
    }

    /**
     * Also discards the PackageInfo, so the call only tests whether the package exists.
     */
    public static void getPackageInfoCompat(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo(packageName, flags);
    }

    public static void registerSystemCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}

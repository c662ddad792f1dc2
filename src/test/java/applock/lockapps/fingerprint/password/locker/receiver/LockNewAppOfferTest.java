package applock.lockapps.fingerprint.password.locker.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import org.junit.Before;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Lock newly installed apps: two installs heard by the running lock service reach the offer's show step. */
@RunWith(RobolectricTestRunner.class)
public class LockNewAppOfferTest {
    private Application app;

    @Before
    public void setUp() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        app = RuntimeEnvironment.getApplication();
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    }

    @Test
    public void twoInstallsShowTheOffer() {
        // The offer looks the window manager up under a hidden name (empty in this build): the app's
        // context answers it with the window service, as a device answers the decoded name.
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        base.setSystemService("", windows);
        Robolectric.buildService(LockService.class).create();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        install("com.example.chat");
        install("com.example.mail");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, AppLockManager.getInstance(app).pendingAdds.size());
        View offer = null;
        for (View shown : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (shown.findViewById(R.id.xlock_icon) != null) offer = shown;
        }
        assertNotNull("the new-app offer is not on the screen", offer);
    }
}

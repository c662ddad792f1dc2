package applock.lockapps.fingerprint.password.locker.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Lock newly installed apps: an install is queued for the lock offer only with a password set and "lock new apps" on, and not for updates. */
@RunWith(RobolectricTestRunner.class)
public class MasterReceiverTest {
    private static final String PKG = "com.example.chat";
    private Application app;

    @Before
    public void setUp() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);
    }

    private static Intent packageEvent(String action, boolean replacing) {
        return new Intent(action, Uri.parse("package:" + PKG)).putExtra(Intent.EXTRA_REPLACING, replacing);
    }

    @Test
    public void queuedOnlyWithPasswordAndSwitchOnAndNotForUpdates() {
        AppLockManager manager = AppLockManager.getInstance(app);
        new MasterReceiver().onReceive(app, packageEvent(Intent.ACTION_PACKAGE_ADDED, true));
        assertEquals(0, manager.pendingAdds.size());

        LockPrefs.getInstance().writeBoolean(app, "enable_lock_new_app", false);
        new MasterReceiver().onReceive(app, packageEvent(Intent.ACTION_PACKAGE_ADDED, false));
        assertEquals(0, manager.pendingAdds.size());

        LockPrefs.getInstance().writeBoolean(app, "enable_lock_new_app", true);
        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", false);
        new MasterReceiver().onReceive(app, packageEvent(Intent.ACTION_PACKAGE_ADDED, false));
        assertEquals(0, manager.pendingAdds.size());

        LockPrefs.getInstance().writeBoolean(app, "has_set_pwd", true);
        new MasterReceiver().onReceive(app, packageEvent(Intent.ACTION_PACKAGE_ADDED, false));
        assertEquals(PKG, ((unnamed.AppItem) manager.pendingAdds.get(0)).packageName);
    }
}

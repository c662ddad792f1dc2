package applock.lockapps.fingerprint.password.locker.activity;

import android.app.Application;
import android.content.Context;

import com.zennolix.common.db.NewThemeInfoDb;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockGroupDao;
import unnamed.LockGroupInfo;
import unnamed.LockPrefs;
import unnamed.VaultPreferences;

/** Shared start of the app's screen tests: fresh prefs and lock manager, no lock screen on return, ads initialised. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetApp() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    /** The lock groups' database outlives one test: later tests must not find its groups. */
    public static void removeLockGroups(Context context) {
        LockGroupDao dao = NewThemeInfoDb.getInstance(context).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left);
    }
}

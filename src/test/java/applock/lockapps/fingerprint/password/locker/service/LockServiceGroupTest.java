package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.zennolix.common.db.NewThemeInfoDb;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.LockGroupDao;
import unnamed.LockGroupInfo;
import unnamed.LockPrefs;

/** Lock groups: an app of a switched-on group is locked with that group's password, of a switched-off one with the app's own. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceGroupTest {
    private static final String PKG = "com.example.chat";
    private Application app;

    @Before
    public void setUp() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockService.currentPackage = null;
        LockService.lockedPackage = null;
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        AppLockManager manager = AppLockManager.getInstance(app);
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        manager.setManagedAppList(locked);
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        LockGroupDao dao = NewThemeInfoDb.getInstance(app).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left); // the database outlives one test
    }

    /** The groups' database outlives the test: later tests must not find these groups. */
    @After
    public void removeGroups() {
        LockGroupDao dao = NewThemeInfoDb.getInstance(app).lockGroupDao();
        for (LockGroupInfo left : dao.getAll()) dao.delete(left);
    }

    private LockGroupInfo lockedGroupOnOpening(boolean groupOn) {
        LockGroupInfo group = new LockGroupInfo();
        group.groupName = "Work";
        group.pwdType = 1;
        group.pwd = "1357";
        group.lockedPackageNames = "com.example.mail," + PKG;
        group.isOpenLock = groupOn;
        LockGroupDao dao = NewThemeInfoDb.getInstance(app).lockGroupDao();
        dao.insert(group);
        LockService service = Robolectric.buildService(LockService.class).get();
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PKG, LockService.lockedPackage);
        return service.lockGroup;
    }

    @Test
    public void appOfSwitchedOnGroupIsLockedWithTheGroup() {
        LockGroupInfo used = lockedGroupOnOpening(true);
        assertNotNull(used);
        assertEquals("1357", used.pwd);
    }

    @Test
    public void switchedOffGroupLeavesTheAppsOwnLock() {
        assertNull(lockedGroupOnOpening(false));
    }
}

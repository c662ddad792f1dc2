/*
 * Stores lock groups in the theme database and checks which password locks an app that belongs to
 * a group. One helper marks the app as exempt, passes it through checkForegroundApp and reads back
 * the group the service chose. The other helper gives the app its own PIN, 1234, and opens its
 * overlay lock. The tests cover a switched-on group, a switched-off group and a group that lists
 * only a longer name starting with this package's name. They also enter the app's own PIN, the
 * group PIN and two patterns on the overlay.
 */
package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.zennolix.common.db.NewThemeInfoDb;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.LockPad;
import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import unnamed.AppLockManager;
import unnamed.CheckFragment;
import unnamed.LockGroupInfo;

/**
 * Lock groups: an app of a switched-on group is locked with that group's password, of a switched-off one with the
 * app's own; the overlay lock of an app in a switched-on group takes the group's password on its pad, not the app's own.
 */
public class LockServiceGroupTest extends LockServiceTestBase {
    /** SHA-1 of "0367", the dots down the left column, then bottom-middle. */
    private static final String HASH_0367 = "61bf9647580b2c32081f2464f4e89e4a5631e435";

    /**
     * Running both before and after each test keeps groups from one test out of the next and out
     * of other classes that use the same database.
     */
    @Before
    @After
    public void removeGroups() {
        ScreenTestBase.removeLockGroups(app);
    }

    /**
     * Inserts one group named Work through the DAO. packages is a single comma-separated string;
     * these tests use pwdType 1 with a PIN and 0 with a pattern hash.
     */
    private void storeGroup(int pwdType, String pwd, String packages, boolean on) {
        LockGroupInfo group = new LockGroupInfo();
        group.groupName = "Work";
        group.pwdType = pwdType;
        group.pwd = pwd;
        group.lockedPackageNames = packages;
        group.isOpenLock = on;
        NewThemeInfoDb.getInstance(app).lockGroupDao().insert(group);
    }

    /** The group used when the app, an exempt package (locked by LockAppActivity), is opened. */
    private LockGroupInfo lockedGroupOnOpening(boolean groupOn) {
        AppLockManager manager = lockApp(PKG);
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        // PKG is listed after another package, so the group must be found by one entry of the list
        // rather than by its whole value.
        storeGroup(1, "1357", "com.example.mail," + PKG, groupOn);
        LockService service = Robolectric.buildService(LockService.class).get();
        // Called directly with a package and an activity name; the looper is then drained so
        // posted work finishes before lockedPackage is read.
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PKG, LockService.lockedPackage);
        // lockGroup stays null when no switched-on group is used for the app.
        return service.lockGroup;
    }

    /** The app's own PIN is 1234; the app belongs to a switched-on group of the given password. */
    private CheckFragment overlayOfGroupApp(int pwdType, String pwd) {
        storePassword("pin_code", "1234", 1);
        lockApp(PKG);
        storeGroup(pwdType, pwd, PKG, true);
        return open(overlayService(), PKG, 2);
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

    @Test
    public void groupOfAnAppWhoseNameStartsWithThisOnesIsNotUsed() {
        AppLockManager manager = lockApp(PKG);
        manager.exemptPackages = new ArrayList<>();
        manager.exemptPackages.add(PKG);
        // The only entry near PKG is PKG + ".lite"; matching on the name prefix alone would pick
        // this group, and the test expects no group to be used.
        storeGroup(1, "1357", "com.example.mail," + PKG + ".lite", true);
        LockService service = Robolectric.buildService(LockService.class).get();
        service.checkForegroundApp(PKG, PKG + ".MainActivity");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PKG, LockService.lockedPackage);
        assertNull(service.lockGroup);
    }

    @Test
    public void groupPinUnlocksAndTheAppsOwnPinDoesNot() {
        CheckFragment lock = overlayOfGroupApp(1, "1357");
        assertEquals(View.VISIBLE, lock.keyboardView.getVisibility());

        // The app's own PIN counts as a failed attempt, because the group's password is the one in
        // force.
        type(lock, "1234");
        assertTrue(lock.failedAttempts > 0);
        assertFalse(lock.lockService.unlockedPackages.containsKey(PKG));

        type(lock, "1357");
        assertTrue(lock.lockService.unlockedPackages.containsKey(PKG));
    }

    @Test
    public void groupPatternIsDrawnOnTheOverlaysGrid() {
        CheckFragment lock = overlayOfGroupApp(0, HASH_0367);
        View grid = lock.patternView;
        assertEquals(View.VISIBLE, grid.getVisibility());

        // This pattern differs from the accepted one only in its last point, (2, 2) instead of (2,
        // 1), so it is rejected and counted as a failure.
        LockPad.draw(grid, 0, 0, 1, 0, 2, 0, 2, 2);
        assertTrue(lock.failedAttempts > 0);
        assertFalse(lock.lockService.unlockedPackages.containsKey(PKG));

        // Same start as the pattern above, ending on (2, 1): this is the pattern whose hash the
        // group stores.
        LockPad.draw(grid, 0, 0, 1, 0, 2, 0, 2, 1);
        assertTrue(lock.lockService.unlockedPackages.containsKey(PKG));
    }
}

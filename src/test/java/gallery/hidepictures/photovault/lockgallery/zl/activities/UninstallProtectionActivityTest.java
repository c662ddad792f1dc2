/*
 * Each test builds the protection screen under Robolectric and plays the system's device-admin
 * side through the shadow DevicePolicyManager. Turning protection on is checked by the admin
 * request the screen starts and the result it returns; turning it off is checked by the confirm
 * dialog and the admin's state afterward. The switch's checked state is read as the screen's view
 * of whether the admin is active.
 */
package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.receiver.DeviceManagerReceiver;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Uninstall protection: the switch asks the system to make the app's device admin active, and a confirmed "off" removes it. */
@RunWith(RobolectricTestRunner.class)
public class UninstallProtectionActivityTest {
    private ActivityController<UninstallProtectionActivity> controller;
    private ComponentName admin;

    @Before
    public void start() {
        // Static state is reset or set before setup(), so the screen's creation starts from the
        // same values in every test.
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        controller = Robolectric.buildActivity(UninstallProtectionActivity.class).setup();
        // The admin component that the request must name, built from the app's
        // DeviceManagerReceiver.
        admin = new ComponentName(controller.get(), DeviceManagerReceiver.class);
    }

    private DevicePolicyManager policy() {
        return (DevicePolicyManager) controller.get().getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    private boolean switchOn() {
        return ((CompoundButton) controller.get().findViewById(R.id.uninstall_protection_switch)).isChecked();
    }

    @Test
    public void switchingOnRequestsTheAdminAndShowsItOn() {
        UninstallProtectionActivity screen = controller.get();
        screen.findViewById(R.id.uninstall_protection_layout).performClick();

        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, asked.intent.getAction());
        assertEquals(admin, asked.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // Marking the admin active before the result is delivered lets the screen find it active
        // when it handles RESULT_OK.
        Shadows.shadowOf(policy()).setActiveAdmin(admin); // the user accepts on the system screen
        Shadows.shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(switchOn());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void confirmedOffRemovesTheAdmin() {
        Shadows.shadowOf(policy()).setActiveAdmin(admin);
        // The resume that follows, with the admin already active, must show the switch on.
        controller.pause().resume();
        assertTrue(switchOn());

        // Tapping the row while protection is on opens a dialog; its confirm removes the admin and
        // turns the switch off.
        controller.get().findViewById(R.id.uninstall_protection_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();

        assertFalse(policy().isAdminActive(admin));
        assertFalse(switchOn());
    }
}

/*
 * Drives the lock permissions guide dialog on a SecurityPermissionActivity with only the overlay
 * permission requested. Setup clears two cached singletons and registers a settings activity for
 * the overlay-permission intent, so the dialog's button has a target to resolve. One test taps the
 * button and checks the started intent. It then grants overlays and advances the clock 1.5 seconds
 * to see the row ticked and hidden and the owner screen started again. The other test opens the
 * "unable to display" tips and checks that one tap on their primary action closes them and starts
 * exactly one settings intent.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Lock permissions guide (full flow): its button opens the overlay settings, and once granted the overlay row is ticked off and the app comes back. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPermissionDialogTest {
    /**
     * Same value as Settings.ACTION_MANAGE_OVERLAY_PERMISSION, the system screen where the user
     * lets an app draw over other apps.
     */
    private static final String OVERLAY = "android.settings.action.MANAGE_OVERLAY_PERMISSION";

    @Before
    public void reset() {
        // Clearing the static instances keeps state left by a previous test out of this one.
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = OVERLAY;
        // The registered intent has the action and the package: URI that the first test later
        // expects the dialog to send, so the package manager resolves that intent to a settings
        // activity.
        Intent settings = new Intent(OVERLAY, Uri.parse("package:" + app.getPackageName()));
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, info);
    }

    @Test
    public void buttonOpensOverlaySettingsAndTicksItOffOnceGranted() {
        SecurityPermissionActivity owner = Robolectric.buildActivity(SecurityPermissionActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(owner);
        // Only the first flag is true, and the test then expects the overlay row to be the one
        // shown.
        ApplyPermissionDialog dialog = new ApplyPermissionDialog(owner, true, false, false, false, false, false, 0);
        assertTrue(dialog.showIfNeeded());
        assertEquals(View.VISIBLE, dialog.getOverlayWindowsLayout().getVisibility());

        dialog.findViewById(R.id.update_settings_view).performClick();
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(OVERLAY, overlay.getAction());
        assertEquals("package:" + owner.getPackageName(), overlay.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // idleFor runs the main-looper tasks due within the next 1.5 seconds of simulated time,
        // not only the tasks due now. The grant is made first so that those tasks see it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(dialog.getOverlayWindowsCheckbox().isChecked());
        assertEquals(View.GONE, dialog.getOverlayWindowsLayout().getVisibility());
        // A second started activity follows the settings intent: the owner screen is brought back
        // once the grant is seen.
        Intent back = shadow.getNextStartedActivity();
        assertEquals(SecurityPermissionActivity.class.getName(), back.getComponent().getClassName());
    }

    /** "Unable to display?" tips: one tap on "Try again" closes the tips and opens the overlay settings once. */
    @Test
    public void unableTipsTryAgainClosesOnOneTap() {
        SecurityPermissionActivity owner = Robolectric.buildActivity(SecurityPermissionActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(owner);
        ApplyPermissionDialog dialog = new ApplyPermissionDialog(owner, true, false, false, false, false, false, 0);
        assertTrue(dialog.showIfNeeded());
        // Tapping unable_tip opens the tips dialog, which the test then reads through the dialog's
        // getter.
        dialog.findViewById(R.id.unable_tip).performClick();
        DisplayUnableTipsDialog tips = dialog.getDisplayUnableDialog();
        assertTrue(tips.isShowing());

        tips.findViewById(R.id.tvPrimaryAction).performClick();
        assertFalse(tips.isShowing());
        assertEquals(OVERLAY, shadow.getNextStartedActivity().getAction());
        // The null shows the single tap started no second activity, so the settings screen opens
        // only once.
        assertNull(shadow.getNextStartedActivity());
    }
}

/*
 * Checks the security-check screen's score against the permissions the test grants. setUp denies
 * overlay drawing before each test, usageAccess sets this app's usage-stats app-op in the shadow
 * AppOpsManager, and settle runs 1.5 seconds of main-looper time so the screen's posted work can
 * finish. The test opens the screen with usage access denied, taps the usage row, checks the
 * intent it sends, then grants access and waits for the score to rise with no lifecycle call in
 * between.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapps.fingerprint.password.locker.R;

/** Security check: the score counts the granted lock permissions; a row sends the user to grant one, and the score rises once granted. */
public class SecurityPermissionActivityTest extends ScreenTestBase {
    private static final String USAGE = "android.settings.USAGE_ACCESS_SETTINGS";

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(false);
    }

    private void usageAccess(int mode) {
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void grantingUsageAccessFromItsRowRaisesTheScore() {
        // Gives the usage-access action a settings activity in the shadow package manager, so the
        // intent resolves on this device.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "UsageAccessSettings";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(USAGE), settings);

        usageAccess(AppOpsManager.MODE_ERRORED);
        SecurityPermissionActivity activity = Robolectric.buildActivity(SecurityPermissionActivity.class).setup().get();
        settle();
        // Notifications and background starts are allowed on this device; usage access and overlay are not.
        assertEquals("50", activity.progressText.getText().toString());

        // The usage-access row's button.
        activity.recyclerView.getChildAt(0).findViewById(R.id.permission_action).performClick();
        Intent sent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(USAGE, sent.getAction());
        // The data URI names this app's package, pointing the settings screen at its own entry.
        assertEquals("package:" + app.getPackageName(), sent.getDataString());

        // The grant happens outside the screen; only the settle below gives the screen time to
        // notice it.
        usageAccess(AppOpsManager.MODE_ALLOWED);
        settle();

        assertTrue(activity.permissionGranted);
        // Two granted permissions read 50 and three read 75, so each grant is worth 25 in this
        // count.
        assertEquals("75", activity.progressText.getText().toString());
    }
}

package androidx.appcompat.widget.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import f.UsageChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AppLockManager;
import unnamed.GuideJsBridge;
import unnamed.LockPrefs;
import unnamed.OnboardingParams;
import unnamed.PermissionGuide;

/**
 * Lock permissions, vendor auto-start step: the guide opens the step's own page, whose "go to settings" opens the
 * step's screen, and the step counts as granted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGuideActivityTest {
    private OnboardingParams step;

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        step = new OnboardingParams(2);
        step.intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg));
        step.url = "https://permissions.example/guide/autostart";
        // The auto-start step as the fetched guide data describes it for this device.
        PermissionGuide.getInstance().autoStartPermission = step;
    }

    @After
    public void forgetGuideData() {
        PermissionGuide.getInstance().autoStartPermission = null;
    }

    @Test
    public void goToSettingOpensTheStepAndRecordsItGranted() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppGuideActivity.class).putExtra("permissionIntent", step);
        AppGuideActivity guide = Robolectric.buildActivity(AppGuideActivity.class, open).setup().get();
        assertEquals(step.url, Shadows.shadowOf(guide.webView).getLastLoadedUrl());
        assertFalse(UsageChecker.getInstance().hasAutoStartPermission(guide));

        new GuideJsBridge(guide).goToSetting();

        Intent sent = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.getAction());
        assertEquals(step.intent.getData(), sent.getData());
        assertTrue(UsageChecker.getInstance().hasAutoStartPermission(guide));
    }

    @Test
    public void aStepWithoutAScreenClosesTheGuideAtOnce() {
        OnboardingParams empty = new OnboardingParams(2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppGuideActivity.class).putExtra("permissionIntent", empty);
        assertTrue(Robolectric.buildActivity(AppGuideActivity.class, open).setup().get().isFinishing());
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.LockGroupCreateDialog;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.LockServiceController;
import unnamed.SecurityQuestion;
import unnamed.VaultPreferences;

/** App lock as the device lock screen: switched on only with a recovery question and the overlay permission. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    private Application app;

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        app = RuntimeEnvironment.getApplication();
    }

    private static void setQuestion(Application app) {
        LockPrefs.getInstance().writePref(app, "set_security_question", "{\"" + SecurityQuestion.PAT_NAME.key + "\":\"rex\"}", false);
    }

    private LockScreenActivity tapSwitch() {
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        screen.findViewById(R.id.lock_screen_layout).performClick();
        return screen;
    }

    private boolean enabled() {
        return VaultPreferences.getInstance().readBoolean(app, "enable_lock_screen", false);
    }

    @Test
    public void withQuestionAndOverlayTheLockScreenIsSwitchedOn() {
        setQuestion(app);
        ShadowSettings.setCanDrawOverlays(true);

        LockScreenActivity screen = tapSwitch();

        assertTrue(enabled());
        assertTrue(((CompoundButton) screen.findViewById(R.id.lock_screen_switch)).isChecked());
        assertTrue(LockServiceController.canShowOverlay(app));

        screen.findViewById(R.id.lock_screen_layout).performClick();
        assertFalse(enabled());
    }

    @Test
    public void withoutRecoveryQuestionItAsksForOneAndStaysOff() {
        ShadowSettings.setCanDrawOverlays(true);
        tapSwitch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LockGroupCreateDialog);
        assertFalse(enabled());
    }
}

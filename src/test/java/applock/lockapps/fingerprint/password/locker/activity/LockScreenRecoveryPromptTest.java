package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.VaultPreferences;

/** The device lock screen asked for without a way to recover the password: its prompt leads on to setting a security question. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenRecoveryPromptTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        VaultPreferences.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void setNowLeadsToTheSecurityQuestionScreen() {
        ShadowSettings.setCanDrawOverlays(true);
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        screen.findViewById(R.id.lock_screen_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();

        Dialog questions = ShadowDialog.getLatestDialog();
        assertTrue(questions instanceof SetSecurityQuestionsDialog && questions.isShowing());
        questions.findViewById(R.id.security_question_layout).performClick();

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SecurityQuestionsActivity.class.getName(), next.getComponent().getClassName());
    }
}

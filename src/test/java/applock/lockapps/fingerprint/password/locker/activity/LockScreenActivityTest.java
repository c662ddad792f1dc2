package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.LockGroupCreateDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import unnamed.LockPrefs;
import unnamed.LockServiceController;
import unnamed.SecurityQuestion;
import unnamed.VaultPreferences;

/**
 * App lock as the device lock screen: its texts speak of App Lock locking the phone; it is switched on only with a
 * recovery question and the overlay permission; without a question its prompt leads on to setting one.
 */
public class LockScreenActivityTest extends ScreenTestBase {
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
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        assertEquals("Use App Lock as your lock screen",
                ((TextView) screen.findViewById(R.id.lock_screen_desc)).getText().toString());
        assertEquals("Turn off the system screen lock to unlock only with App Lock",
                ((TextView) screen.findViewById(R.id.lock_screen_setting_desc)).getText().toString());

        screen.findViewById(R.id.lock_screen_layout).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof LockGroupCreateDialog);
        assertFalse(enabled());

        // "Set now" leads on to the security question screen.
        prompt.findViewById(R.id.dialog_confirm).performClick();
        Dialog questions = ShadowDialog.getLatestDialog();
        assertTrue(questions instanceof SetSecurityQuestionsDialog && questions.isShowing());
        questions.findViewById(R.id.security_question_layout).performClick();

        // Opened by this screen for its result, in the app's task (not a new, cleared one).
        ShadowActivity.IntentForResult next = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SecurityQuestionsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(SecurityQuestionsActivity.REQUEST_CODE, next.requestCode);
    }
}

/*
 * These tests cover RecoveryMethodActivity and EmailSetActivity, which it opens. The e-mail helper
 * builds the e-mail screen from an intent, types the address and presses confirm. Each recovery
 * row shows the recovery_state_set or recovery_state_not_set string. The saved e-mail is read back
 * through AppLockManager.getSecurityEmail. The question is seeded by writing a JSON answer map
 * under set_security_question, keyed by SecurityQuestion.PAT_NAME.key.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Password recovery (question or e-mail): the e-mail set from the recovery screen is saved where the lock screen's "forgot" looks. */
public class RecoveryMethodActivityTest extends ScreenTestBase {
    /**
     * The screen is returned after confirm, so callers can inspect its result, its hint and
     * whether it is finishing.
     */
    private static EmailSetActivity emailScreenWith(Intent intent, String typed) {
        EmailSetActivity screen = Robolectric.buildActivity(EmailSetActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.email_input)).setText(typed);
        screen.findViewById(R.id.confirm_button).performClick();
        return screen;
    }

    @Test
    public void emailSetFromRecoveryScreenIsSavedAndShownAsSet() {
        ActivityController<RecoveryMethodActivity> recovery = Robolectric.buildActivity(RecoveryMethodActivity.class).setup();
        TextView emailState = recovery.get().findViewById(R.id.recovery_email_state);
        // The TextView is kept and read again after resume. The same activity instance is reused,
        // so this reference shows the refreshed state.
        assertEquals(recovery.get().getString(R.string.recovery_state_not_set), emailState.getText().toString());

        recovery.get().findViewById(R.id.recovery_email_layout).performClick();
        Intent next = Shadows.shadowOf(recovery.get()).getNextStartedActivity();
        assertEquals(EmailSetActivity.class.getName(), next.getComponent().getClassName());
        // The address is typed with spaces around it. The saved value and the result extra both
        // come back trimmed.
        EmailSetActivity screen = emailScreenWith(next, " me@example.com ");

        assertEquals("me@example.com", AppLockManager.getSecurityEmail(RuntimeEnvironment.getApplication()));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("me@example.com", shadow.getResultIntent().getStringExtra(EmailSetActivity.EXTRA_EMAIL));
        assertTrue(screen.isFinishing());
        // No activity result is delivered back to the recovery screen. The row changes to set only
        // through the pause and resume cycle.
        recovery.pause().resume();
        assertEquals(recovery.get().getString(R.string.recovery_state_set), emailState.getText().toString());
    }

    @Test
    public void invalidAddressShowsHintAndSavesNothing() {
        // The address has no dot after the @, and the screen rejects it.
        EmailSetActivity screen = emailScreenWith(new Intent(RuntimeEnvironment.getApplication(), EmailSetActivity.class), "me@example");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.email_hint).getVisibility());
        // An empty string means no e-mail was saved, and the screen stays open so the user can
        // correct the address.
        assertEquals("", AppLockManager.getSecurityEmail(RuntimeEnvironment.getApplication()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void setQuestionIsShownAsSet() {
        // The JSON maps the question's key to the answer "rex".
        LockPrefs.getInstance().writePref(RuntimeEnvironment.getApplication(), "set_security_question", "{\"" + unnamed.SecurityQuestion.PAT_NAME.key + "\":\"rex\"}", false);
        RecoveryMethodActivity recovery = Robolectric.buildActivity(RecoveryMethodActivity.class).setup().get();
        assertEquals(recovery.getString(R.string.recovery_state_set),
                ((TextView) recovery.findViewById(R.id.recovery_question_state)).getText().toString());
    }

    @Test
    public void questionRowWithoutQuestionOpensQuestionsScreenToSetOne() {
        RecoveryMethodActivity recovery = Robolectric.buildActivity(RecoveryMethodActivity.class).setup().get();

        recovery.findViewById(R.id.recovery_question_layout).performClick();
        Intent next = Shadows.shadowOf(recovery).getNextStartedActivity();
        assertEquals(SecurityQuestionsActivity.class.getName(), next.getComponent().getClassName());
        // Without a saved question, the row starts the questions screen with EXTRA_IS_RESET set to
        // true.
        assertTrue(next.getBooleanExtra(SecurityQuestionsActivity.EXTRA_IS_RESET, false));
    }
}

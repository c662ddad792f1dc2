/*
 * Runs e-mail recovery end to end on LockServiceTestBase. It saves a recovery address through
 * RecoveryMethodActivity and EmailSetActivity, locks an app with PIN 2580, and enters wrong PINs
 * on the lock until the forgot link shows. Following that link leads into EmailVerifyActivity.
 * There a wrong address writes nothing, and the saved address appends a line of address and code
 * to mail_outbox.txt. Only that code starts the change-password set-up, and after the new PIN is
 * saved a wrong PIN counts as a first try again.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.service.LockServiceTestBase;
import unnamed.CheckFragment;

/**
 * Recovery by e-mail: with a recovery e-mail set, "Forgot password?" on the lock (shown after three wrong PINs) opens
 * the e-mail check; only the saved address gets a code, mailed to the local outbox; a wrong code is refused, the right
 * one opens the new-password set-up. Five wrong PINs were made; once the new PIN is saved the count starts again, so
 * one more wrong PIN is not the sixth that starts the 30-second lockout.
 */
public class EmailVerifyActivityTest extends LockServiceTestBase {
    /**
     * Sets the field's text and clicks the given button on the same screen, so the address and
     * code checks take the user's path.
     */
    private static void type(EmailVerifyActivity screen, int input, String text, int button) {
        ((EditText) screen.findViewById(input)).setText(text);
        screen.findViewById(button).performClick();
    }

    @Test
    public void codeMailedToTheSavedAddressOpensNewPasswordSetUp() throws Exception {
        RecoveryMethodActivity recovery = Robolectric.buildActivity(RecoveryMethodActivity.class).setup().get();
        recovery.findViewById(R.id.recovery_email_layout).performClick();
        EmailSetActivity emailSet = Robolectric.buildActivity(EmailSetActivity.class,
                Shadows.shadowOf(recovery).getNextStartedActivity()).setup().get();
        ((EditText) emailSet.findViewById(R.id.email_input)).setText("me@example.com");
        emailSet.findViewById(R.id.confirm_button).performClick();

        // The lock's PIN is stored before the app is locked and its lock screen opened.
        storePassword("pin_code", "2580", 1);
        lockApp(PKG);
        LockService service = overlayService();
        CheckFragment lock = open(service, PKG, 2);
        // Five wrong PINs: the forgot link shows from the third, and the fifth leaves the next one
        // as the sixth.
        for (int i = 0; i < 5; i++) {
            type(lock, "9999");
        }
        assertEquals(View.VISIBLE, lock.forgetPasswordView.getVisibility());
        lock.forgetPasswordView.performClick();
        // The lock lives in the service, so its started intent is read from the application's
        // shadow, not an activity's.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(EmailVerifyActivity.class.getName(), opened.getComponent().getClassName());
        EmailVerifyActivity screen = Robolectric.buildActivity(EmailVerifyActivity.class, opened).setup().get();
        TextView codeHint = screen.findViewById(R.id.code_hint);

        type(screen, R.id.email_input, "you@example.com", R.id.send_button);
        // The hint shows for any address other than the saved one.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.email_hint).getVisibility());
        File outbox = new File(app.getFilesDir(), "mail_outbox.txt");
        // A refused address must not even create the outbox file.
        assertFalse(outbox.exists());

        type(screen, R.id.email_input, "me@example.com", R.id.send_button);
        assertEquals(View.GONE, screen.findViewById(R.id.email_hint).getVisibility());
        // The message includes the hint's text, so a failure shows what the screen reported.
        assertEquals("code hint: " + codeHint.getText(), View.GONE, codeHint.getVisibility());
        List<String> mails = Files.readAllLines(outbox.toPath(), StandardCharsets.UTF_8);
        assertEquals(1, mails.size());
        // Each outbox line is the address, a space, then the code, so the second part is the code.
        String[] mail = mails.get(0).split(" ");
        assertEquals("me@example.com", mail[0]);
        String code = mail[1];

        // Chooses a code sure to be wrong: "000000", or "111111" when the real code happens to be
        // "000000".
        type(screen, R.id.code_input, code.equals("000000") ? "111111" : "000000", R.id.confirm_button);
        assertEquals(View.VISIBLE, codeHint.getVisibility());
        assertEquals(screen.getString(R.string.verify_code_wrong), codeHint.getText().toString());
        // A wrong code keeps the screen open for another try.
        assertFalse(screen.isFinishing());

        type(screen, R.id.code_input, code, R.id.confirm_button);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("the new-password set-up was not started", next);
        assertEquals(InitLockPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The extra marks a password change rather than a first set-up.
        assertTrue(next.getBooleanExtra(InitLockPasswordActivity.EXTRA_CHANGE_PASSWORD, false));
        assertTrue(screen.isFinishing());

        InitLockPasswordActivity setup = Robolectric.buildActivity(InitLockPasswordActivity.class, next).setup().get();
        // The new PIN is typed twice, to enter and confirm it; after that the set-up finishes.
        LockPad.type(setup.findViewById(R.id.keyboard_layout), "1470");
        LockPad.type(setup.findViewById(R.id.keyboard_layout), "1470");
        assertTrue(setup.isFinishing());
        // Reports the set-up screen as the foreground activity before the lock is opened again.
        service.checkForegroundApp(app.getPackageName(), InitLockPasswordActivity.class.getName());
        lock = open(service, PKG, 2);
        type(lock, "9999");
        // A plain enter-pin prompt and a hidden forgot link show the wrong-PIN count started over
        // at one, with no lockout.
        assertEquals(app.getString(R.string.enter_pin), lock.actionTipView.getText().toString());
        assertEquals(View.INVISIBLE, lock.forgetPasswordView.getVisibility());
    }
}

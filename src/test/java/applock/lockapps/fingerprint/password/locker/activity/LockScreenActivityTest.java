package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.LockGroupCreateDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import unnamed.CheckFragment;
import unnamed.LockPrefs;
import unnamed.LockServiceController;
import unnamed.SecurityQuestion;
import unnamed.VaultPreferences;

/**
 * App lock as the device lock screen: its texts speak of App Lock locking the phone; it is switched on only with a
 * recovery question and the overlay permission; without a question its prompt leads on to setting one. Switched on, the
 * cover the lock service shows when the screen comes on, once swiped up, shows every key of its PIN pad.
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

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    public void coverShowsEveryKeyOfItsPadOnceSwipedUp() {
        setQuestion(app);
        ShadowSettings.setCanDrawOverlays(true);
        tapSwitch();
        // A PIN, as the first set-up stores it.
        app.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).edit()
                .putString("pin_code", "2580").putInt("password_type", 1).commit();
        LockService service = Robolectric.buildService(LockService.class).get();
        service.windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // The screen-on branch of the service's receiver (its actions are hidden names) shows the cover so.
        service.showLockFor("");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CheckFragment cover = (CheckFragment) service.lockView;

        View clock = cover.lockScreenLayout;
        long down = SystemClock.uptimeMillis();
        clock.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 900, 0));
        clock.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, 300, 100, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, clock.getVisibility());

        // The ten keys, and those of them that the logo or the slogan is drawn over.
        List<Object> keys = new ArrayList<>();
        List<Object> covered = new ArrayList<>();
        for (int i = 0; i < cover.keyboardView.getChildCount(); i++) {
            View key = cover.keyboardView.getChildAt(i);
            Object digit = key.getTag(R.id.pin_number_text);
            if (digit == null) continue;
            keys.add(digit);
            for (View above : new View[]{cover.lockIcon, cover.sloganView}) {
                if (above.isShown() && above.getAlpha() > 0 && Rect.intersects(onScreen(key), onScreen(above))) {
                    covered.add(digit);
                }
            }
        }
        assertEquals(10, keys.size());
        assertEquals(List.of(), covered);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}

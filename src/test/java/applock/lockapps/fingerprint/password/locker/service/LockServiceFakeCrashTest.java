package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import unnamed.CheckFragment;
import unnamed.FakeCrashView;
import unnamed.VaultPreferences;

/** Fake crash over the overlay lock: while the cover is shown the unlock waits; holding its button down starts it. */
// A phone-sized screen: on a small one the lock skips its logo animation and starts the unlock at once.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LockServiceFakeCrashTest extends LockServiceTestBase {
    private static final String BANK = "com.example.bank";

    /** Whether the unlock screen (LockEmptyActivity) was started since the last look. */
    private boolean unlockStarted() {
        boolean started = false;
        Intent next;
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && LockEmptyActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = true;
            }
        }
        return started;
    }

    private static FakeCrashView cover(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FakeCrashView) return (FakeCrashView) child;
            if (child instanceof ViewGroup) {
                FakeCrashView found = cover((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView lastText(ViewGroup group) {
        TextView last = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) last = (TextView) child;
            if (child instanceof ViewGroup) {
                TextView found = lastText((ViewGroup) child);
                if (found != null) last = found;
            }
        }
        return last;
    }

    @Test
    public void unlockWaitsWhileTheCoverIsShown() {
        storePassword("pin_code", "1234", 1);
        lockApp(BANK);
        VaultPreferences.getInstance().setFakeCrashOpen(app, true);
        VaultPreferences.getInstance().setFakeCrash24Hour(app, System.currentTimeMillis() - 60_000L);

        // The logo animation ends in the unlock start (AnimatorEndListener).
        CheckFragment lock = open(overlayService(), BANK, 5);
        FakeCrashView cover = cover(lock);
        assertNotNull(cover);
        assertFalse(unlockStarted());

        lastText(cover).performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(unlockStarted());
    }
}

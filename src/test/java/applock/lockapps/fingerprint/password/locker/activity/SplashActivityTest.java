/*
 * Drives the launcher screen without the shared reset, as the class does not extend
 * ScreenTestBase. Each test builds the splash, idles the main looper so its posted work shows the
 * dialog, then takes the latest dialog from ShadowDialog.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import dev.in.decode.Decoder;

/** The launcher screen: without a valid install (Decoder.valid stays false) it stops at its blocking dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void invalidInstallShowsTheBlockingDialog() {
        // Precondition: the static flag must still be false, or the expectations below do not
        // apply.
        assertFalse(Decoder.valid);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or an outside tap cannot dismiss it.
        assertFalse(Shadows.shadowOf(dialog).isCancelable());
    }

    @Test
    public void closeAllClosesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // The negative button closes both the dialog and the splash; idling lets the dismissal and
        // finish run.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }
}

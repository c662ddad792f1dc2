/*
 * Shows the accessibility permission dialog over a bare AppCompat activity and checks that its
 * message equals the explanation string formatted with the short app name passed as both format
 * arguments.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;

/** The accessibility permission request: its message explains the accessibility permission. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAccessibilityDialogTest {
    @Test
    public void messageExplainsAccessibility() {
        // These static flags are set before the host activity is built, so they are already in
        // effect while it is created.
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ApplyAccessibilityDialog dialog = new ApplyAccessibilityDialog(host);
        dialog.show();

        String name = host.getString(R.string.app_name_short);
        // The expected text comes from the same resource and the same arguments, so the check
        // holds for any translation of the string.
        assertEquals(host.getString(R.string.lock1_why_need_accessibility_permission_desc_gpt, name, name),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
    }
}

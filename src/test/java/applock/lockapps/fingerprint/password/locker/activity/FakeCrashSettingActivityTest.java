/*
 * Checks the gate after the free day: its start is set 25 hours back and a cover look is marked as
 * used. The settings screen then shows the premium tag, and a switch click opens
 * SubscriptionActivity while the cover stays off.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.VaultPreferences;

/** Fake crash cover: an unpaid user whose free day is over is sent to the subscription instead of the cover. */
public class FakeCrashSettingActivityTest extends ScreenTestBase {
    @Test
    public void unpaidUserAfterTheFreeDayGetsTheSubscriptionNotTheCover() {
        // 25 * 3600_000 ms is 25 hours before now, so the free day has run out.
        VaultPreferences.getInstance().setFakeCrash24Hour(app, System.currentTimeMillis() - 25 * 3600_000L);
        VaultPreferences.getInstance().writePref(app, "used_fake_crash_type", "2", false);
        FakeCrashSettingActivity settings = Robolectric.buildActivity(FakeCrashSettingActivity.class).setup().get();
        // The premium tag is already visible when the screen opens, before any click.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.premium_tag).getVisibility());

        settings.findViewById(R.id.fake_crash_switch_layout).performClick();

        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // The click only sends the user on; the cover is not switched on.
        assertFalse(VaultPreferences.getInstance().isFakeCrashOpen(app));
    }
}

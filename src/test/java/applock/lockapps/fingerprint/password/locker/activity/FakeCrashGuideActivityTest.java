/*
 * Walks first use of the fake crash cover. The settings switch starts FakeCrashGuideActivity for a
 * result, and the guide saves the chosen look and sets RESULT_OK. The test hands that result back
 * to settings with receiveResult, which turns the cover on and starts the free day.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.VaultPreferences;

/** Fake crash cover, first use: the look is chosen on the guide screen, then the cover is on and the free day runs. */
public class FakeCrashGuideActivityTest extends ScreenTestBase {
    @Test
    public void choosingALookSwitchesTheCoverOnAndStartsTheFreeDay() {
        FakeCrashSettingActivity settings = Robolectric.buildActivity(FakeCrashSettingActivity.class).setup().get();
        settings.findViewById(R.id.fake_crash_switch_layout).performClick();
        ShadowActivity.IntentForResult choose = Shadows.shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(FakeCrashGuideActivity.class.getName(), choose.intent.getComponent().getClassName());

        FakeCrashGuideActivity guide = Robolectric.buildActivity(FakeCrashGuideActivity.class, choose.intent).setup().get();
        // Look 2 is picked, so the saved fake_crash_type can be checked as 2.
        guide.findViewById(R.id.fake_crash_type_2).performClick();
        guide.findViewById(R.id.btn_confirm).performClick();
        ShadowActivity chosen = Shadows.shadowOf(guide);
        assertEquals(Activity.RESULT_OK, chosen.getResultCode());
        // The guide saves the choice itself, before settings receives any result.
        assertEquals(2, VaultPreferences.getInstance().readInt(0, app, "fake_crash_type"));

        // Delivers RESULT_OK for the same intent with no data; settings needs only the result code
        // because the look is already in the preferences.
        Shadows.shadowOf(settings).receiveResult(choose.intent, Activity.RESULT_OK, null);
        assertTrue(VaultPreferences.getInstance().isFakeCrashOpen(app));
        // The free day's start is stored as a time, so any value above 1 shows it was set.
        assertTrue(VaultPreferences.getInstance().getFakeCrash24Hour(app) > 1L);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.countdown_text).getVisibility());
    }
}

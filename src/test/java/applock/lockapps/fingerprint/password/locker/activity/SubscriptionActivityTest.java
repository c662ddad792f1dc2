package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;

/** Subscription screen: it opens for an unpaid user with its plans and the titles over them; leaving it offers the trial; a failed subscribe says so. */
public class SubscriptionActivityTest extends ScreenTestBase {
    private static String text(SubscriptionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private SubscriptionActivity open() {
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class);
        // The screen looks its window manager up under a hidden name, empty here.
        ShadowContextImpl base = Shadow.extract(controller.get().getBaseContext());
        base.setSystemService("", app.getSystemService(Context.WINDOW_SERVICE));
        SubscriptionActivity screen = controller.setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Opened unpaid with its plan titles; leaving the screen offers the 3-day trial; closing the offer leaves the screen. */
    @Test
    public void opensUnpaidWithItsPlanTitlesAndLeavingOffersTheTrial() {
        SubscriptionActivity screen = open();
        assertFalse(screen.isFinishing());
        assertFalse(AppLockManager.isSubscribed(screen));
        assertEquals("Monthly", text(screen, R.id.subscription_1_title));
        assertEquals("Free trial", text(screen, R.id.subscription_2_title).trim());
        assertEquals("Yearly", text(screen, R.id.subscription_3_title));
        assertEquals("Popular", text(screen, R.id.subscription_select_title_1).trim());
        assertEquals("Best value", text(screen, R.id.subscription_select_title_3).trim());

        screen.onBackPressed();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("Free for 3 days, then", ((TextView) offer.findViewById(R.id.subscription_3day_message)).getText().toString().trim());

        offer.findViewById(R.id.subscription_3day_close).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(offer.isShowing());
        assertTrue(screen.isFinishing());
        assertFalse(AppLockManager.isSubscribed(screen));
    }

    /** Subscribing while the store sells nothing: the screen says the subscription failed, and the user stays unpaid. */
    @Test
    public void subscribingWithoutTheStoreSaysItFailed() {
        SubscriptionActivity screen = open();
        screen.findViewById(R.id.subscription_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals("Subscription failed", ((TextView) failed.findViewById(R.id.send_code_title)).getText().toString());
        assertFalse(AppLockManager.isSubscribed(screen));
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Subscription screen: it opens for an unpaid user with its plans and the titles over them; leaving it offers the trial. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    private static String text(SubscriptionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static SubscriptionActivity open() {
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class);
        // The screen looks its window manager up under a hidden name, empty here.
        ShadowContextImpl base = Shadow.extract(controller.get().getBaseContext());
        base.setSystemService("", RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        SubscriptionActivity screen = controller.setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void opensUnpaidWithItsPlanTitles() {
        SubscriptionActivity screen = open();

        assertFalse(screen.isFinishing());
        assertFalse(AppLockManager.isSubscribed(screen));
        assertEquals("Monthly", text(screen, R.id.subscription_1_title));
        assertEquals("Free trial", text(screen, R.id.subscription_2_title).trim());
        assertEquals("Yearly", text(screen, R.id.subscription_3_title));
        assertEquals("Popular", text(screen, R.id.subscription_select_title_1).trim());
        assertEquals("Best value", text(screen, R.id.subscription_select_title_3).trim());
    }

    /** Leaving the screen offers the 3-day trial; closing the offer leaves the screen. */
    @Test
    public void leavingOffersTheTrialAndClosingItLeaves() {
        SubscriptionActivity screen = open();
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
}

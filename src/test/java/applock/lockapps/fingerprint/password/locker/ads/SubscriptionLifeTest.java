/*
 * Runs SubscriptionLife on a bare AppCompatActivity under Robolectric, where no billing service
 * answers. open resets the LockPrefs and AppLockManager singletons and skips the lock screen, as
 * ScreenTestBase does without this class extending it, then records every callback as a short
 * string in heard; settle gives the check three seconds of main-looper time.
 */
package applock.lockapps.fingerprint.password.locker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.SubscriptionCallback;

/** Subscription / remove ads, as the subscription screen's restore button drives it: a stored paid flag is dropped when billing is unavailable. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionLifeTest {
    /**
     * Kept in call order, so one list comparison checks both which callbacks fired and how many.
     */
    private final List<String> heard = new ArrayList<>();
    private AppCompatActivity screen;
    private SubscriptionLife life;

    @Before
    public void open() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        life = new SubscriptionLife(screen, new SubscriptionCallback() {
            public void onSubscriptionChecked(boolean subscribed) { heard.add("checked:" + subscribed); }
            public void onSubscriptionsUpdated(CopyOnWriteArrayList offers) { heard.add("offers"); }
            public void onSubscriptionClosed() { heard.add("bought"); }
            public void onSubscriptionCancelled() { heard.add("cancelled"); }
            public void onSubscriptionDenied() { heard.add("denied"); }
        });
    }

    private static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void aStoredPaidFlagIsDroppedWhenBillingIsUnavailable() {
        // A paid flag stored before the refresh; isSubscribed reads it back as true.
        LockPrefs.getInstance().writeBoolean(screen, "is_subscription", true);
        assertTrue(AppLockManager.isSubscribed(screen));

        life.refresh();
        settle();

        // Exactly one callback: a check reporting false, with no offers, purchase, cancel or
        // denial.
        assertEquals(List.of("checked:false"), heard);
        assertFalse(AppLockManager.isSubscribed(screen));
    }
}

package applock.lockapps.fingerprint.password.locker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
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
import unnamed.OfferSelection;
import unnamed.SubscriptionCallback;

/** Subscription / remove ads, as the subscription screen's buy and restore buttons drive it: a store without a purchase leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionLifeTest {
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
    public void buyingWithoutAPurchaseLeavesTheUserUnpaid() {
        life.attach(screen, new OfferSelection("", "", 1), false);
        settle();
        life.refresh();
        settle();

        assertFalse(heard.contains("bought"));
        assertTrue(heard.toString(), heard.contains("checked:false"));
        assertFalse(AppLockManager.isSubscribed(screen));
        assertFalse(screen.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).getBoolean("is_subscription", false));
    }

    @Test
    public void aStoredPaidFlagIsDroppedWhenBillingIsUnavailable() {
        LockPrefs.getInstance().writeBoolean(screen, "is_subscription", true);
        assertTrue(AppLockManager.isSubscribed(screen));

        life.refresh();
        settle();

        assertEquals(List.of("checked:false"), heard);
        assertFalse(AppLockManager.isSubscribed(screen));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** Feature search (the search panel of Settings, which Settings' signature check guards): a keyword filters the rows, a row opens its feature. */
@RunWith(RobolectricTestRunner.class)
public class FeatureSearchViewTest {
    private AppCompatActivity host;
    private FeatureSearchView search;

    @Before
    public void open() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        host.setContentView(parent);
        search = new FeatureSearchView(parent, host);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        search.hideAndUnregister();
    }

    @Test
    public void unmatchedKeywordHidesRowsAndARowOpensItsFeature() {
        assertFalse(search.applySearchFilter("zzqqxx"));
        assertEquals(View.GONE, search.feedbackLayout.getVisibility());
        assertEquals(View.GONE, search.junkRemoverLayout.getVisibility());

        assertTrue(search.applySearchFilter(""));
        assertEquals(View.VISIBLE, search.feedbackLayout.getVisibility());
        assertEquals(View.VISIBLE, search.junkRemoverLayout.getVisibility());

        search.feedbackLayout.performClick();
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(FeedbackActivity.EXTRA_FROM, 0));
    }

    @Test
    public void knockCodeForAnUnpaidUserOpensTheSubscriptionScreen() {
        assertFalse(AppLockManager.isSubscribed(host));
        new ActionHandler(search, (byte) 15).onSetKnockClicked();

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppLockManager.getInstance(host).isKnockCodePassword());
    }
}

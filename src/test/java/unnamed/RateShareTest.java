package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import dev.in.common.core.activity.PolicyActivity;

/** Rate and share rows of the settings search panel: five stars open the store page, fewer open feedback; share sends the store link; privacy opens the policy page. */
@RunWith(RobolectricTestRunner.class)
public class RateShareTest {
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

    private Intent rate(int starView) {
        search.rateUsLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(starView).performClick();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void fiveStarsOpenTheStorePageAndShareSendsTheStoreLink() {
        Intent store = rate(R.id.view5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertEquals(5, LockPrefs.getInstance().getRateUsStars(host));

        search.shareFriendsLayout.performClick();
        Intent chooser = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + host.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fewerStarsOpenFeedbackInstead() {
        Intent next = rate(R.id.view4);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, LockPrefs.getInstance().getRateUsStars(host));
    }

    /** The privacy row of Settings and the subscription screen's link both open the policy page this way. */
    @Test
    public void privacyPolicyOpensInTheAppLanguage() {
        LockPrefs.getInstance().writePref(host, "language_index", 1, true);
        LanguageHelper.applyLocale(host);
        AdHelper2.openPolicy(host, "Privacy", 0, "");

        Intent page = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://policy-host.example/privacypolicy.html?lang=es", page.getStringExtra("url"));
    }
}

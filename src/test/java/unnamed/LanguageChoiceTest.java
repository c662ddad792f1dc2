package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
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

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** Language choice (settings search panel): the picked language is stored, applied, and later screens open in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {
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
    public void pickedLanguageIsStoredAndUsedByLaterScreens() {
        search.languageOptionsLayout.performClick();
        search.languageDialog.getListView().performItemClick(null, 1, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, host.getSharedPreferences("lock_sp", Context.MODE_PRIVATE).getInt("language_index", -1));
        assertEquals("es", host.getApplicationContext().getResources().getConfiguration().locale.getLanguage());
        assertFalse(search.languageDialog.isShowing());
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        SecurityPermissionActivity later = Robolectric.buildActivity(SecurityPermissionActivity.class).setup().get();
        assertEquals("es", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}

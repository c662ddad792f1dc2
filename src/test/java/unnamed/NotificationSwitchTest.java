package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** Persistent notification on/off: the row opens the app's notification settings; turning them off there brings Settings back with the switch off. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSwitchTest {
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
    public void turningNotificationsOffInSystemSettingsTurnsTheSwitchOff() {
        assertTrue(search.notificationSwitch.isChecked());

        search.notificationLayout.performClick();
        ShadowActivity.IntentForResult sent = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, sent.intent.getAction());
        assertEquals(host.getPackageName(), sent.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(1012, sent.requestCode);

        Shadows.shadowOf((NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent back = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), back.getComponent().getClassName());

        search.refreshState();
        assertFalse(search.notificationSwitch.isChecked());
    }
}

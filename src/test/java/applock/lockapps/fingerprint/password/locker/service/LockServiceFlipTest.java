/*
 * Feeds gravity readings to a LockService that is built but not created, to test flip-to-relock.
 * Setup makes the test package the only managed app and marks it as unlocked now. With
 * enable_screen_down on and that app in front, a face-down reading starts the home screen and
 * empties the unlocked map. With the switch off, or with an unmanaged app in front, nothing is
 * started and the unlock stays.
 */
package applock.lockapps.fingerprint.password.locker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Flip-to-relock: turning the phone face down over a locked app sends it home and forgets the unlock. */
public class LockServiceFlipTest extends LockServiceTestBase {
    private LockService service;

    @Before
    public void unlockedApp() {
        ArrayList<AppItem> locked = new ArrayList<>();
        locked.add(new AppItem(PKG));
        AppLockManager.getInstance(app).setManagedAppList(locked);
        // get() without create() gives the service object without running its onCreate, so the
        // test calls its methods directly.
        service = Robolectric.buildService(LockService.class).get();
        // The current time marks a fresh unlock of PKG, which the face-down reading is expected to
        // clear.
        service.unlockedPackages.put(PKG, System.currentTimeMillis());
    }

    private void faceDown() {
        // x and y at zero with z near -9.7 is the reading of a phone lying flat with its screen
        // toward the floor; lying face up gives about +9.8 instead.
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY))
                .setValues(new float[]{0f, 0f, -9.7f})
                .setTimestamp(1L)
                .build();
        service.onSensorChanged(event);
    }

    @Test
    public void faceDownOverLockedAppGoesHomeAndRelocks() {
        LockPrefs.getInstance().writeBoolean(app, "enable_screen_down", true);
        // foregroundPackage is static, so each test sets it before sending the reading.
        LockService.foregroundPackage = PKG;

        faceDown();

        Intent home = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the home screen was not opened", home);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(service.unlockedPackages.isEmpty());
    }

    @Test
    public void nothingHappensWhenSwitchedOffOrAppNotLocked() {
        // enable_screen_down is not written before this first reading, so this case relies on the
        // switch being off by default.
        LockService.foregroundPackage = PKG;
        faceDown();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        LockPrefs.getInstance().writeBoolean(app, "enable_screen_down", true);
        LockService.foregroundPackage = "com.example.notes";
        faceDown();
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // The unlock recorded in setup is still there, so neither reading cleared it.
        assertEquals(1, service.unlockedPackages.size());
    }
}

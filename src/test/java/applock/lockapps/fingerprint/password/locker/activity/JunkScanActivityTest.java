package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Junk cleaner: the scan screen finds the log/tmp junk (not under Android/) and its clean button hands it to the clean screen, which deletes it and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class JunkScanActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    private static File file(String path, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Lets the main looper and the IO threads run until the condition holds (at most 10 s). */
    private static void runUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void scanScreenHandsFoundJunkToCleanScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File log = file("Download/app.log", 1000);
        File tmp = file("Documents/c.tmp", 500);
        File keep = file("Download/notes.txt", 300);
        File androidData = file("Android/data/x/cache.log", 200);

        JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class).setup().get();
        runUntil(() -> scan.scanCompleted);
        assertTrue(scan.scanCompleted);
        assertEquals(1500L, scan.selectedSize);

        scan.binding.cleanButton.performClick();
        Intent next = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        JunkCleanActivity clean = Robolectric.buildActivity(JunkCleanActivity.class, next).setup().get();
        runUntil(() -> clean.animationDone);
        assertFalse(log.exists());
        assertFalse(tmp.exists());
        assertTrue(keep.exists());
        assertTrue(androidData.exists());
        assertEquals(2, clean.cleanedCount);
        assertTrue(clean.animationDone);
    }
}

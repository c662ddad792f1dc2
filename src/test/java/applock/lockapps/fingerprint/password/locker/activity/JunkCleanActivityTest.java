package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.content.Context;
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
import unnamed.JunkScanViewModel;
import unnamed.ObjectPool;
import unnamed.ScanCleanStatus;
import unnamed.LockPrefs;

/** Junk cleaner: a scan of the shared storage finds log/tmp files (not under Android/), and cleaning deletes exactly those. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {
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

    /** Lets the main looper and the IO threads run until the condition holds (at most 5 s). */
    private static void runUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void scanFindsLogAndTmpFilesAndCleanDeletesOnlyThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File log = file("Download/app.log", 1000);
        File tmp = file("Documents/a/b/c.tmp", 500);
        File keep = file("Download/notes.txt", 300);
        File androidData = file("Android/data/x/cache.log", 200);

        // The scan screen (junk_scan) cannot be inflated: its JunkProgressBar class is not in the build.
        // So the scan runs through the view model the screen uses, and its result is handed over as the
        // screen's status observer (JunkScanResultHandler) does.
        JunkScanViewModel scan = new JunkScanViewModel(RuntimeEnvironment.getApplication());
        scan.startScan();
        runUntil(() -> scan.status.getValue() != ScanCleanStatus.SCANNING);
        assertEquals(ScanCleanStatus.SCAN_SUCCESS, scan.status.getValue());
        assertEquals(Long.valueOf(1500L), scan.totalSize.getValue());
        ObjectPool.instances.clear();
        ObjectPool.instances.addAll(scan.resultList.getValue());

        JunkCleanActivity clean = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        // Stops when the deleting is done, before the icon animation that follows it.
        runUntil(() -> clean.scanEndTime > 0);

        assertFalse(log.exists());
        assertFalse(tmp.exists());
        assertTrue(keep.exists());
        assertTrue(androidData.exists());
        assertEquals(2, clean.cleanedCount);
        assertEquals(1500L, clean.cleanedSize);
    }
}

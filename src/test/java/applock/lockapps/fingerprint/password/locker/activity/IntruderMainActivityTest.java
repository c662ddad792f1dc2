package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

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
import unnamed.AppRepo;
import unnamed.IntruderRecord;
import unnamed.IntruderSettings;
import unnamed.LockPrefs;
import unnamed.ThreadUtils;

/** Intruder selfie: a photo the lock screen's camera saved is recorded and listed on the intruder screen. */
@RunWith(RobolectricTestRunner.class)
public class IntruderMainActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void savedIntruderPhotoIsListed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String path = IntruderSettings.getInstance(app).createPhotoPath(app);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The loader reads the home list's apps (allowedApps), which the start-up app scan fills.
        AppLockManager.getInstance(app).allowedApps = new ArrayList<>();
        // What the lock screen's camera listener does with each saved photo.
        AppRepo.getInstance().createIntruderRecord("com.example.chat", "Chat", path);

        IntruderMainActivity activity = Robolectric.buildActivity(IntruderMainActivity.class).setup().get();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.intruderList.size());
        IntruderRecord shown = (IntruderRecord) activity.intruderList.get(0);
        assertEquals("com.example.chat", shown.packageName);
        assertEquals(path, shown.filePath);
        assertTrue(new File(path).getParentFile().getName().equals(IntruderSettings.PHOTO_DIR));
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }
}

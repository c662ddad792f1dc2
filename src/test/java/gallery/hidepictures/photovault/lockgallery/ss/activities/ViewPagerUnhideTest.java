package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import gallery.hidepictures.photovault.lockgallery.ss.databases.GalleryDatabase;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.BackupStorage;
import unnamed.LockPrefs;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** Unhiding from the media viewer: its Unhide button puts the file back where it came from. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerUnhideTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        GalleryDatabase.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        ViewPagerActivity.pendingPosition = -1;
    }

    @After
    public void forgetPage() {
        // the viewer keeps its page in a static field for its next start
        ViewPagerActivity.pendingPosition = -1;
    }

    @Test
    public void unhideButtonPutsFileBack() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File file = new File(BackupStorage.getVaultDir(), "cat.jpg");
        file.createNewFile();
        File original = new File(app.getExternalFilesDir(null), "DCIM/cat.jpg");
        VaultFolders.insertMedia(new MediaItem2(null, "cat.jpg", "Cats", file.getPath(), file.getParent(), 1L, 1L, 1L, -1, 0,
                false, 0L, true, original.getPath(), cats, null));

        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", cats).putExtra("path", file.getPath());
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && viewer.mediaItems.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        viewer.findViewById(R.id.bottom_unhide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        VaultFolders.executor.submit(() -> { }).get();

        assertTrue("the file is not back", original.exists());
    }
}

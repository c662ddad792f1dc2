package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import gallery.hidepictures.photovault.lockgallery.ss.databases.GalleryDatabase;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.BackupStorage;
import unnamed.LockPrefs;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** Viewing hidden media: the viewer opens a vault folder's files at the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        GalleryDatabase.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void opensFolderFilesAtTappedOneLeavingOutBinAndOtherFolders() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        long dogs = MediaUtils2.getFolderDao(app).getFolderId("Dogs");
        hide("a1.jpg", "Cats", cats, 0L);
        String tapped = hide("b2.jpg", "Cats", cats, 0L);
        hide("c3.jpg", "Cats", cats, 1000L);
        hide("d4.jpg", "Dogs", dogs, 0L);

        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", cats).putExtra("path", tapped);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && viewer.mediaItems.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        ArrayList<String> shown = new ArrayList<>();
        for (MediaItem2 item : viewer.mediaItems) {
            shown.add(new File(item.path).getName());
        }
        shown.sort(null);
        assertEquals("[a1.jpg, b2.jpg]", shown.toString());
        assertEquals(tapped, viewer.getCurrentPath());
        assertEquals(viewer.mediaItems.indexOf(viewer.getCurrentMedia()), viewer.viewPager.getCurrentItem());
        assertEquals("b2.jpg", viewer.getSupportActionBar().getTitle().toString());
    }

    private String hide(String name, String folder, long folderId, long deletedTs) throws Exception {
        File file = new File(BackupStorage.getVaultDir(), name);
        file.createNewFile();
        VaultFolders.insertMedia(new MediaItem2(null, name, folder, file.getPath(), file.getParent(), 1L, 1L, 1L, -1, 0,
                false, deletedTs, true, "/sdcard/DCIM/" + name, folderId, null));
        return file.getPath();
    }
}

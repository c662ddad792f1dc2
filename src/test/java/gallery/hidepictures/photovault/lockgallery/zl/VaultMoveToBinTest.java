package gallery.hidepictures.photovault.lockgallery.zl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;
import unnamed.*;

/** Moving vault files to the recycle bin: the bin then lists them at their vault path. */
@RunWith(RobolectricTestRunner.class)
public class VaultMoveToBinTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null; AppLockManager.instance = null; GalleryDatabase.instance = null;
        LockApplication.skipLock = true; AdMobInitializer.isInitialized = true;
    }

    @Test
    public void movedFileShowsInBinAtItsVaultPath() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File file = new File(BackupStorage.getVaultDir(), "cat.jpg");
        file.createNewFile();
        VaultFolders.insertMedia(new MediaItem2(null, "cat.jpg", "Cats", file.getPath(), file.getParent(), 1L, 1L, 1L, -1, 0,
                false, 0L, true, "/sdcard/DCIM/cat.jpg", cats, null));
        ArrayList<FileEntry> files = new ArrayList<>();
        for (Object row : MediaUtils2.getMediaDao(app).getFolderMedia(cats)) files.add(new FileEntry((MediaItem2) row));
        new MoveMediaTask(files, -1L, "", new MediaTaskListener() {
            public void onStart(String t) { } public void onProgressUpdate(int d, int t) { } public void onHideSuccess() { }
            public void onDeleteSuccess(int f) { } public void onImportFailed(String m) { } public void onRetryClicked() { } }).run();

        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        for (int i = 0; i < 100 && bin.allItems.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, bin.allItems.size());
        assertEquals(file.getPath(), bin.allItems.get(0).path);
    }
}

package gallery.hidepictures.photovault.lockgallery;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.ss.databases.GalleryDatabase;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.BackupStorage;
import unnamed.LockPrefs;
import unnamed.MediaItem2;
import unnamed.SelectionHolder;
import unnamed.VaultFolders;

/** Shared start of the vault tests: fresh prefs, lock manager and gallery database, no lock screen, ads initialised, the viewer at no page, no shared files waiting. */
@RunWith(RobolectricTestRunner.class)
public abstract class VaultTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetVault() throws ReflectiveOperationException {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        GalleryDatabase.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        ScreenTestBase.freshEventBus();
        ViewPagerActivity.pendingPosition = -1; // the viewer keeps its page in a static field for its next start
        SelectionHolder.instance.reset(); // files shared into the app wait in a static store
        SelectionHolder.privateFolderPending = false;
    }

    /** A file in the vault folder with its row, as hiding leaves it (deletedTs > 0: in the recycle bin). */
    protected static File vaultFile(String name, String folder, long folderId, long deletedTs, String originalPath) throws Exception {
        File file = new File(BackupStorage.getVaultDir(), name);
        file.createNewFile();
        VaultFolders.insertMedia(new MediaItem2(null, name, folder, file.getPath(), file.getParent(), 1L, 1L, 1L, -1, 0,
                false, deletedTs, true, originalPath, folderId, null));
        return file;
    }

    /** The vault's background work ends, and what it posted to the screen runs, inside the test that started it. */
    @After
    public void finishVaultWork() throws Exception {
        VaultFolders.executor.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until a screen's background load is done (at most about 2 s). */
    protected static void waitFor(BooleanSupplier loaded) throws InterruptedException {
        for (int i = 0; i < 100 && !loaded.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

package gallery.hidepictures.photovault.lockgallery.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Shadows;

import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.BackupStorage;
import unnamed.FolderSink;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;
import unnamed.VaultTaskRunnable;

/** Hiding a photo into the vault: the vault's move task puts it in the vault folder and records it. */
public class VaultHideTest extends VaultTestBase {

    @Test
    public void hideMovesPhotoIntoVaultFolder() throws Exception {
        File photo = new File(app.getExternalFilesDir(null), "DCIM/cat.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        MediaItem2 item = new MediaItem2(null, "cat.jpg", photo.getPath(), photo.getParent(), 1L, 1L, 4L, 1, 0, false, photo.getPath(), 0);
        List<MediaItem2> items = new ArrayList<>(Collections.singletonList(item));
        VaultFolders.executor.submit(new VaultTaskRunnable(null, Collections.singletonMap("Cats", items), null, new Sink(), (byte) 3)).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse("the photo is still in its folder", photo.exists());
        long folderId;
        String vaultPath;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select m.full_path, m.is_private, m.folder_id from media m join private_folders f on f.id = m.folder_id"
                     + " where m.original_full_path = ? and f.name = 'Cats'", new String[]{photo.getPath()})) {
            assertTrue("no vault row for the photo", c.moveToFirst());
            vaultPath = c.getString(0);
            assertEquals(1, c.getInt(1));
            folderId = c.getLong(2);
        }
        assertTrue(new File(vaultPath).exists());
        assertEquals(BackupStorage.getVaultDir(), new File(vaultPath).getParentFile());

        assertEquals(1, MediaUtils2.getMediaDao(app).getFolderMedia(folderId).size());
    }

    private static final class Sink implements FolderSink {
        @Override public void onProgress(int done, int total) { }
        @Override public void onDeleteFailed(List<String> paths) { }
        @Override public void onImportResult(Set excluded, int successCount, int failedCount, String message, boolean blocked) { }
        @Override public void onImportFailed(String message) { }
    }
}

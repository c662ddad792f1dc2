package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.FileEntry;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;
import unnamed.MultiTaskRunnable;
import unnamed.VaultFolders;

/**
 * The recycle bin's restore: the bin's entry goes back into a folder of its old folder's name,
 * made again when that folder was deleted. Runs the task the bin's restore button runs.
 */
public class RecycleFolderActivityTest extends VaultTestBase {

    @Test
    public void restoreBringsFileBackIntoRemadeFolder() throws Exception {
        long oldCats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        vaultFile("binned.jpg", "Cats", oldCats, 1000L, "/sdcard/DCIM/binned.jpg");
        VaultFolders.deleteFolders(false, false, oldCats);

        ArrayList<FileEntry> entries = new ArrayList<>();
        for (Object item : MediaUtils2.getRecycleFolders(app)) {
            entries.add(new FileEntry((MediaItem2) item));
        }
        assertEquals(1, entries.size());
        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        VaultFolders.executor.submit(new MultiTaskRunnable(entries, bin, bin.callback, (byte) 0)).get();

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select m.deleted_ts, f.id from media m join private_folders f on f.id = m.folder_id"
                     + " where m.filename = 'binned.jpg' and f.name = 'Cats'", null)) {
            assertTrue("the file is not in a folder named Cats", c.moveToFirst());
            assertEquals(0L, c.getLong(0));
            assertNotEquals(oldCats, c.getLong(1));
        }
        assertEquals(Collections.emptyList(), MediaUtils2.getRecycleFolders(app));
    }
}

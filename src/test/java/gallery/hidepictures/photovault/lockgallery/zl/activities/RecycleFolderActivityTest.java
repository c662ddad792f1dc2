package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/**
 * The recycle bin's restore: the bin's entry goes back into a folder of its old folder's name,
 * made again when that folder was deleted. Select from the bin's more menu, the entry, then Restore.
 * A file binned more than 30 days ago is gone for good when the bin opens.
 */
public class RecycleFolderActivityTest extends VaultTestBase {

    @Test
    public void restoreBringsFileBackIntoRemadeFolder() throws Exception {
        long oldCats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        vaultFile("binned.jpg", "Cats", oldCats, System.currentTimeMillis(), "/sdcard/DCIM/binned.jpg");
        VaultFolders.deleteFolders(false, false, oldCats);

        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        waitFor(() -> bin.recyclerView.getChildCount() > 0);
        assertEquals(1, bin.recyclerView.getChildCount());
        Shadows.shadowOf(bin).clickMenuItem(R.id.menu_recycle_more);
        ViewGroup more = (ViewGroup) Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < more.getChildCount(); i++) {
            if ("Select".contentEquals(((TextView) more.getChildAt(i)).getText())) {
                more.getChildAt(i).performClick();
            }
        }
        bin.recyclerView.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, bin.restoreButton.getVisibility());
        bin.restoreButton.performClick();
        finishVaultWork();

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select m.deleted_ts, f.id from media m join private_folders f on f.id = m.folder_id"
                     + " where m.filename = 'binned.jpg' and f.name = 'Cats'", null)) {
            assertTrue("the file is not in a folder named Cats", c.moveToFirst());
            assertEquals(0L, c.getLong(0));
            assertNotEquals(oldCats, c.getLong(1));
        }
        assertEquals(Collections.emptyList(), MediaUtils2.getRecycleFolders(app));
    }

    @Test
    public void openingTheBinDeletesFilesBinnedOver30DaysAgo() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        long day = 24L * 60 * 60 * 1000;
        java.io.File old = vaultFile("old.jpg", "Cats", cats, System.currentTimeMillis() - 31 * day, "/sdcard/DCIM/old.jpg");
        vaultFile("new.jpg", "Cats", cats, System.currentTimeMillis() - 29 * day, "/sdcard/DCIM/new.jpg");

        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        waitFor(() -> bin.recyclerView.getChildCount() > 0);
        assertEquals(1, bin.recyclerView.getChildCount());
        assertEquals(1, MediaUtils2.getMediaDao(app).getAllMedia().size());
        assertTrue("the old file is still there", !old.exists());
    }
}

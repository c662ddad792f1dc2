/*
 * One binned file is set up before each test; the bin's delete-all action is then driven to its
 * confirm or to its cancel, and the outcome is read from the file on disk and from the media row's
 * deleted_ts.
 */
package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** The recycle bin screen: Delete all removes file and row; the delete dialog's Cancel leaves them. */
public class RecycleFolderSelectDeleteTest extends VaultTestBase {
    private File file;
    /**
     * Kept in a field so the cancel test can compare the stored deleted_ts with exactly this
     * value.
     */
    private final long binnedAt = System.currentTimeMillis(); // within the bin's 30 days

    @Before
    public void putFileInBin() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        file = vaultFile("binned.jpg", "Cats", cats, binnedAt, "/sdcard/DCIM/binned.jpg");
    }

    @Test
    public void deleteAllRemovesFileAndRow() throws Exception {
        RecycleFolderActivity bin = open();
        // The menu action is fed straight to onOptionsItemSelected with a RoboMenuItem carrying
        // its id.
        bin.onOptionsItemSelected(new RoboMenuItem(R.id.menu_recycle_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle();
        assertFalse("the file is still there", file.exists());
        // A result of -1 from deletedTs means the media row is gone too, not just the file.
        assertEquals(-1L, deletedTs());
    }

    /** The delete dialog's other button, Cancel, leaves the file in the bin. */
    @Test
    public void deleteDialogCancelLeavesTheFile() throws Exception {
        RecycleFolderActivity bin = open();
        bin.onOptionsItemSelected(new RoboMenuItem(R.id.menu_recycle_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.dialog_confirm)).getText().toString());
        TextView cancel = dialog.findViewById(R.id.dialog_cancel);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertTrue("the file is gone", file.exists());
        // Cancel leaves the row's deleted_ts at binnedAt, so the file is still in the bin.
        assertEquals(binnedAt, deletedTs());
    }

    private RecycleFolderActivity open() throws Exception {
        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        // Waits for the loaded items first and then for the list to bind them, so the dialog acts
        // on a filled bin.
        waitFor(() -> !bin.allItems.isEmpty());
        assertEquals(1, bin.allItems.size());
        waitFor(() -> bin.recyclerView.getChildCount() > 0);
        return bin;
    }

    /**
     * Runs posted main-thread work, waits on an empty task on the vault's executor for work queued
     * before it, then idles again so that results posted back are delivered.
     */
    private void settle() throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        VaultFolders.executor.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's deleted_ts, or -1 when the row is gone. */
    private long deletedTs() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select deleted_ts from media where filename = ?", new String[] {"binned.jpg"})) {
            return c.moveToFirst() ? c.getLong(0) : -1L;
        }
    }
}

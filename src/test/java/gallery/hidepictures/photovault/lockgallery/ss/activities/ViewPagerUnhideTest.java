package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** Unhiding from the media viewer: its Unhide button puts the file back where it came from. */
public class ViewPagerUnhideTest extends VaultTestBase {

    @Test
    public void unhideButtonPutsFileBack() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File original = new File(app.getExternalFilesDir(null), "DCIM/cat.jpg");
        File file = vaultFile("cat.jpg", "Cats", cats, 0L, original.getPath());

        unhideInViewer(cats, file);

        assertTrue("the file is not back", original.exists());
    }

    /** The file's old folder can't be made again (a file holds its name): the file goes to the pictures folder, and its row says so. */
    @Test
    public void unhideIntoThePicturesFolderRecordsWhereTheFileIs() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File taken = new File(app.getExternalFilesDir(null), "Trips");
        taken.createNewFile();
        File file = vaultFile("beach.jpg", "Cats", cats, 0L, new File(taken, "beach.jpg").getPath());

        unhideInViewer(cats, file);

        assertTrue("the file is still in the vault", !file.exists());
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select full_path from media where filename = ?", new String[] {"beach.jpg"})) {
            assertTrue(c.moveToFirst());
            assertTrue("the row names " + c.getString(0) + ", where no file is", new File(c.getString(0)).exists());
        }
    }

    /** Opens the file in the viewer, taps Unhide and confirms, then waits for the move. */
    private void unhideInViewer(long folderId, File file) throws Exception {
        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", folderId).putExtra("path", file.getPath());
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        waitFor(() -> !viewer.mediaItems.isEmpty());
        viewer.findViewById(R.id.bottom_unhide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        VaultFolders.executor.submit(() -> { }).get();
    }
}

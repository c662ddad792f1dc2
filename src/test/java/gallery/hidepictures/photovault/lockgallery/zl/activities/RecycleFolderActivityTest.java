/*
 * Each test seeds vault rows with vaultFile, whose fourth argument becomes the row's deleted_ts (0
 * keeps a file in its folder, a time puts it in the bin), and then drives the screens under
 * Robolectric. Loads, moves and restores end off the main thread, so each check first waits with
 * waitFor or finishVaultWork. The stored outcome is read from gallery.db, opened read-only, by
 * joining media to private_folders on folder_id.
 */
package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/**
 * The recycle bin's restore: the bin's entry goes back into a folder of its old folder's name,
 * made again when that folder was deleted. Select from the bin's more menu, the entry, then Restore.
 * A file moved to another folder (the home's select bar) and binned from the viewer goes back into the folder it was moved to.
 * A file binned more than 30 days ago is gone for good when the bin opens, the purge written in the vault's journal.
 */
public class RecycleFolderActivityTest extends VaultTestBase {

    @Test
    public void restoreBringsFileBackIntoRemadeFolder() throws Exception {
        // The old folder's id is kept to show later that the restored row points at a different
        // folder.
        long oldCats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        vaultFile("binned.jpg", "Cats", oldCats, System.currentTimeMillis(), "/sdcard/DCIM/binned.jpg");
        // With Cats deleted, the binned row's folder id no longer names a folder, so the restore
        // has to make a folder of that name again.
        VaultFolders.deleteFolders(false, false, oldCats);

        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        // The bin's list fills in the background; one child shows that the binned file outlived
        // its folder's deletion.
        waitFor(() -> bin.recyclerView.getChildCount() > 0);
        assertEquals(1, bin.recyclerView.getChildCount());
        // Select mode comes from the more menu's popup, whose rows are matched by their label
        // text.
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
        // The restore runs in the background; its toast is there only once that work has ended.
        finishVaultWork();
        assertEquals("Restored successfully", ShadowToast.getTextOfLatestToast());

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select m.deleted_ts, f.id from media m join private_folders f on f.id = m.folder_id"
                     + " where m.filename = ? and f.name = ?", new String[] {"binned.jpg", "Cats"})) {
            assertTrue("the file is not in a folder named Cats", c.moveToFirst());
            // A deleted_ts of 0 means the file left the bin, and an id other than oldCats means a
            // new Cats folder was made rather than the old one reused.
            assertEquals(0L, c.getLong(0));
            assertNotEquals(oldCats, c.getLong(1));
        }
        assertEquals(Collections.emptyList(), MediaUtils2.getRecycleFolders(app));
    }

    @Test
    public void openingTheBinDeletesFilesBinnedOver30DaysAgo() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        // One day in milliseconds, 86,400,000; as a long it keeps 31 * day (2,678,400,000) from
        // passing the int limit of 2,147,483,647.
        long day = 24L * 60 * 60 * 1000;
        java.io.File old = vaultFile("old.jpg", "Cats", cats, System.currentTimeMillis() - 31 * day, "/sdcard/DCIM/old.jpg");
        // The two files sit on either side of the 30-day limit: the one from 31 days ago is
        // purged, the one from 29 days ago stays.
        vaultFile("new.jpg", "Cats", cats, System.currentTimeMillis() - 29 * day, "/sdcard/DCIM/new.jpg");

        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        waitFor(() -> bin.recyclerView.getChildCount() > 0);
        assertEquals(1, bin.recyclerView.getChildCount());
        // Only new.jpg is left in the list and in the media table, and old.jpg's file is gone from
        // disk.
        assertEquals(1, MediaUtils2.getMediaDao(app).getAllMedia().size());
        assertTrue("the old file is still there", !old.exists());
        // The purge must have a journal row of type RECYCLE_DELETE for old.jpg's path, whose state
        // is COMMITTED.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select state from vault_operation_journal where op_type = ? and src_path = ?", new String[] {"RECYCLE_DELETE", old.getPath()})) {
            assertTrue("the purge is not in the vault's journal", c.moveToFirst());
            assertEquals("COMMITTED", c.getString(0));
        }
    }

    @Test
    public void fileMovedToAnotherFolderIsRestoredIntoIt() throws Exception {
        // The first visit runs the vault's one-time recovery; the file is hidden after it.
        Robolectric.buildActivity(PrivateFolderActivity.class).setup().pause().stop().destroy();
        finishVaultWork();
        // With a deleted_ts of 0, beach.jpg starts out in Trip, not in the bin.
        java.io.File beach = vaultFile("beach.jpg", "Trip", MediaUtils2.getFolderDao(app).getFolderId("Trip"), 0L, "/sdcard/DCIM/beach.jpg");
        long holiday = MediaUtils2.getFolderDao(app).insertFolder("Holiday");

        // The home's select bar moves Trip to Holiday through its folder chooser (the home drops a load that ends before it shows).
        CountDownLatch shown = new CountDownLatch(1);
        // The task waits on the latch, holding the vault's executor until setup() has returned and
        // the latch is counted down.
        VaultFolders.executor.execute(() -> { try { shown.await(); } catch (InterruptedException ignored) { } });
        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        shown.countDown();
        waitFor(() -> tile(vault.findViewById(R.id.recycler_view), "Trip") != null);
        // A long click puts the home in select mode with Trip selected; the first row of the
        // select bar's more popup is Move to.
        tile(vault.findViewById(R.id.recycler_view), "Trip").performLongClick();
        vault.findViewById(R.id.ll_more).performClick();
        ((ViewGroup) Shadows.shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        finishVaultWork();
        // The folder chooser is found by its tag; its tiles load in the background, hence the wait
        // for Holiday.
        View chooser = vault.getSupportFragmentManager().findFragmentByTag(PrivateFolderActivity.TAG_TARGET_PICKER).requireView();
        waitFor(() -> tile(chooser.findViewById(R.id.recycler_view), "Holiday") != null);
        tile(chooser.findViewById(R.id.recycler_view), "Holiday").performClick();
        chooser.findViewById(R.id.btn_confirm_selection).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        finishVaultWork();

        // The viewer moves it to the bin; the bin restores it.
        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", holiday).putExtra("path", beach.getPath());
        // The viewer is opened on Holiday's id, since the move has put beach.jpg there; path names
        // the file to show.
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        waitFor(() -> !viewer.mediaItems.isEmpty());
        // The bottom bar's delete and its dialog's confirm move the file to the bin.
        viewer.findViewById(R.id.bottom_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        finishVaultWork();
        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        waitFor(() -> bin.recyclerView.getChildCount() > 0);
        Shadows.shadowOf(bin).clickMenuItem(R.id.menu_recycle_more);
        ViewGroup more = (ViewGroup) Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < more.getChildCount(); i++) {
            if ("Select".contentEquals(((TextView) more.getChildAt(i)).getText())) more.getChildAt(i).performClick();
        }
        bin.recyclerView.getChildAt(0).performClick();
        bin.restoreButton.performClick();
        // Restore is driven as in the first test: Select from the more menu, the only entry, then
        // the restore button.
        finishVaultWork();

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gallery.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select f.name from media m join private_folders f on f.id = m.folder_id"
                     + " where m.filename = ? and m.deleted_ts = ?", new String[] {"beach.jpg", "0"})) {
            assertTrue("beach.jpg is not restored", c.moveToFirst());
            // The restored row, with deleted_ts 0, belongs to Holiday, the folder it was moved to,
            // not to Trip.
            assertEquals("Holiday", c.getString(0));
        }
    }

    /**
     * Returns the first attached child whose dir_name text equals name, or null while no such tile
     * is bound, which is why callers wrap it in waitFor.
     */
    private static View tile(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.dir_name);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }
}

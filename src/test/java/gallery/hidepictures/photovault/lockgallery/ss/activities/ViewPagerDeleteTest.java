/*
 * Deletes a hidden photo from the media viewer and checks that the chosen button removes it for
 * good. One vault file with its row is opened in the viewer, the delete button raises the dialog,
 * and the button labelled for permanent deletion is tapped. The test then waits on the vault
 * executor and checks the file, the folder's rows and the whole media table.
 */
package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** Deleting from the media viewer: its dialog offers the recycle bin or deleting for good, and each button does what it says. */
public class ViewPagerDeleteTest extends VaultTestBase {

    @Test
    public void deletePermanentlyRemovesFileAndRow() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File file = vaultFile("cat.jpg", "Cats", cats, 0L, "/sdcard/DCIM/cat.jpg");

        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", cats).putExtra("path", file.getPath());
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        waitFor(() -> !viewer.mediaItems.isEmpty());
        viewer.findViewById(R.id.bottom_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Move to recycle bin", ((TextView) dialog.findViewById(R.id.dialog_confirm)).getText().toString());
        // The confirm button carries the recycle-bin choice, so deleting for good sits on the
        // dialog's cancel button.
        TextView permanently = dialog.findViewById(R.id.dialog_cancel);
        assertEquals("Delete permanently", permanently.getText().toString());
        permanently.performClick();
        // Waiting on an empty task sent to the vault executor lets the delete queued before it
        // finish before the checks.
        VaultFolders.executor.submit(() -> { }).get();

        assertFalse("the file is still there", file.exists());
        assertTrue(MediaUtils2.getMediaDao(app).getFolderMedia(cats).isEmpty());
        // An empty table overall shows that no recycle-bin row was left, since a bin row would
        // stay in the table with deletedTs above 0.
        assertTrue("it went to the recycle bin", MediaUtils2.getMediaDao(app).getAllMedia().isEmpty());
    }
}

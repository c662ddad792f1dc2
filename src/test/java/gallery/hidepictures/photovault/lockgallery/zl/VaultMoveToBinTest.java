/*
 * Moves one vault file to the recycle bin by running the move task directly on the test thread,
 * with a listener that ignores every callback. It then opens the bin screen and checks that the
 * bin lists exactly that file, at its path inside the vault.
 */
package gallery.hidepictures.photovault.lockgallery.zl;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;
import unnamed.*;

/** Moving vault files to the recycle bin: the bin then lists them at their vault path. */
public class VaultMoveToBinTest extends VaultTestBase {

    @Test
    public void movedFileShowsInBinAtItsVaultPath() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File file = vaultFile("cat.jpg", "Cats", cats, 0L, "/sdcard/DCIM/cat.jpg");
        ArrayList<FileEntry> files = new ArrayList<>();
        // Each media row of the folder is wrapped as a FileEntry, the input type the move task
        // takes.
        for (Object row : MediaUtils2.getMediaDao(app).getFolderMedia(cats)) files.add(new FileEntry((MediaItem2) row));
        // The test expects a target id of -1 with an empty name to send the files to the bin, and
        // run() does the move at once rather than on another thread.
        new MoveMediaTask(files, -1L, "", new MediaTaskListener() {
            public void onStart(String t) { } public void onProgressUpdate(int d, int t) { } public void onHideSuccess() { }
            public void onDeleteSuccess(int f) { } public void onImportFailed(String m) { } public void onRetryClicked() { } }).run();

        RecycleFolderActivity bin = Robolectric.buildActivity(RecycleFolderActivity.class).setup().get();
        // The bin loads in the background, so waitFor idles until its list fills.
        waitFor(() -> !bin.allItems.isEmpty());
        assertEquals(1, bin.allItems.size());
        // The bin entry keeps the vault path, not the recorded original /sdcard path.
        assertEquals(file.getPath(), bin.allItems.get(0).path);
    }
}

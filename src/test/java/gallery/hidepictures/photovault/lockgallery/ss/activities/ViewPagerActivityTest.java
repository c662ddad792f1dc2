/*
 * Checks two behaviours of the viewer on vault folders. The first hides four files across two
 * folders, one of them in the recycle bin, opens the viewer at one of them, and checks which files
 * it lists, where it stands and what title it shows. The second opens the viewer on a single file,
 * taps move, builds a folder picker from the intent the viewer started, ticks the Dogs tile and
 * feeds the picker's result back to the viewer. Both open the viewer through openAt, which waits
 * for its background load, and make files through hide.
 */
package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;

/**
 * Viewing hidden media: the viewer opens a vault folder's files at the one tapped, and titles it with its name; its move
 * puts the file into the folder ticked in the picker.
 */
public class ViewPagerActivityTest extends VaultTestBase {

    @Test
    public void opensFolderFilesAtTappedOneLeavingOutBinAndOtherFolders() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        long dogs = MediaUtils2.getFolderDao(app).getFolderId("Dogs");
        hide("a1.jpg", "Cats", cats, 0L);
        String tapped = hide("b2.jpg", "Cats", cats, 0L);
        // deletedTs 1000 puts c3 in the recycle bin and d4 lies in Dogs, so of the four files only
        // a1 and b2 should be shown.
        hide("c3.jpg", "Cats", cats, 1000L);
        hide("d4.jpg", "Dogs", dogs, 0L);

        ViewPagerActivity viewer = openAt(cats, tapped);

        ArrayList<String> shown = new ArrayList<>();
        for (MediaItem2 item : viewer.mediaItems) {
            shown.add(new File(item.path).getName());
        }
        // Sorting by natural order makes the check independent of the viewer's own order, and the
        // position is checked separately below.
        shown.sort(null);
        assertEquals("[a1.jpg, b2.jpg]", shown.toString());
        assertEquals(tapped, viewer.getCurrentPath());
        // The page is compared with the current media's index rather than a fixed number, since
        // the list keeps the viewer's order.
        assertEquals(viewer.mediaItems.indexOf(viewer.getCurrentMedia()), viewer.viewPager.getCurrentItem());
        assertEquals("b2.jpg", viewer.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void moveTakesTheFileToTheFolderTickedInThePicker() throws Exception {
        // The viewer is opened from the vault, whose first visit is over.
        Robolectric.buildActivity(PrivateFolderActivity.class).setup().pause().stop().destroy();
        // The first visit's background work is awaited so it is finished before the folders and
        // the file below are made.
        finishVaultWork();
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        long dogs = MediaUtils2.getFolderDao(app).getFolderId("Dogs");
        ViewPagerActivity viewer = openAt(cats, hide("a1.jpg", "Cats", cats, 0L));
        viewer.findViewById(R.id.bottom_move).performClick();
        // The move starts the picker for a result, and the recorded intent is kept both to build
        // the picker and to pair the result with the request.
        Intent move = Shadows.shadowOf(viewer).getNextStartedActivityForResult().intent;

        // The picker: the Dogs tile is ticked, then OK returns it.
        PrivateFolderActivity picker = Robolectric.buildActivity(PrivateFolderActivity.class, move).setup().get();
        RecyclerView folders = picker.findViewById(R.id.recycler_view);
        // More than one tile means the list has loaded beyond a single entry, and only tiles that
        // have a dir_name text are looked at.
        waitFor(() -> folders.getChildCount() > 1);
        for (int i = 0; i < folders.getChildCount(); i++) {
            TextView name = folders.getChildAt(i).findViewById(R.id.dir_name);
            if (name != null && "Dogs".contentEquals(name.getText())) folders.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.btn_confirm_selection).performClick();
        // The picker's result code and data are handed to the viewer by hand, paired with the
        // request intent it started.
        Shadows.shadowOf(viewer).receiveResult(move, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        // The move runs on the vault executor, so it and the screen work it posted are finished
        // before the Dogs rows are counted.
        finishVaultWork();
        assertEquals(1, MediaUtils2.getMediaDao(app).getFolderMedia(dogs).size());
    }

    /** The viewer as a vault folder's tile opens it, at the tapped file. */
    private ViewPagerActivity openAt(long folderId, String path) throws Exception {
        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", folderId).putExtra("path", path);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        waitFor(() -> !viewer.mediaItems.isEmpty());
        return viewer;
    }

    /**
     * The original path under /sdcard/DCIM is only recorded in the row, and the real file is made
     * in the vault folder.
     */
    private String hide(String name, String folder, long folderId, long deletedTs) throws Exception {
        return vaultFile(name, folder, folderId, deletedTs, "/sdcard/DCIM/" + name).getPath();
    }
}

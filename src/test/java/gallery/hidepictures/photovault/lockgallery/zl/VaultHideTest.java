/*
 * Drives the two ways of hiding device media into the vault. Each starts from files written to
 * external storage, with all-files access granted through the app-ops shadow. One path makes a
 * folder from the vault home, picks two of three files in the media picker that opens, hides them,
 * and follows the folder's file list and back to the home tile. The other opens the folder picker
 * from the home, ticks Camera and hides it whole, leaving the Movies file where it is. Each then
 * checks that the files are gone from disk, that their rows exist, and the count on the home tile,
 * read through tileCount.
 */
package gallery.hidepictures.photovault.lockgallery.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import unnamed.AdContainerView;
import unnamed.AdRequestConfig2;
import unnamed.MediaItem2;
import unnamed.MediaPickerFragment;
import unnamed.MediaUtils2;

/** Hiding into the vault from the device's media: picked files, or a whole folder, go to the vault folder with their rows, and the home lists the folder. */
public class VaultHideTest extends VaultTestBase {

    @Test
    public void pickerListsDeviceMediaAndHidesTwoIntoANewFolder() throws Exception {
        // The all-files app-op is granted before any vault screen opens, so the screens start with
        // storage access already allowed.
        allowAllFilesAccess();
        File beach = media("DCIM/Camera/beach.jpg");
        File party = media("DCIM/Camera/party.png");
        media("Movies/clip.mp4");

        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        // The vault's first background work is finished before the create button is tapped.
        finishVaultWork();
        vault.findViewById(R.id.iv_create).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.file_name)).setText("Trips");
        rename.findViewById(R.id.btn_ok).performClick();
        FragmentManager screens = vault.getSupportFragmentManager();
        // The picker fragment is added only after the folder is made, so the looper is idled until
        // its tag appears.
        waitFor(() -> screens.findFragmentByTag(PrivateFolderActivity.TAG_MEDIA_PICKER) != null);

        // Making the folder opens its picker, which lists the device's media under its folder guide.
        MediaPickerFragment picker = (MediaPickerFragment) screens.findFragmentByTag(PrivateFolderActivity.TAG_MEDIA_PICKER);
        picker.requireView().findViewById(R.id.folder_guild_bt).performClick();
        // The guide button has to hide the guide layout, leaving the grid in view.
        assertEquals(View.GONE, picker.requireView().findViewById(R.id.folder_guild_layout).getVisibility());
        RecyclerView grid = picker.requireView().findViewById(R.id.media_grid);
        // Three items means the picker lists media across folders: the two Camera files plus the
        // Movies clip.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(3, grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid cell carries its MediaItem2 as its tag, so the two Camera files are found
            // by path and not by position.
            String path = ((MediaItem2) grid.getChildAt(i).getTag()).path;
            if (path.equals(beach.getPath()) || path.equals(party.getPath())) {
                grid.getChildAt(i).performClick();
            }
        }
        picker.hideFileListButton.hideButton.performClick();

        // Both leave their folder for the vault, with their rows, and the folder opens on them.
        waitFor(() -> screens.findFragmentByTag(PrivateFolderActivity.TAG_FILE_LIST) != null);
        // Hiding moves the files rather than copying them, so the originals no longer exist at
        // their device paths.
        assertFalse(beach.exists());
        assertFalse(party.exists());
        long folderId = MediaUtils2.getFolderDao(app).getFolderId("Trips");
        assertEquals(2, MediaUtils2.getMediaDao(app).getFolderMedia(folderId).size());
        AdContainerView files = (AdContainerView) screens.findFragmentByTag(PrivateFolderActivity.TAG_FILE_LIST);
        RecyclerView fileList = files.requireView().findViewById(R.id.recycler_view);
        // One visible row is expected per hidden file, two in all.
        waitFor(() -> fileList.getChildCount() == 2);
        assertEquals(2, fileList.getChildCount());

        // Back from the folder leads past its picker to the home, which lists the folder with its two files.
        Shadows.shadowOf(vault).clickMenuItem(android.R.id.home);
        // The tile count is text, so it is compared as the string "2", and waitFor covers the
        // home's reload.
        waitFor(() -> "2".equals(tileCount(vault, "Trips")));
        assertEquals("2", tileCount(vault, "Trips"));
    }

    @Test
    public void homeHideListsDeviceFoldersAndHidesOneWhole() throws Exception {
        allowAllFilesAccess();
        File beach = media("DCIM/Camera/beach.jpg");
        File party = media("DCIM/Camera/party.png");
        File clip = media("Movies/clip.mp4");

        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        finishVaultWork();
        // iv_import opens the folder picker, unlike iv_create in the other test, which leads to
        // the media picker.
        vault.findViewById(R.id.iv_import).performClick();
        FragmentManager screens = vault.getSupportFragmentManager();
        waitFor(() -> screens.findFragmentByTag(PrivateFolderActivity.TAG_FOLDER_PICKER) != null);

        // "Choose folder" lists the device's two media folders; Camera is picked and hidden whole.
        View albums = screens.findFragmentByTag(PrivateFolderActivity.TAG_FOLDER_PICKER).requireView();
        RecyclerView grid = albums.findViewById(R.id.directories_grid);
        // The device holds media in two folders here: DCIM/Camera and Movies.
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Folder tiles carry an AdRequestConfig2 tag whose path is the folder's directory, so
            // Camera is matched by the parent of beach.
            if (((AdRequestConfig2) grid.getChildAt(i).getTag()).path.equals(beach.getParent())) {
                grid.getChildAt(i).performClick();
            }
        }
        albums.findViewById(R.id.hider_button).performClick();
        // The folder picker is removed once hiding ends, so its tag disappearing marks the work as
        // done.
        waitFor(() -> screens.findFragmentByTag(PrivateFolderActivity.TAG_FOLDER_PICKER) == null);

        assertFalse(beach.exists());
        assertFalse(party.exists());
        // The Movies clip is outside the picked folder and is left untouched.
        assertTrue(clip.exists());
        // The vault folder is looked up by the device folder's name, which a whole-folder hide
        // keeps.
        long camera = MediaUtils2.getFolderDao(app).findByName("Camera").id;
        assertEquals(2, MediaUtils2.getMediaDao(app).getFolderMedia(camera).size());

        // The home lists the new folder without being pulled to refresh.
        waitFor(() -> "2".equals(tileCount(vault, "Camera")));
        assertEquals("2", tileCount(vault, "Camera"));
    }

    /** The count shown on the home's tile of the folder name, or null without such a tile. */
    private static String tileCount(PrivateFolderActivity vault, String name) {
        RecyclerView list = vault.findViewById(R.id.recycler_view);
        // The null check also covers a home with no list, which then yields null like a missing
        // tile.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.dir_name);
            if (title != null && name.contentEquals(title.getText())) {
                // Only a tile whose name matches exactly is read, and its count view is taken as
                // text.
                return ((TextView) list.getChildAt(i).findViewById(R.id.dir_count)).getText().toString();
            }
        }
        return null;
    }

    private void allowAllFilesAccess() {
        // The shadow stores this mode for the app's own uid and package under the all-files-access
        // op name.
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static File media(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Four bytes are written so no file is empty.
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file;
    }
}

package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.AdContainerView;
import unnamed.AppContextProvider;
import unnamed.MediaUtils2;
import unnamed.ThreadUtils;
import unnamed.VaultFolders;

/** The vault home: its folder tiles (a folder's list and its more menu's Pin / Unpin / Select), a selected photo opened in an editor (with none, a message says so), selected files' properties, files and folders moved to a chosen folder, its empty view, a new folder made from it, its folder sorting, and on a large screen a folder's grid following its width after a return from the import screen. */
public class PrivateFolderActivityTest extends VaultTestBase {

    private PrivateFolderActivity vault;

    @Test
    public void homeListsHiddenFolderAndOpensIt() throws Exception {
        AdContainerView files = openCats("cat.jpg");
        RecyclerView fileList = files.requireView().findViewById(R.id.recycler_view);
        assertEquals(1, fileList.getChildCount());

        // The list's more menu pins the folder and unpins it.
        String key = "private_" + MediaUtils2.getFolderDao(app).getFolderId("Cats");
        pick(vault, "Pin");
        assertTrue("the folder is not pinned", MediaUtils2.getPrefs(app).getPinnedFolders().contains(key));
        pick(vault, "Unpin");
        assertFalse("the folder is still pinned", MediaUtils2.getPrefs(app).getPinnedFolders().contains(key));
        pick(vault, "Select");
        assertTrue("select mode is off", files.selectMode);
    }

    @Test
    public void selectedPhotoOpensInTheEditor() throws Exception {
        AdContainerView files = openCats("beach.jpg");
        pick(vault, "Select");
        ((RecyclerView) files.requireView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // With no photo editor, the bar's second button (Edit) says so, from the background.
        View editButton = ((ViewGroup) files.requireView().findViewById(R.id.ll_bottom_actions)).getChildAt(1);
        editButton.performClick();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast());

        // A photo editor is installed that takes ACTION_EDIT for image/*: Edit hands the photo to it.
        ComponentName editor = new ComponentName("com.example.editor", "com.example.editor.EditActivity");
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(editor);
        IntentFilter edits = new IntentFilter(Intent.ACTION_EDIT);
        edits.addCategory(Intent.CATEGORY_DEFAULT);
        edits.addDataType("image/*");
        packages.addIntentFilterForActivity(editor, edits);
        editButton.performClick();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent edit = null;
        for (Intent started; (started = Shadows.shadowOf(vault).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_EDIT.equals(started.getAction())) edit = started;
        }
        assertNotNull("no editor started", edit);
        assertEquals(((unnamed.FileEntry) files.folderData.files.get(0)).path, edit.getStringExtra("real_file_path_2"));
        assertEquals("image/jpeg", edit.getType());
    }

    @Test
    public void selectedFilesShowTheirProperties() throws Exception {
        AdContainerView files = openCats("cat.jpg", "cat2.jpg");
        RecyclerView fileList = files.requireView().findViewById(R.id.recycler_view);
        pick(vault, "Select");
        fileList.getChildAt(0).performClick();
        ViewGroup bar = files.requireView().findViewById(R.id.ll_bottom_actions);
        // One file: its properties (the selection keeps the file's id, not a text).
        bar.getChildAt(2).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.properties_holder)).startsWith("Name|cat"));

        // Two files of two sizes: their count, folder, total size and number of files.
        Files.write(Paths.get(((unnamed.FileEntry) files.folderData.files.get(0)).path), new byte[100]);
        Files.write(Paths.get(((unnamed.FileEntry) files.folderData.files.get(1)).path), new byte[250]);
        fileList.getChildAt(1).performClick();
        bar.getChildAt(2).performClick();
        finishVaultWork();
        String dir = new java.io.File(((unnamed.FileEntry) files.folderData.files.get(0)).path).getParent();
        assertEquals("Items|2|Path|" + dir + "|Size|350 B|Files|2|", texts(ShadowDialog.getLatestDialog().findViewById(R.id.properties_holder)));
    }

    @Test
    public void selectedFileMovesToTheChosenFolder() throws Exception {
        AdContainerView files = openCats("cat.jpg");
        long dogs = MediaUtils2.getFolderDao(app).insertFolder("Dogs");
        pick(vault, "Select");
        ((RecyclerView) files.requireView().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The bar's first button (Move to) opens the folder chooser.
        TextView move = (TextView) ((ViewGroup) files.requireView().findViewById(R.id.ll_bottom_actions)).getChildAt(0);
        assertEquals("Move to", move.getText().toString());
        move.performClick();
        chooseDogs();
        assertEquals(1, MediaUtils2.getMediaDao(app).getFolderMedia(dogs).size());
        assertEquals("Moved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedFolderMovesToTheChosenFolder() throws Exception {
        openCats("cat.jpg");
        long dogs = MediaUtils2.getFolderDao(app).insertFolder("Dogs");
        vault.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tile((RecyclerView) vault.findViewById(R.id.recycler_view), "Cats").performLongClick();
        // The select bar's more menu: Move to opens the folder chooser.
        vault.findViewById(R.id.ll_more).performClick();
        ((ViewGroup) Shadows.shadowOf(vault.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        chooseDogs();
        assertEquals(1, MediaUtils2.getMediaDao(app).getFolderMedia(dogs).size());
        assertEquals("Moved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w1000dp-h1000dp")
    public void folderGridOnALargeScreenFollowsItsWidthAfterTheImportScreen() throws Exception {
        AdContainerView files = openCats("cat.jpg");
        // The import screen takes the folder's place; back on the folder, its list is a new one.
        files.requireView().findViewById(R.id.layout_import).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3 && !files.isResumed(); i++) {
            vault.onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView fileList = files.requireView().findViewById(R.id.recycler_view);

        // The screen narrows to 500dp and the window is laid out again: the list's columns follow.
        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "w500dp-h1000dp");
        vault.getWindow().setAttributes(vault.getWindow().getAttributes());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(500, fileList.getWidth());
        assertEquals(AppContextProvider.computeGrid(app, 500, true).value,
                ((GridLayoutManager) fileList.getLayoutManager()).getSpanCount());
    }

    /** In the folder chooser: the Dogs tile, then OK; the move's work ends. */
    private void chooseDogs() throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        finishVaultWork();
        View chooser = vault.getSupportFragmentManager().findFragmentByTag(PrivateFolderActivity.TAG_TARGET_PICKER).requireView();
        RecyclerView folders = chooser.findViewById(R.id.recycler_view);
        waitFor(() -> tile(folders, "Dogs") != null);
        tile(folders, "Dogs").performClick();
        chooser.findViewById(R.id.btn_confirm_selection).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        finishVaultWork();
    }

    private static View tile(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.dir_name);
            if (title != null && name.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Hides the files into the folder Cats and opens it from the vault home's tile. */
    private AdContainerView openCats(String... names) throws Exception {
        // The first visit runs the vault's one-time recovery; files are hidden after it.
        Robolectric.buildActivity(PrivateFolderActivity.class).setup().pause().stop().destroy();
        VaultFolders.executor.submit(() -> { }).get();
        for (String name : names) {
            // As hiding leaves it: the stored name has no extension, the original path has.
            vaultFile(name.substring(0, name.lastIndexOf('.')), "Cats", MediaUtils2.getFolderDao(app).getFolderId("Cats"), 0L, "/sdcard/DCIM/" + name);
        }

        // The folder load ends once the screen is on, as on a device (the home drops a result that comes earlier).
        CountDownLatch shown = new CountDownLatch(1);
        VaultFolders.executor.execute(() -> {
            try {
                shown.await();
            } catch (InterruptedException ignored) {
            }
        });
        vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        shown.countDown();
        RecyclerView list = vault.findViewById(R.id.recycler_view);
        // The first visit made the default folder too; the Cats tile shows once the folder's count is taken.
        waitFor(() -> tile(list, "Cats") != null);
        View cats = tile(list, "Cats");
        assertNotNull("no Cats tile", cats);
        assertEquals(String.valueOf(names.length), ((TextView) cats.findViewById(R.id.dir_count)).getText().toString());

        // Tapping the tile opens the folder's own list of files.
        cats.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AdContainerView files = null;
        for (androidx.fragment.app.Fragment f : vault.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdContainerView) files = (AdContainerView) f;
        }
        assertNotNull("the folder did not open", files);
        RecyclerView fileList = files.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> fileList.getChildCount() >= names.length);
        return files;
    }

    private static void pick(PrivateFolderActivity vault, String label) {
        Shadows.shadowOf(vault).clickMenuItem(R.id.menu_more);
        ViewGroup rows = (ViewGroup) Shadows.shadowOf(vault.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyVaultShowsItsEmptyView() throws Exception {
        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        waitFor(() -> vault.findViewById(R.id.folder_empty_view) != null);
        assertEquals(View.VISIBLE, vault.findViewById(R.id.folder_empty_view).getVisibility());
        finishVaultWork();
        assertFalse("the refresh circle spins", ((SwipeRefreshLayout) vault.findViewById(R.id.SwipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void newFolderIsCreatedFromTheHome() throws Exception {
        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        vault.findViewById(R.id.iv_create).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.file_name)).setText("Trips");
        rename.findViewById(R.id.btn_ok).performClick();
        for (int i = 0; i < 3; i++) {
            VaultFolders.executor.submit(() -> { }).get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no folder Trips", MediaUtils2.getFolderDao(app).findByName("Trips"));

        // The new folder's picker opened; back on the home (the first back closes the picker's folder guide), the
        // folder is listed.
        waitFor(() -> vault.getSupportFragmentManager().findFragmentByTag(PrivateFolderActivity.TAG_MEDIA_PICKER) != null);
        vault.findViewById(R.id.action_back_img).performClick();
        vault.findViewById(R.id.action_back_img).performClick();
        waitFor(() -> tileCount(vault, "Trips") > 0);
        assertEquals(1, tileCount(vault, "Trips"));
    }

    private static int tileCount(PrivateFolderActivity vault, String name) {
        RecyclerView list = vault.findViewById(R.id.recycler_view);
        int count = 0;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.dir_name);
            if (title != null && name.contentEquals(title.getText())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void sortDialogSavesFolderOrder() {
        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        Shadows.shadowOf(vault).clickMenuItem(R.id.sort);
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.sorting_dialog_radio_size).performClick();
        sort.findViewById(R.id.sorting_dialog_radio_descending).performClick();
        sort.findViewById(R.id.btn_ok).performClick();
        assertEquals(4 | 1024, MediaUtils2.getPrefs(app).getPrivateDirectorySortOrder());
    }
}

package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.AdContainerView;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** The "more" menu of a vault folder's file list: its Pin and Unpin rows pin and unpin the folder. */
public class VaultFileListMenuTest extends VaultTestBase {

    @Test
    public void moreMenuPinsAndUnpinsFolder() throws Exception {
        Robolectric.buildActivity(PrivateFolderActivity.class).setup().pause().stop().destroy();
        VaultFolders.executor.submit(() -> { }).get();
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        vaultFile("cat.jpg", "Cats", cats, 0L, "/sdcard/DCIM/cat.jpg");
        // The folder load ends once the screen is on, as on a device.
        CountDownLatch shown = new CountDownLatch(1);
        VaultFolders.executor.execute(() -> {
            try {
                shown.await();
            } catch (InterruptedException ignored) {
            }
        });
        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        shown.countDown();
        RecyclerView list = vault.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "Cats") != null);
        row(list, "Cats").performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AdContainerView files = (AdContainerView) vault.getSupportFragmentManager().findFragmentByTag(PrivateFolderActivity.TAG_FILE_LIST);
        RecyclerView fileList = files.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> fileList.getChildCount() > 0);

        pick(vault, "Pin");
        assertTrue("the folder is not pinned", MediaUtils2.getPrefs(app).getPinnedFolders().contains("private_" + cats));
        pick(vault, "Unpin");
        assertFalse("the folder is still pinned", MediaUtils2.getPrefs(app).getPinnedFolders().contains("private_" + cats));
    }

    private static void pick(PrivateFolderActivity vault, String label) {
        Shadows.shadowOf(vault).clickMenuItem(R.id.menu_more);
        PopupWindow popup = Shadows.shadowOf(vault.getApplication()).getLatestPopupWindow();
        ViewGroup rows = (ViewGroup) popup.getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.view.View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.dir_name);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

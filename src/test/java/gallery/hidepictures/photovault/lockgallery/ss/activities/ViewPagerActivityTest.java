package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.FolderSink;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;
import unnamed.VaultTaskRunnable;

/**
 * Viewing hidden media: the viewer opens a vault folder's files at the one tapped, and titles it with its own name,
 * not the vault's file name.
 */
public class ViewPagerActivityTest extends VaultTestBase {

    @Test
    public void opensFolderFilesAtTappedOneLeavingOutBinAndOtherFolders() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        long dogs = MediaUtils2.getFolderDao(app).getFolderId("Dogs");
        hide("a1.jpg", "Cats", cats, 0L);
        String tapped = hide("b2.jpg", "Cats", cats, 0L);
        hide("c3.jpg", "Cats", cats, 1000L);
        hide("d4.jpg", "Dogs", dogs, 0L);

        ViewPagerActivity viewer = openAt(cats, tapped);

        ArrayList<String> shown = new ArrayList<>();
        for (MediaItem2 item : viewer.mediaItems) {
            shown.add(new File(item.path).getName());
        }
        shown.sort(null);
        assertEquals("[a1.jpg, b2.jpg]", shown.toString());
        assertEquals(tapped, viewer.getCurrentPath());
        assertEquals(viewer.mediaItems.indexOf(viewer.getCurrentMedia()), viewer.viewPager.getCurrentItem());
        assertEquals("b2.jpg", viewer.getSupportActionBar().getTitle().toString());
    }

    /** Photos hidden by the vault's own move task, which gives each file a hashed name in the vault. */
    @Test
    public void opensAtTappedPhotoUnderItsOwnName() throws Exception {
        List<MediaItem2> photos = new ArrayList<>();
        for (String name : new String[]{"beach.jpg", "cat.jpg", "dog.jpg"}) {
            File photo = new File(app.getExternalFilesDir(null), "DCIM/" + name);
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3, 4});
            }
            photos.add(new MediaItem2(null, name, photo.getPath(), photo.getParent(), 1L, 1L, 4L, 1, 0, false, photo.getPath(), 0));
        }
        VaultFolders.executor.submit(new VaultTaskRunnable(null, Collections.singletonMap("Pets", photos), null, new Sink(), (byte) 3)).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        long pets = MediaUtils2.getFolderDao(app).getFolderId("Pets");
        String tapped = null;
        for (Object row : MediaUtils2.getMediaDao(app).getFolderMedia(pets)) {
            if ("cat.jpg".equals(((MediaItem2) row).name)) {
                tapped = ((MediaItem2) row).path;
            }
        }

        ViewPagerActivity viewer = openAt(pets, tapped);

        assertEquals(tapped, viewer.getCurrentPath());
        assertEquals(viewer.mediaItems.indexOf(viewer.getCurrentMedia()), viewer.viewPager.getCurrentItem());
        assertEquals("cat.jpg", viewer.getSupportActionBar().getTitle().toString());
    }

    /** The viewer as a vault folder's tile opens it, at the tapped file. */
    private ViewPagerActivity openAt(long folderId, String path) throws Exception {
        Intent intent = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", folderId).putExtra("path", path);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        waitFor(() -> !viewer.mediaItems.isEmpty());
        return viewer;
    }

    private String hide(String name, String folder, long folderId, long deletedTs) throws Exception {
        return vaultFile(name, folder, folderId, deletedTs, "/sdcard/DCIM/" + name).getPath();
    }

    private static final class Sink implements FolderSink {
        @Override public void onProgress(int done, int total) { }
        @Override public void onDeleteFailed(List<String> paths) { }
        @Override public void onImportResult(Set excluded, int successCount, int failedCount, String message, boolean blocked) { }
        @Override public void onImportFailed(String message) { }
    }
}

/*
 * Exercises the share entry point that queues files for hiding. Each test builds the share screen
 * from a send intent through share, which waits for the screen to finish, and then reads the
 * static SelectionHolder store that VaultTestBase resets before every test. The first two tests
 * check what gets queued and that the app is started at its splash screen. The third carries
 * queued files through the vault's folder chooser into a folder and then into that folder's file
 * list. The file helper writes shared files of a given size into external storage's DCIM folder.
 */
package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.LockPrefs;
import unnamed.MediaUtils2;
import unnamed.SelectionHolder;
import unnamed.VaultFolders;

/**
 * Hiding by sharing: photos shared into the app are queued for the vault and the app opens at its lock; after the
 * unlock the vault's folder chooser takes the folder they are hidden into.
 */
public class DealWithShareActivityTest extends VaultTestBase {

    @Test
    public void sharedPhotoIsQueuedAndAppOpensAtSplash() throws Exception {
        // Three bytes make the file non-empty, and a size of 0 is used below for a file that must
        // be skipped.
        File photo = file("cat.jpg", 3);
        DealWithShareActivity share = share(new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)));

        // The queue holds file paths, so the shared file URI comes back as its plain path.
        assertEquals(Arrays.asList(photo.getPath()), SelectionHolder.instance.paths);
        Intent next = Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The share also sets the is_used_share_import flag in the lock prefs.
        assertTrue(LockPrefs.getInstance().readBoolean(app, "is_used_share_import", false));
    }

    @Test
    public void onlyNonEmptyMediaFilesAreQueued() throws Exception {
        File photo = file("dog.png", 3);
        ArrayList<Uri> streams = new ArrayList<>(Arrays.asList(Uri.fromFile(photo),
                Uri.fromFile(file("notes.txt", 3)), Uri.fromFile(file("empty.mp4", 0))));
        DealWithShareActivity many = share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams));
        assertEquals(Arrays.asList(photo.getPath()), SelectionHolder.instance.paths);
        // partial is expected to be true when only some of the shared streams were queued, here 1
        // of 3.
        assertTrue(SelectionHolder.partial);
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(many).getNextStartedActivity().getComponent().getClassName());

        // The flag is cleared by hand so the effect of the next share on it can be seen alone.
        SelectionHolder.hasPending = false;
        DealWithShareActivity share = share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file("todo.txt", 3))));
        assertFalse(SelectionHolder.hasPending);
        // A text file alone queues nothing, so the flag stays down and the share screen finishes
        // without starting another.
        assertNull(Shadows.shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void sharedPhotosAreHiddenIntoTheFolderPickedAfterTheUnlock() throws Exception {
        // The vault's first visit runs its one-time recovery; the folder Trips is made after it.
        Robolectric.buildActivity(PrivateFolderActivity.class).setup().pause().stop().destroy();
        // The recovery runs on the vault executor, and waiting for it means Trips is made only
        // after it.
        VaultFolders.executor.submit(() -> { }).get();
        long trips = MediaUtils2.getFolderDao(app).getFolderId("Trips");
        File beach = file("beach.jpg", 3);
        File party = file("party.png", 3);
        share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                new ArrayList<>(Arrays.asList(Uri.fromFile(beach), Uri.fromFile(party)))));
        // Sharing sets this static flag so that the unlock leads into the vault.
        assertTrue("the unlock does not open the vault", SelectionHolder.privateFolderPending);

        // The unlock opens the vault (PrivateFolderActivity.start): its chooser lists the folders.
        PrivateFolderActivity vault = Robolectric.buildActivity(PrivateFolderActivity.class).setup().get();
        // The vault is built with no extras, the way the unlock starts it, and takes the queued
        // files from the static store.
        FragmentManager screens = vault.getSupportFragmentManager();
        // The chooser fills in the background, and tile returns null until the Trips tile shows.
        waitFor(() -> tile(screens, "Trips") != null);
        tile(screens, "Trips").performClick();
        screens.findFragmentByTag(PrivateFolderActivity.TAG_TARGET_PICKER).requireView()
                .findViewById(R.id.btn_confirm_selection).performClick();

        // Both are hidden there with their rows, and the vault opens the folder on them.
        for (int i = 0; i < 100 && screens.findFragmentByTag(PrivateFolderActivity.TAG_FILE_LIST) == null; i++) {
            Thread.sleep(20);
            // idleFor moves the clock on 100 ms per pass, so delayed posts also run, unlike
            // waitFor's plain idle, for at most 100 passes.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(beach.exists());
        assertFalse(party.exists());
        assertEquals(2, MediaUtils2.getMediaDao(app).getFolderMedia(trips).size());
        // The queue is emptied once its files have been hidden.
        assertTrue("the shared files still wait", SelectionHolder.instance.items.isEmpty());
        RecyclerView files = screens.findFragmentByTag(PrivateFolderActivity.TAG_FILE_LIST).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> files.getChildCount() == 2);
        assertEquals(2, files.getChildCount());
    }

    /** The chooser's tile of the folder named name, once it shows. */
    private static View tile(FragmentManager screens, String name) {
        Fragment chooser = screens.findFragmentByTag(PrivateFolderActivity.TAG_TARGET_PICKER);
        // A missing chooser or view gives a null list, which ends the loop at once and returns
        // null.
        RecyclerView list = chooser == null || chooser.getView() == null ? null : chooser.getView().findViewById(R.id.recycler_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.dir_name);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private DealWithShareActivity share(Intent intent) throws Exception {
        // Only create() is run, and the loop below idles until the screen has finished.
        DealWithShareActivity share = Robolectric.buildActivity(DealWithShareActivity.class, intent).create().get();
        // Both outcomes end the share screen: at once when files were queued, else after its message.
        for (int i = 0; i < 200 && !share.isFinishing(); i++) {
            // There are up to 200 passes of 10 ms, about 2 s, with the looper idled each time so a
            // delayed finish can run.
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The assert turns a screen that never finished into a plain failure here rather than a
        // confusing one later.
        assertTrue(share.isFinishing());
        return share;
    }

    private File file(String name, int size) throws Exception {
        // Files go under external storage's DCIM folder, which is made first if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A zeroed array of the given length sets the file's size, so 0 leaves the file empty.
            out.write(new byte[size]);
        }
        return file;
    }
}

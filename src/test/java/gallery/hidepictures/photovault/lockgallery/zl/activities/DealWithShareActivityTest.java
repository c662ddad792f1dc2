package gallery.hidepictures.photovault.lockgallery.zl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.SelectionHolder;

/** Hiding by sharing: a photo shared into the app is queued for the vault and the app opens at its lock. */
@RunWith(RobolectricTestRunner.class)
public class DealWithShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        SelectionHolder.hasPending = false;
        SelectionHolder.partial = false;
        SelectionHolder.instance.paths.clear();
    }

    @Test
    public void sharedPhotoIsQueuedAndAppOpensAtSplash() throws Exception {
        File photo = file("cat.jpg", 3);
        DealWithShareActivity share = share(new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)));

        assertEquals(Arrays.asList(photo.getPath()), SelectionHolder.instance.paths);
        Intent next = Shadows.shadowOf(share).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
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
        assertTrue(SelectionHolder.partial);
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(many).getNextStartedActivity().getComponent().getClassName());

        SelectionHolder.hasPending = false;
        DealWithShareActivity share = share(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file("todo.txt", 3))));
        assertFalse(SelectionHolder.hasPending);
        assertNull(Shadows.shadowOf(share).getNextStartedActivity());
    }

    private DealWithShareActivity share(Intent intent) throws Exception {
        DealWithShareActivity share = Robolectric.buildActivity(DealWithShareActivity.class, intent).create().get();
        // Both outcomes end the share screen: at once when files were queued, else after its message.
        for (int i = 0; i < 200 && !share.isFinishing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(share.isFinishing());
        return share;
    }

    private File file(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}

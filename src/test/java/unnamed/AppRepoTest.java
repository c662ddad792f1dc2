package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Intruder selfie: a photo saved for a failed unlock is kept as a new, unseen intruder record that the
 * intruder list loads. Both lock screens stop before a PIN can be typed (LockAppActivity at its signature
 * check, the overlay window because view_lock_window cannot be inflated), so this starts where the
 * camera's listener hands over the saved photo.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRepoTest {
    @Test
    public void savedPhotoBecomesUnseenRecordInTheList() {
        Context app = RuntimeEnvironment.getApplication();
        String path = IntruderSettings.getInstance(app).createPhotoPath(app);
        assertTrue(new File(path).getParentFile().isDirectory());

        AppRepo.getInstance().createIntruderRecord("com.example.chat", "Chat", path);

        ArrayList<IntruderRecord> listed = AppLockDatabase.loadIntruders(app);
        assertEquals(1, listed.size());
        assertEquals("com.example.chat", listed.get(0).packageName);
        assertEquals(path, listed.get(0).filePath);
        assertFalse(listed.get(0).checked);
        assertTrue(listed.get(0).timestamp > 0);
    }
}

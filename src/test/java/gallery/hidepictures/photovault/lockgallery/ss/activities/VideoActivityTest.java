/*
 * Follows a hidden video from the media viewer into the player. A row for a file in the vault
 * folder is inserted, and the viewer is opened on it the way a vault folder tile opens it. The
 * test then taps the play button on the first page and builds the player from the intent the
 * viewer started. Finally it drives the speed dialog to 1.5x, checking both the player's own speed
 * field and the label on the rate button.
 */
package gallery.hidepictures.photovault.lockgallery.ss.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.VaultTestBase;
import unnamed.BackupStorage;
import unnamed.MediaItem2;
import unnamed.MediaUtils2;
import unnamed.VaultFolders;

/** Watching a hidden video: the viewer's play button opens the player on it, and its speed dialog sets the speed. */
public class VideoActivityTest extends VaultTestBase {

    @Test
    public void playButtonOpensPlayerWhoseSpeedDialogSetsSpeed() throws Exception {
        long cats = MediaUtils2.getFolderDao(app).getFolderId("Cats");
        File clip = new File(BackupStorage.getVaultDir(), "clip.mp4");
        clip.createNewFile();
        // Deleted time 0 keeps this row out of the recycle bin, as the base class notes for its
        // rows, and the recorded original path is only a string, so nothing is made under /sdcard.
        VaultFolders.insertMedia(new MediaItem2(null, "clip.mp4", "Cats", clip.getPath(), clip.getParent(), 1L, 1L, 1L, 2, 61000,
                false, 0L, true, "/sdcard/DCIM/clip.mp4", cats, null));

        Intent open = new Intent(app, ViewPagerActivity.class).putExtra("show_private", true)
                .putExtra("private_folder_id", cats).putExtra("path", clip.getPath());
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
        // The pager's pages exist only after the viewer's background load, so the main looper is
        // idled until at least one child is there.
        waitFor(() -> viewer.viewPager.getChildCount() > 0);
        // The video page: its poster, then the play button over it.
        ((ViewGroup) viewer.viewPager.getChildAt(0)).getChildAt(1).performClick();
        Intent play = Shadows.shadowOf(viewer).getNextStartedActivity();
        // The viewer starts the player by class, so the component name is enough to tell which
        // screen was opened.
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());

        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, play).setup().get();
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        player.findViewById(R.id.iv_rate).performClick();
        // The speed buttons take a tap only half a second after the device's clock started.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_speed_1_5).performClick();
        // Zero tolerance is fine here because 1.5 is exact as a float.
        assertEquals(1.5f, player.player.playbackSpeed, 0f);
        assertEquals("1.5X", ((TextView) player.findViewById(R.id.iv_rate)).getText().toString());
    }
}

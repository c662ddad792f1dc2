/*
 * Tests the intruder photo screens under Robolectric. Each test writes a PNG at a path from
 * IntruderSettings, records it in AppRepo against com.example.chat, and opens IntruderMainActivity
 * once its background load has finished. One test checks the listed record. Another clicks the
 * row, builds IntruderDetailActivity from the recorded intent and waits for the photo to load. The
 * last saves two photos, confirms delete twice in a row, and checks that one record is left both
 * on the detail screen and in AppRepo.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppLockManager;
import unnamed.AppRepo;
import unnamed.IntruderRecord;
import unnamed.IntruderSettings;
import unnamed.ThreadUtils;

/**
 * Intruder selfie: a photo the lock screen's camera saved is recorded and listed on the intruder screen; tapping it
 * opens it full size with the app it was taken at.
 */
public class IntruderMainActivityTest extends ScreenTestBase {
    /** A saved photo (a small PNG), recorded as the lock screen's camera listener records each one. */
    private String savedPhoto() throws Exception {
        // The path comes from IntruderSettings, and the test writes the file itself so the record
        // points at a real image.
        String path = IntruderSettings.getInstance(app).createPhotoPath(app);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // An 8x8 bitmap is enough for the screen to decode a drawable; the quality of 100 has
            // no effect for PNG, which is lossless.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The loader reads the home list's apps (allowedApps), which the start-up app scan fills.
        AppLockManager.getInstance(app).allowedApps = new ArrayList<>();
        // Each call adds one record, so the test that calls this helper twice gets two listed
        // photos.
        AppRepo.getInstance().createIntruderRecord("com.example.chat", "Chat", path);
        return path;
    }

    private static IntruderMainActivity open() throws Exception {
        IntruderMainActivity activity = Robolectric.buildActivity(IntruderMainActivity.class).setup().get();
        // Waiting with get() on an empty task lets work queued earlier on the same executor finish
        // first, if that executor runs tasks in order; idling the main looper then applies
        // whatever that work posted back.
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedIntruderPhotoIsListed() throws Exception {
        String path = savedPhoto();

        IntruderMainActivity activity = open();

        assertEquals(1, activity.intruderList.size());
        IntruderRecord shown = (IntruderRecord) activity.intruderList.get(0);
        assertEquals("com.example.chat", shown.packageName);
        assertEquals(path, shown.filePath);
        // The photo file must sit directly in a folder named IntruderSettings.PHOTO_DIR.
        assertTrue(new File(path).getParentFile().getName().equals(IntruderSettings.PHOTO_DIR));
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void tappedPhotoOpensFullSize() throws Exception {
        savedPhoto();
        IntruderMainActivity list = open();

        list.recyclerView.getChildAt(0).performClick();
        // Robolectric records the intent instead of launching it, so the detail screen is built
        // from that intent by hand.
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        IntruderDetailActivity detail = Robolectric.buildActivity(IntruderDetailActivity.class, open).setup().get();
        RecyclerView pager = detail.findViewById(R.id.intruder_pager);
        ImageView photo = pager.getChildAt(0).findViewById(R.id.iv_intruder);
        // The drawable arrives asynchronously, so the loop sleeps 20 ms and drains the looper up
        // to 100 times, about 2 s in all, before the assertion reports the missing photo.
        for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the photo is not shown", photo.getDrawable());
        // Full size is checked as the image view being exactly as wide as the pager.
        assertEquals(pager.getWidth(), photo.getWidth());
        assertEquals("Chat", ((TextView) detail.findViewById(R.id.intruder_app_name)).getText().toString());
    }

    @Test
    public void lastPhotoDeletedByTwoQuickConfirmsLeavesTheOther() throws Exception {
        savedPhoto();
        // The 5 ms pause makes the second save happen at a later clock time than the first.
        SystemClock.sleep(5);
        savedPhoto();
        IntruderMainActivity list = open();
        // Row 1 is the second photo in the list.
        list.recyclerView.getChildAt(1).performClick();
        IntruderDetailActivity detail = Robolectric.buildActivity(IntruderDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();

        // A double tap on Delete shows the confirm twice; both are confirmed before the first delete is handled.
        detail.findViewById(R.id.intruder_delete).performClick();
        detail.findViewById(R.id.intruder_delete).performClick();
        // getShownDialogs returns every dialog shown during the test, so each pending confirm has
        // its positive button clicked.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Looper, then executor, then looper again, because the delete may pass from the main
        // thread to a background task and back.
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Exactly one record left, both in the screen's list and in the repository, shows that the
        // second confirm did not remove the other photo.
        assertEquals(1, detail.records.size());
        assertEquals(1, AppRepo.getInstance().intruders.size());
    }
}

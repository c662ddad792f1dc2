package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.FeedbackView;
import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Feedback photos: the add cell offers camera or gallery; the gallery choice opens the image picker. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPhotoTest {
    @Test
    public void addCellOpensTheGalleryPicker() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView photos = screen.findViewById(R.id.rcv_photo);

        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_gallery).performClick();

        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(FeedbackView.REQUEST_GALLERY, pick.requestCode);
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.AppRepo;
import unnamed.IntruderSettings;
import unnamed.LockPrefs;
import unnamed.ThreadUtils;

/** Intruder detail: tapping a photo of the intruder list opens it full size with the app and time it was taken at. */
@RunWith(RobolectricTestRunner.class)
public class IntruderDetailActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void tappedPhotoOpensFullSize() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String path = IntruderSettings.getInstance(app).createPhotoPath(app);
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppLockManager.getInstance(app).allowedApps = new ArrayList<>();
        AppRepo.getInstance().createIntruderRecord("com.example.chat", "Chat", path);
        IntruderMainActivity list = Robolectric.buildActivity(IntruderMainActivity.class).setup().get();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        list.recyclerView.getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        IntruderDetailActivity detail = Robolectric.buildActivity(IntruderDetailActivity.class, open).setup().get();
        RecyclerView pager = detail.findViewById(R.id.intruder_pager);
        ImageView photo = pager.getChildAt(0).findViewById(R.id.iv_intruder);
        for (int i = 0; i < 100 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the photo is not shown", photo.getDrawable());
        assertEquals(pager.getWidth(), photo.getWidth());
        assertEquals("Chat", ((TextView) detail.findViewById(R.id.intruder_app_name)).getText().toString());
    }
}

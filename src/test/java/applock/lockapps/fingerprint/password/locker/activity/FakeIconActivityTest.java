package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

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
import unnamed.LauncherIconManager;
import unnamed.LockInfo;
import unnamed.LockPrefs;

/** Fake icon: choosing another launcher icon and confirming it switches to it and stores it as the one in use. */
@RunWith(RobolectricTestRunner.class)
public class FakeIconActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LauncherIconManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void confirmStoresChosenIcon() {
        FakeIconActivity screen = Robolectric.buildActivity(FakeIconActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.fake_icon_list);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(1).performClick();
        LockInfo chosen = screen.selectedInfo;
        assertNotNull("choosing an icon selects nothing", chosen);

        screen.confirmView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the confirm dialog is not shown", screen.confirmDialog.isShowing());
        screen.confirmDialog.findViewById(R.id.confirm_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.confirmDialog.isShowing());
        assertSame(chosen, LauncherIconManager.getInstance().currentItem);
        assertTrue(LockPrefs.getInstance().getPrefs(app).contains("fake_icon_label"));
        assertEquals(chosen.aliasSuffix, AppLockManager.getInstance(app).getFakeIconLabel());
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.ThemeFragment;

/** Themes: on the themes screen the default tile of "Mine" puts the colour theme back on the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void defaultTileRestoresColourTheme() throws Exception {
        LockPrefs.getInstance().writePref(app, "current_theme", "/data/themes/neon_1.jpg", true);
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ThemeFragment mine = null;
        for (int i = 0; i < 200 && (mine == null || mine.getThemes().isEmpty()); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : themes.getSupportFragmentManager().getFragments()) {
                if (f instanceof ThemeFragment) mine = (ThemeFragment) f;
            }
        }
        assertNotNull("the Mine tab is not shown", mine);
        mine.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mine.getRecyclerView().layout(0, 0, 1080, 1920);

        mine.getRecyclerView().getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("color_theme", LockPrefs.getInstance().getCurrentThemeName(app));
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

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
import unnamed.LockPrefs;
import unnamed.StringUtils;
import unnamed.ThemeFragment;

/** Themes: the lock screen's theme is chosen on the themes screen and in a theme's preview. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        ThemeActivity.themeChanged = false; // both screens set it; a test must not see the other's
    }

    /** Themes screen: the default tile of "Mine" puts the colour theme back on the lock screen. */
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

    /** Theme preview: applying a downloaded theme makes it the lock screen's theme. */
    @Test
    public void applyMakesThemeCurrentAndClosesPreview() throws Exception {
        File theme = new File(app.getFilesDir(), "themes/neon_1.jpg");
        theme.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(theme)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The extra keys are hidden strings (StringUtils.decodeString), as the theme list puts them.
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra(StringUtils.decodeString("", ""), theme.getPath());
        ThemeDetailActivity preview = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        preview.findViewById(R.id.apply_button).performClick();

        assertEquals(theme.getPath(), LockPrefs.getInstance().getCurrentThemeName(app));
        assertTrue(ThemeActivity.themeChanged);
        assertTrue(preview.isFinishing());
    }
}

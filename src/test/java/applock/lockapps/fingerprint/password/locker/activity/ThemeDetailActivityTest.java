package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

/** Themes: applying a downloaded theme from its preview makes it the lock screen's theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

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

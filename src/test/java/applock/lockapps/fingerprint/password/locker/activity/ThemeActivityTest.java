package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.LockPrefs;
import unnamed.StringUtils;
import unnamed.ThemeFragment;
import unnamed.ThemeListFragment2;

/** Themes: the lock screen's theme is chosen on the themes screen and in a theme's preview. */
public class ThemeActivityTest extends ScreenTestBase {
    @Before
    public void setUp() {
        ThemeActivity.themeChanged = false; // both screens set it; a test must not see the other's
    }

    /** Themes screen: the add tile of "Mine" opens the photo picker for a custom theme and keeps the current theme. */
    @Test
    public void addTileOpensPhotoPicker() throws Exception {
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

        mine.getRecyclerView().getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("no photo picker", Shadows.shadowOf(themes).getNextStartedActivityForResult());
        assertFalse(themes.needsLock);
        assertEquals("/data/themes/neon_1.jpg", LockPrefs.getInstance().getCurrentThemeName(app));
    }

    /** Themes screen: the catalogue's first tab lists its two themes, and tapping one makes it the lock screen's theme. */
    @Test
    public void catalogueTabListsItsThemesAndATapAppliesOne() throws Exception {
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.getChildCount() < 2); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (themes.viewPager.getAdapter().getItemCount() > 1 && themes.viewPager.getCurrentItem() != 1) {
                themes.viewPager.setCurrentItem(1, false);
            }
            for (Fragment f : themes.getSupportFragmentManager().getFragments()) {
                if (f instanceof ThemeListFragment2) list = ((ThemeListFragment2) f).recyclerView;
            }
        }
        assertNotNull("the catalogue tab is not shown", list);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();

        assertEquals("https://resource.appmaker.example/appself/" + app.getPackageName() + "/theme/hot11.jpg",
                LockPrefs.getInstance().getCurrentThemeName(app));
        assertTrue(ThemeActivity.themeChanged);
    }

    /** Theme preview of a locked theme: apply offers the unlock sheet, whose Premium choice opens the subscription screen. */
    @Test
    public void lockedThemeOffersUnlockAndPremiumOpensSubscription() {
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra(StringUtils.decodeString("", ""), true);
        ThemeDetailActivity preview = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();

        preview.findViewById(R.id.apply_button).performClick();
        assertTrue(preview.subscriptionDialog.isShowing());
        preview.subscriptionDialog.findViewById(R.id.subscribe_button).performClick();

        assertFalse(preview.subscriptionDialog.isShowing());
        Intent next = Shadows.shadowOf(preview).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Downloadable themes list: a tile opens that theme's preview. */
    @Test
    public void downloadListTileOpensThePreview() {
        ThemeDownloadListActivity list = Robolectric.buildActivity(ThemeDownloadListActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = list.findViewById(R.id.rv_theme_list);

        tiles.getChildAt(1).performClick();

        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), next.getComponent().getClassName());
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

package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennolix.common.db.NewThemeInfoDb;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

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

    /**
     * Themes screen: the add tile of "Mine" opens the photo picker; the picked photo, applied in its preview, is the
     * current theme and a tile under Mine on return, and again after a restart.
     */
    @Test
    public void addTilePhotoAppliedIsATileUnderMine() throws Exception {
        LockPrefs.getInstance().writePref(app, "current_theme", "/data/themes/neon_1.jpg", true);
        ActivityController<ThemeActivity> screen = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemeActivity themes = screen.get();
        String applied = addPhoto(screen, 1, 90);

        assertPhotoTile(mineTab(themes, 2), applied);

        screen.pause().stop().destroy();
        closeThemeDatabase();
        assertPhotoTile(mineTab(Robolectric.buildActivity(ThemeActivity.class).setup().get(), 2), applied);
    }

    /**
     * Themes screen: after two photos were added and a catalogue theme applied, the first photo's tile under Mine makes
     * it the current theme again; after a restart (tiles read back from the database) the second one's tile does.
     */
    @Test
    public void photoTileUnderMineAppliesThePhotoAgain() throws Exception {
        ActivityController<ThemeActivity> screen = Robolectric.buildActivity(ThemeActivity.class).setup();
        String first = addPhoto(screen, 1, 90);
        String second = addPhoto(screen, 2, 120);
        catalogueList(screen.get()).getChildAt(0).performClick();
        assertTrue(LockPrefs.getInstance().getCurrentThemeName(app).endsWith("/theme/hot11.jpg"));

        screen.get().viewPager.setCurrentItem(0, false);
        mineTab(screen.get(), 3).getRecyclerView().getChildAt(2).performClick();
        assertEquals(first, LockPrefs.getInstance().getCurrentThemeName(app));

        screen.pause().stop().destroy();
        closeThemeDatabase();
        mineTab(Robolectric.buildActivity(ThemeActivity.class).setup().get(), 3).getRecyclerView().getChildAt(1).performClick();
        assertEquals(second, LockPrefs.getInstance().getCurrentThemeName(app));
    }

    /**
     * Mine's add tile (shown with so many tiles) opens the photo picker; a photo of the given height is picked and
     * applied in its preview, and the themes screen is back: the photo's copy is the current theme.
     */
    private String addPhoto(ActivityController<ThemeActivity> screen, int tiles, int height) throws Exception {
        ThemeActivity themes = screen.get();
        String before = LockPrefs.getInstance().getCurrentThemeName(app);
        mineTab(themes, tiles).getRecyclerView().getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult picker = Shadows.shadowOf(themes).getNextStartedActivityForResult();
        assertNotNull("no photo picker", picker);
        assertFalse(themes.needsLock);
        assertEquals(before, LockPrefs.getInstance().getCurrentThemeName(app));

        File photo = new File(app.getCacheDir(), "photo" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(themes).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent edit = Shadows.shadowOf(themes).getNextStartedActivity();
        screen.pause().stop();
        LocalImageEditActivity preview = Robolectric.buildActivity(LocalImageEditActivity.class, edit).setup().get();
        for (int i = 0; i < 300 && preview.maskImageView.getDrawable() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        preview.findViewById(R.id.apply_button).performClick();
        for (int i = 0; i < 300 && !preview.isFinishing(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String applied = LockPrefs.getInstance().getCurrentThemeName(app);
        assertTrue(applied, applied.startsWith(new File(app.getFilesDir(), "custom_theme").getPath()));
        screen.restart().resume();
        return applied;
    }

    /** The app's theme database, closed as when the app's process ends: the next start (or test) opens it anew. */
    @After
    public void closeThemeDatabase() throws ReflectiveOperationException {
        Field db = NewThemeInfoDb.class.getDeclaredField("instance");
        db.setAccessible(true);
        if (db.get(null) != null) ((NewThemeInfoDb) db.get(null)).close();
        db.set(null, null);
    }

    /** The "Mine" tab once it shows the given number of tiles. */
    private static ThemeFragment mineTab(ThemeActivity themes, int tiles) throws InterruptedException {
        ThemeFragment mine = null;
        for (int i = 0; i < 300 && (mine == null || mine.getRecyclerView().getChildCount() < tiles); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : themes.getSupportFragmentManager().getFragments()) {
                if (f instanceof ThemeFragment) mine = (ThemeFragment) f;
            }
        }
        assertNotNull("the Mine tab is not shown", mine);
        assertEquals(tiles, mine.getRecyclerView().getChildCount());
        return mine;
    }

    /** Mine's tile after "+" shows the photo theme, marked as the current one, with its picture loaded. */
    private static void assertPhotoTile(ThemeFragment mine, String photo) throws InterruptedException {
        assertEquals(photo, mine.getThemes().get(1).themePath);
        View tile = mine.getRecyclerView().getChildAt(1);
        ImageView picture = tile.findViewById(R.id.background);
        for (int i = 0; i < 300 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no picture on the tile", picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, tile.findViewById(R.id.iv_add).getVisibility());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_icon_select).getVisibility());
    }

    /** Themes screen: the catalogue's first tab lists its two themes, and tapping one makes it the lock screen's theme. */
    @Test
    public void catalogueTabListsItsThemesAndATapAppliesOne() throws Exception {
        RecyclerView list = catalogueList(Robolectric.buildActivity(ThemeActivity.class).setup().get());
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();

        assertEquals("https://resource.appmaker.example/appself/" + app.getPackageName() + "/theme/hot11.jpg",
                LockPrefs.getInstance().getCurrentThemeName(app));
        assertTrue(ThemeActivity.themeChanged);
    }

    /** The catalogue's first tab, once it shows its themes. */
    private static RecyclerView catalogueList(ThemeActivity themes) throws InterruptedException {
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
        return list;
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

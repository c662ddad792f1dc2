/*
 * Runs the junk scan and clean screens under Robolectric on files written beneath the first
 * storage root. Each test sets the all-files-access app-op first: allowed lets JunkScanActivity
 * scan, ignored makes it show the storage dialog instead. After waiting on scanCompleted, the
 * tests read JunkScanner's groups and the list rows and tick rows by clicking them. One test
 * follows the clean button's intent into JunkCleanActivity and waits on animationDone before
 * checking which files were deleted and the result texts. Another draws rows with native graphics
 * and compares the box's centre pixel when ticked and unticked.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Process;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.dialog.JunkWhyApplyStorageDialog;
import unnamed.CacheFileGroup;
import unnamed.CleanItem;
import unnamed.ItemHolder;
import unnamed.JunkItem2;
import unnamed.JunkScanViewHolder;
import unnamed.JunkScanner;
import unnamed.StorageRoots;

/**
 * Junk cleaner: the scan screen runs the junk scan pipeline (JunkScanner) over the storage and lists
 * what it finds by group; the clean button hands the ticked junk to the clean screen, which deletes
 * it (JunkCleanJob) and shows the result.
 */
public class JunkScanActivityTest extends ScreenTestBase {
    private File storage;

    @Before
    public void setUp() {
        // StorageRoots.list holds path strings; every test file is created under the first one.
        storage = new File((String) StorageRoots.list(app).get(0));
    }

    /**
     * Writes size zero bytes at a path under the storage root, creating any missing parent
     * folders; the sizes are chosen so the expected selected totals are easy to add up.
     */
    private File file(String path, int size) throws Exception {
        File f = new File(storage, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    private void allowAllFilesAccess(int mode) {
        // Sets the app-op behind all-files access for this app's own uid and package in
        // Robolectric's AppOpsManager shadow.
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", Process.myUid(), app.getPackageName(), mode);
    }

    /** Lets the main looper and the scan's threads run until the condition holds (at most 10 s). */
    private static void runUntil(BooleanSupplier done) throws Exception {
        // Each round sleeps 5 ms of real time so background threads can progress, then advances
        // the main looper 10 ms so delayed posts run. On timeout it returns without failing, so
        // callers assert on the condition afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Casts the group to CleanItem and collects each JunkItem2's path, in list order.
     */
    private static List<String> paths(Object group) {
        List<String> paths = new ArrayList<>();
        for (JunkItem2 item : ((CleanItem) group).items) {
            paths.add(item.getPath());
        }
        return paths;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, where all the result rows fit
    public void scanListsJunkByGroupAndCleaningDeletesTheTickedFiles() throws Exception {
        allowAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Installing com.example.game makes its Android/data cache belong to an installed app;
        // Android/data/x has no installed package and is expected to survive the clean.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(game);
        // Sizes are cache 700, log 1000, tmp 500 and apk 300 bytes; notes.txt fits no junk group
        // and must stay.
        File cache = file("Android/data/com.example.game/cache/img.bin", 700);
        File log = file("Download/app.log", 1000);
        File tmp = file("Documents/c.tmp", 500);
        File apk = file("Download/old.apk", 300);
        File keep = file("Download/notes.txt", 300);
        File otherApp = file("Android/data/x/cache.log", 200);

        JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class).setup().get();
        runUntil(() -> scan.scanCompleted);
        // runUntil gives up without failing, so this assertion is what catches a scan that never
        // finishes.
        assertTrue(scan.scanCompleted);
        // Two seconds on, the list holds one child per adapter row: no stale row from the scan's updates.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = scan.binding.expandListView;
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child with NO_POSITION has no adapter row behind it.
            assertNotEquals(RecyclerView.NO_POSITION, list.getChildAdapterPosition(list.getChildAt(i)));
        }

        JunkScanner scanner = scan.viewModel.getScanner();
        // adItem's first entry is the per-app cache row: a CacheFileGroup whose path is the cache
        // folder and which holds the one cached file.
        CacheFileGroup appRow = (CacheFileGroup) ((CleanItem) scanner.adItem).items.get(0);
        assertEquals(cache.getParent(), appRow.path);
        assertEquals(1, appRow.items.size());
        assertEquals(List.of(log.getPath()), paths(scanner.logItem));
        assertEquals(List.of(tmp.getPath()), paths(scanner.residualItem));
        assertEquals(List.of(apk.getPath()), paths(scanner.apkItem));
        // The APK of an app that is not installed is listed unchecked.
        assertEquals(700L + 1000L + 500L, scan.selectedSize);

        // Tick the APK row in the list.
        int apkRow = -1;
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // View type 5 marks APK rows; only one APK exists in this test, so the loop finds that
            // single row.
            if (list.getAdapter().getItemViewType(position) == 5) {
                apkRow = position;
            }
        }
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition returns
        // a holder rather than null.
        list.scrollToPosition(apkRow);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder apkHolder = list.findViewHolderForAdapterPosition(apkRow);
        assertTrue(apkHolder instanceof JunkScanViewHolder);
        apkHolder.itemView.performClick();
        // Ticking adds the APK's 300 bytes, taking the selection from 2200 to 2500.
        assertEquals(700L + 1000L + 500L + 300L, scan.selectedSize);

        scan.binding.cleanButton.performClick();
        // The clean screen is built from this recorded intent, so it receives whatever the scan
        // screen put into it.
        Intent next = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(JunkCleanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        JunkCleanActivity clean = Robolectric.buildActivity(JunkCleanActivity.class, next).setup().get();
        runUntil(() -> clean.animationDone);
        assertFalse(cache.exists());
        assertFalse(log.exists());
        assertFalse(tmp.exists());
        assertFalse(apk.exists());
        assertTrue(keep.exists());
        assertTrue(otherApp.exists());
        // Four files are deleted (cache, log, tmp and apk), and the count reaches
        // junk_cleaned_count as the string "4".
        assertEquals(4, clean.cleanedCount);
        assertTrue(clean.animationDone);
        assertEquals(app.getString(R.string.junk_cleaned_count, "4"), clean.binding.tvCleanCount.getText().toString());
        // The shown size is formatFileSize of 2500 bytes, the same total the scan screen had
        // selected.
        assertEquals(Formatter.formatFileSize(app, 700L + 1000L + 500L + 300L), clean.binding.sizeText.getText().toString());
    }

    /** The header row of the group that holds a path, as the list shows it. */
    private static String headerOf(JunkScanActivity scan, String path) {
        RecyclerView list = scan.binding.expandListView;
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Only view type 1 rows, the group headers, are considered; each is mapped to its
            // group through groupList, and null comes back when no group holds the path.
            if (list.getAdapter().getItemViewType(position) != 1) {
                continue;
            }
            CleanItem group = scan.adapter.groupList.getGroup(scan.adapter.groupList.getItemPosition(position).groupIndex);
            if (paths(group).contains(path)) {
                list.scrollToPosition(position);
                // The header is scrolled into view and the looper idled so its holder is bound
                // before its title is read.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return ((ItemHolder) list.findViewHolderForAdapterPosition(position)).binding.titleText.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void eachGroupHeaderShowsTheTitleOfWhatItHolds() throws Exception {
        allowAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        File log = file("Download/app.log", 1000);
        File apk = file("Download/old.apk", 300);
        // The tmp file sits in Download beside the log and the APK, so each one's header has to
        // come from its kind of file, not its folder.
        File tmp = file("Download/c.tmp", 200);
        File empty = new File(storage, "Pictures/empty");
        // mkdirs returns false if the folder already exists or cannot be made, so the assertion
        // ensures a freshly made empty folder.
        assertTrue(empty.mkdirs());

        JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class).setup().get();
        runUntil(() -> scan.scanCompleted);

        assertEquals(app.getString(R.string.junk_log_files), headerOf(scan, log.getPath()));
        assertEquals(app.getString(R.string.cleaner_apk_file), headerOf(scan, apk.getPath()));
        assertEquals(app.getString(R.string.cleaner_tmp), headerOf(scan, tmp.getPath()));
        assertEquals(app.getString(R.string.cleaner_junk_empty_dir), headerOf(scan, empty.getPath()));
    }

    @Test
    public void scanWithoutStorageAccessAsksForItAndItsButtonOpensTheSetting() {
        // With MODE_IGNORED the screen has no all-files access and asks for it instead of
        // scanning.
        allowAllFilesAccess(AppOpsManager.MODE_IGNORED);

        JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof JunkWhyApplyStorageDialog);
        assertTrue(dialog.isShowing());
        // The confirm button closes the dialog and starts the system screen for this app's
        // all-files access.
        dialog.findViewById(R.id.apply_storage_confirm_button).performClick();
        assertFalse(dialog.isShowing());
        Intent setting = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", setting.getAction());
        // scanRunning stays false because no scan starts while access is missing.
        assertFalse(scan.scanRunning);
    }

    /** The colour drawn at the centre of a view (a row's box: ticked or not). */
    private static int centreColour(View view) {
        // Draws the whole view off screen into a bitmap of its own size and samples the middle
        // pixel; the view must be laid out with a non-zero size, since createBitmap rejects zero
        // dimensions.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The list's APK row at a position, as the list shows it once the main looper has run. */
    private static JunkScanViewHolder rowAt(RecyclerView list, int position) {
        // A full second of looper time lets pending rebinds from clicks and scrolls finish;
        // callers fetch the holder anew each time, as the row may have been rebound.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (JunkScanViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Tapping an unticked row ticks its box as the list draws it; a second tap unticks it. The unticked box shows on its row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void tappingARowTicksItsBoxAndTappingAgainUnticksIt() throws Exception {
        allowAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        file("Download/old_game.apk", 300);
        file("Download/backup_tool.apk", 400);
        file("Download/reader.apk", 500);
        // The tick drawable is drawn at 24x24 and its centre pixel becomes the ticked colour;
        // NATIVE graphics mode makes these draws produce real pixels.
        Drawable tick = app.getDrawable(R.drawable.ic_icon_scan_choose_s1);
        tick.setBounds(0, 0, 24, 24);
        Bitmap tickDrawn = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        tick.draw(new Canvas(tickDrawn));
        int ticked = tickDrawn.getPixel(12, 12);

        JunkScanActivity scan = Robolectric.buildActivity(JunkScanActivity.class).setup().get();
        runUntil(() -> scan.scanCompleted);
        RecyclerView list = scan.binding.expandListView;
        int firstApk = -1;
        // Scanning backwards and overwriting on each match leaves the lowest APK position, the
        // first of the three APK rows.
        for (int position = list.getAdapter().getItemCount() - 1; position >= 0; position--) {
            if (list.getAdapter().getItemViewType(position) == 5) {
                firstApk = position;
            }
        }
        list.scrollToPosition(firstApk);
        int unticked = centreColour(rowAt(list, firstApk).views.checkbox);
        assertNotEquals(ticked, unticked);
        // The unticked box stands out from its row: the row drawn beside the box has another colour.
        View row = rowAt(list, firstApk).itemView;
        Bitmap rowDrawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(rowDrawn));
        // Colours are compared as hex strings so a failure prints readable ARGB; the row pixel is
        // sampled 4 px inside the right edge, at mid-height.
        assertNotEquals(Integer.toHexString(unticked), Integer.toHexString(rowDrawn.getPixel(row.getWidth() - 4, row.getHeight() / 2)));

        // Each click and each colour check uses a freshly fetched holder for the same position.
        rowAt(list, firstApk).itemView.performClick();
        assertEquals(Integer.toHexString(ticked), Integer.toHexString(centreColour(rowAt(list, firstApk).views.checkbox)));
        rowAt(list, firstApk).itemView.performClick();
        assertEquals(Integer.toHexString(unticked), Integer.toHexString(centreColour(rowAt(list, firstApk).views.checkbox)));
    }
}

/*
 * Checks the bookmark screen against one bookmark stored before each test. Opening the screen
 * lists it, and a long click selects it and shows the bottom bar. Its delete and edit buttons are
 * then checked against both the list and the database, which is read with raw SQL through the open
 * helper. settle() stands between each action and its checks, so background work and its
 * main-thread results have run first.
 */
package com.talvelor.browser.bookmark;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.BrowserTestBase;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.CachedFile;
import unnamed.SwitchTaskRunnable;

/** Browser bookmarks: a stored bookmark is listed, can be edited and deleted. */
public class BookmarkActivityTest extends BrowserTestBase {
    @Before
    public void storeBookmark() {
        // Stored the way the browser's add-bookmark menu item stores the page.
        new SwitchTaskRunnable(app, new CachedFile("Example", "https://example.com/"), new PrivacyBrowserViewModel(), (byte) 29).run();
        // Runs any main-thread work the store task left queued, before a test opens the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private BookmarkActivity openWithTheBookmarkSelected() throws Exception {
        // setup() takes the activity through create, start and resume; settle() then lets the list
        // load.
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_bookmark);
        // Exactly one row: the base class empties both tables, so only the bookmark stored here
        // can be listed.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Example", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://example.com/", ((TextView) row.findViewById(R.id.tv_url)).getText().toString());
        // A long click selects the row; the bottom_operator bar becoming visible shows the
        // selection took.
        row.performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_operator).getVisibility());
        return activity;
    }

    private int storedBookmarks(String title) {
        // Counts by title with a bound argument, and try-with-resources closes the cursor. A
        // count(*) query always yields one row, so moveToFirst always lands on it.
        try (Cursor c = BrowserDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select count(*) from browser_bookmark where title = ?", new Object[]{title})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void deleteRemovesTheSelectedBookmark() throws Exception {
        BookmarkActivity activity = openWithTheBookmarkSelected();
        activity.findViewById(R.id.iv_delete_ll).performClick();
        settle();

        // The delete shows in the table, the list and the empty view alike.
        assertEquals(0, storedBookmarks("Example"));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_bookmark)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void editRenamesTheSelectedBookmark() throws Exception {
        BookmarkActivity activity = openWithTheBookmarkSelected();
        activity.findViewById(R.id.iv_edit_ll).performClick();
        // The edit button's dialog opens with its title field filled from the selected bookmark.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.et_title);
        assertEquals("Example", title.getText().toString());
        title.setText("Example site");
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();

        // One row now has the new title, and the list shows it in place of the old one.
        assertEquals(1, storedBookmarks("Example site"));
        RecyclerView list = activity.findViewById(R.id.rv_bookmark);
        assertEquals("Example site", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}

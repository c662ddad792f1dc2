/*
 * Stores one visit with the browser's own history task, opens the history screen and checks that
 * it lists that visit. It then deletes the visit with the row's button and checks both the table
 * and the empty view. settle() follows the screen's start and the delete, so the background query
 * and write have run and their results reached the main thread.
 */
package com.talvelor.browser.history;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.BrowserTestBase;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.BrowserHistory;
import unnamed.SwitchTaskRunnable;

/** Browser history: a visited page is listed and its delete button removes it. */
public class HistoryActivityTest extends BrowserTestBase {
    @Test
    public void listsAVisitAndDeletesIt() throws Exception {
        BrowserHistory visit = new BrowserHistory();
        visit.url = "https://example.com/";
        visit.title = "Example";
        visit.time = System.currentTimeMillis();
        // The browser's history insert task.
        new SwitchTaskRunnable(new PrivacyBrowserViewModel(), app, visit, (byte) 27).run();

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        // The tables are emptied before each test, so this visit is the only row.
        assertEquals(1, list.getChildCount());
        assertEquals("Example", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        settle();

        // Counts every history row, not just this URL: the table started empty, so zero means the
        // delete removed the visit.
        try (Cursor c = BrowserDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select count(*) from browser_history")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());
    }
}

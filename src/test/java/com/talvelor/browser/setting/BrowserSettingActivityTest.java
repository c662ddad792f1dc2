/*
 * Two checks on the private browser. The first picks Bing in the settings screen's search-engine
 * dialog and reads the stored choice back through a new PrivacyBrowserViewModel. The second runs
 * the add-bookmark task twice on one page: errorEvent goes TRUE, then FALSE, and one row is left
 * stored.
 */
package com.talvelor.browser.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.BrowserTestBase;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.CachedFile;
import unnamed.SwitchTaskRunnable;

/** Private browser: the search engine chosen in its settings is the one searches go to; a page is bookmarked once. */
public class BrowserSettingActivityTest extends BrowserTestBase {
    @Test
    public void choosingBingMakesBrowserSearchOnBing() {
        BrowserSettingActivity activity = Robolectric.buildActivity(BrowserSettingActivity.class).setup().get();
        // Lets the settings list lay out its rows before the first one is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_setting);
        // The first settings row opens the search-engine dialog, taken as the latest dialog shown.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_bing).performClick();
        // Bing is confirmed with OK, and the idle then runs whatever the confirmation posted.
        dialog.findViewById(R.id.tv_ok).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // A new view model, not tied to the settings screen, so updateSearchUrl has to find Bing
        // in what was stored.
        PrivacyBrowserViewModel browser = new PrivacyBrowserViewModel();
        browser.updateSearchUrl();
        // The template is the failure message, so a wrong engine shows its URL.
        assertTrue(browser.getSearchUrlTemplate(), browser.getSearchUrlTemplate().startsWith("https://www.bing.com/search?q="));
    }

    /** Starts at the task the home's add-bookmark menu item runs (ClickHandler2); that item shows only on a loaded page. */
    @Test
    public void addBookmarkStoresThePageOnce() {
        PrivacyBrowserViewModel browser = new PrivacyBrowserViewModel();
        CachedFile page = new CachedFile("Example", "https://example.com/");

        new SwitchTaskRunnable(app, page, browser, (byte) 29).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, browser.errorEvent.getValue());
        // The same page again: errorEvent now reads FALSE, unlike the TRUE after the first run.
        new SwitchTaskRunnable(app, page, browser, (byte) 29).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, browser.errorEvent.getValue());

        // One row for the URL, carrying the first title: the repeat added no second row.
        try (Cursor c = BrowserDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select title from browser_bookmark where url = 'https://example.com/'")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Example", c.getString(0));
        }
    }
}

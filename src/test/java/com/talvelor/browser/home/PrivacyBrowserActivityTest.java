/*
 * Starts the private browser under Robolectric and checks its home controls: the more-menu item
 * that opens bookmarks, the tab counter that opens the switcher, tabs kept across restarts, and
 * history rows from pages that finish loading. The helpers wait for an empty task on
 * PrivacyBrowserViewModel.IO_EXECUTOR. They then run the main looper, advancing its clock a second
 * so the click throttle lets the next tap through.
 */
package com.talvelor.browser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.BrowserTestBase;
import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.BrowserDao;
import unnamed.BrowserHistory;
import unnamed.ListUtils;
import unnamed.TaskDispatcher;

/**
 * Private browser home: its more menu opens the bookmarks, its tab count opens the tab switcher; each page that
 * finishes loading in a tab is kept in the history that its history screen lists; its open tabs come back at each start.
 */
public class PrivacyBrowserActivityTest extends BrowserTestBase {
    /** Starts the browser and waits until its saved tabs are restored (a blank tab the first time). */
    private static PrivacyBrowserActivity open() throws Exception {
        PrivacyBrowserActivity activity = Robolectric.buildActivity(PrivacyBrowserActivity.class).setup().get();
        // Waits up to 5 seconds; get throws TimeoutException past that, so the test fails instead
        // of hanging.
        PrivacyBrowserViewModel.IO_EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Taps closer than the buttons' throttle to the clock's start are dropped.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void moreMenuBookmarksOpensTheBookmarkScreen() throws Exception {
        PrivacyBrowserActivity activity = open();
        activity.findViewById(R.id.iv_menu).performClick();
        ViewGroup menu = activity.moreMenuWindow.getContentView().findViewById(R.id.browser_more_menu_list);
        View bookmarks = null;
        // Finds the item by its label, matched against the browser_bookmarks string, so the item's
        // position in the menu does not matter.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.browser_more_menu_item_text);
            if (activity.getString(R.string.browser_bookmarks).contentEquals(text.getText())) bookmarks = menu.getChildAt(i);
        }
        assertNotNull("no Bookmarks item in the menu", bookmarks);
        bookmarks.performClick();

        // Robolectric records the requested start instead of launching it, and that start names
        // BookmarkActivity.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabCountOpensTheSwitcherWithTheOpenTab() throws Exception {
        PrivacyBrowserActivity activity = open();
        // A first start restores a single blank tab, so the count reads 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_tab_count)).getText().toString());
        activity.findViewById(R.id.fl_page_count).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_list).getVisibility());
        RecyclerView tabs = activity.findViewById(R.id.rv_tab_list);
        assertEquals(1, tabs.getChildCount());
        // The only tab is the current one, so the switcher shows it selected.
        assertEquals(true, tabs.getChildAt(0).isSelected());
    }

    @Test
    public void restoredTabsAreKeptAtTheNextRestart() throws Exception {
        ActivityController<PrivacyBrowserActivity> browser = Robolectric.buildActivity(PrivacyBrowserActivity.class).setup();
        settleTabs();
        browser.get().findViewById(R.id.fl_page_count).performClick();
        // iv_add in the open switcher adds a second tab, making two.
        browser.get().findViewById(R.id.iv_add).performClick();
        settleTabs();
        // Leaving the browser saves its tabs; each start restores them and shows the current one.
        for (int start = 0; start < 2; start++) {
            // The second round restarts from tabs that were themselves restored, so a second save
            // that loses tabs would show a count other than 2.
            browser.pause().stop().destroy();
            browser = Robolectric.buildActivity(PrivacyBrowserActivity.class).setup();
            settleTabs();
            assertEquals("start " + start, "2", ((TextView) browser.get().findViewById(R.id.tv_tab_count)).getText().toString());
            // The current tab's view is on screen, not merely counted.
            assertTrue(((PrivacyBrowserViewModel) browser.get().viewModel).currentTab.getView().isShown());
        }
    }

    private static void settleTabs() throws Exception {
        // idleFor also runs everything already due, so the plain idle() that open() adds is not
        // needed here.
        PrivacyBrowserViewModel.IO_EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void twoLoadedPagesLeaveTwoHistoryRows() throws Exception {
        PrivacyBrowserActivity browser = open();
        PrivacyBrowserViewModel vm = (PrivacyBrowserViewModel) browser.viewModel;
        assertNotNull("no tab is open", vm.currentTab);
        WebView web = vm.currentTab.getBinding().webView;
        // The web view tells the client the tab set on it that each page has loaded.
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        web.loadUrl("https://one.example/");
        // Robolectric's web view loads nothing and calls back no client, so each load is followed
        // by a hand-made onPageFinished.
        client.onPageFinished(web, "https://one.example/");
        web.loadUrl("https://two.example/");
        client.onPageFinished(web, "https://two.example/");
        PrivacyBrowserViewModel.IO_EXECUTOR.submit(() -> { }).get();

        // The history screen's own query (HistoryActivity.loadHistory).
        BrowserDao dao = BrowserDatabase.getInstance(browser).browserDao();
        // Runs that query synchronously and returns its rows as a plain List of BrowserHistory.
        List rows = (List) ListUtils.performBlocking(dao.db, true, false, new TaskDispatcher((byte) 29));
        List<String> urls = new ArrayList<>();
        for (Object row : rows) {
            urls.add(((BrowserHistory) row).url);
        }
        // Sorted so the check holds whatever order the rows come in. Exactly these two URLs means
        // one row per loaded page, since the table started empty.
        urls.sort(null);
        assertEquals("[https://one.example/, https://two.example/]", urls.toString());
    }
}

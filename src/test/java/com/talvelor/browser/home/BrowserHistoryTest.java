package com.talvelor.browser.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.BrowserDao;
import unnamed.BrowserHistory;
import unnamed.ListUtils;
import unnamed.LockPrefs;
import unnamed.TaskDispatcher;

/** Private browser: each page that finishes loading in a tab is kept in the history that its history screen lists. */
@RunWith(RobolectricTestRunner.class)
public class BrowserHistoryTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    @Test
    public void twoLoadedPagesLeaveTwoHistoryRows() throws Exception {
        PrivacyBrowserActivity browser = Robolectric.buildActivity(PrivacyBrowserActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PrivacyBrowserViewModel vm = (PrivacyBrowserViewModel) browser.viewModel;
        assertNotNull("no tab is open", vm.currentTab);
        WebView web = vm.currentTab.getBinding().webView;
        // The web view tells the client the tab set on it that each page has loaded.
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        web.loadUrl("https://one.example/");
        client.onPageFinished(web, "https://one.example/");
        web.loadUrl("https://two.example/");
        client.onPageFinished(web, "https://two.example/");
        PrivacyBrowserViewModel.IO_EXECUTOR.submit(() -> { }).get();

        // The history screen's own query (HistoryActivity.loadHistory).
        BrowserDao dao = BrowserDatabase.getInstance(browser).browserDao();
        List rows = (List) ListUtils.performBlocking(dao.db, true, false, new TaskDispatcher((byte) 29));
        List<String> urls = new ArrayList<>();
        for (Object row : rows) {
            urls.add(((BrowserHistory) row).url);
        }
        urls.sort(null);
        assertEquals("[https://one.example/, https://two.example/]", urls.toString());
    }
}

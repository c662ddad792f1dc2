package com.talvelor.browser.history;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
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
import unnamed.BrowserHistory;
import unnamed.LockPrefs;
import unnamed.SwitchTaskRunnable;

/** Browser history: a visited page is listed and its delete button removes it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Before
    public void reset() {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        removeHistory();
    }

    /** The browser's database outlives a test: later tests must not find this visit. */
    @After
    public void removeHistory() {
        BrowserDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("delete from browser_history");
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            BaseViewModel.runAsync(done::countDown);
            done.await(5, TimeUnit.SECONDS);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsAVisitAndDeletesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BrowserHistory visit = new BrowserHistory();
        visit.url = "https://example.com/";
        visit.title = "Example";
        visit.time = System.currentTimeMillis();
        // The browser's history insert task.
        new SwitchTaskRunnable(new PrivacyBrowserViewModel(), app, visit, (byte) 27).run();

        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_history);
        assertEquals(1, list.getChildCount());
        assertEquals("Example", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        settle();

        try (Cursor c = BrowserDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select count(*) from browser_history")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());
    }
}

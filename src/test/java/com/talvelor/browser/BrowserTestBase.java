package com.talvelor.browser;

import android.app.Application;
import android.os.Looper;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.LockPrefs;

/** Shared start of the private browser tests: fresh prefs and lock manager, no lock screen, an empty history and bookmark list. */
@RunWith(RobolectricTestRunner.class)
public abstract class BrowserTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetBrowser() throws ReflectiveOperationException {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        ScreenTestBase.freshEventBus();
        clearBrowserData();
    }

    /** The browser's database outlives a test: later tests must not find its visits and bookmarks. */
    @After
    public void clearBrowserData() {
        BrowserDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("delete from browser_history");
        BrowserDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("delete from browser_bookmark");
    }

    /** Waits for the screen's background work, then lets the main thread run what it posted. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            BaseViewModel.runAsync(done::countDown);
            done.await(5, TimeUnit.SECONDS);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Taps closer together than the buttons' throttle are dropped.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

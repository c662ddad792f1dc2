package com.talvelor.notification.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.talvelor.notification.database.NotificationDatabase;
import com.talvelor.notification.service.MyNotificationCatchService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.activity.ScreenTestBase;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import unnamed.AdMobInitializer;
import unnamed.AppLockManager;
import unnamed.ListUtils;
import unnamed.LockPrefs;
import unnamed.MediaItem;
import unnamed.MediaUtils2;
import unnamed.SqlDatabase;
import unnamed.ThreadUtils;

/** Shared start of the notification lock screen tests: fresh prefs, lock manager and notification database. */
@RunWith(RobolectricTestRunner.class)
public abstract class NotificationTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetNotificationLock() throws ReflectiveOperationException {
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        NotificationDatabase.instance = null;
        unnamed.AppHelper.application = null; // the app's cached Application: a new one each test
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        ScreenTestBase.freshEventBus();
    }

    /** The app's background threads outlive the test: let them finish with this test's database. */
    @After
    public void drainBackgroundWork() throws Exception {
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.getThreadHandler().post(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        NotificationDatabase.instance = null;
    }

    /** Lets the app's background executor finish and the main thread run what it posted. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            ThreadUtils.getExecutor(-1).submit(() -> { }).get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the activity started with the given action or of the given class, or null. */
    protected static Intent nextStarted(Activity activity, String action, Class<?> target) {
        Intent next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (action != null && action.equals(next.getAction())) return next;
            if (target != null && next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** The app's stored notifications, the unread ones only if asked. */
    protected int storedRows(String pkg, boolean unreadOnly) {
        try (Cursor c = NotificationDatabase.get(app).getOpenHelper().getReadableDatabase().query(
                "select count(*) from notification_info where appPkgName = ?" + (unreadOnly ? " and isRead = 0" : ""),
                new Object[]{pkg})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Locks the app for notifications (as the notification lock list stores its switch), lets the app's listener
     * catch one of its notifications, and waits until it is stored.
     */
    protected void catchLockedNotification(String pkg, String appName, String title, String text) throws Exception {
        // On a device the merged manifest's start-up provider initialises WorkManager; here it is done in place.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        MediaItem locked = new MediaItem(pkg);
        locked.appName = appName;
        locked.isLocked = true;
        MediaUtils2 insert = new MediaUtils2((byte) 8);
        ListUtils.performBlocking(NotificationDatabase.get(app).notificationDao().database, false, true, connection -> {
            insert.bindOne((SqlDatabase) connection, locked);
            return kotlin.Unit.INSTANCE;
        });
        MyNotificationCatchService service = Robolectric.buildService(MyNotificationCatchService.class).create().get();
        service.onListenerConnected();
        Notification n = new Notification.Builder(app, "c").setContentTitle(title).setContentText(text)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(app, 1, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        String key = Shadows.shadowOf(service).addActiveNotification(pkg, 1, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        }
        for (int i = 0; i < 100 && storedRows(pkg, false) == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

package com.talvelor.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.talvelor.notification.database.NotificationDatabase;
import com.talvelor.notification.service.MyNotificationCatchService;

import java.util.ArrayList;
import java.util.List;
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
import unnamed.ItemQuery;
import unnamed.ListUtils;
import unnamed.LockPrefs;
import unnamed.MediaItem;
import unnamed.MediaUtils2;
import unnamed.SqlDatabase;
import unnamed.ThreadUtils;

/** Notification lock: a caught notification of a locked app opens in its conversation screen with its text. */
@RunWith(RobolectricTestRunner.class)
public class NotificationLockDetailActivityTest {
    private static final String PKG = "com.example.talk";
    private final List<Throwable> uncaught = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previous;
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        NotificationDatabase.instance = null;
        unnamed.AppHelper.application = null; // the app's cached Application: a new one each test
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    }

    @After
    public void restore() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(previous);
        // The app's background threads outlive the test: let them finish with this test's database.
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.getThreadHandler().post(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        NotificationDatabase.instance = null;
    }

    @Test
    public void caughtNotificationOpensInConversationWithItsText() throws Exception {
        // The app is switched on in the notification lock list, as that list stores it.
        MediaItem item = new MediaItem(PKG);
        item.appName = "Chat";
        item.isLocked = true;
        MediaUtils2 insert = new MediaUtils2((byte) 8);
        ListUtils.performBlocking(NotificationDatabase.get(app).notificationDao().database, false, true, connection -> {
            insert.bindOne((SqlDatabase) connection, item);
            return kotlin.Unit.INSTANCE;
        });
        MyNotificationCatchService service = Robolectric.buildService(MyNotificationCatchService.class).create().get();
        service.onListenerConnected();
        Notification n = new Notification.Builder(app, "c").setContentTitle("Alice").setContentText("See you at 8")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(app, 1, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        String key = Shadows.shadowOf(service).addActiveNotification(PKG, 1, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        }

        Intent open = new Intent(app, NotificationLockDetailActivity.class)
                .putExtra("package_name", PKG).putExtra("noti_title", "Alice").putExtra("app_name", "Chat");
        NotificationLockDetailActivity detail = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (detail == null && storedRows() > 0) {
                detail = Robolectric.buildActivity(NotificationLockDetailActivity.class, open).setup().get();
            }
            if (detail != null && detail.adapter.items.size() > 0) break;
        }
        assertNotNull("the notification was not stored", detail);
        // The background step the list posts when it is shown (ActionTask kind 10) has run.
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.getThreadHandler().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The list holds the conversation's message with its text (the rows that show it need the
        // item layout item_notification_message).
        assertEquals(1, detail.adapter.items.size());
        assertEquals("See you at 8", ((ItemQuery) detail.adapter.items.get(0)).content);
        assertEquals("Alice", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Opening the conversation read it, so the notification that sums up the unread hidden ones is gone.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(Shadows.shadowOf(manager).getNotification(101));
        assertTrue("exception on a thread: " + uncaught, uncaught.isEmpty());
    }

    private int storedRows() {
        try (android.database.Cursor c = NotificationDatabase.get(app).getOpenHelper().getReadableDatabase().query(
                "select count(*) from notification_info where appPkgName = ?", new Object[]{PKG})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}

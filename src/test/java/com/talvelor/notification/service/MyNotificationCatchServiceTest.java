/*
 * Tests the notification listener service under Robolectric. Each test marks packages in
 * noti_lock_app_info as locked or unlocked, adds notifications as active through the service's
 * shadow and hands them to onNotificationPosted. It then reads either the service's remaining
 * active notifications or the notification_info table. Before each test the database singleton is
 * cleared, so NotificationDatabase.get builds it again, and WorkManager is initialised if the
 * process has not done so yet. Storing happens off the test thread, so the tests wait with bounded
 * polls and short sleeps.
 */
package com.talvelor.notification.service;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.talvelor.notification.database.NotificationDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ListUtils;
import unnamed.MediaItem;
import unnamed.MediaUtils2;
import unnamed.SqlDatabase;

/** Notification lock: a notification of an app locked in the notification lock list is hidden and stored. */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationCatchServiceTest {
    /**
     * Application context of the Robolectric run, set before each test.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NotificationDatabase.instance = null;
        // On a device the merged manifest's start-up provider initialises WorkManager; here it is done in place.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
    }

    /** Writes the app's switch the way the notification lock list does (noti_lock_app_info). */
    private void listApp(String pkg, boolean locked) {
        // The app name is set to the package itself, and isLocked carries the switch state that
        // decides whether the service acts on the app.
        MediaItem item = new MediaItem(pkg);
        item.appName = pkg;
        item.isLocked = locked;
        MediaUtils2 insert = new MediaUtils2((byte) 8);
        // The item is bound through the notification database's connection, so the row lands in
        // the same database the service and the tests later read.
        ListUtils.performBlocking(NotificationDatabase.get(app).notificationDao().database, false, true, connection -> {
            insert.bindOne((SqlDatabase) connection, item);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The id serves as both the notification id and the pending intent's request code, so separate
     * posts keep separate keys and intents.
     */
    private void post(MyNotificationCatchService service, String pkg, int id) {
        Notification n = new Notification.Builder(app, "c").setContentTitle("Alice").setContentText("See you at 8")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(app, id, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        // The shadow returns the added notification's key, and only the matching active entry is
        // handed to onNotificationPosted, as it would be for a single new post.
        String key = Shadows.shadowOf(service).addActiveNotification(pkg, id, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        }
    }

    /**
     * Counts only rows whose title and text match what post sends and whose notiAt is positive, so
     * a row stored without a time does not count.
     */
    private int storedRows(String pkg) {
        try (android.database.Cursor c = NotificationDatabase.get(app).getOpenHelper().getReadableDatabase().query(
                "select count(*) from notification_info where appPkgName = ? and title = 'Alice' and content = 'See you at 8'"
                        + " and notiAt > 0", new Object[]{pkg})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Notification lock: a locked app's notification leaves the status bar, an unlocked app's stays. */
    @Test
    public void lockedAppNotificationIsHiddenAndUnlockedAppNotificationStays() throws Exception {
        // Two packages are listed: chat as locked and mail as unlocked.
        listApp("com.example.chat", true);
        listApp("com.example.mail", false);
        MyNotificationCatchService service = Robolectric.buildService(MyNotificationCatchService.class).create().get();
        service.onListenerConnected();

        // Mail is posted first, then chat; only chat's notification should be removed.
        post(service, "com.example.mail", 1);
        post(service, "com.example.chat", 2);
        // Polls up to 100 times at 20 ms until at most one notification stays active, then waits
        // another 200 ms so that a late removal of mail's would also show in the check.
        for (int i = 0; i < 100 && service.getActiveNotifications().length > 1; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(200);

        StatusBarNotification[] left = service.getActiveNotifications();
        // Exactly one notification must be left, and it must be mail's.
        assertEquals(1, left.length);
        assertEquals("com.example.mail", left[0].getPackageName());
    }

    /** Notification lock: a caught notification of a locked app is stored with its app, title and text. */
    @Test
    public void lockedAppNotificationIsStored() throws Exception {
        listApp("com.example.chat", true);
        MyNotificationCatchService service = Robolectric.buildService(MyNotificationCatchService.class).create().get();
        service.onListenerConnected();

        post(service, "com.example.chat", 2);
        // Storing finishes on other threads, so this polls up to 100 times at 50 ms, about 5 s,
        // idling the main looper each round.
        for (int i = 0; i < 100 && storedRows("com.example.chat") == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        // Exactly one matching row: the post was stored once.
        assertEquals(1, storedRows("com.example.chat"));
    }

    /** Notification lock: a Viber group message ("sender: text" under the group title) is stored with its sender and text apart. */
    @Test
    public void viberGroupMessageIsStoredWithItsSenderAndText() throws Exception {
        listApp("com.viber.voip", true);
        MyNotificationCatchService service = Robolectric.buildService(MyNotificationCatchService.class).create().get();
        service.onListenerConnected();
        // The group title is Family and the text is "John: See you at 8"; the test expects the
        // part before ": " to be stored as the sender and the rest as the content.
        Notification n = new Notification.Builder(app, "c").setContentTitle("Family").setContentText("John: See you at 8")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(app, 3, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        String key = Shadows.shadowOf(service).addActiveNotification("com.viber.voip", 3, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        }
        String stored = null;
        // Polls until the row exists, then joins title, sender and content with "|" so that one
        // assertion checks all three fields.
        for (int i = 0; i < 100 && stored == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try (android.database.Cursor c = NotificationDatabase.get(app).getOpenHelper().getReadableDatabase().query(
                    "select title, sender, content from notification_info where appPkgName = 'com.viber.voip'")) {
                if (c.moveToFirst()) stored = c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2);
            }
        }

        assertEquals("Family|John|See you at 8", stored);
    }
}

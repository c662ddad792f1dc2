package com.talvelor.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.talvelor.notification.database.NotificationDatabase;
import com.talvelor.notification.service.MyNotificationCatchService;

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
import unnamed.ListUtils;
import unnamed.LockPrefs;
import unnamed.MediaItem;
import unnamed.MediaUtils2;
import unnamed.SqlDatabase;
import unnamed.ThreadUtils;

/** Notification lock: what the rows show of a conversation's time and unread count, and reading a conversation. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReadTest {
    private static final String PKG = "com.example.mail";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockPrefs.instance = null;
        AppLockManager.instance = null;
        NotificationDatabase.instance = null;
        unnamed.AppHelper.application = null; // the app's cached Application: a new one each test
        LockApplication.skipLock = true;
        AdMobInitializer.isInitialized = true;
    }

    /** Lets the app's background executor finish and the main thread run what it posted. */
    private static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            ThreadUtils.getExecutor(-1).submit(() -> { }).get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private int unreadRows() {
        try (Cursor c = NotificationDatabase.get(app).getOpenHelper().getReadableDatabase().query(
                "select count(*) from notification_info where appPkgName = ? and isRead = 0", new Object[]{PKG})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void sampleConversationRowShowsItsTimeAndUnreadCount() throws Exception {
        NotificationLockMainActivity activity = Robolectric.buildActivity(NotificationLockMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 20 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View message = ((ViewGroup) list.getChildAt(i).findViewById(R.id.layout_sub_list)).getChildAt(0);
            if (activity.getString(R.string.test_notification_title).contentEquals(((TextView) message.findViewById(R.id.tv_group_name)).getText())) {
                row = message;
            }
        }
        assertNotNull("the sample conversation is not listed", row);

        TextView count = row.findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.tv_date)).getText().toString().isEmpty());
    }

    @Test
    public void openingAConversationMarksItRead() throws Exception {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        MediaItem locked = new MediaItem(PKG);
        locked.appName = "Mail";
        locked.isLocked = true;
        MediaUtils2 insert = new MediaUtils2((byte) 8);
        ListUtils.performBlocking(NotificationDatabase.get(app).notificationDao().database, false, true, connection -> {
            insert.bindOne((SqlDatabase) connection, locked);
            return kotlin.Unit.INSTANCE;
        });
        MyNotificationCatchService service = Robolectric.buildService(MyNotificationCatchService.class).create().get();
        service.onListenerConnected();
        Notification n = new Notification.Builder(app, "c").setContentTitle("Bob").setContentText("Lunch?")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(app, 1, new Intent("open"), PendingIntent.FLAG_IMMUTABLE))
                .build();
        String key = Shadows.shadowOf(service).addActiveNotification(PKG, 1, n);
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) service.onNotificationPosted(sbn);
        }
        for (int i = 0; i < 100 && unreadRows() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, unreadRows());

        Intent open = new Intent(app, NotificationLockDetailActivity.class)
                .putExtra("package_name", PKG).putExtra("noti_title", "Bob").putExtra("app_name", "Mail");
        NotificationLockDetailActivity detail = Robolectric.buildActivity(NotificationLockDetailActivity.class, open).setup().get();
        settle();

        assertEquals(1, detail.adapter.items.size());
        assertEquals(0, unreadRows());
    }
}

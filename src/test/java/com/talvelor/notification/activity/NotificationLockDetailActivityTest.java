package com.talvelor.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import applock.lockapps.fingerprint.password.locker.R;
import unnamed.ItemQuery;
import unnamed.ThreadUtils;

/** Notification lock: a caught notification of a locked app opens in its conversation screen with its text, and opening it reads it. */
public class NotificationLockDetailActivityTest extends NotificationTestBase {
    private static final String PKG = "com.example.talk";
    private final List<Throwable> uncaught = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previous;

    @Before
    public void catchUncaught() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    }

    @After
    public void restoreUncaught() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void caughtNotificationOpensInConversationWithItsTextAndIsRead() throws Exception {
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");
        assertEquals(1, storedRows(PKG, true));

        Intent open = new Intent(app, NotificationLockDetailActivity.class)
                .putExtra("package_name", PKG).putExtra("noti_title", "Alice").putExtra("app_name", "Chat");
        NotificationLockDetailActivity detail = Robolectric.buildActivity(NotificationLockDetailActivity.class, open).setup().get();
        for (int i = 0; i < 100 && detail.adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The background step the list posts when it is shown (ActionTask kind 10) has run.
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.getThreadHandler().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        settle();

        // The list holds the conversation's message with its text.
        assertEquals(1, detail.adapter.items.size());
        assertEquals("See you at 8", ((ItemQuery) detail.adapter.items.get(0)).content);
        assertEquals("Alice", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Opening the conversation read it, so the notification that sums up the unread hidden ones is gone.
        assertEquals(0, storedRows(PKG, true));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(Shadows.shadowOf(manager).getNotification(101));
        assertTrue("exception on a thread: " + uncaught, uncaught.isEmpty());
    }
}

/*
 * Exercises the notification lock's conversation screen under Robolectric. A base-class helper
 * stores a caught notification for a locked app, and the screen is opened with the package, title
 * and app name extras. The tests then check the listed message, the read state in the database,
 * the summary notification kept under id 101, and the open-app button. A collecting default
 * handler is installed before each test and restored after it, so exceptions on background threads
 * are recorded and asserted on instead of lost. Before checking, the tests wait for the app's
 * background handler and executor.
 */
package com.talvelor.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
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
    /**
     * Package of the fake app, used both for the caught notification's rows and for the launcher
     * activity registered in the open-app test.
     */
    private static final String PKG = "com.example.talk";
    /**
     * Filled from any thread by the temporary default handler; checked at the end of the first
     * test.
     */
    private final List<Throwable> uncaught = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previous;

    @Before
    public void catchUncaught() {
        // Saved so that restoreUncaught can put it back; otherwise the collecting handler would
        // stay installed after this class runs.
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    }

    @After
    public void restoreUncaught() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    /** The conversation of the stored notification opens (as its row in the app's list opens it) and lists it. */
    private NotificationLockDetailActivity openConversation() throws Exception {
        // The package picks the stored rows and the title picks the conversation within them.
        Intent open = new Intent(app, NotificationLockDetailActivity.class)
                .putExtra("package_name", PKG).putExtra("noti_title", "Alice").putExtra("app_name", "Chat");
        NotificationLockDetailActivity detail = Robolectric.buildActivity(NotificationLockDetailActivity.class, open).setup().get();
        // The adapter is filled from a background load, so this polls up to 100 times at 50 ms
        // (about 5 s), idling the main looper each round so posted results reach the adapter. It
        // returns even if the list stays empty and leaves the failure to the assertions.
        for (int i = 0; i < 100 && detail.adapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return detail;
    }

    @Test
    public void caughtNotificationOpensInConversationWithItsTextAndIsRead() throws Exception {
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");
        // Precondition: exactly one unread row exists before the screen opens, so the later count
        // of 0 shows that opening the screen marked it read.
        assertEquals(1, storedRows(PKG, true));

        NotificationLockDetailActivity detail = openConversation();
        // The background step the list posts when it is shown (ActionTask kind 10) has run.
        CountDownLatch done = new CountDownLatch(1);
        // A Handler runs posted tasks in order, so when this task counts down, every task posted
        // to that handler before it has also run.
        ThreadUtils.getThreadHandler().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Lets the executor and the main looper run whatever that step posted before anything is
        // checked.
        settle();

        // The list holds the conversation's message with its text.
        assertEquals(1, detail.adapter.items.size());
        // The first adapter item is cast to ItemQuery, and its content must equal the text the
        // notification was posted with.
        assertEquals("See you at 8", ((ItemQuery) detail.adapter.items.get(0)).content);
        assertEquals("Alice", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Opening the conversation read it, so the notification that sums up the unread hidden ones is gone.
        assertEquals(0, storedRows(PKG, true));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null here means the notification under id 101 was cancelled once nothing stayed
        // unread.
        assertNull(Shadows.shadowOf(manager).getNotification(101));
        // Any throwable collected from another thread during the flow fails the test, and the
        // message lists them.
        assertTrue("exception on a thread: " + uncaught, uncaught.isEmpty());
    }

    @Test
    public void openAppStartsTheAppOfTheStoredConversation() throws Exception {
        // A launcher activity with MAIN and LAUNCHER is registered for the package, so the package
        // manager can resolve a launch intent for it.
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");
        NotificationLockDetailActivity detail = openConversation();

        detail.findViewById(R.id.open_app_button).performClick();
        // Idling the looper for a second lets any delayed start run before the started intents are
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // nextStarted drains the started intents until one has ACTION_MAIN. That intent must
        // target the registered main activity, and the screen must be finishing after the launch.
        Intent started = nextStarted(detail, Intent.ACTION_MAIN, null);
        assertNotNull(started);
        assertEquals(main, started.getComponent());
        assertTrue(detail.isFinishing());
    }

    /** The notification that sums up the hidden ones shows the icon of each app still unread, drawn at its size. */
    @Test
    public void summaryShowsTheIconOfEachAppStillUnread() throws Exception {
        // Only this drawable has 48 by 48 bounds; the news icon is a plain ColorDrawable, so a
        // widest bitmap of 48 can come only from the mail icon being drawn at its bounds.
        GradientDrawable sized = new GradientDrawable();
        sized.setBounds(0, 0, 48, 48);
        Shadows.shadowOf(app.getPackageManager()).setApplicationIcon("com.example.mail", sized);
        Shadows.shadowOf(app.getPackageManager()).setApplicationIcon("com.example.news", new ColorDrawable(Color.RED));
        catchLockedNotification("com.example.mail", "Mail", "Bob", "The invoice");
        catchLockedNotification("com.example.news", "News", "Today", "Rain at 5");
        // Three apps get caught notifications. Opening Chat's conversation reads only Chat's,
        // leaving mail and news unread.
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");

        openConversation();
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.getThreadHandler().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        settle();

        Notification summary = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        // The summary's RemoteViews are inflated against the app context, so the icon container
        // can be inspected as an ordinary view tree.
        ViewGroup icons = summary.contentView.apply(app, null).findViewById(R.id.icon_container);
        // Two icons, one for each app still unread after Chat's conversation was read.
        assertEquals(2, icons.getChildCount());
        // Takes the largest bitmap width over all icons, so the check does not depend on the order
        // in which the apps appear.
        int widest = 0;
        for (int i = 0; i < icons.getChildCount(); i++) {
            ImageView icon = icons.getChildAt(i).findViewById(R.id.iv_icon);
            widest = Math.max(widest, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        }
        assertEquals(48, widest);
    }
}

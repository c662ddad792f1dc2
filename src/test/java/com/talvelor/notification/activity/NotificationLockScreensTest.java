/*
 * Drives the notification lock screens through Robolectric, using the shared reset and helpers of
 * NotificationTestBase. The tests cover the welcome screen's access flow, the app picker whose
 * switch writes into noti_lock_app_info, the main screen's groups and FAQ link, the per-app list
 * of hidden conversations, and clearing every stored notification. Screens are checked through the
 * intents they start, read back with nextStarted, and through the rows that storedRows counts.
 * Waits on background work either call settle or poll a view state with 50 ms sleeps for a bounded
 * number of rounds.
 */
package com.talvelor.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talvelor.notification.database.NotificationDatabase;
import com.talvelor.notification.service.MyNotificationCatchService;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity;
import unnamed.ThreadUtils;

/** Notification lock screens: welcome, choosing the apps, the hidden notifications by app and by conversation. */
public class NotificationLockScreensTest extends NotificationTestBase {
    /**
     * Package of the fake chat app that is installed or caught in these tests.
     */
    private static final String PKG = "com.example.chat";

    /**
     * Writes the listener service's flattened component name into the secure setting for enabled
     * notification listeners, so a check of that setting finds the service enabled.
     */
    private void grantNotificationAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MyNotificationCatchService.class).flattenToString());
    }

    @Test
    public void welcomeStartAsksForAccessThenOpensTheAppPicker() {
        ActivityController<NotificationLockWelcomeActivity> controller =
                Robolectric.buildActivity(NotificationLockWelcomeActivity.class).setup();
        NotificationLockWelcomeActivity activity = controller.get();
        // Taps closer than half a second to the clock's start are dropped as double taps.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without access granted, the first tap must send the user to the system notification
        // listener settings.
        activity.findViewById(R.id.tv_start).performClick();
        assertNotNull(nextStarted(activity, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", null));

        // Access is granted while the screen is away. Pause and resume mimic coming back, after
        // which the screen must start the app picker and finish itself.
        grantNotificationAccess();
        controller.pause().resume();
        assertNotNull(nextStarted(activity, null, NotificationLockManagerActivity.class));
        assertTrue(activity.isFinishing());
        // Destroying the controller ends the activity's lifecycle before the next test.
        controller.destroy();
    }

    @Test
    public void appPickerListsTheAppAndItsSwitchLocksIt() throws Exception {
        // The package is installed with the label Chat and given a launcher activity, so the
        // picker has a named, launchable app to show.
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.nonLocalizedLabel = "Chat";
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        grantNotificationAccess();

        NotificationLockManagerActivity activity = Robolectric.buildActivity(NotificationLockManagerActivity.class).setup().get();
        settle();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // The pager's first child is its internal RecyclerView, whose first child is the first
        // page; that page's recycler_view holds the unlocked apps.
        RecyclerView unlocked = (RecyclerView) ((ViewGroup) ((RecyclerView) pager.getChildAt(0)).getChildAt(0)).findViewById(R.id.recycler_view);
        View row = null;
        // Rows are matched by their shown name, since the list may hold other apps in any order;
        // the last match wins.
        for (int i = 0; i < unlocked.getChildCount(); i++) {
            TextView name = unlocked.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "Chat".contentEquals(name.getText())) row = unlocked.getChildAt(i);
        }
        assertNotNull("Chat is not listed", row);
        // The clock is moved on a second so the switch tap is not dropped as a double tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(R.id.switch_lock).performClick();
        settle();

        // After the switch tap, the package's row in noti_lock_app_info must hold isLocked = 1,
        // the same table catchLockedNotification writes.
        try (Cursor c = NotificationDatabase.get(app).getOpenHelper().getReadableDatabase().query(
                "select isLocked from noti_lock_app_info where packageName = ?", new Object[]{PKG})) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
    }

    @Test
    public void faqOpensAgainAfterComingBack() {
        ActivityController<NotificationLockMainActivity> controller = Robolectric.buildActivity(NotificationLockMainActivity.class).setup();
        NotificationLockMainActivity activity = controller.get();
        // The loop runs twice, so the FAQ link must still be shown and still start the answer
        // screen after a pause and resume, not only the first time.
        for (int i = 0; i < 2; i++) {
            View faq = activity.findViewById(R.id.tv_faq);
            assertTrue(faq.isShown());
            faq.performClick();
            assertNotNull(nextStarted(activity, null, NotificationFaqAnswerActivity.class));
            controller.pause().resume();
        }
    }

    @Test
    public void mainScreenShowsTheSampleNotificationUntilOneIsRead() throws Exception {
        NotificationLockMainActivity activity = Robolectric.buildActivity(NotificationLockMainActivity.class).setup().get();
        // The list loads in the background; up to 20 rounds of a 50 ms sleep plus settle wait for
        // its first row.
        for (int i = 0; i < 20 && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // With nothing caught, the only group is the sample one, holding one conversation titled
        // with the test notification title string.
        assertEquals(1, list.getChildCount());
        ViewGroup messages = list.getChildAt(0).findViewById(R.id.layout_sub_list);
        assertEquals(1, messages.getChildCount());
        View row = messages.getChildAt(0);
        assertEquals(activity.getString(R.string.test_notification_title),
                ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
        // The conversation row shows its time and unread count.
        TextView count = row.findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The unread count reads 1, and the date text must not be empty.
        assertEquals("1", count.getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.tv_date)).getText().toString().isEmpty());
    }

    @Test
    public void appScreenListsTheHiddenConversationAndOpensIt() throws Exception {
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");

        // Opened directly with the package and app name extras; the package picks which stored
        // notifications are listed.
        Intent intent = new Intent(app, NotificationLockSubActivity.class).putExtra("package_name", PKG).putExtra("app_name", "Chat");
        NotificationLockSubActivity activity = Robolectric.buildActivity(NotificationLockSubActivity.class, intent).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One caught notification gives exactly one row, showing the notification's title and
        // text.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Alice", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("See you at 8", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // Tapping the row must start the conversation screen with the row's title in the
        // noti_title extra.
        row.performClick();
        Intent detail = nextStarted(activity, null, NotificationLockDetailActivity.class);
        assertNotNull(detail);
        assertEquals("Alice", detail.getStringExtra("noti_title"));
    }

    @Test
    public void mainScreenGroupsTheCaughtNotificationsByApp() throws Exception {
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");

        NotificationLockMainActivity activity = Robolectric.buildActivity(NotificationLockMainActivity.class).setup().get();
        // Polls until there are at least two rows, the caught app's group and the sample group, or
        // 20 rounds pass.
        for (int i = 0; i < 20 && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() < 2; i++) {
            Thread.sleep(50);
            settle();
        }
        // The caught app's group stands beside the sample group that test mode adds.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        // The first row is the caught app's group, holding one conversation named after the
        // notification's title.
        ViewGroup messages = list.getChildAt(0).findViewById(R.id.layout_sub_list);
        assertEquals(1, messages.getChildCount());
        assertEquals("Alice", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString());
    }

    @Test
    public void cleanAllDeletesTheHiddenNotificationsAndShowsTheEmptyScreen() throws Exception {
        catchLockedNotification(PKG, "Chat", "Alice", "See you at 8");
        // Reading a hidden conversation ends the sample notification.
        Intent sub = new Intent(app, NotificationLockSubActivity.class).putExtra("package_name", PKG).putExtra("app_name", "Chat");
        // settle lets the per-app list load, so that its first row exists when it is tapped on the
        // next line.
        NotificationLockSubActivity subActivity = Robolectric.buildActivity(NotificationLockSubActivity.class, sub).setup().get();
        settle();
        ((RecyclerView) subActivity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();

        // Opened from the home screen, as Home's notification entry starts it.
        NotificationLockMainActivity activity = Robolectric.buildActivity(NotificationLockMainActivity.class,
                new Intent(app, NotificationLockMainActivity.class).putExtra(NotificationLockMainActivity.extraKey, true)).setup().get();
        // Polls for the first row, as the other main screen tests do.
        for (int i = 0; i < 20 && ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount() == 0; i++) {
            Thread.sleep(50);
            settle();
        }
        // The clock is moved on a second so the clean tap is not dropped as a double tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.clean_button).performClick();
        // The tap must open a dialog whose title is the delete title string, and the dialog is
        // confirmed only after that is checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.notification_delete_title),
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // The delete runs on the app's background thread; the list reloads half a second after the tap.
        CountDownLatch deleted = new CountDownLatch(1);
        // Posting behind the delete waits until the background handler has run it. The result of
        // await is not checked, so a timeout falls through to the polling below.
        ThreadUtils.getThreadHandler().post(deleted::countDown);
        deleted.await(5, TimeUnit.SECONDS);
        // Up to 20 rounds of a 50 ms sleep plus settle give the delayed reload time to show the
        // empty layout.
        for (int i = 0; i < 20 && activity.findViewById(R.id.empty_layout).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            settle();
        }

        // Every row of the package is gone, read or unread, and only the empty layout is visible,
        // with the list and the clean button hidden.
        assertEquals(0, storedRows(PKG, false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clean_button).getVisibility());
    }
}

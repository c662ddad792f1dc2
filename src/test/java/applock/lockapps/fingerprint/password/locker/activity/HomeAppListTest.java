package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import adapter.LockListView;
import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLockAdapter;
import unnamed.AppLockManager;
import unnamed.ThreadUtils;

/**
 * Home's app list. HomeActivity's own onCreate stops at its signature check, so the
 * test starts behind it with the two list pages the screen hands its app list to (LockListView):
 * the unlocked apps under their category headers, and the locked apps; and with its search list over the apps that
 * the start-up scan finds.
 */
public class HomeAppListTest extends ScreenTestBase {
    private static AppItem app(String pkg, String label, AppCategory category, boolean locked) {
        AppItem item = new AppItem(pkg);
        item.label = label;
        item.category = category;
        item.pinned = locked;
        return item;
    }

    private static List<String> shownTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void pagesShowCategoryHeadersUnlockedAppsAndLockedApps() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        ArrayList<AppItem> apps = new ArrayList<>();
        apps.add(app("com.example.chat", "Chat", AppCategory.Hot, false));
        apps.add(app("com.example.mail", "Mail", AppCategory.Hot, true));
        apps.add(app("com.example.pay", "Wallet", AppCategory.Payment, false));
        LockListView pages = new LockListView(home, apps);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(home);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout unlockedPage = new FrameLayout(home);
        FrameLayout lockedPage = new FrameLayout(home);
        column.addView(unlockedPage, new LinearLayout.LayoutParams(-1, 0, 1f));
        column.addView(lockedPage, new LinearLayout.LayoutParams(-1, 0, 1f));
        pages.instantiateItem(unlockedPage, LockListView.PAGE_UNLOCKED);
        pages.instantiateItem(lockedPage, LockListView.PAGE_LOCKED);
        screen.setContentView(column);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RecyclerView unlocked = pages.recyclerViews.get(LockListView.PAGE_UNLOCKED);
        RecyclerView locked = pages.recyclerViews.get(LockListView.PAGE_LOCKED);
        assertEquals(List.of(home.getString(R.string.category_hot), "Chat",
                home.getString(R.string.category_payment), "Wallet"), shownTexts(unlocked));
        assertEquals(List.of("Mail"), shownTexts(locked));
        assertTrue(unlocked.getChildAt(1).findViewById(R.id.app_lock).isShown());
        assertEquals(View.GONE, unlockedPage.findViewById(R.id.empty_layout).getVisibility());
    }

    /** The scan the splash screen starts on each opening of the app. */
    private void scan() throws Exception {
        AppLockManager.getInstance(app).loadConfigAsync(app);
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
    }

    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) labels.add(((AppItem) item).getLabel());
        return labels;
    }

    /** The parts of a text drawn in a colour of their own. */
    private static List<String> coloured(CharSequence text) {
        List<String> parts = new ArrayList<>();
        if (!(text instanceof Spanned)) return parts;
        Spanned spanned = (Spanned) text;
        for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            parts.add(text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        }
        return parts;
    }

    /**
     * Typed, the search box shows the apps whose name matches, the typed part highlighted; cleared, the list as it opened.
     * The phone's own Camera is a cell under the System title on the first start's choice, locked and searched as any app.
     */
    @Test
    public void searchBoxShowsTheMatchingAppsHighlightedThenTheListAsItOpened() throws Exception {
        install("com.example.bank", "Bank", 0);
        install("com.example.chat", "Chat", 0);
        install("com.example.mail", "Mail", 0);
        install("com.example.camera", "Camera", ApplicationInfo.FLAG_SYSTEM);
        scan();
        // Chat and Camera locked on the first start's app choice, then Home over the same list.
        MultiLockAppActivity choice = Robolectric.buildActivity(MultiLockAppActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = choice.findViewById(R.id.app_list_view);
        assertEquals(List.of(choice.getString(R.string.category_general), "Bank", "Chat", "Mail",
                choice.getString(R.string.category_system), "Camera"), shownTexts(tiles));
        for (int i = 0; i < tiles.getChildCount(); i++) {
            TextView name = tiles.getChildAt(i).findViewById(R.id.app_name);
            if (name != null && List.of("Chat", "Camera").contains(name.getText().toString())) tiles.getChildAt(i).performClick();
        }
        choice.findViewById(R.id.confirm_button_view).performClick();
        ThreadUtils.getExecutor(-1).submit(() -> { }).get();
        assertTrue(AppLockManager.isAppLocked(app, "com.example.camera"));

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        HomeActivity home = controller.get();
        home.setContentView(R.layout.activity_home);
        home.initViews();
        // The app search list as showAppListTab shows it (its menu and tip layout come after the signature check), filled by the app.
        AppLockAdapter search = new AppLockAdapter(home, home.appList2);
        home.adapter = search;
        home.refreshAppList();
        home.appRecyclerView.setLayoutManager(new LinearLayoutManager(home));
        home.appRecyclerView.setAdapter(search);
        home.listContainer.setVisibility(View.VISIBLE);
        controller.visible();
        List<String> opened = labels(search.items);
        assertEquals(List.of("Bank", "Camera", "Chat", "Mail"), opened);

        home.searchEditText.setText("c");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Camera", "Chat"), labels(search.items));
        assertTrue(home.appRecyclerView.getChildAt(0).findViewById(R.id.app_lock).isShown());

        home.searchEditText.setText("ma");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Mail"), labels(search.items));
        assertEquals(1, home.appRecyclerView.getAdapter().getItemCount());
        assertEquals(List.of("Ma"), coloured(((TextView) home.appRecyclerView.getChildAt(0).findViewById(R.id.app_name)).getText()));

        home.searchEditText.setText("");
        assertEquals(opened, labels(search.items));
    }
}

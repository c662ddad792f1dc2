package applock.lockapps.fingerprint.password.locker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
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

import adapter.LockListView;
import applock.lockapps.fingerprint.password.locker.R;
import unnamed.AppCategory;
import unnamed.AppItem;
import unnamed.AppLockAdapter;
import unnamed.AppLockManager;

/**
 * Home's app list. HomeActivity's own onCreate stops at its signature check, so the
 * test starts behind it with the two list pages the screen hands its app list to (LockListView):
 * the unlocked apps under their category headers, and the locked apps.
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

    @Test
    public void searchBoxShowsOnlyTheAppsWhoseNameMatches() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        AppItem chat = app("com.example.chat", "Chat", AppCategory.Hot, false);
        AppItem mail = app("com.example.mail", "Mail", AppCategory.Hot, true);
        AppLockManager.getInstance(home).allowedApps = new ArrayList<>(List.of(chat, mail));
        home.setContentView(R.layout.activity_home);
        home.initViews();
        // The app search list as showAppListTab builds it (its menu and tip layout come after the signature check).
        AppLockAdapter search = new AppLockAdapter(home, new ArrayList<>(List.of(chat, mail)));
        home.adapter = search;
        home.appRecyclerView.setLayoutManager(new LinearLayoutManager(home));
        home.appRecyclerView.setAdapter(search);

        home.searchEditText.setText("ma");

        assertEquals(List.of(mail), search.items);
        assertEquals(1, home.appRecyclerView.getAdapter().getItemCount());
    }
}

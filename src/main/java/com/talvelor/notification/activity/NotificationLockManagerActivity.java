/*
 * Loads the launchable apps and the apps stored as locked on a background thread, then splits them
 * into recommended (Hot), other and locked lists. These become two pages of one adapter, each with
 * a letter index. Switch changes arrive through onSelectionChanged and onBatchChanged. In
 * multi-select mode they only update selectedApps and the title count; otherwise saveLockState
 * updates the items in place and writes them to the database in the background. Search filters
 * both pages from the unlockedPage and lockedPage snapshots that showApps builds. The static flags
 * follow this screen's lifecycle.
 */
package com.talvelor.notification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talvelor.notification.database.NotificationDatabase;
import com.zennolix.common.dialog.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import unnamed.AppCategory;
import unnamed.AppLockManager;
import unnamed.AppLockManager2;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.LayoutChangeListener2;
import unnamed.ListUtils;
import unnamed.MediaItem;
import unnamed.MediaUtils2;
import unnamed.MultiCallbackAdapter;
import unnamed.NotificationAdapter;
import unnamed.NotificationLockAdapter;
import unnamed.NotificationLockClickListener;
import unnamed.NotificationLockManagerBinding;
import unnamed.NotificationRepository;
import unnamed.QueryDispatcher;
import unnamed.SqlDatabase;
import unnamed.TextChangeDispatcher;
import unnamed.ThreadUtils;

/**
 * Picks the apps whose notifications the notification lock hides: the launchable apps on two
 * pages, not locked and locked, with search and a letter index. A switch locks or unlocks an app
 * at once (noti_lock_app_info). The first time, without notification access, the recommended apps
 * are pre-selected and the choice is confirmed with the bottom button.
 */
public final class NotificationLockManagerActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy; being static, it can be read without an instance.
     */
    public static boolean isRunning;
    /**
     * True between onResume and onPause.
     */
    public static boolean isActive;
    /**
     * True between onStart and onStop.
     */
    public static boolean isShowing;

    private NotificationLockManagerBinding binding;
    /**
     * Main-looper handler for delayed reloads and finishes; onDestroy drops all its pending
     * callbacks, so none of them run after the screen is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NotificationLockAdapter adapter;
    /** The apps chosen while several are selected at once. */
    public final ArrayList selectedItems = new ArrayList();
    /** Several apps are selected before one confirm (first use). */
    public boolean multiSelect;
    /** Selection applies even with notification access already granted. */
    public boolean showSystem;
    public AppLockManager2 filter;
    /** A lock change waits to be written. */
    public boolean pendingChange;
    /**
     * Packages whose lock write is still running; cleared on the UI thread once that write
     * returns.
     */
    public final ArrayList<String> pendingPackages = new ArrayList<>();
    public int headerHeight;
    public boolean isSearching;
    public boolean hasLockedApps;
    /** Every launchable app, as notification lock rows. */
    public ArrayList mAllAppList;
    public final ArrayList<String> recommendedPackages = new ArrayList<>();
    /** The apps selected for the first lock. */
    public final ArrayList selectedApps = new ArrayList();
    public BaseBottomSheetDialog bottomSheetDialog;
    /**
     * Refilled from the repository by updateViews.
     */
    public ArrayList notifications = new ArrayList();

    /**
     * Full, unfiltered contents of each page as built by showApps; filterApps always filters from
     * these, so clearing the query brings back every row.
     */
    private ArrayList unlockedPage = new ArrayList();
    private ArrayList lockedPage = new ArrayList();

    public NotificationLockManagerBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotificationLockManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        isRunning = true;

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.searchButton.setOnClickListener(new NotificationLockClickListener(this, (byte) 4));
        binding.searchClose.setOnClickListener(new NotificationLockClickListener(this, (byte) 0));
        binding.confirmButton.setOnClickListener(new NotificationLockClickListener(this, (byte) 2));
        binding.searchInput.addTextChangedListener(new TextChangeDispatcher(this, (byte) 5));
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener2(this, (byte) 3));

        // Nothing sets showSystem before this line, so the adapter is built with false.
        adapter = new NotificationLockAdapter(this, showSystem, false);
        adapter.selection = new MultiCallbackAdapter(this, (byte) 0);
        // Even a zero delay posts to the handler, so loading starts after onCreate has returned.
        refreshAppList(0L);
    }

    /** Reads the apps and the locked ones again after the delay. */
    public void refreshAppList(long delay) {
        // Going through the handler allows a delay and lets onDestroy cancel a load that has not
        // started.
        handler.postDelayed(this::loadApps, delay);
    }

    private void loadApps() {
        ThreadUtils.getExecutor(-1).execute(() -> {
            AppLockManager manager = AppLockManager.getInstance(this);
            // getLauncherApps fills manager.resultList, which is copied into a new list here so
            // that later changes to the manager's list do not change this one.
            manager.getLauncherApps(this);
            ArrayList all = new ArrayList(manager.resultList);
            // Only the package names of the stored rows are kept, to mark the matching launcher
            // entries as locked.
            List locked = (List) ListUtils.performBlocking(NotificationDatabase.get(this).notificationDao().database,
                    true, false, new QueryDispatcher((byte) 5));
            HashSet<String> lockedPackages = new HashSet<>();
            for (Object row : locked) {
                lockedPackages.add(((MediaItem) row).packageName);
            }
            ArrayList hot = new ArrayList();
            ArrayList others = new ArrayList();
            ArrayList lockedApps = new ArrayList();
            for (Object entry : all) {
                MediaItem app = (MediaItem) entry;
                // The locked state comes only from the database; selected starts equal to it, so
                // each switch shows the stored state.
                app.isLocked = lockedPackages.contains(app.packageName);
                app.selected = app.isLocked;
                // A locked app goes only to the locked list, even when it is Hot, so no app
                // appears on both pages.
                if (app.isLocked) {
                    lockedApps.add(app);
                } else if (app.type == AppCategory.Hot) {
                    hot.add(app);
                } else {
                    others.add(app);
                }
            }
            runOnUiThread(() -> showApps(all, hot, others, lockedApps));
        });
    }

    private void showApps(ArrayList all, ArrayList hot, ArrayList others, ArrayList lockedApps) {
        // The load finishes later on another thread; when isAlive reports false, the lists are
        // dropped and no view is touched.
        if (!isAlive()) {
            return;
        }
        mAllAppList = all;
        hasLockedApps = !lockedApps.isEmpty();
        recommendedPackages.clear();
        for (Object app : hot) {
            recommendedPackages.add(((MediaItem) app).packageName);
        }
        // The first time, before notification access, the recommended apps are chosen together.
        multiSelect = !hasLockedApps && !CommonUtils.isNotificationListenerEnabled();
        selectedApps.clear();
        if (multiSelect) {
            for (Object app : hot) {
                ((MediaItem) app).selected = true;
                selectedApps.add(app);
            }
        }
        binding.bottomLayout.setVisibility(multiSelect ? View.VISIBLE : View.GONE);

        unlockedPage = new ArrayList();
        // Each non-empty group gets a header row ahead of its apps, so an empty group leaves no
        // bare header.
        if (!hot.isEmpty()) {
            unlockedPage.add(header(getString(R.string.noti_recommended_apps), AppCategory.Hot));
            unlockedPage.addAll(hot);
        }
        if (!others.isEmpty()) {
            unlockedPage.add(header(getString(2131886651), AppCategory.General));
            unlockedPage.addAll(others);
        }
        lockedPage = new ArrayList();
        if (!lockedApps.isEmpty()) {
            lockedPage.add(header(getString(2131887573), AppCategory.General));
            lockedPage.addAll(lockedApps);
        }
        adapter.replaceItems(Arrays.asList(unlockedPage, lockedPage));
        // The unlocked index starts at the header carrying the same string as the second section
        // title, so the recommended apps are left out of the index; the locked page is indexed
        // from its start because its title argument is null.
        adapter.updatePrimaryIndex(letterPositions(unlockedPage, getString(2131886651)));
        adapter.updateSecondaryIndex(letterPositions(lockedPage, null));
        // The pager always has two pages, so it gets its adapter once the pages exist.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(adapter);
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                    tab.setText(position == 0 ? R.string.noti_tab_unlocked : R.string.noti_tab_locked)).attach();
        }
        // Runs last, so the title and the confirm button reflect the selection just rebuilt.
        refreshSelection();
    }

    /**
     * Header rows reuse MediaItem with isHeader set; appName holds the section title that
     * letterPositions matches against.
     */
    private static MediaItem header(String title, AppCategory type) {
        MediaItem header = new MediaItem();
        header.isHeader = true;
        header.appName = title;
        header.type = type;
        return header;
    }

    /** First position of each leading letter, counted from the section titled sectionTitle on. */
    private static HashMap letterPositions(List page, String sectionTitle) {
        HashMap positions = new HashMap();
        // With a null title, indexing starts at once; otherwise it starts at the first header
        // whose appName equals the title and stays on from then on.
        boolean inSection = sectionTitle == null;
        for (int i = 0; i < page.size(); i++) {
            MediaItem item = (MediaItem) page.get(i);
            if (item.isHeader) {
                // The short-circuit keeps a null sectionTitle from being dereferenced, because
                // inSection is already true in that case.
                inSection = inSection || sectionTitle.equals(item.appName);
                continue;
            }
            if (!inSection || TextUtils.isEmpty(item.appName)) {
                continue;
            }
            // Names are trimmed and the first letter upper-cased, and anything outside A to Z goes
            // under "#": "whatsApp" indexes under W, while "9gag" and "Émile" go under "#".
            char first = item.appName.trim().isEmpty() ? '#' : Character.toUpperCase(item.appName.trim().charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            // Only the first position met in list order is kept for each letter.
            if (!positions.containsKey(letter)) {
                positions.put(letter, i);
            }
        }
        return positions;
    }

    /** Writes an app's lock state after its switch changed. */
    public void onSelectionChanged(MediaItem item) {
        // In multi-select nothing is written; the item only enters or leaves selectedApps, and the
        // contains check stops a repeated selected event from adding it twice.
        if (multiSelect) {
            if (item.selected && !selectedApps.contains(item)) {
                selectedApps.add(item);
            } else if (!item.selected) {
                selectedApps.remove(item);
            }
            refreshSelection();
            return;
        }
        // Outside multi-select, a single switch is saved at once.
        saveLockState(Collections.singletonList(item), item.selected);
        refreshList();
    }

    /** Writes the lock state of several apps switched together. */
    public void onBatchChanged(ArrayList items, boolean locked) {
        saveLockState(items, locked);
        refreshList();
    }

    private void saveLockState(List items, boolean locked) {
        // Copied so the background writer iterates its own list, even if the caller's list changes
        // afterwards.
        ArrayList rows = new ArrayList(items);
        // All apps in one call share the same lockTime, and unlocking sets it to 0.
        long now = System.currentTimeMillis();
        pendingChange = true;
        for (Object row : rows) {
            MediaItem app = (MediaItem) row;
            app.selected = locked;
            app.isLocked = locked;
            app.lockTime = locked ? now : 0L;
            // The contains check keeps each package once, even when the same app is saved again
            // before its write ends.
            if (!pendingPackages.contains(app.packageName)) {
                pendingPackages.add(app.packageName);
            }
        }
        MediaUtils2 insertAdapter = new MediaUtils2((byte) 8);
        ThreadUtils.getExecutor(-1).execute(() -> {
            // All rows are bound inside one performBlocking call on the background thread, and the
            // flags below are reset only after it returns.
            ListUtils.performBlocking(NotificationDatabase.get(this).notificationDao().database, false, true, connection -> {
                for (Object row : rows) {
                    insertAdapter.bindOne((SqlDatabase) connection, row);
                }
                return kotlin.Unit.INSTANCE;
            });
            // The flags are reset on the UI thread, the same thread that sets them.
            runOnUiThread(() -> {
                pendingChange = false;
                pendingPackages.clear();
            });
        });
    }

    /** Counts the locked apps again and shows them in the title and the tabs. */
    public void refreshList() {
        int lockedCount = 0;
        // The count reads isLocked from mAllAppList; before the first load the list is null and
        // the count stays 0.
        if (mAllAppList != null) {
            for (Object app : mAllAppList) {
                if (((MediaItem) app).isLocked) {
                    lockedCount++;
                }
            }
        }
        hasLockedApps = lockedCount > 0;
        // In multi-select, the title keeps the selection count set by refreshSelection.
        if (!multiSelect) {
            binding.titleView.setText(getString(2131886681));
        }
    }

    /** Shows how many apps are chosen while several are selected at once. */
    public void refreshSelection() {
        // Multi-select counts selectedApps, otherwise selectedItems; for example, three
        // pre-selected Hot apps put 3 into the count string, and an empty selection outside
        // multi-select shows the plain title.
        ArrayList chosen = multiSelect ? selectedApps : selectedItems;
        if (multiSelect || !chosen.isEmpty()) {
            binding.titleView.setText(getString(2131886687, String.valueOf(chosen.size())));
        } else {
            binding.titleView.setText(getString(2131886681));
        }
        // Confirm is always enabled outside multi-select; inside it, at least one app must be
        // chosen.
        binding.confirmButton.setEnabled(!multiSelect || !selectedApps.isEmpty());
    }

    /** Ends the first selection: from now on each switch applies at once. */
    public void finishSelection() {
        // showApps works out the mode again from the database and the access state when the reload
        // lands.
        multiSelect = false;
        selectedItems.clear();
        binding.bottomLayout.setVisibility(View.GONE);
        // The query is cleared before the reload, so no filter is carried over to the rebuilt
        // pages.
        resetSearch();
        refreshAppList(0L);
    }

    /** Sends the user to the notification access setting. */
    public void requestNotificationAccess() {
        AppLockManager.broadcastSkipSettings(this);
        startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }

    /** Moves the top bar from one offset to the other; the search field shows while searching. */
    public void animateHeader(int from, int to, boolean searching) {
        binding.topBar.setTranslationY(from);
        // The bar is placed at from first, so the 200 ms animation starts there wherever the bar
        // was before.
        binding.topBar.animate().translationY(to).setDuration(200L).start();
        binding.searchLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        if (searching) {
            binding.searchInput.requestFocus();
        }
    }

    public void resetSearch() {
        isSearching = false;
        // isSearching is cleared first, so updateSearch ignores any text change this causes;
        // filterApps("") then restores the full pages directly.
        binding.searchInput.setText("");
        binding.searchLayout.setVisibility(View.GONE);
        filterApps("");
    }

    public void updateSearch(String query) {
        if (isSearching) {
            filterApps(query);
        }
    }

    /** Shows on both pages only the apps whose name contains the query. */
    public void filterApps(String query) {
        // Null counts as empty, and the query is trimmed and lower-cased in the default locale
        // just like the names, so "Chat " finds "WeChat".
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        NotificationAdapter unlocked = (NotificationAdapter) adapter.adapters.get(0);
        NotificationAdapter locked = (NotificationAdapter) adapter.adapters.get(1);
        // A missing page adapter is skipped rather than filtered.
        if (unlocked != null) {
            unlocked.updateItems(matching(unlockedPage, needle));
        }
        if (locked != null) {
            locked.updateItems(matching(lockedPage, needle));
        }
    }

    private static ArrayList matching(List page, String needle) {
        // An empty query returns a copy of the whole page, headers included.
        if (needle.isEmpty()) {
            return new ArrayList(page);
        }
        ArrayList found = new ArrayList();
        for (Object row : page) {
            MediaItem item = (MediaItem) row;
            // With a query, header rows are dropped, so matches show without section titles.
            if (!item.isHeader && item.appName != null && item.appName.toLowerCase(Locale.getDefault()).contains(needle)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The hidden notifications changed: the lists follow. */
    public void updateViews() {
        notifications = NotificationRepository.INSTANCE.getNotifications();
        RecyclerView.Adapter pages = adapter;
        // Redraws both pages through the outer adapter; the page rows themselves are not rebuilt
        // here.
        pages.notifyDataSetChanged();
    }

    public void scheduleFinish(long delay) {
        handler.postDelayed(this::finish, delay);
    }

    /** Whether the status bar shows dark icons on a light bar. */
    public boolean isLightStatusBar() {
        // Checks only the light-status-bar bit of the decor view's system UI flags.
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public void onBackPressed() {
        // While searching, Back acts as the search close button instead of leaving the screen.
        if (isSearching) {
            new NotificationLockClickListener(this, (byte) 0).onClick(binding.searchClose);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        isShowing = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isShowing = false;
    }

    @Override
    public void onDestroy() {
        // Pending loads and finishes are dropped before the screen is torn down.
        handler.removeCallbacksAndMessages(null);
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        isRunning = false;
        super.onDestroy();
    }
}

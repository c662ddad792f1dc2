/*
 * Shows the allowed apps as a grid so the user can pick which ones to lock, offers a search mode,
 * and on confirm saves the picks and opens HomeActivity. loadAppList copies the entries of
 * AppLockManager.allowedApps into allItems, adding hidden category header entries, and marks the
 * initial picks in selectedItems. The selection lives in the favorite flag of those same AppItem
 * objects, so refreshSelectedList, onSaveInstanceState and the confirm handler all read the same
 * state. The layout helpers resize widths, grid spans, paddings and search-bar margins when the
 * window, the configuration or the app bar offset changes. After onDestroy the message router is
 * set to null, which is why every caller checks it first.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.TaggedAction;
import unnamed.MessageHelper;
import unnamed.ActivityStyler;
import unnamed.KeyboardVisibilityListener;
import unnamed.MultiLockAppTask;
import unnamed.AppBarOffsetListener;
import androidx.core.view.ViewCompat;
import unnamed.AppCategory;
import unnamed.TypedTask;
import unnamed.DebugLog;
import unnamed.AppLockManager;
import unnamed.ColorResolver;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import unnamed.ConfigUtils;
import unnamed.AppItem;
import unnamed.ViewClickHandler;
import unnamed.MessageRouter;
import unnamed.ThemeHelper;
import unnamed.AdLoader2;
import unnamed.BarContrast;
import unnamed.FocusChangeListener;
import unnamed.InsetsListener;
import unnamed.DensityUtils;
import unnamed.LanguageHelper;
import unnamed.Analytics;
import unnamed.LockServiceController;
import unnamed.AppContext3;
import unnamed.AppGridAdapter;
import unnamed.StatusBarStyle;
import unnamed.DisplayHelper;
import unnamed.LockPrefs;
import unnamed.LayoutListener2;
import unnamed.ScrollStateListener;

public class MultiLockAppActivity extends AppContext3 implements View.OnClickListener {

    public TextView searchTipsView; // 顶部说明文字
    public AppCompatEditText searchInput;
    public View searchCloseView;

    public View searchBackView; // 搜索模式下左侧返回箭头

    public ProgressBar loadingView;
    public RecyclerView appListView;
    public RecyclerView searchListView;
    public AppGridAdapter searchAdapter;
    public AppGridAdapter appAdapter;
    public TextView confirmButton;
    public View noSearchResultLayout;
    public View searchLayout;

    public View confirmButtonMask;

    /**
     * Display list in order: a hidden header entry starts each run of same-category apps, followed
     * by the apps of that run.
     */
    public final ArrayList<AppItem> allItems = new ArrayList<>();
    /**
     * Apps currently picked for locking, without header entries, in display order; its size is the
     * count shown on the confirm button.
     */
    public final ArrayList<AppItem> selectedItems = new ArrayList<>();

    /**
     * Kept from onCreate so loadAppList can restore the picks and onSaveInstanceState can pass
     * them on if loading never finished.
     */
    public Bundle savedState;
    /**
     * Set once the list is built, so that later calls to loadAppList do not rebuild it and wipe
     * the user's changes.
     */
    public boolean dataLoaded = false;
    public boolean searchExpanded;
    /**
     * Read by updateSearchLayoutTopMargin as the app bar's current scroll distance, which is
     * scaled against its total scroll range.
     */
    public int scrollOffset;

    public static final int unusedFlag = 0;
    public AdLoader2 adLoader;
    public AdLoader2 bannerLoader;
    public ArrayList pendingSelection;
    public ScrollStateListener appScrollListener;
    public ScrollStateListener searchScrollListener;

    /**
     * Bound to the main looper so its posted tasks and messages run on the UI thread; onDestroy
     * clears it and sets it to null.
     */
    public MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 15);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageHelper.applyLocale(this);
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_multi_lock_app);
        savedState = savedInstanceState;

        searchTipsView = findViewById(R.id.search_top_tips);
        searchInput = findViewById(R.id.search_view);
        searchCloseView = findViewById(R.id.search_close);
        this.searchBackView = findViewById(R.id.search_back);
        this.confirmButtonMask = findViewById(R.id.confirm_button_mask);

        if (searchBackView != null) {
            searchBackView.setOnClickListener(new ViewClickHandler(this, (byte) 8));
        }

        searchInput.setOnFocusChangeListener(new FocusChangeListener(this, (byte) 1));
        loadingView = findViewById(R.id.loading_view);
        appListView = findViewById(R.id.app_list_view);
        searchListView = findViewById(R.id.search_list_view);
        confirmButton = findViewById(R.id.confirm_button_view);
        noSearchResultLayout = findViewById(R.id.no_search_result_layout);

        searchLayout = findViewById(R.id.search_layout);
        searchLayout.setVisibility(View.GONE);

        // 监听内容区域的布局变化，用于感知软键盘的弹出与收起
        TaggedAction keyboardCallback = new TaggedAction(this, (byte) 5);
        Window window = getWindow();
        // The flag is tested and cleared using the same bit value, written once in hex and once in
        // decimal.
        if ((window.getAttributes().flags & 0x200) != 0) {
            window.clearFlags(512);
        }
        View content = (FrameLayout) window.findViewById(android.R.id.content);
        // Passed as a one-element array, a holder the listener can read and overwrite across
        // layout passes.
        int[] visibleHeight = {DensityUtils.getVisibleHeight(window, this)};
        KeyboardVisibilityListener visibilityListener = new KeyboardVisibilityListener(
            window, this, visibleHeight, keyboardCallback, (byte) 1);
        content.getViewTreeObserver().addOnGlobalLayoutListener(visibilityListener);
        content.setTag(-8, visibilityListener);

        AppBarLayout appBarLayout = findViewById(R.id.content_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, (byte) 1));
        adjustLayoutForWindow();

        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));

        // Posted rather than run directly, so the task runs after onCreate returns.
        handler.post(new MultiLockAppTask(this, (byte) 0));

        // 添加全面屏兼容
        if (!ConfigUtils.shouldShowNavBar(this)) {
            DisplayHelper.setWindowNavigationBarVisible(getWindow(), false);
        }

        findViewById(R.id.multi_lock_app_layout).getViewTreeObserver().addOnGlobalLayoutListener(
            new LayoutListener2(this, (byte) 4));

        // 多应用锁界面系统锁类型统计
        if (AppLockManager.getInstance(getApplicationContext()).isPinPassword()
            || AppLockManager.getInstance(getApplicationContext()).isPinSixPassword()) {
            Analytics.logEvent(StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else {
            Analytics.logEvent(StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
        String str1 = StringUtils.decodeString("","");
        String str2 = StringUtils.decodeString("","");
        Analytics.logEvent(str1, str2);

        // 设置状态栏颜色
        int statusBarColor = ColorResolver.resolve(this, R.color.primary_color);
        StatusBarStyle statusBarStyle =
            new StatusBarStyle(statusBarColor, statusBarColor, 2, BarContrast.DEFAULT);
        ActivityStyler.apply(this, statusBarStyle, 2);

        // 关闭内容布局及其第一个子布局的 fitsSystemWindows
        View contentLayout = findViewById(R.id.content_layout);
        contentLayout.setFitsSystemWindows(false);
        if (contentLayout instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) contentLayout;
            if (vg.getChildCount() > 0) {
                vg.getChildAt(0).setFitsSystemWindows(false);
            }
        }

        // 为根布局设置窗口内边距监听并请求重新分发
        View multiLockAppView = findViewById(R.id.multi_lock_app_layout);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(multiLockAppView,
            new InsetsListener((byte) 14));
        // Asks for the insets to be dispatched again so that the newly set listener receives the
        // current values.
        ViewCompat.requestApplyInsets(multiLockAppView);

        // Sets the search bar's starting top margin from the current scroll offset and search
        // state.
        updateSearchLayoutTopMargin();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_button_view) {
            AppLockManager appLockManager = AppLockManager.getInstance(this);
            Context applicationContext = getApplicationContext();
            // Handed to a background executor so the work does not block the click handler on the
            // UI thread.
            ThreadUtils.getExecutor(-1).execute(
                new TypedTask((byte) 10, appLockManager, applicationContext, false));
            String local = Locale.getDefault().getCountry();

            // Sends one event per selected app, tagged with the device's country code.
            for (AppItem item : selectedItems) {
                Analytics.logEvent(StringUtils.decodeString("", ""), local,
                    item.packageName);
            }
            if (MessageHelper.getInstance().isEnabled(this)) {
                LockServiceController.getDefaultInstance().runInBackground(this);
            }

            // 检查前 8 个应用是否全部被选中
            int i = 0;
            // Walks indices 0 to 7 of allowedApps. The first existing entry that is not a favorite
            // logs the second event and stops the loop. If every entry checked is a favorite, the
            // first event is logged. An index past the end of a short list is skipped, so a list
            // of 5 apps that are all picked also reaches the first event.
            while (true) {
                if (i >= 8) {
                    Analytics.logEvent(StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    break;
                }
                if (i < AppLockManager.getInstance(this).allowedApps.size()
                    && !((AppItem) AppLockManager.getInstance(this).allowedApps.get(i)).favorite) {
                    Analytics.logEvent(StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    break;
                }
                i = i + 1;
            }

            // Saves selectedItems as it is at the moment of the click; the activity is finished
            // right after.
            AppLockManager.getInstance(this).saveAppListAsync(this, selectedItems, false);
            LockPrefs.getInstance().writeLong(this, "firstSelectLockAppTime",
                System.currentTimeMillis());

            // 统计点击的是哪个锁
            if (AppLockManager.getInstance(getApplicationContext()).isPinPassword()
                    || AppLockManager.getInstance(getApplicationContext()).isPinSixPassword()) {
                Analytics.logEvent(StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else {
                Analytics.logEvent(StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
            Intent homeIntent = new Intent(this, HomeActivity.class);
            startActivity(homeIntent);
            finish();
        }
        else if (v.getId() == R.id.search_close) {
            // Clearing the text alone is not enough; the search adapter is also told to drop its
            // current result.
            searchInput.setText("");
            searchAdapter.clearSearch();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View contentBody = findViewById(R.id.content_body);
        if (contentBody != null) {
            // Posted to content_body so the task runs on the UI queue after the configuration
            // change has been handled.
            contentBody.post(new MultiLockAppTask(this, (byte) 1));
        }
    }

    public final void enterSearchMode() {
        // Guard that keeps a repeated call from changing the margins or focus styling again.
        if (searchExpanded) {
            return;
        }
        searchExpanded = true;
        searchTipsView.setVisibility(View.GONE);
        if (searchBackView != null) {
            searchBackView.setVisibility(View.VISIBLE);
        }
        // Sets the search bar's start margin to 12dp while in search mode.
        setSearchLayoutMargin(R.dimen.cm_dp_12);
        updateSearchFocusState();
        updateSearchLayoutTopMargin();
    }

    public final void loadAppList() {
        // Bails out once the activity is no longer alive, so that late callbacks do not touch
        // views.
        if (!isAlive())
            return;

        DebugLog.log(StringUtils.decodeString("", ""));

        if (handler != null) {
            // Drops any pending tasks and messages, including an earlier delayed message, so only
            // one retry is pending at a time.
            handler.removeCallbacksAndMessages(null);
        }
        final ArrayList apps = AppLockManager.getInstance(this).allowedApps;
        // With no apps yet, it shows the spinner, starts an async config load and sends message 1
        // after 2000 ms; nothing else is built on this pass.
        if (apps == null || apps.isEmpty()) {
             loadingView.setVisibility(View.VISIBLE);
             AppLockManager.getInstance(this).loadConfigAsync(getApplicationContext());
             if (handler != null) {
                 handler.sendEmptyMessageDelayed(1, 2000L);
             }
             return;
        }

        if (!dataLoaded) {
            dataLoaded = true;
            selectedItems.clear();
            allItems.clear();

            AppCategory lastCategory = null;
            int hotCount = 0;

            for (Object entry : apps) {
                AppItem item = (AppItem) entry;
                // 分类变化时插入一个分组标题项
                if (lastCategory == null || (!lastCategory.equals(item.category))) {
                    lastCategory = item.category;
                    AppItem categoryHeader = new AppItem();
                    categoryHeader.category = lastCategory;
                    categoryHeader.hidden = true;
                    allItems.add(categoryHeader);
                }

                boolean isAlreadySelected = false;
                // When the saved state holds the list of picks, an app is preselected only if its
                // package name is in it; this takes priority over the default below.
                if ((savedState != null) && savedState.containsKey(StringUtils.decodeString("", ""))) {
                    ArrayList savedFavourites =
                        savedState.getStringArrayList(StringUtils.decodeString("", ""));
                    isAlreadySelected = savedFavourites.contains(item.packageName);
                }
                else { // 首次进入，或没有保存状态
                    // hotCount goes up for every app, not only Hot ones, so only Hot apps among
                    // the first eight entries of the list are preselected by default.
                    if (hotCount < 8 && item.category == AppCategory.Hot) {
                        isAlreadySelected = true;
                    }
                }

                item.favorite = isAlreadySelected;
                if (item.favorite) {
                    item.favorite = true;
                    selectedItems.add(item);
                }

                allItems.add(item);

                hotCount++;
            }

            // Refreshes the label and enabled state for the initial picks, then sends message 2
            // through the router.
            updateConfirmButton();

            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Applies the dimension as the start margin. It returns without change if searchLayout is
     * missing or is not inside a RelativeLayout.
     */
    public final void setSearchLayoutMargin(int dimenId) {
        if (searchLayout == null) {
            return;
        }
        if (!(searchLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }

        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        int marginStart = getResources().getDimensionPixelSize(dimenId);
        params.setMarginStart(marginStart);
        // leftMargin is set to the same value as the start margin, so both fields agree whatever
        // the layout direction.
        params.leftMargin = marginStart;
        searchLayout.setLayoutParams(params);
    }


    public final void updateConfirmButton() {
        // The count is formatted together with the string resource into the label; with nothing
        // picked it shows 0.
        int selectedCount = selectedItems != null ? selectedItems.size() : 0;
        confirmButton.setText(
            String.format(
                StringUtils.decodeString("", ""),
                getString(2131887675),
                selectedCount
            )
        );

        // The button always stays visible; it is disabled with its text at 0x73 alpha (about 45%
        // white) when the count is zero.
        boolean enable = selectedCount > 0;
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(enable);
        confirmButton.setTextColor(enable ? Color.WHITE : 0x73FFFFFF);

        if (confirmButtonMask != null) {
            confirmButtonMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fits the content to the width from getDialogWidth, then resets the span count of both grids.
     */
    public final void adjustLayoutForWindow() {
        int paddingPx = StringUtils.getDialogWidth(this);
        applyLayoutWidth(findViewById(R.id.content_body), paddingPx, 0);
        applyLayoutWidth(findViewById(R.id.confirm_button_view), paddingPx, 80);
        updateGridSpan(appListView);
        updateGridSpan(searchListView);
    }

    /**
     * A positive maxWidth gives that fixed width, centered horizontally and combined with the
     * alignment. A zero or negative maxWidth gives -1 (match parent) and only the alignment. For
     * example, 600 and 80 give a width of 600 and gravity CENTER_HORIZONTAL|80. Only
     * CoordinatorLayout children are changed.
     */
    public static void applyLayoutWidth(View targetView, int maxWidth, int alignment) {
        if (targetView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        if (!(lp instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) lp;
        int targetWidth = maxWidth > 0 ? maxWidth : -1;
        int gravity = maxWidth > 0 ? Gravity.CENTER_HORIZONTAL | alignment : alignment;
        boolean changed = false;
        if (params.width != targetWidth) {
            params.width = targetWidth;
            changed = true;
        }
        if (params.gravity != gravity) {
            params.gravity = gravity;
            changed = true;
        }
        // Layout params are reapplied only when a value changed, which avoids needless layout
        // passes.
        if (changed) {
            targetView.setLayoutParams(params);
        }
    }

    public final void updateGridSpan(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
        // Uses 4 columns when getScreenLayoutType returns 0 and 5 otherwise.
        int spanCount = StringUtils.getScreenLayoutType(this) == 0 ? 4 : 5;
        if (gridLayoutManager.getSpanCount() != spanCount) {
            gridLayoutManager.setSpanCount(spanCount);
            // The cached span indices were computed for the old column count, so they are dropped
            // before the new layout pass.
            gridLayoutManager.getSpanSizeLookup().invalidateSpanIndexCache();
            recyclerView.requestLayout();
        }
    }

    public final void updateSearchFocusState() {
        // While the input has focus, the search icon is hidden and the start margin grows from 8dp
        // to 20dp.
        boolean hasFocus = searchInput.hasFocus();
        findViewById(R.id.search_icon).setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) searchInput.getLayoutParams();
        params.setMarginStart(getResources().getDimensionPixelSize(
            hasFocus ? R.dimen.cm_dp_20 : R.dimen.cm_dp_8));
        searchInput.setLayoutParams(params);
    }

    /**
     * Builds the picks again from the favorite flags in display order, skipping header entries,
     * then updates the confirm button.
     */
    public final void refreshSelectedList() {
        ArrayList<AppItem> list = new ArrayList<>();
        for (AppItem item : allItems) {
            if (!item.hidden && item.favorite) {
                list.add(item);
            }
        }
        selectedItems.clear();
        selectedItems.addAll(list);
        updateConfirmButton();
    }

    /**
     * Does nothing until the empty-result view is visible and laid out, because a height of 0
     * means no layout has happened yet.
     */
    public final void adjustNoResultPadding() {
        if (noSearchResultLayout == null || noSearchResultLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (noSearchResultLayout.getHeight() == 0) {
            return;
        }
        float topGap = getResources().getDimension(R.dimen.cm_dp_56);
        // The top padding is three times 56dp; at a density of 2, that is 112 px × 3 = 336 px.
        float desiredPadding = topGap * 3f;
        int paddingTop = Math.round(desiredPadding);
        // The padding is set only when it differs, so repeated layout callbacks cause no extra
        // layout work.
        if (noSearchResultLayout.getPaddingTop() != paddingTop) {
            noSearchResultLayout.setPadding(
                    noSearchResultLayout.getPaddingLeft(),
                    paddingTop,
                    noSearchResultLayout.getPaddingRight(),
                    noSearchResultLayout.getPaddingBottom()
            );
        }
    }

    /**
     * Adds bottom padding so the last grid rows can scroll clear of the confirm button, using
     * positions on screen. It skips the work until both views have a height.
     */
    public final void updateListPadding(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getHeight() == 0 || confirmButton.getHeight() == 0) {
            return;
        }

        int[] listLoc = new int[2];
        int[] buttonLoc = new int[2];
        recyclerView.getLocationOnScreen(listLoc);
        confirmButton.getLocationOnScreen(buttonLoc);

        int margin = getResources().getDimensionPixelSize(R.dimen.cm_dp_32);
        int offset = margin - getResources().getDimensionPixelSize(R.dimen.cm_dp_10);
        int listBottom = listLoc[1] + recyclerView.getHeight();
        // Example at a density of 2: the list spans from 200 with a height of 1600 px, so its
        // bottom is at 1800. The button top is at 1650 and the offset is 64 − 20 = 44 px, so the
        // padding is 1800 − 1650 + 44 = 194 px. A button below the list gives a negative value,
        // which is clamped to 0.
        int paddingBottom = Math.max(0, listBottom - buttonLoc[1] + offset);

        if (recyclerView.getPaddingBottom() != paddingBottom) {
            recyclerView.setPadding(
                recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                paddingBottom
            );
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Once loaded, the current picks are saved as package names, leaving out header entries.
        if (dataLoaded) {
            ArrayList<String> savedSelectedList = new ArrayList<>();
            for (AppItem item : allItems) {
                if (item.hidden == false && item.favorite) {
                    savedSelectedList.add(item.packageName);
                }
            }
            outState.putStringArrayList(StringUtils.decodeString("", ""), savedSelectedList);
        }
        else if ((savedState != null) && savedState.containsKey(StringUtils.decodeString("", ""))) {
            // 页面还未被初始化，那么就原样往下传递，不做改变
            outState.putStringArrayList(StringUtils.decodeString("", ""),
                savedState.getStringArrayList(StringUtils.decodeString("", "")));
        }
        // The search text and the search-mode flag are saved along with the picks.
        outState.putString(StringUtils.decodeString("", ""),
            searchInput.getText().toString());
        outState.putBoolean(StringUtils.decodeString("", ""), searchExpanded);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Set to null after clearing so that code running late finds no router, which the null
            // checks in loadAppList rely on.
            handler = null;
        }
    }

    public final boolean isSwipeBackEnabled() { return false; }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again each time the window regains focus, because focus
        // changes can bring the bars back.
        if (hasFocus) {
            // 再次确保沉浸式模式（不显示导航栏）
            if (!ConfigUtils.shouldShowNavBar(this)) {
                DisplayHelper.setWindowNavigationBarVisible(getWindow(), false);
            }
        }
    }
    /**
     * 根据 AppBar 的滚动偏移更新搜索框的上边距：
     * - 非搜索模式下，上边距随滚动比例在 0 到 12dp 之间变化
     * - 搜索模式下，上边距固定为 12dp
     */
    public final void updateSearchLayoutTopMargin() {
        int marginPx = getResources().getDimensionPixelSize(R.dimen.cm_dp_12);
        AppBarLayout appBarLayout = findViewById(R.id.content_layout);
        int scrollRange = appBarLayout.getTotalScrollRange();
        // The scroll fraction is capped at 1 and is 0 when the app bar cannot scroll. For example,
        // with a 36 px margin, a scroll range of 200 and an offset of 100, the fraction is 0.5 and
        // the top margin is 18 px.
        float fraction = scrollRange > 0
                ? Math.min(1f, scrollOffset / (float) scrollRange)
                : 0f;
        int topMargin = searchExpanded
                ? marginPx
                : Math.round(marginPx * fraction);
        if (searchLayout != null && searchLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
            // The params are written back only on change, which avoids a layout request on every
            // offset callback.
            if (params.topMargin != topMargin) {
                params.topMargin = topMargin;
                searchLayout.setLayoutParams(params);
            }
        }
    }


}

/*
 * Runs the private browser screen. It builds a BrowserBinding from the inflated layout and wires
 * up the top search field, the toolbar buttons, the tab list and a keyboard layout listener. It
 * then observes the PrivacyBrowserViewModel's LiveData streams and three event-bus keys, so state
 * changes come back into methods such as updateNavigationState. Tab storage, navigation, saving
 * and restoring stay in the view model. The activity calls into the view model on back presses,
 * activity results, pause, clearing and teardown. The isClearing flag and the global-layout
 * listener kept under tag -8 on the content view are the main pieces of state shared between
 * lifecycle methods.
 */
package com.talvelor.browser.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.airbnb.lottie.LottieAnimationView;
import com.talvelor.browser.home.view.CommonSearchView;
import com.talvelor.browser.home.view.TabListView;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.AnimatorActionListener;
import unnamed.HasRootView;
import androidx.fragment.app.FragmentTransaction;
import unnamed.HomeClickListener;
import unnamed.BaseFragment;
import unnamed.ClickHandler2;
import unnamed.DeferredTask;
import unnamed.ProgressOverlay;
import unnamed.KeyboardVisibilityListener;
import unnamed.Preconditions3;
import unnamed.InsetsUtil;
import unnamed.BundleUtils;
import unnamed.PrivacyBrowserAction;
import androidx.core.view.ViewCompat;
import unnamed.ColorResolver;
import unnamed.ResultObserver;
import unnamed.BrowserActionRunnable;
import unnamed.ViewPairBinding;
import unnamed.ToolbarAnimationListener;
import unnamed.WebsiteSuggestionClickListener;
import unnamed.DisplayCutoutHelper;
import unnamed.TaggedDelegate;
import unnamed.SearchKeyListener;
import unnamed.BrowserUrlUtils;
import unnamed.DensityUtils;
import unnamed.LockTask;
import unnamed.FocusChangeListener;
import unnamed.BaseHolder;
import unnamed.InsetsListener;
import unnamed.ViewBindingFragment;
import unnamed.BrowserFragment;
import unnamed.ObserverWrapper;
import unnamed.EditorActionListener;
import unnamed.SavedTabsRestorer;
import unnamed.SuggestionOwner;
import unnamed.KeyboardUtils;
import unnamed.ViewBindings;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import unnamed.Analytics;
import unnamed.TextChangeDispatcher;
import unnamed.VaultPreferences;
import unnamed.BrowserBinding;
import unnamed.DisplayHelper;
import unnamed.LanguageHelper;
import unnamed.SearchFocusCallback;
import unnamed.EventBusProvider;
import unnamed.BaseBindingActivity;

/**
 * 隐私浏览器主界面
 * 独有 UI, 核心逻辑下沉 ViewModel 实现。
 */
public final class PrivacyBrowserActivity extends BaseBindingActivity {

    // ── UI 状态追踪 ──
    public boolean configChanging;
    /**
     * Set true when clearBrowsingData starts. While it is true, onBackPressed returns before doing
     * any navigation and onPause skips saveTabState.
     */
    public boolean isClearing;

    // ── 视图测量与资源 ──
    public final int toolbarHeight = DensityUtils.getDimensionPx(R.dimen.cm_dp_54);
    /**
     * A single listener instance is attached to all seven toolbar and navigation buttons in
     * setupListeners.
     */
    public final HomeClickListener clickListener = new HomeClickListener(this, (byte) 4);

    // ── 弹窗与动画 ──
    public ValueAnimator showAnimator;
    /**
     * Kept beside showAnimator so that each direction in animateToolbar can cancel the other
     * before starting, leaving at most one toolbar animation running.
     */
    public ValueAnimator hideAnimator;
    /**
     * Holds the popup created by showMoreMenu, so that onConfigurationChanged can check whether it
     * is showing, dismiss it and drop the reference.
     */
    public PopupWindow moreMenuWindow;

    // ── 适配器与启动来源标记 ──
    public SuggestionOwner suggestionAdapter;
    /**
     * Starts true and is overwritten in initViews from the launch intent's from_third extra, which
     * also defaults to true when the intent or the extra is missing.
     */
    public boolean fromThirdParty = true;

    // ── 全屏播放 ──
    public View customView;
    /**
     * Together with customView, this callback marks the full-screen state; onBackPressed treats
     * either one being non-null as full screen.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout fullscreenContainer;

    /**
     * Every cast of viewModel in this class assumes it is an instance of the class returned here.
     */
    @Override
    public final Class getViewModelClass() {
        return PrivacyBrowserViewModel.class;
    }
    public final static int DEFAULT_VALUE = 0;

    /**
     * Undoes the registration made in setupListeners. The global-layout listener is looked up by
     * tag -8 on the content view, removed from its ViewTreeObserver, and the tag is cleared so the
     * view no longer holds the listener. The view model's tab list, last-access map and current
     * tab are emptied before the base teardown runs.
     */
    @Override
    public final void onDestroy() {
        Window window = getWindow();
        if (window != null) {
            View contentView = window.findViewById(android.R.id.content);
            if (contentView != null) {
                // The instanceof check also covers a null tag, which is the case when
                // setupListeners never registered a listener.
                Object listener = contentView.getTag(-8);
                if (listener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(
                            (ViewTreeObserver.OnGlobalLayoutListener) listener);
                    contentView.setTag(-8, null);
                }
            }
        }
        // 释放 ViewModel 持有的标签页引用
        PrivacyBrowserViewModel vm = (PrivacyBrowserViewModel) viewModel;
        vm.tabs.clear();
        vm.getTabLastAccess().clear();
        vm.currentTab = null;
        super.onDestroy();
    }
    /**
     * 启动清除浏览数据的交互流程 (触发 Loading 动画并下发至 ViewModel)
     */
    public final void clearBrowsingData() {
        // The flag is set and the exit animation starts before the isSaving check. A second call
        // made while a save is running still shows the overlay but queues no new work.
        isClearing = true;
        ((LinearLayout) ((BrowserBinding) binding).viewExiting.root).setVisibility(View.VISIBLE);
        ((LottieAnimationView) ((BrowserBinding) binding).viewExiting.content).playAnimation();

        PrivacyBrowserViewModel vm = (PrivacyBrowserViewModel) viewModel;
        // isSaving is set true further down, before the background task is queued, so it stops a
        // second clear from starting while one is in progress.
        if (vm.isSaving) {
            return;
        }

        BaseHolder prefs = VaultPreferences.getInstance();
        Context appCtx = getApplicationContext();
        // The browser_clear_history preference is stored in isRestoring. When it is false,
        // saveTabState runs before the tabs are cleared; when it is true, saving is skipped.
        vm.isRestoring = prefs.readBoolean(appCtx, "browser_clear_history", false);
        if (!vm.isRestoring) {
            vm.saveTabState();
        }
        vm.isSaving = true;
        // completionFlags goes back to 0 before this clear records any flags, including the 2
        // added at the end of the method.
        vm.completionFlags = 0;

        // The LockTask runs on the view model's I/O executor and receives the application context
        // rather than this Activity.
        PrivacyBrowserViewModel.IO_EXECUTOR.execute(new LockTask(vm, appCtx, (byte) 15));

        // Only the current tab's WebView cache is cleared, and only when that tab and its binding
        // exist. clearCache(true) removes the disk cache as well as the memory cache.
        if (prefs.readBoolean(this, "browser_clear_cache", false)) {
            BrowserFragment tab = vm.currentTab;
            if (tab != null && tab.getBinding() != null) {
                ((ProgressOverlay) tab.getBinding()).webView.clearCache(true);
            }
        }
        // Tabs are cleared at once on the calling thread, without waiting for the queued
        // background task; completion flag 2 is recorded afterwards.
        vm.clearAllTabs(false);
        vm.addCompletionFlag(2);
    }
    // ==================== UI 交互控制 ====================
    /**
     * 控制工具栏的显隐动画。
     */
    public final void animateToolbar(boolean visible) {
        int h = toolbarHeight;
        if (visible) {
            // Show path: returns early when translationY is already 0 or above, or when a show
            // animation is already running. Otherwise both animators are cancelled, so the two
            // directions never run together.
            if (((BrowserBinding) binding).toolbar.getTranslationY() >= 0) return;
            if (showAnimator != null && showAnimator.isRunning()) return;
            if (showAnimator != null) showAnimator.cancel();
            if (hideAnimator != null) hideAnimator.cancel();

            // Values fall from toolbarHeight to 0 over 250 ms and are handed to a
            // ToolbarAnimationListener with selector 0. For example, with a toolbarHeight of 150
            // px the values run from 150 down to 0.
            showAnimator = ValueAnimator.ofFloat(h, 0f);
            if (showAnimator != null) showAnimator.setDuration(250);
            if (showAnimator != null) showAnimator.addUpdateListener(new ToolbarAnimationListener(this, (byte) 0));
            if (showAnimator != null) showAnimator.start();
        } else {
            // Hide path: the toolbar counts as hidden once translationY is at or below
            // -toolbarHeight, with a 0.0001 tolerance for float error. With a height of 150, a
            // translation of -149.99995 already counts as hidden, because the limit is -149.9999.
            if (((BrowserBinding) binding).toolbar.getTranslationY() <= -h + 0.0001f) return;
            if (hideAnimator != null && hideAnimator.isRunning()) return;
            if (showAnimator != null) showAnimator.cancel();
            if (hideAnimator != null) hideAnimator.cancel();

            // Values rise from 0 to toolbarHeight over 250 ms and go to a ToolbarAnimationListener
            // with selector 1.
            hideAnimator = ValueAnimator.ofFloat(0f, h);
            if (hideAnimator != null) hideAnimator.setDuration(250);
            if (hideAnimator != null) hideAnimator.addUpdateListener(new ToolbarAnimationListener(this, (byte) 1));
            if (hideAnimator != null) hideAnimator.start();
        }
    }

    /**
     * 显示更多菜单
     */
    public final void showMoreMenu() {
        ((BrowserBinding) binding).etTopSearch.dismissDropDown();
        // The suggestion dropdown is always dismissed first. If the search field has focus, focus
        // moves to flContainer so the field is not left in edit mode under the popup.
        if (((BrowserBinding) binding).etTopSearch.hasFocus()) {
            ((BrowserBinding) binding).etTopSearch.clearFocus();
            ((BrowserBinding) binding).flContainer.requestFocus();
        }
        // The item list depends on isContentVisible: in that case three items remain, otherwise
        // six. Items keep the order in which they are added, so the page-only entries sit around
        // the always-present first entry.
        boolean isHomePage = ((PrivacyBrowserViewModel) viewModel).isContentVisible();
        List<Integer> items = new ArrayList<>();
        if (!isHomePage) {
            // Each entry is a string resource id that also acts as the item key. It supplies the
            // title text, selects the icon in the chain below, and is passed to ClickHandler2 to
            // tell the rows apart.
            items.add(2131887320);
            items.add(2131886115);
        }
        items.add(2131886113);
        if (!isHomePage) {
            items.add(2131886112);
        }
        items.add(2131886711);
        items.add(2131886917);

        // Menu layouts and titles are inflated and resolved through the context returned by
        // LanguageHelper.wrapContext, not through the Activity directly.
        Context themedContext = LanguageHelper.wrapContext(this);
        View menuView = LayoutInflater.from(themedContext)
                .inflate(R.layout.browser_more_menu, null);
        LinearLayout container = menuView.findViewById(R.id.browser_more_menu_list);

        for (int titleResId : items) {
            // attachToRoot is false, so each row takes the container's layout params and is added
            // explicitly afterwards. An id outside the six listed ones falls back to the generic
            // more-menu icon.
            View item = LayoutInflater.from(themedContext).inflate(R.layout.browser_more_menu_item, container, false);
            ((ImageView) item.findViewById(R.id.browser_more_menu_item_icon)).setImageResource(
                    titleResId == 2131887320 ? R.drawable.browser_ic_share
                            : titleResId == 2131886115 ? R.drawable.browser_ic_copy
                            : titleResId == 2131886113 ? R.drawable.browser_ic_bookmarks
                            : titleResId == 2131886112 ? R.drawable.browser_ic_add_bookmarks
                            : titleResId == 2131886711 ? R.drawable.browser_ic_history_white
                            : titleResId == 2131886917 ? R.drawable.browser_ic_settings
                            : R.drawable.browser_ic_more_menu_icon);
            ((TextView) item.findViewById(R.id.browser_more_menu_item_text)).setText(themedContext.getString(titleResId));
            item.setOnClickListener(new ClickHandler2(this, titleResId, (byte) 1));
            container.addView(item);
        }

        // -2 is WRAP_CONTENT for both width and height. The last argument makes the popup
        // focusable, so it takes key input and, together with setOutsideTouchable, closes on
        // outside taps.
        PopupWindow popup = new PopupWindow(menuView, -2, -2, true);
        // A background drawable is set, even though it is transparent, because PopupWindow needs
        // one on older Android versions for outside touches to dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);

        View anchor = ((BrowserBinding) binding).ivMenu;
        // In right-to-left layouts there is no horizontal offset; otherwise the popup shifts by
        // the cm_dp_7 dimension in pixels.
        int xOffset = LanguageHelper.isLayoutRtl(this) ? 0 : DensityUtils.getDimensionPx(R.dimen.cm_dp_7);
        int yOffset = -DensityUtils.getDimensionPx(R.dimen.cm_dp_1);
        this.moreMenuWindow = popup;

        // The menu is measured with no size limit in either direction, so its natural height is
        // known before it is shown; the placement choice below depends on that height.
        menuView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int menuHeight = menuView.getMeasuredHeight();

        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // If the space below the anchor is smaller than the menu, the popup is raised above the
        // anchor by the anchor's height plus the menu's height. Example: screen 2000 px, anchor
        // top 1850, anchor height 100, menu 400. The space is 2000 - 1850 - 100 = 50, which is
        // less than 400, so the y offset is -500.
        if (screenHeight - anchorLoc[1] - anchor.getHeight() < menuHeight) {
            popup.showAsDropDown(anchor, xOffset, -(anchor.getHeight() + menuHeight),
                    Gravity.END);
        } else {
            popup.showAsDropDown(anchor, xOffset, yOffset, Gravity.END);
        }

        // When the navigation bar is hidden, the popup's own view requests the same immersive and
        // hide-navigation flags, and the bar is then set not visible again.
        if (isNavigationBarHidden()) {
            menuView.setSystemUiVisibility(menuView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            DisplayHelper.setNavigationBarVisible(this, false);
        }
    }

    /**
     * 处理地址栏搜索文本更新逻辑。
     */
    public final void setSearchText(String item, boolean format) {
        // Focus is moved away before setText, so the field leaves edit mode. With format true, the
        // text first goes through BundleUtils.toDisplayUrl.
        if (((BrowserBinding) binding).etTopSearch.hasFocus()) {
            ((BrowserBinding) binding).etTopSearch.clearFocus();
            ((BrowserBinding) binding).flContainer.requestFocus();
        }

        if (format) {
            ((BrowserBinding) binding).etTopSearch.setText(BundleUtils.toDisplayUrl(item));
        } else {
            ((BrowserBinding) binding).etTopSearch.setText(item);
        }
    }


    /**
     * 刷新导航栏状态
     */
    public final void updateNavigationState(String savedUrl) {
        // Pushes the current tab's state into the toolbar. This covers the loading highlight and
        // text colour, back and forward buttons taken from the WebView, the address text, the home
        // icon and the visibility of the field. A null tab, or one without a binding, counts as
        // not loading, and both arrows are disabled.
        BrowserFragment tab = ((PrivacyBrowserViewModel) viewModel).currentTab;
        boolean loading = tab != null && tab.isLoading;
        ((BrowserBinding) binding).ivWebReload.setSelected(loading);
        ((BrowserBinding) binding).etTopSearch.setSelected(loading);
        // The text colour changes only while the field is unfocused, so text being typed keeps its
        // colour. Loading shows white; otherwise the colour is #ABADC5.
        if (!((BrowserBinding) binding).etTopSearch.hasFocus()) {
            ((BrowserBinding) binding).etTopSearch.setTextColor(loading ? android.graphics.Color.WHITE : android.graphics.Color.parseColor("#ABADC5"));
        }
        ((BrowserBinding) binding).ivPrevious.setEnabled(tab != null && tab.getBinding() != null
                && ((ProgressOverlay) tab.getBinding()).webView.canGoBack());
        ((BrowserBinding) binding).ivNext.setEnabled(tab != null && tab.getBinding() != null
                && ((ProgressOverlay) tab.getBinding()).webView.canGoForward());

        String url = ((PrivacyBrowserViewModel) viewModel).getCurrentUrl();
        boolean isHomePage = ((PrivacyBrowserViewModel) viewModel).isContentVisible();

        // 投影 URL 到 UI
        if (!((BrowserBinding) binding).etTopSearch.hasFocus() && !isHomePage) {
            // This runs only when the field is unfocused and isContentVisible is false, so text
            // the user is typing is not replaced here.
            setSearchText(url, true);
        }

        // 根据界面形态联动图标状态
        ((BrowserBinding) binding).ivHome.setEnabled(!isHomePage);
        ((BrowserBinding) binding).ivHome.setImageResource(
                !isHomePage ? R.drawable.browser_enable_ic_home_select : R.drawable.browser_enable_ic_home);

        // 地址栏可见性联动
        if (!((BrowserBinding) binding).etTopSearch.hasFocus()) {
            ((BrowserBinding) binding).etTopSearch.setVisibility(isHomePage ? View.INVISIBLE : View.VISIBLE);
            ((BrowserBinding) binding).ivWebReload.setVisibility(isHomePage ? View.INVISIBLE : View.VISIBLE);
        }
        // Whenever isContentVisible is false, focus is taken from the search field, even if it had
        // focus when the method started.
        if (!isHomePage) {
            ((BrowserBinding) binding).etTopSearch.clearFocus();
            ((BrowserBinding) binding).flContainer.requestFocus();
        }


        // A BrowserActionRunnable is posted only when savedUrl is non-empty and differs from the
        // current URL. Posting runs it after the current main-thread message has been handled.
        if (!TextUtils.isEmpty(savedUrl) && !TextUtils.equals(savedUrl, url)
        ) {
            ((BrowserBinding) binding).rootView.post(new BrowserActionRunnable(this,(byte) 1));
        }
    }


    // ==================== 核心状态/系统事件 ====================

    @Override
    public final void onActivityResult(int reqCode, int resCode, Intent intent) {
        super.onActivityResult(reqCode, resCode, intent);
        // Only a successful result for request code 17 that carries an intent is handled. Anything
        // else returns right after the base call.
        if (resCode != Activity.RESULT_OK || reqCode != 17 || intent == null) {
            return;
        }
        String link = intent.getStringExtra("p_open_url");
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // The open type defaults to 0x21, so a missing extra opens the link in the current tab.
        // The value 0x22 opens a new tab through the view model, and any other value is ignored.
        int openStrategy = intent.getIntExtra("p_open_type", 0x21);
        if (openStrategy == 0x21) {
            // 在当前标签页中打开
            BrowserFragment tab = ((PrivacyBrowserViewModel) viewModel).currentTab;
            // With no current tab, the link is dropped rather than opened in a new tab.
            if (tab != null) {
                tab.loadUrl(link);
            }
        } else if (openStrategy == 0x22) {
            // 独立开一个新标签
            ((PrivacyBrowserViewModel) viewModel).openTab( link, true);
        }
    }

    /**
     * The first matching case handles back, in this order: tab list visible, full-screen view
     * active, suggestion popup showing, WebView can go back, clear-on-exit enabled. Only when none
     * of these match does the default back handling run. The analytics event and the focus move
     * happen before these checks.
     */
    @Override
    public final void onBackPressed() {
        if (BrowserUrlUtils.isHomeUrl(((PrivacyBrowserViewModel) viewModel).getCurrentUrl())) {
            Analytics.logEvent("browser_home", "browser_back");
        }

        // Focus leaves the search field here only when no popup is showing; when a popup is open,
        // the popup branch further down handles it.
        if (!isClearing && ((BrowserBinding) binding).etTopSearch.hasFocus()
                && !((BrowserBinding) binding).etTopSearch.isPopupShowing()) {
            ((BrowserBinding) binding).flContainer.setFocusableInTouchMode(true);
            ((BrowserBinding) binding).flContainer.requestFocus();
        }

        // While a clear is running, back is consumed with no further action.
        if (isClearing) return;

        TabListView tabList = ((BrowserBinding) binding).tabList;
        if (tabList.getVisibility() == View.VISIBLE) {
            tabList.dismissTabs();
            tabList.setVisibility(View.GONE);
            // The cast relies on initViews having set the tab list callback to a TaggedDelegate.
            if (tabList.tabViewCallback != null) ((TaggedDelegate) tabList.tabViewCallback).onDismiss();
            return;
        }

        // For the full-screen case, the only action is setting titleData to null, which reaches
        // the titleData observer registered with selector 8.
        if (customView != null || customViewCallback != null) {
            ((PrivacyBrowserViewModel) viewModel).titleData.setValue(null);
            return;
        }

        if (((BrowserBinding) binding).etTopSearch.isPopupShowing()) {
            ((BrowserBinding) binding).flContainer.setFocusableInTouchMode(true);
            ((BrowserBinding) binding).flContainer.requestFocus();
            ((BrowserBinding) binding).etTopSearch.dismissDropDown();
            return;
        }

        BrowserFragment tab = ((PrivacyBrowserViewModel) viewModel).currentTab;
        boolean canNav = tab != null
                && tab.getBinding() != null
                && ((ProgressOverlay) tab.getBinding()).webView.canGoBack();

        // Backward navigation goes through the view model's goBack rather than calling the WebView
        // directly.
        if (canNav) {
            ((PrivacyBrowserViewModel) viewModel).goBack();
        } else if (PrivacyBrowserViewModel.isClearOnExitEnabled()) {
            clearBrowsingData();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        configChanging = true;
        // Whether the menu was showing is captured before it is dismissed, and that value is
        // handed to the DeferredTask posted at the end of the method.
        boolean menuVisible = moreMenuWindow != null && moreMenuWindow.isShowing();
        if (moreMenuWindow != null) moreMenuWindow.dismiss();
        moreMenuWindow = null;
        // The suggestion adapter is detached when the search field has focus or shows a popup, so
        // no dropdown stays open across the change. In the focused case the keyboard is also
        // hidden and focus moves to flContainer.
        if (((BrowserBinding) binding).etTopSearch.hasFocus()) {
            KeyboardUtils.hideKeyboard(((BrowserBinding) binding).etTopSearch);
            ((BrowserBinding) binding).etTopSearch.setAdapter(null);
            ((BrowserBinding) binding).flContainer.setFocusableInTouchMode(true);
            ((BrowserBinding) binding).flContainer.requestFocus();
        } else if (((BrowserBinding) binding).etTopSearch.isPopupShowing()) {
            ((BrowserBinding) binding).etTopSearch.setAdapter(null);
            ((BrowserBinding) binding).etTopSearch.dismissDropDown();
        }
        // The base call comes after the popup and focus cleanup and before the tab list and insets
        // are updated for the new orientation.
        super.onConfigurationChanged(newConfig);
        ((BrowserBinding) binding).tabList.onOrientationChanged(newConfig.orientation);
        ConstraintLayout rootView = ((BrowserBinding) binding).rootLayout;
        // A new InsetsListener replaces the one set in initViews, and insets are requested again
        // so they are dispatched under the new configuration.
        InsetsListener insetsListener = new InsetsListener((byte) 22);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        ViewCompat.requestApplyInsets(rootView);
        ((BrowserBinding) binding).rootView.post(new DeferredTask((byte) 8, this, menuVisible));
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Tabs are saved on every pause except while a clear is running.
        if (!isClearing){
            ((PrivacyBrowserViewModel) viewModel).saveTabState();
        }
    }
    @Override
    public final void onResume() {
        // Every resume puts the toolbar back at translation 0 and flContainer down by
        // toolbarHeight, which is the state that animateToolbar's show path treats as already
        // shown.
        super.onResume();
        ((BrowserBinding) binding).toolbar.setTranslationY(0);
        ((BrowserBinding) binding).flContainer.setTranslationY(toolbarHeight);
        Intent currentIntent = getIntent();
        // show_exit_anim is removed from the intent before the animation plays, so a later resume
        // with the same intent does not play it again.
        if (currentIntent != null && currentIntent.getBooleanExtra("show_exit_anim", false)) {
            Intent mutableIntent = getIntent();
            if (mutableIntent != null) {
                mutableIntent.removeExtra("show_exit_anim");
            }
            ((LinearLayout) ((BrowserBinding) binding).viewExiting.root).setVisibility(View.VISIBLE);
            ((LottieAnimationView) ((BrowserBinding) binding).viewExiting.content).playAnimation();
            ((LottieAnimationView) ((BrowserBinding) binding).viewExiting.content).addAnimatorListener(new AnimatorActionListener(this,(byte) 8));
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
        // All four suggestion lists are emptied on stop. suggestionAdapter is null only if
        // initViews has not yet created it.
        if (suggestionAdapter != null) {
            suggestionAdapter.recentItems.clear();
            suggestionAdapter.filteredItems.clear();
            suggestionAdapter.pendingItems.clear();
            suggestionAdapter.items.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When the window regains focus while the visible search field still has focus,
        // suggestions are rebuilt from the field's current text.
        if (hasFocus && ((BrowserBinding) binding).etTopSearch.getVisibility() == View.VISIBLE
                && ((BrowserBinding) binding).etTopSearch.hasFocus()) {
            CommonSearchView searchView = ((BrowserBinding) binding).etTopSearch;
            searchView.refreshSuggestions(searchView.getText());
        }
    }

    @Override
    public final HasRootView createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.browser_activity_home, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int missingId;
        // 逐个查找布局中的必需视图，缺失时跳出并报告对应 ID
        missingView:
        {
            missingId = R.id.crl_et;
            ConstraintLayout crlEt = (ConstraintLayout) ViewBindings.findChildViewById(R.id.crl_et, view);
            if (crlEt == null) break missingView;
            missingId = R.id.et_top_search;
            CommonSearchView etTopSearch = (CommonSearchView) ViewBindings.findChildViewById(R.id.et_top_search, view);
            if (etTopSearch == null) break missingView;
            missingId = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(R.id.fl_container, view);
            if (flContainer == null) break missingView;
            missingId = R.id.fl_page_count;
            FrameLayout flPageCount = (FrameLayout) ViewBindings.findChildViewById(R.id.fl_page_count, view);
            if (flPageCount == null) break missingView;
            missingId = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_back, view);
            if (ivBack == null) break missingView;
            missingId = R.id.iv_home;
            AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_home, view);
            if (ivHome == null) break missingView;
            missingId = R.id.iv_menu;
            AppCompatImageView ivMenu = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_menu, view);
            if (ivMenu == null) break missingView;
            missingId = R.id.iv_next;
            AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_next, view);
            if (ivNext == null) break missingView;
            missingId = R.id.iv_previous;
            AppCompatImageView ivPrevious = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_previous, view);
            if (ivPrevious == null) break missingView;
            missingId = R.id.iv_web_reload;
            AppCompatImageView ivWebReload = (AppCompatImageView) ViewBindings.findChildViewById(R.id.iv_web_reload, view);
            if (ivWebReload == null) break missingView;
            missingId = R.id.ll_nav;
            // ll_nav must exist in the layout, but it is not passed into the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(R.id.ll_nav, view) == null) break missingView;
            missingId = R.id.tab_list;
            TabListView tabList = (TabListView) ViewBindings.findChildViewById(R.id.tab_list, view);
            if (tabList == null) break missingView;
            missingId = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(R.id.toolbar, view);
            if (toolbar == null) break missingView;
            missingId = R.id.tv_tab_count;
            AppCompatTextView tvTabCount = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tv_tab_count, view);
            if (tvTabCount == null) break missingView;
            missingId = R.id.view_exiting;
            View viewExiting = ViewBindings.findChildViewById(R.id.view_exiting, view);
            if (viewExiting == null) break missingView;
            // lottie_view is looked up inside view_exiting rather than under the root, and it has
            // its own failure report naming that id.
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.lottie_view, viewExiting);
            if (lottieView == null) {
                Preconditions3.fail("Missing required view with ID: "
                        .concat(viewExiting.getResources().getResourceName(R.id.lottie_view)));
                return null;
            }
            // view_exiting is cast to LinearLayout and paired with its animation view. This pair
            // is the viewExiting used by clearBrowsingData and onResume.
            ViewPairBinding exitingBinding = new ViewPairBinding((LinearLayout) viewExiting, lottieView, (byte) 0);
            // The same ConstraintLayout is passed as both of the first two arguments; the rest
            // follow the order in which they were found.
            return new BrowserBinding(rootLayout, rootLayout, crlEt, etTopSearch, flContainer, flPageCount,
                    ivBack, ivHome, ivMenu, ivNext, ivPrevious, ivWebReload, tabList, toolbar, tvTabCount,
                    exitingBinding);
        }
        Preconditions3.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void initViews() {
        Intent launchIntent = getIntent();
        fromThirdParty = launchIntent != null ? launchIntent.getBooleanExtra("from_third", true) : true;

        int navColor = ColorResolver.resolve(this, R.color.primary_color);
        int currentSdk = Build.VERSION.SDK_INT;

        // From API 30 the window is laid out behind the system bars through InsetsUtil; below
        // that, the legacy layout-stable and layout-fullscreen flags are set on the decor view.
        // Both paths then make the status bar transparent and colour the navigation bar with
        // primary_color.
        if (currentSdk >= 30) {
            InsetsUtil.layoutBehindSystemBars(getWindow());
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(navColor);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(navColor);
        }
        // From API 28, the window attributes are passed to DisplayCutoutHelper.useShortEdges,
        // translucent status is cleared and the attributes are written back. Any Throwable raised
        // here is swallowed, so the rest of setup still runs.
        if (currentSdk >= 28) {
            try {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                DisplayCutoutHelper.useShortEdges(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setAttributes(attrs);
            } catch (Throwable safeIgnored) {
            }
        }

        ConstraintLayout rootView = ((BrowserBinding) binding).rootLayout;
        InsetsListener insetsListener = new InsetsListener((byte) 22);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        ViewCompat.requestApplyInsets(rootView);

        ((BrowserBinding) binding).etTopSearch.setThreshold(1);
        ((BrowserBinding) binding).etTopSearch.setDropDownWidth(-1);
        ((BrowserBinding) binding).etTopSearch.setDropDownAnchor(R.id.toolbar);
        ((BrowserBinding) binding).etTopSearch.setOnItemClickListener(new WebsiteSuggestionClickListener(
                LockApplication.instance.getResources().getString(2131887355), this));

        ((BrowserBinding) binding).etTopSearch.setSelectAllOnFocus(
                true);

        // The adapter is kept in a field so that onStop can empty its lists. The listeners
        // attached next all receive this Activity.
        suggestionAdapter = new SuggestionOwner(this, ((BrowserBinding) binding).etTopSearch);
        ((BrowserBinding) binding).etTopSearch.setAdapter(suggestionAdapter);
        ((BrowserBinding) binding).etTopSearch.addTextChangedListener(new TextChangeDispatcher(this, (byte) 6));
        ((BrowserBinding) binding).etTopSearch.setOnKeyListener(
                new SearchKeyListener(this, (byte) 0));
        ((BrowserBinding) binding).etTopSearch.setOnEditorActionListener(new EditorActionListener(this,(byte) 2));
        ((BrowserBinding) binding).etTopSearch.setOnFocusChangeListener(
                new FocusChangeListener(this,(byte)2));
        ((BrowserBinding) binding).etTopSearch.setOnPreFocusListener(
                new SearchFocusCallback(
                        this));
        ((BrowserBinding) binding).tabList.setTabViewCallback(new TaggedDelegate(this,(byte) 15));


        // Any BrowserFragment already held by the support fragment manager is removed. commitNow
        // applies the removal synchronously, before SavedTabsRestorer is queued.
        FragmentManager childManager = getSupportFragmentManager();
        FragmentTransaction tx = childManager.beginTransaction();
        for (Fragment frag : childManager.getFragments()) {
            if (frag instanceof BrowserFragment) {
                tx.remove(frag);
            }
        }
        tx.commitNow();

        PrivacyBrowserViewModel vm = (PrivacyBrowserViewModel) viewModel;
        // Tab restoration runs on the view model's I/O executor, so it may finish after initViews
        // has returned.
        PrivacyBrowserViewModel.IO_EXECUTOR.execute(new SavedTabsRestorer(vm,(byte) 1));
    }

    @Override
    public final void afterViewBinding() {}

    /**
     * Thirteen view-model streams are observed with this Activity as lifecycle owner. Each one
     * goes through an ObserverWrapper around a PrivacyBrowserAction with its own selector byte,
     * from 0 to 12, so observation stops when the Activity is destroyed.
     */
    @Override
    public final void observeViewModel() {
        ((PrivacyBrowserViewModel) viewModel).tabSwitchEvent.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 4),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).navigationState.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 11),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).tabCountData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 12),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).currentUrlData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 0),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).loadingData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 1),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).progressData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 2),(byte) 4, false));

        // Event-bus channels are looked up by string key, and these key strings are the only link
        // to whatever posts on them. ResultObserver selectors 0 to 2 tell the three channels
        // apart.
        EventBusProvider.bus.get("browser_open_background").observe(this, new ResultObserver(this,(byte) 0));
        EventBusProvider.bus.get("browser_search_engine_changed").observe(this, new ResultObserver(this,(byte) 1));
        EventBusProvider.bus.get("browser_clear_cache_now").observe(this, new ResultObserver(this,(byte) 2));

        ((PrivacyBrowserViewModel) viewModel).newTabEvent.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 3),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).tabsUpdatedEvent.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 5),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).errorEvent.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 6),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).closeAllEvent.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 7),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).titleData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 8),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).faviconData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 9),(byte) 4, false));
        ((PrivacyBrowserViewModel) viewModel).securityData.observe(this, new ObserverWrapper(new PrivacyBrowserAction(this,(byte) 10),(byte) 4, false));    }

    @Override
    public final void setupListeners() {
        ((BrowserBinding) binding).ivHome.setOnClickListener(clickListener);
        ((BrowserBinding) binding).ivPrevious.setOnClickListener(clickListener);
        ((BrowserBinding) binding).ivNext.setOnClickListener(clickListener);
        ((BrowserBinding) binding).flPageCount.setOnClickListener(clickListener);
        ((BrowserBinding) binding).ivBack.setOnClickListener(clickListener);
        ((BrowserBinding) binding).ivWebReload.setOnClickListener(clickListener);
        ((BrowserBinding) binding).ivMenu.setOnClickListener(clickListener);

        // This SearchFocusCallback is a separate instance from the one given to the search field
        // in initViews.
        SearchFocusCallback keyboardCallback = new SearchFocusCallback(
                this);
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS is cleared if it is set, before the visible height is measured
        // below.
        boolean drawsUnderBars = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0;
        if (drawsUnderBars) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        View contentView = window.findViewById(android.R.id.content);
        // The listener starts from the visible height measured now, kept in a one-element array
        // that the listener can overwrite.
        final KeyboardVisibilityListener listener = new KeyboardVisibilityListener(
                window, this, new int[]{KeyboardUtils.measureVisibleHeight(window, this)}, keyboardCallback,(byte) 0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Storing the listener under tag -8 is what lets onDestroy find it and remove it from the
        // view tree.
        contentView.setTag(-8, listener);
    }
}

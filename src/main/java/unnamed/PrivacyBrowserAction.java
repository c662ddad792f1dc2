/*
 * Routes callbacks from the private browser screen into UI work on PrivacyBrowserActivity. Each
 * instance is bound to one activity and one action code. Several codes manage tab fragments in the
 * R.id.fl_container view through FragmentManager transactions, showing the active tab at RESUMED
 * and holding hidden tabs at STARTED, then emit an event on the activity's
 * PrivacyBrowserViewModel. The other codes update the search field, toolbar, tab counter, toasts
 * and the data-clearing overlay, or show a custom view full screen together with its
 * WebChromeClient.CustomViewCallback.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.airbnb.lottie.LottieAnimationView;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

import java.util.List;

/**
 * The behaviour is chosen by action, and obj is cast to a different type in each case. The caller
 * must pass the type that matches the code. The result is always kotlin.Unit.INSTANCE.
 */
public final class PrivacyBrowserAction implements UnaryFunction {
    /**
     * Any value other than 0 to 11 falls through to the tab-count case.
     */
    public final byte action;
    public final PrivacyBrowserActivity activity;

    public PrivacyBrowserAction(PrivacyBrowserActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Lifecycle caps: the shown tab may reach RESUMED, while hidden tabs are held at STARTED.
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        Lifecycle.State started = Lifecycle.State.STARTED;
        // Stays null unless case 8 finds that the window's decor view is a FrameLayout.
        FrameLayout frameLayout = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PrivacyBrowserActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // obj is the page URL. For about:blank the search field is emptied; in every case
                // the toolbar is then animated and the navigation state refreshed for the URL.
                String str = (String) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (TextUtils.equals(str, "about:blank")) {
                    ((BrowserBinding) activity.binding).etTopSearch.setText("");
                }
                activity.animateToolbar(true);
                activity.updateNavigationState(str);
                break;
            }
            case 1: {
                // The Boolean is not read, and the navigation state is refreshed with null.
                Boolean toolbarVisible = (Boolean) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                activity.updateNavigationState(null);
                break;
            }
            case 2: {
                Boolean show = (Boolean) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                ((BrowserBinding) activity.binding).etTopSearch.setVisibility(View.VISIBLE);
                ((BrowserBinding) activity.binding).etTopSearch.requestFocus();
                // The field is made visible and focused first, so the keyboard opened by
                // DensityUtils.showKeyboard targets it.
                DensityUtils.showKeyboard(activity, ((BrowserBinding) activity.binding).etTopSearch);
                break;
            }
            case 3: {
                // Attaches a new tab in the background: a fragment not yet added is added to the
                // container hidden and capped at STARTED. Failures are only printed, and
                // newTabEvent is still emitted. Nothing runs when the activity is finishing or
                // destroyed, or when obj is null.
                BaseFragment browserFragment = (BrowserFragment) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (!activity.isFinishing() && !activity.isDestroyed() && browserFragment != null) {
                    try {
                        if (!browserFragment.isAdded()) {
                            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.remove(browserFragment);
                            transaction.add(R.id.fl_container, browserFragment);
                            transaction.hide(browserFragment);
                            transaction.setMaxLifecycle(browserFragment, started);
                            transaction.commit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((PrivacyBrowserViewModel) activity.viewModel).newTabEvent.emit(null);
                }
                break;
            }
            case 4: {
                // obj pairs the tab to show (first) with the tab to hide (second, which may be
                // null).
                CachedFile pair = (CachedFile) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (pair != null) {
                    try {
                        BaseFragment activeFragment = (BrowserFragment) pair.first;
                        BaseFragment oldFragment = (BrowserFragment) pair.second;
                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The old tab is hidden and capped at STARTED only if it is attached.
                        if (oldFragment != null && oldFragment.isAdded()) {
                            transaction.hide(oldFragment);
                            transaction.setMaxLifecycle(oldFragment, started);
                        }
                        if (activeFragment.isAdded()) {
                            // While tabsOverlay is visible, an
                            // already added tab stays hidden.
                            if (((BrowserBinding) activity.binding).tabList.getVisibility() != View.VISIBLE) {
                                transaction.show(activeFragment);
                                transaction.setMaxLifecycle(activeFragment, resumed);
                            }
                        } else {
                            // A tab not yet attached is added and shown at RESUMED whatever the
                            // tab list's visibility.
                            transaction.remove(activeFragment);
                            transaction.add(R.id.fl_container, activeFragment);
                            transaction.show(activeFragment);
                            transaction.setMaxLifecycle(activeFragment, resumed);
                        }
                        transaction.commit();
                    } catch (Exception e) {
                        CrashReporterCore crashCore = CrashlyticsHolder.getInstance().crashlyticsCore;
                        long elapsed = System.currentTimeMillis() - crashCore.startTime;
                        crashCore.worker.submit(new LogRecordTask(crashCore, elapsed, "Privacy Browser Crash"));
                    }
                    activity.animateToolbar(true);
                    ((PrivacyBrowserViewModel) activity.viewModel).tabSwitchEvent.emit(null);
                }
                break;
            }
            case 5: {
                // Removes every listed tab in one transaction. tabsUpdatedEvent is emitted only
                // when that commit did not throw, and a null list does nothing.
                List tabs = (List) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (tabs != null) {
                    try {
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        for (BrowserFragment fragment : (Iterable<BrowserFragment>) tabs) {
                            transaction.remove(fragment);
                        }
                        transaction.commit();
                        ((PrivacyBrowserViewModel) activity.viewModel).tabsUpdatedEvent.emit(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 6: {
                // Shows a success or an error toast. A null Boolean throws NullPointerException
                // when unboxed.
                Boolean success = (Boolean) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (success) {
                    AppUtils.showToastWithFlag(activity, 2131886281, true);
                } else {
                    AppUtils.showErrorToastWithIcon(activity, LockApplication.instance.getResources().getString(2131886165));
                }
                break;
            }
            case 7: {
                // Result of clearing data. On success, a BrowserActionRunnable is posted on the
                // root view to run after 1500 ms. On failure, isClearing is reset, the exiting
                // animation is cancelled, its overlay is hidden and an error toast is shown.
                Boolean success = (Boolean) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (success) {
                    ((BrowserBinding) activity.binding).rootView.postDelayed(new BrowserActionRunnable(activity, (byte) 0), 1500L);
                } else {
                    activity.isClearing = false;
                    ((LottieAnimationView) ((BrowserBinding) activity.binding).viewExiting.content).cancelAnimation();
                    ((LinearLayout) ((BrowserBinding) activity.binding).viewExiting.root).setVisibility(View.GONE);
                    AppUtils.showErrorToastWithIcon(activity, activity.getString(2131887397));
                }
                break;
            }
            case 8: {
                // A null pair leaves full-screen mode; otherwise first is the custom view and
                // second its callback.
                CachedFile pair = (CachedFile) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (pair == null) {
                    // Leave fullscreen video mode.
                    try {
                        // Steps in order: the screen may sleep again, full-screen mode is switched
                        // off, and the container is removed from its parent and emptied. Then both
                        // references are dropped, the callback is told the view is hidden, and the
                        // requested orientation is changed last. The callback and keep-screen-on
                        // steps each print and swallow their own exceptions.
                        View view = activity.customView;
                        if (view != null) {
                            view.setKeepScreenOn(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppHelper.setFullScreen(activity, false);
                    View container = activity.fullscreenContainer;
                    ViewParent parent = container != null ? container.getParent() : null;
                    ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (parentGroup != null) {
                        parentGroup.removeView(activity.fullscreenContainer);
                    }
                    ViewGroup fullscreenContainer = activity.fullscreenContainer;
                    if (fullscreenContainer != null) {
                        fullscreenContainer.removeAllViews();
                    }
                    activity.fullscreenContainer = null;
                    activity.customView = null;
                    try {
                        // The callback is read before customViewCallback is cleared below.
                        WebChromeClient.CustomViewCallback callback = activity.customViewCallback;
                        if (callback != null) {
                            callback.onCustomViewHidden();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.customViewCallback = null;
                    activity.setRequestedOrientation(-1);
                } else {
                    Object customView = pair.first;
                    Object customCallback = pair.second;
                    if (activity.customView != null) {
                        // A custom view is already shown: dismiss the new one right away.
                        try {
                            WebChromeClient.CustomViewCallback callback = (WebChromeClient.CustomViewCallback) customCallback;
                            if (callback != null) {
                                callback.onCustomViewHidden();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Entering: the view keeps the screen on and is stored with its callback,
                        // and sensor landscape is requested before the container is built.
                        try {
                            View view = (View) customView;
                            if (view != null) {
                                view.setKeepScreenOn(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.customView = (View) customView;
                        activity.customViewCallback = (WebChromeClient.CustomViewCallback) customCallback;
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        Window window = activity.getWindow();
                        View decorView = window != null ? window.getDecorView() : null;
                        // When the decor view is not a FrameLayout, a container is still created
                        // and given the custom view, but it is never attached to the window.
                        if (decorView instanceof FrameLayout) {
                            frameLayout = (FrameLayout) decorView;
                        }
                        (activity.fullscreenContainer = new FrameLayout(activity)).setBackgroundColor(-16777216);
                        if (frameLayout != null) {
                            frameLayout.addView(activity.fullscreenContainer, new ViewGroup.LayoutParams(-1, -1));
                        }
                        ViewGroup fullscreenContainer = activity.fullscreenContainer;
                        if (fullscreenContainer != null) {
                            fullscreenContainer.addView(activity.customView, new ViewGroup.LayoutParams(-1, -1));
                        }
                        if (frameLayout != null) {
                            frameLayout.requestLayout();
                        }
                        AppHelper.setFullScreen(activity, true);
                    }
                }
                break;
            }
            case 9: {
                // getClass throws NullPointerException on a null Boolean before animateToolbar
                // runs.
                Boolean autoHide = (Boolean) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                autoHide.getClass();
                activity.animateToolbar(autoHide);
                break;
            }
            case 10: {
                // Restores tabs. pair.first lists the fragments, each added hidden at STARTED in
                // one transaction, and pair.second is the index passed to switchToTab only if the
                // commit did not throw. securityData is emitted even after a failure.
                CachedFile pair = (CachedFile) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (pair != null) {
                    try {
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        for (BrowserFragment browserFragment : (Iterable<BrowserFragment>) pair.first) {
                            transaction.add(R.id.fl_container, browserFragment);
                            transaction.hide(browserFragment);
                            transaction.setMaxLifecycle(browserFragment, started);
                        }
                        transaction.commit();
                        ((PrivacyBrowserViewModel) activity.viewModel).switchToTab(((Number) pair.second).intValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((PrivacyBrowserViewModel) activity.viewModel).securityData.emit(null);
                }
                break;
            }
            case 11: {
                // pair.first is a tab and pair.second says whether it is selected. A selected tab
                // is shown, or added if not attached, and capped at RESUMED. An unselected
                // attached tab is hidden at STARTED, and an unselected unattached one commits an
                // empty transaction. There is no try here, so exceptions reach the caller.
                CachedFile pair = (CachedFile) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                if (pair != null) {
                    Object fragment = pair.first;
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    boolean selected = (Boolean) pair.second;
                    if (selected) {
                        if (((BrowserFragment) fragment).isAdded()) {
                            transaction.show((BaseFragment) fragment);
                            transaction.setMaxLifecycle((BaseFragment) fragment, resumed);
                        } else {
                            transaction.remove((BaseFragment) fragment);
                            transaction.add(R.id.fl_container, (BaseFragment) fragment);
                            transaction.setMaxLifecycle((BaseFragment) fragment, resumed);
                        }
                    } else if (((BrowserFragment) fragment).isAdded()) {
                        transaction.hide((BaseFragment) fragment);
                        transaction.setMaxLifecycle((BaseFragment) fragment, started);
                    }
                    transaction.commit();
                    ((PrivacyBrowserViewModel) activity.viewModel).navigationState.emit(null);
                }
                break;
            }
            default: {
                // Any other action code: obj is the tab count. String.valueOf on an Integer uses
                // the Object overload, so null shows the text null.
                Integer count = (Integer) obj;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                ((BrowserBinding) activity.binding).tvTabCount.setText(String.valueOf(count));
                break;
            }
        }
        return unit;
    }
}

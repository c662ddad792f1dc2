/*
 * Screens built on this class get locale wrapping, bar colors and inset padding, event-bus
 * delivery, a one-slot permission flow and the home-screen feedback dialog. onCreate registers
 * with the default EventBus and onDestroy unregisters, so the two calls must stay paired. The test
 * "upgrade user and nav bar turned off" recurs in onCreate, onWindowFocusChanged and the padding
 * helpers, and decides whether bars are hidden and padding is changed. requestPermission stores
 * one callback, and onRequestPermissionsResult later answers it with the first grant result.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.dialog.ThanksFeedbackDialog;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base screen that applies the locale on attach, colors the system bars and hides the navigation
 * bar for upgrade users who have it turned off. It also owns a single pending runtime-permission
 * request, and shows the one-off feedback dialog on the home screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The raw context the framework passed in, kept before LanguageHelper wraps it.
     */
    public Context baseContext;
    /**
     * Callback for the one outstanding permission request. requestPermission replaces it on each
     * call and onRequestPermissionsResult invokes it.
     */
    public Function1 permissionCallback;
    public boolean isPendingWindowFocus;
    /**
     * Request code sent with every permission request. onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    public final byte permissionRequestCode = 100;
    /**
     * One-shot flag that consumeBackPress reads and clears.
     */
    public boolean skipBackPress;
    /**
     * Set by requestPermission before it asks and cleared by onRequestPermissionsResult.
     */
    public boolean isRequestingPermission;
    /**
     * One-shot flag: onCreate resets it and consumeSkipResumeCheck reads and clears it.
     */
    public boolean skipResumeCheck = false;

    /**
     * Created in onResume on the home screen, and dismissed in onDestroy if it is still showing.
     */
    public ThanksFeedbackDialog feedbackDialog;

    public boolean isTransparentStatusBar() {
        return false;
    }

    // Returns false once after the flag was set, clearing it.
    public boolean consumeSkipResumeCheck() {
        if (skipResumeCheck) {
            skipResumeCheck = false;
            return false;
        }
        return true;
    }

    /** Whether the screen hears app events; every screen registers with the event bus in onCreate. */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Read by onOptionsItemSelected: when this returns true, the toolbar home button finishes the
     * screen, and a subclass can return false to keep it open.
     */
    public boolean shouldFinishOnHome() {
        return true;
    }

    /** Whether a return to this screen from the background shows the app's lock (see LockApplication.shouldSkipLock). */
    public boolean isLockRequired() {
        return true;
    }

    /** Set once the screen has sent the user to a system settings page. */
    public boolean sentToSettings;

    public boolean isBackFromSettings() {
        return sentToSettings;
    }

    /** Whether a full-screen ad may be shown over this screen now. */
    public boolean canShowInterstitial() {
        // The default checks only that the screen is neither finishing nor destroyed.
        return isAlive();
    }

    /** Called before the screen opens a page of another app: the return skips the lock once. */
    public void prepareExternalJump() {
        AppLockManager.beforeExternalLaunch(this);
    }

    /**
     * Color resource for the navigation bar, read in onCreate. The status bar uses primary_color
     * whatever this returns.
     */
    public int getPrimaryColor() {
        return R.color.primary_color;
    }

    public void onPrepareWindow() {
    }

    public final boolean isAlive() {
        return !(isDestroyed() || isFinishing());
    }

    /**
     * Decides whether fitStatusBarViewByPadding also adds navigation-bar padding. Subclasses of
     * LockAppActivity return false as well.
     */
    public boolean shouldFitSystemBars() {
        return !(this instanceof LockAppActivity);
    }

    /**
     * Gates the feedback dialog in onResume.
     */
    public boolean isHomeActivity() {
        return this instanceof HomeActivity;
    }

    /**
     * The framework receives a LanguageHelper-wrapped context. If wrapping throws, the raw context
     * is attached instead, and a null context skips wrapping.
     */
    @Override
    public final void attachBaseContext(Context context) {
        this.baseContext = context;
        try {
            if (context != null) {
                super.attachBaseContext(LanguageHelper.wrapContext(context));
            } else {
                super.attachBaseContext(context);
            }
        } catch (Exception ignored) {
            super.attachBaseContext(context);
        }
    }

    /**
     * Reverses fitNavBarViewByPadding under the same API and upgrade-user gates. It subtracts the
     * navigation bar height from the bottom padding and, when the height is fixed, from the height
     * as well.
     */
    public final void clearNavBarViewByPadding(View view) {
        // no need to clear NavBar on older devices
        if (Build.VERSION.SDK_INT < 35) return;

        // onCreate hides the bar for these users, and fitNavBarViewByPadding adds no inset for
        // them, so there is nothing to remove.
        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) return;

        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int currentPaddingBottom = view.getPaddingBottom();
            // only when the bottom padding already includes the NavBar height
            if (currentPaddingBottom >= DisplayHelper.getInstance().getNavigationBarHeight(view.getContext())) {
                int originHeight = layoutParams.height;
                // Negative heights are the MATCH_PARENT and WRAP_CONTENT constants and stay as
                // they are. A fixed 200px view with a 48px bar becomes 152px.
                if (originHeight >= 0) {
                    layoutParams.height  = originHeight - DisplayHelper.getInstance().getNavigationBarHeight(view.getContext());
                }
                // clear padding added for NavBar bottomInset
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() - DisplayHelper.getInstance().getNavigationBarHeight(view.getContext()));
            }
        }
    }

    public void clearStatusBarViewByPadding(View view) {
        // && binds tighter than ||, so the test is (upgrade user with nav bar off) or API 35 and
        // up, the same test fitStatusBarViewByPadding uses.
        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this) || Build.VERSION.SDK_INT >= 35) {
            // Throws NullPointerException for a null view before the try block can swallow
            // anything.
            view.getClass();
            try {
                // Above API 35 the removed amount is the inset recorded in the tag, not the
                // current status bar height. Clearing the tag makes a second call do nothing.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // undo the inset recorded in the view tag
                    Object appliedInset = view.getTag(R.id.tag_status_bar_applied);
                    if (appliedInset != null) {
                        int inset = (int) appliedInset;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams.height >= 0) layoutParams.height -= inset;
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() - inset, view.getPaddingRight(), view.getPaddingBottom());
                        view.setTag(R.id.tag_status_bar_applied, null);
                    }
                } else {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    int currentPaddingTop = view.getPaddingTop();
                    // only when the top padding already includes the statusBar height
                    if (currentPaddingTop >= DisplayHelper.getInstance().getStatusBarHeight(view.getContext())) {
                        int originHeight = layoutParams.height;
                        if (originHeight >= 0) {
                            layoutParams.height = originHeight - DisplayHelper.getInstance().getStatusBarHeight(view.getContext());
                        }
                        // clear padding added for statusBar topInset
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() - DisplayHelper.getInstance().getStatusBarHeight(view.getContext()), view.getPaddingRight(), view.getPaddingBottom());
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Runs whichever status-bar branch was taken. The navigation-bar undo applies its own
        // gates.
        clearNavBarViewByPadding(view);
    }

    public final void fitNavBarViewByPadding(View view) {
        // no need to fit NavBar on older devices
        if (Build.VERSION.SDK_INT < 35) return;

        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) return;

        if (view != null) {
            DisplayHelper.addNavigationBarPadding(view);
        }
    }

    /**
     * Uses the same grouped condition as clearStatusBarViewByPadding, so a later clear removes
     * what was added here.
     */
    public void fitStatusBarViewByPadding(View view) {
        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this) || Build.VERSION.SDK_INT >= 35) {
            // Null check that throws NullPointerException for a null view.
            view.getClass();
            DisplayHelper.addStatusBarPadding(view);
        }
        // LockAppActivity never gets navigation bar padding.
        if (shouldFitSystemBars()) {
            fitNavBarViewByPadding(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PageTracker.trackPage(this);
        LanguageHelper.applyLocale(this);
        // The cast requires the application class to be LockApplication, or this throws
        // ClassCastException.
        LockApplication.instance = (LockApplication) getApplicationContext();
        skipResumeCheck = false;
        // EventBus only accepts classes with a @Subscribe method, which onEventMainThread
        // supplies. The unregister in onDestroy balances this call.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        getWindow().setStatusBarColor(getResources().getColor(R.color.primary_color));
        // The status bar is always primary_color, while the navigation bar takes getPrimaryColor
        // so a subclass can recolor only that bar.
        getWindow().setNavigationBarColor(getResources().getColor(getPrimaryColor()));
        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {
            DisplayHelper.setNavigationBarVisible(this, false);
            // On API 35 and up, both values of the bar style are set to white, then WindowUtils
            // sets the window color from primary_color.
            if (Build.VERSION.SDK_INT >= 35) {
                int backgroundColor = ColorResolver.resolve(this, R.color.white);
                StatusBarStyle statusBarStyle = new StatusBarStyle(backgroundColor, backgroundColor, 2, BarContrast.AUTO);
                ActivityStyler.apply(this, statusBarStyle, 2);
                Window window = getWindow();
                WindowUtils.setColor(window, R.color.primary_color);
            }
        }
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // The dialog is dismissed before super.onDestroy so it does not outlive its window. The
        // reference is cleared only when it was showing.
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
            feedbackDialog = null;
        }

        super.onDestroy();
    }

    /**
     * Always returns true, so no menu item reaches the framework's default handling. Only the home
     * button acts.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        var menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            if (shouldFinishOnHome()) {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LockApplication.showFeedback && isHomeActivity()) {
            feedbackDialog = new ThanksFeedbackDialog(this, R.style.BottomSheetDialog);
            feedbackDialog.show();
            // Clearing the global flag means only the first home-screen resume shows the dialog.
            // Later resumes and other screens skip it.
            LockApplication.showFeedback = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        throw null;
    }

    /**
     * The pending flag is cleared for every result. The callback runs only for
     * permissionRequestCode with a non-empty array, and it gets TRUE when the first entry equals 0
     * (PERMISSION_GRANTED), otherwise FALSE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        isRequestingPermission = false;
        if (requestCode == permissionRequestCode && grantResults.length != 0) {
            Function1 callback = permissionCallback;
            if (callback != null) {
                callback.invoke(Boolean.valueOf(grantResults[0] == 0));
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Repeats the hide from onCreate on each focus gain or loss.
        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {
            DisplayHelper.setNavigationBarVisible(this, false);
        }
    }

    /**
     * One-shot: returns false once after skipBackPress is set and clears the flag, otherwise
     * returns true.
     */
    public boolean consumeBackPress() {
        if (skipBackPress) {
            skipBackPress = false;
            return false;
        }
        return true;
    }

    public final void requestPermission(int type, Function1 callback) {
        // Drops any earlier callback, so only the latest request gets an answer.
        this.permissionCallback = null;
        if (AppHelper.hasPermission(type, this)) {
            // Already held: the callback is answered at once and nothing is stored.
            callback.invoke(Boolean.TRUE);
            return;
        }
        this.isRequestingPermission = true;
        this.permissionCallback = callback;
        // Type 2 on API 30 and up is answered FALSE at once, and the system is never asked.
        boolean isStateError = type == 2 && Build.VERSION.SDK_INT >= 30;
        if (isStateError) {
            callback.invoke(Boolean.FALSE);
        } else {
            // Asks for a single permission whose name comes from AppHelper for this type. The
            // answer arrives in onRequestPermissionsResult.
            ActivityCompatHelper.requestPermissions(this, new String[]{AppHelper.getPermissionName(type, this)}, this.permissionRequestCode);
        }
    }
}

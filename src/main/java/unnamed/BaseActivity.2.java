package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.dialog.ThanksFeedbackDialog;

/**
 * Base for app screens: applies locale, bar colours and inset padding, stays registered with
 * EventBus while alive, and shows the one-off feedback dialog on the home screen.
 */
public abstract class BaseActivity extends HostActivity2 {
    public boolean skipResumeCheck = false;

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

    public boolean shouldFinishOnHome() {
        return true;
    }

    public int getPrimaryColor() {
        return R.color.primary_color;
    }

    public void onPrepareWindow() {
    }

    /**
     * True until the activity starts finishing or is destroyed.
     */
    public final boolean isAlive() {
        return !(isDestroyed() || isFinishing());
    }

    public boolean shouldFitSystemBars() {
        return !(this instanceof LockAppActivity);
    }

    public boolean isHomeActivity() {
        return this instanceof HomeActivity;
    }

    /**
     * Wraps the base context for the app locale; if wrapping throws, the plain context is attached
     * so the activity can still start.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        try {
            if (newBase != null) {
                super.attachBaseContext(LanguageHelper.wrapContext(newBase));
                return;
            }
            super.attachBaseContext(newBase);
        } catch (Throwable e) {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Navigation bar padding applies only on API 35 and above, and not for upgrade users whose
     * navigation bar is hidden.
     */
    public void fitNavBarViewByPadding(View view) {
        if (Build.VERSION.SDK_INT >= 35 && (!AppLockManager.getInstance(this).isUpgradeUser(this)
                    || ConfigUtils.shouldShowNavBar(this))) {
            DisplayHelper.addNavigationBarPadding(view);
        }
    }

    /**
     * Status bar padding applies when an upgrade user's navigation bar is hidden, or on API 35 and
     * above; LockAppActivity never gets navigation bar padding.
     */
    public void fitStatusBarViewByPadding(View view) {
        if ((AppLockManager.getInstance(this).isUpgradeUser(this)
                && !ConfigUtils.shouldShowNavBar(this))
                    || Build.VERSION.SDK_INT >= 35) {
            DisplayHelper.addStatusBarPadding(view);
        }

        if (shouldFitSystemBars()) {
            fitNavBarViewByPadding(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageTracker.trackPage(this);

        // A failure in any step is only logged, so the later steps, including EventBus
        // registration, are then skipped.
        try {
            DisplayHelper.getInstance().setStatusBarColor(this, R.color.primary_color);
            DisplayHelper.getInstance().setNavigationBarColor(this, getPrimaryColor());

            LanguageHelper.applyLocale(this);

            LockApplication.instance = this.getApplicationContext();
            skipResumeCheck = false;

            if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {
                DisplayHelper.setNavigationBarVisible(this, false);
                if (Build.VERSION.SDK_INT >= 35) {
                    int color = ColorResolver.resolve(this, R.color.white);
                    ActivityStyler.apply(this, new StatusBarStyle(color, color, 2, BarContrast.AUTO), 2);
                }
            }

            if (shouldFitSystemBars()) {
                ResultChecker.applyWindowColor(getWindow(), getPrimaryColor());
            }

            // Guarded so the same instance is never registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered first, so the screen stops receiving events before teardown.
        EventBus.getDefault().unregister(this);

        // A dialog that is still showing is dismissed so its window does not outlive the activity.
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
            feedbackDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled; Up finishes the screen only when shouldFinishOnHome
        // allows it.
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
        // Shown once: only the home screen consumes the shared flag, and it is cleared after
        // showing.
        if (LockApplication.showFeedback && isHomeActivity()) {
            feedbackDialog = new ThanksFeedbackDialog(this, R.style.BottomSheetDialog);
            feedbackDialog.show();
            LockApplication.showFeedback = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both focus gain and loss, but only for upgrade users whose navigation bar is
        // hidden.
        if ((AppLockManager.getInstance(this).isUpgradeUser(this)
                && !ConfigUtils.shouldShowNavBar(this))) {
            ThreadUtils.postDelayed(new DispatchRunnable2(this, (byte) 11), 100L);
        }
    }
}

/*
 * Drives the app locker's settings screen. onCreate builds the toolbar, the search bar, the ad or
 * subscription entry and the solve-problem text. The five collapsible sections stay as ViewStubs
 * until the first onWindowFocusChanged or onNewIntent inflates them and runs initSettingsViews and
 * then refreshSettings. From then on, onResume re-syncs switches and labels from storage, and the
 * single onClick dispatcher flips switches, stores them in LockPrefs or VaultPreferences, opens
 * dialogs, popups or other screens, and logs analytics. EventBus handlers and the main-looper
 * MessageRouter bring in delayed or outside updates, and lockViewStub doubles as the "sections
 * inflated" flag that most handlers check first.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import unnamed.StringUtils;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.ads.IabLife;
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.view.ReLockOptionPopup;
import applock.lockapps.fingerprint.password.locker.view.RemoveAdView;

import com.airbnb.lottie.LottieAnimationView;
import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyDeviceAdminDialog;
import com.zennolix.common.dialog.CommonBottomSheetDialog;
import com.zennolix.common.dialog.ThanksFeedbackDialog;
import com.zennolix.common.view.CusEditText;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.DeviceAdminConfirmDialog;

import java.nio.charset.Charset;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActionAdapter;
import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AppDialog;
import unnamed.AppLockManager;
import unnamed.LockPrefs;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.AppUpdateClient;
import unnamed.CallbackBridge;
import unnamed.IntegrityChecker;
import java.nio.charset.StandardCharsets;
import unnamed.CloseSettingsEvent;
import unnamed.ConfigUtils;
import unnamed.DebugLog;
import unnamed.DelayedTask;
import unnamed.DensityUtils;
import unnamed.DeviceAdminCodecHelper;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.ShowListener;
import unnamed.DispatchingClickListener;
import unnamed.DisplayHelper;
import unnamed.FeatureSearchView;
import unnamed.FeatureRequestSentEvent;
import unnamed.GradientSpan;
import unnamed.Holder;
import unnamed.IabResult;
import unnamed.InstallStateListenerImpl;
import unnamed.LauncherIconManager;
import unnamed.LanguageHelper;
import unnamed.LockInfo;
import unnamed.LockLayoutHelper;
import unnamed.LockServiceController;
import unnamed.MenuRefreshEvent;
import unnamed.MessageRouter;
import unnamed.MultiCallbackAdapter;
import unnamed.MultiDelegate;
import unnamed.NotificationHelper;
import unnamed.PermissionGuide;
import unnamed.PermissionResultEvent;
import unnamed.PopupShowCallback;
import unnamed.Preconditions2;
import unnamed.PurchaseStateEvent;
import unnamed.RateHelper;
import unnamed.TaggedDelegate;
import unnamed.RemoveAdClickListener;
import unnamed.RequestFeatureDialog;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ActionClickListener2;
import unnamed.AppLoadTask;
import unnamed.UpgradeSettings;
import unnamed.AdManager2;
import unnamed.SettingsAdPresenter;
import unnamed.SettingsRefreshRunnable;
import unnamed.SettingsRunnable;
import unnamed.ShareHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SettingsSubscriptionCallback;
import unnamed.TaggedAction;
import kotlinx.coroutines.CoroutineScope;
import unnamed.TextChangeDispatcher;
import unnamed.ThreadUtils;
import unnamed.TitleHeightPreDrawListener;
import unnamed.TypedWrapper;
import unnamed.AdHelper2;
import unnamed.UpdateCheckCallback;
import unnamed.UpgradeManager;
import unnamed.VaultPreferences;
import unnamed.DialogClickHandler;

/**
 * One click listener serves every row, section header and search control registered in this class,
 * and onClick tells them apart by view id. Adding a row therefore needs both a new id branch in
 * onClick and a setOnClickListener(this) call where the view is looked up.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    public static final String      TAG                    = "SettingsActivity";
    /**
     * Keys of boolean intent extras read in readIntentExtras. When any of the seven source flags
     * is true, the screen was opened for a specific setting: onCreate then skips the entry ad and
     * message 14 is scheduled.
     */
    public static final String      EXTRA_FROM_FAKE_ICON   = StringUtils.decodeString("", "");
    /** Same as EXTRA_FROM_FAKE_ICON. */
    public static final String      extraFromFakeIcon      = EXTRA_FROM_FAKE_ICON;
    public static final String      EXTRA_FROM_LOCK_SCREEN = StringUtils.decodeString("", "");
    public static final String      EXTRA_FROM_PASSWORD    = StringUtils.decodeString("", "");
    public static final String      EXTRA_FROM_LOCK_GROUP  = StringUtils.decodeString("", "");
    public static final String      EXTRA_FROM_RELOCK      = StringUtils.decodeString("", "");
    public static final String      EXTRA_FROM_VIBRATION   = StringUtils.decodeString("", "");
    public static final String      EXTRA_FROM_ADMIN       = StringUtils.decodeString("", "");
    /**
     * Read only in onCreate, where a true value reveals the update-version row. It is not one of
     * the flags that make up hasIntentFlag.
     */
    public static final String      EXTRA_SHOW_UPDATE      = StringUtils.decodeString("", "");
    /**
     * This field, languageDialog and applyPermissionDialog are dismissed and set to null by
     * dismissDialogs. Each may therefore be null whenever its dialog was never opened or the
     * screen is being torn down.
     */
    public              ApplyDeviceAdminDialog deviceAdminDialog;
    public              RelativeLayout   searchLayout;
    public              AppDialog   languageDialog;
    public              RelativeLayout   searchEmptyLayout;
    /**
     * Rebuilt on every click of the relock row; consumeSkipResumeCheck dismisses whichever
     * instance is stored here.
     */
    public              ReLockOptionPopup relockOptionPopup;
    public              RelativeLayout   searchFeatureLayout;
    /**
     * The from* flags mirror the extras of the latest intent passed to readIntentExtras and are
     * overwritten on each such call.
     */
    public              boolean          fromFakeIcon;
    public              ImageView        clearKeywordIcon;
    public              boolean          fromLockScreen;
    public              CusEditText      searchEditText;
    public              boolean          fromPassword;
    public              FeatureSearchView searchController;
    public              boolean          fromLockGroup;
    public              boolean          fromRelock;
    public              boolean          fromAdmin;
    public              boolean          fromVibration;
    /**
     * True when any from* flag is set. In onCreate it suppresses AdHelper2.showAd, and after each
     * readIntentExtras call it triggers message 14 on uiHandler 100 ms later.
     */
    public              boolean          hasIntentFlag;
    public              RemoveAdView     removeAdView;
    public              IabLife          iabLife;
    public              DeviceAdminConfirmDialog deviceAdminConfirmDialog;
    /**
     * Created in onCreate only when DensityUtils.isAppInstalled returns true, so every use checks
     * it for null. onDestroy clears its handler and unregisters its install listener.
     */
    public              SettingsAdPresenter updateHelper;
    /**
     * Built early in onCreate. Its target is cast to the CoroutineScope passed to update checks,
     * and onDestroy cancels that scope.
     */
    public              MultiCallbackAdapter adHelper;
    /**
     * Null until onWindowFocusChanged or onNewIntent inflates the section stubs. While it is null,
     * onClick returns at once and refreshSettings skips its section work, because the section
     * views and switches do not exist yet.
     */
    public              ViewStub         lockViewStub;
    public              ImageView        featureHotDot;
    public              ImageView        notificationHotDot;
    public              ImageView        screenDownHotDot;
    public              ImageView        lockScreenHotDot;
    public              ConstraintLayout helpLayoutContent;
    public              ConstraintLayout advancedLayoutContent;
    public              ConstraintLayout otherLayoutContent;
    public              ConstraintLayout lockLayoutContent;
    public              ConstraintLayout customizationLayoutContent;
    public              TextView         lockLayoutDesc;
    public              Toolbar          toolbar;
    public              TextView         helpLayoutDesc;
    public              NestedScrollView scrollView;
    public              TextView         advancedLayoutDesc;
    public              View             relockOptionArrow;
    public              TextView         otherLayoutDesc;
    public              View             solveProblemLayout;
    public              TextView         solveProblemDesc;
    public              View             languageOptionsLayout;
    public              TextView         customizationLayoutDesc;
    public              View             relockOptionLayout;
    public              ImageView        lockFoldIcon;
    public              TextView         relockOptionTip;
    public              ImageView        advancedFoldIcon;
    public              TextView         fakeIconAppName;
    public              ImageView        helpFoldIcon;
    public              View             shareFriendsLayout;
    public              ImageView        otherFoldIcon;
    public              View             rateUsLayout;
    public              ImageView        solveProblemWarning;
    public              View             randomKeyboardLayout;
    public              ImageView        customizationFoldIcon;
    public              View             policyLayout;
    public              TextView         passwordLayoutTitle;
    public              View             hidePatternsLayout;
    public              TextView         fakeLayoutTitle;
    public              View             updateVersionLayout;
    public              TextView         solveProblemSubtitle;
    public              SwitchCompat     hidePatternsSwitch;
    public              LinearLayout     passwordLayoutRoot;
    public              SwitchCompat     enableLockSwitch;
    public              RelativeLayout   subscriptionLayout;
    public              SwitchCompat     inputVibrationSwitch;
    public              ConstraintLayout fakeCrashLayout;
    public              SwitchCompat     screenDownSwitch;
    public              ConstraintLayout lockGroupLayout;
    public              SwitchCompat     randomKeyboardSwitch;
    public              ImageView        passwordNewIcon;
    public              SwitchCompat     uninstallProtectionSwitch;
    public              ImageView        fakeCrashImage;
    public              SwitchCompat     lockNewAppSwitch;
    public              ImageView        lockGroupImage;
    public              SwitchCompat     notificationSwitch;
    public              SubscriptionLife subscriptionLife;
    public              ApplyPermissionDialog applyPermissionDialog;
    /**
     * Set when onActivityResult sees device admin become active. onResume clears it and calls
     * LauncherIconManager.onAdminActivated exactly once for that grant.
     */
    public              boolean          pendingRestart         = false;
    /**
     * Turned true by refreshSettings once the sections are inflated, and false again from onPause.
     */
    public              boolean          isResumed              = false;
    /**
     * Set in onCreate and cleared by the first onCreateOptionsMenu. The search-icon animation
     * therefore plays once per creation, even when MenuRefreshEvent rebuilds the menu later.
     */
    public              boolean          pendingSearchAnimation = false;
    /**
     * Set by the startActivity override and consumed in refreshSettings. That method logs one
     * analytics event only when both the lock-group row and the lock section content are visible,
     * and keeps the flag pending until then.
     */
    public              boolean          pendingLaunchCheck     = false;
    /**
     * Receives the delayed what codes 10, 14 and 24 sent from this class. It is constructed with
     * the main looper.
     */
    public final        MessageRouter    uiHandler              = new MessageRouter(this, Looper.getMainLooper(), (byte) 24);

    /**
     * Sets the skipResumeCheck flag inherited from BaseActivity before showing the thanks sheet.
     * consumeSkipResumeCheck below overrides the base handling of that flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeatureRequestSentEvent event) {
        skipResumeCheck = true;
        int feedbackType = RequestFeatureDialog.DEFAULT_VALUE;
        new ThanksFeedbackDialog(this, R.style.BottomSheetDialog).show();
    }

    /**
     * Makes onCreateOptionsMenu run again, which re-reads the search red-dot preference and the
     * rate-us state and rebuilds both action views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MenuRefreshEvent event) {
        supportInvalidateOptionsMenu();
    }

    /**
     * Either outcome posts a SettingsRunnable after 200 ms. Only its tag differs: 0 when the
     * permission was granted and 1 otherwise, so the follow-up work lives in that runnable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionResultEvent event) {
        if (event.granted) {
            ThreadUtils.postDelayed(new SettingsRunnable(this, (byte) 0), 200L);
            return;
        }
        ThreadUtils.postDelayed(new SettingsRunnable(this, (byte) 1), 200L);
    }

    /**
     * The isFinishing check stops a repeated event from calling finish a second time while the
     * activity is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseSettingsEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Gives a view the same start and end margin when its layout params are margin params; a null
     * view or other param types are ignored. setLayoutParams runs only when a margin differs. For
     * example, a margin of 20 with start 20 and end 20 requests no new layout, while a start of 0
     * triggers one.
     */
    public static void applyHorizontalMargin(int margin, View view) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (params.getMarginStart() != margin || params.getMarginEnd() != margin) {
                params.setMarginStart(margin);
                params.setMarginEnd(margin);
                view.setLayoutParams(params);
            }
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Resets the password and fake-icon titles, the password description and the app-name view to
     * WRAP_CONTENT. It then hands all four to a TitleHeightPreDrawListener on passwordLayoutRoot,
     * so the listener sees their natural heights at the next draw. The method does nothing until
     * passwordLayoutRoot and both title fields are assigned.
     */
    public final void adjustTitleHeights() {
        if (passwordLayoutRoot != null && passwordLayoutTitle != null && fakeLayoutTitle != null) {
            View passwordDesc = findViewById(R.id.password_layout_desc);
            View appName = findViewById(R.id.fake_icon_app_name);
            View[] views = {passwordLayoutTitle, fakeLayoutTitle, passwordDesc, appName};
            for (View item : views) {
                ViewGroup.LayoutParams params = item.getLayoutParams();
                // Only views whose height is not already WRAP_CONTENT get new params, so repeated
                // calls request no layout for unchanged views.
                if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    item.setLayoutParams(params);
                }
            }
            passwordLayoutRoot.getViewTreeObserver()
                    .addOnPreDrawListener(new TitleHeightPreDrawListener(this, passwordDesc, appName, views));
        }
    }

    /**
     * Moves the horizontal inset between the content and the two purchase buttons. On a tablet the
     * content gets cm_dp_24 padding on both sides and the buttons get zero margin. On other
     * devices the content has no side padding and the buttons get cm_dp_20 margins. Top and bottom
     * padding are left as they are.
     */
    public final void updateContentPadding() {
        View contentLayout = findViewById(R.id.settings_content);
        if (contentLayout == null)
            return;
        final boolean wideLayout = DisplayHelper.isTablet(this);
        final int sidePadding = wideLayout ? getResources().getDimensionPixelSize(R.dimen.cm_dp_24) : 0;
        contentLayout.setPadding(sidePadding, contentLayout.getPaddingTop(), sidePadding, contentLayout.getPaddingBottom());

        final int buttonMargin = wideLayout ? 0 : getResources().getDimensionPixelSize(R.dimen.cm_dp_20);
        View subscriptionButton = findViewById(R.id.subscription_layout);
        applyHorizontalMargin(buttonMargin, subscriptionButton);

        // RemoveAdView's margin is applied to its first child rather than to the view itself, and
        // only when it has at least one child.
        ViewGroup removeAdGroup = (ViewGroup) findViewById(R.id.remove_ad_view);
        if (removeAdGroup != null && removeAdGroup.getChildCount() > 0) {
            applyHorizontalMargin(buttonMargin, removeAdGroup.getChildAt(0));
        }
    }

    /**
     * Shows the solve-problem row when a required permission is missing or auto-start applies, and
     * hides it otherwise. In debug mode with the stored debug flag true, the check is skipped and
     * the row is shown. Example: outside debug mode, with the permission required, accessibility
     * granted and overlay missing, the row is visible; with nothing required and no auto-start, it
     * is gone. Each time the row ends visible, one analytics event is logged.
     */
    public final void updateSolveProblemVisibility() {
        if (AppLockManager.getInstance(this).isDebugMode() ? !LockPrefs.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false) : true) {
            boolean showPermissionSolve = PermissionGuide.getInstance().isPermissionRequired()
                    && (!PermissionGuide.getInstance().isAccessibilityGranted() || !PermissionGuide.getInstance().isOverlayGranted(this));
            boolean showAutoStartSolve = PermissionGuide.getInstance().hasAutoStartPermission();
            if (!showPermissionSolve && !showAutoStartSolve) {
                solveProblemLayout.setVisibility(View.GONE);
                return;
            }
        }
        solveProblemLayout.setVisibility(View.VISIBLE);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    /**
     * Reads the launcher-icon entry currently in use and shows it in the fake-icon row. Type 1
     * leaves the image as it is and shows a fixed string; any other type shows the entry's icon
     * and label. Title heights are then recalculated for the new text. A null entry leaves the row
     * untouched, and any exception is only printed.
     */
    public final void loadFakeIconInfo() {
        try {
            LockInfo info = LauncherIconManager.getInstance().findCurrentItem(this);
            if (info != null) {
                if (info.type == 1) {
                    fakeIconAppName.setText(getString(2131886409));
                } else {
                    ((ImageView) findViewById(R.id.setting_fake_icon)).setImageResource(info.iconRes);
                    fakeIconAppName.setText(info.getLabel());
                }
                adjustTitleHeights();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves search mode: empties the query, restores the toolbar, hides the search panel and the
     * keyboard, and resets the controller's filter to an empty query. refreshSettings runs last so
     * the settings list reflects stored values again.
     */
    public final void clearSearch() {
        searchEditText.setText("");
        toolbar.setVisibility(View.VISIBLE);
        clearKeywordIcon.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        FeatureSearchView controller = searchController;
        if (controller != null) {
            controller.applySearchFilter("");
        }
        DensityUtils.hideKeyboard(searchEditText);
        refreshSettings();
    }

    /**
     * Called from onCreate and onNewIntent. A null intent keeps the previous flags; otherwise
     * every flag is rewritten, with absent extras read as false. When any flag is set, message 14
     * is posted 100 ms later.
     */
    public final void readIntentExtras(Intent intent) {
        if (intent != null) {
            fromFakeIcon =
                    intent.getBooleanExtra(EXTRA_FROM_FAKE_ICON, false);
            fromLockScreen = intent.getBooleanExtra(EXTRA_FROM_LOCK_SCREEN, false);
            fromPassword = intent.getBooleanExtra(EXTRA_FROM_PASSWORD, false);
            fromLockGroup = intent.getBooleanExtra(EXTRA_FROM_LOCK_GROUP, false);
            fromRelock = intent.getBooleanExtra(EXTRA_FROM_RELOCK, false);
            fromAdmin = intent.getBooleanExtra(EXTRA_FROM_ADMIN, false);
            fromVibration = intent.getBooleanExtra(EXTRA_FROM_VIBRATION, false);
            hasIntentFlag = fromFakeIcon || fromLockScreen
                    || fromPassword || fromLockGroup || fromRelock
                    || fromAdmin || fromVibration;
            if (hasIntentFlag) {
                uiHandler.sendEmptyMessageDelayed(14,
                        100L);
            }
        }
    }

    /**
     * Chooses which lock-style options apply to the current password type. Knock code hides both
     * the hide-patterns and random-keyboard rows. Pattern shows only hide-patterns. PIN, and any
     * other type, shows only random keyboard and syncs its switch. Runs from initSettingsViews and
     * on each later window focus change; exceptions are only printed.
     */
    public final void refreshLockStatus() {
        try {
            if (AppLockManager.getInstance(this).isKnockCodePassword()) {
                hidePatternsLayout.setVisibility(View.GONE);
                randomKeyboardLayout.setVisibility(View.GONE);
            } else if (AppLockManager.getInstance(this).isPatternPassword()) {
                hidePatternsLayout.setVisibility(View.VISIBLE);
                randomKeyboardLayout.setVisibility(View.GONE);
            } else if (AppLockManager.getInstance(this).isPinPassword()) {
                hidePatternsLayout.setVisibility(View.GONE);
                randomKeyboardLayout.setVisibility(View.VISIBLE);
                randomKeyboardSwitch.setChecked(AppLockManager.getInstance(this).isRandomKeyboard());
            } else {
                hidePatternsLayout.setVisibility(View.GONE);
                randomKeyboardLayout.setVisibility(View.VISIBLE);
                randomKeyboardSwitch.setChecked(AppLockManager.getInstance(this).isRandomKeyboard());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the rows inside the inflated section stubs, so it must run after inflation and before
     * refreshSettings uses the same fields. Everything shares one try block: an exception on one
     * row leaves the later fields null and the remaining rows unwired, with only a stack trace
     * printed.
     */
    public final void initSettingsViews() {
        try {
            // In right-to-left layouts the vibration icon is mirrored around its vertical axis.
            if (LanguageHelper.isLayoutRtl(this)) {
                findViewById(R.id.input_vibration_icon).setRotationY(180.0F);
            }

            findViewById(R.id.enable_lock_layout).setOnClickListener(this);
            enableLockSwitch = (SwitchCompat) findViewById(R.id.enable_lock_sc);
            // Switches start from AppLockManager values here, and refreshSettings re-syncs them on
            // each resume.
            enableLockSwitch.setChecked(AppLockManager.getInstance(this).isLockEnabled());
            ((TextView) findViewById(R.id.lock_status_tip)).setText(getString(2131886184, getString(2131886186)));

            findViewById(R.id.input_vibration_layout).setOnClickListener(this);
            inputVibrationSwitch = (SwitchCompat) findViewById(R.id.input_vibration_sc);
            inputVibrationSwitch.setChecked(AppLockManager.getInstance(this).isInputVibrationEnabled());

            relockOptionLayout = findViewById(R.id.relock_option_layout);
            relockOptionLayout.setOnClickListener(this);
            relockOptionArrow = findViewById(R.id.relock_option_arrow);
            relockOptionTip = (TextView) findViewById(R.id.relock_option_tip);

            findViewById(R.id.fake_icon_layout).setOnClickListener(this);

            findViewById(R.id.uninstall_protection_layout).setOnClickListener(this);
            uninstallProtectionSwitch = (SwitchCompat) findViewById(R.id.uninstall_protection_sc);
            // This switch shows whether the app is an active device admin, not a stored
            // preference.
            boolean isAdminEnabled = DeviceAdminCodecHelper.isAdminActive(this);
            uninstallProtectionSwitch.setChecked(isAdminEnabled);

            findViewById(R.id.lock_new_app_layout).setOnClickListener(this);
            lockNewAppSwitch = (SwitchCompat) findViewById(R.id.lock_new_app_sc);
            lockNewAppSwitch.setChecked(AppLockManager.getInstance(this).isLockNewAppEnabled());

            languageOptionsLayout = findViewById(R.id.language_options_layout);
            languageOptionsLayout.setOnClickListener(this);
            ((TextView) findViewById(R.id.language_options_result)).setText(LanguageHelper.getLanguageName(this));

            shareFriendsLayout = findViewById(R.id.share_friends_layout);
            shareFriendsLayout.setOnClickListener(this);

            rateUsLayout = findViewById(R.id.rate_us_layout);
            // For Indonesian the rate row is hidden, though it still receives the click listener.
            if (LanguageHelper.isIndonesian(this)) {
                rateUsLayout.setVisibility(View.GONE);
            }
            rateUsLayout.setOnClickListener(this);

            policyLayout = findViewById(R.id.policy_layout);
            policyLayout.setOnClickListener(this);

            ((TextView) findViewById(R.id.version_layout_info))
                    .setText(String.format(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), ""));
            findViewById(R.id.version_layout).setOnClickListener(this);

            notificationHotDot = (ImageView) findViewById(R.id.icon_notification_point);
            // Red dots default to shown until their row is clicked; onClick then writes false
            // under the same key.
            if (LockPrefs.getInstance().readBoolean(this, "is_show_setting_notification_red", true)) {
                notificationHotDot.setVisibility(View.VISIBLE);
            }
            notificationSwitch = (SwitchCompat) findViewById(R.id.notification_sw);
            findViewById(R.id.notification_layout).setOnClickListener(this);

            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));

            // The update check starts only when the presenter exists. adHelper must already be
            // built, which onCreate does before any stub can be inflated.
            SettingsAdPresenter presenter = updateHelper;
            if (presenter != null) {
                presenter.checkUpdate(this, (CoroutineScope) adHelper.target);
            }

            // The screen-down row needs both the HomeActivity flag and a sensor plan of at most
            // 100; for example, plan 100 shows it and plan 101 hides it. When the row is hidden,
            // screenDownSwitch and screenDownHotDot stay null, which is why refreshSettings checks
            // the switch for null.
            if (HomeActivity.screenDownAvailable && ConfigUtils.getLockSensorPlan(getApplicationContext()) <= 100) {
                findViewById(R.id.enable_screen_down_layout).setOnClickListener(this);
                screenDownSwitch = (SwitchCompat) findViewById(R.id.enable_screen_down_sc);
                screenDownSwitch.setChecked(AppLockManager.getInstance(this).isScreenDownEnabled());
                screenDownHotDot = (ImageView) findViewById(R.id.screen_down_hot);
                if (LockPrefs.getInstance().readBoolean(this, "is_screen_down_red", true)) {
                    screenDownHotDot.setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.enable_screen_down_layout).setVisibility(View.GONE);
            }

            lockLayoutContent = (ConstraintLayout) findViewById(R.id.lock_layout_content);
            helpLayoutContent = (ConstraintLayout) findViewById(R.id.help_layout_content);
            advancedLayoutContent = (ConstraintLayout) findViewById(R.id.advanced_layout_content);
            otherLayoutContent = (ConstraintLayout) findViewById(R.id.other_layout_content);
            customizationLayoutContent = (ConstraintLayout) findViewById(R.id.customization_layout_content);

            findViewById(R.id.setting_feature_layout).setOnClickListener(this);
            featureHotDot = (ImageView) findViewById(R.id.icon_feature_point);
            if (LockPrefs.getInstance().readBoolean(this, "is_show_setting_feature_red", true)) {
                featureHotDot.setVisibility(View.VISIBLE);
            }

            randomKeyboardLayout = findViewById(R.id.random_keyboard_layout);
            randomKeyboardLayout.setOnClickListener(this);
            randomKeyboardSwitch = (SwitchCompat) findViewById(R.id.random_keyboard_sc);

            hidePatternsLayout = findViewById(R.id.hide_patterns_layout);
            hidePatternsLayout.setOnClickListener(this);
            hidePatternsSwitch = (SwitchCompat) findViewById(R.id.hide_patterns_sc);
            hidePatternsSwitch.setChecked(AppLockManager.getInstance(this).isUnlockPathHidden());

            fakeCrashLayout = (ConstraintLayout) findViewById(R.id.fake_crash_layout);
            lockGroupLayout = (ConstraintLayout) findViewById(R.id.lock_group_layout);
            fakeCrashImage = (ImageView) findViewById(R.id.fake_crash_image);
            lockGroupImage = (ImageView) findViewById(R.id.lock_group_image);

            // The fake-crash and lock-group rows are hidden only when subscriptions are neither
            // supported nor active. Otherwise they are clickable, and their lock images show for
            // users who are not subscribed.
            if (!AppLockManager.isSubscriptionSupported(this) && !AppLockManager.isSubscribed(this)) {
                fakeCrashLayout.setVisibility(View.GONE);
                lockGroupLayout.setVisibility(View.GONE);
            } else {
                fakeCrashLayout.setVisibility(View.VISIBLE);
                fakeCrashLayout.setOnClickListener(this);
                lockGroupLayout.setOnClickListener(this);
                lockGroupLayout.setVisibility(View.VISIBLE);

                boolean subscribed = AppLockManager.isSubscribed(this);
                if (subscribed) {
                    fakeCrashImage.setVisibility(View.GONE);
                    lockGroupImage.setVisibility(View.GONE);
                } else {
                    fakeCrashImage.setVisibility(View.VISIBLE);
                    lockGroupImage.setVisibility(View.VISIBLE);
                }
            }

            // Must run after randomKeyboardLayout, randomKeyboardSwitch and hidePatternsLayout are
            // assigned above, because it reads them.
            refreshLockStatus();
            initSubscription();

            ((ConstraintLayout) findViewById(R.id.lock_screen_layout)).setOnClickListener(this);
            lockScreenHotDot = (ImageView) findViewById(R.id.lock_screen_hot);
            ((TextView) findViewById(R.id.lock_screen_guide)).setText(getString(2131886894, getString(2131886186)));
            if (LockPrefs.getInstance().readBoolean(this, "is_lock_screen_red", true)) {
                lockScreenHotDot.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the subscription lifecycle helper at most once; later calls stop at the null check.
     * Nothing is created when subscriptions are neither supported nor active. The helper is added
     * as a lifecycle observer before start is called.
     */
    public final void initSubscription() {
        if (subscriptionLife == null) {
            if (!AppLockManager.isSubscriptionSupported(this) && !AppLockManager.isSubscribed(this)) {
                return;
            }
            subscriptionLife = new SubscriptionLife(this, new SettingsSubscriptionCallback(this));
            getLifecycle().addObserver(subscriptionLife);
            subscriptionLife.start();
        }
    }

    /**
     * Dismisses the permission, language and device-admin dialogs if they are showing, and nulls
     * all three fields either way, so later checks never find a stale dialog.
     */
    public final void dismissDialogs() {
        Dialog permissionDialog = applyPermissionDialog;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            applyPermissionDialog.dismiss();
        }
        applyPermissionDialog = null;

        Dialog dialog = languageDialog;
        if (dialog != null && dialog.isShowing()) {
            languageDialog.dismiss();
        }
        languageDialog = null;

        Dialog adminDialog = deviceAdminDialog;
        if (adminDialog != null && adminDialog.isShowing()) {
            deviceAdminDialog.dismiss();
        }
        deviceAdminDialog = null;
    }

    /**
     * Brings the visible state in line with storage; called on resume, after stub inflation and
     * when search closes. Section switches are touched only once lockViewStub is set. Status-bar
     * padding, the premium lock images, the pending launch check, the customization text and the
     * last two switches sit outside that guard. An exception is printed and ends the refresh where
     * it occurred.
     */
    public final void refreshSettings() {
        try {
            fitStatusBarViewByPadding(findViewById(R.id.content_layout));
            if (lockViewStub != null) {
                enableLockSwitch.setChecked(AppLockManager.getInstance(this).isLockEnabled());

                Dialog permissionDialog = applyPermissionDialog;
                // A permission dialog still open is closed automatically once
                // ApplyPermissionDialog reports that all permissions are granted.
                if (permissionDialog != null && permissionDialog.isShowing() &&
                        applyPermissionDialog.isAllGranted()) {
                    applyPermissionDialog.dismiss();
                }

                isResumed = true;
                RateHelper.checkRateState(this);
                try {
                    // Formatting the relock duration has its own try, so a failure there does not
                    // stop the rest of the refresh.
                    String relockText = DisplayHelper.formatDuration(this);
                    relockOptionTip.setText(relockText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A five-star rating hides the rate row; with fewer stars, or no rating, the row
                // stays.
                if (RateHelper.isRated() && LockPrefs.getInstance().getRateUsStars(this) == 5) {
                    rateUsLayout.setVisibility(View.GONE);
                }
                notificationSwitch.setChecked(NotificationHelper.getInstance().isEnabled(this));
                // While notifications are disabled, the home-screen notification flag is written
                // as false.
                if (!NotificationHelper.getInstance().isEnabled(this)) {
                    LockPrefs.getInstance()
                            .writeBoolean(this, "is_show_home_notification_new_1", false);
                }

                // The feedback, FAQ and solve-problem rows are wired here rather than in
                // initSettingsViews, so their listeners are set again on each refresh after
                // inflation.
                findViewById(R.id.feedback_layout).setOnClickListener(this);
                findViewById(R.id.faq_layout).setOnClickListener(this);
                solveProblemLayout = findViewById(R.id.solve_problem_layout);
                solveProblemLayout.setOnClickListener(this);
                updateSolveProblemVisibility();
                SwitchCompat screenDown = screenDownSwitch;
                if (screenDown != null) {
                    screenDown.setChecked(AppLockManager.getInstance(this).isScreenDownEnabled());
                }
                hidePatternsSwitch.setChecked(AppLockManager.getInstance(this).isUnlockPathHidden());
                boolean isAdminEnabled = DeviceAdminCodecHelper.isAdminActive(this);
                uninstallProtectionSwitch.setChecked(isAdminEnabled);
                inputVibrationSwitch.setChecked(AppLockManager.getInstance(this).isInputVibrationEnabled());
            }
            // fakeCrashImage is non-null once initSettingsViews has reached the premium rows. The
            // lock images are shown only to users without a subscription.
            if (fakeCrashImage != null) {
                boolean subscribed = AppLockManager.isSubscribed(this);
                if (subscribed) {
                    fakeCrashImage.setVisibility(View.GONE);
                    lockGroupImage.setVisibility(View.GONE);
                } else {
                    fakeCrashImage.setVisibility(View.VISIBLE);
                    lockGroupImage.setVisibility(View.VISIBLE);
                }
            }
            // The flag stays pending until the lock-group row and the expanded lock content are
            // both visible. The event is then logged and the flag cleared.
            if (pendingLaunchCheck && (lockGroupLayout.getVisibility() == View.VISIBLE) &&
                    (lockLayoutContent.getVisibility() == View.VISIBLE)) {
                pendingLaunchCheck = false;
                Analytics.logEvent(StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""));
            }

            // The customization summary follows the password type. Pattern gets one string, any
            // type that is neither PIN nor six-digit PIN gets another, and both PIN kinds share a
            // third.
            if (customizationLayoutDesc != null) {
                if (AppLockManager.getInstance(this).isPatternPassword()) {
                    customizationLayoutDesc.setText(2131886396);
                } else if (!AppLockManager.getInstance(this).isPinPassword()
                        && !AppLockManager.getInstance(this).isPinSixPassword()) {
                    customizationLayoutDesc.setText(2131887630);
                } else {
                    customizationLayoutDesc.setText(2131886397);
                }
            }

            lockNewAppSwitch.setChecked(AppLockManager.getInstance(this).isLockNewAppEnabled());
            randomKeyboardSwitch.setChecked(AppLockManager.getInstance(this).isRandomKeyboard());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes a search that is already on screen, then posts an AppLoadTask for the tapped view 200
     * ms later.
     */
    public final void openSearch(View view) {
        FeatureSearchView controller = searchController;
        if (controller != null && controller.isShown()) {
            clearSearch();
        }

        ThreadUtils.postDelayed(new AppLoadTask((byte) 17, this, view, false), 200L);
    }

    /**
     * Sets the gap above the password section. Legacy installs get 32 dp when AdHelper2.canShowAd
     * is false and 0 otherwise; this matches onCreate, where the remove-ad view is shown only when
     * canShowAd is true. Other installs get 5 dp when subscriptions are unsupported and 0
     * otherwise. Recomputed on each purchase-state event.
     */
    public final void updateTopMargin() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) passwordLayoutRoot.getLayoutParams();
        boolean removeAdEnabled = AppLockManager.isLegacyInstall(this);
        if (removeAdEnabled) {
            params.topMargin = !AdHelper2.canShowAd(this) ? DensityUtils.dpToPx(32.0F) : 0;
        } else {
            params.topMargin = !AppLockManager.isSubscriptionSupported(this) ? DensityUtils.dpToPx(5.0F) : 0;
        }
        passwordLayoutRoot.setLayoutParams(params);
    }

    /**
     * Stores the new lock mode and shows a toast only when it differs from the stored one; message
     * 10 is posted after 150 ms in either case. Example: with stored mode 2 and style 2, the write
     * is skipped but message 10 is still sent.
     */
    public final void setUnlockStyle(int style) {
        try {
            if (AppLockManager.getInstance(this).getLockMode() != style) {
                AppLockManager.setLockMode(style, this);
                AppUtils.showToastById(2131887259, this);
            }
            uiHandler.sendEmptyMessageDelayed(10, 150L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 102 with RESULT_OK (-1) is handled here as the device-admin request, but only
     * while the search panel is hidden. Every other result, and 102 while searching, goes to the
     * search controller. Everything after super is wrapped, so a failure is only printed.
     */
    @Override
    public final void onActivityResult(int requestCode,
                                       int resultCode, Intent data) {
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        super.onActivityResult(requestCode, resultCode, data);

        try {
            boolean isSearchActive = searchLayout != null &&
                    searchLayout.getVisibility() == View.VISIBLE;
            if (resultCode == -1 && requestCode == 102 && !isSearchActive) {
                // A granted admin logs an event and sets pendingRestart for onResume. The switch
                // is then set to the real admin state, whether or not the grant succeeded.
                boolean isAdminActive = DeviceAdminCodecHelper.isAdminActive(this);
                if (isAdminActive) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", ""));
                    pendingRestart = true;
                }
                if (uninstallProtectionSwitch != null) {
                    uninstallProtectionSwitch.setChecked(isAdminActive);
                }
            }

            if (searchController != null) {
                if (requestCode != 102 || isSearchActive) {
                    searchController.onActivityResult(requestCode, resultCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While searching, back leaves search mode instead of closing the screen.
     */
    @Override
    public final void onBackPressed() {
        if (searchLayout.getVisibility() == View.VISIBLE) {
            clearSearch();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing until the section stubs are inflated, because most branches touch views that
     * exist only after inflation.
     */
    @Override
    public void onClick(View view) {
        if (lockViewStub == null) {
            return;
        }

        // skipResumeCheck is set before the system notification settings open with request code
        // 1012. The analytics value reports the switch state as it was before the user changes
        // anything there, and message 24 is posted 500 ms later.
        if (view.getId() == R.id.notification_layout) {
            AppLockManager.beforeExternalLaunch(this);
            skipResumeCheck = true;
            if (notificationHotDot.getVisibility() == View.VISIBLE) {
                notificationHotDot.setVisibility(View.GONE);
                LockPrefs.getInstance().writeBoolean(this, "is_show_setting_notification_red", false);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                    notificationSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            NotificationHelper.getInstance().openSettings(this, 1012);
            uiHandler.sendEmptyMessageDelayed(24,
                    500L);
        } else if (view.getId() == R.id.setting_feature_layout) {
            if (featureHotDot.getVisibility() == View.VISIBLE) {
                featureHotDot.setVisibility(View.GONE);
                LockPrefs.getInstance().writeBoolean(this, "is_show_setting_feature_red", false);
            }
            new RequestFeatureDialog(this, false).show();
        } else if (view.getId() == R.id.enable_screen_down_layout) {
            if (screenDownHotDot.getVisibility() == View.VISIBLE) {
                screenDownHotDot.setVisibility(View.GONE);
                LockPrefs.getInstance().writeBoolean(this, "is_screen_down_red", false);
            }
            // The switch is flipped first; its new value decides which local broadcast and event
            // are sent and is stored under enable_screen_down.
            screenDownSwitch.setChecked(!screenDownSwitch.isChecked());
            if (screenDownSwitch.isChecked()) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
            LockPrefs.getInstance().writeBoolean(this, "enable_screen_down", screenDownSwitch.isChecked());
        } else if (view.getId() == R.id.feedback_layout) {
            // Opens FeedbackActivity with argument 1 and logs one event.
            FeedbackActivity.start(this, 1);
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.faq_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            String source = InstructionsActivity.source;
            Intent intent = new Intent(this, InstructionsActivity.class);
            // The launch goes through the startActivity override below; a failure is printed
            // rather than crashing the screen.
            try {
                startActivity(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.language_options_layout) {
            // Builds a single-choice language list with the stored language index checked.
            // DialogClickHandler handles the pick and ShowListener the show event. The dialog is
            // resized after show, and its navigation bar is hidden when the device uses button
            // navigation and ConfigUtils says not to show it.
            DialogBuilder builder = new DialogBuilder(this, R.style.LanguageAlertStyle);
            builder.setTitle(2131886317);
            String[] languages = LanguageHelper.languageNames;
            int checkedItem = AppLockManager.getInstance(this).getLanguageIndex();
            DialogClickHandler listener = new DialogClickHandler(this, (byte) 1);
            DialogParams params = builder.params;
            params.items = languages;
            params.onClickListener = listener;
            params.checkedItem = checkedItem;
            params.singleChoice = true;
            languageDialog = builder.create();
            languageDialog.setOnShowListener(new ShowListener(this, (byte) 1));
            languageDialog.show();
            DisplayHelper.getInstance().setDialogSize(this, languageDialog, true);

            if (AppLockManager.getInstance(this).hasButtonNavigation(this) && !ConfigUtils.shouldShowNavBar(this)) {
                DisplayHelper.setWindowNavigationBarVisible(languageDialog.getWindow(), false);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.hide_patterns_layout) {
            // The flipped value is stored under hide_unlock_path and logged; refreshSettings later
            // reads it back through AppLockManager.isUnlockPathHidden.
            hidePatternsSwitch.setChecked(!hidePatternsSwitch.isChecked());
            LockPrefs.getInstance().writeBoolean(this, "hide_unlock_path", hidePatternsSwitch.isChecked());
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                    hidePatternsSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.enable_lock_layout) {
            // The first event is logged only when the lock is about to be turned on. After the
            // flip, the new value is stored under lock_enable and passed to LockServiceController.
            // Enabling also schedules a DelayedTask 2 s later, and disabling logs a separate
            // event.
            if (!enableLockSwitch.isChecked()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
            enableLockSwitch.setChecked(!enableLockSwitch.isChecked());
            boolean result = enableLockSwitch.isChecked();
            LockPrefs.getInstance().writeBoolean(this, "lock_enable", result);
            if (result) {
                LockServiceController.getDefaultInstance().applyToggle(this, true);
                ThreadUtils.mainHandler.postDelayed(new DelayedTask((byte) 12), 2000L);
            } else {
                LockServiceController.getDefaultInstance().applyToggle(this, false);
            }

            if (!result) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
        } else if (view.getId() == R.id.input_vibration_layout) {
            // The logged value is computed from the state before the flip, which is the state
            // being switched to. The new value is stored through AppLockManager's appContext.
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                    !inputVibrationSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));

            inputVibrationSwitch.setChecked(!inputVibrationSwitch.isChecked());
            AppLockManager manager = AppLockManager.getInstance(this);
            boolean result = inputVibrationSwitch.isChecked();
            LockPrefs.getInstance().writeBoolean(manager.appContext, "enable_input_vibration", result);
        } else if (view.getId() == R.id.relock_option_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            // The popup gets a TaggedDelegate, and its dismiss and show callbacks are attached
            // before it is shown.
            relockOptionPopup = new ReLockOptionPopup(this, false, new TaggedDelegate(this, (byte) 23));
            ActionAdapter adapter = new ActionAdapter(this, (byte) 4);
            relockOptionPopup.setOnDismissListener(new PopupShowCallback(adapter, (byte) 4));
            relockOptionPopup.setOnPopupWindowShowListener(new PopupShowCallback(this, (byte) 3));
            int[] location = new int[2];
            relockOptionLayout.getLocationOnScreen(location);

            // Worked example for the 0.6 split: a screen height of 2000 px puts the cut at 1200. A
            // row top at 1100 opens the popup with Gravity.BOTTOM, and one at 1300 with
            // Gravity.TOP. updateScreenMetrics refreshes screenHeight before the comparison.
            double y = location[1];
            DisplayHelper instance = DisplayHelper.getInstance();
            instance.updateScreenMetrics(this);
            // open the popup below the anchor in the upper part of the screen, above it otherwise
            if (y < instance.screenHeight * 0.6) {
                relockOptionPopup.showAt(Gravity.BOTTOM, findViewById(R.id.relock_menu_anchor_view));
            } else {
                relockOptionPopup.showAt(Gravity.TOP, findViewById(R.id.relock_menu_anchor_view));
            }
        } else if (view.getId() == R.id.fake_icon_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            startActivity(new Intent(this, FakeIconActivity.class));
        } else if (view.getId() == R.id.solve_problem_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            // The grant listener is attached after showDialog. refreshSettings closes this dialog
            // once all permissions are granted, and consumeSkipResumeCheck returns false while it
            // is showing.
            applyPermissionDialog = new ApplyPermissionDialog(this, false, true, false, true);
            applyPermissionDialog.showDialog();
            applyPermissionDialog.permissionListener = new TypedWrapper(this, (byte) 14);
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.uninstall_protection_layout) {
            // The switch is flipped only long enough to log the intended new state, then flipped
            // back. It keeps showing the real admin state until onActivityResult sets it. An
            // active admin gets the confirm sheet; otherwise the admin request dialog opens.
            uninstallProtectionSwitch.setChecked(!uninstallProtectionSwitch.isChecked());
            boolean isChecked = uninstallProtectionSwitch.isChecked();

            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                    isChecked ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));

            uninstallProtectionSwitch.setChecked(!isChecked);
            boolean isAdminActive = DeviceAdminCodecHelper.isAdminActive(this);
            if (isAdminActive) {
                deviceAdminConfirmDialog = new DeviceAdminConfirmDialog(this, R.style.BottomSheetDialog);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                CommonBottomSheetDialog confirmDialog = deviceAdminConfirmDialog;
                confirmDialog.listener = new CallbackBridge(this, (byte) 16);
                confirmDialog.show();
            } else {
                ApplyDeviceAdminDialog adminDialog = new ApplyDeviceAdminDialog(this, StringUtils.decodeString("", ""));
                deviceAdminDialog = adminDialog;
                adminDialog.listener = new TaggedAction(this, (byte) 16);
                adminDialog.show();
            }
        } else if (view.getId() == R.id.lock_new_app_layout) {
            // The new value is stored under enable_lock_new_app, and separate events are logged
            // for on and off.
            lockNewAppSwitch.setChecked(!lockNewAppSwitch.isChecked());
            boolean isChecked = lockNewAppSwitch.isChecked();
            LockPrefs.getInstance().writeBoolean(this, "enable_lock_new_app", isChecked);

            if (!lockNewAppSwitch.isChecked()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
        } else if (view.getId() == R.id.share_friends_layout) {
            ShareHelper.shareApp(this);
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.rate_us_layout) {
            // fromSettings stays true until onDestroy resets it. The current time is stored under
            // show_rate_or_like_time.
            RateHelper.fromSettings = true;
            RateHelper.showRateDialog(this);
            LockPrefs.getInstance().writeLong(this, "show_rate_or_like_time", System.currentTimeMillis());
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.policy_layout) {
            // The policy page receives a title string and the primary color.
            AdHelper2.openPolicy(this, getString(2131887161), getColor(R.color.primary_color), StringUtils.decodeString("", ""));
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.version_layout) {
            return;
        } else if (view.getId() == R.id.update_version_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            // The row is disabled to block repeated taps, and a SettingsRunnable is posted on it
            // 500 ms later. The check continues only when both the presenter and adHelper exist. A
            // false second flag from getUpgradeCheckFlags hides the row; a true one starts a check
            // unless one was already requested.
            updateVersionLayout.setEnabled(false);
            updateVersionLayout.postDelayed(new SettingsRunnable(this, (byte) 2), 500L);
            SettingsAdPresenter presenter = updateHelper;
            if (presenter != null) {
                MultiCallbackAdapter adapter = adHelper;
                if (adapter != null) {
                    CoroutineScope scope = (CoroutineScope) adapter.target;
                    // ensureInit runs before loaderCache is read; the chain casts through
                    // UpgradeSettings and LockServiceController to reach the flags pair.
                    AdManager2 locator = AdManager2.getInstance();
                    locator.ensureInit();
                    Object updateAvailable = ((LockServiceController) ((UpgradeSettings) locator.loaderCache).secondary)
                            .getUpgradeCheckFlags().second;
                    if (!(Boolean) updateAvailable) {
                        presenter.activity.updateVersionLayout.setVisibility(View.GONE);
                    } else if (!presenter.adController.updateRequested) {
                        presenter.adController.checkUpdateForResult(this, new UpdateCheckCallback(presenter, this, scope));
                    }
                }
            }
        } else if (view.getId() == R.id.setting_password_layout) {
            // The "new" badge is cleared in storage and hidden; its stored default is whether
            // subscriptions are supported, matching onCreate. The static fromSearch flag is reset
            // to false before launch.
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            VaultPreferences preferences = VaultPreferences.getInstance();
            if (preferences.readBoolean(this, "is_show_setting_password_new", AppLockManager.isSubscriptionSupported(this))) {
                VaultPreferences.getInstance().writeBoolean(this, "is_show_setting_password_new", false);
            }
            PasswordSettingsActivity.fromSearch = false;
            passwordNewIcon.setVisibility(View.GONE);
            startActivity(new Intent(this, PasswordSettingsActivity.class));
        } else if (view.getId() == R.id.lock_layout_root) {
            // The description's visibility is the fold state, where visible means collapsed.
            // Expanding hides the description, shows the content, swaps the arrow and updates
            // counters. Collapsing reverses the three view changes only.
            if (lockLayoutDesc.getVisibility() == View.VISIBLE) {
                lockLayoutDesc.setVisibility(View.GONE);
                lockLayoutContent.setVisibility(View.VISIBLE);
                // count how often the lock section has been expanded, at most twice
                if (VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) < 2 && !FeatureSearchView.lockSectionCounted) {
                    // The static flag lets this counter grow at most once per process. Example:
                    // stored 0 makes the first expand in a run write 1, a second expand in the
                    // same run writes nothing, the next run writes 2, and after that the counter
                    // never changes.
                    FeatureSearchView.lockSectionCounted = true;
                    VaultPreferences preferences = VaultPreferences.getInstance();
                    String key = StringUtils.decodeString("", "");
                    preferences.writeInt(VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) + 1, this, key);
                }
                // The second counter moves only while the lock-group row is visible, with the same
                // cap of two and its own once-per-process flag.
                if (lockGroupLayout.getVisibility() == View.VISIBLE &&
                        VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) < 2 && !FeatureSearchView.lockGroupCounted) {
                    FeatureSearchView.lockGroupCounted = true;
                    VaultPreferences preferences = VaultPreferences.getInstance();
                    String key = StringUtils.decodeString("", "");
                    preferences.writeInt(VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) + 1, this, key);
                }
                // When this counter reads 1 and its boolean is still true, the boolean is set
                // false and an event is logged, so the event fires once.
                if (VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) == 1 &&
                        VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), true)) {
                    VaultPreferences.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), false);
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));

                lockFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
                if (AppLockManager.isSubscriptionSupported(this)) {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
                // For a visible lock-group row, a false boolean with a counter of 1 logs an event
                // and sets the boolean true, so that event fires once; the event after it is
                // logged on every such expand.
                if (lockGroupLayout.getVisibility() == View.VISIBLE) {
                    if (!VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false) &&
                            VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) == 1) {
                        VaultPreferences.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), true);
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    }
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
            } else {
                lockLayoutDesc.setVisibility(View.VISIBLE);
                lockLayoutContent.setVisibility(View.GONE);
                lockFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
            }
        } else if (view.getId() == R.id.advanced_layout_root) {
            // The same fold toggle as the lock section, without counters; the other sections below
            // follow it too.
            if (advancedLayoutDesc.getVisibility() == View.VISIBLE) {
                advancedLayoutDesc.setVisibility(View.GONE);
                advancedLayoutContent.setVisibility(View.VISIBLE);
                advancedFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
            } else {
                advancedLayoutDesc.setVisibility(View.VISIBLE);
                advancedLayoutContent.setVisibility(View.GONE);
                advancedFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
            }
        } else if (view.getId() == R.id.help_layout_root) {
            if (helpLayoutDesc.getVisibility() == View.VISIBLE) {
                helpLayoutDesc.setVisibility(View.GONE);
                helpLayoutContent.setVisibility(View.VISIBLE);
                helpFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
            } else {
                helpLayoutContent.setVisibility(View.GONE);
                helpFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
                helpLayoutDesc.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.other_layout_root) {
            if (otherLayoutDesc.getVisibility() == View.VISIBLE) {
                otherLayoutDesc.setVisibility(View.GONE);
                otherLayoutContent.setVisibility(View.VISIBLE);
                otherFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
            } else {
                otherLayoutDesc.setVisibility(View.VISIBLE);
                otherLayoutContent.setVisibility(View.GONE);
                otherFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
            }
        } else if (view.getId() == R.id.customization_layout_root) {
            if (customizationLayoutDesc.getVisibility() == View.VISIBLE) {
                customizationLayoutDesc.setVisibility(View.GONE);
                customizationLayoutContent.setVisibility(View.VISIBLE);
                customizationFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
            } else {
                customizationLayoutDesc.setVisibility(View.VISIBLE);
                customizationLayoutContent.setVisibility(View.GONE);
                customizationFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
            }
        } else if (view.getId() == R.id.random_keyboard_layout) {
            // Toggled, logged and stored under random_keyboard; refreshSettings reads it back
            // through isRandomKeyboard.
            randomKeyboardSwitch.setChecked(!randomKeyboardSwitch.isChecked());
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                    randomKeyboardSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            LockPrefs.getInstance().writeBoolean(this, "random_keyboard", randomKeyboardSwitch.isChecked());
        } else if (view.getId() == R.id.subscription_layout) {
            boolean launched = SubscriptionActivity.launched;
            SubscriptionActivity.start(this, StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.fake_crash_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            // Both static flags on FakeCrashSettingActivity are reset before launch; the
            // lock-group and lock-screen branches do the same with their target activities.
            FakeCrashSettingActivity.fromSearch = false;
            FakeCrashSettingActivity.fromGuide = false;
            startActivity(new Intent(this, FakeCrashSettingActivity.class));
        } else if (view.getId() == R.id.lock_group_layout) {
            // A false boolean with a counter of 1 logs an event and sets the boolean, so that
            // event fires once. LockGroupActivity opens only when subscriptions are supported;
            // otherwise the click only logs.
            if (!VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false) &&
                    VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) == 1) {
                VaultPreferences.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), true);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            LockGroupActivity.fromSearch = false;
            LockGroupActivity.fromGuide = false;
            if (AppLockManager.isSubscriptionSupported(this)) {
                startActivity(new Intent(this, LockGroupActivity.class));
            }
        } else if (view.getId() == R.id.lock_screen_layout) {
            if (lockScreenHotDot.getVisibility() == View.VISIBLE) {
                lockScreenHotDot.setVisibility(View.GONE);
                LockPrefs.getInstance().writeBoolean(this, "is_lock_screen_red", false);
            }
            // A counter of 1 with its boolean still true logs an event and clears the boolean, so
            // the event fires once.
            if (VaultPreferences.getInstance().readInt(0, this, StringUtils.decodeString("", "")) == 1 &&
                    VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), true)) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                VaultPreferences.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), false);
            }
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            LockScreenActivity.fromSearch = false;
            startActivity(new Intent(this, LockScreenActivity.class));
        } else if (view.getId() == R.id.iv_clear_keyword) {
            // Emptying the text goes through the TextChangeDispatcher registered in onCreate,
            // while the search panel stays open.
            searchEditText.setText("");
        } else if (view.getId() == R.id.tv_cancel) {
            // Cancel reuses onBackPressed, which closes search when the panel is visible and
            // otherwise leaves the screen.
            onBackPressed();
        }
    }

    /**
     * The refresh is posted to the content view so it runs on a later pass of the main loop. If
     * the content view is missing, nothing is scheduled.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        View contentLayout = findViewById(R.id.settings_content);
        if (contentLayout != null) {
            contentLayout.post(new SettingsRefreshRunnable(this, (byte) 29));
        }
    }

    /**
     * Order matters here. The intent flags are read before deciding on the entry ad, adHelper is
     * built before any update check can use it, both signature checks run before setContentView,
     * and the layout must be set before any findViewById.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras(getIntent());
        if (!hasIntentFlag) {
            AdHelper2.showAd(this, null);
        }
        pendingSearchAnimation = true;
        LanguageHelper.applyLocale(getApplicationContext());
        adHelper = new MultiCallbackAdapter((byte) 3);

        // integrity check of the app signature, either partial (random length) or full
        int result;
        try {
            // Compares a 31-character slice of the app signature with the expected bytes. The mode
            // depends on the parity of the current time: on an even millisecond only indices 0
            // through a random end are checked, and on an odd one the whole arrays must be equal.
            // For 31 bytes, the bound passed for the random end is 15.
            String signature = IntegrityChecker.readSignature(this).substring(1247, 1278);
            Charset charset = StandardCharsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // result starts at 16. matched ends as 134217728 (0x8000000) only when every checked
            // byte matched, and the XOR with 0x8000000 is zero only for that value. Any mismatch
            // leaves 16 and fails the test.
            result = 16;
            if (System.currentTimeMillis() % 2L == 0L) {
                int end = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int matched;
                while (true) {
                    if (index > end) {
                        matched = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        matched = 16;
                        break;
                    }
                    index++;
                }
                if ((matched ^ 0x8000000) != 0) {
                    IntegrityChecker.onTampered();
                    // throw null raises a NullPointerException inside this try, so the catch below
                    // also runs, calls onTampered and throws again. onCreate never gets past a
                    // failed check.
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.onTampered();
            throw null;
        }
        // Checks the slice from index 498 to 529 the same way. Unlike the first block, it reuses
        // result, which is still 16 here: a prefix mismatch breaks out with 16 and fails the XOR
        // test, and only a full prefix match sets 134217728.
        try {
            String signature = IntegrityChecker.readSignature(this).substring(498, 529);
            Charset charset = StandardCharsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int end = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                while (true) {
                    if (index > end) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.onTampered();
            throw null;
        }

        setContentView(R.layout.activity_settings);
        // Applies the tablet or phone insets right after the layout is inflated.
        updateContentPadding();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(2131886917);
        setSupportActionBar(toolbar);
        // The toolbar becomes the support action bar before the up arrow is enabled, since
        // getSupportActionBar returns it only after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation from saved state, a legacy install also registers an IabResult for the new
        // IabLife as billing listener on Holder.
        boolean hasSavedState = savedInstanceState != null;
        try {
            searchEmptyLayout = (RelativeLayout) findViewById(R.id.setting_search_empty_layout);
            searchLayout = (RelativeLayout) findViewById(R.id.setting_search_layout);
            searchFeatureLayout = (RelativeLayout) findViewById(R.id.setting_search_feature_layout);
            subscriptionLayout = (RelativeLayout) findViewById(R.id.subscription_layout);

            clearKeywordIcon = (ImageView) findViewById(R.id.iv_clear_keyword);
            searchEditText = (CusEditText) findViewById(R.id.et_search);

            ((ImageView) findViewById(R.id.tv_cancel)).setOnClickListener(this);
            clearKeywordIcon.setOnClickListener(this);

            // Every edit of the query, including the clears done by clearSearch and the clear
            // icon, goes through TextChangeDispatcher.
            searchEditText.addTextChangedListener(new TextChangeDispatcher(this, (byte) 9));

            // Section headers toggle their fold state in onClick. The content views they show are
            // found only after stub inflation.
            findViewById(R.id.lock_layout_root).setOnClickListener(this);
            findViewById(R.id.advanced_layout_root).setOnClickListener(this);
            findViewById(R.id.help_layout_root).setOnClickListener(this);
            findViewById(R.id.other_layout_root).setOnClickListener(this);
            findViewById(R.id.customization_layout_root).setOnClickListener(this);

            customizationLayoutDesc = (TextView) findViewById(R.id.customization_layout_desc);
            solveProblemSubtitle = (TextView) findViewById(R.id.solve_problem_layout_subtitle);
            solveProblemDesc = (TextView) findViewById(R.id.solve_problem_layout_desc);
            solveProblemWarning = (ImageView) findViewById(R.id.solve_problem__warning);
            passwordLayoutTitle = (TextView) findViewById(R.id.password_layout_title);
            fakeLayoutTitle = (TextView) findViewById(R.id.fake_layout_title);
            lockLayoutDesc = (TextView) findViewById(R.id.lock_layout_desc);
            helpLayoutDesc = (TextView) findViewById(R.id.help_layout_desc);
            advancedLayoutDesc = (TextView) findViewById(R.id.advanced_layout_desc);
            otherLayoutDesc = (TextView) findViewById(R.id.other_layout_desc);

            lockFoldIcon = (ImageView) findViewById(R.id.iv_fold);
            advancedFoldIcon = (ImageView) findViewById(R.id.advanced_iv_fold);
            helpFoldIcon = (ImageView) findViewById(R.id.help_iv_fold);
            otherFoldIcon = (ImageView) findViewById(R.id.other_iv_fold);
            customizationFoldIcon = (ImageView) findViewById(R.id.customization_iv_fold);

            passwordLayoutRoot = (LinearLayout) findViewById(R.id.setting_password_layout_root);

            fakeIconAppName = (TextView) findViewById(R.id.fake_icon_app_name);
            // Runs after passwordLayoutRoot and both title fields are assigned above, since
            // adjustTitleHeights does nothing without them.
            loadFakeIconInfo();

            findViewById(R.id.setting_password_layout).setOnClickListener(this);

            removeAdView = (RemoveAdView) findViewById(R.id.remove_ad_view);
            // Legacy installs use the remove-ad view with an in-app billing lifecycle helper and
            // show it only when an ad can be shown. Other installs hide it and show the
            // subscription row when subscriptions are supported, logging an event.
            if (AppLockManager.isLegacyInstall(this)) {
                iabLife = new IabLife(this, new MultiDelegate(this, (byte) 14));
                if (hasSavedState) {
                    IabResult restore = new IabResult(iabLife, this);
                    Holder.getInstance().setBillingListener(LockApplication.instance, restore);
                }
                getLifecycle().addObserver(iabLife);
            }
            removeAdView.setOnClickListener(new RemoveAdClickListener(this, (byte) 1));

            if (AppLockManager.isLegacyInstall(this)) {
                removeAdView
                        .setVisibility(AdHelper2.canShowAd(this) ? View.VISIBLE : View.GONE);
            } else {
                removeAdView.setVisibility(View.GONE);
                if (AppLockManager.isSubscriptionSupported(this)) {
                    subscriptionLayout.setVisibility(View.VISIBLE);
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                } else {
                    subscriptionLayout.setVisibility(View.GONE);
                }
                subscriptionLayout.setOnClickListener(this);
            }

            // Computes the top gap from the same conditions that chose the views above.
            updateTopMargin();

            RelativeLayout tipLayout = (RelativeLayout) findViewById(R.id.tip_layout);

            // Two debug lines record the password type and lock mode at creation.
            DebugLog.log(this, StringUtils.decodeString("", "") + AppLockManager.getInstance(this).getPasswordType());
            DebugLog.log(this, StringUtils.decodeString("", "") + AppLockManager.getInstance(this).getLockMode());

            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));

            updateVersionLayout = findViewById(R.id.update_version_layout);
            updateVersionLayout.setOnClickListener(this);

            if (getIntent().getBooleanExtra(EXTRA_SHOW_UPDATE, false)) {
                findViewById(R.id.update_version_layout).setVisibility(View.VISIBLE);
            }

            passwordNewIcon = (ImageView) findViewById(R.id.password_new);
            VaultPreferences preferences = VaultPreferences.getInstance();
            // The badge defaults to shown when subscriptions are supported and is cleared by a
            // click on the password row.
            if (preferences.readBoolean(this, "is_show_setting_password_new", AppLockManager.isSubscriptionSupported(this))) {
                passwordNewIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The update presenter exists only when the checked package is installed; attach links it
        // to this activity.
        if (DensityUtils.isAppInstalled(this, StringUtils.decodeString("", ""))) {
            UpgradeManager upgradeHelper = new UpgradeManager();
            updateHelper = new SettingsAdPresenter(this, upgradeHelper);
            updateHelper.attach(this);
        }

        solveProblemSubtitle.setText(getString(2131886628));
        solveProblemDesc.setVisibility(View.VISIBLE);
        // The warning icon is hidden when its stored boolean is true and shown otherwise,
        // defaulting to shown.
        boolean warningHidden = VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false);
        if (warningHidden) {
            solveProblemWarning.setVisibility(View.GONE);
        } else {
            solveProblemWarning.setVisibility(View.VISIBLE);
        }
        String message = DensityUtils.getFormattedString(2131886627, this, StringUtils.decodeString("", ""));
        int startColor = Color.parseColor(StringUtils.decodeString("", ""));
        int endColor = Color.parseColor(StringUtils.decodeString("", ""));
        TextView descView = solveProblemDesc;
        // highlights the tagged part of the message with a gradient
        SpannableStringBuilder builder;
        // Splits the message around the marked part: the prefix before the opening marker, the
        // marked text from that marker up to closeTagStart plus 4, and the rest. Both markers are
        // then removed from the marked text, and the gradient covers the range between them.
        // Example: an opening marker at 10 and a closing one at 20 give tagEnd 24, prefix 0–10 and
        // marked text 10–24.
        if (!TextUtils.isEmpty(message) && message.contains("") && message.contains("")) {
            int tagStart = message.indexOf("");
            int closeTagStart = message.indexOf("");
            String prefix = message.substring(0, tagStart);
            int tagEnd = closeTagStart + 4;
            String tagged = message.substring(tagStart, tagEnd);
            String suffix = message.substring(tagEnd);
            int spanStart = tagged.indexOf("");
            String withoutOpenTag = tagged.replace("", "");
            int spanEnd = withoutOpenTag.indexOf("");
            String plain = withoutOpenTag.replace("", "");
            SpannableStringBuilder highlighted = new SpannableStringBuilder(plain);
            // If either marker is not found in the marked text, the plain text is kept without a
            // span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the gradient height equals
            // the description's line height.
            if (spanStart != -1 && spanEnd != -1) {
                int lineHeight = descView.getLineHeight();
                GradientSpan span = new GradientSpan();
                span.startColor = startColor;
                span.endColor = endColor;
                span.height = lineHeight;
                highlighted.setSpan(span, spanStart, spanEnd, 33);
            }
            builder = new SpannableStringBuilder();
            builder.append(prefix);
            builder.append(highlighted);
            builder.append(suffix);
        } else {
            // A message lacking either marker is shown unchanged.
            builder = new SpannableStringBuilder(message);
        }
        solveProblemDesc.setText(builder);
    }

    /**
     * Adds a search item (id 2) and a rate item (id 1), each with a custom action view and
     * SHOW_AS_ACTION_ALWAYS (2). The search red dot follows a stored flag that defaults to true.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.add(0, 2, 0, "");
        searchItem.setActionView(getLayoutInflater().inflate(R.layout.menu_setting_search, null));
        ImageView pointView = (ImageView) searchItem.getActionView().findViewById(R.id.setting_search_point);
        if (VaultPreferences.getInstance().readBoolean(this, "show_setting_search_red", true)) {
            pointView.setVisibility(View.VISIBLE);
        } else {
            pointView.setVisibility(View.GONE);
        }
        LottieAnimationView searchIcon = (LottieAnimationView) searchItem.getActionView()
                .findViewById(R.id.setting_search_icon);
        // When the user already gave five stars, the search icon and its dot get an 18 dp end
        // margin. For Indonesian this margin is not added, although the rate item is hidden.
        if (RateHelper.isRated() && LockPrefs.getInstance().getRateUsStars(this) == 5 && !LanguageHelper.isIndonesian(this)) {
            ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) searchIcon.getLayoutParams();
            iconParams.setMarginEnd(DensityUtils.dpToPx(18.0F));
            searchIcon.setLayoutParams(iconParams);
            ViewGroup.MarginLayoutParams pointParams = (ViewGroup.MarginLayoutParams) pointView.getLayoutParams();
            pointParams.setMarginEnd(DensityUtils.dpToPx(18.0F));
            pointView.setLayoutParams(pointParams);
        }
        // Repeat mode 1 is restart and a repeat count of 1 plays the animation twice;
        // pendingSearchAnimation limits this to the first menu build.
        if (pendingSearchAnimation) {
            pendingSearchAnimation = false;
            searchIcon.setRepeatMode(1);
            searchIcon.setRepeatCount(1);
            searchIcon.playAnimation();
        }
        // Taps on the search view go to ActionClickListener2, which receives the red-dot view;
        // taps on the rate view go to DispatchingClickListener.
        searchItem.getActionView().setOnClickListener(new ActionClickListener2((byte) 3, this, pointView, false));
        searchItem.setShowAsAction(2);

        MenuItem rateItem = menu.add(0, 1, 0, "");
        rateItem.setActionView(getLayoutInflater()
                .inflate(R.layout.menu_setting_rate,
                        null));
        ImageView rateIcon = (ImageView) rateItem
                .getActionView()
                .findViewById(R.id.setting_rate);
        rateItem.getActionView().setOnClickListener(new DispatchingClickListener(this, (byte) 7));
        if (LanguageHelper.isLayoutRtl(this)) {
            rateIcon.setImageResource(R.drawable.ic_settings_rateus_rtl);
        } else {
            rateIcon.setImageResource(R.drawable.ic_settings_rateus_white);
        }
        rateItem.setShowAsAction(2);
        // Visible unless the user rated five stars or the language is Indonesian.
        rateItem.setVisible((!RateHelper.isRated() || LockPrefs.getInstance().getRateUsStars(this) != 5) && !LanguageHelper.isIndonesian(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Clears static state set while this screen was open, namely RateHelper.fromSettings and the
     * lock skip package. It then releases update, coroutine, dialog and search resources inside
     * one try, so a failure only prints a trace. Unregistering the install listener has its own
     * try, so it cannot skip the steps after it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        RateHelper.fromSettings = false;
        LockLayoutHelper.setLockActivitySkipPackageName("");

        try {
            SettingsAdPresenter presenter = updateHelper;
            if (presenter != null) {
                ((Handler) presenter.handler).removeCallbacksAndMessages(null);
                // Pending messages on the presenter's handler are cleared first; then the install
                // listener is unregistered from the update client.
                UpgradeManager helper = presenter.adController;
                if (helper != null) {
                    InstallStateListenerImpl listener = helper.callback;
                    if (listener != null) {
                        try {
                            AppUpdateClient manager = helper.manager;
                            if (manager != null) {
                                manager.unregisterListener(listener);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            MultiCallbackAdapter adapter = adHelper;
            if (adapter != null) {
                // Cancelling the adapter's scope stops coroutines launched in it, such as those
                // from the update check.
                CoroutineScopeKt.cancel((CoroutineScope) adapter.target, null);
            }

            if (!isDestroyed()) {
                dismissDialogs();
                notificationSwitch = null;
                FeatureSearchView controller = searchController;
                if (controller != null) {
                    controller.hideAndUnregister();
                    searchController = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only while isAlive reports true. A subscription hides the subscription row and the
     * premium lock images, and posts a tip runnable after 300 ms when the event asks for one.
     * Losing the subscription reshows them only if the row was hidden, so its event is logged once
     * per change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PurchaseStateEvent event) {
        if (isAlive()) {
            try {
                updateTopMargin();
                boolean subscribed = AppLockManager.isSubscribed(this);
                if (subscribed) {
                    if (fakeCrashImage != null) {
                        subscriptionLayout.setVisibility(View.GONE);
                        fakeCrashImage.setVisibility(View.GONE);
                        lockGroupImage.setVisibility(View.GONE);
                    }
                    if (event.showTip) {
                        ThreadUtils.postDelayed(new SettingsRunnable(this, (byte) 3), 300L);
                    }
                } else if (fakeCrashImage != null && subscriptionLayout.getVisibility() == View.GONE) {
                    subscriptionLayout.setVisibility(View.VISIBLE);
                    fakeCrashImage.setVisibility(View.VISIBLE);
                    lockGroupImage.setVisibility(View.VISIBLE);
                    Analytics.logEvent(StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
            } catch (Exception ignored) {
                // errors while updating the views are ignored
            }
        }
    }

    /**
     * Inflates the sections on a new intent if a focus change has not already done so, then
     * re-reads the extras from the new intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (lockViewStub == null) {
            lockViewStub = (ViewStub) findViewById(R.id.view_stub_lock);
            lockViewStub.inflate();
            ((ViewStub) findViewById(R.id.view_stub_advanced)).inflate();
            ((ViewStub) findViewById(R.id.view_stub_help)).inflate();
            ((ViewStub) findViewById(R.id.view_stub_other)).inflate();
            ((ViewStub) findViewById(R.id.view_stub_customization)).inflate();
            initSettingsViews();
            refreshSettings();
        }
        readIntentExtras(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Re-syncs from storage, lets the search controller refresh and reports to ActivityTracker.
     * After a device-admin grant, it calls LauncherIconManager.onAdminActivated once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshSettings();
        FeatureSearchView controller = searchController;
        if (controller != null) {
            controller.refreshState();
        }
        ActivityTracker.onResume(this);

        if (pendingRestart) {
            pendingRestart = false;
            LauncherIconManager.onAdminActivated(this);
        }
    }

    /**
     * The first focus change inflates the five section stubs and runs the full setup, deferring
     * that layout work until the window has focus; later focus changes only refresh the lock-style
     * rows. Whichever of this method and onNewIntent runs first does the inflation, since both
     * check lockViewStub.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (lockViewStub == null) {
            lockViewStub = (ViewStub) findViewById(R.id.view_stub_lock);
            lockViewStub.inflate();
            ((ViewStub) findViewById(R.id.view_stub_advanced)).inflate();
            ((ViewStub) findViewById(R.id.view_stub_help)).inflate();
            ((ViewStub) findViewById(R.id.view_stub_other)).inflate();
            ((ViewStub) findViewById(R.id.view_stub_customization)).inflate();
            initSettingsViews();
            refreshSettings();
        } else {
            refreshLockStatus();
        }
    }

    /**
     * Every launch from this activity marks pendingLaunchCheck, including launches from click
     * handlers, unless the intent carries a true value for the checked extra.
     */
    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        if (intent != null && !intent.getBooleanExtra(StringUtils.decodeString("", ""), false)) {
            pendingLaunchCheck = true;
        }
    }

    /**
     * Dismisses any stored relock popup. While the permission dialog is showing, it returns false
     * without consulting the base class; otherwise the base result is returned.
     */
    @Override
    public final boolean consumeSkipResumeCheck() {
        BasePopupWindow popupWindow = relockOptionPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Dialog permissionDialog = applyPermissionDialog;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return false;
        }
        return super.consumeSkipResumeCheck();
    }
}

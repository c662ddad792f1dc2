/*
 * Base activity that styles the window, applies the app locale, inflates a view binding and
 * handles back presses for the app's screens. The constructor seeds a ThemeConfig with defaults.
 * onCreate then overrides those defaults from the ActivityStyle and ScreenConfig annotations on
 * the concrete class, sets the screenshot flag, colors the system bars, inflates the binding
 * through inflateBinding, and runs setupView and onContentReady in that order. setupView restores
 * the disableLockWhenBack flag saved by onSaveInstanceState, registers the back callback and pads
 * the root view for the system bars. Subclasses override inflateBinding, the hooks and handleBack
 * to shape each screen.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.dialog.ThanksFeedbackDialog;
import com.zennolix.common.view.AutoSizeTextView;

public abstract class BaseLockActivity extends AppCompatActivity {
    /**
     * Holder whose target is the ThemeConfig read by onCreate and getUiConfig; because the field
     * is final, the same config object is used for the activity's whole life.
     */
    public final ActionHandler statusConfig;
    /**
     * Saved under the key disableLockMySelfWhenBack in onSaveInstanceState and read back in
     * setupView, so it survives recreation; it is false on a fresh start.
     */
    public boolean disableLockWhenBack;
    /**
     * Set once in onCreate from inflateBinding; read through getBinding, which throws while it is
     * still null.
     */
    public HasRootView binding;

    /**
     * Defaults allow screenshots and use primary_color for both bars; onCreate may replace any of
     * these from class annotations before they are applied.
     */
    public BaseLockActivity() {
        ActionHandler actionHandler = new ActionHandler((byte) 8, false);
        ThemeConfig configProvider = new ThemeConfig();
        configProvider.enableScreenShot = true;
        configProvider.statusBarColor = R.color.primary_color;
        configProvider.navigationBarColor = R.color.primary_color;
        actionHandler.target = configProvider;
        this.statusConfig = actionHandler;
    }

    /**
     * True while the activity is neither finishing nor destroyed, for callers that must not touch
     * a screen that is going away.
     */
    public final boolean isActive() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * Hook read in setupView: when true and isLightStatusBar holds, the window is tinted with
     * primary_color.
     */
    public boolean needsStatusBarColor() {
        return true;
    }

    /**
     * Hook read in setupView: true pads the root for the status bar and the navigation bar, false
     * pads it for the navigation bar only.
     */
    public boolean usesStatusBarPadding() {
        return true;
    }

    /**
     * Only FakeCrashSettingActivity instances return true; this decides the EventBus registration
     * in onCreate and the unregistration in releaseResources.
     */
    public boolean isFakeCrashScreen() {
        return this instanceof FakeCrashSettingActivity;
    }

    /**
     * Runs the framework onDestroy and then drops the EventBus registration that onCreate made, so
     * registration and unregistration stay paired.
     */
    public final void releaseResources() {
        super.onDestroy();
        if (isFakeCrashScreen())
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Called from onCreate after the bar colors are set; the default applies the app locale, so
     * overrides should call through to keep it.
     */
    public void applyWindowSettings() {
        LanguageHelper.applyLocale(this);
    }

    /**
     * Empty hook that runs last in onCreate, after setupView, when the binding and padding are
     * already in place.
     */
    public void onContentReady() {
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Wraps the incoming context with the app's language settings; if base is null or the
        // wrapping throws, the unwrapped context is attached so the activity still gets a base
        // context.
        try {
            if (base != null) {
                super.attachBaseContext(LanguageHelper.wrapContext(base));
            } else {
                super.attachBaseContext(base);
            }
        } catch (Throwable e) {
            super.attachBaseContext(base);
        }
    }

    /**
     * Adds bottom padding for the navigation bar only on API 35 or later, and then only when the
     * user is not an upgrade user or the nav bar should be shown; a null view is skipped.
     */
    public final void fitNavBarViewByPadding(View v) {
        if (Build.VERSION.SDK_INT < 35) return;
        AppLockManager.getInstance(this).getClass();
        if ((!AppLockManager.isUpgradeUser(this) || ConfigUtils.shouldShowNavBar(this)) && v != null) {
            DisplayHelper.addNavigationBarPadding(v);
        }
    }

    /**
     * Adds status bar padding when the nav bar is hidden for an upgrade user, or on API 35 or
     * later, then always delegates to fitNavBarViewByPadding, so one call can pad both edges; v
     * must be non-null whenever the status branch runs.
     */
    public void fitStatusBarViewByPadding(View v) {
        AppLockManager.getInstance(this).getClass();
        if ((AppLockManager.isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this))
                || Build.VERSION.SDK_INT >= 35) {
            v.getClass();
            DisplayHelper.addStatusBarPadding(v);
        }
        fitNavBarViewByPadding(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The config must be adjusted here, before the bar-color calls below read it through
        // getUiConfig.
        ThemeConfig configProvider = (ThemeConfig) statusConfig.target;
        ActivityStyle classInfo = getClass().getAnnotation(ActivityStyle.class);
        if (classInfo != null) {
            classInfo.registerEventBus();
            configProvider.getClass();
            classInfo.statusBarMode();
            classInfo.customStatusBarBackgroundColor().getClass();
            // An ActivityStyle annotation can override the navigation bar color.
            configProvider.navigationBarColor = classInfo.navigationBarColor();
        }
        LazyLoadConfig lazyLoadInfo = getClass().getAnnotation(LazyLoadConfig.class);
        if (lazyLoadInfo != null) {
            lazyLoadInfo.isLazyLoad();
            configProvider.getClass();
            lazyLoadInfo.isContentVisibleWhenFirstIn();
            lazyLoadInfo.alwaysLoadDataInLazyLoadWhenVisible();
        }
        // ScreenConfig is read after ActivityStyle, so its navigationBarColor wins when both
        // annotations are present.
        ScreenConfig uiInfo = getClass().getAnnotation(ScreenConfig.class);
        if (uiInfo != null) {
            configProvider.enableScreenShot = uiInfo.enableScreenShot();
            uiInfo.alwaysLoadDataWhenVisible();
            // Priority is white (-1, ARGB 0xFFFFFFFF), then black (-16777216, 0xFF000000), then an
            // explicit color; Integer.MAX_VALUE in statusBarColor means no explicit color, so the
            // default primary_color stays.
            if (uiInfo.statusBarWhite()) {
                configProvider.statusBarColor = -1;
            } else if (uiInfo.statusBarBlack()) {
                configProvider.statusBarColor = -16777216;
            } else if (uiInfo.statusBarColor() != Integer.MAX_VALUE) {
                // The explicit color is read inside a Kotlin-style result wrapper; if reading it
                // throws, the status bar color falls back to 0.
                Object invoke;
                try {
                    configProvider.statusBarColor = uiInfo.statusBarColor();
                    invoke = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    invoke = kotlin.ResultKt.createFailure(e);
                }
                if (Helpers.exceptionOrNull(invoke) != null) {
                    configProvider.statusBarColor = 0;
                }
            }
            configProvider.navigationBarColor = uiInfo.navigationBarColor();
        }
        if (!configProvider.enableScreenShot) {
            // 8192 is the window secure flag, which blocks screenshots; it is added before the
            // content view is set.
            getWindow().addFlags(8192);
        }
        super.onCreate(savedInstanceState);
        PageTracker.trackPage(this);
        // Failures while coloring the bars are printed and ignored, so the screen still inflates
        // and sets up.
        try {
            LockApplication.instance = (LockApplication) getApplicationContext();
            DisplayHelper helper = DisplayHelper.getInstance();
            int i = getUiConfig().statusBarColor;
            helper.getClass();
            DisplayHelper.setStatusBarColor(this, i);
            DisplayHelper helper2 = DisplayHelper.getInstance();
            int j = getUiConfig().navigationBarColor;
            helper2.getClass();
            DisplayHelper.setNavigationBarColor(this, j);
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyWindowSettings();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (isFakeCrashScreen() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        LayoutInflater inflater = getLayoutInflater();
        inflater.getClass();
        // inflateBinding must return non-null here, because setContentView uses its root and
        // setupView relies on getBinding.
        this.binding = inflateBinding(inflater);
        setContentView(getBinding().getRoot());
        setupView(savedInstanceState);
        onContentReady();
    }

    @Override
    public void onDestroy() {
        releaseResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == android.R.id.home) {
            onHomePressed();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the thanks dialog once when a NotificationFaqAnswerActivity resumes with the
        // global flag set, then clears the flag so later resumes skip it.
        if (LockApplication.showThanksFeedback && this instanceof NotificationFaqAnswerActivity) {
            new ThanksFeedbackDialog(this, R.style.BottomSheetDialog).show();
            LockApplication.showThanksFeedback = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // Lets setupView restore disableLockWhenBack after the activity is recreated.
        outState.putBoolean("disableLockMySelfWhenBack", this.disableLockWhenBack);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again on every focus change, in the same case where setupView
        // hides it.
        if (isLightStatusBar()) {
            DisplayHelper.setNavigationBarVisible(this, false);
        }
    }

    /**
     * True only when the nav bar should not be shown and the user is an upgrade user; it gates
     * hiding the navigation bar and the window tinting.
     */
    public final boolean isLightStatusBar() {
        if (!ConfigUtils.shouldShowNavBar(this)) {
            AppLockManager.getInstance(this).getClass();
            if (AppLockManager.isUpgradeUser(this)) return true;
        }
        return false;
    }

    /**
     * Leaves the screen through BackNavigator.goBack; it is reached from home presses and back
     * presses through handleBack.
     */
    public final void finishWithAnimation() {
        int mode = ActivityCompatHelper.DEFAULT_MODE;
        BackNavigator.goBack(this);
    }

    public ThemeConfig getUiConfig() {
        // Returns the same ThemeConfig object that the constructor created and onCreate adjusted.
        return (ThemeConfig) statusConfig.target;
    }

    public final HasRootView getBinding() {
        // Throws a lateinit error naming mBinding when called before onCreate has inflated the
        // binding.
        HasRootView suiteBinding = this.binding;
        if (suiteBinding == null) {
            AppUtils3.throwLateinitError("mBinding");
            throw null;
        }
        return suiteBinding;
    }

    /**
     * Default binding for the lock-group creation layout. Each required child is looked up in
     * order, and missingId is set before each lookup, so at the first null it holds that child's
     * id. For example, if add_app_layout and app_list exist but delete_group does not, the block
     * exits with missingId equal to R.id.delete_group. Some children are only checked for presence
     * and are not passed to the binding.
     */
    public HasRootView inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_lock_group_create, null, false);
        // Id of the first child that could not be found
        int missingId = R.id.add_app_layout;
        lookup:
        {
            ConstraintLayout addAppLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.add_app_layout, root);
            if (addAppLayout == null) break lookup;
            missingId = R.id.app_list;
            RecyclerView appList = (RecyclerView) ViewBindings.findChildViewById(R.id.app_list, root);
            if (appList == null) break lookup;
            // The root must be a LinearLayout; it is passed to the binding twice, once as the root
            // and once as a view field.
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.delete_group;
            ImageView deleteGroup = (ImageView) ViewBindings.findChildViewById(R.id.delete_group, root);
            if (deleteGroup == null) break lookup;
            missingId = R.id.face_id_sw;
            SwitchCompat faceIdSwitch = (SwitchCompat) ViewBindings.findChildViewById(R.id.face_id_sw, root);
            if (faceIdSwitch == null) break lookup;
            missingId = R.id.face_layout;
            ConstraintLayout faceLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.face_layout, root);
            if (faceLayout == null) break lookup;
            missingId = R.id.fingerprint_face_layout;
            ConstraintLayout fingerprintFaceLayout =
                    (ConstraintLayout) ViewBindings.findChildViewById(R.id.fingerprint_face_layout, root);
            if (fingerprintFaceLayout == null) break lookup;
            missingId = R.id.fingerprint_layout;
            ConstraintLayout fingerprintLayout = (ConstraintLayout) ViewBindings.findChildViewById(R.id.fingerprint_layout, root);
            if (fingerprintLayout == null) break lookup;
            missingId = R.id.fingerprint_layout_line;
            TextView fingerprintLayoutLine = (TextView) ViewBindings.findChildViewById(R.id.fingerprint_layout_line, root);
            if (fingerprintLayoutLine == null) break lookup;
            missingId = R.id.fingerprint_unlock_sw;
            SwitchCompat fingerprintUnlockSwitch = (SwitchCompat) ViewBindings.findChildViewById(R.id.fingerprint_unlock_sw, root);
            if (fingerprintUnlockSwitch == null) break lookup;
            missingId = R.id.fingerprint_unlock_title;
            if ((TextView) ViewBindings.findChildViewById(R.id.fingerprint_unlock_title, root) == null) break lookup;
            missingId = R.id.group_app_title;
            if ((TextView) ViewBindings.findChildViewById(R.id.group_app_title, root) == null) break lookup;
            missingId = R.id.group_name_et;
            EditText groupNameEdit = (EditText) ViewBindings.findChildViewById(R.id.group_name_et, root);
            if (groupNameEdit == null) break lookup;
            missingId = R.id.group_name_et_clear;
            ImageView groupNameClear = (ImageView) ViewBindings.findChildViewById(R.id.group_name_et_clear, root);
            if (groupNameClear == null) break lookup;
            missingId = R.id.group_name_title;
            if ((TextView) ViewBindings.findChildViewById(R.id.group_name_title, root) == null) break lookup;
            missingId = R.id.group_pwd_title;
            if ((TextView) ViewBindings.findChildViewById(R.id.group_pwd_title, root) == null) break lookup;
            missingId = R.id.password_type_title;
            TextView passwordTypeTitle = (TextView) ViewBindings.findChildViewById(R.id.password_type_title, root);
            if (passwordTypeTitle == null) break lookup;
            missingId = R.id.pwd_hint_et;
            EditText pwdHintEdit = (EditText) ViewBindings.findChildViewById(R.id.pwd_hint_et, root);
            if (pwdHintEdit == null) break lookup;
            missingId = R.id.pwd_hint_et_clear;
            ImageView pwdHintClear = (ImageView) ViewBindings.findChildViewById(R.id.pwd_hint_et_clear, root);
            if (pwdHintClear == null) break lookup;
            missingId = R.id.save_bt;
            TextView saveButton = (TextView) ViewBindings.findChildViewById(R.id.save_bt, root);
            if (saveButton == null) break lookup;
            missingId = R.id.set_pwd_bt;
            TextView setPwdButton = (TextView) ViewBindings.findChildViewById(R.id.set_pwd_bt, root);
            if (setPwdButton == null) break lookup;
            missingId = R.id.set_pwd_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(R.id.set_pwd_layout, root) == null) break lookup;
            missingId = R.id.set_pwd_line;
            if ((TextView) ViewBindings.findChildViewById(R.id.set_pwd_line, root) == null) break lookup;
            missingId = R.id.set_pwd_title;
            TextView setPwdTitle = (TextView) ViewBindings.findChildViewById(R.id.set_pwd_title, root);
            if (setPwdTitle == null) break lookup;
            missingId = R.id.title_text;
            AutoSizeTextView titleText = (AutoSizeTextView) ViewBindings.findChildViewById(R.id.title_text, root);
            if (titleText == null) break lookup;
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(R.id.toolbar, root);
            if (toolbar == null) break lookup;
            // Reached only when every lookup succeeded.
            return new LockGroupCreateBinding(rootLayout, addAppLayout, appList, rootLayout,
                    deleteGroup, faceIdSwitch, faceLayout, fingerprintFaceLayout,
                    fingerprintLayout, fingerprintLayoutLine, fingerprintUnlockSwitch, groupNameEdit, groupNameClear,
                    passwordTypeTitle, pwdHintEdit, pwdHintClear, saveButton, setPwdButton,
                    setPwdTitle, titleText, toolbar);
        }
        // Failure path: the resource name of the first missing child is appended to the message
        // given to Preconditions3.fail, and null is returned if that call does not throw.
        String resourceName = root.getResources().getResourceName(missingId);
        Preconditions3.fail(StringUtils.decodeString("", "").concat(resourceName));
        return null;
    }

    /**
     * Home/up and system back share one path, so a screen customises both by overriding
     * handleBack.
     */
    public void onHomePressed() {
        handleBack();
    }

    /** Leaves the screen; screens with their own back handling override this. */
    public void handleBack() {
        finishWithAnimation();
    }

    public void setupView(Bundle savedInstanceState) {
        // Restores disableLockWhenBack, which is false on a fresh start; any exception later in
        // the setup is printed, and the remaining steps are skipped.
        this.disableLockWhenBack = savedInstanceState != null
                ? savedInstanceState.getBoolean("disableLockMySelfWhenBack", false)
                : false;
        try {
            LockApplication.instance = (LockApplication) getApplicationContext();
            if (isLightStatusBar()) {
                DisplayHelper.setNavigationBarVisible(this, false);
                // On API 35 or later, applies white status and navigation bar styling through
                // ActivityStyler.
                if (Build.VERSION.SDK_INT >= 35) {
                    int white = ColorResolver.resolve(this, R.color.white);
                    ActivityStyler.apply(this, new StatusBarStyle(white, white, 2, BarContrast.AUTO), 2);
                }
                if (needsStatusBarColor()) {
                    Window window = getWindow();
                    window.getClass();
                    WindowUtils.setColor(window, R.color.primary_color);
                }
            }
            // Registers a back-press callback tied to this activity's lifecycle.
            getOnBackPressedDispatcher().addCallback(this, new UiActionTask(this, (byte) 3));
            // Only one padding path runs; the status-bar path also pads for the navigation bar.
            if (usesStatusBarPadding()) {
                fitStatusBarViewByPadding(getBinding().getRoot());
                return;
            }
            fitNavBarViewByPadding(getBinding().getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

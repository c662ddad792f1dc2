/*
 * Shows the lock screen that must be passed before a locked app, or this app itself, can be used,
 * and decides where the user goes once the check passes. The static starters fill an intent;
 * onCreate first turns away launches that arrive just after an unlock and runs two certificate
 * checks, then inflates the layout and runs parseIntent and beginLockSession, while setupLockPad
 * builds a pattern, PIN or knock-code input and wires fingerprint support through initFingerprint
 * and refreshFingerprintState. A wrong entry runs showVerifyError, incrementAttempts and
 * onWrongAttempt, which may take an intruder photo or start a 30-second lockout shown through
 * setVerifying; a correct one ends in finishUnlock. Static fields such as currentLockApp,
 * lastUnlockTime, skipLockOnReturn and lockEnabled are shared by every instance and by the
 * starters. Delayed work goes through uiHandler, which onDestroy clears so that canShowLock turns
 * false. Ads fill either the top or the bottom strip, as useBottomAd selects.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import com.talvelor.gesture.core.GestureViewManager;
import com.talvelor.gesture.core.component.PatternViewComponent;
import android.ac.be.view.textview.GestureChangeTextView;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.view.MyPinNumberIndicatorView;
import applock.lockapps.fingerprint.password.locker.view.ReLockOptionPopup;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActivityMessageHandler;
import unnamed.ActivityRef;
import unnamed.ActivityTask;
import unnamed.ActionHandler;
import unnamed.AdHelper2;
import unnamed.AdLayoutHelper;
import unnamed.FakeCrashView;
import unnamed.AdLoadedEvent;
import unnamed.Analytics;
import unnamed.AnimationEndListener;
import unnamed.AppContext2;
import unnamed.LockResultCallback;
import unnamed.AppContext3;
import unnamed.AppItem;
import unnamed.AppLockManager;
import unnamed.AppLockManager2;
import unnamed.AppOpenAdManager;
import unnamed.IntruderSettings;
import unnamed.DensityUtils;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.AudioSettingsHolder;
import unnamed.BannerAdProvider;
import unnamed.CameraController;
import unnamed.ConfigFetcher2;
import unnamed.ConfigUtils;
import unnamed.LockAppActivityTask;
import unnamed.CountdownAction;
import unnamed.DebugLog;
import unnamed.DelayedTask;
import unnamed.DetailActivityHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ErrorAnimator;
import unnamed.FakeCrashListener;
import unnamed.FinishEvent;
import unnamed.Holder;
import unnamed.IconLoader;
import unnamed.IntegrityCheckA;
import unnamed.IntegrityCheckB;
import applock.lockapps.fingerprint.password.locker.view.LockKeyboardView;
import unnamed.LauncherIconManager;
import unnamed.ListenerHolder2;
import unnamed.LockAppLayoutListener;
import applock.lockapps.fingerprint.password.locker.activity.LockCallback;
import unnamed.LockEvent;
import unnamed.LockGroupInfo;
import unnamed.LockLayoutHelper;
import unnamed.LockPrefs;
import unnamed.LockState;
import unnamed.LockViewBuilder;
import unnamed.LockAppKnockModel;
import unnamed.MediaUtils;
import unnamed.MessageHelper;
import unnamed.MultiActionListener;
import unnamed.PageIndicatorView;
import unnamed.PageTracker;
import unnamed.PatternLockLayout;
import unnamed.PermissionGuide;
import unnamed.PinLayoutBase;
import unnamed.PinPadView;
import unnamed.RefreshAppsEvent;
import unnamed.RetryState;
import unnamed.DisplayHelper;
import unnamed.SecurityQuestion;
import unnamed.SelectionHolder;
import unnamed.SelfAdManager;
import unnamed.SignalTask;
import unnamed.ResourceHelper;
import unnamed.StringUtils;
import unnamed.TaggedDelegate;
import unnamed.ThemeInfo;
import unnamed.ThirdLockAdManager;
import unnamed.ThreadUtils;
import unnamed.TypedCallbackAdapter;
import unnamed.TypedHolder;
import unnamed.TypedHolder2;
import unnamed.UnlockConfig;
import unnamed.VaultPreferences;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CharsetConstants;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Handles every click itself through onClick. Instance fields hold the views and the state of one
 * lock screen; static fields outlive instances and carry state from one launch to the next.
 */
public class LockAppActivity extends AppContext3 implements View.OnClickListener {

    /**
     * Built by LockViewBuilder in setupLockPad for pattern and PIN locks only, registered as a
     * lifecycle observer there, and stopped in onStop; it stays null for knock-code locks.
     */
    public GestureViewManager gestureViewManager;
    /**
     * Intent extra keys, decoded once when the class loads; the starters write them and
     * parseIntent and onCreate read them back, so both sides must use these same constants.
     */
    public static final String extraLockApp = StringUtils.decodeString("", "");
    public static final String extraLockInfo = StringUtils.decodeString("", "");
    public static final String extraSource = StringUtils.decodeString("", "");
    public static final String extraFromLock = StringUtils.decodeString("","");
    public static final String extraFromSettings = StringUtils.decodeString("", "");
    public static final String extraUnlock = StringUtils.decodeString("","");
    public static final String extraFromAction = StringUtils.decodeString("","");
    public static final String extraMessage = StringUtils.decodeString("","");

    /**
     * Item being unlocked, written by parseIntent and shared by all instances. updateForgetButton,
     * setVerifying, onResume and others dereference it without a null check, so parseIntent must
     * have run first; onCreate finishes at once if it is still null after parsing.
     */
    public static AppItem currentLockApp;

    /**
     * Set true when the theme icon is tapped and cleared in finishUnlock. While it is true,
     * onCreate skips both recent-unlock redirects and onNewIntent turns off showSplash.
     */
    public static boolean skipLockOnReturn = false;
    /**
     * Time of the last successful unlock, written by finishUnlock. onCreate sends a launch
     * arriving less than 500 ms later back to HomeActivity; the extra check that the current time
     * is greater keeps a clock set backwards from triggering it.
     */
    public static long lastUnlockTime = 0;
    /**
     * Read in finishUnlock for own-app unlocks: when true the splash branch is skipped in favour
     * of opening HomeActivity, and that branch resets it to false.
     */
    public static boolean openHomeOnUnlock = false;
    /**
     * Set true by onBackPressed after finish; nothing here resets it.
     */
    public static boolean finishedByBack = false;
    /**
     * Set true by startUnlockActivity after the activity starts and cleared again on the next
     * onResume.
     */
    public static boolean resumedFromTheme = false;
    /**
     * Both own-app starters set this false before starting; finishUnlock and the onCreate
     * redirects set it back to true.
     */
    public static boolean lockEnabled = true;

    static {
        StringUtils.decodeString("", "");
    }

    public View contentLayout;
    public LinearLayout topAdLayout; // 顶部广告展示区域
    public LinearLayout bottomAdLayout; // 底部广告展示区域
    /**
     * 是否显示底部广告
     */
    public boolean useBottomAd;


    public ImageView fingerprintIcon;
    public ImageView relockIcon;

    public TextView forgetPasswordView;

    /**
     * Cached security question. setVerifying and updateForgetPasswordVisibility load it lazily;
     * when it is null and no security email is stored, updateForgetButton keeps the
     * forget-password link hidden.
     */
    public SecurityQuestion savedAccount;


    /**
     * Set by parseIntent only for own-app unlocks whose intent carries extraFromAction. In this
     * mode the screen answers its caller with RESULT_OK or RESULT_CANCELED and skips counters,
     * lockouts, ads and intruder photos.
     */
    public boolean isPreviewMode;// 是否是预览模式，外部调用触发验证，而非启动锁
    public boolean showSplash;
    public boolean hasFingerprint;
    public boolean fingerprintEnabled;
    /**
     * Object that initFingerprint creates only when fingerprint unlock is on, and passes to
     * canUseFingerprintAuth; cancelAdTimer releases it.
     */
    public AppContext2 adController;
    /** The listener of the fingerprint reader, made at the first fingerprint request (handler message 5). */
    public LockResultCallback cleanupTask;
    /**
     * True while input is locked out. setVerifying keeps the UI in step with it: dimmed to 0.2
     * alpha, input views disabled, icons hidden.
     */
    public boolean isVerifying;// 是否处在验证中
    public boolean isDestroyed;
    public boolean isResumed;
    public boolean fingerprintTipShown;
    public boolean openManageSpace;// 是否打开管理空间页面
    public boolean fromSettingsResult;
    public boolean isLockMode;// 是否是本应用自身的解锁
    /**
     * Wrong entries on this screen. The persistent count in AppLockManager is raised alongside it;
     * both are reset in finishUnlock and resetLockState, and this one is also reset in
     * setVerifying(false) when the stored count is below 3.
     */
    public int wrongAttempts;// 错误验证次数
    public SetSecurityQuestionsDialog securityDialog;
    public boolean isPatternMode;
    public GestureChangeTextView errorTip;
    public View lockView;
    public PatternViewComponent patternLockView;
    public LockKeyboardView keyboardView;
    public PageIndicatorView pinIndicator;
    public ImageView appIcon;
    public ImageView statusBar;
    public TextView actionTip;
    public ThemeInfo themeConfig;
    public ImageView themeImage;

    /**
     * Its task is cast to CountdownAction and cancelled in onPause and when a lockout starts.
     */
    public DetailActivityHolder tickTimer;

    /**
     * Knock-code input (password type 3), created by setupLockPad and added to knockLayout;
     * onResume pushes the stored knock code into it.
     */
    public PatternLockLayout passwordInputView;

    public long lastTimeMillis;

    public boolean showIntruderPhoto;// 是否设置拍摄入侵者照片
    public int intruderThreshold;// 拍摄入侵者照片错误次数阈值
    public FakeCrashView fakeCrashView;//假闪退View
    public TextView hintTips;//密码提示
    /**
     * Time of the last accepted fingerprint request, so requestFingerprintRetry sends at most one
     * request per 300 ms.
     */
    public long lastRetryTime = 0L;
    /**
     * Once true it stays true for this instance, and onStop then no longer releases the intruder
     * camera.
     */
    public boolean intruderPhotoTaken = false;
    public boolean isStopped = false;
    public TextView fingerprintTip;
    public ReLockOptionPopup relockPopup;
    public RelockSelectTimeDialog relockTimeDialog;
    /**
     * Refreshed from MediaUtils.isPatternNotSet in onResume and on a relock-icon tap. When true
     * the fingerprint tip gets a white background and black text, and the icon helpers and relock
     * popup receive true.
     */
    public boolean isRelockEnabled;

    public TextView toastView;
    public Animation toastAnimation;
    /**
     * When true, the forget-password link shows a SendCodeTipsDialog instead of opening recovery;
     * nothing here sets it true.
     */
    public boolean needsSendCode = false;
    /**
     * Last intent handed to parseIntent, even a null one; finishUnlock reads extraMessage from it
     * for own-app unlocks.
     */
    public Intent launchIntent;
    public String analyticsSource;
    /**
     * Id of the ConfigFetcher2 task that beginLockSession opened, 0 when none. It is suspended in
     * onPause, resumed in onResume and cancelled in finish, finishUnlock and on the next
     * beginLockSession.
     */
    public long pendingLockId;
    /**
     * Handler for this screen's delayed work (messages 2 to 5 and cancelTask). onDestroy clears
     * and nulls it, and every poster checks it for null first.
     */
    public ActivityMessageHandler uiHandler;
    public FrameLayout knockLayout;
    /**
     * Set true just before setContentView in onCreate; onResume calls initFingerprint only while
     * it is still false.
     */
    public boolean isContentSet;
    public LockState lockViewState;
    public LockCallback verifyCallback;
    /**
     * Set true by onFingerprintFailed; nothing in this class reads it.
     */
    public boolean fingerprintLockedOut = false;

    public final MultiActionListener passwordCallback = new MultiActionListener(this,(byte) 2);
    public LockGroupInfo lockInfo;
    public CameraController intruderCamera;
    /** Sends the intruder mails of this lock screen; made on the first intruder photo. */
    public unnamed.DataHolder lockPolicy;
    /**
     * Posted 50 ms after updateErrorTips when face unlock applies, and removed by cancelAdTimer
     * and by the repost in updateErrorTips, so at most one copy is pending.
     */
    public final LockAppActivityTask cancelTask = new LockAppActivityTask(this, (byte) 0);
    /**
     * Made lazily in refreshFingerprintState and installed as the AppLockManager2 callback while a
     * countdown runs. onPause and onDestroy detach it only if it is still the installed one, so a
     * newer screen's callback is kept.
     */
    public ActionHandler fingerprintCallback;

    /**
     * The handler holds this activity through a WeakReference, so queued messages do not keep a
     * finished screen in memory.
     */
    public LockAppActivity() {
        ActivityMessageHandler handler = new ActivityMessageHandler((byte) 7);
        handler.targetRef = new WeakReference<>(this);
        uiHandler = handler;
    }

    /**
     * Opens a new ConfigFetcher2 task for a locked third-party app and keeps its id in
     * pendingLockId. The previous id is cancelled first, so one screen owns at most one task.
     * Own-app, preview, recents-lock, blocked items and one named package return with the id left
     * at 0.
     */
    public final void beginLockSession() {

        ConfigFetcher2.cancelTask(pendingLockId);
        pendingLockId = 0;

        if (currentLockApp == null || isLockMode || isPreviewMode || currentLockApp.isRecentProtected()) {
            return;
        }

        if (currentLockApp.blocked || TextUtils.equals(currentLockApp.packageName, StringUtils.decodeString("", ""))) {
            return;
        }

        String packageName = currentLockApp.packageName;
        long id;
        // The counter, package and both flags are changed under one class lock, so another thread
        // reading ConfigFetcher2 never sees a new id paired with stale state; the id is read
        // inside the lock for the same reason.
        synchronized (ConfigFetcher2.class) {
            id = ++ConfigFetcher2.taskCounter;
            ConfigFetcher2.taskPackage = packageName;
            ConfigFetcher2.taskSuspended = false;
            ConfigFetcher2.taskDone = false;
        }
        pendingLockId = id;

    }

    /**
     * Starts the lock screen for a third-party app. lockInfo is added only when non-null, so
     * parseIntent and onCreate see a missing extra rather than a null value. One named package
     * reuses an existing screen with CLEAR_TOP; the rest get NEW_TASK, which a non-activity
     * context such as a service needs to start an activity, plus NO_ANIMATION. Exceptions are
     * printed and swallowed so a failed start never reaches the caller.
     */
    public static void startLockActivity(Context context, AppItem item, LockGroupInfo lockInfo, String source) {

        DebugLog.logWithDefaultTag(context, String.format(StringUtils.decodeString("", "")));

        try {
            Intent intent = new Intent(context, LockAppActivity.class);
            intent.putExtra(extraLockApp, item);
            intent.putExtra(extraFromLock, false);
            if (lockInfo != null) {
                intent.putExtra(extraLockInfo, lockInfo);
            }

            intent.putExtra(StringUtils.decodeString("", ""), false);
            intent.putExtra(extraSource, source);

            if (TextUtils.equals(item.packageName, StringUtils.decodeString("", ""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 启动解锁页面
    public static void startUnlockActivity(Context context, String message) {
        // Starts the own-app unlock screen unless an app was unlocked within the configured
        // unLock_intervals window (2000 ms is passed as the default). Example: with a 2000 ms
        // window and the last unlock 1500 ms ago, it returns without starting anything; 2500 ms
        // after, it starts.
        try {
            if (System.currentTimeMillis() > LockApplication.lastUnlockTime && System.currentTimeMillis() - LockApplication.lastUnlockTime < ConfigUtils.getConfigInt(2 * 1000, context, "unLock_intervals")) {
                return;
            }
            // Cleared before the start; finishUnlock, or an onCreate redirect, sets it back to
            // true.
            lockEnabled = false;
            Intent intent = new Intent(context, LockAppActivity.class);
            intent.putExtra(extraUnlock, true);
            intent.putExtra(extraMessage, message);
            intent.putExtra(extraFromLock, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            resumedFromTheme = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 启动本应用的解锁页面
    public static void startRelockActivity(Context context, boolean fromSettings) {
        // Own-app unlock without the interval check; the flag is stored under its own extra key,
        // and CLEAR_TOP reuses a screen already on top.
        try {
            lockEnabled = false;
            Intent intent = new Intent(context, LockAppActivity.class);
            intent.putExtra(extraUnlock, true);
            intent.putExtra(StringUtils.decodeString("", ""), fromSettings);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a visible knock layout uses the percent width: the app icon takes 20% of its constraint
     * width in landscape and 60% in portrait. onConfigurationChanged and setupLockPad call this
     * again when the layout or orientation changes.
     */
    public final void adjustIconSize() {
        if (knockLayout == null || knockLayout.getVisibility() != View.VISIBLE || appIcon == null) {
            return;
        }

        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) appIcon.getLayoutParams();
        params.matchConstraintPercentWidth = isLandscape ? 0.2f : 0.6f;
        appIcon.setLayoutParams(params);

    }

    /**
     * Syncs the screen with the shared AppLockManager2 countdown. Preview mode never enters the
     * verifying state. When seconds remain, every pending handler message is dropped (cancelTask
     * and messages 2 to 5 included), the remaining time is shown, and fingerprintCallback is
     * installed again so the countdown ticks reach this instance; otherwise the input is unlocked.
     */
    public final void refreshFingerprintState() {

        if (isPreviewMode) {
            setVerifying(false);
            return;
        }

        String funName = StringUtils.decodeString("", "");
        String content = StringUtils.decodeString("","");

        if (fingerprintCallback == null) {
            fingerprintCallback = new ActionHandler(this,(byte) 27);
        }

        if (hasPendingFingerprint()) {
            uiHandler.removeCallbacksAndMessages(null);
            setVerifying(true);
            showRetryDelay(AppLockManager2.getInstance().secondsLeft);
            AppLockManager2.getInstance().callback = fingerprintCallback;
        } else {
            setVerifying(false);
        }
    }

    /**
     * Picks the rotation mode for the background image. A plain colour or a custom theme always
     * uses mode 1. A picture uses mode 0 when it is wider than tall and 1 otherwise; for example
     * 1080×1920 gives 1. Before the view has a size nothing changes.
     */
    public final void adjustThemeImage() {
        if (themeImage == null || themeImage.getDrawable() == null || isFinishing() || isDestroyed()) {
            return;
        }

        boolean deviceCondition = themeImage.getDrawable() instanceof ColorDrawable;
        if (deviceCondition || (themeConfig != null && themeConfig.isCustom)){
            MediaUtils.fitImageRotation(themeImage, 1);
        }else{
            if (themeImage.getWidth() > 0 && themeImage.getHeight() > 0){
                MediaUtils.fitImageRotation(themeImage, themeImage.getWidth() > themeImage.getHeight() ? 0:1);
            }
        }

    }

    /**
     * Shows the underlined forget-password link and routes its taps to onClick. Preview mode,
     * uninstall protection, and the case with neither a question nor an email keep it invisible.
     * The analytics events fire only on the change from hidden to shown, with separate events for
     * own-app and third-party locks.
     */
    public final void updateForgetButton() {
        if (isPreviewMode || LockAppActivity.currentLockApp.isUninstallProtected()) {
            forgetPasswordView.setVisibility(View.INVISIBLE);
            return;
        }

        // 密保问题和密保邮箱都没有的时候隐藏该按钮
        if (savedAccount == null && TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this))){
            forgetPasswordView.setVisibility(View.INVISIBLE);
            return;
        }

        if (forgetPasswordView.getVisibility() != View.VISIBLE && !isLockMode) {
            Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("", ""), analyticsSource);
        }

        if (forgetPasswordView.getVisibility() != View.VISIBLE && isLockMode){
            Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("","") );
        }

        forgetPasswordView.setVisibility(View.VISIBLE);
        forgetPasswordView.setText(getResources().getString(R.string.set_app_lock_option_forget_password));
        forgetPasswordView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        forgetPasswordView.setOnClickListener(this);
    }

    /**
     * 验证方式切换
     *
     * @param isVerifying 是否处在验证中
     */
    public final void setVerifying(boolean isVerifying) {
        // Switches the whole screen into or out of the locked-out state: dims and disables the
        // input views, hides or restores the relock, theme and fingerprint icons, and refreshes
        // the tips. Callers that may already be in the requested state should go through
        // setLockVerifying.
        this.isVerifying = isVerifying;

        String funName = StringUtils.decodeString("", "");

        String content = StringUtils.decodeString("", "");

        if (!isPreviewMode) {
            // 显示假闪退界面时不更新提示
            if (!AppLockManager.getInstance(this).shouldShowHomeSubscription(this)) {
                updateErrorTips();
            }
        } else {
            updateErrorTips();
        }

        // Alpha 0.2 while locked out and 1 otherwise, applied together to the icon, tip, indicator
        // and both input views so they fade as one; any that are null are passed as they are.
        DisplayHelper.getInstance().setViewsAlpha(isVerifying ? 0.2f : 1, appIcon, errorTip, pinIndicator, patternLockView, keyboardView);
        if (patternLockView != null) {
            patternLockView.setEnabled(!isVerifying);
        }
        if (keyboardView != null) {
            keyboardView.setEnabled(!isVerifying);
        }

        if (passwordInputView != null) {
            passwordInputView.setFinished(isVerifying);
            DisplayHelper.getInstance().setViewsAlpha(isVerifying ? 0.2f : 1, passwordInputView);
        }

        // The relock icon is hidden outright for preview, with re-lock switched off, or for
        // uninstall protection; otherwise it is shown only while not locked out.
        if (isPreviewMode || !ConfigUtils.isReLockEnabled(this) || LockAppActivity.currentLockApp.isUninstallProtected()) {
            relockIcon.setVisibility(View.GONE);
        } else {
            DisplayHelper.getInstance().setViewsVisible(!isVerifying, relockIcon);
        }

        if (isVerifying) {// 验证时隐藏主题图标和指纹图标
            if (!LockAppActivity.currentLockApp.isUninstallProtected()) {
                findViewById(R.id.theme_icon).setVisibility(View.GONE);
            }

            if (fingerprintIcon.getVisibility() == View.VISIBLE) {
                cancelAdTimer();
                // Tag 0 records that the fingerprint icon was visible before the lockout, so the
                // branch below shows it again only in that case.
                fingerprintIcon.setTag(0);
                fingerprintIcon.setVisibility(View.GONE);
            }


            if (savedAccount == null) {
                savedAccount = AppLockManager.getInstance(this).getSecurityQuestion(this);
            }

            this.updateForgetButton();

        } else {

            if (LockAppActivity.currentLockApp != null && !LockAppActivity.currentLockApp.isUninstallProtected() && !isPreviewMode) {
                findViewById(R.id.theme_icon).setVisibility(View.VISIBLE);
            }


            if (!isPreviewMode && null != fingerprintIcon.getTag() && ((int) fingerprintIcon.getTag()) == 0) {
                fingerprintIcon.setVisibility(View.VISIBLE);
            }

            // 错误次数不足3次时重置
            if (AppLockManager.getInstance(this).getUnlockErrorCount(this) < 3) {
                // The stored count is persistent, so at 3 or more stored errors the local count
                // and the forget-password link survive the end of a lockout.
                wrongAttempts = 0;
                forgetPasswordView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * True while the shared AppLockManager2 countdown has seconds left, and never in preview mode.
     */
    public final boolean hasPendingFingerprint() {
        return !isPreviewMode && AppLockManager2.getInstance().secondsLeft > 0;
    }

    /**
     * Skips the UI rebuild in setVerifying when the state is already the requested one.
     */
    public final void setLockVerifying(boolean verifying) {
        DebugLog.log(StringUtils.decodeString("", ""),StringUtils.decodeString("","") + verifying);

        if (isVerifying == verifying) {// 状态一致时略过
            return;
        }
        setVerifying(verifying);
    }

    /**
     * Sets the action tip and fingerprint icon for the current unlock methods, and may start face
     * and fingerprint checks. While the manager's tipsSuspended flag is set, only preview mode
     * gets past the first check.
     */
    public final void updateErrorTips() {

        if (!isPreviewMode && AppLockManager.getInstance(getApplicationContext()).tipsSuspended) {
            return;
        }

        // Face unlock applies when it is enabled and either no lockInfo is set or
        // lockInfo.isOpenFace is true. It starts only when idle, not counting down and on screen;
        // removing before posting keeps a single pending cancelTask.
        if ((lockInfo == null && AppLockManager.getInstance(this).isFaceIdEnabled(this)) || (lockInfo != null && lockInfo.isOpenFace && AppLockManager.getInstance(this).isFaceIdEnabled(this))) {
            if (!isVerifying && !hasPendingFingerprint() && canShowLock()) {
                uiHandler.removeCallbacks(cancelTask);
                uiHandler.postDelayed(cancelTask, 50);
            }
        }

        DebugLog.logWithDefaultTag(this, String.format(StringUtils.decodeString("", ""), hasFingerprint, fingerprintEnabled));

        // The fingerprint icon is hidden when there is no fingerprint, it cannot be used, or the
        // manager's enabled flag is set.
        if (!hasFingerprint || !fingerprintEnabled || AppLockManager.getInstance(this).enabled) {
            fingerprintIcon.setVisibility(View.GONE);
            // Pattern mode, or a knock-code lock (no lockInfo with a knock-code password, or
            // lockInfo.pwdType 3), selects the numeric string resource; other PIN locks get the
            // pad tip. The fingerprint branch below makes the same choice between its own pair.
            actionTip.setText(getResources().getString(!isPatternMode && (lockInfo != null || !AppLockManager.getInstance(getApplicationContext()).isKnockCodePassword()) ? lockInfo == null || lockInfo.pwdType != 3 ? R.string.set_app_lock_pad_tips : 2131887600 : 2131887600));
        } else {
            fingerprintIcon.setVisibility(View.VISIBLE);
            fingerprintIcon.setOnClickListener(this);
            actionTip.setText(getResources().getString(!isPatternMode && (lockInfo != null || !AppLockManager.getInstance(getApplicationContext()).isKnockCodePassword()) ? lockInfo == null || lockInfo.pwdType != 3 ? R.string.set_app_lock_option_0 : 2131887601 : 2131887601));

            // The fingerprint request is skipped when (locked out, face on, or lockInfo set) and
            // (lockInfo null or isOpenFace). Example: lockInfo set with isOpenFace false reaches
            // the request; no lockInfo with face on does not.
            if (isVerifying || AppLockManager.getInstance(this).isFaceIdEnabled(this) || (lockInfo != null)) {
                if (lockInfo == null || lockInfo.isOpenFace) {
                    return;
                }
            }

            requestFingerprintRetry();
        }
    }

    /**
     * Handles one failed check. incrementAttempts runs before onWrongAttempt, so the intruder and
     * lockout thresholds already see this attempt. Nothing happens once the screen cannot be
     * shown.
     */
    public final void showVerifyError(String message) {
        if (!canShowLock()) {
            return;
        }

        incrementAttempts();

        if (canShowLock() && errorTip != null) {
            // A message 3 still queued from an earlier error is dropped so it cannot act on this
            // new one; the knock tip is stopped and hidden so the error text stands alone.
            uiHandler.removeMessages(3);
            PatternLockLayout inputView = passwordInputView;
            if (inputView != null) {
                View tipView = inputView.tipView;
                if (tipView != null) {
                    tipView.clearAnimation();
                }
                if (tipView != null) {
                    tipView.setVisibility(View.GONE);
                }
            }
            errorTip.setText(message);
            errorTip.setTextColor(getColor(R.color.error_tip_color));
            ErrorAnimator.play(errorTip);
        }

        // Switches the fingerprint icon to its error look and plays the shake on it as well as on
        // the text.
        LockLayoutHelper.getInstance().applyLockIcon(fingerprintIcon, isRelockEnabled, false, true, false);
        ErrorAnimator.play(fingerprintIcon);
        onWrongAttempt();
    }

    /**
     * Handles a fingerprint that did not match: stops face work if locked out, closes the relock
     * popup, and reports an error through showVerifyError, which also counts as a wrong attempt.
     * Messages 3 and 4 are then both queued 2000 ms ahead.
     */
    public final void onFingerprintFailed() {
        if (!canShowLock()) {
            return;
        }

        if (isVerifying) {
            cancelAdTimer();
        }

        BasePopupWindow popup = relockPopup;
        if (popup != null && popup.isShowing()) {
            relockPopup.dismiss();
        }

        fingerprintLockedOut = true;
        fingerprintTipShown = false;
        showVerifyError(getResources().getString(2131887591));
        sendTimeoutMessage();

        Handler handler = uiHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(4, 2000);
        }

        StringUtils.decodeString("", "");
        DebugLog.trace();
    }

    /**
     * Handles a fingerprint reader error. fingerprintTipShown is set, so later fingerprint-icon
     * taps show this toast again instead of the tip. Under uninstall protection the message goes
     * to the in-layout toastView; otherwise a system toast is used.
     */
    public final void onFingerprintError() {

        fingerprintTipShown = true;

        if (fingerprintTip != null && fingerprintTip.getVisibility() == View.VISIBLE) {
            fingerprintTip.setVisibility(View.GONE);
        }

        LockLayoutHelper.getInstance().applyLockIcon(fingerprintIcon, isRelockEnabled, true, false, false);
        MediaUtils.getInstance().tintImageViews(this, isRelockEnabled, fingerprintIcon);
        if (LockAppActivity.currentLockApp.isUninstallProtected()) {
            showToast(getString(R.string.set_app_lock_option_3));
        } else {
            AppUtils.showToastById(R.string.set_app_lock_option_3, this);
        }
    }


    /**
     * Routes taps on the theme icon, relock icon, fingerprint icon and forget-password link. In
     * preview mode only the fingerprint icon responds, so a caller's check cannot lead into other
     * pages.
     */
    @Override
    public void onClick(View v) {

        if (isPreviewMode && v.getId() != R.id.fingerprint_icon) {// 除了验证外调用的指纹点击时，其他点击不响应
            return;
        }

        int id = v.getId();
        if (id == R.id.theme_icon) {// 换主题
            ThemeDetailActivity.resumeFromLock = false;
            LockApplication.inLockFlow = false;
            // Set so that onCreate does not treat the return from the theme pages as a re-launch
            // after an unlock, and so onNewIntent turns off the splash.
            skipLockOnReturn = true;

            cancelAdTimer();


            // When ThemeActivity is already running, the whole theme stack is finished first so
            // the new ThemeActivity starts fresh instead of landing on an old page.
            if (TypedHolder.getInstance().isActivityRunning(ThemeActivity.class.getName())) {
                TypedHolder.getInstance().finishActivitiesNamed(ThemeActivity.class.getName());
                TypedHolder.getInstance().finishActivitiesNamed(ThemeDetailActivity.class.getName());
                TypedHolder.getInstance().finishActivitiesNamed(ThemeDownloadActivity.class.getName());
                TypedHolder.getInstance().finishActivitiesNamed(LocalImageEditActivity.class.getName());
                TypedHolder.getInstance().finishActivitiesNamed(ThemeDownloadListActivity.class.getName());
                TypedHolder.getInstance().finishActivitiesNamed(SubscriptionActivity.class.getName());
            }

            Intent intent = new Intent(this, ThemeActivity.class);
            intent.putExtra(StringUtils.decodeString("", ""), currentLockApp.packageName);
            intent.putExtra(StringUtils.decodeString("", ""), true);
            startActivity(intent);

            // A third-party lock screen finishes after opening themes and must be shown again
            // later; the own-app screen stays below them.
            if (!isLockMode) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("","") );
                LockPrefs.getInstance().writeBoolean(this, StringUtils.decodeString("", ""), true);
                finish();
            }

        } else if (v.getId() == R.id.relock_icon) {
            Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            isRelockEnabled = MediaUtils.getInstance().isPatternNotSet();

            if (fingerprintTip != null) {
                fingerprintTip.setVisibility(View.GONE);
            }

            // The popup gets the current theme flag and a listener, and is anchored to
            // relock_icon_pop at the bottom.
            relockPopup = new ReLockOptionPopup(this, isRelockEnabled, new TypedHolder2(this, (byte) 25));
            relockPopup.showAt(Gravity.BOTTOM, findViewById(R.id.relock_icon_pop));
        } else if (v.getId() == R.id.fingerprint_icon) {
            requestFingerprintRetry();
            // Before any reader error the tip bubble shows for 3 seconds through message 2;
            // removing the old message first lets each tap restart the full 3 seconds. After an
            // error the toast is shown instead.
            if (!fingerprintTipShown) {
                if (fingerprintTip == null) {
                    fingerprintTip = findViewById(R.id.fingerprint_tip_pop);
                }
                fingerprintTip.setVisibility(View.VISIBLE);
                DensityUtils.tintDrawable(this, fingerprintTip.getBackground(), isRelockEnabled ? R.color.white : R.color.option_pop_color);
                fingerprintTip.setTextColor(getColor(isRelockEnabled ? R.color.black : R.color.white));
                uiHandler.removeMessages(2);
                uiHandler.sendEmptyMessageDelayed(2, 3000);
            } else {
                if (currentLockApp.isUninstallProtected()) {
                    showToast(getString(R.string.set_app_lock_option_3));
                } else {
                    AppUtils.showToastById(R.string.set_app_lock_option_3, this);
                }
            }
        } else if (v.getId() == R.id.forget_password) {// 忘记密码
            if (!isLockMode) {
                boolean b = AppLockManager.getInstance(this).getSecurityQuestion(this) == null;// 是否未设置密保问题
                boolean c = TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this));// 是否未设置密保邮箱
                Analytics.logEvent(StringUtils.decodeString("", ""),  StringUtils.decodeString("", ""), (needsSendCode ? StringUtils.decodeString("", "") : StringUtils.decodeString("", "")) +StringUtils.decodeString("", "")+(!b && !c ? StringUtils.decodeString("", "") : (!b ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""))));
            }
            // The analytics event above is logged for third-party locks only; either way this step
            // chooses between the send-code dialog and openPasswordRecovery.
            if (needsSendCode) {
                String msg = getString(R.string.set_app_lock_title_5);
                String content = getString(R.string.set_app_lock_content_5);
                SendCodeTipsDialog sendCodeTipsDialog = new SendCodeTipsDialog(this, msg, content, R.drawable.ic_failed);
                sendCodeTipsDialog.closeOnClick = true;
                sendCodeTipsDialog.listener = new TaggedDelegate(this,(byte) 27);
                sendCodeTipsDialog.showCloseButton();
                sendCodeTipsDialog.show();
            } else {
                openPasswordRecovery();
            }
        }
    }

    /**
     * Opens password recovery, choosing the route from what the user has set up. Both a question
     * and an email open the dialog in mode 3; a question alone opens SecurityQuestionsActivity for
     * a result that onActivityResult handles; otherwise EmailVerifyActivity opens. Preview mode
     * does nothing.
     */
    public final void openPasswordRecovery() {
        if (isPreviewMode) {
            return;
        }
        if (isLockMode) {
            boolean b = AppLockManager.getInstance(this).getSecurityQuestion(this) == null;// 是否未设置密保问题
            boolean c = TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this));// 是否未设置密保邮箱
            Analytics.logEvent(StringUtils.decodeString("", ""),  StringUtils.decodeString("", ""), !b && !c ? StringUtils.decodeString("", "HysobVzQ") : (!b ? StringUtils.decodeString("", "") : StringUtils.decodeString("", "")));
        } else {
            LockApplication.skipNextSplash = true;
        }
        // Handed over through a static field so the recovery screens know which lock group is
        // being reset; a null lockInfo clears any earlier value.
        SetSecurityQuestionsDialog.groupInfo = lockInfo;
        Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("","") );
        cancelAdTimer();
        if (AppLockManager.getInstance(this).getSecurityQuestion(this) != null && !TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this))) {// 设置了密保问题弹框确认
            securityDialog = new SetSecurityQuestionsDialog(this, 3, false);
            securityDialog.show();
        } else if (AppLockManager.getInstance(this).getSecurityQuestion(this) != null) {
            SecurityQuestionsActivity.startForResult(this, false, 3, "");
        } else {
            Intent intent = new Intent(this, EmailVerifyActivity.class);
            intent.putExtra( StringUtils.decodeString("", ""), 0);
            startActivity(intent);
        }
    }

    /**
     * Stops pending face work and releases adController. Throwable is caught so a failing release
     * cannot break onStop, onDestroy or the click paths that call this.
     */
    public final void cancelAdTimer() {

        Handler handler = uiHandler;
        if (handler != null) {
            handler.removeCallbacks(cancelTask);
        }

        try {
            if (adController != null) {
                adController.release();
            }
        } catch (Throwable e) {

            e.printStackTrace();

        }

    }

    /**
     * For own-app and uninstall locks while ads are blocked, empties both strips, drops their
     * minimum height and hides them, then returns true to tell the caller to stop. Everything else
     * returns false untouched.
     */
    public final boolean isLockHidden() {
        // 广告屏蔽期间隐藏上下广告展示区域
        if (isLockMode || (currentLockApp != null && currentLockApp.isUninstallProtected())) {
            if (AdLayoutHelper.isAdBlocked(this)) {
                topAdLayout.removeAllViews();
                bottomAdLayout.removeAllViews();
                topAdLayout.setMinimumHeight(0);
                bottomAdLayout.setMinimumHeight(0);
                topAdLayout.setVisibility(View.GONE);
                bottomAdLayout.setVisibility(View.GONE);

                return true;
            }
        }

        return false;
    }

    /**
     * Third-party locks only. When AdLayoutHelper.shouldSkipAd returns true the strips are kept
     * and false is returned; otherwise both are emptied, hidden and true is returned. Own-app
     * locks always get false.
     */
    public final boolean hideAdLayouts() {

        if (isLockMode){
            return false;
        }

        if (AdLayoutHelper.shouldSkipAd(this, false, currentAdLayout())){
            return false;
        }


        topAdLayout.removeAllViews();
        bottomAdLayout.removeAllViews();
        topAdLayout.setVisibility(View.GONE);
        bottomAdLayout.setVisibility(View.GONE);

        return true;
    }

    /**
     * Requests a new ad after the preview, blocked and hidden checks: own-app locks use
     * BannerAdProvider slot 1, third-party locks ThirdLockAdManager slot 3.
     */
    public final void loadLockAd() {
        if (isPreviewMode){
            return;
        }

        if (isLockHidden()){
            return;
        }
        // 广告屏蔽期间隐藏上下广告展示区域
        if (hideAdLayouts()){
            return;
        }

        if (isLockMode) {
            BannerAdProvider.getInstance().loadAd(this, 1, null);
            return;
        }
        if (currentLockApp != null) {
            // The locked package is stored before the request, with a null name turned into an
            // empty string.
            ThirdLockAdManager.lockedPackage = currentLockApp.packageName == null ? "" : currentLockApp.packageName;
        }
        //应用锁三方广告
        ThirdLockAdManager.getInstance().loadAd(this, 3, null);
    }

    /**
     * Places an ad in the current strip. The unused strip is emptied and hidden first, so only one
     * is ever shown.
     */
    public final void showLockAd() {
        if (isPreviewMode){
            return;
        }

        if (isLockHidden()){
            return;
        }
        // 广告屏蔽期间不展示任何页面
        if (hideAdLayouts()){
            return;
        }

        if (useBottomAd) {
            topAdLayout.removeAllViews();
            topAdLayout.setMinimumHeight(0);
            topAdLayout.setVisibility(View.GONE);
        } else {
            bottomAdLayout.removeAllViews();
            bottomAdLayout.setMinimumHeight(0);
            bottomAdLayout.setVisibility(View.GONE);
        }

        // The strip is made visible with a 60 dp minimum height before any ad is placed, so the
        // space is kept even before an ad arrives.
        currentAdLayout().setVisibility(View.VISIBLE);
        Context applicationContext = getApplicationContext();
        View adLayout = currentAdLayout();
        if (adLayout != null && applicationContext != null) {
            adLayout.setMinimumHeight(DensityUtils.dimenToPx(R.dimen.cm_dp_60, applicationContext));
        }

        if (isLockMode) {
            if (BannerAdProvider.getInstance().isAdEnabled(this)) {
                if (BannerAdProvider.getInstance().hasAd()) {
                    // An empty background colour setting means transparent; otherwise the string
                    // goes to Color.parseColor. A loaded banner takes priority over a self ad, and
                    // a blocked self ad only empties the strip.
                    String bgColor = ConfigUtils.getConfigString(LockApplication.instance,"third_lock_ad_bg_color", "");
                    BannerAdProvider.getInstance().showAd(this, 1, currentAdLayout(), TextUtils.isEmpty(bgColor) ? Color.TRANSPARENT : Color.parseColor(bgColor));
                } else if (SelfAdManager.getInstance().hasAd()) {
                    ViewGroup group = currentAdLayout();
                    if (!AdLayoutHelper.isAdBlocked(this)) {
                        String bgColor = ConfigUtils.getConfigString(getApplicationContext(), "self_lock_ad_bg_color", "");
                        SelfAdManager.getInstance().showAd(this, 2, group, TextUtils.isEmpty(bgColor) ? Color.TRANSPARENT : Color.parseColor(bgColor));
                    } else if (group != null) {
                        group.removeAllViews();
                    }
                }
            }
        } else {
            ThirdLockAdManager.getInstance().showBannerAd(currentAdLayout(), this);
        }

    }

    public final LinearLayout currentAdLayout() {
        return useBottomAd ? bottomAdLayout : topAdLayout;
    }

    /**
     * Fills the mode flags and currentLockApp from the intent. A null intent, or the own-app
     * extra, builds an item labelled with the app name. Exceptions are swallowed and leave the
     * earlier static item in place, which onCreate then uses.
     */
    public final void parseIntent(Intent intent) {

        this.launchIntent = intent;

        try {
            if (intent != null) {
                isLockMode = intent.getBooleanExtra(extraUnlock, false);
                if (isLockMode) {
                    currentLockApp = new AppItem(StringUtils.decodeString("", ""));
                    currentLockApp.label = getResources().getString(R.string.app_name);
                } else {
                    currentLockApp = (AppItem) intent.getSerializableExtra(extraLockApp);
                }

                showSplash = intent.getBooleanExtra(extraFromLock, false);
                openManageSpace = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);
                fromSettingsResult = intent.getBooleanExtra(extraFromSettings, false);
                // Preview needs both flags, so a third-party intent can never enter preview mode.
                isPreviewMode = isLockMode && intent.getBooleanExtra(extraFromAction, false);
            } else {// 为空时验证本应用
                currentLockApp = new AppItem(StringUtils.decodeString("", ""));
                currentLockApp.label = getResources().getString(R.string.app_name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs the re-launch checks, then the certificate checks, then builds the screen. The fade
     * transition is set before super.onCreate so it applies to this launch.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);// 默认动画
        super.onCreate(savedInstanceState);

        // An intent from an action goes straight through. The two branches below turn away
        // launches within 500 ms of lastUnlockTime, or within the configured window after
        // LockApplication.lastUnlockTime, unless skipLockOnReturn is set. Example: unlocked at t,
        // launched again at t+300 ms, sent to HomeActivity.
        if (getIntent() != null && getIntent().getBooleanExtra(extraFromAction, false)){// 动作触发的锁判断逻辑单独处理
            StringUtils.decodeString("","");
            DebugLog.trace();
        }else if (System.currentTimeMillis() - lastUnlockTime < 500 && System.currentTimeMillis() > lastUnlockTime && !skipLockOnReturn) {
            StringUtils.decodeString("","");
            DebugLog.trace();
            // parseIntent has not run yet, so currentLockApp still holds the previous launch's
            // item; an uninstall-protection screen just closes instead of opening home.
            if (currentLockApp != null && currentLockApp.isUninstallProtected()) {
                finish();
                return;
            }
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            lockEnabled = true;
            return;
        } else if (System.currentTimeMillis() - LockApplication.lastUnlockTime < ConfigUtils.getConfigInt(2 * 1000, this, "unLock_intervals") && System.currentTimeMillis() > LockApplication.lastUnlockTime && !skipLockOnReturn) {
            StringUtils.decodeString("","");
            DebugLog.trace();
            if (currentLockApp != null && currentLockApp.isUninstallProtected()) {
                finish();
                return;
            }
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            lockEnabled = true;
            return;
        } else {
            StringUtils.decodeString("","");
            DebugLog.trace();
        }

        // 签名校验
        int checkResult;
        // Takes characters 1641 to 1671 of the text that IntegrityCheckA.readCertificate returns
        // and compares their bytes with the expected bytes. On an even millisecond only a
        // random-length prefix is compared, otherwise the whole array with Arrays.equals. A
        // mismatch or any exception calls onCheckFailed and ends onCreate with throw null.
        try {
            String part = IntegrityCheckA.readCertificate(this).substring(1641, 1672);
            Charset charset = CharsetConstants.defaultCharset;
            byte[] actual = part.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            long coin = System.currentTimeMillis() % 2L;
            checkResult = 16;
            if (coin == 0L) {
                int last = IntegrityCheckA.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > last) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // The loop sets result to 134217728 only when the compared prefix matches, and
                // only that value gives zero after the xor with 0x8000000, the same number.
                if ((result ^ 0x8000000) != 0) {
                    IntegrityCheckA.onCheckFailed();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityCheckA.onCheckFailed();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityCheckA.onCheckFailed();
            throw null;
        }
        // Same check on characters 864 to 894 of IntegrityCheckB's text. checkResult, left at 16
        // by the first block, stays 16 when the loop breaks on a mismatch, so the xor test fails
        // unless the prefix matched.
        try {
            String part = IntegrityCheckB.readCertificate(this).substring(864, 895);
            Charset charset = CharsetConstants.defaultCharset;
            byte[] actual = part.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int last = IntegrityCheckB.random.nextInt(0, actual.length / 2);
                int index = 0;
                while (true) {
                    if (index > last) {
                        checkResult = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        break;
                    }
                    index++;
                }
                if ((checkResult ^ 0x8000000) != 0) {
                    IntegrityCheckB.onCheckFailed();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityCheckB.onCheckFailed();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityCheckB.onCheckFailed();
            throw null;
        }

        // Set before the layout is inflated, so onResume knows onCreate got this far.
        isContentSet = true;
        setContentView(R.layout.activity_lock_app);
        contentLayout = findViewById(R.id.content_layout);

        themeImage = findViewById(R.id.iv_theme);
        themeImage.addOnLayoutChangeListener(new LockAppLayoutListener(this,(byte) 0));

        // Order matters: beginLockSession reads the currentLockApp and isLockMode that parseIntent
        // has just set.
        parseIntent(getIntent());
        beginLockSession();

        if (currentLockApp == null) {
            finish();
            return;
        }

        analyticsSource = getIntent().getStringExtra(extraSource);

        // An uninstall-protection item that can no longer be enforced is not shown. When the
        // stored count is between 2 and 194 the uninstall lock is switched off (5 switches it off;
        // 1, the default, does not), then two flags are written and the screen closes.
        boolean ampu = currentLockApp.isUninstallProtected() && !AppLockManager.getInstance(this).shouldPreventUninstall() && !LockPrefs.getInstance().isSupportUninstall(this);
        if (ampu) {
            int unInstallCount = LockPrefs.getInstance().readInt(1, this, StringUtils.decodeString("", ""));
            boolean isKillVersion = 195 > unInstallCount && unInstallCount > 1;

            if (isKillVersion) {
                AppLockManager.getInstance(this).setUninstallLockEnabled(this,false);
            }


            LockPrefs.getInstance().writeBoolean(this, "sup_un_install", true);
            LockPrefs.getInstance().writeBoolean(this, "is_show_Advanced_list", true);
            finish();
            return;
        }

        // Read only when present, so a lockInfo kept from before is not replaced with null here;
        // onNewIntent, by contrast, replaces it on every new intent.
        if (getIntent().getSerializableExtra(extraLockInfo) != null) {
            lockInfo = (LockGroupInfo) getIntent().getSerializableExtra(extraLockInfo);
        }

        LockService.shakeThreshold = ConfigUtils.getLockSensorPlan(getApplicationContext());

        DisplayHelper.getInstance().updateScreenMetrics(this);
        useBottomAd = AdHelper2.isLockAdTimeReached(this);

        if (LockAppActivity.currentLockApp.isUninstallProtected()) {
            if (LockPrefs.getInstance().readBoolean(this, "is_first_uninstall", true)) {
                LockPrefs.getInstance().setNeedUninstallTips(this, true);
            }

        } else {
            if (!isPreviewMode) {
                findViewById(R.id.theme_icon).setVisibility(View.VISIBLE);
            }
        }

        knockLayout = (FrameLayout) findViewById(R.id.knock_layout);
        appIcon = (ImageView) findViewById(R.id.app_icon);
        statusBar = (ImageView) findViewById(R.id.status_bar);

        // Tablets get a fixed 45 dp app icon.
        if (DisplayHelper.isTablet(this)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) appIcon.getLayoutParams();
            params.height = DensityUtils.dpToPx(45.0F);
            params.width = DensityUtils.dpToPx(45.0F);
            appIcon.setLayoutParams(params);
        }

        actionTip = (TextView) findViewById(R.id.action_tip);
        errorTip = (GestureChangeTextView) findViewById(R.id.error_tip);

        relockIcon = (ImageView) findViewById(R.id.relock_icon);
        if (isPreviewMode) {
            relockIcon.setVisibility(View.GONE);
        }
        relockIcon.setOnClickListener(this);

        fingerprintIcon = (ImageView) findViewById(R.id.fingerprint_icon);

        forgetPasswordView = (TextView) findViewById(R.id.forget_password);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) forgetPasswordView.getLayoutParams();
        forgetPasswordView.setLayoutParams(params);

        if (isPreviewMode) {
            forgetPasswordView.setVisibility(View.INVISIBLE);
        }

        showIntruderPhoto = IntruderSettings.getInstance().isIntruderEnabled(this);
        intruderThreshold = AppLockManager.getInstance(this).getIntruderChance();

        topAdLayout = (LinearLayout) findViewById(R.id.ad_layout_top);
        bottomAdLayout = (LinearLayout) findViewById(R.id.ad_layout_bottom);

        getWindow().getDecorView().addOnLayoutChangeListener(new LockAppLayoutListener(this,(byte) 1));
        findViewById(R.id.theme_icon).setOnClickListener(this);

        // Pads the bottom ad strip by the navigation bar height so an ad is not drawn under it.
        if ((!AppLockManager.getInstance(this).isUpgradeUser(this) || ConfigUtils.shouldShowNavBar(this)) && DisplayHelper.getInstance().isScreenSizeChanged(this)) {
            int h = DisplayHelper.getNavigationBarHeight(this);
            bottomAdLayout.setPadding(0, 0, 0, h);// 虚拟导航栏高度
        }

        ViewGroup.LayoutParams barParams = statusBar.getLayoutParams();
        barParams.height = DisplayHelper.getStatusBarHeight(this);

        hintTips = (TextView) findViewById(R.id.hint_tips);

        // Posted so the task runs once the content view is attached and laid out.
        contentLayout.post(new LockAppActivityTask(this,(byte) 3));

        if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {
            contentLayout.setFitsSystemWindows(false);
        }

        // On API level 35 and above, one of two layouts gets the navigation bar inset as padding,
        // depending on the same upgrade-user and nav-bar checks as above; lower levels always pad
        // content_layout.
        if (Build.VERSION.SDK_INT >= 35) {
            if (AppLockManager.getInstance(this).isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {

                View mainLayout = findViewById(R.id.content_layout);
                fitNavBarViewByPadding(mainLayout);// 适配导航栏

            } else {

                View mainLayout = findViewById(R.id.no_bg_content_layout);
                final int navigationBarHeight = DisplayHelper.getNavigationBarHeight(this);
                mainLayout.setPadding(0, 0, 0, navigationBarHeight);// 虚拟导航栏高度
            }
        } else {
            View mainLayout = findViewById(R.id.content_layout);
            fitNavBarViewByPadding(mainLayout);// 适配导航栏
        }


        ThreadUtils.getThreadHandler().post(new DelayedTask(this,(byte) 0));

        // The open event carries the country code and the package name, and is logged for
        // third-party locks only.
        if (!isLockMode) {
            Analytics.logEvent(StringUtils.decodeString("", ""), DensityUtils.getCountryCode(this) + StringUtils.decodeString("","") + currentLockApp.packageName);
        }

    }

    /**
     * Handles a re-delivery to the existing screen, for example from a CLEAR_TOP start: re-parses,
     * re-checks fingerprint and opens a new session task.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        // Replaced unconditionally, so an intent without lockInfo clears the previous group.
        lockInfo = (LockGroupInfo) intent.getSerializableExtra(extraLockInfo);
        initFingerprint();
        beginLockSession();
        // After a theme visit, the next own-app unlock skips the splash.
        if (skipLockOnReturn) {
            showSplash = false;
        }
        // Own-app locks show the launcher icon only when a fake icon label is set; third-party
        // locks reload the app icon.
        if (isLockMode && appIcon != null) {
            if (!TextUtils.equals("", AppLockManager.getInstance(this).getFakeIconLabel())) {
                appIcon.setImageResource(LauncherIconManager.getInstance().getLauncherIconRes(this));
            }
        } else {
            loadAppIcon();
        }
    }

    /**
     * Raises the screen's count and the stored count together; preview attempts are never counted.
     */
    public final void incrementAttempts() {
        if (isPreviewMode) {
            return;
        }
        ++wrongAttempts;
        AppLockManager.getInstance(this).incrementUnlockErrorCount(this);
    }

    /**
     * Shows the forget-password link from the third wrong attempt on this screen, reloading the
     * security question first so updateForgetButton sees a current value; below three the link is
     * hidden.
     */
    public final void updateForgetPasswordVisibility() {
        if (isPreviewMode) {
            forgetPasswordView.setVisibility(View.INVISIBLE);
            return;
        }

        if (wrongAttempts >= 3) {
            savedAccount = AppLockManager.getInstance(this).getSecurityQuestion(this);
        }

        // 错误3次及以上时显示忘记密码
        if (wrongAttempts >= 3) {
            updateForgetButton();
        } else {
            if (forgetPasswordView != null) {
                forgetPasswordView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs after each counted wrong attempt: shows the password hint, may take an intruder photo,
     * updates the forget link and may start a lockout. Preview mode does nothing.
     */
    public final void onWrongAttempt() {
        if (isPreviewMode){
            return;
        }

        // The hint appears only when the lock group has a non-empty hint text.
        if (lockInfo != null && !TextUtils.isEmpty(lockInfo.pwdTips)) {
            hintTips.setVisibility(View.VISIBLE);
            hintTips.setText(getString(R.string.password_hint_tips_1, lockInfo.pwdTips));
        }

        DebugLog.log(StringUtils.decodeString("", ""), String.format(StringUtils.decodeString("", ""), showIntruderPhoto, intruderThreshold, wrongAttempts));

        // Intruder capture starts once the count reaches the configured threshold. The first
        // qualifying attempt only creates and opens the camera, and a closed camera is only
        // reopened; a picture is taken in this call only when the camera is already open. Example
        // with threshold 2: attempt 2 opens it, attempt 3 takes a picture.
        if (showIntruderPhoto && uiHandler != null && wrongAttempts >= intruderThreshold) {

            long l = 0L;
            boolean p = false;

            if (intruderCamera == null) {
                l = System.currentTimeMillis();
                intruderCamera = new CameraController(this, new ListenerHolder2(this, (byte) 28));
                intruderCamera.shutterSoundEnabled = AppLockManager.getInstance(this).isPhotoSoundEnabled(this);
                intruderCamera.start();
                p = true;
            } else if (!intruderCamera.cameraOpen) {
                intruderCamera.start();
                p = true;
            }

            LockPrefs.getInstance().writeBoolean(this, "is_new_intruder", true);

            // Set even when no picture is taken yet, so onStop keeps the camera open.
            intruderPhotoTaken = true;
            if (!p) {
                l = System.currentTimeMillis();
                try {
                    if (intruderCamera != null) {
                        intruderCamera.takePicture(IntruderSettings.getInstance(this).createPhotoPath(this));
                    }
                } catch (Exception ignore) {
                }
            }
        }

        updateForgetPasswordVisibility();

        // Once the stored error count reaches the disable_unlock_limit setting (6 is passed as the
        // default), the input is cleared and a 30-second lockout starts. Example: the sixth wrong
        // entry across launches starts it.
        if (!isPreviewMode && AppLockManager.getInstance(this).getUnlockErrorCount(this) >= ConfigUtils.getConfigIntPositive(6, this, "disable_unlock_limit")) {
            if (patternLockView != null) {
                patternLockView.clearPattern();
            }
            errorTip.setText("");
            if (pinIndicator != null) {
                MyPinNumberIndicatorView indicatorView = (MyPinNumberIndicatorView) pinIndicator;
                indicatorView.errorState = false;
                indicatorView.indicatorPaint.setColor(indicatorView.normalColor);
                indicatorView.setCurrentIndex(-1);
            }
            if (tickTimer != null) {
                CountdownAction task = (CountdownAction) tickTimer.task;
                if (task != null) {
                    task.cancel();
                }
            }
            // The callback is attached before the countdown restarts so the first tick already
            // reaches this screen.
            setLockVerifying(true);
            AppLockManager2.getInstance().callback = fingerprintCallback;
            showRetryDelay(30);
            AppLockManager2.getInstance().restart();
        }
    }

    public final void showRetryDelay(int seconds) {
        if (seconds <= 0){
            return;
        }
        // Singular text for one second, plural for more; zero or negative shows nothing. The
        // number is formatted in Locale.ENGLISH so its digits are the same in every locale, and
        // Html.fromHtml lets the string resource carry markup.
        String more = getResources().getString(seconds > 1 ? R.string.set_app_lock_option_6 : R.string.set_app_lock_option_5, String.format(Locale.ENGLISH, StringUtils.decodeString("",""), seconds));
        actionTip.setText(Html.fromHtml(more));
    }

    public final boolean shouldShowSplash() {

        // A stored vault flag forces true. Otherwise all must hold: no security question, no
        // email, more than 12 hours (43,200,000 ms) since one stored time, a stored counter below
        // 3, and more than 24 hours since another stored time.
        if (VaultPreferences.getInstance().readBoolean(this, StringUtils.decodeString("", ""), false)) {
            return true;
        }

        SecurityQuestion question = AppLockManager.getInstance(this).getSecurityQuestion(this);

        return question == null && TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this)) && System.currentTimeMillis() - LockPrefs.getInstance().readLong(this,StringUtils.decodeString("", ""), 0) > 12 * 60 * 60 * 1000
                && LockPrefs.getInstance().readInt(0, this,StringUtils.decodeString("", "")) < 3
                && System.currentTimeMillis() - VaultPreferences.getInstance().readLong(this,StringUtils.decodeString("", ""), 0) > 24 * 60 * 60 * 1000;
    }

    /**
     * Completes a successful unlock. Preview mode only returns RESULT_OK. Otherwise the shared
     * flags and error counts are reset, then the own-app flow picks the next page while a
     * third-party flow marks the package as unlocked, broadcasts it and closes.
     */
    public final void finishUnlock(String action) {

        // The session task ends as soon as the check passes.
        ConfigFetcher2.cancelTask(pendingLockId);

        try {
            if (!this.isLockMode) {
                if (!TextUtils.equals(currentLockApp.packageName, StringUtils.decodeString("", ""))
                            && !TextUtils.equals(currentLockApp.packageName, StringUtils.decodeString("", ""))) {
                            String subStatus = StringUtils.decodeString("", "");
                            if (AppLockManager.getInstance(this).isSubscribed(this)){
                                subStatus = VaultPreferences.getInstance().readInt(-1, this, "is_trial_subscription") == 1 ? StringUtils.decodeString("", "") : StringUtils.decodeString("", "");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString(StringUtils.decodeString("", ""), subStatus);
                            bundle.putString(StringUtils.decodeString("", ""), DensityUtils.getCountryCode(this));
                            bundle.putString(StringUtils.decodeString("", ""), currentLockApp.getLabel());
                            bundle.putString(StringUtils.decodeString("", ""),action);
                            Analytics.logEvent(LockApplication.instance,StringUtils.decodeString("",""), bundle, true);
                        }
                Analytics.logEvent(StringUtils.decodeString("",""),StringUtils.decodeString("",""), analyticsSource);
            }
        }catch (Exception ignored) {}


        if (isPreviewMode) {// 触发验证而非锁，立即给个成功回调，不执行锁逻辑
            DebugLog.log(StringUtils.decodeString("",""));
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // These shared values let onCreate send a quick re-launch back home and make the starters
        // behave normally again.
        skipLockOnReturn = false;
        lockEnabled = true;
        lastUnlockTime = System.currentTimeMillis();

        AppContext2.settingsHolder.getSettings().refresh();

        LockApplication.inLockFlow = false;
        AppLockManager.getInstance(this).justUnlocked = true;
        AppLockManager.getInstance(this).justUnlockedInApp = true;

        DebugLog.log(StringUtils.decodeString("","") + isLockMode);

        wrongAttempts = 0;
        AppLockManager.getInstance(this).resetUnlockErrorCount(this);
        AppLockManager.getInstance(this).lastUnlockTime = System.currentTimeMillis();

        // A pending private-folder request opens PrivateFolderActivity and ends the flow here when
        // MessageHelper allows it.
        if (SelectionHolder.privateFolderPending) {
            DebugLog.log(StringUtils.decodeString("", ""));
            TypedHolder.getInstance().finishUnusedActivities();
            if (MessageHelper.getInstance().shouldOpenPrivateFolder(this)) {
                PrivateFolderActivity.start(this, null);
                SelectionHolder.privateFolderPending = false;
                finish();
                return;
            }
        }

        if (isLockMode) {

            // A new intruder record, or an unset intruder feature the manager wants to ask about,
            // finishes other screens and turns off the splash.
            if (!fromSettingsResult) {
                AppLockManager manager = AppLockManager.getInstance(this);
                if (LockPrefs.getInstance().readBoolean(manager.appContext, "is_new_intruder", false) || (!AppLockManager.getInstance(this).isIntruderSet() && AppLockManager.getInstance(this).shouldAskIntruder())) {
                    DebugLog.log(StringUtils.decodeString("",""));
                    TypedHolder.getInstance().finishUnusedActivities();
                    showSplash = false;
                }
            }

            // Priority order: manage-space request, then a result for the settings caller, then
            // the splash path when showSplash is set and openHomeOnUnlock is not, and finally
            // opening HomeActivity.
            if (openManageSpace) {
                String str = ManageSpaceActivity.EXTRA_OPEN_MANAGE;
                Intent intent = new Intent(this, ManageSpaceActivity.class);
                intent.putExtra(str, true);
                startActivity(intent);
            } else if (fromSettingsResult) {
                Intent result = new Intent();
                setResult(Activity.RESULT_OK, result);
            } else if (showSplash && !openHomeOnUnlock) {

                if (!AdHelper2.adShowing && AdHelper2.canShowAd(this)) {
                    AppOpenAdManager.getInstance().showAd(this, null);
                }

                Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("", ""));

                if (ConfigUtils.getBooleanConfig(this, "is_enable_splash_ad", true)){
                    if (AdHelper2.showSplashAd(this, null)) {
                        HomeActivity.showQuestionTip = false;
                    } else {
                        HomeActivity.showQuestionTip = shouldShowSplash();
                    }
                }else{
                    HomeActivity.showQuestionTip = shouldShowSplash();
                }
                LockApplication.lastUnlockTime = System.currentTimeMillis();
            } else {
                openHomeOnUnlock = false;

                if (!AdHelper2.adShowing && AdHelper2.canShowAd(this)) {
                    AppOpenAdManager.getInstance().showAd(this, null);
                }

                LockApplication.lastUnlockTime = System.currentTimeMillis();
                Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("", ""));
                DebugLog.log(StringUtils.decodeString("",""));
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),StringUtils.decodeString("", ""));
                Holder.getInstance().release();

                if (ConfigUtils.getBooleanConfig(this, "is_enable_splash_ad", true)){
                    if (AdHelper2.showSplashAd(this, null)) {
                        HomeActivity.showQuestionTip = false;
                    } else {
                        HomeActivity.showQuestionTip = shouldShowSplash();
                    }
                }else{
                    HomeActivity.showQuestionTip = shouldShowSplash();
                }
            }

            // Logs an extra event when the launch message contains a marker text; the own-app
            // screen then always finishes.
            if (launchIntent.getStringExtra(extraMessage) != null && launchIntent.getStringExtra(extraMessage).contains(StringUtils.decodeString("",""))) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),StringUtils.decodeString("", ""));
            }

            finish();
        } else {

            // The service is told which package was just unlocked: the package itself when it is
            // locked, otherwise the alias that AppLockManager resolves for it. Recents and
            // uninstall locks skip this.
            if (!currentLockApp.isUninstallProtected() && !currentLockApp.isRecentProtected()){
                String packageName = currentLockApp.packageName;
                StringUtils.decodeString("", "");
                StringUtils.decodeString("", "");
                DebugLog.trace();
                if (!TextUtils.isEmpty(packageName)) {
                    AppLockManager.getInstance(LockApplication.instance);
                    if (AppLockManager.isAppLocked(LockApplication.instance, packageName)) {
                        LockService.currentPackage = packageName;
                    } else {
                        LockService.currentPackage = AppLockManager.getInstance(LockApplication.instance).resolveAliasPackage(LockApplication.instance, packageName, "");
                    }
                } else {
                    LockService.currentPackage = packageName;
                }
            }

            AppLockManager.getInstance(this);
            // Local broadcast carrying the unlocked package name, for listeners in this process.
            Intent unlockIntent = new Intent("applock.lockapps.fingerprint.password.locker.unlock_success_in_activity");
            unlockIntent.putExtra("package_name", currentLockApp.packageName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(unlockIntent);

            // Unlocking system settings also finishes every tracked activity when that test switch
            // is on.
            if (TextUtils.equals(currentLockApp.packageName, "com.android.settings") && ConfigUtils.isTestEnabled(this, "is_finish_all_unlock_settings" )) {
                finish();
                TypedHolder.getInstance().finishAllActivities();
            } else {
                finish();
            }

            ThreadUtils.getThreadHandler().post(new SignalTask((byte) 3));
        }

        if (isLockMode) {
            // Own-app unlocks post one more task 200 ms later.
            ThreadUtils.getThreadHandler().postDelayed(new DelayedTask(this, (byte) 2), 200);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The session task only runs while this screen is in front.
        ConfigFetcher2.setSuspended(pendingLockId, false);

        isResumed = true;

        if (!isPreviewMode) {
            // 显示假闪退界面
            if (AppLockManager.getInstance(this).shouldShowHomeSubscription(this)) {
                String paywallHost = LockAppActivity.currentLockApp.getLabel();
                if (isLockMode){
                    paywallHost = (String) VaultPreferences.getInstance().readValue(this, StringUtils.decodeString("", ""), "");
                }else if (currentLockApp.isRecentProtected()){
                    paywallHost = ResourceHelper.getResString(this, R.string.lock_recent_title, false);
                }else if (currentLockApp.isUninstallProtected()){
                    paywallHost = ResourceHelper.getResString(this, R.string.set_app_lock_unistall_content, false);
                }

                // The fake crash screen is rebuilt on each resume; any old one is removed first so
                // only one is attached. Its label is the app label, a stored value for own-app
                // locks, or fixed texts for recents and uninstall locks.
                if (fakeCrashView != null && fakeCrashView.getParent() != null) {
                    ((ViewGroup) (fakeCrashView.getParent())).removeView(fakeCrashView);
                }
                fakeCrashView = new FakeCrashView(this, (ViewGroup) contentLayout, new FakeCrashListener(this, (byte) 3),
                        VaultPreferences.getInstance().readInt(0, this, "fake_crash_type"), paywallHost, false);
            }
        }


        if (resumedFromTheme) {
            resumedFromTheme = false;
        }

        if (hintTips != null) {
            hintTips.setVisibility(View.GONE);
        }

        // A screen showing the knock layout is rebuilt here only if it is not a knock-code lock.
        if (knockLayout != null && knockLayout.getVisibility() == View.VISIBLE) {
            if (lockInfo != null || !AppLockManager.getInstance(getApplicationContext()).isKnockCodePassword()) {
                if (lockInfo == null || lockInfo.pwdType != 3) {
                    setupLockPad();
                }
            }
        }

        isStopped = false;

        // Intruder settings and the theme flag are read again in case they changed while the
        // screen was away.
        intruderThreshold = AppLockManager.getInstance(this).getIntruderChance();
        showIntruderPhoto = IntruderSettings.getInstance().isIntruderEnabled(this);
        isRelockEnabled = MediaUtils.getInstance().isPatternNotSet();

        if (isLockMode && !isPreviewMode) {
            LockApplication.inLockFlow = true;
            Analytics.logEvent(StringUtils.decodeString("", ""),StringUtils.decodeString("", ""));
        }

        if (!isPreviewMode) {

            // When the manager reports that the password changed, the group info and all counters
            // are reset.
            if (AppLockManager.getInstance(this).updated) {
                lockInfo = null;
                resetLockState();
            }
        }

        // Fingerprint support is set up here only when onCreate stopped before the layout was set.
        if (!isContentSet) {
            initFingerprint();
        }

        refreshFingerprintState();

        // Posted so it runs after the current layout pass.
        contentLayout.post(new LockAppActivityTask(this, (byte) 4));

        // The recents lock hides the theme and relock icons.
        if (LockAppActivity.currentLockApp.isRecentProtected()){
            findViewById(R.id.theme_icon).setVisibility(View.GONE);
            relockIcon.setVisibility(View.GONE);
        }

        // The knock input is given the stored knock code to compare against, when one exists.
        if (passwordInputView != null){
            if (!TextUtils.isEmpty(AppLockManager.getInstance(this).getKnockCode(this))){
                passwordInputView.setUserPwd(AppLockManager.getInstance(this).getKnockCode(this));
            }
        }

        if (!isLockMode){
            if (fingerprintEnabled){
                Analytics.logEvent(StringUtils.decodeString("",""), StringUtils.decodeString("",""), PermissionGuide.getInstance().normalizeManufacturer() + StringUtils.decodeString("","") + Build.VERSION.SDK_INT + StringUtils.decodeString("", "") +  Build.MODEL);
            }
            Analytics.logEvent(StringUtils.decodeString("",""), StringUtils.decodeString("","") , analyticsSource);
        }
    }

    /**
     * Builds the input for the active password type: the global type, overridden by
     * lockInfo.pwdType. Type 3 is knock code, 0 is pattern and any other value is PIN, with type 2
     * giving six digits. It ends by setting up fingerprint, syncing the countdown and applying the
     * theme background.
     */
    public final void setupLockPad() {

        if (isLockMode) {
            if (!TextUtils.equals("", AppLockManager.getInstance(this).getFakeIconLabel())) {
                appIcon.setImageResource(LauncherIconManager.getInstance().getLauncherIconRes(this));
            }
        } else {
            loadAppIcon();
        }

        int type = AppLockManager.getInstance(this).getPasswordType();
        if (lockInfo != null) {
            type = lockInfo.pwdType;
        }

        // The knock view fills knockLayout, and adjustIconSize then applies the percent icon
        // width, which needs the layout to be visible.
        if (type == 3) {
            passwordInputView = new PatternLockLayout(this, false, new LockAppKnockModel(this));
            passwordInputView.setOnInputStartedListener(new LockAppActivityTask(this,(byte) 1));
            knockLayout.setVisibility(View.VISIBLE);
            knockLayout.addView(passwordInputView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) passwordInputView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            passwordInputView.setLayoutParams(layoutParams);
            adjustIconSize();
        } else {
            LockViewBuilder builder = new LockViewBuilder((byte) 2);
            UnlockConfig config = (UnlockConfig) builder.config;
            builder.bindView(1, actionTip);
            builder.bindView(2, errorTip);
            config.lockState = LockState.UNLOCK;
            knockLayout.setVisibility(View.GONE);
            // The builder gets the tip views and the input under their own slot numbers, with
            // UNLOCK state set in its config.
            isPatternMode = type == 0;
            if (isPatternMode) {
                errorTip.setUnLockErrorText(R.string.lock_pattern_error_tip);
                // A ViewStub is gone from the tree once inflated, so the null check keeps a second
                // call from inflating it again.
                if (findViewById(R.id.viewstub_patter_lock) != null) {
                    ((ViewStub) findViewById(R.id.viewstub_patter_lock)).inflate();
                }
                patternLockView = (PatternViewComponent) findViewById(R.id.patter_lock_view);
                lockView = patternLockView;
                boolean isDarkTheme = MediaUtils.getInstance().isPatternNotSet();
                // When AdHelper2.applyPattern accepts the theme, large 56 and 72 dp dots with the
                // path drawn below them are used; otherwise small 22 and 26 dp dots in theme
                // colours.
                if (AdHelper2.applyPattern(patternLockView, themeConfig)) {
                    patternLockView.setDotNormalSize((int) (getResources().getDimension(R.dimen.dp_56)));
                    patternLockView.setDotSelectedSize((int) (getResources().getDimension(R.dimen.dp_72)));
                    patternLockView.setPathBelowDot(true);
                    patternLockView.setNormalPathColor(getColor(R.color.pattern_dot_normal_color_theme));
                } else {
                    patternLockView.setDotNormalSize((int) (getResources().getDimension(R.dimen.dp_22)));
                    patternLockView.setDotSelectedSize((int) (getResources().getDimension(R.dimen.dp_26)));
                    patternLockView.setNormalStateColor(MediaUtils.getInstance().getDotNormalColor(this, !isDarkTheme));
                    patternLockView.setNormalPathColor(MediaUtils.getInstance().getPatternDotColor(this));
                }
                config.hideUnlockPath = AppLockManager.getInstance(this).isUnlockPathHidden();
                builder.bindView(4, patternLockView);
                LockLayoutHelper.getInstance().applyPatternLock(this, false, patternLockView);
            } else {
                LayoutInflater.from(this).inflate(R.layout.view_pin_number_indicator, (ViewGroup) findViewById(R.id.pin_indicator_layout), true);
                pinIndicator = (PageIndicatorView) findViewById(R.id.indicator_layout);
                errorTip.setUnLockErrorText(R.string.pin_error_tip);
                if (findViewById(R.id.viewstub_keyboard) != null) {
                    ((ViewStub) findViewById(R.id.viewstub_keyboard)).inflate();
                }
                keyboardView = (LockKeyboardView) findViewById(R.id.keyboard_layout);
                lockView = keyboardView;
                // Type 2 sets both the indicator and the keyboard to six digits; other PIN types
                // keep the layout's default count.
                if (type == 2) {
                    pinIndicator.setCircleCount(6);
                    keyboardView.setPinCount(6);
                }
                knockLayout.setVisibility(View.GONE);
                builder.bindView(16, pinIndicator);
                builder.bindView(8, keyboardView);
                config.randomKeyboard = AppLockManager.getInstance(this).isRandomKeyboard();
                config.patternDrawables = MediaUtils.getInstance().getPatternDrawables();
            }
            config.listener = new TypedCallbackAdapter(this,(byte) 0);
            gestureViewManager = builder.build();
            getLifecycle().addObserver(gestureViewManager);
        }
        initFingerprint();
        refreshFingerprintState();
        applyThemeBackground();
    }

    /**
     * Draws the icon for the locked item. It runs only while the screen is visible and both the
     * view and the item exist.
     */
    public final void loadAppIcon() {

        if (!isVisible() || appIcon == null || currentLockApp == null) {
            return;
        }

        // Clearing first cancels any pending Glide load, so a late result cannot overwrite the
        // fixed icons set below.
        com.bumptech.glide.Glide.with(this).clear(appIcon);
        if (currentLockApp.blocked) {
            appIcon.setImageResource(R.drawable.ic_home_prevent);
        } else if (currentLockApp.isRecentProtected()) {
            appIcon.setImageResource(R.drawable.ic_home_recent);
        } else if (TextUtils.equals(currentLockApp.packageName, StringUtils.decodeString("", ""))) {
            appIcon.setImageResource(LauncherIconManager.getInstance().getLauncherIconRes(this));
        } else {
            IconLoader.load(this, currentLockApp.packageName, appIcon);
        }
    }

    /**
     * When focus returns, a screen in a countdown syncs again; it needs fingerprintCallback, which
     * only refreshFingerprintState creates.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus || isFinishing() || isDestroyed()) {
            return;
        }

        isResumed = true;

        boolean b = fingerprintCallback != null;

        if (b) {
            if (isVerifying || hasPendingFingerprint()) {
                refreshFingerprintState();
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();

        // Suspended rather than cancelled, so onResume can continue the same task.
        ConfigFetcher2.setSuspended(pendingLockId, true);

        isResumed = false;

        AppLockManager2 fingerprintManager = AppLockManager2.getInstance();
        // Detached only when it is ours, so a newer lock screen's callback stays installed.
        if (fingerprintManager.callback == fingerprintCallback) {
            fingerprintManager.callback = null;
        }

        if (!isPreviewMode) {
            DebugLog.log(StringUtils.decodeString("", ""), StringUtils.decodeString("","") + wrongAttempts);
            // When wrong attempts reach intruder_ask_limit (3 is passed as the default), intruder
            // capture is not set and it has been asked about fewer than 2 times, a detail record
            // with package, label and time is stored.
            if (wrongAttempts > 0 && wrongAttempts >= ConfigUtils.getConfigIntPositive(3, this, "intruder_ask_limit" ) && !AppLockManager.getInstance(this).isIntruderSet()) {
                AppLockManager manager = AppLockManager.getInstance(this);
                int askCount = LockPrefs.getInstance().readInt(0, manager.appContext, "ask_intruder_count");
                if (askCount < 2) {
                    String format = isLockMode ? String.format(StringUtils.decodeString("",""), StringUtils.decodeString("", ""), getResources().getString(2131886186), System.currentTimeMillis()) : String.format( StringUtils.decodeString("",""), LockAppActivity.currentLockApp.packageName, LockAppActivity.currentLockApp.getLabel(), System.currentTimeMillis());
                    DebugLog.log(StringUtils.decodeString("",""), StringUtils.decodeString("","") + format);
                    AppLockManager.getInstance(this).setIntruderDetail(this,format);
                }
            }
        }

        try {
            if (tickTimer != null) {
                CountdownAction task = (CountdownAction) tickTimer.task;
                if (task != null) {
                    task.cancel();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes a recovery dialog left open while the screen was stopped.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (securityDialog != null && securityDialog.isShowing()) {
            securityDialog.dismiss();
        }
    }

    /**
     * A correct answer to the security questions closes the dialog and opens password setup; a
     * third-party screen also closes. A failed answer closes an uninstall-protection screen after
     * resetting, but only if the password was changed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SecurityQuestionsActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Dialog dialog = securityDialog;
                if (dialog != null && dialog.isShowing()) {
                    securityDialog.dismiss();
                }
                InitLockPasswordActivity.start(this, true);
                if (!isLockMode) {
                    finish();
                }
            } else if (AppLockManager.getInstance(this).updated && currentLockApp.isUninstallProtected()) {
                lockInfo = null;
                resetLockState();
                finish();
            }
        }
    }

    /**
     * Preview mode answers RESULT_CANCELED. Otherwise, unless the screen was opened for a settings
     * result, an intent built from decoded action and category strings is started in a new task,
     * and the screen then closes.
     */
    @Override
    public final void onBackPressed() {

        if (isPreviewMode) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        if (!fromSettingsResult) {
            try {
                Intent intent = new Intent(StringUtils.decodeString("", ""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(StringUtils.decodeString("", ""));
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        finish();
        finishedByBack = true;
    }

    @Override
    public final void onStop() {
        super.onStop();

        cancelAdTimer();

        if (gestureViewManager != null) {
            gestureViewManager.stop();
        }

        isStopped = true;

        // A preview left in the background counts as cancelled, except during a configuration
        // change or when already finishing.
        if (isPreviewMode && (!isFinishing()) && (!isChangingConfigurations())) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }

        // The camera stays open once a photo round has begun on this screen.
        if (!intruderPhotoTaken) {
            releaseIntruderCamera();
        }

        if (!isPreviewMode && TextUtils.equals(Build.MODEL, StringUtils.decodeString("", ""))) {
            AudioSettingsHolder holder = AppContext2.settingsHolder;
            holder.getSettings().clearCache();
            holder.getSettings().refresh();
        }
    }

    /**
     * Nulling the field makes the next qualifying attempt create a new camera; errors are printed
     * and swallowed.
     */
    public final void releaseIntruderCamera() {
        try {
            if (intruderCamera != null) {
                intruderCamera.release();
            }
            intruderCamera = null;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Fingerprint is used only when it is on globally and, for a lock group, also on for that
     * group. fingerprintEnabled is checked only when hasFingerprint is true, so it may keep an old
     * value, but updateErrorTips needs both to be true.
     */
    public final void initFingerprint() {
        hasFingerprint = AppLockManager.getInstance(this).isFingerprintEnabled();

        if (lockInfo != null && hasFingerprint) {
            hasFingerprint = lockInfo.isOpenFingerprint;
        }

        if (hasFingerprint) {
            adController = AppUtils3.createStarted(this);
            fingerprintEnabled = AppUtils3.canUseFingerprintAuth(this, adController);
        }

    }

    /**
     * The recents lock is hidden instead of finished, and the manager's recentsLockActive flag is
     * cleared. A blocked item's screen is removed from the recents list with finishAndRemoveTask.
     * Exceptions are swallowed.
     */
    @Override
    public final void finish() {

        ConfigFetcher2.cancelTask(pendingLockId);

        try{
            if (currentLockApp != null && currentLockApp.isRecentProtected()) {
                getWindow().getDecorView().setVisibility(View.GONE);
                AppLockManager.getInstance(this).recentsLockActive = false;
                return;
            }

            if (currentLockApp != null && currentLockApp.blocked){
                super.finishAndRemoveTask();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }

            super.finish();
        }catch (Exception ignored){
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so the background rotation is chosen after the new layout gives the image its
        // size.
        themeImage.post(new LockAppActivityTask(this, (byte) 2));
        adjustIconSize();
        if (!isLockMode) {
            refreshAdLayout();
        } else {
            if (isPreviewMode){
                return;
            }

            if (isLockHidden()){
                return;
            }

            currentAdLayout().setVisibility(View.VISIBLE);


            showLockAd();
            loadLockAd();
        }
    }

    /**
     * Redraws third-party ads after a layout change, unless the screen is closing or the ads are
     * hidden.
     */
    public final void refreshAdLayout() {

        if (!isLockMode && !isPreviewMode && !isFinishing() && !isDestroyed()) {
            if (topAdLayout != null && bottomAdLayout != null) {
                // 广告屏蔽期间不展示任何页面
                if (isLockHidden()) {
                    return;
                }

                // 广告屏蔽期间不展示任何页面
                if (hideAdLayouts()) {
                    return;
                }

                currentAdLayout().setVisibility(View.VISIBLE);
                showLockAd();
                loadLockAd();
            }
        }
    }

    /**
     * The type is written, and a toast shown, only when it differs from the stored one.
     */
    public final void setAppLockType(int type) {
        int lockType = AppLockManager.getInstance(this).getLockMode();
        if (lockType != type) {
            AppLockManager.getInstance(this).setLockMode(type, this);
            AppUtils.showToastById(R.string.setting_type_changed, this);
        }
    }

    /**
     * Applies a changed theme: background, icon tint and the look of the current input. The tint
     * flag here is the inverse of MediaUtils.isPatternNotSet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RetryState event) {

        if (isDestroyed() || isFinishing()) {
            return;
        }

        themeConfig = AppLockManager.getInstance(this).settingsHolder;
        applyThemeBackground();
        boolean isLightTheme = !MediaUtils.getInstance().isPatternNotSet();
        MediaUtils.getInstance().tintImageViews(this, isLightTheme, fingerprintIcon, relockIcon, (ImageView) findViewById(R.id.theme_icon));

        if (lockView != null) {
            if (isPatternMode) {
                PatternViewComponent patternLockView = (PatternViewComponent) lockView;
                if (AdHelper2.applyPattern(patternLockView, themeConfig)) {
                    patternLockView.setDotNormalSize((int) (getResources().getDimension(R.dimen.dp_56)));
                    patternLockView.setDotSelectedSize((int) (getResources().getDimension(R.dimen.dp_72)));
                    patternLockView.setPathBelowDot(true);
                    patternLockView.setNormalPathColor(getColor(R.color.pattern_dot_normal_color_theme));
                } else {
                    patternLockView.setDotNormalSize((int) (getResources().getDimension(R.dimen.dp_22)));
                    patternLockView.setDotSelectedSize((int) (getResources().getDimension(R.dimen.dp_26)));
                    patternLockView.setDotSelectColor(MediaUtils.getInstance().getDotNormalColor(this, isLightTheme));
                    patternLockView.setNormalStateColor(MediaUtils.getInstance().getDotNormalColor(this, isLightTheme));
                    patternLockView.setNormalPathColor(MediaUtils.getInstance().getPatternDotColor(this));
                }
                patternLockView.invalidate();
            } else {
                // In PIN mode lockView is the keyboard view, which this cast requires to be a
                // PinPadView.
                PinLayoutBase pinPad = (PinPadView) lockView;
                pinPad.applyDrawables(MediaUtils.getInstance().getPatternDrawables(), R.color.white);

            }
        }
    }

    /**
     * 判断是否可以显示锁。
     */
    public final boolean canShowLock() {
        // False after onDestroy, where the handler is nulled and isDestroyed set, and whenever the
        // screen is stopped.
        return uiHandler != null && !isDestroyed && isVisible();
    }

    /** Whether the screen is on view: started and not stopped yet. */
    public final boolean isVisible() {
        // Used by canShowLock and loadAppIcon.
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    /**
     * Sets the background from the current theme name: a colour theme, one of four built-in
     * images, or an image file with a fallback colour. Any error leaves the current image in
     * place. An empty name returns before adjustThemeImage.
     */
    public final void applyThemeBackground() {
        String imgName = LockPrefs.getInstance().getCurrentThemeName(this);
        if (TextUtils.isEmpty(imgName)) {
            return;
        }

        if (imgName.contains( StringUtils.decodeString("", ""))) {
            String color = LockPrefs.getInstance().getThemeColor(this);
            try {
                Drawable backgroundDrawable = new ColorDrawable(Color.parseColor(color));
                themeImage.setImageDrawable(backgroundDrawable);
            } catch (Exception ignored) {
            }
        } else {
            if (imgName.contains( StringUtils.decodeString("", ""))) {
                try {
                    if (imgName.equals(StringUtils.decodeString("", ""))) {
                        themeImage.setImageResource(R.drawable.bg_theme_1);
                    } else if (imgName.equals(StringUtils.decodeString("", ""))) {
                        themeImage.setImageResource(R.drawable.bg_theme_2);
                    } else if (imgName.equals(StringUtils.decodeString("", ""))) {
                        themeImage.setImageResource(R.drawable.bg_theme_3);
                    } else if (imgName.equals(StringUtils.decodeString("", ""))) {
                        themeImage.setImageResource(R.drawable.bg_theme_4);
                    }
                } catch (Exception ignored) {
                }
            } else {
                try {
                    Drawable backgroundDrawable = AppUtils.loadBitmapDrawable(this, imgName);
                    if (backgroundDrawable == null) {
                        backgroundDrawable = new ColorDrawable(Color.parseColor(StringUtils.decodeString("", "")));
                    }
                    themeImage.setImageDrawable(backgroundDrawable);
                } catch (Exception ignored) {
                }
            }
        }
        adjustThemeImage();
    }

    /**
     * Clears the screen's count, the shared countdown, the stored count and the password-changed
     * flag, then updates the forget link, which the zero count hides.
     */
    public final void resetLockState() {
        wrongAttempts = 0;
        AppLockManager2.getInstance().clearState();
        AppLockManager2.getInstance().secondsLeft = 0;
        AppLockManager.getInstance(this).resetUnlockErrorCount(this);
        AppLockManager.getInstance(this).updated = false;
        this.updateForgetPasswordVisibility();
    }

    /**
     * Asks the handler for a fingerprint request 100 ms later, no more than once per 300 ms and
     * only while fingerprint is on. Example: taps at 0 ms and 200 ms send one request; a third tap
     * at 400 ms sends another.
     */
    public final void requestFingerprintRetry() {
        if ((System.currentTimeMillis() - lastRetryTime > 300) && AppLockManager.getInstance(this).isFingerprintEnabled()) {
            lastRetryTime = System.currentTimeMillis();
            Handler handler = uiHandler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(5, 100);
            }
        }
    }

    /**
     * Shows the in-layout toast with a fresh fade animation each time. The listener is set after
     * start; it is called later on the main thread, so it still sees the end of the animation.
     */
    public final void showToast(String message) {
        if (toastView == null) {
            toastView = findViewById(R.id.lock_view_toast);
        }
        toastView.setText(message);
        toastView.setVisibility(View.VISIBLE);
        toastAnimation = AnimationUtils.loadAnimation(this, R.anim.view_out_alpha);
        toastView.startAnimation(toastAnimation);
        toastAnimation.setAnimationListener(new AnimationEndListener(this,(byte) 1));
    }

    @Override
    public final void onDestroy() {
        // Set before super.onDestroy so callbacks that run meanwhile already see the destroyed
        // state through canShowLock.
        isDestroyed = true;
        super.onDestroy();
        DebugLog.log(StringUtils.decodeString("",""), StringUtils.decodeString("",""));

        AppLockManager2 fingerprintManager = AppLockManager2.getInstance();
        if (fingerprintManager.callback == fingerprintCallback) {
            fingerprintManager.callback = null;
        }

        cancelAdTimer();
        if (toastView != null) {
            toastView.clearAnimation();
        }

        // Dropping all messages and the handler keeps delayed work from reaching a destroyed
        // screen; canShowLock reads the null.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }

        if (relockTimeDialog != null && relockTimeDialog.isShowing()) {
            relockTimeDialog.dismiss();
        }

        relockTimeDialog = null;

        if (relockPopup != null && relockPopup.isShowing()) {
            relockPopup.dismiss();
        }

        relockPopup = null;

        if (securityDialog != null && securityDialog.isShowing()) {
            securityDialog.dismiss();
        }

        securityDialog = null;
        verifyCallback = null;
    }

    public final void sendTimeoutMessage() {
        if (uiHandler != null) {
            Message timeoutMessage = Message.obtain();
            timeoutMessage.what = 3;

            String customError = null;
            // customError is always null here, so the message carries an empty string.
            timeoutMessage.obj =  TextUtils.isEmpty(customError) ? "" : customError;
            uiHandler.sendMessageDelayed(timeoutMessage, 2000);
        }
    }

    /**
     * Any FinishEvent closes this screen through the overridden finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        this.finish();
    }

    /**
     * Only events of type 2 stop face work and release adController.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockEvent event) {
        if (event.type == 2){
            this.cancelAdTimer();
        }
    }

    /**
     * Places a newly loaded ad only when its type fits: 1 for own-app locks, 3 for third-party
     * locks; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdLoadedEvent event){
        if (isPreviewMode) {
            return;
        }
        // 广告屏蔽期间隐藏上下广告展示区域
        if (isLockHidden() || hideAdLayouts()) return;
        if (event == null) {
            return;
        }
        if (isLockMode && event.adType == 1) {
            String bgColor = ConfigUtils.getConfigString(LockApplication.instance,"third_lock_ad_bg_color", "");
            BannerAdProvider.getInstance().showAd(this, 1, currentAdLayout(), TextUtils.isEmpty(bgColor) ? Color.TRANSPARENT : Color.parseColor(bgColor));
        } else if (!isLockMode && event.adType == 3) {
            ThirdLockAdManager.getInstance().showBannerAd(currentAdLayout(), this);
        }
    }

    /**
     * The app configuration is loaded again only while HomeActivity is not running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshAppsEvent event) {
        if (!TypedHolder.getInstance().isActivityRunning(HomeActivity.class.getName())) {
            AppLockManager.getInstance(this).loadConfigAsync(getApplicationContext());
        }
    }

}

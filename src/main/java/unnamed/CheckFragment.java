/*
 * Builds and runs an overlay lock screen that a LockService places over a locked app; it asks for
 * a pattern, PIN, knock-style input or fingerprint. show() is the main entry point: it reloads
 * settings, theme and password type, inflates the matching input view and wires a gesture manager
 * or a PatternLockLayout, then starts authentication either at once or after a logo animation.
 * Failed input goes through showError and checkIntruderLimit, which count errors, may take an
 * intruder photo and may start a countdown, during which setVerifying dims the controls.
 * onUnlocked resets the counters and notifies the service. Delayed work runs as numbered messages
 * on messageHandler, and LockEmptyActivity is given its inputs through static fields before each
 * launch.
 */
package unnamed;

import com.talvelor.gesture.core.GestureViewManager;
import com.talvelor.gesture.core.component.PatternViewComponent;
import android.ac.be.view.textview.GestureChangeTextView;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.receiver.AdsReceiver;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.view.BackConstraintLayout;
import applock.lockapps.fingerprint.password.locker.view.LockConfirmWindow;
import applock.lockapps.fingerprint.password.locker.view.LockKeyboardView;
import applock.lockapps.fingerprint.password.locker.view.UnlockKeyboardView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CheckFragment extends BackConstraintLayout
        implements LockView, View.OnClickListener, LockInfoSetter {

    public static final String TAG = CheckFragment.class.getSimpleName();
    /**
     * Written only by setLockActivitySkipPackageName; because it is static, every instance shares
     * the one value.
     */
    public static String lockActivitySkipPackage = "";
    /**
     * Static, so it is shared by every instance and reloaded from config on each show(). A value
     * above 100 enables the layout-change handler and the delayed task on focus loss; any positive
     * value makes launchLockActivity return early once the lock is inactive.
     */
    public static int waitFocusTime;
    public TextView toastView;
    /**
     * True when the light flag computed in show() differs from the previous show; it triggers
     * re-tinting of the action icons and the close icon.
     */
    public boolean themeChanged;
    public TextView actionTipView;
    /**
     * When true, show() skips the logo fade-in and starts authentication directly. It also decides
     * the direction of the action icon chain in applyScreenMode and the arrow side of the relock
     * popup.
     */
    public boolean disableIconLogo;
    public TextView forgetPasswordView;
    /**
     * Holds the last setup stage show() reached, so the catch around input building can report
     * where the failure happened.
     */
    public String debugTag;
    public GestureChangeTextView errorTipView;
    public BackInvokedCallback backInvokedCallback;
    public ImageView relockIcon;
    public SetSecurityQuestionsDialog securityQuestionsDialog;
    public ImageView fingerprintIcon;
    public RelockSelectTimeDialog relockTimeDialog;
    public ImageView themeIcon;
    /**
     * Theme settings read from the manager on each show(); a dynamic theme makes
     * updateThemeRotation leave the background untouched.
     */
    public ThemeInfo themeInfo;
    public ImageView smallCloseIcon;
    /**
     * Name of the theme last applied to the background. An empty value forces show() to reload the
     * background, and updateThemeRotation empties it when it has to substitute a plain colour.
     */
    public String themeName;
    /**
     * User fingerprint setting, narrowed by the group setting in show(); the fingerprint path
     * needs both this and fingerprintAvailable.
     */
    public boolean fingerprintEnabled;
    public ImageFilterView themeImageView;
    /**
     * Whether the device can run fingerprint authentication right now; computed in show() only
     * when fingerprintEnabled is true, otherwise forced to false.
     */
    public boolean fingerprintAvailable;
    public DataHolder dataHolder;
    public boolean intruderEnabled;
    /**
     * Number of failed attempts at which checkIntruderLimit starts capturing with the intruder
     * camera.
     */
    public int intruderLimit;
    /**
     * Rebuilt on each show() and given to the countdown manager whenever a countdown starts or
     * resumes.
     */
    public ThemeDetailListener countdownListener;
    public PageIndicatorView pinIndicator;
    public SecurityQuestion securityQuestion;
    public String packageName;
    public LayoutChangeHandler layoutChangeHandler;
    public String lockedApp;
    /**
     * Errors in the current session. show() seeds it from the persisted count, onUnlocked resets
     * it to 0, and a value of 3 or more brings up the forget-password link.
     */
    public int failedAttempts;
    public ImageFilterView lockScreenThemeView;
    public volatile long lastTouchTime;
    /**
     * Set by applyScreenMode when the incoming mode differs from screenMode; it gates the rebuild
     * of the action icon constraints.
     */
    public boolean modeChanged;
    public CameraController intruderCamera;
    /**
     * True when the effective password type is 0; a group password type overrides the global
     * setting.
     */
    public boolean isPatternPassword;
    public String secondaryTag;
    /**
     * True while input is locked out by a countdown. setVerifying detects the change from true to
     * false and relaunches authentication at that point.
     */
    public boolean verifying;
    public LockConfirmWindow confirmWindow;
    public FrameLayout knockLayout;
    public PatternLockLayout patternInputView;
    public FakeCrashView fakeCrashContainer;
    public TextView afterExitingOption;
    public LockGroupInfo lockGroupInfo;
    public TextView afterScreenOffOption;
    public TextView customTimeOption;
    public TextView hintTipsView;
    public LinearLayout adTopLayout;
    public SendCodeTipsDialog sendCodeDialog;
    public LinearLayout adBottomLayout;
    public View statusBarMarginView;
    public View lockScreenLayout;
    public TextView lockScreenTimeView;
    public Animation toastAnimation;
    public TextView lockScreenDateView;
    public boolean isRtl;
    public float scaleFactor;
    /**
     * Minimum upward swipe distance in pixels on the clock screen, computed once as 100 dp.
     */
    public int swipeThreshold;
    /** Where the finger went down on the clock screen, to tell a swipe up. */
    public float touchDownY;
    /**
     * Layout mode from the service. 0 selects the side-by-side arrangement (the keyboard gets
     * setLandscapeLayout(true)); other values select the stacked one.
     */
    public int displayMode;
    public ConstraintLayout lockContainer;
    public LinearLayout lockScreenBackView;
    public ConstraintLayout actionLayout;
    public ImageView smallLogoView;
    public ImageView lockIcon;
    public View sloganView;
    public View appNameView;
    /**
     * Duration of the logo fade; 0 until the first animated show, then 100 ms shorter on each show
     * down to a configured floor.
     */
    public int logoAnimDuration;
    /**
     * Duration of the logo move; 0 until first use, then 500, 400, 300 and 200 ms on later shows.
     */
    public int moveAnimDuration;
    public GestureViewManager gestureManager;
    public PatternViewComponent patternView;
    public LockKeyboardView keyboardView;
    public View relockMenuView;
    public ResultCallback6 identifyCallback;
    public ImageView appIconView;
    public ImageView themeRedPoint;
    public TextView fingerprintTipPop;
    /**
     * Light-theme flag from MediaUtils; it chooses icon tints, popup backgrounds and text colours.
     */
    public boolean lightTheme;
    /**
     * Once true, tapping the fingerprint icon shows a toast instead of the tip popup; setVerifying
     * resets it when the fingerprint icon is restored.
     */
    public boolean fingerprintTipShown = false;
    /**
     * Last mode applied by applyScreenMode, starting at 1. It is set to -1 for the app matched in
     * onUnlocked and for title locks, so the next real mode counts as a change.
     */
    public int screenMode = 1;
    /**
     * Follows AdHelper2.isLockAdTimeReached and empties both ad containers when it flips;
     * getAdLayout returns the bottom container while this is true and the top one otherwise.
     */
    public boolean useTopAd = false;
    public boolean windowFocused = false;
    /**
     * Time of the last logo/auth refresh in show(); it throttles refreshes to one per 500 ms
     * unless the clock moved backwards.
     */
    public long lastRefreshTime = 0L;
    /**
     * Set to false by onHide; launchLockActivity then does nothing while waitFocusTime is
     * positive.
     */
    public boolean activeLock = true;
    /**
     * Last ad visibility; show() resets it to true, so only a change from hidden to shown in
     * updateAdLayout re-targets LockEmptyActivity.
     */
    public boolean adVisible = true;
    public int unlockAttempts = 0;
    /**
     * Set once the intruder camera has been triggered. While true, onUnlocked and onHide do not
     * release the camera; show() releases it in every case.
     */
    public boolean intruderAlerted = false;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public View rootView = null;
    /**
     * Chooses the forget-password route: false opens the security-question flow, true shows the
     * send-code dialog.
     */
    public boolean hasGroupInfo = false;
    /**
     * Extra value appended to analytics events for this lock.
     */
    public String sendValue = "";
    /**
     * Guards against registering screenOffReceiver twice or unregistering it when it is not
     * registered.
     */
    public boolean receiverRegistered = false;
    /**
     * Set by onUnlocked so that losing focus afterwards schedules no delayed task; cleared at the
     * start of each show().
     */
    public boolean lockTriggered = false;
    /**
     * Registered only while the clock layout is shown for the settings lock; unregistered when
     * another app is locked and on detach.
     */
    public final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(this, (byte) 6);
    /**
     * Passed to LockEmptyActivity as its lockCallback before every launch.
     */
    public final DialogContext emptyCallback = new DialogContext(this, (byte) 29);
    /**
     * Set by showRetryError after scheduling its follow-up message.
     */
    public boolean retryPending = false;
    public final ViewTask showTask = new ViewTask(this, (byte) 1);
    /**
     * Context wrapped for the app language and used for every string lookup; show() replaces it
     * when the language changes, so it can differ from getContext().
     */
    public Context context;
    /** Sends the intruder mails of this lock screen; made on the first intruder photo. */
    public DataHolder cachedFrame;
    /**
     * Language index that context was built for; compared on each show() to detect a language
     * change.
     */
    public int languageIndex;
    public final LockService lockService;
    /**
     * Started asynchronously in the constructor, passed to the fingerprint capability check, and
     * released on leaving the lock or on pressing back on the clock screen.
     */
    public final AppContext2 appContext2;
    /**
     * Handler that holds only weak references to this view and the context. Delayed work is posted
     * as message codes 2, 5, 6, 8, 13 and 14, and onHide removes all of them.
     */
    public final WeakMessageHandler messageHandler;

    public CheckFragment(Context context, LockService lockService) {
        super(context, null);
        // Start time, used to report how long construction and first inflation took.
        long startTime = System.currentTimeMillis();
        ConfigUtils.trackEvent(StringUtils.decodeString("", ""));
        StringUtils.decodeString("", "");
        DebugLog.trace();
        // Strings must follow the app's chosen language rather than the system one, so the
        // incoming context is wrapped before anything is inflated.
        this.context = LanguageHelper.wrapContext(context);
        languageIndex = AppLockManager.getInstance(context).getLanguageIndex();
        this.lockService = lockService;
        appContext2 = AppUtils3.createAndRunAsync(this.context, new ObjectDispatcher((byte) 17));
        // The weak references let the handler outlive the view without keeping it or its context
        // in memory.
        WeakMessageHandler handler = new WeakMessageHandler((byte) 1);
        handler.viewRef = new WeakReference<>(this);
        handler.contextRef = new WeakReference<>(this.context);
        messageHandler = handler;
        // If inflation fails here the view stays childless, and show() retries by checking
        // getChildCount().
        initViews();
        ConfigUtils.trackEvent(StringUtils.decodeString("", "") + (System.currentTimeMillis() - startTime));
    }

    private ViewGroup getAdLayout() {
        // With useTopAd set this returns the bottom container, otherwise the top one. The tag
        // records the displayMode the ad was laid out for; onHide resets the tag to -1.
        LinearLayout layout = useTopAd ? adBottomLayout : adTopLayout;
        layout.setTag(displayMode);
        return layout;
    }

    private ViewGroup getAdNoUseLayout() {
        // The container getAdLayout does not return, under the same useTopAd rule.
        return useTopAd ? adTopLayout : adBottomLayout;
    }

    private ResultListener3 getIdentifyListener() {
        // Created lazily once and reused, so every fingerprint launch hands LockEmptyActivity the
        // same listener.
        if (identifyCallback == null) {
            identifyCallback = new ResultCallback6(this, (byte) 2);
        }
        return identifyCallback;
    }

    /**
     * Returns the zoom that keeps a rotated background filling the view, as the ratio of two cover
     * scales: the unrotated cover scale and the cover scale with the bitmap's sides swapped. The
     * smaller is divided by the larger, so the result is at most 1.
     */
    private float getImageZoom() {
        if (themeImageView.getDrawable() == null) {
            return 1.0f;
        }
        float bitmapWidth = themeImageView.getDrawable().getIntrinsicWidth();
        float bitmapHeight = themeImageView.getDrawable().getIntrinsicHeight();
        float viewWidth = themeImageView.getWidth();
        float viewHeight = themeImageView.getHeight();
        // Any zero size (no layout yet, or an empty drawable) falls back to no zoom instead of
        // dividing by zero.
        if (bitmapWidth <= 0.0f || bitmapHeight <= 0.0f || viewWidth <= 0.0f || viewHeight <= 0.0f) {
            return 1.0f;
        }
        // Picks the larger of viewWidth/bitmapWidth and viewHeight/bitmapHeight, the scale that
        // covers the view. For a 1080x1920 bitmap in a 1080x1920 view both products are equal, so
        // the result is 1920/1920 = 1.
        float portraitScale = bitmapWidth * viewHeight < bitmapHeight * viewWidth ? viewWidth / bitmapWidth : viewHeight / bitmapHeight;
        // Same cover rule with the bitmap's width and height swapped, as after a 90-degree turn.
        // In the example 1080*1080 < 1920*1920, so 1920/1080 ≈ 1.778, and the method returns
        // 1/1.778 ≈ 0.5625.
        float landscapeScale = bitmapWidth * viewWidth < bitmapHeight * viewHeight ? viewHeight / bitmapWidth : viewWidth / bitmapHeight;
        return portraitScale < landscapeScale ? portraitScale / landscapeScale : landscapeScale / portraitScale;
    }

    public static void setLockActivitySkipPackageName(String packageName) {
        lockActivitySkipPackage = packageName;
    }

    /**
     * Handles one wrong entry: it counts the error in memory and in persisted storage, shows the
     * message in error colour with a shake, then lets checkIntruderLimit decide on intruder
     * capture and lockout.
     */
    public final void showError(String msg) {
        failedAttempts++;
        AppLockManager.getInstance(context).incrementUnlockErrorCount(context);
        // Drops a pending clear from scheduleErrorClear so an older timer does not wipe this new
        // message.
        messageHandler.removeMessages(6);
        if (patternInputView != null) {
            // The knock-style input has its own feedback view, which is hidden so that only the
            // shared error tip is visible.
            View feedbackView = patternInputView.tipView;
            if (feedbackView != null) {
                feedbackView.clearAnimation();
            }
            if (feedbackView != null) {
                feedbackView.setVisibility(GONE);
            }
        }

        errorTipView.setText(msg);
        errorTipView.setTextColor(context.getColor(R.color.error_tip_color));
        ErrorAnimator.shake(errorTipView);

        // The fingerprint icon is switched to its error state and shaken only when it is visible.
        if (fingerprintIcon.getVisibility() == VISIBLE) {
            LockLayoutHelper.getInstance().applyIconState(fingerprintIcon, lightTheme, false, true, false);
            ErrorAnimator.shake(fingerprintIcon);
        }
        checkIntruderLimit();
    }

    /**
     * Loads the security question once there have been 3 errors or a countdown is running, then
     * shows the forget-password link at 3 or more errors and hides it below that.
     */
    public final void updateSecurityState() {
        if (failedAttempts >= 3 || AppLockManager2.getInstance().isCountingDown()) {
            securityQuestion = AppLockManager.getInstance(context).getSecurityQuestion(context);
        }
        if (failedAttempts >= 3) {
            updateForgetPassword();
        } else if (forgetPasswordView != null) {
            forgetPasswordView.setVisibility(INVISIBLE);
        }
    }

    public final void checkIntruderLimit() {
        // A group password hint, when present, is shown after every error.
        if (lockGroupInfo != null && !TextUtils.isEmpty(lockGroupInfo.pwdTips)) {
            hintTipsView.setVisibility(View.VISIBLE);
            hintTipsView.setText(getContext().getString(2131886710, lockGroupInfo.pwdTips));
        }
        DebugLog.record(context, String.format(StringUtils.decodeString("", ""), intruderEnabled, intruderLimit, failedAttempts));
        // Capture starts once the error count reaches the limit. A new camera is created and
        // started on the first hit; a camera that exists but is closed is restarted; an open
        // camera gets a direct takePicture call.
        if (intruderEnabled && failedAttempts >= intruderLimit) {
            boolean started = false;
            if (intruderCamera == null) {
                System.currentTimeMillis();
                AppLockManager.getInstance(context);
                // Flags a new intruder record before the camera is created.
                LockPrefs.getInstance().writeBoolean(context, "is_new_intruder", true);
                intruderCamera = new CameraController(getContext(), new MultiCallbackAdapter(this, (byte) 1));
                // The shutter sound follows the user's photo-sound setting.
                intruderCamera.shutterSoundEnabled = AppLockManager.getInstance(getContext()).isPhotoSoundEnabled(getContext());
                intruderCamera.start();
                started = true;
            } else if (!intruderCamera.cameraOpen) {
                intruderCamera.start();
                started = true;
            }
            intruderAlerted = true;
            // The camera was already capturing: hand it the photo path directly
            if (!started) {
                try {
                    System.currentTimeMillis();
                    AppContext2.sharedInstance.getDelegate().flush();
                    String path = IntruderSettings.getInstance(getContext()).createPhotoPath(getContext());
                    if (intruderCamera != null) {
                        intruderCamera.takePicture(path);
                        StringUtils.decodeString("", "").concat(path);
                        DebugLog.trace();
                    }
                } catch (Exception e) {
                }
            }
        }
        updateSecurityState();
        // Uses the persisted count, which survives across lock sessions, rather than
        // failedAttempts. Once it reaches the configured disable_unlock_limit, input is locked,
        // the tip shows 30 and the countdown starts.
        if (AppLockManager.getInstance(context).getUnlockErrorCount(context) >= ConfigUtils.getConfigIntPositive(6, context, "disable_unlock_limit")) {
            errorTipView.setText("");
            if (!verifying) {
                // Only the change into verifying calls setVerifying, so the dimming and lock event
                // are not repeated when already locked.
                setVerifying(true);
            }
            // The listener has to be attached before the countdown starts so that it receives its
            // ticks.
            AppLockManager2.getInstance().callback = countdownListener;
            showRemainingTries(30);
            AppLockManager2.getInstance().startCountdown();
        }
    }

    /**
     * Runs after a successful unlock. It removes the view at once for the settings lock, resets
     * the in-memory and persisted error counts, records the unlock time, tells the service, and
     * releases the intruder camera unless an intruder was captured.
     */
    public final void onUnlocked(String packageName) {
        lockTriggered = true;
        boolean fromSettings = AppLockManager.getInstance(getContext()).fromSettingsLock;
        LockService lockService = this.lockService;
        // For the settings lock, both settings-lock flags are cleared and the view is removed
        // before the shared unlock steps run.
        if (fromSettings || isSettingsApp()) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            onLeaveLock();
            AppLockManager.getInstance(getContext()).fromSettingsLock = false;
            AppLockManager.getInstance(getContext()).resumeSettingsLock = false;
            if (lockService != null) {
                lockService.removeLockView(false);
            }
        }
        ThreadUtils.getThreadHandler().post(new TypedTask((byte) 11, this, packageName, false));
        failedAttempts = 0;
        // Pairs with the flush in checkIntruderLimit: the shared delegate is released once the
        // user is through.
        AppContext2.sharedInstance.getDelegate().release();
        AppLockManager.getInstance(context).resetUnlockErrorCount(context);
        AppLockManager.getInstance(context).lastUnlockTime = System.currentTimeMillis();
        if (lockService != null) {
            lockService.onUnlocked(lockedApp);
        }
        if (!intruderAlerted) {
            cancelIntruderCamera();
        }
        ThreadUtils.getThreadHandler().post(new ViewTask(this, (byte) 0));
        // For this one locked app, screenMode is set to -1 so the next applyScreenMode treats any
        // mode as new.
        if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp)) {
            screenMode = -1;
        }
    }

    /**
     * Hides the marker on all three relock options, then shows the one for mode: a negative value
     * marks after-screen-off, 0 marks after-exiting, and a positive value marks custom time.
     */
    public final void updateRelockOption(int mode) {
        LockLayoutHelper.getInstance().setTextVisible(afterExitingOption, false);
        LockLayoutHelper.getInstance().setTextVisible(afterScreenOffOption, false);
        LockLayoutHelper.getInstance().setTextVisible(customTimeOption, false);
        if (mode < 0) {
            LockLayoutHelper.getInstance().setTextVisible(afterScreenOffOption, true);
        } else if (mode == 0) {
            LockLayoutHelper.getInstance().setTextVisible(afterExitingOption, true);
        } else {
            LockLayoutHelper.getInstance().setTextVisible(customTimeOption, true);
        }
    }

    /**
     * Enters or leaves the lockout state. Entering posts a lock event, dims the inputs and
     * refreshes the forget link; leaving restores the fingerprint or plain tip and re-enables the
     * inputs.
     */
    public final void setVerifying(boolean verifying) {
        // True only on the change from true to false; a repeated false call does not relaunch
        // authentication.
        boolean wasVerifying = this.verifying && !verifying;
        this.verifying = verifying;
        if (verifying) {
            postLockEvent();
            // setControlsEnabled takes a disable flag, so true here dims and disables the inputs.
            setControlsEnabled(true);
            updateForgetPassword();
            return;
        }
        if (wasVerifying) {
            // On the settings lock, while the clock screen is visible, authentication waits until
            // the user swipes past it.
            if (isSettingsApp()) {
                if (lockScreenLayout == null || lockScreenLayout.getVisibility() != View.VISIBLE) {
                    launchFingerprintActivity();
                }
            } else {
                launchFingerprintActivity();
            }
        }
        // Pattern or knock-style input (group type 3, or the global knock setting when there is no
        // group) uses the pattern wording of the tip.
        boolean patternTip = isPatternPassword || (lockGroupInfo == null
                ? AppLockManager.getInstance(context).isKnockCodePassword()
                : lockGroupInfo.pwdType == 3);
        if (fingerprintEnabled && fingerprintAvailable && !AppLockManager.getInstance(context).enabled) {
            fingerprintIcon.setVisibility(View.VISIBLE);
            LockLayoutHelper.getInstance().applyIconState(fingerprintIcon, lightTheme, true, false, false);
            fingerprintIcon.setOnClickListener(this);
            actionTipView.setText(context.getString(patternTip ? 2131887601 : 2131887602));
            // Restoring the icon resets the tip state, so the next tap shows the popup again.
            fingerprintTipShown = false;
        } else {
            fingerprintIcon.setVisibility(View.GONE);
            actionTipView.setText(context.getString(patternTip ? 2131887600 : 2131886486));
        }
        setControlsEnabled(false);
    }

    public final void initViews() {
        View view;
        try {
            // The themed inflater is tried first; if it throws, the plain context is tried, and if
            // that also fails the method returns with no child added.
            LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.LockTheme));
            view = inflater.inflate(R.layout.view_lock_window, null, false);
            rootView = view;
        } catch (Exception e) {
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.view_lock_window, null, false);
                rootView = view;
            } catch (Exception e2) {
                return;
            }
        }
        // Both -1 values are MATCH_PARENT, so the inflated window fills this layout.
        addView(view, new ConstraintLayout.LayoutParams(-1, -1));
        setBackActionListener(this);
        // At construction lockGroupInfo is usually not set yet; show() recomputes this value
        // later.
        isPatternPassword = AppLockManager.getInstance(context).isPatternPassword();
        if (lockGroupInfo != null) {
            isPatternPassword = lockGroupInfo.pwdType == 0;
        }
        lockContainer = (ConstraintLayout) findViewById(R.id.lock_ly_container);
        rootView.addOnLayoutChangeListener(new LayoutChangeListener3(this, (byte) 0));
        themeImageView = (ImageFilterView) rootView.findViewById(R.id.iv_theme);
        themeImageView.addOnLayoutChangeListener(new LayoutChangeListener3(this, (byte) 1));
        appIconView = (ImageView) findViewById(R.id.app_icon);
        actionTipView = (TextView) findViewById(R.id.action_tip);
        errorTipView = (GestureChangeTextView) findViewById(R.id.error_tip);
        knockLayout = (FrameLayout) findViewById(R.id.knock_layout);

        relockIcon = (ImageView) findViewById(R.id.relock_icon);
        relockIcon.setOnClickListener(this);

        themeRedPoint = (ImageView) findViewById(R.id.theme_red_point);
        fingerprintIcon = (ImageView) findViewById(R.id.fingerprint_icon);
        hintTipsView = (TextView) findViewById(R.id.hint_tips);
        themeIcon = (ImageView) findViewById(R.id.theme_icon);
        themeIcon.setOnClickListener(this);

        adTopLayout = (LinearLayout) findViewById(R.id.ad_layout_top);
        adBottomLayout = (LinearLayout) findViewById(R.id.ad_layout_bottom);

        lockScreenBackView = (LinearLayout) findViewById(R.id.lock_screen_back);

        statusBarMarginView = findViewById(R.id.status_bar_margin);

        ViewGroup.LayoutParams statusBarParams = statusBarMarginView.getLayoutParams();
        statusBarParams.height = DisplayHelper.getInstance().getStatusBarHeight(context);
        // On API 35 and above the status-bar spacer is at least 35 dp tall, even when the reported
        // inset is smaller.
        if (Build.VERSION.SDK_INT >= 35) {
            statusBarParams.height = Math.max(DisplayHelper.getInstance().getStatusBarHeight(context), DensityUtils.dpToPx(35f));
        }
        statusBarMarginView.setLayoutParams(statusBarParams);

        lockIcon = (ImageView) findViewById(R.id.lock_icon);
        sloganView = findViewById(R.id.lock_slogan);

        smallLogoView = (ImageView) findViewById(R.id.small_logo_icon);
        appNameView = findViewById(R.id.small_app_name);
        smallCloseIcon = (ImageView) findViewById(R.id.small_close_animator);
        smallCloseIcon.setOnClickListener(this);

        actionLayout = (ConstraintLayout) findViewById(R.id.action_layout);
        actionLayout.setOnClickListener(this);

        pinIndicator = (PageIndicatorView) findViewById(R.id.indicator_layout);

        // Tablets get a 45 dp app icon and extra top margins on the tip and the PIN indicator.
        if (DisplayHelper.isTablet(context)) {
            ViewGroup.MarginLayoutParams appIconParams = (ConstraintLayout.LayoutParams) appIconView.getLayoutParams();
            appIconParams.height = DensityUtils.dpToPx(45f);
            appIconParams.width = DensityUtils.dpToPx(45f);
            appIconView.setLayoutParams(appIconParams);

            ViewGroup.MarginLayoutParams actionTipParams = (ConstraintLayout.LayoutParams) actionTipView.getLayoutParams();
            actionTipParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.cm_dp_12);
            actionTipView.setLayoutParams(actionTipParams);

            ViewGroup.MarginLayoutParams pinIndicatorParams = (ConstraintLayout.LayoutParams) pinIndicator.getLayoutParams();
            pinIndicatorParams.topMargin = DensityUtils.dpToPx(10f);
            pinIndicator.setLayoutParams(pinIndicatorParams);
        }
    }

    /**
     * True when lockedApp equals the value decoded here; it gates the home-style layout, with no
     * back, theme or relock buttons.
     */
    public final boolean isHomeApp() {
        return TextUtils.equals(StringUtils.decodeString("", ""), lockedApp);
    }

    /**
     * True when lockedApp equals the value decoded here. Many branches depend on it, including the
     * clock screen, hidden ads and the immediate removal on unlock.
     */
    public final boolean isSettingsApp() {
        return TextUtils.equals(StringUtils.decodeString("", ""), lockedApp);
    }

    /**
     * Shows the retry error with the usual two-second clear. Message 5 follows after 2 s, and
     * retryPending records that it is outstanding.
     */
    public final void showRetryError() {
        if (verifying) {
            postLockEvent();
        }
        showError(context.getResources().getString(2131887591));
        scheduleErrorClear();
        messageHandler.sendEmptyMessageDelayed(5, 2000L);
        retryPending = true;
    }

    /**
     * Launches the invisible helper activity that runs fingerprint or other authentication. All
     * its inputs are static fields on LockEmptyActivity, so they are set just before each start.
     * Any exception is only logged.
     */
    public final void launchLockActivity(boolean useFingerprint) {
        try {
            // After onHide, and while a focus wait is configured, a late call must not start the
            // activity over another app.
            if (!activeLock && waitFocusTime > 0) {
                return;
            }
            DebugLog.log(StringUtils.decodeString("", "") + useFingerprint);
            LockEmptyActivity.identifyListener = useFingerprint ? getIdentifyListener() : null;
            // The settings lock gets no ad container, so no ad is shown there.
            if (!isSettingsApp()) {
                LockEmptyActivity.adContainer = getAdLayout();
            } else {
                LockEmptyActivity.adContainer = null;
            }
            LockEmptyActivity.lockCallback = emptyCallback;
            LockEmptyActivity.groupInfo = lockGroupInfo;
            // Config chooses between starting the activity directly and asking AdsReceiver to
            // start it.
            boolean directStart = ConfigUtils.getBooleanConfig(context, "direct_start_activity", true);
            if (directStart) {
                LockEmptyActivity.start(context);
            } else {
                AdsReceiver.send(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the lock ad into the active container, with displayMode 0 passed as the landscape
     * flag, and hides and empties both containers when nothing was loaded.
     */
    public final void updateAdLayout() {
        ViewGroup adLayout = getAdLayout();
        boolean shown = LockAdHelper.loadLockAd(context, displayMode == 0, adLayout);
        // True only on a change from hidden to shown; a steady state does not re-post the
        // runnable.
        boolean becameShown = shown && !adVisible;
        adVisible = shown;
        adLayout.setVisibility(shown ? VISIBLE : GONE);
        if (!shown) {
            adTopLayout.removeAllViews();
            adBottomLayout.removeAllViews();
            return;
        }
        // The activity's ad container is re-targeted only while this view is attached and not on
        // the settings lock.
        if (becameShown && hasParentView() && !isSettingsApp()) {
            LockEmptyActivity.adContainer = adLayout;
            messageHandler.post(new LockRunnable(this, (byte) 2));
        }
    }

    /**
     * Rebuilds the main container's constraints for the mode, then refreshes the ad. Side numbers
     * are ConstraintSet constants (3 top, 4 bottom, 6 start, 7 end); a size of 0 means
     * match-constraint, -1 match-parent and -2 wrap-content.
     */
    public final void updateKeyboardLayout(int mode) {
        if (keyboardView instanceof UnlockKeyboardView) {
            ((UnlockKeyboardView) keyboardView).setLandscapeLayout(mode == 0);
        }
        androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
        set.clone(lockContainer);
        // Old constraints on the two spacers are removed first so the new chain does not mix with
        // the previous orientation.
        DisplayHelper.getInstance().removeIds(set, new int[]{R.id.space_top, R.id.space_bottom});
        // Mode 0 places the spacers side by side with equal weight: the left one holds the icon,
        // tip and indicator, the right one holds the PIN or pattern and the forget link.
        if (mode == 0) {
            set.connect(R.id.space_top, 6, 0, 6);
            set.connect(R.id.space_top, 7, R.id.space_bottom, 6);
            set.connect(R.id.space_bottom, 6, R.id.space_top, 7);
            set.connect(R.id.space_bottom, 7, 0, 7);
            set.getConstraint(R.id.space_top).layout.horizontalWeight = 1.0f;
            set.getConstraint(R.id.space_bottom).layout.horizontalWeight = 1.0f;
            set.constrainWidth(R.id.space_top, 0);
            set.constrainHeight(R.id.space_top, -1);
            set.constrainWidth(R.id.space_bottom, 0);
            set.constrainHeight(R.id.space_bottom, -1);
            DisplayHelper.getInstance().connectSidesTo(set, R.id.space_top,
                    new int[]{R.id.app_icon, R.id.action_tip, R.id.indicator_layout, R.id.action_layout});
            DisplayHelper.getInstance().connectSidesTo(set, R.id.space_bottom,
                    new int[]{R.id.inflatedId_view_pin, R.id.forget_password});
            DisplayHelper.getInstance().connectSidesTo(set, R.id.space_bottom,
                    new int[]{R.id.inflatedId_view_pattern, R.id.forget_password});
            DisplayHelper.getInstance().connectSidesTo(set, R.id.space_bottom, new int[]{R.id.knock_layout});
            set.constrainWidth(R.id.knock_layout, 0);
            // The knock input spans the right column, from its top down to the top of the forget
            // link, with no top margin.
            set.connect(R.id.knock_layout, 3, R.id.space_bottom, 3, 0);
            set.connect(R.id.knock_layout, 4, R.id.forget_password, 3);
            LockLayoutHelper.getInstance().applyPatternOrientation(context, true, patternView);
            set.applyTo(lockContainer);
        } else {
            set.connect(R.id.space_top, 3, 0, 3);
            set.connect(R.id.space_top, 4, R.id.space_bottom, 3);
            set.connect(R.id.space_bottom, 3, R.id.space_top, 4);
            set.connect(R.id.space_bottom, 4, 0, 4);
            set.getConstraint(R.id.space_top).layout.verticalWeight = 1.6f;
            set.getConstraint(R.id.space_bottom).layout.verticalWeight = 3.0f;
            set.constrainWidth(R.id.space_top, -1);
            set.constrainHeight(R.id.space_top, 0);
            set.constrainWidth(R.id.space_bottom, -1);
            set.constrainHeight(R.id.space_bottom, 0);
            // Here every control is tied to the parent's sides, giving full-width rows.
            DisplayHelper.getInstance().connectSidesTo(set, 0, R.id.app_icon, R.id.action_tip,
                    R.id.indicator_layout, R.id.action_layout, R.id.inflatedId_view_pin,
                    R.id.inflatedId_view_pattern, R.id.forget_password);
            DisplayHelper.getInstance().connectSidesTo(set, R.id.space_bottom, new int[]{R.id.knock_layout});
            set.constrainWidth(R.id.knock_layout, 0);
            // In the stacked layout the knock input keeps an 18 dp top margin below the start of
            // the lower spacer.
            set.connect(R.id.knock_layout, 3, R.id.space_bottom, 3, DensityUtils.dpToPx(18f));
            set.connect(R.id.knock_layout, 4, R.id.forget_password, 3);
            LockLayoutHelper.getInstance().applyPatternOrientation(context, false, patternView);
            set.applyTo(lockContainer);
        }
        updateAdLayout();
    }

    public final void hideRelockMenu() {
        if (relockMenuView != null && relockMenuView.getVisibility() == View.VISIBLE) {
            relockMenuView.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the fake crash cover on each call while the subscription check allows it and the
     * lock is not the settings lock; otherwise it only removes an existing one.
     */
    public final void updateFakeCrashView() {
        if (AppLockManager.getInstance(getContext()).shouldShowHomeSubscription(getContext()) && !isSettingsApp()) {
            // The previous instance is detached first so that only one cover is ever attached.
            if (fakeCrashContainer != null && fakeCrashContainer.getParent() != null) {
                ((ViewGroup) fakeCrashContainer.getParent()).removeView(fakeCrashContainer);
            }

            String appName = packageName;
            // The displayed app name is the package name, except for the home app and one other
            // locked app, which get resource strings.
            if (isHomeApp()) {
                appName = ResourceHelper.getResString(getContext(), 2131887186, false);
            } else if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp)) {
                appName = ResourceHelper.getResString(getContext(), 2131887583, false);
            }
            // The crash style comes from the fake_crash_type preference, with 0 passed alongside
            // the key.
            fakeCrashContainer = new FakeCrashView(getContext(), (ViewGroup) rootView, new ObjectHolderAdapter(this, (byte) 28),
                    VaultPreferences.getInstance().readInt(0, getContext(), "fake_crash_type"), appName, false);
            return;
        }
        if (fakeCrashContainer != null && fakeCrashContainer.getParent() != null) {
            ((ViewGroup) fakeCrashContainer.getParent()).removeView(fakeCrashContainer);
        }
    }

    /**
     * Called when fingerprint matching fails. It marks the tip as already shown, closes the tip
     * popup, resets and re-tints the icon, and shows a toast.
     */
    public final void showFingerprintError() {
        fingerprintTipShown = true;
        if (fingerprintTipPop != null && fingerprintTipPop.getVisibility() == View.VISIBLE) {
            fingerprintTipPop.setVisibility(GONE);
        }
        LockLayoutHelper.getInstance().applyIconState(fingerprintIcon, lightTheme, true, false, false);
        MediaUtils.getInstance().tintImageViews(context, lightTheme, fingerprintIcon);
        showToast(context.getResources().getString(2131886614));
    }

    /**
     * Looks up and underlines the link on first use, hides it for the home app and one other app,
     * and hides it when no security question or email exists. Otherwise it shows the link and logs
     * an event only when it becomes visible.
     */
    public final void updateForgetPassword() {
        if (forgetPasswordView == null) {
            forgetPasswordView = (TextView) findViewById(R.id.forget_password);
            forgetPasswordView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (isHomeApp() || TextUtils.equals(StringUtils.decodeString("", ""), lockedApp)) {
            forgetPasswordView.setVisibility(INVISIBLE);
            return;
        }
        // Without either recovery method there is nowhere to recover to, so the link stays hidden.
        if (securityQuestion == null && TextUtils.isEmpty(AppLockManager.getInstance(context).getSecurityEmail(context))) {
            forgetPasswordView.setVisibility(INVISIBLE);
            return;
        }
        // The visibility check keeps repeated calls from logging the same display twice.
        if (forgetPasswordView.getVisibility() != View.VISIBLE) {
            if (isSettingsApp()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), sendValue);
            }
        }
        forgetPasswordView.setVisibility(View.VISIBLE);
        forgetPasswordView.setText(context.getString(2131886632));
        forgetPasswordView.setOnClickListener(this);
    }

    public final void showToast(String text) {
        if (toastView == null) {
            toastView = (TextView) findViewById(R.id.view_toast);
        }
        toastView.setText(text);
        toastView.setVisibility(VISIBLE);
        // A fresh animation is loaded on every call, so back-to-back toasts restart the fade.
        // onHide cancels it through toastAnimation.
        toastAnimation = AnimationUtils.loadAnimation(context, R.anim.view_out_alpha);
        toastView.startAnimation(toastAnimation);
        toastAnimation.setAnimationListener(new AnimationEndListener(this, (byte) 3));
    }

    /**
     * Begins authentication. It returns while the fake crash cover is shown, takes the fingerprint
     * path when not locked out, and otherwise launches the helper activity without fingerprint.
     */
    public final void startAuth() {
        // If the fake crash view is being shown, skip auth
        if (findViewById(R.id.fake_crash_content_layout) != null) {
            return;
        }
        StringUtils.decodeString("", "");
        DebugLog.trace();
        if (!verifying && fingerprintEnabled && fingerprintAvailable) {
            launchFingerprintActivity();
            // Message 8 follows the fingerprint launch after 600 ms.
            messageHandler.sendEmptyMessageDelayed(8, 600L);
            return;
        }
        launchLockActivity(false);
    }

    public final void launchFingerprintActivity() {
        // With face unlock enabled, an existing intruder camera gets a task on the UI thread
        // before the activity launch.
        if (AppLockManager.getInstance(context).isFaceIdEnabled(context)) {
            if (intruderCamera != null) {
                ThreadUtils.runOnUiThread(new CameraControllerTask(intruderCamera, (byte) 3));
            }
        }
        LockEmptyActivity.lockCallback = emptyCallback;
        // The fingerprint path needs the setting, device support and a false manager flag, which
        // is the same test used in setVerifying and applyScreenMode.
        if (fingerprintEnabled && fingerprintAvailable && !AppLockManager.getInstance(context).enabled) {
            LockEmptyActivity.useFingerprint = true;
            launchLockActivity(true);
            return;
        }
        launchLockActivity(false);
    }

    /**
     * The flag is cleared in finally, so a failed unregister still counts as done and the next
     * call returns early.
     */
    public final void unregisterScreenReceiver() {
        if (!receiverRegistered) {
            return;
        }
        try {
            getContext().unregisterReceiver(screenOffReceiver);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            receiverRegistered = false;
        }
    }

    /**
     * The flag disables: true sets alpha 0.2 and turns input off, false restores alpha 1. Theme,
     * relock and error views are hidden while disabled and shown again afterwards.
     */
    public final void setControlsEnabled(boolean disable) {
        DisplayHelper.getInstance().setViewsAlpha(disable ? 0.2f : 1.0f, appIconView, pinIndicator);
        boolean enable = !disable;
        if (isPatternPassword && patternView != null) {
            DisplayHelper.getInstance().setViewsAlpha(disable ? 0.2f : 1.0f, patternView);
            patternView.setEnabled(enable);
        }
        if (keyboardView != null) {
            DisplayHelper.getInstance().setViewsAlpha(disable ? 0.2f : 1.0f, keyboardView);
            keyboardView.setEnabled(enable);
        }
        if (patternInputView != null) {
            // The knock-style input is marked finished while disabled, so it ignores entry.
            patternInputView.setFinished(disable);
            DisplayHelper.getInstance().setViewsAlpha(disable ? 0.2f : 1.0f, patternInputView);
        }
        // The theme icon and its red dot are toggled only outside the home and settings locks, and
        // the dot only when the red-dot preference is on.
        if (!isHomeApp() && !isSettingsApp()) {
            DisplayHelper.getInstance().setViewsVisible(enable, themeIcon);
            if (VaultPreferences.getInstance().isShowThirdThemeRed(getContext())) {
                DisplayHelper.getInstance().setViewsVisible(enable, themeRedPoint);
            } else {
                themeRedPoint.setVisibility(GONE);
            }
        }
        DisplayHelper.getInstance().setViewsVisible(enable, errorTipView);
        // The relock icon is shown only when relock is enabled in config and the lock is neither
        // the home nor the settings lock.
        if (ConfigUtils.isReLockEnabled(getContext()) && !isHomeApp() && !isSettingsApp()) {
            DisplayHelper.getInstance().setViewsVisible(enable, relockIcon);
        } else {
            relockIcon.setVisibility(GONE);
        }
        if (fingerprintIcon != null) {
            // Remember that the icon was hidden here so it can be shown again when re-enabled
            if (disable
                    && fingerprintIcon.getVisibility() == View.VISIBLE) {
                // Tag 0 marks an icon hidden by disabling, so the enable path below restores only
                // icons hidden this way and only if fingerprint is still usable.
                fingerprintIcon.setTag(Integer.valueOf(0));
                fingerprintIcon.setVisibility(GONE);
            }
            if (!disable
                    && fingerprintIcon.getTag() != null
                    && ((Integer) fingerprintIcon.getTag()) == 0
                    && fingerprintEnabled
                    && fingerprintAvailable
                    && !AppLockManager.getInstance(context).enabled) {
                fingerprintIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the clock screen's time and date, choosing the time skeleton by the 24-hour setting
     * and localising both through getBestDateTimePattern. Nothing happens before the clock layout
     * has been inflated.
     */
    public final void updateTimeViews() {
        if (lockScreenLayout == null || lockScreenTimeView == null || lockScreenDateView == null) {
            return;
        }
        Date now = new Date();
        Locale locale = LanguageHelper.getAppLocale(getContext());

        try {
            String patternTime;
            if (DateFormat.is24HourFormat(getContext())) {
                patternTime = StringUtils.decodeString("", "");
            } else {
                patternTime = StringUtils.decodeString("", "");
            }
            String timePattern = DateFormat.getBestDateTimePattern(locale, patternTime);
            SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, locale);

            String patternDate = StringUtils.decodeString("", "");
            String datePattern = DateFormat.getBestDateTimePattern(locale, patternDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, locale);

            lockScreenTimeView.setText(timeFormat.format(now));
            lockScreenDateView.setText(dateFormat.format(now));
        } catch (Throwable e) {
            boolean use24h = DateFormat.is24HourFormat(getContext());
            String timeText;
            if (use24h) {
                timeText = String.format(StringUtils.decodeString("", ""), now);
            } else {
                timeText = String.format(StringUtils.decodeString("", ""), now);
            }
            lockScreenTimeView.setText(timeText);

            java.text.DateFormat sdf = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, locale);
            lockScreenDateView.setText(sdf.format(now));
        }
    }

    /**
     * Persists and confirms a new relock mode only when it differs from the stored one. Message 13
     * is sent after 100 ms even when the mode is unchanged.
     */
    public final void selectRelockOption(int mode) {
        if (AppLockManager.getInstance(context).getLockMode() != mode) {
            updateRelockOption(mode);
            AppLockManager.getInstance(context).setLockMode(mode, context);
            showToast(context.getResources().getString(2131887259));
        }
        messageHandler.sendEmptyMessageDelayed(13, 100L);
    }

    /**
     * Turns the background image to match the rotation value: 0 rotates it by 270 degrees and 3 by
     * 90, each zoomed by getImageZoom; other values reset it. A value of -1, a hidden image or a
     * dynamic theme leaves it alone.
     */
    public final void updateThemeRotation(int rotation) {
        if (rotation == -1 || themeImageView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (themeInfo != null && themeInfo.isDynamic) {
            return;
        }
        try {
            // A missing drawable is replaced by a plain colour, and themeName is emptied so the
            // next show() reloads the real theme.
            if (themeImageView.getDrawable() == null) {
                themeImageView.setImageDrawable(new ColorDrawable(Color.parseColor(StringUtils.decodeString("", ""))));
                themeName = "";
            }

            if (rotation == 0) {
                themeImageView.setImageRotate(270f);
                themeImageView.setImageZoom(getImageZoom());
                return;
            }
            if (rotation == 3) {
                themeImageView.setImageRotate(90f);
                themeImageView.setImageZoom(getImageZoom());
                return;
            }
            themeImageView.setImageRotate(0f);
            themeImageView.setImageZoom(1.0f);
        } catch (Exception e) {
        }
    }

    /**
     * Writes the remaining-tries text into the tip and does nothing when detached or when the
     * count is 0 or negative. A count above 1 picks the plural string.
     */
    public final void showRemainingTries(int remaining) {
        if (!hasParentView() || remaining <= 0) {
            return;
        }
        boolean plural = remaining > 1;
        // Locale.ENGLISH keeps the number formatted the same way regardless of the app language.
        String message = context.getResources().getString(plural ? 2131887589 : 2131887590,
                String.format(Locale.ENGLISH, StringUtils.decodeString("", ""), remaining));
        actionTipView.setText(Html.fromHtml(message));
    }

    @Override
    public final boolean hasParentView() {
        return getParent() != null;
    }

    @Override
    public final void onBackPressed() {
        if (isHomeApp()) {
            return;
        }
        // backEnabled is inherited from BackConstraintLayout and is switched through
        // setEnableBack.
        if (!backEnabled) {
            try {
                Intent intent = new Intent(StringUtils.decodeString("", ""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(StringUtils.decodeString("", ""));
                context.startActivity(intent);
                if (lockService != null) {
                    lockService.removeLockView(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setEnableBack(false);
            if (confirmWindow != null) {
                dismissConfirm(true);
            }
        }
    }

    @Override
    public final View getLockView() {
        return this;
    }

    @Override
    public final void show(LockService service, String lockedApp, String packageName, String secondaryTag, int displayMode) {
        // Each show begins by releasing any camera left over from a previous lock.
        cancelIntruderCamera();
        activeLock = true;
        adVisible = true;
        windowFocused = false;
        modeChanged = false;
        lockTriggered = false;
        unlockAttempts = 0;
        this.secondaryTag = secondaryTag;
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), sendValue);
        // The config value, read with 200 passed alongside the key, is stored in the static field
        // and kept locally for the checks below.
        int focusTime = waitFocusTime = ConfigUtils.getConfigInt(200, service, "wait_window_focus_time_170");
        if (layoutChangeHandler == null && focusTime > 100 && !isSettingsApp()) {
            layoutChangeHandler = new LayoutChangeHandler(this, (byte) 3);
        }

        // If the constructor failed to inflate, inflation is retried and this call ends there,
        // without the rest of the setup.
        if (getChildCount() == 0) {
            initViews();
            return;
        }
        hintTipsView.setVisibility(View.GONE);

        // The layout listener is attached only for focus waits above 100 ms outside the settings
        // lock; otherwise any existing one is removed and dropped.
        if (waitFocusTime > 100 && !isSettingsApp()) {
            addOnLayoutChangeListener(layoutChangeHandler);
        } else if (layoutChangeHandler != null) {
            removeOnLayoutChangeListener(layoutChangeHandler);
            layoutChangeHandler = null;
        }
        // The context is re-wrapped when the language index changed, when there is no context, or
        // when the wrapped locale no longer matches the chosen language name.
        if (languageIndex != AppLockManager.getInstance(service).getLanguageIndex() || context == null
                || !LanguageHelper.getAppLocale(service).getLanguage().equals(LanguageHelper.getLanguageName(service))) {
            context = LanguageHelper.wrapContext(service);
            languageIndex = AppLockManager.getInstance(service).getLanguageIndex();
        }
        // The handler's context reference is refreshed because the context may have just been
        // replaced.
        messageHandler.contextRef = new WeakReference<>(context);
        this.displayMode = displayMode;
        this.lockedApp = lockedApp;
        this.packageName = packageName;
        isRtl = LanguageHelper.isRtlLanguage(context);
        boolean light = MediaUtils.getInstance().isPatternNotSet();
        // Comparing against the previous value lets the icons be re-tinted only when the theme
        // brightness actually changed.
        themeChanged = lightTheme != light;
        lightTheme = light;
        if (isSettingsApp()) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            StringUtils.decodeString("", "");
            DebugLog.trace();
            // The clock screen is inflated from its stub once and its views are cached for later
            // shows.
            if (lockScreenLayout == null) {
                ViewStub stubLockScreen = rootView == null ? null : (ViewStub) rootView.findViewById(R.id.lock_screen_stub);
                if (stubLockScreen != null) {
                    try {
                        stubLockScreen.inflate();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    lockScreenLayout = rootView.findViewById(R.id.lock_screen_layout);
                    if (lockScreenLayout != null) {
                        lockScreenThemeView = (ImageFilterView) lockScreenLayout.findViewById(R.id.lock_screen_theme);
                        lockScreenTimeView = (TextView) lockScreenLayout.findViewById(R.id.lock_screen_time);
                        lockScreenDateView = (TextView) lockScreenLayout.findViewById(R.id.lock_screen_date);
                        if (lockScreenBackView != null) {
                            lockScreenBackView.setOnClickListener(this);
                            lockScreenBackView.setVisibility(View.GONE);
                        }
                    }
                }
            }
            TextView swipeUpText = (TextView) rootView.findViewById(R.id.swipe_up_text);
            swipeUpText.setText(context.getString(2131887360));
            TextView returnText = (TextView) rootView.findViewById(R.id.return_text);
            returnText.setText(context.getString(2131887239));
            if (lockScreenLayout != null) {
                lockScreenLayout.setVisibility(VISIBLE);
                // Computed once: with a density of 2.75, 2.75*100 + 0.5 = 275.5, which truncates
                // to 275 px.
                if (swipeThreshold == 0) {
                    swipeThreshold = (int) (getResources().getDisplayMetrics().density * 100.0f + 0.5f);
                }
                lockScreenLayout.setOnTouchListener(new TouchActionListener(this, (byte) 2));
                updateTimeViews();
                // The receiver is registered once per visible clock screen and unregistered on
                // detach or when another app is locked.
                if (!receiverRegistered && lockScreenLayout != null) {
                    try {
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(StringUtils.decodeString("", ""));
                        intentFilter.addAction(StringUtils.decodeString("", ""));
                        intentFilter.addAction(StringUtils.decodeString("", ""));
                        intentFilter.addAction(StringUtils.decodeString("", ""));
                        getContext().registerReceiver(screenOffReceiver, intentFilter);
                        receiverRegistered = true;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                if (lockScreenBackView != null) {
                    lockScreenBackView.setVisibility(View.GONE);
                }
            }
        } else {
            // For any other app the clock screen is hidden and its receiver unregistered.
            if (lockScreenLayout != null) {
                lockScreenLayout.setVisibility(View.GONE);
            }
            if (lockScreenBackView != null) {
                lockScreenBackView.setVisibility(View.GONE);
            }
            unregisterScreenReceiver();
        }
        // The logo animation is skipped when any of these holds: the stored preference, the config
        // switch, a compact screen, the settings lock or a title lock.
        disableIconLogo = LockPrefs.getInstance().readBoolean(AppLockManager.getInstance(context).appContext, "disable_icon_logo_third_lock", false);
        if (!disableIconLogo) {
            disableIconLogo = ConfigUtils.isLockAnimatorDisabled(context);
        }
        if (ScreenUtils.isCompact(getContext())) {
            disableIconLogo = true;
        }
        if (isSettingsApp()) {
            disableIconLogo = true;
            smallLogoView.setVisibility(GONE);
            appNameView.setVisibility(GONE);
            smallCloseIcon.setVisibility(GONE);
            themeRedPoint.setVisibility(GONE);
            themeIcon.setVisibility(GONE);
            relockIcon.setVisibility(GONE);
            appIconView.setVisibility(GONE);
            // On the settings lock the ad container is INVISIBLE rather than GONE, so it still
            // takes space in the layout.
            getAdLayout().setVisibility(INVISIBLE);
        } else {
            smallLogoView.setVisibility(VISIBLE);
            appNameView.setVisibility(VISIBLE);
            smallCloseIcon.setVisibility(VISIBLE);
            themeRedPoint.setVisibility(VISIBLE);
            themeIcon.setVisibility(VISIBLE);
            relockIcon.setVisibility(VISIBLE);
            getAdLayout().setVisibility(VISIBLE);
            appIconView.setVisibility(VISIBLE);
        }
        // A title lock also forces screenMode to -1 and tells LockEmptyActivity through a static
        // flag.
        if (LockService.lockTitle.equals(packageName)) {
            disableIconLogo = true;
            screenMode = -1;
            LockEmptyActivity.isTitleLock = true;
        } else {
            LockEmptyActivity.isTitleLock = false;
        }
        boolean topAd = AdHelper2.isLockAdTimeReached(context);
        // When the ad position flips, both containers are emptied so no ad view is left in the
        // container that is no longer used.
        if (useTopAd != topAd) {
            adTopLayout.removeAllViews();
            adBottomLayout.removeAllViews();
            useTopAd = topAd;
        }
        Context applicationContext = context.getApplicationContext();
        View adLayout = getAdLayout();
        if (adLayout != null && applicationContext != null) {
            adLayout.setMinimumHeight(DensityUtils.dimenToPx(R.dimen.cm_dp_60, applicationContext));
        }
        DisplayHelper.getInstance().setViewsLayoutDirection(isRtl, this);
        boolean fingerprintOn = AppLockManager.getInstance(context).isFingerprintEnabled();
        fingerprintEnabled = fingerprintOn;
        // A group can only narrow the fingerprint setting: it is read only when the global setting
        // is on.
        if (lockGroupInfo != null && fingerprintOn) {
            fingerprintOn = lockGroupInfo.isOpenFingerprint;
            fingerprintEnabled = fingerprintOn;
        }
        // Cleared on every show; only launchFingerprintActivity sets it again on the fingerprint
        // path.
        LockEmptyActivity.useFingerprint = false;
        if (fingerprintOn) {
            fingerprintAvailable = AppUtils3.canUseFingerprintAuth(context, appContext2);
        } else {
            fingerprintAvailable = false;
        }
        // Errors persist across sessions, so the count continues from storage instead of starting
        // at 0.
        failedAttempts = AppLockManager.getInstance(context).getUnlockErrorCount(context);
        resetBack(false);
        dismissConfirm(false);
        themeInfo = AppLockManager.getInstance(context).settingsHolder;
        boolean themeUpdated;
        // An empty name means no background has been applied yet, so the stored theme is loaded.
        // Otherwise it reloads only when the stored name changed or the name contains the decoded
        // marker.
        if (TextUtils.isEmpty(themeName)) {
            themeName = LockPrefs.getInstance().getCurrentThemeName(getContext());
            themeUpdated = true;
        } else {
            themeUpdated = !themeName.equals(LockPrefs.getInstance().getCurrentThemeName(getContext()));
            if (themeName.contains(StringUtils.decodeString("", ""))) {
                themeUpdated = true;
            }
            if (themeUpdated) {
                themeName = LockPrefs.getInstance().getCurrentThemeName(getContext());
            }
        }

        // The background is reapplied only when the theme changed or the lock came from the
        // settings lock.
        if (themeUpdated || AppLockManager.getInstance(getContext()).fromSettingsLock) {
            StringUtils.decodeString("", "");
            DebugLog.trace();

            // Three kinds of theme are handled: a colour theme parsed from the stored colour,
            // built-in drawables matched by name, and any other name loaded as a bitmap file.
            if (themeName.contains(StringUtils.decodeString("", ""))) {
                String color = LockPrefs.getInstance().getThemeColor(getContext());
                try {
                    themeImageView.setImageDrawable(new ColorDrawable(Color.parseColor(color)));
                    // The clock screen background mirrors the main background only for the one app
                    // compared here, and only once that view exists.
                    if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp) && lockScreenThemeView != null) {
                        lockScreenThemeView.setImageDrawable(new ColorDrawable(Color.parseColor(color)));
                    }
                } catch (Exception ignored) {
                }
                themeImageView.setVisibility(View.VISIBLE);
            } else if (themeName.contains(StringUtils.decodeString("", ""))) {
                try {
                    String name = themeName;
                    // hashCode selects a case and equals confirms the name, so a hash collision
                    // cannot pick the wrong drawable; an unmatched name leaves the current image.
                    switch (name.hashCode()) {
                        case -1262861604:
                            if (name.equals(StringUtils.decodeString("", ""))) {
                                if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp) && lockScreenThemeView != null) {
                                    lockScreenThemeView.setImageResource(R.drawable.bg_theme_1);
                                }
                                themeImageView.setImageResource(R.drawable.bg_theme_1);
                            }
                            break;
                        case -1262861603:
                            if (name.equals(StringUtils.decodeString("", ""))) {
                                if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp) && lockScreenThemeView != null) {
                                    lockScreenThemeView.setImageResource(R.drawable.bg_theme_2);
                                }
                                themeImageView.setImageResource(R.drawable.bg_theme_2);
                            }
                            break;
                        case -1262861602:
                            if (name.equals(StringUtils.decodeString("", ""))) {
                                if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp) && lockScreenThemeView != null) {
                                    lockScreenThemeView.setImageResource(R.drawable.bg_theme_3);
                                }
                                themeImageView.setImageResource(R.drawable.bg_theme_3);
                            }
                            break;
                        case -1262861601:
                            if (name.equals(StringUtils.decodeString("", ""))) {
                                if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp) && lockScreenThemeView != null) {
                                    lockScreenThemeView.setImageResource(R.drawable.bg_theme_4);
                                }
                                themeImageView.setImageResource(R.drawable.bg_theme_4);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception ignored) {
                }
                themeImageView.setVisibility(View.VISIBLE);
            } else {
                themeImageView.setVisibility(View.VISIBLE);
                try {
                    Drawable drawable = AppUtils.loadBitmapDrawable(getContext(), themeName);
                    // A bitmap that fails to load falls back to a plain colour, so the background
                    // is never left empty.
                    if (drawable == null) {
                        drawable = new ColorDrawable(Color.parseColor(StringUtils.decodeString("", "")));
                    }
                    themeImageView.setImageDrawable(drawable);
                    if (TextUtils.equals(StringUtils.decodeString("", ""), lockedApp) && lockScreenThemeView != null) {
                        lockScreenThemeView.setImageDrawable(drawable);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        debugTag = StringUtils.decodeString("", "");
        isPatternPassword = AppLockManager.getInstance(context).isPatternPassword();
        // The group's password type overrides the global one: 3 is knock-style input, 0 pattern, 2
        // six-digit PIN, and any other value the PIN keyboard (1 gives four digits).
        int passwordType = AppLockManager.getInstance(context).getPasswordType();
        if (lockGroupInfo != null) {
            passwordType = lockGroupInfo.pwdType;
            isPatternPassword = passwordType == 0;
        }
        // Knock-style input hides the keyboard, pattern and indicator; its own view is built
        // further down inside knockLayout.
        if (passwordType == 3) {
            if (keyboardView != null) {
                keyboardView.setVisibility(GONE);
            }
            if (patternView != null) {
                patternView.setVisibility(GONE);
            }
            pinIndicator.setVisibility(GONE);
        } else if (passwordType == 0) {
            // The pattern view is inflated from its stub once and reused on later shows.
            if (patternView == null) {
                debugTag = StringUtils.decodeString("", "");
                ViewStub vs = (ViewStub) findViewById(R.id.view_stub_pattern);
                patternView = (PatternViewComponent) vs.inflate();
                debugTag = StringUtils.decodeString("", "");
            }

            if (knockLayout != null) {
                knockLayout.removeAllViews();
            }

            boolean isPatternSet = MediaUtils.getInstance().hasStoredPattern();
            if (patternView != null) {
                // A theme that supplies its own pattern style gets large dots drawn over the path;
                // otherwise small white-selected dots are tinted from MediaUtils.
                if (AdHelper2.applyPattern(patternView, themeInfo)) {
                    patternView.setDotNormalSize((int) getResources().getDimension(R.dimen.dp_56));
                    patternView.setDotSelectedSize((int) getResources().getDimension(R.dimen.dp_72));
                    patternView.setPathBelowDot(true);
                    patternView.setNormalPathColor(getContext().getColor(R.color.pattern_dot_normal_color_theme));
                } else {
                    patternView.setDotNormalSize((int) getResources().getDimension(R.dimen.cm_dp_22));
                    patternView.setDotSelectedSize((int) getResources().getDimension(R.dimen.cm_dp_26));
                    patternView.setDotSelectColor(context.getColor(R.color.white));
                    patternView.setNormalStateColor(MediaUtils.getInstance().getDotNormalColor(getContext(), !isPatternSet));
                    patternView.setNormalPathColor(MediaUtils.getInstance().getPatternDotColor(getContext()));
                }
                patternView.setVisibility(View.VISIBLE);
            }

            if (keyboardView != null) {
                keyboardView.setVisibility(GONE);
            }
            pinIndicator.setVisibility(GONE);
            errorTipView.setUnLockConnectionErrorText(context.getString(2131887309));
            errorTipView.setUnLockErrorText(context.getString(2131887592));
        } else {
            if (knockLayout != null) {
                knockLayout.removeAllViews();
            }
            // The PIN keyboard is also inflated once, and knock input left over from an earlier
            // lock is cleared first.
            if (keyboardView == null) {
                debugTag = StringUtils.decodeString("", "");
                ViewStub vs = (ViewStub) findViewById(R.id.view_stub_pin);
                keyboardView = (LockKeyboardView) vs.inflate();
                debugTag = StringUtils.decodeString("", "");
            }
            if (keyboardView != null) {
                keyboardView.setVisibility(View.VISIBLE);
            }
            if (patternView != null) {
                patternView.setVisibility(GONE);
            }
            // The keyboard, indicator and layout are rebuilt only when the digit count actually
            // changes, so repeated shows of the same PIN type skip the relayout.
            if (passwordType == 2 && keyboardView.getPinCount() != 6) {
                keyboardView.setPinCount(6);
                pinIndicator.setCircleCount(6);
                updateKeyboardLayout(this.displayMode);
            } else if (passwordType == 1 && keyboardView.getPinCount() != 4) {
                keyboardView.setPinCount(4);
                pinIndicator.setCircleCount(4);
                updateKeyboardLayout(this.displayMode);
            }
            pinIndicator.setVisibility(View.VISIBLE);
            errorTipView.setUnLockErrorText(context.getString(2131887142));
        }

        debugTag = StringUtils.decodeString("", "");
        try {
            int inputType = AppLockManager.getInstance(context).getPasswordType();
            // Knock-style input gets a new PatternLockLayout filling knockLayout on each show;
            // every other type goes through LockViewBuilder.
            if ((lockGroupInfo != null ? lockGroupInfo.pwdType : inputType) == 3) {
                knockLayout.removeAllViews();
                patternInputView = new PatternLockLayout(context, false, new TypedHolder2(this, (byte) 27));
                patternInputView.setOnInputStartedListener(new LockRunnable(this, (byte) 3));
                knockLayout.setVisibility(View.VISIBLE);
                knockLayout.addView(patternInputView);
                FrameLayout.LayoutParams inputParams = (FrameLayout.LayoutParams) patternInputView.getLayoutParams();
                inputParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                inputParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                patternInputView.setLayoutParams(inputParams);
            } else {
                debugTag = StringUtils.decodeString("", "");
                // Each bindView number is a slot in the builder: 1 and 2 hold the tip views, 16
                // and 8 the indicator and keyboard, and 4 the pattern view.
                LockViewBuilder builder = new LockViewBuilder((byte) 2);
                UnlockConfig config = builder.config;
                builder.bindView(1, actionTipView);
                builder.bindView(2, errorTipView);
                config.lockState = LockState.UNLOCK;
                // Works out whether the effective type is not a pattern: with no group and a
                // global pattern it is false and the pattern branch runs; with a group of type 0
                // it is also false.
                if ((lockGroupInfo != null || !AppLockManager.getInstance(context).isPatternPassword())
                        && (lockGroupInfo == null || lockGroupInfo.pwdType != 0)) {
                    builder.bindView(16, pinIndicator);
                    builder.bindView(8, keyboardView);
                    config.randomKeyboard = AppLockManager.getInstance(context).isRandomKeyboard();
                    config.patternDrawables = MediaUtils.getInstance().getPatternDrawables();
                } else {
                    config.hideUnlockPath = AppLockManager.getInstance(context).isUnlockPathHidden();
                    builder.bindView(4, patternView);
                    builder.setPatternStyle(new PatternStyle());
                }
                debugTag = StringUtils.decodeString("", "");
                config.listener = new TypedCallbackAdapter(this, (byte) 2);
                gestureManager = builder.build();
            }
            debugTag = StringUtils.decodeString("", "");
        } catch (Exception e) {
            ConfigUtils.trackEvent(debugTag);
            ConfigUtils.reportException(e);
        }

        // Leftover popups from the previous lock are closed and the error tip goes back to its
        // neutral colour.
        hideMenus();
        errorTipView.setTextColor(context.getColor(R.color.tip_color));
        errorTipView.setText("");
        intruderEnabled = IntruderSettings.getInstance().isIntruderEnabled(context);
        intruderLimit = AppLockManager.getInstance(context).getIntruderChance();
        updateSecurityState();
        // After an update flag from the manager, all error and countdown state is cleared,
        // including the group and the persisted count, and the link state is refreshed again.
        if (AppLockManager.getInstance(context).updated) {
            failedAttempts = 0;
            lockGroupInfo = null;
            AppLockManager2.getInstance().reset();
            AppLockManager2.getInstance().secondsLeft = 0;
            AppLockManager.getInstance(context).updated = false;
            AppLockManager.getInstance(context).resetUnlockErrorCount(context);
            updateSecurityState();
        }
        countdownListener = new ThemeDetailListener(this, (byte) 5);
        // A countdown that is still running from an earlier lock is resumed: pending messages are
        // dropped, the seconds left are shown, the new listener is attached and input stays
        // locked.
        if (AppLockManager2.getInstance().isCountingDown()) {
            messageHandler.removeCallbacksAndMessages(null);
            showRemainingTries(AppLockManager2.getInstance().secondsLeft);
            AppLockManager2.getInstance().callback = countdownListener;
            setVerifying(true);
        } else {
            setVerifying(false);
        }
        applyScreenMode(this.displayMode);
        // Refreshes at most once per 500 ms; a lastRefreshTime in the future (clock moved back)
        // also allows it. The initial value of 0 always passes.
        if (!isSettingsApp() && (lastRefreshTime >= System.currentTimeMillis() || System.currentTimeMillis() - lastRefreshTime >= 500L)) {
            lastRefreshTime = System.currentTimeMillis();

            // Without the logo animation the content appears at full alpha at once, and
            // authentication starts directly, or after 500 ms for a title lock.
            if (disableIconLogo) {
                DisplayHelper.getInstance().setViewsVisible(false, smallLogoView, appNameView, smallCloseIcon);
                DisplayHelper.getInstance().setViewsAlpha(1f, lockContainer, getAdLayout());
                DisplayHelper.getInstance().setViewsAlpha(0f, lockIcon, sloganView);

                if (LockService.lockTitle.equals(this.packageName)) {
                    postDelayed(new ViewTask(this, (byte) 4), 500L);
                } else {
                    startAuth();
                }
            } else {
                StringUtils.decodeString("", "");
                DebugLog.trace();
                // The animated path starts with everything transparent and fades the logo and
                // slogan in first.
                DisplayHelper.getInstance().setViewsAlpha(0f, lockContainer, getAdLayout(), lockIcon, sloganView);
                DisplayHelper.getInstance().setViewsVisible(false, smallLogoView, appNameView, smallCloseIcon);
                lockIcon.setImageResource(LauncherIconManager.getInstance().getLauncherIconRes(context));
                smallLogoView.setImageResource(LauncherIconManager.getInstance().getLauncherIconRes(context));
                // The logo fade gets shorter on each show, down to a configured minimum
                if (logoAnimDuration == 0) {
                    // With a configured floor of 350, successive shows use 750, 650, 550, 450 and
                    // then 350 ms.
                    logoAnimDuration = 750;
                } else {
                    int minDuration = ConfigUtils.getConfigIntPositive(350, context, "logo_alpha_in_min_time");
                    if (logoAnimDuration <= minDuration) {
                        logoAnimDuration = minDuration;
                    } else {
                        logoAnimDuration -= 100;
                        if (logoAnimDuration <= minDuration) {
                            logoAnimDuration = minDuration;
                        }
                    }
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(AnimatorFactory.createFade(lockIcon, false), AnimatorFactory.createFade(sloganView, false));
                animatorSet.setDuration(logoAnimDuration);
                animatorSet.addListener(new AnimatorEndListener(this, (byte) 1));
                animatorSet.start();
                // The follow-up task runs 200 ms after the fade is due to end.
                messageHandler.postDelayed(new DispatchTask3(this, animatorSet, (byte) 12), logoAnimDuration + 200);
            }
        }

        // Tints are reapplied only when the theme brightness flipped since the previous show.
        if (themeChanged) {
            StringUtils.decodeString("", "");
            DebugLog.trace();
            MediaUtils.getInstance().tintImageViews(context, lightTheme, fingerprintIcon, relockIcon, themeIcon);
            if (smallCloseIcon != null) {
                smallCloseIcon.setImageResource(lightTheme ? R.drawable.ic_unlock_white_delete : R.drawable.ic_unlock_delete);
            }
        }

        if (!isSettingsApp()) {
            if (isHomeApp()) {
                appIconView.setImageResource(R.drawable.ic_home_recent);
            } else {
                IconLoader.load(context, this.lockedApp, appIconView);
            }
        }

        // The home lock hides the theme and relock icons, and also the red dot when its preference
        // is off.
        if (isHomeApp()) {
            if (VaultPreferences.getInstance().isShowThirdThemeRed(getContext())) {
                DisplayHelper.getInstance().setViewsVisible(false, themeIcon, relockIcon, themeRedPoint);
            } else {
                themeRedPoint.setVisibility(GONE);
                DisplayHelper.getInstance().setViewsVisible(false, themeIcon, relockIcon);
            }
        }
        updateFakeCrashView();
        // The red dot is shown only next to a visible theme icon and only while its preference is
        // on.
        if (VaultPreferences.getInstance().isShowThirdThemeRed(getContext()) && themeIcon.getVisibility() == VISIBLE) {
            themeRedPoint.setVisibility(VISIBLE);
        } else {
            themeRedPoint.setVisibility(GONE);
        }
    }

    @Override
    public final void onHide() {
        if (layoutChangeHandler != null) {
            removeOnLayoutChangeListener(layoutChangeHandler);
        }
        if (toastView != null) {
            toastView.clearAnimation();
        }
        if (toastAnimation != null) {
            toastAnimation.cancel();
            toastAnimation = null;
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (gestureManager != null) {
            // The manager is stopped before its config is cleared, so no callback fires with
            // half-cleared state.
            gestureManager.stop();
            gestureManager.config.clear();
        }
        if (securityQuestionsDialog != null && securityQuestionsDialog.isShowing()) {
            securityQuestionsDialog.dismiss();
        }
        if (relockTimeDialog != null && relockTimeDialog.isShowing()) {
            relockTimeDialog.dismiss();
        }
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
        }
        if (!intruderAlerted) {
            cancelIntruderCamera();
        }
        // The tag is set to -1 so the container no longer matches any displayMode set by
        // getAdLayout.
        if (LockEmptyActivity.adContainer != null) {
            ThirdLockAdManager.getInstance().removeAdView();
            LockEmptyActivity.adContainer.setTag(-1);
        }
        activeLock = false;
        if (smallCloseIcon != null) {
            smallCloseIcon.setEnabled(true);
        }
        if (sendCodeDialog != null && sendCodeDialog.isShowing()) {
            sendCodeDialog.dismiss();
        }
    }

    @Override
    public final void onLeaveLock() {
        DebugLog.log(StringUtils.decodeString("", ""));
        if (appContext2 != null) {
            appContext2.release();
        }
        if (!AppLockManager.getInstance(context).isIntruderSet()) {
            int attempts = failedAttempts;
            if (attempts > 0 && attempts >= ConfigUtils.getConfigIntPositive(3, context, "intruder_ask_limit")) {
                AppLockManager manager = AppLockManager.getInstance(context);
                if (LockPrefs.getInstance().readInt(0, manager.appContext, "ask_intruder_count") < 2) {
                    String detail = String.format(StringUtils.decodeString("", ""), lockedApp, packageName, System.currentTimeMillis());
                    AppLockManager.getInstance(context).setIntruderDetail(context, detail);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // From API 33 a system back callback is registered once while attached;
        // onDetachedFromWindow unregisters it and nulls the field so the next attach registers
        // again.
        if (Build.VERSION.SDK_INT >= 33 && backInvokedCallback == null) {
            OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                backInvokedCallback = new BackInvokedCallback(this, (byte) 3);
                CompatHelper.registerOverlayCallback(dispatcher, backInvokedCallback);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Back on the clock screen shows the clock layout again and hides its back bar.
        if (v.getId() == R.id.lock_screen_back) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            if (lockScreenLayout != null) {
                lockScreenLayout.setVisibility(View.VISIBLE);
            }
            if (lockScreenBackView != null) {
                lockScreenBackView.setVisibility(View.GONE);
            }
            if (appContext2 != null) {
                appContext2.release();
            }
        } else if (v.getId() == R.id.action_layout) {
            hideRelockMenu();
        } else if (v.getId() == R.id.forget_password) {
            if (isSettingsApp()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else {
                // The analytics suffix has three cases: both a question and an email, only a
                // question, or anything else.
                boolean noQuestion = AppLockManager.getInstance(getContext()).getSecurityQuestion(getContext()) == null;
                boolean noEmail = TextUtils.isEmpty(AppLockManager.getInstance(getContext()).getSecurityEmail(getContext()));
                String event = StringUtils.decodeString("", "");
                String key = StringUtils.decodeString("", "");
                StringBuilder builder = new StringBuilder().append(sendValue).append(StringUtils.decodeString("", ""));
                String suffix;
                if (!noQuestion && !noEmail) {
                    suffix = StringUtils.decodeString("", "");
                } else if (!noQuestion) {
                    suffix = StringUtils.decodeString("", "");
                } else {
                    suffix = StringUtils.decodeString("", "");
                }
                Analytics.logEvent(event, key, builder.append(suffix).toString());
            }
            // Without group info the security question flow opens; with it, the send-code dialog
            // is shown as an overlay window.
            if (!hasGroupInfo) {
                openSecurityQuestions();
                return;
            }
            // The context is re-wrapped so the dialog uses the app language.
            context = LanguageHelper.wrapContext(context);
            sendCodeDialog = new SendCodeTipsDialog(context, context.getString(2131887226), context.getString(2131887224), R.drawable.ic_failed);
            sendCodeDialog.showCloseButton();
            sendCodeDialog.applyLayout(displayMode);
            sendCodeDialog.listener = new ActionHandler(this, (byte) 29);
            // 2038 is the application overlay window type, which lets the dialog appear above the
            // locked app.
            sendCodeDialog.getWindow().setType(2038);
            // The extra window flags are applied only for upgrade users whose navigation bar is
            // not shown, and never on API 30.
            if (AppLockManager.getInstance(getContext()).isUpgradeUser(getContext())
                    && !ConfigUtils.shouldShowNavBar(getContext()) && Build.VERSION.SDK_INT != 30) {
                sendCodeDialog.getWindow().setFlags(4457216, 4457216);
            }
            sendCodeDialog.setOnDismissListener(new DismissListener2(this, (byte) 1));
            sendCodeDialog.show();
            sendCodeDialog.showCloseButton();
        } else if (v.getId() == R.id.relock_icon) {
            // Opens the relock menu only when it is not already visible, inflating it and binding
            // its three options on first use.
            if (relockMenuView == null || relockMenuView.getVisibility() != View.VISIBLE) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                DisplayHelper.getInstance().setViewsLayoutDirection(isRtl, relockMenuView);
                if (relockMenuView == null) {
                    relockMenuView = ((ViewStub) findViewById(R.id.viewstub_relock_menu)).inflate();
                    relockMenuView.setOnClickListener(this);
                    if (afterExitingOption == null || afterScreenOffOption == null || customTimeOption == null) {
                        afterExitingOption = (TextView) relockMenuView.findViewById(R.id.option_after_exiting);
                        afterExitingOption.setOnClickListener(this);
                        afterScreenOffOption = (TextView) relockMenuView.findViewById(R.id.option_after_screen_off);
                        afterScreenOffOption.setOnClickListener(this);
                        customTimeOption = (TextView) relockMenuView.findViewById(R.id.option_custom_time);
                        customTimeOption.setOnClickListener(this);
                    }
                }
                afterExitingOption.setText(context.getString(2131887202));
                afterScreenOffOption.setText(context.getString(2131887203));
                customTimeOption.setText(context.getString(2131887204));
                if (fingerprintTipPop != null && fingerprintTipPop.getVisibility() == View.VISIBLE) {
                    fingerprintTipPop.setVisibility(GONE);
                }
                View popView = relockMenuView.findViewById(R.id.relock_icon_pop);
                ViewGroup.MarginLayoutParams popParams = (LinearLayout.LayoutParams) popView.getLayoutParams();
                // Mode 1 anchors the popup arrow on the start side; without the logo animation it
                // goes to the end side; otherwise both arrow views are shown with no margins.
                if (displayMode == 1) {
                    popParams.setMarginStart(0);
                    popParams.setMarginEnd(DensityUtils.dimenToPx(R.dimen.cm_dp_22, context));
                    relockMenuView.findViewById(R.id.relock_icon_pop_start).setVisibility(VISIBLE);
                    relockMenuView.findViewById(R.id.relock_icon_pop_end).setVisibility(GONE);
                } else if (disableIconLogo) {
                    popParams.setMarginStart(DensityUtils.dimenToPx(R.dimen.cm_dp_22, context));
                    popParams.setMarginEnd(0);
                    relockMenuView.findViewById(R.id.relock_icon_pop_start).setVisibility(GONE);
                    relockMenuView.findViewById(R.id.relock_icon_pop_end).setVisibility(VISIBLE);
                } else {
                    popParams.setMarginStart(0);
                    popParams.setMarginEnd(0);
                    relockMenuView.findViewById(R.id.relock_icon_pop_start).setVisibility(VISIBLE);
                    relockMenuView.findViewById(R.id.relock_icon_pop_end).setVisibility(VISIBLE);
                }
                popView.setLayoutParams(popParams);
                DensityUtils.tintDrawable(context, popView.findViewById(R.id.pop_menu_root).getBackground(),
                        lightTheme ? R.color.white : R.color.bg_spinner_popup);
                // The stored relock mode decides which option shows its marker when the menu
                // opens.
                updateRelockOption(AppLockManager.getInstance(context).getLockMode());
                TextView[] options = {afterExitingOption, afterScreenOffOption, customTimeOption};
                for (int i = 0; i < 3; i++) {
                    options[i].setTextColor(context.getColor(lightTheme ? R.color.black : R.color.white));
                }
                relockMenuView.setVisibility(VISIBLE);
            }
        } else if (v.getId() == R.id.relock_menu_pop) {
            hideMenus();
        } else if (v.getId() == R.id.option_after_exiting) {
            selectRelockOption(0);
        } else if (v.getId() == R.id.option_after_screen_off) {
            // -1 is the after-screen-off mode, matching the negative branch of updateRelockOption.
            selectRelockOption(-1);
        } else if (v.getId() == R.id.option_custom_time) {
            // The custom time option only marks itself here; message 14 follows after 100 ms and
            // nothing is persisted at this point.
            updateRelockOption(1);
            messageHandler.sendEmptyMessageDelayed(14, 100L);
        } else if (v.getId() == R.id.fingerprint_icon) {
            // A manual tap clears autoStart and sets fingerprintClicked before launching, so
            // LockEmptyActivity can tell the two cases apart.
            LockEmptyActivity.autoStart = false;
            hideRelockMenu();
            LockEmptyActivity.fingerprintClicked = true;
            launchFingerprintActivity();
            // The first tap shows the tip popup, and message 2 follows after 3 s; after a
            // fingerprint error a toast is shown instead.
            if (!fingerprintTipShown) {
                if (fingerprintTipPop == null) {
                    fingerprintTipPop = (TextView) findViewById(R.id.fingerprint_tip_pop);
                }
                fingerprintTipPop.setVisibility(View.VISIBLE);
                fingerprintTipPop.setText(context.getResources().getString(2131886623));
                DensityUtils.tintDrawable(context, fingerprintTipPop.getBackground(), lightTheme ? R.color.white : R.color.option_pop_color);
                fingerprintTipPop.setTextColor(context.getColor(lightTheme ? R.color.black : R.color.white));
                messageHandler.sendEmptyMessageDelayed(2, 3000L);
            } else {
                showToast(context.getResources().getString(2131886614));
            }
        } else if (v.getId() == R.id.theme_icon) {
            themeRedPoint.setVisibility(GONE);
            // The skip flag lets ThemeActivity open without being locked again, and every activity
            // is finished first so the new task starts clean.
            ThemeDetailActivity.dislike = false;
            LockApplication.skipLock = true;
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            hideRelockMenu();
            postLockEvent();
            TypedHolder.getInstance().finishAllActivities();
            try {
                Intent it = new Intent(context, ThemeActivity.class);
                it.putExtra(StringUtils.decodeString("", ""), lockedApp);
                it.putExtra(StringUtils.decodeString("", ""), true);
                // NEW_TASK is needed because the context is not an activity, and CLEAR_TASK
                // removes anything left in that task.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(it);
                LockPrefs.getInstance().writeBoolean(getContext(), StringUtils.decodeString("", ""), true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.small_close_animator) {
            hideRelockMenu();
            // The confirm window is created once with the displayMode and theme of that moment;
            // applyScreenMode updates its layout later.
            if (confirmWindow == null) {
                confirmWindow = new LockConfirmWindow(context, displayMode, lightTheme, new MultiActionListener(this, (byte) 4));
                confirmWindow.setOnDismissListener(new DismissListener2(this, (byte) 2));
            }
            try {
                postLockEvent();
                confirmWindow.getWindow().setType(2038);
                // The same overlay type and flag rule as the send-code dialog apply, again
                // skipping the flags on API 30.
                if (Build.VERSION.SDK_INT != 30) {
                    confirmWindow.getWindow().setFlags(4457216, 4457216);
                }
                confirmWindow.show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Unregisters the system back callback registered on attach, then the clock-screen
        // receiver.
        if (Build.VERSION.SDK_INT >= 33 && backInvokedCallback != null) {
            OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backInvokedCallback);
            }
            backInvokedCallback = null;
        }
        super.onDetachedFromWindow();
        unregisterScreenReceiver();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StringUtils.decodeString("", "");
        DebugLog.trace();
        if (hasFocus) {
            ThreadUtils.runOnUiThread(new ViewTask(this, (byte) 2));
            windowFocused = hasFocus;
        } else if (waitFocusTime > 100 && !isSettingsApp() && !lockTriggered) {
            ThreadUtils.getThreadHandler().postDelayed(new ViewTask(this, (byte) 3), waitFocusTime);
        }
        // The intruder setting is re-read on every focus change, so a change made elsewhere takes
        // effect without a new show.
        intruderEnabled = IntruderSettings.getInstance().isIntruderEnabled(context);
    }

    public final void postLockEvent() {
        // Posts a type 2 LockEvent on the default EventBus; it is sent whenever input becomes
        // locked or the user leaves for a dialog or activity.
        LockEvent event = new LockEvent();
        event.type = 2;
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Applies a layout mode: it updates layout direction, closes popups, rotates the background
     * and rebuilds the main layout. On a real mode change it also re-chains the action icons. It
     * then refreshes the tip, icon visibility and any open dialog for the mode.
     */
    public final void applyScreenMode(int mode) {
        DisplayHelper.getInstance().setViewsLayoutDirection(isRtl, this, lockContainer, actionLayout);
        if (fingerprintTipPop != null) {
            fingerprintTipPop.setVisibility(GONE);
        }
        hideMenus();
        updateThemeRotation(mode);
        modeChanged = false;
        // A real change resets unlockAttempts and re-chains the action icons; the same mode keeps
        // the chain as it is.
        if (screenMode != mode) {
            modeChanged = true;
            unlockAttempts = 0;
            screenMode = mode;
        }
        updateKeyboardLayout(mode);
        if (modeChanged) {
            androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
            set.clone(actionLayout);
            DisplayHelper.getInstance().removeIds(set,
                    new int[]{R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon});
            int[] verticalIds = {R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon};
            for (int i = 0; i < 3; i++) {
                int id = verticalIds[i];
                // Each icon is centred vertically in the action bar by tying its top and bottom to
                // the parent.
                set.connect(id, 3, 0, 3);
                set.connect(id, 4, 0, 4);
            }
            int[] sizeIds = {R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon};
            for (int i = 0; i < 3; i++) {
                int id = sizeIds[i];
                set.constrainWidth(id, -2);
                set.constrainHeight(id, -2);
            }
            int margin = DensityUtils.dimenToPx(R.dimen.cm_dp_18, context);
            // Only in mode 0 without the logo animation does the chain run in forward order;
            // otherwise it is reversed, with gone margins keeping the spacing when the relock or
            // theme icon is hidden.
            if (disableIconLogo && mode == 0) {
                DisplayHelper.getInstance().setVerticalChain(set, margin,
                        new int[]{R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon});
            } else {
                DisplayHelper.getInstance().setVerticalChainReversed(set, margin,
                        new int[]{R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon});
                set.setGoneMargin(R.id.relock_icon, 7, margin);
                set.setGoneMargin(R.id.theme_icon, 7, margin);
            }
            set.applyTo(actionLayout);
        }
        boolean patternTip = isPatternPassword || (lockGroupInfo == null
                ? AppLockManager.getInstance(context).isKnockCodePassword()
                : lockGroupInfo.pwdType == 3);
        // A running countdown keeps the inputs dimmed instead of refreshing the tip.
        if (AppLockManager2.getInstance().isCountingDown()) {
            setControlsEnabled(true);
        } else if (fingerprintEnabled && fingerprintAvailable && !AppLockManager.getInstance(context).enabled) {
            fingerprintIcon.setVisibility(VISIBLE);
            String tip = context.getString(patternTip ? 2131887601 : 2131887602);
            // While a tag is set, the tip is stored there instead of being shown
            if (actionTipView.getTag() == null) {
                actionTipView.setText(tip);
            } else {
                actionTipView.setTag(tip);
            }
        } else {
            // When the device supports fingerprint but the fingerprint path is off, an event with
            // the manufacturer, SDK level and model is logged.
            if (fingerprintAvailable) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                        new StringBuilder(PermissionGuide.getInstance().normalizeManufacturer()).append(StringUtils.decodeString("", ""))
                                .append(Build.VERSION.SDK_INT).append(StringUtils.decodeString("", "")).append(Build.MODEL).toString());
            }
            fingerprintIcon.setVisibility(GONE);
            String tip = context.getString(patternTip ? 2131887600 : 2131886486);
            if (actionTipView.getTag() == null) {
                actionTipView.setText(tip);
            } else {
                actionTipView.setTag(tip);
            }
        }
        if (isHomeApp() || isSettingsApp()) {
            themeIcon.setVisibility(GONE);
            relockIcon.setVisibility(GONE);
            themeRedPoint.setVisibility(GONE);
        }
        // The relock switch in config overrides any earlier visibility of the relock icon.
        if (!ConfigUtils.isReLockEnabled(getContext())) {
            relockIcon.setVisibility(GONE);
        }
        if (securityQuestionsDialog != null && securityQuestionsDialog.isShowing()) {
            securityQuestionsDialog.applyLayout(mode);
        }
        if (sendCodeDialog != null && sendCodeDialog.isShowing()) {
            sendCodeDialog.applyLayout(mode);
        }
        if (relockTimeDialog != null && relockTimeDialog.isShowing()) {
            relockTimeDialog.applyLayout(mode);
        }
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.applyLayout(mode);
        }
    }

    public final void scheduleErrorClear() {
        // Sends message 6 with an empty string after 2 s to clear the error tip; showError removes
        // a pending one so each new error gets its full 2 s.
        Message message = Message.obtain();
        message.what = 6;
        message.obj = "";
        messageHandler.sendMessageDelayed(message, 2000L);
    }

    @Override
    public void setHasGroupInfo(boolean hasGroupInfo) {
        this.hasGroupInfo = hasGroupInfo;
    }

    @Override
    public void setLockGroupInfo(LockGroupInfo lockGroupInfo) {
        this.lockGroupInfo = lockGroupInfo;
    }

    @Override
    public void setScreen(int displayMode) {
        try {
            if (lockContainer != null && fingerprintIcon != null && appIconView != null) {
                this.displayMode = displayMode;
                if (hasParentView()) {
                    applyScreenMode(displayMode);
                }
            }
        } catch (Exception e) {
            if (lockService != null) {
                lockService.removeLockView(false);
            }
        }
    }

    @Override
    public void setSendValue(String sendValue) {
        this.sendValue = sendValue;
    }

    public final void cancelIntruderCamera() {
        // The field is set to null only after release returns; if release throws, the exception is
        // printed and the reference is kept.
        try {
            if (intruderCamera != null) {
                intruderCamera.release();
            }
            intruderCamera = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens password recovery. With both a question and an email it shows an overlay dialog; with
     * only a question it opens the question activity; otherwise it opens email verification.
     * Before leaving, the settings-lock flags are switched so the settings lock can resume.
     */
    public final void openSecurityQuestions() {
        LockApplication.skipLock = true;
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        hideRelockMenu();
        postLockEvent();
        TypedHolder.getInstance().finishAllActivities();
        try {
            // The group is passed through a static field so the dialog checks answers against the
            // right lock.
            SetSecurityQuestionsDialog.groupInfo = lockGroupInfo;
            if (AppLockManager.getInstance(context).getSecurityQuestion(context) != null
                    && !TextUtils.isEmpty(AppLockManager.getInstance(context).getSecurityEmail(context))) {
                securityQuestionsDialog = new SetSecurityQuestionsDialog(context, 5, false);
                securityQuestionsDialog.getWindow().setType(2038);
                securityQuestionsDialog.applyLayout(displayMode);
                if (AppLockManager.getInstance(getContext()).isUpgradeUser(getContext())
                        && !ConfigUtils.shouldShowNavBar(getContext()) && Build.VERSION.SDK_INT != 30) {
                    securityQuestionsDialog.getWindow().setFlags(4457216, 4457216);
                }
                securityQuestionsDialog.setOnDismissListener(new DismissListener2(this, (byte) 0));
                securityQuestionsDialog.show();
                return;
            }
            if (AppLockManager.getInstance(context).getSecurityQuestion(context) != null) {
                // Leaving for an activity turns fromSettingsLock off and resumeSettingsLock on, so
                // the settings lock can be shown again when the user returns.
                if (AppLockManager.getInstance(getContext()).fromSettingsLock) {
                    AppLockManager.getInstance(getContext()).fromSettingsLock = false;
                    AppLockManager.getInstance(getContext()).resumeSettingsLock = true;
                }
                SecurityQuestionsActivity.start(context, "", 5, false);
                return;
            }
            if (AppLockManager.getInstance(getContext()).fromSettingsLock) {
                AppLockManager.getInstance(getContext()).fromSettingsLock = false;
                AppLockManager.getInstance(getContext()).resumeSettingsLock = true;
            }
            Intent intent = new Intent(context, EmailVerifyActivity.class);
            intent.putExtra(StringUtils.decodeString("", ""), 1);
            intent.addFlags(268533760);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void hideMenus() {
        if (relockMenuView != null && relockMenuView.getVisibility() == View.VISIBLE) {
            relockMenuView.setVisibility(GONE);
        }
        if (fingerprintTipPop != null && fingerprintTipPop.getVisibility() == View.VISIBLE) {
            fingerprintTipPop.setVisibility(GONE);
        }
    }

    /**
     * Moves the lock logo from the centre towards the top corner while it shrinks and the slogan
     * fades out, then fades the main content and ad in just before the move ends.
     */
    public final void startLogoMoveAnimation() {
        try {
            // In RTL the logo travels right by its left offset; otherwise it travels left by that
            // offset plus 10 dp, and it rises to 22 dp below the top.
            float dx = isRtl ? lockIcon.getLeft()
                    : -lockIcon.getLeft() - DensityUtils.dimenToPx(R.dimen.dp_10, context);
            float dy = -lockIcon.getTop() + DensityUtils.dimenToPx(R.dimen.dp_22, context);
            // The move gets shorter on each show, down to 200 ms
            if (moveAnimDuration == 0) {
                moveAnimDuration = 500;
            } else if (moveAnimDuration <= 200) {
                moveAnimDuration = 200;
            } else {
                moveAnimDuration -= 100;
                if (moveAnimDuration <= 200) {
                    moveAnimDuration = 200;
                }
            }
            ObjectAnimator moveX = ObjectAnimator.ofFloat(lockIcon, "translationX", 0.0f, dx);
            moveX.setDuration(560L);
            moveX.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator moveY = ObjectAnimator.ofFloat(lockIcon, "translationY", 0.0f, dy);
            moveY.setDuration(560L);
            moveY.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator shrink = AnimatorFactory.createShrink(lockIcon);
            ObjectAnimator sloganFade = AnimatorFactory.createFade(sloganView, true);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(moveX, moveY, shrink, sloganFade);
            // The set's duration overrides the 560 ms given to each move animator, so every part
            // runs for moveAnimDuration.
            set.setDuration(moveAnimDuration);
            set.addListener(new AnimatorEndListener(this, (byte) 2));
            // During a countdown the logo also dims from 1.0 to 0.2, in step with the move.
            if (AppLockManager2.getInstance().isCountingDown()) {
                ObjectAnimator dim = ObjectAnimator.ofFloat(lockIcon, StringUtils.decodeString("", ""), 1.0f, 0.2f);
                dim.setDuration(moveAnimDuration);
                dim.addListener(new AnimatorEndListener(this, (byte) 0));
                set.playTogether(dim);
            }
            AnimatorSet contentSet = new AnimatorSet();
            contentSet.playTogether(AnimatorFactory.createFade(lockContainer, false), AnimatorFactory.createFade(getAdLayout(), false));
            contentSet.setDuration(200L);
            // Content starts fading in 100 ms before the move ends: with 500 ms it starts at 400
            // ms and finishes at 600 ms.
            contentSet.setStartDelay(moveAnimDuration - 100);
            contentSet.start();
            set.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the confirm window if it is open. With relaunch set and no lockout, it restarts
     * authentication; errors are only printed.
     */
    public final void dismissConfirm(boolean relaunch) {
        try {
            if (confirmWindow != null && confirmWindow.isShowing()) {
                confirmWindow.dismiss();
            }
            if (relaunch && !verifying) {
                launchFingerprintActivity();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns back handling off and optionally starts authentication again; errors are only printed.
     */
    public final void resetBack(boolean startAuth) {
        try {
            setEnableBack(false);
            if (startAuth) {
                startAuth();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

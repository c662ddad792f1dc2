/*
 * Builds and drives the lock overlay that LockService places over a locked app. The constructor
 * inflates the layout, show() resets per-session state and loads the theme background, and
 * layoutForScreen with applyOrientationLayout rearranges the constraints for the current
 * orientation. Failed attempts go through showUnlockError and onFailCountChanged, which count
 * errors, may start the intruder camera and switch into a timed lockout through setLockedOut;
 * onUnlockSuccess resets those counters and tells the service. Fingerprint unlock and related
 * flows are handed to LockEmptyActivity, whose static fields this view fills before starting it.
 * Delayed work goes out as numbered messages on lockHandler, and onHide and onDetachedFromWindow
 * clear those messages along with dialogs, animators and the camera.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import com.talvelor.gesture.core.GestureViewManager;
import com.talvelor.gesture.core.component.PatternViewComponent;
import android.ac.be.view.textview.GestureChangeTextView;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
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

/**
 * Implements LockView for the service, OnClickListener for all of its own buttons, and
 * LockInfoSetter for the group info and send value.
 */
public final class LockScreenView extends BackConstraintLayout
  implements LockView, View.OnClickListener, LockInfoSetter {
  public static final String TAG = LockScreenView.class.getSimpleName();
  /**
   * Static, so every instance shares it; setLockActivitySkipPackageName also passes it on to
   * CheckFragment.
   */
  public static String lockActivitySkipPackageName = "";
  /**
   * Shared by all instances and reloaded from config on each show(). Values above 100 enable the
   * delayed focus-loss check, and any positive value makes launchLockActivity skip a hidden view.
   */
  public static int waitWindowFocusTime;
  public TextView toastView;
  public boolean themeChanged;
  public TextView actionTip;
  public boolean iconLogoDisabled;
  public TextView forgetPasswordView;
  public String lockExtra;
  public LinearLayout lockScreenBack;
  public GestureChangeTextView errorTipView;
  public ImageView relockIcon;
  public SetSecurityQuestionsDialog setSecurityQuestionsDialog;
  public ImageView fingerprintIcon;
  public RelockSelectTimeDialog relockTimeDialog;
  public ImageView themeIcon;
  public ThemeInfo lockTheme;
  public ImageView smallCloseIcon;
  public String themeName;
  public boolean fingerprintSupported;
  public ImageView lockBackgroundImage;
  public BackInvokedCallback backCallback;
  public boolean fingerprintEnabled;
  public LockViewHelper viewHelper;
  public boolean intruderEnabled;
  /**
   * Failure count at which onFailCountChanged starts the intruder camera; it is compared with
   * failCount using >=.
   */
  public int intruderLimit;
  public TimerListener lockoutListener;
  public PageIndicatorView indicatorLayout;
  public SecurityQuestion securityQuestion;
  public String lockLabel;
  public LayoutChangeHandler layoutChangeListener;
  public String lockedPackageName;
  /**
   * Failed attempts in this view, raised by showUnlockError and zeroed on success; from 3 on, the
   * forget-password link can appear.
   */
  public int failCount;
  public ImageFilterView lockBackgroundFilterView;
  public volatile long lastActionTime;
  public boolean orientationChanged;
  public AnimatorSet fadeAnimator;
  public boolean isPatternMode;
  public AnimatorSet exitAnimator;
  /**
   * True while the timed lockout set by setLockedOut is active; it blocks fingerprint launches and
   * keeps the inputs dimmed.
   */
  public boolean isDisabled;
  public AnimatorSet fadeOutAnimator;
  public LockConfirmWindow confirmWindow;
  /**
   * Created on the first qualifying failure and cleared by releaseIntruderCapture, which holds
   * intruderLock while it does so.
   */
  public volatile CameraController intruderCapture;
  public String lockToken;
  public TextView optionAfterExiting;
  public FrameLayout knockLayout;
  /** The step the lock view's setup reached, reported when it fails. */
  public String initStage;
  public PatternLockLayout progressView;
  public TextView optionAfterScreenOff;
  public TextView optionCustomTime;
  public LinearLayout topAdLayout;
  public LinearLayout bottomAdLayout;
  public FakeCrashView fakeCrashView;
  public View statusBarMargin;
  public LockGroupInfo lockGroupInfo;
  public Animation toastAnimation;
  public TextView hintTips;
  public boolean isRtl;
  public SendCodeTipsDialog sendCodeDialog;
  public int screenType;
  public View clockLayout;
  public ConstraintLayout lockContainer;
  public TextView timeText;
  public ConstraintLayout actionLayout;
  public TextView dateText;
  public ImageView smallLogo;
  public float fadeProgress;
  public ImageView lockIcon;
  public int swipeThreshold;
  public View lockSlogan;
  public View smallAppName;
  public int fadeDuration;
  /**
   * Exit animation length. startExitAnimation sets it to 500 ms on the first run, then lowers it
   * by 100 ms per run down to 200 ms.
   */
  public int animDuration;
  public GestureViewManager gestureManager;
  public PatternViewComponent patternView;
  public LockKeyboardView keyboardView;
  public View relockMenuView;
  public ResultCallback6 identifyListener;
  public ImageView appIcon;
  public ImageView themeRedPoint;
  public TextView fingerprintTipView;
  public boolean isDarkTheme;
  /**
   * Set by showFingerprintHint and cleared by setLockedOut. While it is false, a tap on the
   * fingerprint icon shows the tip pop-up instead of a toast.
   */
  public boolean fingerprintTipShown = false;
  /**
   * Last orientation handled by layoutForScreen. After a home-lock unlock it is set to -1, so a
   * later call with any other value marks orientationChanged.
   */
  public int themeMode = 1;
  /**
   * Chooses the live ad container: false uses the top one, true the bottom one.
   */
  public boolean isAdLayoutSwapped = false;
  public boolean isScreenOff = false;
  /**
   * Time of the last accepted startLockAnimation call, used for its 500 ms guard; setScreen resets
   * it to 0 so the guard passes.
   */
  public long lastUnlockTime = 0L;
  /**
   * Cleared by onHide and set again by show(). launchLockActivity does nothing while it is false
   * and waitWindowFocusTime is positive.
   */
  public boolean isAttached = true;
  /**
   * Ad state from the previous refresh, kept so refreshAdLayout can tell when ads go from hidden
   * to shown.
   */
  public boolean isAdVisible = true;
  public int themeChangeCount = 0;
  /**
   * Set once the intruder branch of onFailCountChanged runs. While it is set, onUnlockSuccess and
   * onHide leave the camera open instead of releasing it.
   */
  public boolean intruderHandled = false;
  public final Object intruderLock = new Object();
  public final CopyOnWriteArrayList pendingListeners = new CopyOnWriteArrayList<>();
  public View inflatedView = null;
  public View placeholderView = null;
  /**
   * Chooses the forget-password flow in onClick: false opens the security questions, true shows
   * the send-code dialog.
   */
  public boolean hasGroupInfo = false;
  /**
   * Extra value attached to several analytics events and passed to the task posted after an
   * unlock.
   */
  public String sendValue = "";
  public boolean isReceiverRegistered = false;
  /**
   * Set on a successful unlock and cleared by show(); while set, onWindowFocusChanged schedules no
   * focus-loss task.
   */
  public boolean isUnlockPending = false;
  /**
   * Unregistered by unregisterScreenReceiver, and only while isReceiverRegistered is set.
   */
  public final ScreenOffReceiver screenReceiver = new ScreenOffReceiver(this, (byte) 5);
  /**
   * Handed to LockEmptyActivity as its lockCallback each time that activity is prepared.
   */
  public final DialogContext activityCallback = new DialogContext(this, (byte) 28);
  public boolean isErrorShown = false;
  /**
   * onHide and onDetachedFromWindow remove this task from the main handler.
   */
  public final AppLockTask delayedTask = new AppLockTask(this, (byte) 1);
  public Context context;
  /** Sends the intruder mails of this lock screen; made on the first intruder photo. */
  public DataHolder cachedFrame;
  /**
   * Language index the localized context was built for; show() rebuilds the context when the index
   * no longer matches.
   */
  public int languageVersion;
  public final LockService lockService;
  public final AppContext2 lockStateController;
  /**
   * Holds the view and the context through weak references only, so queued messages do not keep
   * them reachable.
   */
  public final WeakMessageHandler lockHandler;

  /**
   * Wraps the context with the app language before any resource is read, builds the weak message
   * handler and inflates the layout. The time elapsed since startTime is then reported as an
   * event.
   */
  public LockScreenView(Context context, LockService lockService) {
    super(context, null);
    long startTime = System.currentTimeMillis();
    ConfigUtils.trackEvent(StringUtils.decodeString("", ""));
    StringUtils.decodeString("", "");
    DebugLog.trace();
    this.context = LanguageHelper.wrapContext(context);
    languageVersion = AppLockManager.getInstance(context).getLanguageIndex();
    this.lockService = lockService;
    lockStateController = AppUtils3.createAndRunAsync(this.context, new ObjectDispatcher((byte) 17));
    Context lockCtx = this.context;
    // The handler gets weak references to this view and the localized context; show() replaces
    // contextRef whenever the context is rebuilt.
    WeakMessageHandler handler = new WeakMessageHandler((byte) 0);
    handler.viewRef = new WeakReference<>(this);
    handler.contextRef = new WeakReference<>(lockCtx);
    lockHandler = handler;
    inflateLockLayout();
    String tag = StringUtils.decodeString("", "");
    ConfigUtils.trackEvent(new StringBuilder(tag).append(System.currentTimeMillis() - startTime).toString());
  }

  /**
   * Returns the live ad container and tags it with the current screenType on every call; onHide
   * later replaces that tag with -1.
   */
  private ViewGroup getAdLayout() {
    LinearLayout activeView;
    if (isAdLayoutSwapped) {
      activeView = bottomAdLayout;
    } else {
      activeView = topAdLayout;
    }
    activeView.setTag(Integer.valueOf(screenType));
    return activeView;
  }

  /**
   * Returns whichever ad container getAdLayout is not using.
   */
  private ViewGroup getAdNoUseLayout() {
    if (isAdLayoutSwapped) {
      return topAdLayout;
    }
    return bottomAdLayout;
  }

  /**
   * Creates the identify listener on first use and reuses it, so every fingerprint launch gives
   * LockEmptyActivity the same object.
   */
  private ResultListener3 getIdentifyListener() {
    ResultCallback6 result = identifyListener;
    if (result == null) {
      result = new ResultCallback6(this, (byte) 1);
      identifyListener = result;
    }
    return result;
  }

  /**
   * Static access to the private getAdLayout for other classes.
   */
  public static ViewGroup adLayoutOf(LockScreenView view) {
    return view.getAdLayout();
  }

  /**
   * Updates the static here and in CheckFragment together, so both always hold the same package.
   */
  public static void setLockActivitySkipPackageName(String pkg) {
    lockActivitySkipPackageName = pkg;
    CheckFragment.setLockActivitySkipPackageName(pkg);
  }

  /**
   * Plays the lock icon's exit: the icon slides toward a corner and shrinks while the slogan
   * fades. A second set fades the container, ads and app icon, starting 100 ms before the main set
   * ends. Errors are logged and swallowed, so a failed animation never stops the caller.
   */
  public final void startExitAnimation() {
    try {
      boolean rtl = isRtl;
      View iconView = lockIcon;
      // In left-to-right layouts the icon moves left by its own left position plus 10 dp; in RTL
      // it moves right by its left position. Vertically it moves up to the top, then 22 dp back
      // down.
      float pivotX = rtl ? iconView.getLeft()
        : -iconView.getLeft() - DensityUtils.dimenToPx(R.dimen.dp_10, context);
      float pivotY = -lockIcon.getTop() + DensityUtils.dimenToPx(R.dimen.dp_22, context);
      // Each repeated exit animation gets shorter, down to 200 ms
      int duration = animDuration;
      // Example: the first run finds 0 and uses 500, later runs use 400, 300, then 200. Every run
      // after that stays at 200, because 200 <= 200.
      if (duration == 0) {
        animDuration = 500;
      } else if (duration <= 200) {
        animDuration = 200;
      } else {
        duration -= 100;
        animDuration = duration;
        if (duration <= 200) {
          animDuration = 200;
        }
      }

      ObjectAnimator moveX = ObjectAnimator.ofFloat(lockIcon, "translationX", new float[]{0.0f, pivotX});
      // The position animators set 560 ms here, but setDuration on the AnimatorSet later gives
      // every child animDuration.
      moveX.setDuration(560L);
      moveX.setInterpolator(new AccelerateDecelerateInterpolator());

      ObjectAnimator moveY = ObjectAnimator.ofFloat(lockIcon, "translationY", new float[]{0.0f, pivotY});
      moveY.setDuration(560L);
      moveY.setInterpolator(new AccelerateDecelerateInterpolator());

      ObjectAnimator iconScale = AnimatorFactory.shrink(lockIcon);
      ObjectAnimator sloganAnim = AnimatorFactory.fade(lockSlogan, true);

      exitAnimator = new AnimatorSet();
      exitAnimator.playTogether(moveX, moveY, iconScale, sloganAnim);
      exitAnimator.setDuration(animDuration);
      StringUtils.decodeString("", "");
      DebugLog.trace();
      exitAnimator.addListener(new AnimatorEndListener(this, (byte) 0));

      // While AppLockManager2 reports an active countdown, the icon also animates one more
      // property from 1.0 to 0.2 over the same duration, with its own end listener.
      if (AppLockManager2.getInstance().isActive()) {
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(lockIcon,
          StringUtils.decodeString("", ""),
          new float[]{1.0f, 0.2f});
        fadeAnim.setDuration(animDuration);
        fadeAnim.addListener(new AnimatorEndListener(this, (byte) 1));
        exitAnimator.playTogether(fadeAnim);
      }

      fadeOutAnimator = new AnimatorSet();
      fadeOutAnimator.playTogether(AnimatorFactory.fade(lockContainer, false),
        AnimatorFactory.fade(getAdLayout(), false), AnimatorFactory.fade(appIcon, false));
      fadeOutAnimator.setDuration(200L);
      // With animDuration 500, the fade-out starts at 400 ms and lasts 200 ms, so it ends 100 ms
      // after the main set.
      fadeOutAnimator.setStartDelay(animDuration - 100);
      fadeOutAnimator.start();
      exitAnimator.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Closes the confirm window if it is showing. When asked to, and when not locked out, it then
   * starts fingerprint unlock; any throwable is logged.
   */
  public final void dismissConfirm(boolean launchFingerprint) {
    try {
      Dialog win = confirmWindow;
      if (win != null && win.isShowing()) {
        confirmWindow.dismiss();
      }
      if (launchFingerprint && !isDisabled) {
        launchFingerprintUnlock();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Turns off back handling before optionally running onBackKeyDown. onBackPressed checks
   * backEnabled, so later presses take its disabled branch.
   */
  public final void lockBack(boolean launchFingerprint) {
    try {
      setEnableBack(false);
      if (launchFingerprint) {
        onBackKeyDown();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * Counts one failure both in the view and in the persisted counter. It also cancels the pending
   * message 6, so scheduleTimeout restarts its 2 s delay. It then shows and shakes the error text
   * and lets onFailCountChanged apply the intruder, forget-password and lockout rules.
   */
  public final void showUnlockError(String message) {
    failCount++;
    AppLockManager.getInstance(context).incrementUnlockErrorCount(context);
    lockHandler.removeMessages(6);
    PatternLockLayout progress = progressView;
    if (progress != null) {
      View hint = progress.tipView;
      if (hint != null) {
        hint.clearAnimation();
      }
      if (hint != null) {
        hint.setVisibility(View.GONE);
      }
    }
    errorTipView.setText(message);
    errorTipView.setTextColor(context.getColor(R.color.error_tip_color));
    CommonUtils.shakeView(errorTipView);
    // The fingerprint icon gets the error state and a shake only while it is visible.
    if (fingerprintIcon.getVisibility() == View.VISIBLE) {
      LockLayoutHelper.getInstance().applyIconState(fingerprintIcon, isDarkTheme, false, true, false);
      CommonUtils.shakeView(fingerprintIcon);
    }
    onFailCountChanged();
  }

  /**
   * Loads the security question once failCount reaches 3 or a countdown is active. The link is
   * shown from the third failure on and hidden before that. Example: at failCount 2 it is hidden;
   * on the third failure showForgetPassword runs, which still hides it when no question or email
   * exists.
   */
  public final void refreshForgetState() {
    if (failCount >= 3 || AppLockManager2.getInstance().isActive()) {
      securityQuestion = AppLockManager.getInstance(context).getSecurityQuestion(context);
    }
    if (failCount >= 3) {
      showForgetPassword();
      return;
    }
    View view = forgetPasswordView;
    if (view != null) {
      view.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Runs after each failure. It shows the group's password hint if there is one, drives intruder
   * capture, refreshes the forget-password link, and starts the lockout once the persisted count
   * reaches the configured limit.
   */
  public final void onFailCountChanged() {
    LockGroupInfo groupInfo = lockGroupInfo;
    boolean captureStarted = false;
    if (groupInfo != null && !TextUtils.isEmpty(groupInfo.pwdTips)) {
      hintTips.setVisibility(View.VISIBLE);
      hintTips.setText(getContext().getString(2131886710, lockGroupInfo.pwdTips));
    }
    DebugLog.logWithDefaultTag(context,
      String.format(StringUtils.decodeString("", ""), Boolean.valueOf(intruderEnabled),
        Integer.valueOf(intruderLimit), Integer.valueOf(failCount)));
    // Example with intruderLimit 2: the first failure does nothing here, and the second creates
    // and starts the camera. Each later failure with the camera open takes one picture.
    if (intruderEnabled && failCount >= intruderLimit) {
      // First qualifying failure: flags a new intruder, builds the camera with the shutter-sound
      // setting and starts it. For this failure the picture request below is skipped.
      if (intruderCapture == null) {
        System.currentTimeMillis();
        AppLockManager.getInstance(context);
        LockPrefs.getInstance().writeBoolean(context, "is_new_intruder", true);
        intruderCapture = new CameraController(getContext(), new MultiCallbackAdapter(this, (byte) 0));
        CameraController capture = intruderCapture;
        capture.shutterSoundEnabled = AppLockManager.getInstance(getContext()).isPhotoSoundEnabled(getContext());
        intruderCapture.start();
        captureStarted = true;
      } else if (!intruderCapture.cameraOpen) {
        intruderCapture.start();
        captureStarted = true;
      }
      intruderHandled = true;
      // An already opened camera only needs a new picture
      if (!captureStarted) {
        // Photo errors are swallowed, so a camera failure never blocks the rest of the failure
        // handling.
        try {
          System.currentTimeMillis();
          AppContext2.holder.get().onUnlockFailed();
          String photoPath = IntruderSettings.getInstance().createPhotoPath(getContext());
          if (intruderCapture != null) {
            intruderCapture.takePicture(photoPath);
            StringUtils.decodeString("", "").concat(photoPath);
            DebugLog.trace();
          }
        } catch (Exception e) {
        }
      }
    }
    refreshForgetState();
    // The lockout compares the persisted error count, not failCount, against the
    // disable_unlock_limit config. Failures recorded before this view was shown therefore also
    // count until a success resets them.
    if (AppLockManager.getInstance(context).getUnlockErrorCount(context)
      >= ConfigUtils.getConfigIntPositive(6, context, "disable_unlock_limit")) {
      errorTipView.setText("");
      if (!isDisabled) {
        setLockedOut(true);
      }
      // lockoutListener is installed as the countdown listener before the countdown starts, and
      // the tip first shows the value 30.
      AppLockManager2.getInstance().listener = lockoutListener;
      showRemainingAttempts(30);
      AppLockManager2.getInstance().startCountdown();
    }
  }

  /**
   * Marks the unlock as pending, leaves the settings-lock flow when it applies, and hands the
   * result to a posted VaultTaskRunnable. It then clears every failure counter, notifies the
   * service and posts the follow-up task.
   */
  public final void onUnlockSuccess(String packageName) {
    isUnlockPending = true;
    boolean needStartup = AppLockManager.getInstance(getContext()).fromSettingsLock;
    LockService service = lockService;
    // For the settings lock, or when the unlock came from it, the view is removed at once and both
    // settings flags are cleared.
    if (needStartup || isSettingsLock()) {
      Analytics.logEvent(StringUtils.decodeString("", ""),
        StringUtils.decodeString("", ""));
      onLeaveLock();
      AppLockManager.getInstance(getContext()).fromSettingsLock = false;
      AppLockManager.getInstance(getContext()).resumeSettingsLock = false;
      if (service != null) {
        service.removeLockView(false);
      }
    }
    Context lockCtx = context;
    String pkg = lockedPackageName;
    String value = sendValue;
    ThreadUtils.getMainHandler().post(new VaultTaskRunnable(lockCtx, pkg, packageName, value, (byte) 1, false));

    // The view's counter and the persisted counter are reset together, so the next failure starts
    // counting from one again.
    failCount = 0;
    AppContext2.holder.get().onUnlockSuccess();
    AppLockManager.getInstance(context).resetUnlockErrorCount(context);
    AppLockManager mgr = AppLockManager.getInstance(context);
    mgr.lastTime = System.currentTimeMillis();
    if (service != null) {
      service.onUnlocked(lockedPackageName);
    }
    if (!intruderHandled) {
      releaseIntruderCapture();
    }
    ThreadUtils.getMainHandler().post(new AppLockTask(this, (byte) 0));

    // For the home lock, themeMode becomes -1, so the next layoutForScreen treats its orientation
    // as changed and resets themeChangeCount.
    String homePkg = StringUtils.decodeString("", "");
    boolean isHome = TextUtils.equals(homePkg, lockedPackageName);
    if (isHome) {
      themeMode = -1;
    }
  }

  /**
   * Makes the icon, slogan, container, live ad container and app icon transparent, and hides the
   * small logo, name and close icon. Nothing happens when iconLogoDisabled is set.
   */
  public final void hideLockViews() {
    if (!iconLogoDisabled) {
      DisplayHelper.getInstance().setViewsAlpha(0.0f, new View[]{lockIcon, lockSlogan});
      DisplayHelper.getInstance().setViewsVisible(false, new View[]{smallLogo, smallAppName, smallCloseIcon});
      if (lockContainer != null) {
        DisplayHelper.getInstance().setViewsAlpha(0.0f, new View[]{lockContainer});
      }
      if (getAdLayout() != null) {
        DisplayHelper.getInstance().setViewsAlpha(0.0f, new View[]{getAdLayout()});
      }
      if (appIcon != null) {
        DisplayHelper.getInstance().setViewsAlpha(0.0f, new View[]{appIcon});
      }
    }
  }

  /**
   * Clears all three marks, then marks exactly one: a negative option marks the screen-off choice,
   * 0 the after-exit choice, and any other value the custom time. Example: -1 marks
   * optionAfterScreenOff, and 5 marks optionCustomTime.
   */
  public final void selectRelockOption(int option) {
    LockLayoutHelper.getInstance().setTextVisible(optionAfterExiting, false);
    LockLayoutHelper.getInstance().setTextVisible(optionAfterScreenOff, false);
    LockLayoutHelper.getInstance().setTextVisible(optionCustomTime, false);

    if (option < 0) {
      LockLayoutHelper.getInstance().setTextVisible(optionAfterScreenOff, true);
      return;
    }
    if (option == 0) {
      LockLayoutHelper.getInstance().setTextVisible(optionAfterExiting, true);
      return;
    }
    LockLayoutHelper.getInstance().setTextVisible(optionCustomTime, true);
  }

  /**
   * Entering the lockout hides the screen, dims the inputs and shows the forget link. Leaving it
   * relaunches fingerprint unlock and rebuilds the fingerprint icon and action tip before
   * undimming.
   */
  public final void setLockedOut(boolean lockedOut) {
    // Computed before the field changes: true only on a change from locked out to not locked out.
    boolean wasLockedOut = isDisabled && !lockedOut;
    isDisabled = lockedOut;
    if (lockedOut) {
      sendHideEvent();
      setDimmed(true);
      showForgetPassword();
      return;
    }
    if (wasLockedOut) {
      // On the settings lock, the relaunch is skipped while its clock is visible.
      if (isSettingsLock()) {
        View clock = clockLayout;
        if (clock == null || clock.getVisibility() != View.VISIBLE) {
          launchFingerprintUnlock();
        }
      } else {
        launchFingerprintUnlock();
      }
    }
    // Fingerprint is offered only when it is supported and enabled and AppLockManager's enabled
    // flag is off; launchFingerprintUnlock and layoutForScreen use the same test.
    if (fingerprintSupported && fingerprintEnabled && !AppLockManager.getInstance(context).enabled) {
      fingerprintIcon.setVisibility(View.VISIBLE);
      LockLayoutHelper.getInstance().applyIconState(fingerprintIcon, isDarkTheme, true, false, false);
      fingerprintIcon.setOnClickListener(this);
      int tipRes;
      // The tip has two variants. The second is used in pattern mode, for a knock-code password
      // without group info, and for group pwdType 3; the first is used otherwise. Example: a group
      // with pwdType 1 outside pattern mode gets the first.
      if (!isPatternMode && (lockGroupInfo != null || !AppLockManager.getInstance(context).isKnockCodePassword())) {
        LockGroupInfo groupInfo = lockGroupInfo;
        if (groupInfo == null || groupInfo.pwdType.intValue() != 3) {
          tipRes = 2131887602;
        } else {
          tipRes = 2131887601;
        }
      } else {
        tipRes = 2131887601;
      }
      actionTip.setText(context.getString(tipRes));
      // Reset so that the next fingerprint icon tap shows the tip pop-up again.
      fingerprintTipShown = false;
    } else {
      fingerprintIcon.setVisibility(View.GONE);
      int tipRes;
      if (!isPatternMode && (lockGroupInfo != null || !AppLockManager.getInstance(context).isKnockCodePassword())) {
        LockGroupInfo groupInfo = lockGroupInfo;
        if (groupInfo == null || groupInfo.pwdType.intValue() != 3) {
          tipRes = 2131886486;
        } else {
          tipRes = 2131887600;
        }
      } else {
        tipRes = 2131887600;
      }
      actionTip.setText(context.getString(tipRes));
    }
    setDimmed(false);
  }

  /**
   * Looks up the persistent views and wires the clickable ones to this listener. On tablets the
   * app icon becomes 45 dp square, and the tip and indicator get larger top margins.
   */
  public final void bindViews() {
    lockContainer = (ConstraintLayout) findViewById(R.id.lock_ly_container);
    appIcon = (ImageView) findViewById(R.id.app_icon);
    actionTip = (TextView) findViewById(R.id.action_tip);
    errorTipView = (GestureChangeTextView) findViewById(R.id.error_tip);
    knockLayout = (FrameLayout) findViewById(R.id.knock_layout);
    (relockIcon = (ImageView) findViewById(R.id.relock_icon)).setOnClickListener(this);
    themeRedPoint = (ImageView) findViewById(R.id.theme_red_point);
    fingerprintIcon = (ImageView) findViewById(R.id.fingerprint_icon);
    hintTips = (TextView) findViewById(R.id.hint_tips);
    (themeIcon = (ImageView) findViewById(R.id.theme_icon)).setOnClickListener(this);
    topAdLayout = (LinearLayout) findViewById(R.id.ad_layout_top);
    bottomAdLayout = (LinearLayout) findViewById(R.id.ad_layout_bottom);
    lockScreenBack = (LinearLayout) findViewById(R.id.lock_screen_back);
    smallLogo = (ImageView) findViewById(R.id.small_logo_icon);
    smallAppName = findViewById(R.id.small_app_name);
    (smallCloseIcon = (ImageView) findViewById(R.id.small_close_animator)).setOnClickListener(this);
    (actionLayout = (ConstraintLayout) findViewById(R.id.action_layout)).setOnClickListener(this);
    indicatorLayout = (PageIndicatorView) findViewById(R.id.indicator_layout);
    if (DisplayHelper.isTablet(context)) {
      ViewGroup.MarginLayoutParams iconParams = (ConstraintLayout.LayoutParams) appIcon.getLayoutParams();
      iconParams.height = DensityUtils.dpToPx(45.0f);
      iconParams.width = DensityUtils.dpToPx(45.0f);
      appIcon.setLayoutParams(iconParams);
      ViewGroup.MarginLayoutParams tipParams = (ConstraintLayout.LayoutParams) actionTip.getLayoutParams();
      tipParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.cm_dp_12);
      actionTip.setLayoutParams(tipParams);
      ViewGroup.MarginLayoutParams indicatorParams = (ConstraintLayout.LayoutParams) indicatorLayout.getLayoutParams();
      indicatorParams.topMargin = DensityUtils.dpToPx(10.0f);
      indicatorLayout.setLayoutParams(indicatorParams);
    }
  }

  /**
   * Inflates the first-phase layout with the lock theme and retries with the plain context if that
   * fails. If both fail, it returns without adding a child, and show() then abandons the showing.
   */
  public final void inflateLockLayout() {
    placeholderView = null;
    long startTime = SystemClock.elapsedRealtime();
    try {
      Context ctxTheme = new ContextThemeWrapper(context, R.style.LockTheme);
      LayoutInflater inflater = LayoutInflater.from(ctxTheme);
      inflatedView = inflater.inflate(R.layout.view_lock_window_phase1, null, false);
    } catch (Exception e) {
      try {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.view_lock_window_phase1, null, false);
      } catch (Exception e2) {
        return;
      }
    }
    long elapsed = SystemClock.elapsedRealtime() - startTime;
    String msg = new StringBuilder(StringUtils.decodeString("", "")).append(elapsed)
      .append(StringUtils.decodeString("", "")).toString();
    DebugLog.logWithDefaultTag(context, msg);

    addView(inflatedView, new ConstraintLayout.LayoutParams(-1, -1));
    setBackActionListener(this);

    // Group info, when present, overrides the global password type, and pattern mode then holds
    // only for pwdType 0.
    isPatternMode = AppLockManager.getInstance(context).isPatternPassword();
    LockGroupInfo groupInfo = lockGroupInfo;
    if (groupInfo != null) {
      isPatternMode = groupInfo.pwdType.intValue() == 0;
    }

    inflatedView.addOnLayoutChangeListener(new LayoutListener(this, (byte) 0));

    (lockBackgroundImage = (ImageView) inflatedView.findViewById(R.id.iv_theme))
      .addOnLayoutChangeListener(new LayoutListener(this, (byte) 1));

    statusBarMargin = inflatedView.findViewById(R.id.status_bar_margin);
    ViewGroup.LayoutParams params = statusBarMargin.getLayoutParams();
    LockLayoutHelper.getInstance();
    // The spacer takes the status bar height; from API 35 on it is at least 35 dp.
    params.height = DisplayHelper.getStatusBarHeight(context);

    if (Build.VERSION.SDK_INT >= 35) {
      params.height = Math.max(DisplayHelper.getInstance().getStatusBarHeight(context), DensityUtils.dpToPx(35.0f));
    }
    statusBarMargin.setLayoutParams(params);

    lockIcon = (ImageView) inflatedView.findViewById(R.id.lock_icon);
    lockSlogan = inflatedView.findViewById(R.id.lock_slogan);
  }

  /**
   * Compares the locked package with a fixed name. TextUtils.equals handles a null
   * lockedPackageName without throwing.
   */
  public final boolean isHomeLock() {
    String homePkg = StringUtils.decodeString("", "");
    return TextUtils.equals(homePkg, lockedPackageName);
  }

  /**
   * Same comparison against a second fixed name. Many branches treat this lock differently, for
   * example by leaving out ads and the theme and relock controls.
   */
  public final boolean isSettingsLock() {
    String settingsPkg = StringUtils.decodeString("", "");
    return TextUtils.equals(settingsPkg, lockedPackageName);
  }

  /** The lock shown over the system settings. */
  public final boolean isLockScreenMode() {
    return isSettingsLock();
  }

  /** The lock shown over the home screen's recent apps. */
  public final boolean isRecentsMode() {
    return isHomeLock();
  }

  /**
   * Shows the failure text and restarts the 2 s message 6. Message 5 also goes out after 2 s, and
   * isErrorShown records that an error is on screen.
   */
  public final void onAttemptFailed() {
    if (isDisabled) {
      sendHideEvent();
    }
    showUnlockError(context.getResources().getString(2131887591));
    scheduleTimeout();
    lockHandler.sendEmptyMessageDelayed(5, 2000L);
    isErrorShown = true;
  }

  /**
   * Fills LockEmptyActivity's static fields: the identify listener only for fingerprint, the ad
   * container except on the settings lock, the callback and the group info. It then starts the
   * activity directly or through AdsReceiver.send, as the direct_start_activity config chooses.
   */
  public final void launchLockActivity(boolean useFingerprint) {
    try {
      // A hidden view does nothing while a focus wait is configured.
      if (!isAttached && waitWindowFocusTime > 0) {
        return;
      }
      DebugLog.log(StringUtils.decodeString("", "") + useFingerprint);
      LockEmptyActivity.identifyListener = useFingerprint ? getIdentifyListener() : null;
      if (!isSettingsLock()) {
        LockEmptyActivity.adContainer = getAdLayout();
      } else {
        LockEmptyActivity.adContainer = null;
      }
      LockEmptyActivity.lockCallback = activityCallback;
      LockEmptyActivity.groupInfo = lockGroupInfo;

      boolean useDirect = ConfigUtils.getBooleanConfig(context, "direct_start_activity", true);
      Context ctx = context;
      if (useDirect) {
        LockEmptyActivity.start(ctx);
        return;
      }
      AdsReceiver.send(ctx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Asks AdDisplayHelper whether the live container should show ads, passing whether screenType is
   * 0. When it should not, the container is hidden and both containers are emptied. A change from
   * hidden to shown, while attached and off the settings lock, hands the container to
   * LockEmptyActivity again and posts a LockRunnable.
   */
  public final void refreshAdLayout() {
    ViewGroup adLayout = getAdLayout();
    boolean showAd = AdDisplayHelper.prepareAdLayout(context, screenType == 0, adLayout);
    boolean becameVisible = showAd && !isAdVisible;
    isAdVisible = showAd;
    adLayout.setVisibility(!showAd ? View.GONE : View.VISIBLE);
    if (!showAd) {
      topAdLayout.removeAllViews();
      bottomAdLayout.removeAllViews();
      return;
    }
    if (becameVisible && hasParentView() && !isSettingsLock()) {
      LockEmptyActivity.adContainer = adLayout;
      lockHandler.post(new LockRunnable(this, (byte) 1));
    }
  }

  /**
   * Rebuilds the container constraints for orientation 0 (landscape) or any other value
   * (portrait), then refreshes the ads because the live container's layout may change.
   */
  public final void applyOrientationLayout(int orientation) {
    LockKeyboardView inputView = keyboardView;
    if (inputView instanceof UnlockKeyboardView) {
      ((UnlockKeyboardView) inputView).setLandscapeLayout(orientation == 0);
    }
    ConstraintSet constraints = new ConstraintSet();
    constraints.clone(lockContainer);
    DisplayHelper.getInstance().removeIds(constraints, new int[]{R.id.space_top, R.id.space_bottom});
    if (orientation == 0) {
      // Landscape: the two spaces sit side by side
      constraints.connect(R.id.space_top, 6, 0, 6);
      constraints.connect(R.id.space_top, 7, R.id.space_bottom, 6);
      constraints.connect(R.id.space_bottom, 6, R.id.space_top, 7);
      constraints.connect(R.id.space_bottom, 7, 0, 7);
      // Equal weights split the width evenly between the two spaces; each has a constraint-sized
      // width (0) and fills the height (-1).
      constraints.getConstraint(R.id.space_top).layout.horizontalWeight = 1.0f;
      constraints.getConstraint(R.id.space_bottom).layout.horizontalWeight = 1.0f;
      constraints.constrainWidth(R.id.space_top, 0);
      constraints.constrainHeight(R.id.space_top, -1);
      constraints.constrainWidth(R.id.space_bottom, 0);
      constraints.constrainHeight(R.id.space_bottom, -1);
      // The icon, tip, indicator and action bar are placed inside the first space, and the views
      // named for the PIN and pattern inputs, with the forget link, inside the second.
      DisplayHelper.getInstance().connectSidesTo(constraints, R.id.space_top,
        new int[]{R.id.app_icon, R.id.action_tip, R.id.indicator_layout, R.id.action_layout});
      DisplayHelper.getInstance().connectSidesTo(constraints, R.id.space_bottom,
        new int[]{R.id.inflatedId_view_pin, R.id.forget_password});
      DisplayHelper.getInstance().connectSidesTo(constraints, R.id.space_bottom,
        new int[]{R.id.inflatedId_view_pattern, R.id.forget_password});
      DisplayHelper.getInstance().connectSidesTo(constraints, R.id.space_bottom,
        new int[]{R.id.knock_layout});
      // The knock layout spans the second space and runs from its top down to the forget link.
      constraints.constrainWidth(R.id.knock_layout, 0);
      constraints.connect(R.id.knock_layout, 3, R.id.space_bottom, 3, 0);
      constraints.connect(R.id.knock_layout, 4, R.id.forget_password, 3);
      LockLayoutHelper.getInstance().applyPatternOrientation(context, true, patternView);
      constraints.applyTo(lockContainer);
    } else {
      // Portrait: the two spaces are stacked
      constraints.connect(R.id.space_top, 3, 0, 3);
      constraints.connect(R.id.space_top, 4, R.id.space_bottom, 3);
      constraints.connect(R.id.space_bottom, 3, R.id.space_top, 4);
      constraints.connect(R.id.space_bottom, 4, 0, 4);
      // Weights 1.6 and 3.0 give the top space about 35% of the height (1.6 / 4.6) and the bottom
      // space about 65%.
      constraints.getConstraint(R.id.space_top).layout.verticalWeight = 1.6f;
      constraints.getConstraint(R.id.space_bottom).layout.verticalWeight = 3.0f;
      constraints.constrainWidth(R.id.space_top, -1);
      constraints.constrainHeight(R.id.space_top, 0);
      constraints.constrainWidth(R.id.space_bottom, -1);
      constraints.constrainHeight(R.id.space_bottom, 0);
      DisplayHelper.getInstance().connectSidesTo(constraints, 0, R.id.app_icon, R.id.action_tip,
        R.id.indicator_layout, R.id.action_layout, R.id.inflatedId_view_pin,
        R.id.inflatedId_view_pattern, R.id.forget_password);
      DisplayHelper.getInstance().connectSidesTo(constraints, R.id.space_bottom,
        new int[]{R.id.knock_layout});
      constraints.constrainWidth(R.id.knock_layout, 0);
      // In portrait the knock layout starts 18 dp below the top of the second space; in landscape
      // the gap is 0.
      constraints.connect(R.id.knock_layout, 3, R.id.space_bottom, 3, DensityUtils.dpToPx(18.0f));
      constraints.connect(R.id.knock_layout, 4, R.id.forget_password, 3);
      LockLayoutHelper.getInstance().applyPatternOrientation(context, false, patternView);
      constraints.applyTo(lockContainer);
    }
    refreshAdLayout();
  }

  public final void hideRelockMenu() {
    View menu = relockMenuView;
    if (menu != null && menu.getVisibility() == View.VISIBLE) {
      relockMenuView.setVisibility(View.GONE);
    }
  }

  /**
   * Marks the hint as given, so later fingerprint taps show a toast instead of the pop-up. It then
   * hides any open pop-up, resets and tints the icon, and shows the message as a toast.
   */
  public final void showFingerprintHint() {
    fingerprintTipShown = true;
    View tipView = fingerprintTipView;
    if (tipView != null && tipView.getVisibility() == View.VISIBLE) {
      fingerprintTipView.setVisibility(View.GONE);
    }
    LockLayoutHelper.getInstance().applyIconState(fingerprintIcon, isDarkTheme, true, false, false);
    MediaUtils.getInstance().tintImageViews(context, isDarkTheme, new ImageView[]{fingerprintIcon});
    String toastMsg = context.getResources().getString(2131886614);
    showToast(toastMsg);
  }

  /**
   * Finds the link on first use and sets its visibility. It is hidden for the home lock and for
   * one other fixed package, and hidden when neither a security question nor an email exists;
   * otherwise it is shown and clickable.
   */
  public final void showForgetPassword() {
    if (forgetPasswordView == null) {
      (forgetPasswordView = (TextView) findViewById(R.id.forget_password)).getPaint().setFlags(9);
    }
    if (!isHomeLock() && !TextUtils.equals(StringUtils.decodeString("", ""), lockedPackageName)) {
      if (securityQuestion == null
        && TextUtils.isEmpty(AppLockManager.getInstance(context).getSecurityEmail(context))) {
        forgetPasswordView.setVisibility(View.INVISIBLE);
        return;
      }
      // The analytics event fires only when the link changes from hidden to shown, not on every
      // refresh.
      if (forgetPasswordView.getVisibility() != View.VISIBLE) {
        if (isSettingsLock()) {
          Analytics.logEvent(StringUtils.decodeString("", ""),
            StringUtils.decodeString("", ""));
        } else {
          Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            sendValue);
        }
      }
      forgetPasswordView.setVisibility(View.VISIBLE);
      forgetPasswordView.setText(context.getString(2131886632));
      forgetPasswordView.setOnClickListener(this);
      return;
    }
    forgetPasswordView.setVisibility(View.INVISIBLE);
  }

  public final void startLockAnimation() {
    // Ignore repeated calls within 500 ms
    if (lastUnlockTime < System.currentTimeMillis() && System.currentTimeMillis() - lastUnlockTime < 500L) {
      return;
    }
    // The time is stored before the work is queued, so any call in the next 500 ms is dropped. A
    // stored time in the future, after a clock change, does not block.
    lastUnlockTime = System.currentTimeMillis();
    hideLockViews();
    int orientation = ScreenHelper.getInstance().getOrientation(context);
    boolean leftHanded = iconLogoDisabled;
    // The animation runs as a LockAnimationTask on the shared executor, with the current
    // orientation and the iconLogoDisabled flag.
    ThreadUtils.getExecutor(-1).execute(new LockAnimationTask(this, orientation, leftHanded));
  }

  /**
   * Finds the toast view on first use and loads a fresh animation for each message. The animation
   * is kept in toastAnimation so onHide can cancel it.
   */
  public final void showToast(String message) {
    TextView toast = toastView;
    if (toast == null) {
      toast = (TextView) findViewById(R.id.view_toast);
      toastView = toast;
    }
    toast.setText(message);
    toastView.setVisibility(View.VISIBLE);
    Animation anim = toastAnimation = AnimationUtils.loadAnimation(context, R.anim.view_out_alpha);
    toastView.startAnimation(anim);
    toastAnimation.setAnimationListener(new AnimationEndListener(this, (byte) 2));
  }

  /**
   * Ignored while the fake crash layout is in the tree. Otherwise it starts fingerprint unlock and
   * sends message 8 after 600 ms; if fingerprint is unavailable or the lockout is on, it starts
   * the plain lock activity instead.
   */
  public final void onBackKeyDown() {
    if (findViewById(R.id.fake_crash_content_layout) != null) {
      return;
    }
    StringUtils.decodeString("", "");
    DebugLog.trace();
    if (!isDisabled && fingerprintSupported && fingerprintEnabled) {
      launchFingerprintUnlock();
      lockHandler.sendEmptyMessageDelayed(8, 600L);
      return;
    }
    launchLockActivity(false);
  }

  /**
   * With face ID on and a camera present, a CameraControllerTask runs on the main thread first.
   * The callback is set on both paths, but useFingerprint is set only on the fingerprint path.
   */
  public final void launchFingerprintUnlock() {
    if (AppLockManager.getInstance(context).isFaceIdEnabled(context) && intruderCapture != null) {
      CameraController capture = intruderCapture;
      ThreadUtils.runOnMain(new CameraControllerTask(capture, (byte) 3));
    }
    LockEmptyActivity.lockCallback = activityCallback;
    if (fingerprintSupported && fingerprintEnabled && !AppLockManager.getInstance(context).enabled) {
      LockEmptyActivity.useFingerprint = true;
      launchLockActivity(true);
      return;
    }
    launchLockActivity(false);
  }

  /**
   * Does nothing unless the receiver is registered. The flag is cleared in finally, so a failed
   * unregister is not tried again.
   */
  public final void unregisterScreenReceiver() {
    if (!isReceiverRegistered) {
      return;
    }
    try {
      Context ctx = getContext();
      if (ctx != null) {
        ctx.unregisterReceiver(screenReceiver);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      isReceiverRegistered = false;
    }
  }

  @Override
  public final boolean hasParentView() {
    return getParent() != null;
  }

  /**
   * Dimming sets the inputs, indicator and progress to alpha 0.2 and disables them; undimming
   * restores alpha 1 and enables them. The side controls are hidden or shown with the same flag.
   */
  public final void setDimmed(boolean dimmed) {
    float alpha = dimmed ? 0.2f : 1.0f;
    DisplayHelper.getInstance().setViewsAlpha(alpha, new View[]{appIcon, indicatorLayout});
    boolean enabled = !dimmed;
    if (isPatternMode && patternView != null) {
      DisplayHelper.getInstance().setViewsAlpha(!dimmed ? 1.0f : 0.2f, new View[]{patternView});
      patternView.setEnabled(enabled);
    }
    if (keyboardView != null) {
      DisplayHelper.getInstance().setViewsAlpha(!dimmed ? 1.0f : 0.2f, new View[]{keyboardView});
      keyboardView.setEnabled(enabled);
    }
    PatternLockLayout progress = progressView;
    if (progress != null) {
      progress.setFinished(dimmed);
      DisplayHelper.getInstance().setViewsAlpha(dimmed ? 0.2f : 1.0f, new View[]{progressView});
    }
    // The theme icon and red dot are managed only outside the home and settings locks, and the dot
    // also needs its preference.
    if (!isHomeLock() && !isSettingsLock()) {
      DisplayHelper.getInstance().setViewsVisible(enabled, new View[]{themeIcon});
      if (VaultPreferences.getInstance().isShowThirdThemeRed(getContext())) {
        DisplayHelper.getInstance().setViewsVisible(enabled, new View[]{themeRedPoint});
      } else {
        themeRedPoint.setVisibility(View.GONE);
      }
    }
    DisplayHelper.getInstance().setViewsVisible(enabled, new View[]{errorTipView});
    if (ConfigUtils.isReLockEnabled(getContext()) && !isHomeLock() && !isSettingsLock()) {
      DisplayHelper.getInstance().setViewsVisible(enabled, new View[]{relockIcon});
    } else {
      relockIcon.setVisibility(View.GONE);
    }
    View icon = fingerprintIcon;
    if (icon != null) {
      // Remember a hidden fingerprint icon so it can be shown again
      if (dimmed && icon.getVisibility() == View.VISIBLE) {
        fingerprintIcon.setTag(Integer.valueOf(0));
        fingerprintIcon.setVisibility(View.GONE);
      }
      // Shown again only if dimming tagged it and fingerprint is still usable.
      if (!dimmed && fingerprintIcon.getTag() != null && ((Integer) fingerprintIcon.getTag()).intValue() == 0
        && fingerprintSupported && fingerprintEnabled && !AppLockManager.getInstance(context).enabled) {
        fingerprintIcon.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Ignored on the home lock. With back disabled, it starts an activity for a fixed action and
   * category in a new task. With back enabled, it turns back off again and passes true to
   * dismissConfirm, which can start fingerprint unlock.
   */
  @Override
  public final void onBackPressed() {
    if (!isHomeLock()) {
      if (!backEnabled) {
        try {
          String action = StringUtils.decodeString("", "");
          Intent intent = new Intent(action);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          String category = StringUtils.decodeString("", "");
          intent.addCategory(category);
          context.startActivity(intent);
          return;
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
      }
      setEnableBack(false);
      if (confirmWindow != null) {
        dismissConfirm(true);
      }
    }
  }

  /**
   * Needs all three clock views. It picks a 12- or 24-hour skeleton, turns it into a pattern for
   * the app locale with getBestDateTimePattern, and formats both time and date. On any error it
   * falls back to String.format patterns and a locale date instance.
   */
  public final void updateClock() {
    if (clockLayout == null || timeText == null || dateText == null) {
      return;
    }
    Date now = new Date();
    Locale appLocale = LanguageHelper.getAppLocale(getContext());
    try {
      String timePattern;
      if (android.text.format.DateFormat.is24HourFormat(getContext())) {
        timePattern = StringUtils.decodeString("", "");
      } else {
        timePattern = StringUtils.decodeString("", "");
      }
      String bestTimePattern = android.text.format.DateFormat.getBestDateTimePattern(appLocale, timePattern);
      SimpleDateFormat timeFormat = new SimpleDateFormat(bestTimePattern, appLocale);

      String datePattern = StringUtils.decodeString("", "");
      String bestDatePattern = android.text.format.DateFormat.getBestDateTimePattern(appLocale, datePattern);
      SimpleDateFormat dateFormat = new SimpleDateFormat(bestDatePattern, appLocale);

      String timeStr = timeFormat.format(now);
      timeText.setText(timeStr);
      String dateStr = dateFormat.format(now);
      dateText.setText(dateStr);
    } catch (Throwable e) {
      boolean is24Hour = android.text.format.DateFormat.is24HourFormat(getContext());
      String formattedTime;
      if (is24Hour) {
        formattedTime = String.format(StringUtils.decodeString("", ""), now);
      } else {
        formattedTime = String.format(StringUtils.decodeString("", ""), now);
      }
      timeText.setText(formattedTime);

      java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(1, appLocale);
      String dateStr = dateInstance.format(now);
      dateText.setText(dateStr);
    }
  }

  @Override
  public final View getLockView() {
    return this;
  }

  /**
   * Stores a new relock mode and confirms it with a toast only when it differs from the saved one,
   * while message 13 goes out after 100 ms in every case. Example: choosing -1 when -1 is already
   * saved skips the toast but still sends the message.
   */
  public final void saveRelockDelay(int mode) {
    if (AppLockManager.getInstance(context).getLockMode() != mode) {
      selectRelockOption(mode);
      AppLockManager.getInstance(context).setLockMode(mode, context);
      showToast(context.getResources().getString(2131887259));
    }
    lockHandler.sendEmptyMessageDelayed(13, 100L);
  }

  /**
   * Starts a new showing. It releases any camera and resets the per-show flags, reads the focus
   * wait, inflates the layout if the view is empty, and rebuilds the localized context when
   * needed. It then stores the package and label, reloads the theme background only when needed,
   * makes the icon and slogan transparent, and posts an AppLoadTask.
   */
  @Override
  public final void show(LockService service, String pkg, String label, String token, int screenType) {
    releaseIntruderCapture();
    boolean reloadTheme = true;
    isAttached = true;
    isAdVisible = true;
    isScreenOff = false;
    orientationChanged = false;
    isUnlockPending = false;
    themeChangeCount = 0;
    lockToken = token;
    Analytics.logEvent(StringUtils.decodeString("", ""),
      StringUtils.decodeString("", ""), sendValue);

    // Read from wait_window_focus_time_170, with 200 passed alongside; a value above 100 enables
    // the layout change handler and the delayed focus-loss check.
    int waitTime = waitWindowFocusTime = ConfigUtils.getConfigInt(200, service, "wait_window_focus_time_170");
    if (layoutChangeListener == null && waitTime > 100 && !isSettingsLock()) {
      layoutChangeListener = new LayoutChangeHandler(this, (byte) 2);
    }

    // A view that was emptied is inflated again; if inflation fails, the showing is abandoned.
    if (getChildCount() == 0) {
      inflateLockLayout();
      if (inflatedView == null) {
        return;
      }
    }

    // Rebuild the localized context when the language changed
    if (languageVersion != AppLockManager.getInstance(service).getLanguageIndex()
      || context == null
      || !LanguageHelper.getAppLocale(service).getLanguage().equals(LanguageHelper.getLanguageName(service))) {
      this.context = LanguageHelper.wrapContext(service);
      languageVersion = AppLockManager.getInstance(service).getLanguageIndex();
    }

    WeakMessageHandler handler = lockHandler;
    // The handler's context reference is refreshed so that queued messages use the current
    // localized context.
    handler.contextRef = new WeakReference<>(context);

    this.screenType = screenType;
    lockedPackageName = pkg;
    // A null package is stored as an empty string for the ad manager.
    ThirdLockAdManager.lockedPackage = pkg == null ? "" : pkg;
    lockLabel = label;
    isRtl = LanguageHelper.isRtlLanguage(context);

    boolean darkModeNow = MediaUtils.getInstance().isPatternNotSet();
    // themeChanged is true when the value from MediaUtils differs from the one saved by the
    // previous show().
    themeChanged = isDarkTheme != darkModeNow;
    isDarkTheme = darkModeNow;

    lockTheme = AppLockManager.getInstance(context).settingsHolder;

    // Reload rule: an empty name loads the current one and reloads. Otherwise, names without the
    // marker reload only when the saved theme changed, and names with the marker always reload.
    if (TextUtils.isEmpty(themeName)) {
      themeName = LockPrefs.getInstance().getCurrentThemeName(getContext());
    } else {
      boolean nameChanged = !themeName.equals(LockPrefs.getInstance().getCurrentThemeName(getContext()));
      if (!themeName.contains(StringUtils.decodeString("", ""))) {
        reloadTheme = nameChanged;
      }
      if (reloadTheme) {
        themeName = LockPrefs.getInstance().getCurrentThemeName(getContext());
      }
    }

    // Coming back from the settings lock also forces a reload.
    if (reloadTheme || AppLockManager.getInstance(getContext()).fromSettingsLock) {
      StringUtils.decodeString("", "");
      DebugLog.trace();

      // Three sources are possible. A theme with the color marker parses the saved color, and a
      // second marker picks one of four built-in drawables through a string switch. Any other name
      // loads a bitmap, falling back to a fixed color when that returns null; errors are swallowed
      // and the previous image stays.
      if (themeName.contains(StringUtils.decodeString("", ""))) {
        String themeColor = LockPrefs.getInstance().getThemeColor(getContext());
        try {
          lockBackgroundImage.setImageDrawable(new ColorDrawable(Color.parseColor(themeColor)));
        } catch (Exception e) {
        }
        lockBackgroundImage.setVisibility(View.VISIBLE);
      } else if (themeName.contains(StringUtils.decodeString("", ""))) {
        try {
          String name = themeName;
          // The switch compares hash codes first and confirms with equals, so a name that matches
          // none keeps the previous image.
          switch (name.hashCode()) {
            case -1262861604:
              if (name.equals(StringUtils.decodeString("", ""))) {
                lockBackgroundImage.setImageResource(R.drawable.bg_theme_1);
              }
              break;
            case -1262861603:
              if (name.equals(StringUtils.decodeString("", ""))) {
                lockBackgroundImage.setImageResource(R.drawable.bg_theme_2);
              }
              break;
            case -1262861602:
              if (name.equals(StringUtils.decodeString("", ""))) {
                lockBackgroundImage.setImageResource(R.drawable.bg_theme_3);
              }
              break;
            case -1262861601:
              if (name.equals(StringUtils.decodeString("", ""))) {
                lockBackgroundImage.setImageResource(R.drawable.bg_theme_4);
              }
              break;
            default:
              break;
          }
        } catch (Exception e) {
        }
        lockBackgroundImage.setVisibility(View.VISIBLE);
      } else {
        lockBackgroundImage.setVisibility(View.VISIBLE);
        try {
          Drawable drawable = AppUtils.loadBitmapDrawable(getContext(), themeName);
          Drawable shown = drawable == null
            ? new ColorDrawable(Color.parseColor(StringUtils.decodeString("", ""))) : drawable;
          lockBackgroundImage.setImageDrawable(shown);
        } catch (Exception e) {
        }
      }
      // The filter view gets the same choice of background.
      updateBackgroundFilter();
    }

    View placeholder = placeholderView;
    if (placeholder != null) {
      placeholder.setVisibility(View.INVISIBLE);
    }
    // The icon and slogan start fully transparent for this showing.
    View lockIconView = lockIcon;
    if (lockIconView != null) {
      lockIconView.setAlpha(0.0f);
    }
    View sloganView = lockSlogan;
    if (sloganView != null) {
      sloganView.setAlpha(0.0f);
    }

    inflatedView.post(new AppLoadTask((byte) 11, this, label, false));

    Analytics.logEvent(StringUtils.decodeString("", ""),
      DensityUtils.getCountryCode(getContext()) + StringUtils.decodeString("", "") + pkg);
  }

  /**
   * Adjusts the background rotation for the value layoutForScreen passes, unless the value is -1,
   * the background is hidden or the theme is locked. An empty background gets a fixed color and an
   * empty themeName, which makes the next show() reload the theme.
   */
  public final void onTheme0ChangeCmpt(int themeId) {
    if (themeId != -1 && lockBackgroundImage.getVisibility() == View.VISIBLE) {
      ThemeInfo theme = lockTheme;
      if (theme == null || !theme.isLocked) {
        try {
          if (lockBackgroundImage.getDrawable() == null) {
            lockBackgroundImage.setImageDrawable(new ColorDrawable(Color.parseColor(StringUtils.decodeString("", ""))));
            themeName = "";
          }
          MediaUtils.fitImageRotation(lockBackgroundImage, themeId);
        } catch (Exception e) {
        }
      }
    }
  }

  /**
   * Shows the number with one string when it is above 1 and another when it is exactly 1. Nothing
   * happens while detached or for 0 or less. Example: 30 uses the first string and 1 the second.
   */
  public final void showRemainingAttempts(int remaining) {
    if (hasParentView() && remaining > 0) {
      String text = context.getResources().getString(remaining > 1 ? 2131887589 : 2131887590,
        String.format(Locale.ENGLISH, StringUtils.decodeString("", ""), Integer.valueOf(remaining)));
      actionTip.setText(Html.fromHtml(text));
    }
  }

  /**
   * Ends one showing. It removes the layout listener, the toast animation, all queued messages and
   * the delayed task, then stops the animators and the gesture manager and closes all four
   * dialogs. It releases the camera unless an intruder capture ran, releases the ads and marks the
   * view detached.
   */
  @Override
  public final void onHide() {
    LayoutChangeHandler changeHandler = layoutChangeListener;
    if (changeHandler != null) {
      try {
        removeOnLayoutChangeListener(changeHandler);
      } catch (Exception e) {
      }
      layoutChangeListener = null;
    }
    View toast = toastView;
    if (toast != null) {
      toast.clearAnimation();
    }
    Animation anim = toastAnimation;
    if (anim != null) {
      anim.cancel();
      toastAnimation = null;
    }
    Handler handler = lockHandler;
    if (handler != null) {
      // Passing null removes every pending message and callback, including the timers started by
      // failures and clicks.
      handler.removeCallbacksAndMessages(null);
    }
    ThreadUtils.getMainHandler().removeCallbacks(delayedTask);
    cancelAnimations();
    GestureViewManager manager = gestureManager;
    if (manager != null) {
      manager.stop();
      gestureManager.config.clear();
    }
    Dialog questionsDialog = setSecurityQuestionsDialog;
    if (questionsDialog != null && questionsDialog.isShowing()) {
      setSecurityQuestionsDialog.dismiss();
    }
    Dialog timeDialog = relockTimeDialog;
    if (timeDialog != null && timeDialog.isShowing()) {
      relockTimeDialog.dismiss();
    }
    Dialog confirm = confirmWindow;
    if (confirm != null && confirm.isShowing()) {
      confirmWindow.dismiss();
    }
    if (!intruderHandled) {
      releaseIntruderCapture();
    }
    if (LockEmptyActivity.adContainer != null) {
      ThirdLockAdManager.getInstance().release();
      // -1 replaces the screenType tag that getAdLayout set.
      LockEmptyActivity.adContainer.setTag(Integer.valueOf(-1));
    }
    isAttached = false;
    View closeView = smallCloseIcon;
    if (closeView != null) {
      closeView.setEnabled(true);
    }
    Dialog codeDialog = sendCodeDialog;
    if (codeDialog != null && codeDialog.isShowing()) {
      sendCodeDialog.dismiss();
    }
  }

  /**
   * Closes the state controller. When the intruder feature is not set up, it records an
   * intruder-detail entry after enough failures, as long as the ask counter is below 2.
   */
  @Override
  public final void onLeaveLock() {
    DebugLog.log(StringUtils.decodeString("", ""));
    AppContext2 controller = lockStateController;
    if (controller != null) {
      controller.close();
    }
    if (!AppLockManager.getInstance(context).isIntruderSet()) {
      int count = failCount;
      // The count > 0 check stops a limit of 0 from matching a session with no failures. The limit
      // comes from intruder_ask_limit, with 3 passed alongside. Example: with limit 3, failCount 3
      // records an entry and failCount 2 does not.
      if (count > 0 && count >= ConfigUtils.getConfigIntPositive(3, context, "intruder_ask_limit")) {
        AppLockManager mgr = AppLockManager.getInstance(context);
        if (LockPrefs.getInstance().readInt(0, mgr.appContext, "ask_intruder_count") < 2) {
          String record = String.format(StringUtils.decodeString("", ""), lockedPackageName, lockLabel,
            Long.valueOf(System.currentTimeMillis()));
          AppLockManager.getInstance(context).setIntruderDetail(context, record);
        }
      }
    }
  }

  /**
   * From API 33, registers one priority back callback per attachment. onDetachedFromWindow
   * unregisters it and sets it to null, so the next attach registers a new one.
   */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (Build.VERSION.SDK_INT >= 33 && backCallback == null) {
      OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
      if (dispatcher != null) {
        CompatHelper.registerPriorityCallback(dispatcher, backCallback = new BackInvokedCallback(this, (byte) 2));
      }
    }
  }

  /**
   * Handles every click this view listens to by view id; each branch returns, so only one branch
   * runs.
   */
  @Override
  public final void onClick(View v) {
    int id = v.getId();
    // The clock-screen back button makes the clock visible again, hides itself and closes the
    // state controller.
    if (id == R.id.lock_screen_back) {
      Analytics.logEvent(StringUtils.decodeString("", ""),
        StringUtils.decodeString("", ""));
      View clock = clockLayout;
      if (clock != null) {
        clock.setVisibility(View.VISIBLE);
      }
      View backButton = lockScreenBack;
      if (backButton != null) {
        backButton.setVisibility(View.GONE);
      }
      AppContext2 controller = lockStateController;
      if (controller != null) {
        controller.close();
      }
      return;
    }
    if (v.getId() == R.id.action_layout) {
      hideRelockMenu();
      return;
    }
    if (v.getId() == R.id.forget_password) {
      // Only the analytics differ here: the settings lock logs one fixed event, while other locks
      // log which recovery options exist.
      if (isSettingsLock()) {
        Analytics.logEvent(StringUtils.decodeString("", ""),
          StringUtils.decodeString("", ""));
      } else {
        SecurityQuestion question = AppLockManager.getInstance(getContext()).getSecurityQuestion(getContext());
        String email = AppLockManager.getInstance(getContext()).getSecurityEmail(getContext());
        boolean noQuestion = question == null;
        boolean noEmail = TextUtils.isEmpty(email);
        String category = StringUtils.decodeString("", "");
        String action = StringUtils.decodeString("", "");
        String prefixKey;
        String prefixSalt;
        if (hasGroupInfo) {
          prefixKey = "";
          prefixSalt = "";
        } else {
          prefixKey = "";
          prefixSalt = "";
        }
        StringBuilder sb = new StringBuilder(StringUtils.decodeString(prefixKey, prefixSalt))
          .append(StringUtils.decodeString("", ""));
        String suffixKey;
        String suffixSalt;
        if (!noQuestion && !noEmail) {
          suffixKey = "";
          suffixSalt = "";
        } else if (!noQuestion) {
          suffixKey = "";
          suffixSalt = "";
        } else {
          suffixKey = "";
          suffixSalt = "";
        }
        Analytics.logEvent(category, action, sb.append(StringUtils.decodeString(suffixKey, suffixSalt)).toString());
      }

      // Without group info the security-question flow opens; with it, a send-code dialog is shown
      // with the same window type as the other dialogs.
      if (!hasGroupInfo) {
        openSecurityQuestions();
        return;
      }
      // The context is wrapped again so the dialog strings use the app language.
      context = LanguageHelper.wrapContext(context);
      Context ctx = context;
      String title = ctx.getString(2131887226);
      String body = context.getString(2131887224);
      SendCodeTipsDialog dialog = new SendCodeTipsDialog(ctx, title, body, R.drawable.ic_failed);
      sendCodeDialog = dialog;
      dialog.closeOnClick = true;
      dialog.updateWidth(screenType);
      SendCodeTipsDialog codeDialog = sendCodeDialog;
      codeDialog.listener = new ActionHandler(this, (byte) 28);
      if (codeDialog.getWindow() != null) {
        sendCodeDialog.getWindow().setType(2038);
        // The extra window flags apply only to upgrade users without a visible navigation bar, and
        // never on API 30.
        if (AppLockManager.getInstance(getContext()).isUpgradeUser(getContext())
          && !ConfigUtils.shouldShowNavBar(getContext()) && Build.VERSION.SDK_INT != 30) {
          sendCodeDialog.getWindow().setFlags(4457216, 4457216);
        }
      }
      sendCodeDialog.setOnDismissListener(new DismissListener2(this, (byte) 1));
      sendCodeDialog.show();
      sendCodeDialog.showCloseButton();
      return;
    }

    if (v.getId() == R.id.relock_icon) {
      // A tap while the menu is already open does nothing.
      View menu = relockMenuView;
      if (menu != null && menu.getVisibility() == View.VISIBLE) {
        return;
      }
      Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
        StringUtils.decodeString("", ""));

      DisplayHelper.getInstance().setViewsLayoutDirection(isRtl, new View[]{relockMenuView});

      // The menu is inflated from its stub on first use, and later taps reuse it.
      if (relockMenuView == null) {
        (relockMenuView = ((ViewStub) findViewById(R.id.viewstub_relock_menu)).inflate()).setOnClickListener(this);

        if (optionAfterExiting == null || optionAfterScreenOff == null || optionCustomTime == null) {
          (optionAfterExiting = (TextView) relockMenuView.findViewById(R.id.option_after_exiting))
            .setOnClickListener(this);
          (optionAfterScreenOff = (TextView) relockMenuView.findViewById(R.id.option_after_screen_off))
            .setOnClickListener(this);
          (optionCustomTime = (TextView) relockMenuView.findViewById(R.id.option_custom_time))
            .setOnClickListener(this);
        }
      }

      optionAfterExiting.setText(context.getString(2131887202));
      optionAfterScreenOff.setText(context.getString(2131887203));
      optionCustomTime.setText(context.getString(2131887204));

      View tipView = fingerprintTipView;
      if (tipView != null && tipView.getVisibility() == View.VISIBLE) {
        fingerprintTipView.setVisibility(View.GONE);
      }

      View arrowContainer = relockMenuView.findViewById(R.id.relock_icon_pop);
      ViewGroup.MarginLayoutParams arrowParams = (LinearLayout.LayoutParams) arrowContainer.getLayoutParams();

      // Arrow placement: screenType 1 shows only the start arrow with a 22 dp end margin, and
      // iconLogoDisabled shows only the end arrow with a 22 dp start margin. In all other cases
      // both arrows show with no margins.
      if (screenType == 1) {
        arrowParams.setMarginStart(0);
        arrowParams.setMarginEnd(DensityUtils.dimenToPx(R.dimen.cm_dp_22, context));
        relockMenuView.findViewById(R.id.relock_icon_pop_start).setVisibility(View.VISIBLE);
        relockMenuView.findViewById(R.id.relock_icon_pop_end).setVisibility(View.GONE);
      } else if (iconLogoDisabled) {
        arrowParams.setMarginStart(DensityUtils.dimenToPx(R.dimen.cm_dp_22, context));
        arrowParams.setMarginEnd(0);
        relockMenuView.findViewById(R.id.relock_icon_pop_start).setVisibility(View.GONE);
        relockMenuView.findViewById(R.id.relock_icon_pop_end).setVisibility(View.VISIBLE);
      } else {
        arrowParams.setMarginStart(0);
        arrowParams.setMarginEnd(0);
        relockMenuView.findViewById(R.id.relock_icon_pop_start).setVisibility(View.VISIBLE);
        relockMenuView.findViewById(R.id.relock_icon_pop_end).setVisibility(View.VISIBLE);
      }
      arrowContainer.setLayoutParams(arrowParams);

      // Menu and text use opposite colors: a white background with black text in the dark theme,
      // and the spinner color with white text otherwise.
      DensityUtils.tintDrawable(context,
        arrowContainer.findViewById(R.id.pop_menu_root).getBackground(),
        isDarkTheme ? R.color.white : R.color.bg_spinner_popup);

      selectRelockOption(AppLockManager.getInstance(context).getLockMode());

      boolean isDark = isDarkTheme;
      TextView[] textViews = new TextView[]{optionAfterExiting, optionAfterScreenOff, optionCustomTime};
      for (int i = 0; i < 3; i++) {
        textViews[i].setTextColor(context.getColor(isDark ? R.color.black : R.color.white));
      }
      relockMenuView.setVisibility(View.VISIBLE);
      return;
    }
    if (v.getId() == R.id.relock_menu_pop) {
      hideMenus();
      return;
    }
    // Relock choices: after exiting saves 0 and after screen off saves -1. Custom time only marks
    // option 1 and sends message 14 after 100 ms, without saving.
    if (v.getId() == R.id.option_after_exiting) {
      saveRelockDelay(0);
      return;
    }
    if (v.getId() == R.id.option_after_screen_off) {
      saveRelockDelay(-1);
      return;
    }
    if (v.getId() == R.id.option_custom_time) {
      selectRelockOption(1);
      lockHandler.sendEmptyMessageDelayed(14, 100L);
      return;
    }
    // Turns off auto start, flags the click and starts fingerprint unlock. The first tap after a
    // reset shows the tip pop-up and sends message 2 after 3 s; later taps show a toast.
    if (v.getId() == R.id.fingerprint_icon) {
      LockEmptyActivity.autoStart = false;
      hideRelockMenu();
      LockEmptyActivity.fingerprintClicked = true;
      launchFingerprintUnlock();
      if (!fingerprintTipShown) {
        TextView tipView = fingerprintTipView;
        if (tipView == null) {
          tipView = (TextView) findViewById(R.id.fingerprint_tip_pop);
          fingerprintTipView = tipView;
        }
        tipView.setVisibility(View.VISIBLE);
        fingerprintTipView.setText(context.getResources().getString(2131886623));
        DensityUtils.tintDrawable(context, fingerprintTipView.getBackground(),
          isDarkTheme ? R.color.white : R.color.option_pop_color);
        fingerprintTipView.setTextColor(context.getColor(!isDarkTheme ? R.color.white : R.color.black));
        lockHandler.sendEmptyMessageDelayed(2, 3000L);
        return;
      }
      showToast(context.getResources().getString(2131886614));
      return;
    }
    // Hides the red dot, finishes the app's activities and opens ThemeActivity with the locked
    // package in a new, cleared task. The preference is written only if that start succeeds.
    if (v.getId() == R.id.theme_icon) {
      themeRedPoint.setVisibility(View.GONE);
      ThemeDetailActivity.resetOnReturn = false;
      LockApplication.skipLock = true;
      Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
      hideRelockMenu();
      sendHideEvent();
      TypedHolder.getInstance().finishAllActivities();
      try {
        Intent intent = new Intent(context, ThemeActivity.class);
        intent.putExtra(StringUtils.decodeString("", ""), lockedPackageName);
        intent.putExtra(StringUtils.decodeString("", ""), true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        LockPrefs.getInstance().writeBoolean(getContext(), StringUtils.decodeString("", ""), true);
        return;
      } catch (Throwable e) {
        e.printStackTrace();
        return;
      }
    }
    // Builds the confirm window once and reuses it, then sends the hide event and shows the window
    // with the shared window type.
    if (v.getId() == R.id.small_close_animator) {
      hideRelockMenu();
      if (confirmWindow == null) {
        Context ctx = context;
        int sType = screenType;
        boolean isDark = isDarkTheme;
        MultiActionListener dialogListener = new MultiActionListener(this, (byte) 3);
        (confirmWindow = new LockConfirmWindow(ctx, sType, isDark, dialogListener))
          .setOnDismissListener(new DismissListener2(this, (byte) 2));
      }
      try {
        sendHideEvent();
        if (confirmWindow.getWindow() != null) {
          confirmWindow.getWindow().setType(2038);
          // The extra window flags are skipped on API 30.
          if (Build.VERSION.SDK_INT != 30) {
            confirmWindow.getWindow().setFlags(4457216, 4457216);
          }
        }
        confirmWindow.show();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Unregisters the back callback first. After super runs, it removes the screen receiver and
   * every pending message and task, so none of them run against a detached view.
   */
  @Override
  public final void onDetachedFromWindow() {
    if (Build.VERSION.SDK_INT >= 33 && backCallback != null) {
      OnBackInvokedDispatcher dispatcher = findOnBackInvokedDispatcher();
      if (dispatcher != null) {
        dispatcher.unregisterOnBackInvokedCallback(backCallback);
      }
      backCallback = null;
    }
    super.onDetachedFromWindow();
    unregisterScreenReceiver();
    ThreadUtils.getMainHandler().removeCallbacks(delayedTask);
    Handler handler = lockHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * Gaining focus runs AppLockTask 3 on the main thread and sets isScreenOff to true. Losing focus
   * off the settings lock, with no unlock pending, posts AppLockTask 4 after waitWindowFocusTime
   * ms (for example 200). The intruder setting is read again on every change.
   */
  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    StringUtils.decodeString("", "");
    DebugLog.trace();
    if (hasFocus) {
      ThreadUtils.runOnMain(new AppLockTask(this, (byte) 3));
      isScreenOff = hasFocus;
    } else if (waitWindowFocusTime > 100 && !isSettingsLock() && !isUnlockPending) {
      ThreadUtils.getMainHandler().postDelayed(new AppLockTask(this, (byte) 4), waitWindowFocusTime);
    }
    intruderEnabled = IntruderSettings.getInstance().isIntruderEnabled(context);
  }

  /**
   * Gives the filter view the same three-way background choice that show() makes. It needs a
   * filter view and a non-empty themeName, and any error is logged.
   */
  public final void updateBackgroundFilter() {
    if (lockBackgroundFilterView != null && !TextUtils.isEmpty(themeName)) {
      try {
        if (themeName.contains(StringUtils.decodeString("", ""))) {
          String themeColor = LockPrefs.getInstance().getThemeColor(getContext());
          lockBackgroundFilterView.setImageDrawable(new ColorDrawable(Color.parseColor(themeColor)));
          return;
        }
        if (!themeName.contains(StringUtils.decodeString("", ""))) {
          Drawable drawable = AppUtils.loadBitmapDrawable(getContext(), themeName);
          Drawable shown = drawable == null
            ? new ColorDrawable(Color.parseColor(StringUtils.decodeString("", ""))) : drawable;
          lockBackgroundFilterView.setImageDrawable(shown);
          return;
        }
        String name = themeName;
        switch (name.hashCode()) {
          case -1262861604:
            if (name.equals(StringUtils.decodeString("", ""))) {
              lockBackgroundFilterView.setImageResource(R.drawable.bg_theme_1);
              return;
            }
            break;
          case -1262861603:
            if (name.equals(StringUtils.decodeString("", ""))) {
              lockBackgroundFilterView.setImageResource(R.drawable.bg_theme_2);
              return;
            }
            break;
          case -1262861602:
            if (name.equals(StringUtils.decodeString("", ""))) {
              lockBackgroundFilterView.setImageResource(R.drawable.bg_theme_3);
              return;
            }
            break;
          case -1262861601:
            if (name.equals(StringUtils.decodeString("", ""))) {
              lockBackgroundFilterView.setImageResource(R.drawable.bg_theme_4);
              return;
            }
            break;
          default:
            break;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Cancels each running set and clears all three references, so the next animation builds fresh
   * sets.
   */
  public final void cancelAnimations() {
    AnimatorSet content = fadeAnimator;
    if (content != null && content.isRunning()) {
      fadeAnimator.cancel();
    }
    fadeAnimator = null;

    AnimatorSet exit = exitAnimator;
    if (exit != null && exit.isRunning()) {
      exitAnimator.cancel();
    }
    exitAnimator = null;

    AnimatorSet fadeOut = fadeOutAnimator;
    if (fadeOut != null && fadeOut.isRunning()) {
      fadeOutAnimator.cancel();
    }
    fadeOutAnimator = null;
  }

  @Override
  public void setHasGroupInfo(boolean hasGroupInfo) {
    this.hasGroupInfo = hasGroupInfo;
  }

  @Override
  public void setLockGroupInfo(LockGroupInfo lockGroupInfo) {
    this.lockGroupInfo = lockGroupInfo;
  }

  /**
   * Applies a new screen type when the main views are bound and the view is attached. A real
   * change off the settings lock also cancels animations, resets the icon, hides the lock views
   * and clears lastUnlockTime before posting AppLockTask 2. Any exception removes the lock view
   * from the service.
   */
  @Override
  public void setScreen(int newScreenType) {
    try {
      if (lockContainer != null && fingerprintIcon != null && appIcon != null) {
        int oldScreenType = screenType;
        screenType = newScreenType;
        if (hasParentView()) {
          layoutForScreen(newScreenType);
          if (oldScreenType != newScreenType && !isSettingsLock()) {
            cancelAnimations();
            View lockIconView = lockIcon;
            if (lockIconView != null) {
              // Resetting translation and scale undoes any exit animation, whose animators start
              // from 0 and scale 1.
              lockIconView.setTranslationX(0.0f);
              lockIcon.setTranslationY(0.0f);
              lockIcon.setScaleX(1.0f);
              lockIcon.setScaleY(1.0f);
            }
            hideLockViews();
            // Zero lets the next startLockAnimation pass its 500 ms guard.
            lastUnlockTime = 0L;
            View root = inflatedView;
            if (root != null) {
              root.post(new AppLockTask(this, (byte) 2));
            }
          }
        }
      }
    } catch (Exception e) {
      LockService service = lockService;
      if (service != null) {
        service.removeLockView(false);
      }
    }
  }

  @Override
  public void setSendValue(String sendValue) {
    this.sendValue = sendValue;
  }

  /**
   * Posts a LockEvent of type 2 on the default EventBus before dialogs, other activities or the
   * lockout take over.
   */
  public final void sendHideEvent() {
    LockEvent event = new LockEvent();
    event.type = 2;
    org.greenrobot.eventbus.EventBus.getDefault().post(event);
  }

  /**
   * Full relayout for an orientation value, where 0 is landscape. It sets the layout direction,
   * closes the menus, adjusts the background and updates themeMode, then rebuilds the container
   * and action-bar constraints. It also sets the fingerprint icon and tip, hides the controls this
   * lock type does not allow and resizes any open dialogs.
   */
  public final void layoutForScreen(int orientation) {
    StringUtils.decodeString("", "");
    DebugLog.trace();
    if (actionLayout != null && smallLogo != null) {
      DisplayHelper.getInstance().setViewsLayoutDirection(isRtl, new View[]{this, lockContainer, actionLayout});
      View tipView = fingerprintTipView;
      if (tipView != null) {
        tipView.setVisibility(View.GONE);
      }
      hideMenus();
      onTheme0ChangeCmpt(orientation);
      orientationChanged = false;
      // Example: with themeMode 1 and orientation 0, it sets orientationChanged, resets
      // themeChangeCount and stores 0; a repeat call with 0 leaves orientationChanged false.
      if (themeMode != orientation) {
        orientationChanged = true;
        themeChangeCount = 0;
        themeMode = orientation;
      }
      applyOrientationLayout(orientation);
      ConstraintSet constraints = new ConstraintSet();
      constraints.clone(actionLayout);
      DisplayHelper.getInstance().removeIds(constraints,
        new int[]{R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon});
      DisplayHelper.getInstance();
      int[] alignIds = {R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon};
      for (int i = 0; i < 3; i++) {
        int viewId = alignIds[i];
        constraints.connect(viewId, 3, 0, 3);
        constraints.connect(viewId, 4, 0, 4);
      }
      DisplayHelper.getInstance();
      int[] sizeIds = {R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon};
      for (int i = 0; i < 3; i++) {
        int viewId = sizeIds[i];
        constraints.constrainWidth(viewId, -2);
        constraints.constrainHeight(viewId, -2);
      }
      int margin = DensityUtils.dimenToPx(R.dimen.cm_dp_18, context);
      // In landscape with iconLogoDisabled, the three icons form a forward vertical chain; in all
      // other cases they form a reversed chain, using the cm_dp_18 margin.
      if (iconLogoDisabled && orientation == 0) {
        DisplayHelper.getInstance().setVerticalChain(constraints, margin,
          new int[]{R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon});
      } else {
        DisplayHelper.getInstance().setVerticalChainReversed(constraints, margin,
          new int[]{R.id.theme_icon, R.id.relock_icon, R.id.fingerprint_icon});
        // The icons keep their spacing from the end when the fingerprint or relock icon is hidden
        constraints.setGoneMargin(R.id.relock_icon, 7, margin);
        constraints.setGoneMargin(R.id.theme_icon, 7, margin);
      }
      constraints.applyTo(actionLayout);
      if (iconLogoDisabled) {
        smallLogo.setVisibility(View.GONE);
        smallAppName.setVisibility(View.GONE);
        smallCloseIcon.setVisibility(View.GONE);
      }
      // While a countdown is active, the whole screen is dimmed instead of choosing a tip.
      if (AppLockManager2.getInstance().isActive()) {
        setDimmed(true);
      } else if (fingerprintSupported && fingerprintEnabled && !AppLockManager.getInstance(context).enabled) {
        fingerprintIcon.setVisibility(View.VISIBLE);
        Object tag = actionTip.getTag();
        String tipText;
        if (!isPatternMode && (lockGroupInfo != null || !AppLockManager.getInstance(context).isKnockCodePassword())) {
          LockGroupInfo groupInfo = lockGroupInfo;
          if (groupInfo == null || groupInfo.pwdType.intValue() != 3) {
            tipText = context.getString(2131887602);
          } else {
            tipText = context.getString(2131887601);
          }
        } else {
          tipText = context.getString(2131887601);
        }
        // A tagged tip is showing another text; keep the new one for later
        if (tag == null) {
          actionTip.setText(tipText);
        } else {
          actionTip.setTag(tipText);
        }
      } else {
        if (fingerprintEnabled) {
          // When fingerprint is enabled but cannot be used, an event logs the manufacturer, SDK
          // level and model.
          Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
            new StringBuilder(PermissionGuide.getInstance().normalizeManufacturer()).append(StringUtils.decodeString("", ""))
              .append(Build.VERSION.SDK_INT).append(StringUtils.decodeString("", "")).append(Build.MODEL)
              .toString());
        }
        fingerprintIcon.setVisibility(View.GONE);
        Object tag = actionTip.getTag();
        String tipText;
        if (!isPatternMode && (lockGroupInfo != null || !AppLockManager.getInstance(context).isKnockCodePassword())) {
          LockGroupInfo groupInfo = lockGroupInfo;
          if (groupInfo == null || groupInfo.pwdType.intValue() != 3) {
            tipText = context.getString(2131886486);
          } else {
            tipText = context.getString(2131887600);
          }
        } else {
          tipText = context.getString(2131887600);
        }
        if (tag == null) {
          actionTip.setText(tipText);
        } else {
          actionTip.setTag(tipText);
        }
      }
      // The home and settings locks never show the theme or relock controls, and relock is also
      // hidden when the config disables it.
      if (isHomeLock() || isSettingsLock()) {
        themeIcon.setVisibility(View.GONE);
        relockIcon.setVisibility(View.GONE);
        themeRedPoint.setVisibility(View.GONE);
      }
      if (!ConfigUtils.isReLockEnabled(getContext())) {
        relockIcon.setVisibility(View.GONE);
      }
      // Any open dialog is resized for the new orientation.
      Dialog questionsDialog = setSecurityQuestionsDialog;
      if (questionsDialog != null && questionsDialog.isShowing()) {
        setSecurityQuestionsDialog.applyLayout(orientation);
      }
      Dialog codeDialog = sendCodeDialog;
      if (codeDialog != null && codeDialog.isShowing()) {
        sendCodeDialog.updateWidth(orientation);
      }
      Dialog timeDialog = relockTimeDialog;
      if (timeDialog != null && timeDialog.isShowing()) {
        relockTimeDialog.updateWidth(orientation);
      }
      Dialog confirm = confirmWindow;
      if (confirm != null && confirm.isShowing()) {
        confirmWindow.updateWidth(orientation);
      }
    }
  }

  /**
   * Sends message 6 with an empty-string payload after 2 s. showUnlockError removes any earlier
   * one first, so the delay restarts with each failure.
   */
  public final void scheduleTimeout() {
    Message msg = Message.obtain();
    msg.what = 6;
    msg.obj = TextUtils.isEmpty(null) ? "" : null;
    lockHandler.sendMessageDelayed(msg, 2000L);
  }

  /**
   * Releases the camera and clears the field while holding intruderLock; errors are logged.
   */
  public final void releaseIntruderCapture() {
    synchronized (intruderLock) {
      try {
        if (intruderCapture != null) {
          intruderCapture.release();
        }
        intruderCapture = null;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Hides the lock screen and opens recovery according to what is set. A question and an email
   * together show the questions dialog, a question alone opens SecurityQuestionsActivity, and
   * otherwise EmailVerifyActivity starts. Leaving for an activity moves a set fromSettingsLock
   * into resumeSettingsLock.
   */
  public final void openSecurityQuestions() {
    LockApplication.skipLock = true;
    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    hideRelockMenu();
    sendHideEvent();
    TypedHolder.getInstance().finishAllActivities();
    try {
      // The group is passed through a static field before the dialog is built.
      SetSecurityQuestionsDialog.groupInfo = lockGroupInfo;
      if (AppLockManager.getInstance(context).getSecurityQuestion(context) != null
        && !TextUtils.isEmpty(AppLockManager.getInstance(context).getSecurityEmail(context))) {
        if ((setSecurityQuestionsDialog = new SetSecurityQuestionsDialog(context, 5, false)).getWindow() != null) {
          setSecurityQuestionsDialog.getWindow().setType(2038);
        }
        setSecurityQuestionsDialog.applyLayout(screenType);
        if (AppLockManager.getInstance(getContext()).isUpgradeUser(getContext())
          && !ConfigUtils.shouldShowNavBar(getContext()) && Build.VERSION.SDK_INT != 30
          && setSecurityQuestionsDialog.getWindow() != null) {
          setSecurityQuestionsDialog.getWindow().setFlags(4457216, 4457216);
        }
        setSecurityQuestionsDialog.setOnDismissListener(new DismissListener2(this, (byte) 0));
        setSecurityQuestionsDialog.show();
        return;
      }
      if (AppLockManager.getInstance(context).getSecurityQuestion(context) != null) {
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

  /**
   * Closes the relock menu and the fingerprint tip; it runs on a menu click and on each relayout.
   */
  public final void hideMenus() {
    View menu = relockMenuView;
    if (menu != null && menu.getVisibility() == View.VISIBLE) {
      relockMenuView.setVisibility(View.GONE);
    }
    View tipView = fingerprintTipView;
    if (tipView != null && tipView.getVisibility() == View.VISIBLE) {
      fingerprintTipView.setVisibility(View.GONE);
    }
  }
}

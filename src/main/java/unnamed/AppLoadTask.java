/*
 * Packs many unrelated deferred jobs into one Runnable, where the byte in type picks the work
 * run() does with a target object and an argument object. The constructors only store these three
 * fields, so each caller must pair a type with the classes that branch casts to; a mismatch fails
 * with a ClassCastException when run() executes. Types 11, 18, 27 and 28 hand off to private
 * helpers. These rebuild the lock window, register constraint tracking for running work, fetch
 * content from a view, and finish a service connection. Type 20 reposts itself until the object it
 * watches is collected, and toString() gives a custom description only for type 0.
 */
package unnamed;

import kotlinx.coroutines.Job;
import org.greenrobot.eventbus.EventBus;

import com.talvelor.gesture.core.component.PatternViewComponent;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.view.LockKeyboardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.view.HollowMaskView;
import com.zennolix.common.view.RippleView;
import com.zennolix.common.view.WaterRippleButton;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.internal.ads.zzate;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbgb;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzfmv;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;
import com.iab.omid.library.corpmailru.adsession.AdSession;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * All three fields are final and public, so a task is fixed once built and other code can read
 * them. Reposting the same instance, as type 20 does, repeats identical work with identical
 * inputs.
 */
public final class AppLoadTask
        implements Runnable
{
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which loads HTML into a web view.
     */
    public final byte type;
    /**
     * The object the chosen branch acts on, and its class depends on type. For example, it is a
     * LockScreenView for type 11, an AppLockManager for type 10 and an AdSession for type 20.
     */
    public final Object target;
    /**
     * Secondary input for the chosen branch. For example, it is a package name for type 11, a
     * Context for types 9 and 10, a WeakReference for type 20, and a list of paths for type 15.
     */
    public final Object argument;

    /**
     * Takes the argument first and the target second, the reverse of the four-argument
     * constructor. Swapping the two at a call site makes run() cast the wrong object.
     */
    public AppLoadTask(Object paramObject1, Object paramObject2, byte paramByte)
    {
        this.type = paramByte;
        this.argument = paramObject1;
        this.target = paramObject2;
    }

    /**
     * Builds the type 20 watcher. The tracker is held only through a WeakReference, so this task
     * does not keep it alive; once it is collected, run() finishes the session instead of
     * reposting.
     */
    public AppLoadTask(AdSessionTracker tracker, AdSession adSession) {
        this.type = 20;
        this.argument = new WeakReference<>(tracker);
        this.target = adSession;
    }

    /**
     * Stores target and argument in parameter order, unlike the three-argument form, which takes
     * the argument first.
     */
    public AppLoadTask(byte paramByte, Object paramObject1, Object paramObject2, boolean paramBoolean)
    {
        this.type = paramByte;
        this.target = paramObject1;
        this.argument = paramObject2;
    }

    public AppLoadTask(EventBus eventBus) {
        this.type = 2;
        this.target = eventBus;
        this.argument = new MultiTypeHolder2((byte) 8, false);
    }

    /**
     * Prepares the lock window held in target for the package name in argument. It builds the
     * overlay once, picks lock-screen or app-lock presentation, and chooses pattern, PIN or knock
     * input from the password type. It also resets error, lockout and intruder state before the
     * overlay is made visible. Most steps run only when the view is attached and the overlay
     * exists, so calling this on a detached view performs at most the one-time inflation.
     */
    private final void showLockScreen() {
        LockScreenView lockView = (LockScreenView) this.target;

        // The overlay is inflated on the first call and reused on later ones, so only a call that
        // finds placeholderView null pays for inflation.
        if (lockView.placeholderView == null) {
            View inflatedView = lockView.inflatedView;
            // addView below needs a ViewGroup host. Any other host skips inflation, and with
            // placeholderView still null the whole second half of the method is skipped too.
            if ((inflatedView != null) && (inflatedView instanceof ViewGroup)) {
                try {
                    try {
                        // Inflating through the lock theme lets themed attributes resolve. If that
                        // throws, the plain context is tried, so the window can still appear with
                        // default styling.
                        lockView.placeholderView = LayoutInflater.from(new ContextThemeWrapper(lockView.context, R.style.LockTheme))
                                .inflate(R.layout.view_lock_window_phase2, (ViewGroup) lockView.inflatedView, false);
                    } catch (Exception exception) {
                        lockView.placeholderView = LayoutInflater.from(lockView.context)
                                .inflate(R.layout.view_lock_window_phase2, (ViewGroup) lockView.inflatedView, false);
                    }
                    LockLayoutHelper.getInstance();
                    // The overlay is padded down by the status bar height so its content starts
                    // below the bar.
                    int topPadding = DisplayHelper.getStatusBarHeight(lockView.context);

                    // On API 35 and later the padding is at least 35 dp. For example, if the
                    // status bar reports 72 px on a density-3 screen, 35 dp converts to 105 px and
                    // 105 is used.
                    if (Build.VERSION.SDK_INT >= 35) {
                        DisplayHelper.getInstance();
                        topPadding = Math.max(DisplayHelper.getStatusBarHeight(lockView.context), DensityUtils.dpToPx(35.0F));
                    }

                    lockView.placeholderView.setPadding(0, topPadding, 0, 0);
                    // Kept invisible while visibility and input are configured below, and shown
                    // only after the per-mode visibility is settled.
                    lockView.placeholderView.setVisibility(View.INVISIBLE);
                    ((ViewGroup) lockView.inflatedView).addView(lockView.placeholderView, 2, new ViewGroup.LayoutParams(-1, -1));
                    // bindViews is reached only after addView succeeds; an exception in any
                    // earlier step skips it.
                    lockView.bindViews();
                } catch (Exception exception1) {
                    // Any failure during inflation, padding or attachment is logged with the
                    // exception message instead of being thrown, so the caller's thread continues.
                    DebugLog.log(lockView.context,
                            new StringBuilder().append(StringUtils.decodeString("", "")).append(exception1.getMessage()).toString());
                }
            }
        }

        // Everything after this point needs the lock view attached to a parent and the overlay
        // present. Otherwise the call ends with nothing else changed.
        if ((lockView.getParent() != null) && (lockView.placeholderView != null)) {
            lockView.hintTips.setVisibility(View.GONE);

            try {
                // Outside lock-screen mode, when the focus wait exceeds 100, the layout listener
                // is removed and added again, which leaves a single registration. In every other
                // case it is removed and the field is nulled, so later shows find nothing to
                // re-register.
                if ((LockScreenView.waitWindowFocusTime > 100) && (!lockView.isLockScreenMode())) {
                    LayoutChangeHandler watcher = lockView.layoutChangeListener;
                    if (watcher != null) {
                        lockView.removeOnLayoutChangeListener(watcher);
                        lockView.addOnLayoutChangeListener(lockView.layoutChangeListener);
                    }
                } else {
                    LayoutChangeHandler watcher = lockView.layoutChangeListener;
                    if (watcher != null) {
                        lockView.removeOnLayoutChangeListener(watcher);
                        lockView.layoutChangeListener = null;
                    }
                }
            } catch (Exception exception) {
            }
            // Lock-screen presentation shows a clock page and registers screenReceiver. The
            // app-lock branch below instead hides the clock and calls unregisterScreenReceiver.
            if (lockView.isLockScreenMode()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                StringUtils.decodeString("", "");
                DebugLog.trace();

                // The clock page comes from a stub inflated only once. Later calls find
                // clockLayout set and skip this block, because an inflated ViewStub is removed
                // from the hierarchy.
                if (lockView.clockLayout == null) {
                    ViewStub stub;
                    if (lockView.inflatedView == null) {
                        stub = null;
                    } else {
                        stub = (ViewStub) lockView.inflatedView.findViewById(R.id.lock_screen_stub);
                    }
                    if (stub != null) {
                        try {
                            // A failed stub inflation is only printed. clockLayout may then stay
                            // null, in which case the clock setup further down is skipped as well.
                            stub.inflate();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        View clockLayout = lockView.inflatedView.findViewById(R.id.lock_screen_layout);
                        lockView.clockLayout = clockLayout;

                        if (clockLayout != null) {
                            lockView.lockBackgroundFilterView = ((ImageFilterView) clockLayout.findViewById(R.id.lock_screen_theme));
                            lockView.timeText = ((TextView) lockView.clockLayout.findViewById(R.id.lock_screen_time));
                            lockView.dateText = ((TextView) lockView.clockLayout.findViewById(R.id.lock_screen_date));
                            View lockScreenBack = lockView.lockScreenBack;
                            if (lockScreenBack != null) {
                                // The back control sends its clicks to the lock view itself and
                                // starts hidden.
                                lockScreenBack.setOnClickListener(lockView);
                                lockView.lockScreenBack.setVisibility(View.GONE);
                            }
                            lockView.updateBackgroundFilter();
                        }
                    }
                }
                ((TextView) lockView.inflatedView.findViewById(R.id.swipe_up_text)).setText(lockView.context.getString(2131887360));
                ((TextView) lockView.inflatedView.findViewById(R.id.return_text)).setText(lockView.context.getString(2131887239));

                View clockLayout = lockView.clockLayout;

                if (clockLayout != null) {
                    clockLayout.setVisibility(View.VISIBLE);

                    // The swipe threshold is derived only once: 100 dp rounded to pixels. For
                    // example, density 2.75 gives 275.5, and the int cast yields 275 px.
                    if (lockView.swipeThreshold == 0)
                        lockView.swipeThreshold = ((int) (lockView.getResources().getDisplayMetrics().density * 100.0F + 0.5F));
                    // Touches on the clock page go to a TouchActionListener built for this lock
                    // view with selector byte 1.
                    lockView.clockLayout.setOnTouchListener(new TouchActionListener(lockView, (byte) 1));
                    lockView.updateClock();

                    // isReceiverRegistered prevents a second registerReceiver call on repeated
                    // shows. It is set only after registration succeeds, so a throwing attempt is
                    // tried again on the next show.
                    if ((!lockView.isReceiverRegistered) && (lockView.clockLayout != null)) {
                        try {
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction(StringUtils.decodeString("", ""));
                            intentFilter.addAction(StringUtils.decodeString("", ""));
                            intentFilter.addAction(StringUtils.decodeString("", ""));
                            intentFilter.addAction(StringUtils.decodeString("", ""));
                            lockView.getContext().registerReceiver(lockView.screenReceiver, intentFilter);
                            lockView.isReceiverRegistered = true;
                        } catch (Throwable throwable1) {
                            throwable1.printStackTrace();
                        }
                    }
                    if (lockView.lockScreenBack != null)
                        lockView.lockScreenBack.setVisibility(View.GONE);
                }
            } else {
                if (lockView.clockLayout != null)
                    lockView.clockLayout.setVisibility(View.GONE);
                if (lockView.lockScreenBack != null)
                    lockView.lockScreenBack.setVisibility(View.GONE);

                lockView.unregisterScreenReceiver();
            }

            AppLockManager manager = AppLockManager.getInstance(lockView.context);
            // iconLogoDisabled starts from a stored preference. Each later check can only turn it
            // on: remote config, a low-end device, a device listed in config, a disabled animator,
            // the empty-package key, and lock-screen mode.
            lockView.iconLogoDisabled = LockPrefs.getInstance().readBoolean(manager.appContext, "disable_icon_logo_third_lock", false);

            if (!lockView.iconLogoDisabled)
                lockView.iconLogoDisabled = ConfigUtils.isLogoHidden(lockView.context);
            if (AppUtils3.isLowEndDevice(lockView.getContext())) {
                lockView.iconLogoDisabled = true;
            } else {
                String isDisableLockWindowAnimator = ConfigUtils.getConfigStringOrDefault(lockView.context, "is_disable_lock_window_animator", "");
                // The device match is a substring test of the config string against Build.BRAND, a
                // space and Build.DEVICE. A config string naming several devices can therefore
                // match this one anywhere inside it.
                if ((!TextUtils.isEmpty(isDisableLockWindowAnimator)) && (isDisableLockWindowAnimator.contains(new StringBuilder().append(Build.BRAND).append(" ").append(Build.DEVICE).toString()))) {
                    DebugLog.trace();
                    lockView.iconLogoDisabled = true;
                } else if (ConfigUtils.isLockAnimatorDisabled(lockView.context))
                    lockView.iconLogoDisabled = true;
            }
            // A package equal to LockService.emptyPackageKey also forces theme mode -1 and sets
            // the static empty-lock flag. Every other package clears that flag, so it always
            // reflects the most recent show.
            if (LockService.emptyPackageKey.equals((String) this.argument)) {
                lockView.iconLogoDisabled = true;
                lockView.themeMode = -1;
                LockEmptyActivity.isEmptyLock = true;
            } else {
                LockEmptyActivity.isEmptyLock = false;
            }
            lockView.hideLockViews();
            // Lock-screen mode hides the app identity, the theme and relock controls and the app
            // icon. The ad area is set INVISIBLE so it keeps its space, the input container is
            // fully opaque, and the lock icon and slogan get zero alpha.
            if (lockView.isLockScreenMode()) {
                lockView.iconLogoDisabled = true;
                lockView.smallLogo.setVisibility(View.GONE);
                lockView.smallAppName.setVisibility(View.GONE);
                lockView.smallCloseIcon.setVisibility(View.GONE);
                lockView.themeRedPoint.setVisibility(View.GONE);
                lockView.themeIcon.setVisibility(View.GONE);
                lockView.relockIcon.setVisibility(View.GONE);
                lockView.appIcon.setVisibility(View.GONE);

                LockScreenView.adLayoutOf(lockView).setVisibility(View.INVISIBLE);

                DisplayHelper.getInstance();
                DisplayHelper.setViewsAlpha(1.0F, new View[]{lockView.lockContainer});

                DisplayHelper.getInstance();
                DisplayHelper.setViewsAlpha(0.0F, new View[]{lockView.lockIcon, lockView.lockSlogan});
            } else {
                lockView.themeRedPoint.setVisibility(View.VISIBLE);
                lockView.themeIcon.setVisibility(View.VISIBLE);
                lockView.relockIcon.setVisibility(View.VISIBLE);
                LockScreenView.adLayoutOf(lockView).setVisibility(View.VISIBLE);
                lockView.appIcon.setVisibility(View.VISIBLE);
                // With the logo disabled, the small header is removed and the container, ad area
                // and app icon are set fully opaque. Otherwise only the small logo, name and close
                // icon are made visible, and no alpha is changed here.
                if (lockView.iconLogoDisabled) {
                    lockView.smallLogo.setVisibility(View.GONE);
                    lockView.smallAppName.setVisibility(View.GONE);
                    lockView.smallCloseIcon.setVisibility(View.GONE);

                    DisplayHelper.getInstance();
                    DisplayHelper.setViewsAlpha(1.0F, new View[]{lockView.lockContainer, LockScreenView.adLayoutOf(lockView), lockView.appIcon});

                    DisplayHelper.getInstance();
                    DisplayHelper.setViewsAlpha(0.0F, new View[]{lockView.lockIcon, lockView.lockSlogan});
                } else {
                    lockView.smallLogo.setVisibility(View.VISIBLE);
                    lockView.smallAppName.setVisibility(View.VISIBLE);
                    lockView.smallCloseIcon.setVisibility(View.VISIBLE);
                }
            }
            // The overlay becomes visible only now, after each child has its final visibility for
            // this presentation.
            if (lockView.placeholderView != null) {
                lockView.placeholderView.setVisibility(View.VISIBLE);
            }
            // When dark mode has changed since the last show, both ad containers are emptied so
            // content added under the previous mode is removed. The new mode is then remembered
            // for the next comparison.
            boolean isDarkTheme = AdHelper2.isDarkMode(lockView.context);
            if (lockView.isDarkTheme != isDarkTheme) {
                lockView.topAdLayout.removeAllViews();
                lockView.bottomAdLayout.removeAllViews();
                lockView.isDarkTheme = isDarkTheme;
            }
            LockLayoutHelper.getInstance();
            Context applicationContext = lockView.context.getApplicationContext();
            View adLayout = LockScreenView.adLayoutOf(lockView);

            if ((adLayout != null) && (applicationContext != null)) {
                // The ad area's minimum height is set in pixels from the cm_dp_60 dimension. The
                // step is skipped if either the ad layout or the application context is null.
                adLayout.setMinimumHeight(DensityUtils.dimenToPx(R.dimen.cm_dp_60, applicationContext));
            }
            DisplayHelper.getInstance();
            DisplayHelper.setViewsLayoutDirection(lockView.isRtl, new View[]{lockView});

            // Fingerprint is offered only if it is enabled globally and, when a lock group is
            // attached, also enabled for that group. canUseFingerprintAuth then decides
            // fingerprintEnabled; without support it is forced false.
            lockView.fingerprintSupported = AppLockManager.getInstance(lockView.context).isFingerprintEnabled();

            if ((lockView.lockGroupInfo != null) && (lockView.fingerprintSupported)) {
                lockView.fingerprintSupported = lockView.lockGroupInfo.isOpenFingerprint;
            }
            // unlockFinished is cleared on every show so a previous unlock's result is not read as
            // current.
            LockEmptyActivity.unlockFinished = false;
            if (lockView.fingerprintSupported)
                lockView.fingerprintEnabled = AppUtils3.canUseFingerprintAuth(lockView.context, lockView.lockStateController);
            else
                lockView.fingerprintEnabled = false;

            AppLockManager.getInstance(lockView.context);
            // failCount resumes from the stored error count, so earlier failures persist across
            // rebuilt windows until that count is reset.
            lockView.failCount = AppLockManager.getUnlockErrorCount(lockView.context);
            lockView.lockBack(false);
            lockView.dismissConfirm(false);

            // initStage holds a marker string that is updated as setup proceeds. The catch blocks
            // report its current value with the exception, so a report tells which setup stage
            // failed.
            lockView.initStage = StringUtils.decodeString("", "");

            // A lock group overrides the global password type. Type 0 is pattern, 1 a 4-digit PIN,
            // 2 a 6-digit PIN, and 3 uses the layout placed in knockLayout further down.
            lockView.isPatternMode = AppLockManager.getInstance(lockView.context).isPatternPassword();
            int lockType = AppLockManager.getInstance(lockView.context).getPasswordType();
            LockGroupInfo groupInfo = lockView.lockGroupInfo;
            if (groupInfo != null) {
                lockType = groupInfo.pwdType;
                lockView.isPatternMode = (lockType == 0);
            }
            // Type 3 hides the PIN keyboard, the pattern view and the indicator, because its input
            // is added to knockLayout in the try block below.
            if (lockType == 3) {
                View pinView = lockView.keyboardView;
                if (pinView != null)
                    pinView.setVisibility(View.GONE);
                View patternView = lockView.patternView;
                if (patternView != null) {
                    patternView.setVisibility(View.GONE);
                }
                lockView.indicatorLayout.setVisibility(View.GONE);
            } else if (lockType == 0) {
                // The pattern view is inflated from its stub on first need. A failure is reported
                // with the current initStage and leaves patternView null, which skips the styling
                // below.
                if (lockView.patternView == null) {
                    lockView.initStage = StringUtils.decodeString("", "");
                    try {
                        lockView.patternView = ((PatternViewComponent) ((ViewStub) lockView.findViewById(R.id.view_stub_pattern)).inflate());
                    } catch (Throwable throwable2) {
                        ConfigUtils.trackEvent(lockView.initStage);
                        ConfigUtils.reportException(throwable2);
                    }
                    lockView.initStage = StringUtils.decodeString("", "");
                }
                // Clearing knockLayout removes a type 3 input that an earlier show may have added.
                ViewGroup knockLayout = lockView.knockLayout;
                if (knockLayout != null)
                    knockLayout.removeAllViews();

                MediaUtils.getInstance();
                lockView.getContext();
                // hasStoredPattern feeds the dot colour choice in the unthemed branch, where its
                // negation is passed to getDotNormalColor.
                boolean defaultStyle = MediaUtils.hasStoredPattern();

                PatternViewComponent patternView = lockView.patternView;

                if (patternView != null) {
                    // applyPattern reports whether the lock theme styled the pattern. Themed
                    // patterns get larger dots (dp_56 normal, dp_72 selected), drawn with the path
                    // below them. Unthemed ones get smaller dots (cm_dp_22 and cm_dp_26), white
                    // when selected, with colours from MediaUtils.
                    boolean themed = AdHelper2.applyPattern(patternView, lockView.lockTheme);
                    PatternLockView patternDrawer = lockView.patternView;
                    if (themed) {
                        patternDrawer.setDotNormalSize((int) lockView.getResources().getDimension(R.dimen.dp_56));
                        lockView.patternView.setDotSelectedSize((int) lockView.getResources().getDimension(R.dimen.dp_72));
                        lockView.patternView.setPathBelowDot(true);

                        PatternLockView patternDrawer1 = lockView.patternView;
                        MediaUtils.getInstance();
                        Context context1 = lockView.getContext();
                        patternDrawer1.setNormalPathColor(context1.getColor(R.color.pattern_dot_normal_color_theme));
                    } else {
                        patternDrawer.setDotNormalSize((int) lockView.getResources().getDimension(R.dimen.cm_dp_22));
                        lockView.patternView.setDotSelectedSize((int) lockView.getResources().getDimension(R.dimen.cm_dp_26));
                        lockView.patternView.setDotSelectColor(lockView.context.getColor(R.color.white));

                        PatternLockView patternDrawer1 = lockView.patternView;
                        MediaUtils.getInstance();
                        Context context1 = lockView.getContext();
                        patternDrawer1.setNormalStateColor(MediaUtils.getDotNormalColor(context1, !defaultStyle));

                        PatternLockView patternDrawer2 = lockView.patternView;
                        MediaUtils.getInstance();
                        Context context2 = lockView.getContext();
                        patternDrawer2.setNormalPathColor(MediaUtils.getPatternDotColor(context2));
                    }
                    lockView.patternView.setVisibility(View.VISIBLE);
                }

                View pinView = lockView.keyboardView;
                if (pinView != null) {
                    pinView.setVisibility(View.GONE);
                }
                lockView.indicatorLayout.setVisibility(View.GONE);

                // Pattern mode sets both the connection error text and the general error text,
                // while PIN mode below sets only the general one.
                lockView.errorTipView.setUnLockConnectionErrorText(lockView.context.getString(2131887309));
                lockView.errorTipView.setUnLockErrorText(lockView.context.getString(2131887592));
            } else {
                ViewGroup knockLayout = lockView.knockLayout;
                if (knockLayout != null) {
                    knockLayout.removeAllViews();
                }

                // The PIN keyboard is inflated from its stub on first need, and a failure is
                // reported the same way as for the pattern view.
                if (lockView.keyboardView == null) {
                    lockView.initStage = StringUtils.decodeString("", "");
                    try {
                        lockView.keyboardView = ((LockKeyboardView) ((ViewStub) lockView.findViewById(R.id.view_stub_pin)).inflate());
                    } catch (Throwable throwable3) {
                        ConfigUtils.trackEvent(lockView.initStage);
                        ConfigUtils.reportException(throwable3);
                    }
                    lockView.initStage = StringUtils.decodeString("", "");
                }
                View pinView = lockView.keyboardView;
                if (pinView != null) {
                    pinView.setVisibility(View.VISIBLE);
                }
                View patternView = lockView.patternView;
                if (patternView != null) {
                    patternView.setVisibility(View.GONE);
                }

                LockKeyboardView keyboardView = lockView.keyboardView;

                if (keyboardView != null) {
                    // The PIN length changes only when it differs from the wanted one. Each change
                    // also resizes the indicator circles and reapplies the orientation layout. For
                    // example, moving from a 4-digit to a 6-digit PIN sets both counts to 6 once;
                    // later type 2 shows do nothing here.
                    if ((lockType == 2) && (keyboardView.getPinCount() != 6)) {
                        lockView.keyboardView.setPinCount(6);
                        lockView.indicatorLayout.setCircleCount(6);
                        lockView.applyOrientationLayout(lockView.screenType);
                    } else if ((lockType == 1) && (lockView.keyboardView.getPinCount() != 4)) {
                        lockView.keyboardView.setPinCount(4);
                        lockView.indicatorLayout.setCircleCount(4);
                        lockView.applyOrientationLayout(lockView.screenType);
                    }
                }
                lockView.indicatorLayout.setVisibility(View.VISIBLE);

                lockView.errorTipView.setUnLockErrorText(lockView.context.getString(2131887142));
            }
            lockView.initStage = StringUtils.decodeString("", "");
            try {
                // The password type is read again here with the same group override instead of
                // reusing lockType, and this decides between knock input and the gesture manager.
                int currentType = AppLockManager.getInstance(lockView.context).getPasswordType();
                LockGroupInfo lock = lockView.lockGroupInfo;

                // For type 3, a new PatternLockLayout is created on every show, its input-start
                // listener is set, and it is stretched to fill knockLayout. The cast assumes
                // knockLayout hands out FrameLayout parameters.
                if ((lock != null ? lock.pwdType.intValue() : currentType) == 3)
                {
                    lockView.knockLayout.removeAllViews();
                    (lockView.progressView = new PatternLockLayout(lockView.context, false, new TypedHolder2(lockView, (byte) 26)))
                            .setOnInputStartedListener(new AdLayoutRunnable(lockView, (byte) 0));
                    lockView.knockLayout.setVisibility(View.VISIBLE);
                    lockView.knockLayout.addView(lockView.progressView);

                    FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) lockView.progressView.getLayoutParams();
                    // Width and height of -1 are MATCH_PARENT, so the knock input covers the whole
                    // knockLayout.
                    localLayoutParams.width = -1;
                    localLayoutParams.height = -1;
                    lockView.progressView.setLayoutParams(localLayoutParams);
                } else {
                    lockView.initStage = StringUtils.decodeString("", "");

                    // Other types build the gesture manager. The builder gets the action tip under
                    // key 1 and the error tip under key 2, then either the indicator and keyboard
                    // under 16 and 8, or the pattern view under 4.
                    LockViewBuilder localLockViewBuilder = new LockViewBuilder((byte) 2);
                    UnlockConfig localUnlockConfig = localLockViewBuilder.config;

                    localLockViewBuilder.bindView(1, lockView.actionTip);
                    localLockViewBuilder.bindView(2, lockView.errorTipView);
                    localUnlockConfig.lockState = LockState.UNLOCK;

                    LockGroupInfo configGroup = lockView.lockGroupInfo;
                    // Without a group the global setting decides; a group of type 0 uses the pattern
                    if (configGroup != null ? configGroup.pwdType.intValue() != 0
                            : !AppLockManager.getInstance(lockView.context).isPatternPassword()) {
                        localLockViewBuilder.bindView(16, lockView.indicatorLayout);
                        localLockViewBuilder.bindView(8, lockView.keyboardView);
                        // PIN input also takes the random-keyboard setting and the pattern
                        // drawables from MediaUtils.
                        localUnlockConfig.randomKeyboard = AppLockManager.getInstance(lockView.context).isRandomKeyboard();
                        localUnlockConfig.patternDrawables = MediaUtils.getInstance().getPatternDrawables();
                    } else {
                        // Pattern input takes the hide-unlock-path setting and a new default
                        // PatternStyle.
                        localUnlockConfig.hideUnlockPath = AppLockManager.getInstance(lockView.context).isUnlockPathHidden();
                        localLockViewBuilder.bindView(4, lockView.patternView);
                        localLockViewBuilder.setPatternStyle(new PatternStyle());
                    }
                    lockView.initStage = StringUtils.decodeString("", "");
                    // The callback is set on the config before build(), so it is part of what the
                    // builder produces.
                    localUnlockConfig.listener = new TypedCallbackAdapter(lockView, (byte) 1);
                    lockView.gestureManager = localLockViewBuilder.build();
                }
                lockView.initStage = StringUtils.decodeString("", "");
            }
            catch (Exception lockConfig)
            {
                // A failure anywhere in the input setup is reported with the last initStage value.
                // The method then continues, leaving gestureManager and progressView as they were
                // before.
                ConfigUtils.trackEvent(lockView.initStage);
                ConfigUtils.reportException(lockConfig);
            }
            lockView.hideMenus();
            lockView.errorTipView.setTextColor(lockView.context.getColor(R.color.tip_color));
            // The error tip is reset to the normal tip colour and emptied, so a message from a
            // previous attempt is not shown.
            lockView.errorTipView.setText("");

            AppRepo.getInstance();
            // Intruder capture is read from IntruderSettings, and intruderLimit holds the allowed
            // number of failed attempts configured in AppLockManager.
            lockView.intruderEnabled = IntruderSettings.getInstance().isIntruderEnabled(lockView.context);

            lockView.intruderLimit = AppLockManager.getInstance(lockView.context).getIntruderChance();
            lockView.refreshForgetState();
            // When the manager's updated flag is set, unlock state is reset: the failure count,
            // lock group, AppLockManager2 timer and stored error count. updated is then lowered,
            // so the reset happens once per change.
            if (AppLockManager.getInstance(lockView.context).updated) {
                lockView.failCount = 0;
                lockView.lockGroupInfo = null;
                AppLockManager2.getInstance().reset();
                AppLockManager2.getInstance().secondsLeft = 0;
                AppLockManager.getInstance(lockView.context).updated = false;
                AppLockManager.getInstance(lockView.context);
                AppLockManager.resetUnlockErrorCount(lockView.context);
                lockView.refreshForgetState();
            }
            // A new lockout listener is created on every show. If a lockout is pending, the lock
            // handler's messages are dropped, the remaining seconds are shown, and the listener is
            // handed to AppLockManager2 before input is locked. Otherwise input is unlocked.
            lockView.lockoutListener = new TaggedDelegate(lockView, (byte) 4);
            if (AppLockManager2.getInstance().isPending()) {
                lockView.lockHandler.removeCallbacksAndMessages(null);
                lockView.showRemainingAttempts(AppLockManager2.getInstance().secondsLeft);
                AppLockManager2.getInstance().listener = lockView.lockoutListener;
                lockView.setLockedOut(true);
            } else {
                lockView.setLockedOut(false);
            }
            // Orientation is re-derived only when the view has been measured. For example,
            // 2400x1080 gives 0 and 1080x2400 gives 1, while a width of 0 keeps the previous
            // screenType.
            int width = lockView.getWidth();
            int height = lockView.getHeight();
            if ((width > 0) && (height > 0))
                lockView.screenType = (width > height ? 0 : 1);

            lockView.layoutForScreen(lockView.screenType);

            if (!lockView.isLockScreenMode())
            {
                // The opening animation runs only in app-lock presentation; the lock-screen page
                // skips it.
                lockView.startLockAnimation();
            }

            // After a theme change, the fingerprint, relock and theme icons are tinted for the
            // current dark setting, and the close icon is swapped.
            if (lockView.themeChanged)
            {
                StringUtils.decodeString("", "");
                DebugLog.trace();
                MediaUtils.getInstance();
                MediaUtils.tintImageViews(lockView.context, lockView.isDarkTheme,
                        new ImageView[]{lockView.fingerprintIcon, lockView.relockIcon, lockView.themeIcon});

                MediaUtils.getInstance();
                boolean useWhiteIcons = lockView.isDarkTheme;
                ImageView localImageView = lockView.smallCloseIcon;

                if (localImageView != null) {
                    // The dark theme uses the white delete drawable; the light theme uses the
                    // standard one.
                    localImageView.setImageResource(useWhiteIcons ? R.drawable.ic_unlock_white_delete : R.drawable.ic_unlock_delete);
                }
            }

            // The recents view gets a fixed icon. For an app, loading for lockedPackageName runs
            // through ThreadUtils.getExecutor(-1) with a DispatchTask3 built with byte 10, not on
            // the calling thread.
            if (!lockView.isLockScreenMode()) {
                if (lockView.isRecentsMode()) {
                    lockView.appIcon.setImageResource(R.drawable.ic_home_recent);
                } else {
                    String packageName = lockView.lockedPackageName;
                    ThreadUtils.getExecutor(-1).execute(new DispatchTask3(lockView, packageName, (byte) 10));
                }
            }
            // In recents mode, the theme and relock icons are hidden. The red point is hidden with
            // them or set GONE directly, depending on the third-theme preference.
            if (lockView.isRecentsMode()) {
                if (VaultPreferences.getInstance().isShowThirdThemeRed(lockView.getContext())) {
                    DisplayHelper.getInstance();
                    DisplayHelper.setViewsVisible(false, new View[]{lockView.themeIcon, lockView.relockIcon, lockView.themeRedPoint});
                } else {
                    lockView.themeRedPoint.setVisibility(View.GONE);
                    DisplayHelper.getInstance();
                    DisplayHelper.setViewsVisible(false, new View[]{lockView.themeIcon, lockView.relockIcon});
                }
            }

            AppLockManager.getInstance(lockView.getContext());
            Context context = lockView.getContext();
            // When fake crash is enabled outside lock-screen mode, the crash view is rebuilt on
            // every show. Any old instance is detached from its parent first, so two never stack
            // up.
            if ((VaultPreferences.getInstance().isFakeCrashOpen(context)) && (!lockView.isLockScreenMode())) {
                View fakeCrash = lockView.fakeCrashView;
                if ((fakeCrash != null) && (fakeCrash.getParent() != null))
                {
                    ((ViewGroup) lockView.fakeCrashView.getParent()).removeView(lockView.fakeCrashView);
                }

                // The label defaults to lockLabel. Recents and one special package name each
                // replace it with a fixed resource string.
                String label = lockView.lockLabel;
                if (lockView.isRecentsMode()) {
                    int style = FakeCrashView.defaultStyle;
                    label = ResourceHelper.getResString(lockView.getContext(), 2131887186, false);
                } else if (TextUtils.equals(StringUtils.decodeString("", ""), lockView.lockedPackageName)) {
                    int style = FakeCrashView.defaultStyle;
                    label = ResourceHelper.getResString(lockView.getContext(), 2131887583, false);
                }

                // The crash style comes from the fake_crash_type preference, defaulting to 0.
                // Dismissal goes to a CrashDismissListener built for the lock view with byte 27.
                lockView.fakeCrashView = new FakeCrashView(lockView.getContext(), (ViewGroup) lockView.inflatedView,
                        new CrashDismissListener(lockView, (byte) 27),
                        VaultPreferences.getInstance().readInt(0, lockView.getContext(), "fake_crash_type"), label, false);
            }
            else
            {
                // With fake crash off, or in lock-screen mode, any existing crash view is only
                // detached.
                View fakeCrash = lockView.fakeCrashView;
                if ((fakeCrash != null) && (fakeCrash.getParent() != null)) {
                    ((ViewGroup) lockView.fakeCrashView.getParent()).removeView(lockView.fakeCrashView);
                }
            }

            // The theme red point shows only when the preference asks for it and the theme icon
            // itself is visible, so the point never appears without its icon.
            if ((VaultPreferences.getInstance().isShowThirdThemeRed(lockView.getContext())) &&
                    (lockView.themeIcon.getVisibility() == View.VISIBLE)) {
                lockView.themeRedPoint.setVisibility(View.VISIBLE);
            } else {
                lockView.themeRedPoint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For the work id in argument, sets up constraint tracking on the WorkSpecTracker in target.
     * Only running work whose description has constraints is handled; a missing description or one
     * without constraints is ignored. Both maps are keyed by the same generational id, so the
     * stored description and its listening Job can later be found together.
     */
    private final void lockRetry() {
        androidx.work.impl.Processor processor = ((WorkSpecTracker) this.target).processor;
        String workSpecId = (String) this.argument;
        // The processor looks the running work's description up under its own lock.
        androidx.work.impl.model.WorkSpec workSpec = processor.getRunningWorkSpec(workSpecId);
        if (workSpec != null && workSpec.hasConstraints()) {
            // Both map writes happen while holding the tracker's lock, so code synchronizing on it
            // sees both entries or neither.
            synchronized (((WorkSpecTracker) this.target).lock) {
                ((WorkSpecTracker) this.target).workSpecsById.put(androidx.work.impl.model.WorkSpecKt.generationalId(workSpec), workSpec);
                WorkSpecTracker tracker = (WorkSpecTracker) this.target;
                // listen receives the tracker itself as the callback and the task executor's
                // dispatcher. The cast assumes the executor is a ConfigHolder4.
                Job job = ConnectionFactory.listen(tracker.constraintsTracker, workSpec,
                        ((ConfigHolder4) tracker.taskExecutor).dispatcher, tracker);
                ((WorkSpecTracker) this.target).jobsById.put(androidx.work.impl.model.WorkSpecKt.generationalId(workSpec), job);
            }
        }
    }

    /**
     * Completes a service connection for the manager reached through the HolderNode in argument.
     * The binder in target is turned into an interface by serviceProvider, and the death recipient
     * is linked. Then connecting is lowered and every task queued while connecting is run once.
     */
    private void onServiceConnectedTask() {
        HolderNode node = (HolderNode) this.argument;
        ConnectionManager connectionManager = (ConnectionManager) node.manager;

        connectionManager.service = (IInterface) ((ServiceProvider) connectionManager.serviceProvider).asInterface((IBinder) this.target);

        for (ServiceListener listener : (CopyOnWriteArrayList<ServiceListener>) connectionManager.listeners) {
            listener.getClass();
        }

        Log.isLoggable("ServiceConnMgrImpl", 4);

        try {
            IInterface service = (IInterface) connectionManager.service;
            // linkToDeath throws RemoteException when the remote process is already gone. That is
            // only logged, and the queued tasks below still run.
            service.asBinder().linkToDeath((DeathHandler) connectionManager.deathRecipient, 0);
        } catch (RemoteException remoteException) {
            Log.e("ServiceConnMgrImpl", "linkToDeath failed", remoteException);
        }
        ConnectionManager manager = (ConnectionManager) node.manager;
        // connecting is cleared before the queue is drained, and both steps happen after the
        // service field is assigned.
        manager.connecting = false;
        // Queued tasks run in order while the list's monitor is held, and the list is cleared
        // afterwards. The size is read once before the loop, so anything appended during the loop
        // is cleared without running.
        synchronized ((ArrayList) manager.pendingTasks) {
            ArrayList pending = (ArrayList) manager.pendingTasks;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ((Runnable) pending.get(i)).run();
            }
            ((ArrayList) manager.pendingTasks).clear();
        }
    }

    /**
     * Builds a zzbfw from the zzbgg task's fields and lets the task fill it from the view in
     * argument. The result goes to the task's zzbfx holder unless the view carries a matching tag,
     * the result is empty, or an equal entry is already held.
     */
    private void fetchContent()
    {
        zzbgg task = (zzbgg) this.target;
        View host = (View) this.argument;

        try {
            zzbfw content = new zzbfw(task.f, task.g, task.h, task.i, task.j, task.k, task.l, task.o);

            zzbgb servicesFacade = zzt.B.g;
            Context k;

            // The context is read under the facade's lock. A null context skips the tag check and
            // goes straight to the content walk.
            synchronized (servicesFacade.a) {
                ContextHolder contextHolder = (ContextHolder) servicesFacade.b;
                k = contextHolder != null ? contextHolder.context : null;
            }

            if (k != null)
            {
                String bridgeInterfaceName = task.m;
                if (!TextUtils.isEmpty(bridgeInterfaceName))
                {
                    Resources resources = k.getResources();
                    Object flag = zzbjg.F0;
                    // The tag id is looked up by resource name at run time, and the name comes
                    // from a flag value. A view whose tag equals task.m ends the call without
                    // adding anything.
                    String tag = (String) host.getTag(resources.getIdentifier((String) zzba.e.c.a(flag), "id", k.getPackageName()));
                    if ((tag != null) && (tag.equals(bridgeInterfaceName)))
                    {
                        return;
                    }
                }
            }
            zzbgg.AType result = task.a(host, content);
            content.b();

            // Content is added only if the walk found views or content. With zero content, it also
            // needs content.k non-zero and no equal entry already in holder.c, checked under
            // holder.a's lock. For example, contentCount 0, viewCount 2, k 1 and an equal entry
            // present returns early.
            if ((result.viewCount != 0) || (result.contentCount != 0)) {
                int contentCount = result.contentCount;
                if ((contentCount != 0) || (content.k != 0)) {
                    if (contentCount == 0)
                    {
                        zzbfx holder = task.d;
                        synchronized (holder.a)
                        {
                            if (holder.c.contains(content))
                            {
                                return;
                            }
                        }
                    }
                    task.d.b(content);
                }
            }
        }
        catch (Exception exception)
        {
            // Exceptions are logged and reported but never rethrown, so the posting thread keeps
            // running.
            int i2 = zze.b;
            zzo.c("Exception in fetchContentOnUIThread", exception);
            zzt.B.h.d("ContentFetchTask.fetchContent", exception);
        }
    }

    /**
     * Dispatches on type. Each case casts target and argument to the classes it expects and
     * returns, while cases 1, 2, 13 and 24 leave the switch without doing anything.
     */
    @Override
    public final void run()
    {
        byte type = this.type;

        switch (type)
        {
            // Finishes a trigger URI registration once the future in argument is done. A failure
            // ends in setException on the CompletionHolder. Success merges the trigger's entry
            // into the stored URI sources, stores them and logs it.
            case 0: {
                CompletionHolder holder = (CompletionHolder) this.target;
                Executable future = (Executable) this.argument;
                // An already failed future is recognised without waiting, so its cause reaches the
                // holder at once. A null cause falls through to the normal wait.
                if (future instanceof FailedFuture)
                {
                    Throwable localThrowable = ((FailedFuture) future).failureCause();
                    if (localThrowable != null)
                    {
                        holder.setException(localThrowable);
                        return;
                    }
                }
                try {
                    // awaitFuture blocks until the future is done. An ExecutionException is
                    // unwrapped so the holder gets the underlying cause, and any other throwable
                    // is passed on as it is.
                    FutureUtils.awaitFuture(future);
                } catch (ExecutionException localExecutionException) {
                    holder.setException(localExecutionException.getCause());
                    return;
                } catch (Throwable localThrowable1) {
                    holder.setException(localThrowable1);
                    return;
                }
                zzlj measurement = (zzlj) holder.measurement;
                measurement.q0();
                zzic service = (zzic) measurement.b;
                EventStorage storage = (EventStorage) service.e;
                zzic.f(storage);
                SparseArray uriSourceMap = storage.loadUriSources();
                zzoh trigger = (zzoh) holder.value;
                // SparseArray.put replaces an existing entry with the same key, so registering the
                // same trigger.c again overwrites its value instead of adding a second entry.
                uriSourceMap.put(trigger.c, trigger.b);

                EventStorage storage2 = (EventStorage) service.e;
                zzic.f(storage2);
                // The SparseArray is flattened into parallel arrays in ascending key order. For
                // example, entries {3: 100, 7: 250} become [3, 7] and [100, 250], stored together
                // in one Bundle.
                int[] arrayOfInt = new int[uriSourceMap.size()];
                long[] timestamps = new long[uriSourceMap.size()];
                for (int i = 0; i < uriSourceMap.size(); i++)
                {
                    arrayOfInt[i] = uriSourceMap.keyAt(i);
                    timestamps[i] = (Long) uriSourceMap.valueAt(i);
                }
                Bundle uriSources = new Bundle();
                uriSources.putIntArray("uriSources", arrayOfInt);
                uriSources.putLongArray("uriTimestamps", timestamps);
                storage2.triggerUriSources.store(uriSources);

                measurement.j = false;
                measurement.k = 1;

                zzgu logger = service.f;
                zzic.h(logger);
                logger.n.b(trigger.a, "Successfully registered trigger URI");

                measurement.P0();
                return;
            }

            case 1: {
                break;
            }

            case 2: {
                break;
            }

            case 3: {
                // Applies a loaded typeface to the TextView held by the TaggedAction, and does
                // nothing if that reference is null.
                TaggedAction action = (TaggedAction) this.argument;
                Typeface typeface = (Typeface) this.target;
                android.widget.TextView helper = (android.widget.TextView) action.target;
                if (helper != null) {
                    helper.setTypeface(typeface);
                }
                return;
            }

            // Forwards the Bundle in argument to the handler's callback through onUnminimized.
            case 4:
                ((UnminimizeHandler) this.target).callback.onUnminimized((Bundle) this.argument);
                return;

            case 5: {
                // Starts the batched move animations in argument. Each item animates its
                // translation back to 0 over moveDuration and is recorded in moveAnimations before
                // it starts. The batch is emptied and removed from movesList afterwards.
                ChangeAnimator animator = (ChangeAnimator) this.target;
                ArrayList changes = (ArrayList) this.argument;
                int size = changes.size();
                int index = 0;
                while (index < size)
                {
                    Object change = changes.get(index);
                    index++;
                    ItemChange itemChange = (ItemChange) change;
                    RecyclerView.ViewHolder viewHolder = itemChange.holder;
                    int fromX = itemChange.fromX;
                    int fromY = itemChange.fromY;
                    int toX = itemChange.toX;
                    int toY = itemChange.toY;

                    View localView = viewHolder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;

                    // Only an axis that actually moved is animated. For example, moving from
                    // (0,40) to (0,100) gives deltaX 0 and deltaY 60, so only translationY is set.
                    if (deltaX != 0)
                    {
                        localView.animate().translationX(0.0F);
                    }
                    if (deltaY != 0)
                    {
                        localView.animate().translationY(0.0F);
                    }
                    ViewPropertyAnimator localViewPropertyAnimator = localView.animate();
                    animator.moveAnimations.add(viewHolder);
                    // The listener receives both deltas, the view and the animator, so it can act
                    // on that item when its animation ends.
                    localViewPropertyAnimator.setDuration(animator.moveDuration).setListener(new ChangeAnimListener(animator, viewHolder, deltaX, localView, deltaY, localViewPropertyAnimator)).start();
                }
                // The list is cleared and unregistered only after the index loop, so the loop sees
                // every queued change.
                changes.clear();
                animator.movesList.remove(changes);
                return;
            }

            // Passes the single Descriptor in argument, wrapped in a one-element array, to the
            // tracker's alarm for scheduling.
            case 6: {
                Logger5.getInstance();
                String tag = DelayedWorkTracker.TAG;
                Descriptor[] workSpecs = { (Descriptor) this.argument };
                ((DelayedWorkTracker) this.target).alarm.schedule(workSpecs);
                return;
            }

            case 7: {
                // Delivers a result to a waiting LoadRequest. After verifier.check(), the
                // request's lock and then the queue are taken, always in that order. Delivery with
                // code 5 happens only if callbacks still pairs this request with
                // Defaults3.defaultPolicy, and a throw from deliver is wrapped in
                // WrappedException.
                LoadRequest request = (LoadRequest) this.argument;
                request.verifier.check();
                synchronized (request.lock)
                {
                    synchronized ((DispatchQueue) this.target)
                    {
                        CallbackList callbacks = ((DispatchQueue) this.target).callbacks;
                        LoadRequest callbackRequest = (LoadRequest) this.argument;
                        ArrayList entries = (ArrayList) callbacks.entries;
                        java.util.concurrent.Executor executor = Defaults3.defaultPolicy;
                        // contains relies on CallbackEntry.equals, so a request registered with a
                        // different executor is not delivered from here.
                        if (entries.contains(new CallbackEntry(callbackRequest, executor)))
                        {
                            DispatchQueue loadRequest = (DispatchQueue) this.target;
                            LoadRequest chainName = (LoadRequest) this.argument;
                            try
                            {
                                chainName.deliver(loadRequest.result, 5);
                            }
                            catch (Throwable throwable)
                            {
                                throw new WrappedException(throwable);
                            }
                        }
                        ((DispatchQueue) this.target).release();
                    }
                }
                return;
            }

            // Shows the home-screen guide over the second list item once that item is placed on
            // screen. Until then it retries through scheduleLockCheck, but only while guideStep is
            // below 10.
            case 8: {
                HomeActivity homeActivity = ((applock.lockapps.fingerprint.password.locker.activity.GuideRetryRunnable) this.target).getActivity();
                // A destroyed or finishing activity, or a missing mask view, ends the attempt with
                // no retry.
                if ((!homeActivity.isDestroyed()) && (!homeActivity.isFinishing()) && (homeActivity.guildMaskView != null))
                {
                    // Layout position 1 is the second row. Any holder that is not an
                    // ItemViewHolder counts as not ready.
                    RecyclerView.ViewHolder rVSecondView = ((RecyclerView) this.argument).findViewHolderForLayoutPosition(1);
                    RecyclerView.ViewHolder localO;
                    if (rVSecondView instanceof ItemViewHolder)
                    {
                        localO = (ItemViewHolder) rVSecondView;
                    }
                    else
                    {
                        localO = null;
                    }
                    if ((localO != null) && (localO.itemView.isAttachedToWindow()))
                    {
                        View indicatorRect = localO.itemView;

                        int[] arrayOfInt = new int[2];
                        indicatorRect.getLocationOnScreen(arrayOfInt);
                        // A positive y and a non-zero size mean the item has really been placed.
                        // For example, a bound holder still at y 0 or with 0 height counts as not
                        // ready and triggers a retry.
                        if ((arrayOfInt[1] > 0) && (indicatorRect.getWidth() > 0) && (indicatorRect.getHeight() > 0))
                        {
                            homeActivity.guildMaskView.setVisibility(View.VISIBLE);
                            homeActivity.guideImage = ((ImageView) localO.itemView.findViewById(R.id.app_lock));
                            homeActivity.guideImage.setVisibility(View.GONE);

                            homeActivity.guideAnimation = ((LottieAnimationView) localO.itemView.findViewById(R.id.app_lock_guild_lottie));
                            // Repeat mode 1 is RESTART and count -1 is INFINITE, so the guide
                            // animation loops until something stops it.
                            homeActivity.guideAnimation.setRepeatMode(1);
                            homeActivity.guideAnimation.setRepeatCount(-1);
                            homeActivity.guideAnimation.setVisibility(View.VISIBLE);
                            homeActivity.guideAnimation.playAnimation();
                            // The mask cuts a hole around the item with 16 dp corners and 10 dp of
                            // padding on each axis. For example, at density 3 that is 48 px
                            // corners and 30 px padding, applied by refresh().
                            homeActivity.guildMaskView.setTargetView(indicatorRect);
                            homeActivity.guildMaskView.setCornerRadius(DensityUtils.dpToPx(16.0F));
                            homeActivity.guildMaskView.setOnHollowClickListener(new ViewCallback(this, localO, (byte) 25));

                            HollowMaskView holder3 = homeActivity.guildMaskView;
                            int paddingX = DensityUtils.dpToPx(10.0F);
                            int paddingY = DensityUtils.dpToPx(10.0F);
                            holder3.hollowPaddingX = paddingX;
                            holder3.hollowPaddingY = paddingY;
                            holder3.refresh();
                        }
                        else
                        {
                            // Each retry increments guideStep, so starting from 0 the task
                            // reschedules at most ten times and then stops quietly.
                            int retries = homeActivity.guideStep;
                            if (retries < 10)
                            {
                                homeActivity.guideStep = (retries + 1);
                                homeActivity.scheduleLockCheck();
                            }
                        }
                    }
                    else
                    {
                        int retries = homeActivity.guideStep;
                        if (retries < 10)
                        {
                            homeActivity.guideStep = (retries + 1);
                            homeActivity.scheduleLockCheck();
                        }
                    }
                }
                return;
            }

            // Marks each unchecked intruder record in target as checked and writes it back to
            // intruder_info, matched by file path. Records already checked are skipped, and a null
            // or empty list opens no database.
            case 9: {
                AppLockDatabase.getInstance();
                Context context = (Context) this.argument;
                List list = (List) this.target;
                if ((list != null) && (!list.isEmpty()))
                {
                    SQLiteDatabase database = null;
                    SQLiteOpenHelper helper = null;
                    try
                    {
                        helper = new LockDbHelper(context);
                        database = helper.getReadableDatabase();
                        for (IntruderRecord intruderRecord : (List<IntruderRecord>) list)
                        {
                            if (intruderRecord.checked)
                            {
                                continue;
                            }
                            intruderRecord.checked = true;
                            database.update("intruder_info", AppLockDatabase.toContentValues(intruderRecord),
                                    "file_path= ?", new String[]{intruderRecord.filePath});
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        // The helper and database are closed in finally whether or not an update
                        // threw. The isOpen test avoids closing a database that closing the helper
                        // already closed.
                        if (helper != null)
                        {
                            helper.close();
                        }
                        if ((database != null) && (database.isOpen()))
                        {
                            database.close();
                        }
                    }
                }
                return;
            }

            // Rebuilds the app category lists when needed. It then reconciles the stored lock list
            // with the installed launcher apps and publishes the result with an InitEvent.
            case 10: {
                System.currentTimeMillis();
                // Categories are reloaded if the ordered or social list is empty, or the last load
                // was not today. For example, a load stored yesterday forces a reload on the first
                // run today.
                if (((AppLockManager) this.target).orderedPackages.isEmpty()
                        || ((AppLockManager) this.target).socialApps.isEmpty()
                        || !TimeUtils.isToday(LockPrefs.getInstance().readLong((Context) this.argument, "init_app_category_time", 0L))) {
                    AppLockManager manager = (AppLockManager) this.target;
                    Context context = (Context) this.argument;
                    try
                    {
                        // Each remote config list is parsed once and cached in a static
                        // ConfigUtils field, so later runs reuse the cached list. A null context
                        // parses an empty string instead of reading config.
                        ArrayList hotList = ConfigUtils.cachedHotApps;
                        if (hotList == null)
                        {
                            hotList = DensityUtils.splitToList(context == null ? "" : ConfigUtils.getConfigString(context, "hot", ""));
                            ConfigUtils.cachedHotApps = hotList;
                        }
                        ArrayList socialList = ConfigUtils.cachedSocialApps;
                        if (socialList == null)
                        {
                            socialList = DensityUtils.splitToList(context == null ? "" : ConfigUtils.getConfigString(context, "social", ""));
                            ConfigUtils.cachedSocialApps = socialList;
                        }
                        ArrayList paymentList = ConfigUtils.cachedPaymentApps;
                        if (paymentList == null)
                        {
                            paymentList = DensityUtils.splitToList(context == null ? "" : ConfigUtils.getConfigString(context, "payment", ""));
                            ConfigUtils.cachedPaymentApps = paymentList;
                        }
                        ArrayList playerList = ConfigUtils.cachedPlayerApps;
                        if (playerList == null)
                        {
                            playerList = DensityUtils.splitToList(context == null ? "" : ConfigUtils.getConfigString(context, "player", ""));
                            ConfigUtils.cachedPlayerApps = playerList;
                        }
                        ArrayList gamesList = ConfigUtils.cachedGameApps;
                        if (gamesList == null)
                        {
                            gamesList = DensityUtils.splitToList(context != null ? ConfigUtils.getConfigString(context, "games", "") : "");
                            ConfigUtils.cachedGameApps = gamesList;
                        }
                        String country = CountryUtil.getCountryCode(context);
                        // The nested hash tests act like a string switch: the hash picks a
                        // candidate and equals() confirms it. For example, "BR" is 66*31+82 = 2128
                        // and "US" is 85*31+83 = 2718. Any other country keeps the generic
                        // app_category name.
                        int countryHash = country.hashCode();
                        String n4 = "app_category";
                        if (countryHash != 2128)
                        {
                            if (countryHash != 2210)
                            {
                                if (countryHash != 2341)
                                {
                                    if (countryHash != 2627)
                                    {
                                        if ((countryHash == 2718) && (country.equals("US"))) {
                                            n4 = "app_category_us";
                                        }
                                    }
                                    else if (country.equals("RU"))
                                    {
                                        n4 = "app_category_ru";
                                    }
                                }
                                else if (country.equals("IN"))
                                {
                                    n4 = "app_category_in";
                                }
                            }
                            else if (country.equals("EG"))
                            {
                                n4 = "app_category_eg";
                            }
                        }
                        else if (country.equals("BR"))
                        {
                            n4 = "app_category_br";
                        }
                        // The category file is read from the zoe asset folder. Empty text leaves
                        // jsonObject null, and that null is what each mergeList call receives.
                        String str4 = "zoe/" + n4;
                        String categoryJson = uj7.q(context.getAssets(), str4);
                        JSONObject jsonObject = null;
                        if (!TextUtils.isEmpty(categoryJson)) {
                            jsonObject = new JSONObject(categoryJson);
                        }
                        manager.orderedPackages = DensityUtils.mergeList(jsonObject, hotList, "hot");
                        manager.socialApps = DensityUtils.mergeList(jsonObject, socialList, "social");
                        manager.paymentApps = DensityUtils.mergeList(jsonObject, paymentList, "payment");
                        manager.playerApps = DensityUtils.mergeList(jsonObject, playerList, "player");
                        manager.gameApps = DensityUtils.mergeList(jsonObject, gamesList, "games");
                        // The index cache is cleared because the lists it was built from were
                        // replaced. The load time is written last inside the try, so a failed load
                        // is attempted again on the next run.
                        manager.indexCache.clear();
                        LockPrefs.getInstance().writeLong(context, "init_app_category_time", System.currentTimeMillis());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                ArrayList installedApps = ((AppLockManager) this.target).getLauncherApps((Context) this.argument);

                // An empty scan is treated as failed: loading ends without touching the database
                // or the lists, and no InitEvent is posted.
                if (installedApps.isEmpty()) {
                    DebugLog.log("initBaseDataSync skip: installedApps empty (scan failed)");
                    ((AppLockManager) this.target).configLoading = false;
                } else {
                    ArrayList addedAppList = new ArrayList<>();
                    ArrayList removedApps = new ArrayList<>();

                    AppLockManager manager = (AppLockManager) this.target;
                    Context context = (Context) this.argument;
                    ArrayList lockTypes;
                    // The stored rows are queried while holding the manager's monitor.
                    synchronized (manager)
                    {
                        AppLockDatabase.getInstance();
                        lockTypes = AppLockDatabase.queryApps(context, "select * from lock_app_info", false);
                    }
                    int count = lockTypes.size();
                    int i1 = 0;
                    // Installed apps whose stored row is locked go to addedAppList, and stored
                    // rows for apps not installed go to removedApps. Installed apps with unlocked
                    // rows are left alone.
                    while (i1 < count)
                    {
                        Object item = lockTypes.get(i1);
                        i1++;
                        AppItem appItem = (AppItem) item;
                        if (installedApps.contains(appItem))
                        {
                            if (appItem.locked)
                            {
                                addedAppList.add(appItem);
                            }
                            continue;
                        }
                        removedApps.add(appItem);
                    }

                    // Deletion is skipped when the scan looks partial, meaning fewer installed
                    // apps than 70% of the stored rows. For example, 60 installed against 100 rows
                    // is below 70, so nothing is deleted; 80 against 100 deletes the missing rows.
                    if ((!removedApps.isEmpty()) && (!lockTypes.isEmpty()) &&
                            (installedApps.size() < lockTypes.size() * 0.7))
                    {
                        DebugLog.log("initBaseDataSync DEGRADED_PARTIAL_SCAN: installed=" + installedApps.size() + " db=" + lockTypes.size() + ", skip delete");
                    }
                    else
                    {
                        AppLockDatabase.getInstance();
                        Context dbContext = (Context) this.argument;
                        if (!removedApps.isEmpty())
                        {
                            SQLiteOpenHelper helper = null;
                            SQLiteDatabase database = null;
                            try
                            {
                                // Each removed package is deleted by package_name through a
                                // writable database. The helper and database are closed in finally
                                // as in type 9.
                                helper = new LockDbHelper(dbContext);
                                database = helper.getWritableDatabase();
                                int removedCount = removedApps.size();
                                int i4 = 0;
                                while (i4 < removedCount)
                                {
                                    String[] args = new String[1];
                                    Object removed = removedApps.get(i4);
                                    i4++;
                                    args[0] = ((AppItem) removed).packageName;
                                    database.delete("lock_app_info", "package_name= ?", args);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                if (helper != null)
                                {
                                    helper.close();
                                }
                                if ((database != null) && (database.isOpen()))
                                {
                                    database.close();
                                }
                            }
                        }
                    }
                    // Installed entries that match a locked stored row are flagged locked and
                    // pinned, so the published list carries their lock state. Matching relies on
                    // AppItem equality through contains.
                    int installedCount = installedApps.size();
                    int i4 = 0;
                    while (i4 < installedCount)
                    {
                        Object item = installedApps.get(i4);
                        i4++;
                        AppItem appItem = (AppItem) item;
                        if (addedAppList.contains(appItem)) {
                            appItem.locked = true;
                            appItem.pinned = true;
                        }
                    }
                    // The lists are published on the AppLockManager for the context, and
                    // configLoading is lowered on target, before InitEvent is posted. Subscribers
                    // therefore see finished data.
                    AppLockManager.getInstance((Context) this.argument).allowedApps = installedApps;
                    AppLockManager.getInstance((Context) this.argument).setManagedAppList(addedAppList);
                    ((AppLockManager) this.target).configLoading = false;

                    EventBus.getDefault().post(new InitEvent());
                }
                return;
            }

            case 11:
                showLockScreen();
                return;

            // Records the package name in argument in the comma-separated opened_app preference.
            // The first entry is written as is, later ones are appended after a comma, and a name
            // already found in the stored string is not added again.
            case 12: {
                BaseHolder prefs1 = VaultPreferences.getInstance();
                LockService service = (LockService) this.target;
                String packageName = (String) this.argument;

                String str = "opened_app";
                String opened = (String) prefs1.readPref(service, str, "");

                if (TextUtils.isEmpty(opened)) {
                    prefs1.writePref(service, str, packageName, false);
                } else if (!opened.contains(packageName)) {
                    prefs1.writePref(service, str, LogFormat.concat(opened, ",", packageName), false);
                }
                return;
            }

            case 13: {
                break;
            }

            // Starts the ripple on the button only while the activity is neither destroyed nor
            // finishing.
            case 14: {
                Activity activity = (PrivateFolderActivity) this.target;
                if ((!activity.isDestroyed()) && (!activity.isFinishing())) {
                    ((WaterRippleButton) this.argument).startRipple();
                }
                return;
            }

            // Deletes the recycle-bin media paths in argument as one tracked batch. Each path gets
            // an operation id marked PENDING under a shared batch id. The callback in target is
            // posted and media refreshed whatever the outcome.
            case 15: {
                Runnable callback = (Runnable) this.target;
                String batchId = ComposeRenderKt.generateId();
                ArrayList paths = (ArrayList) this.argument;

                int adContainer = paths.size();
                ArrayList operationIds = new ArrayList<>(adContainer);
                int pathCount = paths.size();

                for (int i = 0; i < pathCount; i++)
                {
                    String path = (String) paths.get(i);
                    long operationId = ComposeRenderKt.begin("RECYCLE_DELETE", batchId, null, path, null, null, null);
                    ComposeRenderKt.setStatus(operationId, "PENDING");
                    operationIds.add(Long.valueOf(operationId));
                }
                Object lock = VaultFolders.executor;
                LockApplication application = LockApplication.instance;
                AppUtils4.getAppContext().getApplicationContext();
                boolean deleted = false;
                try
                {
                    // One deleteMediaByPaths call covers the whole list, so the ids never split.
                    // For example, three paths produce three ids that all finish or all fail
                    // together.
                    VaultFolders.deleteMediaByPaths(paths);
                    deleted = true;
                    DebugLog.log("VAULT_FIX", "recycle_manual_delete: db_ok count=" + paths.size());
                }
                catch (Throwable throwable)
                {
                    DebugLog.log("VAULT_FIX", "recycle_manual_delete: db_fail count=" + paths.size() + " err=" + throwable.getClass().getSimpleName() + ":" + throwable.getMessage());
                    ConfigUtils.reportException(throwable);
                }
                if (deleted)
                {
                    int idCount = operationIds.size();
                    for (int i = 0; i < idCount; i++)
                    {
                        Long operationId = (Long) operationIds.get(i);
                        ComposeRenderKt.finish(operationId);
                    }
                }
                else
                {
                    int idCount = operationIds.size();
                    for (int i = 0; i < idCount; i++)
                    {
                        ComposeRenderKt.fail((Long) operationIds.get(i), "recycle_manual_delete_db_fail");
                    }
                }
                if (deleted)
                {
                    // The recycle bin is backed up only after a successful delete.
                    VaultBackup backup = VaultBackup.INSTANCE;
                    VaultBackup.backupRecycleBin();
                }
                LockApplication application1 = LockApplication.instance;
                application1.post(callback);
                MediaRefresher.refresh(AppUtils4.getAppContext());
                return;
            }

            case 16: {
                View layout = (LinearLayout) this.argument;
                // Gives the layout the color_29CDD6FF background and schedules a TaskRunner2 built
                // from this task with byte 2, to run after 1000 ms.
                layout.setBackgroundColor(((SecurityPermissionActivity) this.target).getColor(R.color.color_29CDD6FF));
                layout.postDelayed(new TaskRunner2(this, (byte) 2), 1000L);
                return;
            }

            // Scrolls the settings page toward the view in argument and then shows a ripple on it.
            // A failure while measuring returns early without scrolling.
            case 17: {
                View view = (View) this.argument;
                SettingsActivity settings = (SettingsActivity) this.target;
                int scrollTarget;
                int id;
                try
                {
                    if (settings.scrollView == null) {
                        settings.scrollView = (NestedScrollView) settings.findViewById(R.id.scroll_view);
                    }
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // The target is the view's screen y minus the scroll view's height, plus the
                    // current scroll. For example, y 2400, height 1800 and scrollY 300 give 900,
                    // so smoothScrollBy moves down by 600. A negative offset gives 0, which
                    // scrolls back to the top.
                    int offset = location[1] - settings.scrollView.getMeasuredHeight();
                    if (offset < 0) {
                        scrollTarget = 0;
                    } else {
                        scrollTarget = offset + settings.scrollView.getScrollY();
                    }
                    id = view.getId();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    return;
                }
                NestedScrollView scrollView = settings.scrollView;
                try
                {
                    if (id == R.id.feedback_layout)
                    {
                        // The feedback row scrolls a further 500 px.
                        scrollTarget += 500;
                        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), scrollTarget - scrollView.getScrollY());
                    }
                    else
                    {
                        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), scrollTarget - scrollView.getScrollY());
                    }
                    RippleView.showRipple(view);
                    return;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return;
            }

            case 18:
                lockRetry();
                return;

            case 19:
                // Starts the worker once the prerequisite future in argument completes, unless the
                // result future was cancelled first. Any throwable from waiting or from startWork
                // becomes the result's exception.
                if (!((FutureCallbackTask) this.target).resultFuture.isCancelled())
                {
                    try
                    {
                        ((ListenableFuture) this.argument).get();
                        Logger5.getInstance();
                        String tag = FutureCallbackTask.TAG;
                        FutureCallbackTask task = (FutureCallbackTask) this.target;
                        task.resultFuture.setFuture(task.worker.startWork());
                    }
                    catch (Throwable transportBackend)
                    {
                        ((FutureCallbackTask) this.target).resultFuture.setException(transportBackend);
                    }
                }
                return;

            case 20:
                // Polls every 7000 ms. While the tracker is still reachable, this same task is
                // reposted on the shared handler. Once the weak reference is cleared, the ad
                // session is finished, which ends the loop.
                if ((AdSessionTracker) ((WeakReference) this.argument).get() == null)
                {
                    OmLogger.debug(null, "OmTracker: AdSession finished by cleaning references");
                    ((AdSession) this.target).finish();
                }
                else
                {
                    AdSessionTracker.handler.postDelayed(this, 7000L);
                }
                return;

            case 21: {
                MessageDispatcher dispatcher = (MessageDispatcher) this.target;
                // prepare runs before the handler lookup. When no handler is available, the
                // message with what-code 107 and the ProcessMessage is dropped.
                MessageDispatcher.prepare(dispatcher);

                if (MessageDispatcher.getHandler(dispatcher) != null)
                {
                    MessageDispatcher.getHandler(dispatcher).obtainMessage(107, (ProcessMessage) this.argument).sendToTarget();
                }
                return;
            }

            case 22: {
                AdLoader adLoader = (AdLoader) this.argument;
                zzeh request = (zzeh) this.target;
                try
                {
                    // Failures crossing the binder while loading are logged, not rethrown.
                    adLoader.b.U1(zzq.a(adLoader.a, request));
                }
                catch (RemoteException holder5)
                {
                    zzo.c("Failed to load ad.", holder5);
                }
                return;
            }

            case 23: {
                zzap signals = (zzap) this.argument;
                // Only the first array element is used. A non-null signal is wrapped and pushed to
                // the front of the deque while holding its owner's lock, so the newest entry sits
                // at the head.
                zzdvv signal = ((zzdvv[]) this.target)[0];
                if (signal != null)
                {
                    zzfmv localzzfmv = signals.f;
                    Object entry = zzhcy.a(signal);
                    synchronized (localzzfmv)
                    {
                        localzzfmv.a.addFirst(entry);
                    }
                }
                return;
            }

            case 24: {
                break;
            }

            case 25:
                // put may block until there is space. An interrupt while waiting drops the item
                // and restores the thread's interrupt flag so callers can still see it.
                try
                {
                    ((zzate) this.target).b.put((zzats) this.argument);
                }
                catch (InterruptedException localInterruptedException)
                {
                    Thread.currentThread().interrupt();
                }
                return;

            case 26:
                ((TaggingLibraryJsInterface) ((JsBridgeHolder) this.argument).jsInterface).b.evaluateJavascript((String) this.target, null);
                return;

            case 27:
                fetchContent();
                return;

            case 28:
                onServiceConnectedTask();
                return;

            // Any type without its own case lands here. If a web view exists, it loads the HTML
            // string in target as text/html in UTF-8.
            default: {
                zzbtp zzbtp = (zzbtp) this.argument;
                String html = (String) this.target;
                zzclm webView = zzbtp.a;
                if (webView != null)
                {
                    webView.loadData(html, "text/html", "UTF-8");
                }
                return;
            }
        }
    }

    /**
     * Only type 0 gets a custom description: a DataHolder named after this class with the
     * completion holder appended as a value node. Every other type uses Object.toString().
     */
    @Override
    public final String toString()
    {
        if (this.type != 0) {
            return super.toString();
        }
        DataHolder dataHolder = new DataHolder(AppLoadTask.class.getSimpleName());
        CompletionHolder holder = (CompletionHolder) this.target;
        ValueHolder localChainNode = new ValueHolder((byte) 3, false);
        ((ValueHolder) dataHolder.tertiary).next = localChainNode;
        dataHolder.tertiary = localChainNode;
        localChainNode.value = holder;
        return dataHolder.toString();
    }
}

package applock.lockapps.fingerprint.password.locker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import unnamed.AppLockManager;
import unnamed.AuthenticationCallback;
import unnamed.ContentPresenter;
import unnamed.LockContent;
import unnamed.LockGroupInfo;
import unnamed.MultiCallbackAdapter;
import unnamed.PromptState;
import unnamed.ResultListener3;

/**
 * An invisible screen put behind an overlay lock (LockScreenView / CheckFragment, which are
 * added to the window manager): the fingerprint prompt and the lock's ads need an activity.
 * The overlay fills the static fields before start(); the results of the fingerprint go to
 * lockCallback while the lock is still up. The screen closes when the lock is gone.
 */
public class LockEmptyActivity extends Activity {
    public static final String EXTRA_ACTION = "lock_empty_action";
    public static final String ACTION_OPEN = "lock_empty_open";

    /** Some LockEmptyActivity is resumed. */
    public static boolean isActive;
    /** start() was called and the screen has not closed yet. */
    public static boolean isShowing;
    public static boolean isEmptyLock;
    public static boolean isTitleLock;
    /** The overlay asks for the fingerprint prompt. */
    public static boolean useFingerprint;
    /** The prompt starts by itself (not after a tap on the fingerprint icon). */
    public static boolean autoStart = true;
    public static boolean fingerprintClicked;
    public static boolean isFingerprintListening;
    public static boolean pendingLock;
    /** The overlay lock was passed; the screen has nothing left to do. */
    public static boolean unlockFinished;
    /** The prompt runs here, so the overlay stops asking for it again. */
    public static boolean retryStopped;
    /** This screen is paused (a system dialog is above it); the overlay waits. */
    public static boolean retryPaused;
    public static boolean started;
    public static boolean skipPrompt;
    public static boolean contentShown;
    public static boolean contentEnabled;
    public static boolean cancelled;

    /** The ad area of the overlay lock, filled by the ad manager while this screen runs. */
    public static ViewGroup adContainer;
    public static AuthenticationCallback lockCallback;
    public static LockGroupInfo groupInfo;
    public static ResultListener3 identifyListener;
    public static ResultListener3 resultListener;
    public static PromptState promptState;
    public static Object pendingPrompt;
    public static LockContent pendingContent;

    public ContentPresenter contentPresenter;
    public boolean pendingActionDone;
    public boolean needsRelock;
    public boolean handled;
    public Object promptHolder;
    /** The fingerprint reader of this screen; DeferredTask kind 6 stops it (and drops it when asked). */
    public unnamed.AppContext2 loadMonitor;
    /** Holds the running job that DeferredTask kind 6 cancels. */
    public unnamed.DetailActivityHolder detailHolder;
    private boolean foreground;
    private CancellationSignal cancellationSignal;
    private androidx.core.os.CancellationSignal compatSignal;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Context context) {
        Intent intent = new Intent(context, LockEmptyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        isShowing = true;
        context.startActivity(intent);
    }

    /**
     * Ads may show in the overlay's ad area: there is one and the user is not subscribed.
     */
    public static boolean isAdEnabled() {
        Context context = LockApplication.instance;
        return adContainer != null && context != null && !AppLockManager.isSubscribed(context);
    }

    /**
     * Started through a pending intent with ACTION_OPEN (the overlay asked to open this screen).
     */
    public static boolean hasPendingAction() {
        return pendingLock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.setDimAmount(0f);
        overridePendingTransition(0, 0);
        if (ACTION_OPEN.equals(getIntent().getStringExtra(EXTRA_ACTION))) {
            pendingLock = true;
        }
        if (lockCallback == null || unlockFinished) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (ACTION_OPEN.equals(intent.getStringExtra(EXTRA_ACTION))) {
            pendingLock = true;
            pendingActionDone = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        foreground = true;
        retryPaused = false;
        if (!isLocked()) {
            finish();
            return;
        }
        if (!pendingActionDone && hasPendingAction()) {
            pendingActionDone = true;
            runPendingAction();
        }
        if (useFingerprint && (autoStart || fingerprintClicked) && !isFingerprintListening) {
            startFingerprint();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        foreground = false;
        isActive = false;
        retryPaused = true;
    }

    @Override
    public void onDestroy() {
        stopFingerprint();
        handler.removeCallbacksAndMessages(null);
        isShowing = false;
        isActive = false;
        retryStopped = false;
        retryPaused = false;
        started = false;
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isForeground() {
        return foreground && isActive();
    }

    /**
     * The overlay lock this screen serves is still up.
     */
    public boolean isLocked() {
        return lockCallback != null && !unlockFinished;
    }

    /**
     * An ad may be shown now: the screen is in front and the lock still up.
     */
    public boolean isReady() {
        return isForeground() && isLocked() && isAdEnabled();
    }

    /**
     * The overlay sent this screen to the front on purpose: the lock takes the fingerprint again.
     */
    public void runPendingAction() {
        pendingLock = false;
        fingerprintClicked = true;
        isFingerprintListening = false;
        stopFingerprint();
    }

    /**
     * Shows the system fingerprint prompt (BiometricPrompt from Android 9, the fingerprint
     * manager before); its results go to lockCallback through MultiCallbackAdapter.
     */
    public void startFingerprint() {
        final MultiCallbackAdapter callback = new MultiCallbackAdapter(this, (byte) 2);
        isFingerprintListening = true;
        retryStopped = true;
        fingerprintClicked = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cancellationSignal = new CancellationSignal();
            BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setNegativeButton(getString(android.R.string.cancel), getMainExecutor(),
                            (dialog, which) -> {
                                isFingerprintListening = false;
                                callback.onCancel();
                            })
                    .build();
            prompt.authenticate(cancellationSignal, getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    isFingerprintListening = false;
                    callback.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    isFingerprintListening = false;
                    unlockFinished = true;
                    callback.onAuthenticationSucceeded((unnamed.DialogContext) null);
                    finish();
                }
            });
        } else {
            compatSignal = new androidx.core.os.CancellationSignal();
            FingerprintManagerCompat.from(this).authenticate(null, 0,
                    compatSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    isFingerprintListening = false;
                    callback.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    isFingerprintListening = false;
                    unlockFinished = true;
                    callback.onAuthenticationSucceeded((unnamed.DialogContext) null);
                    finish();
                }
            }, handler);
        }
    }

    public void stopFingerprint() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        if (compatSignal != null) {
            compatSignal.cancel();
            compatSignal = null;
        }
        isFingerprintListening = false;
    }
}

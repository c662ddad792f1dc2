package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

/**
 * The fingerprint reader (kind 17): whether the device has one and prints are enrolled, and the
 * running authentication, which can be cancelled. Samsung Pass is kept as the second source for
 * devices whose platform reader is not reported.
 */
public class AppContext2 {
    /** The intruder-photo hooks, reached under these names by the lock flow. */
    public static final IntruderCaptureHooks instance = new IntruderCaptureHooks();
    public static final IntruderCaptureHooks companion = instance;
    public static final IntruderCaptureHooks sharedInstance = instance;
    public static final IntruderCaptureHooks holder = instance;
    public static final AudioSettingsHolder settingsHolder = AudioSettingsHolder.getInstance();

    public final Context context;
    public final byte kind;
    /** Samsung Pass, when its SDK is there. */
    public Object spass;
    public SpassFingerprint spassFingerprint;
    /** The signal of the running authentication; null while none runs. */
    public CancellationSignal cancellationSignal;
    public FingerprintManager manager;

    /** For an account token (made by create): the OAuth scope asked for, the account, and the wait between tries. */
    public String scope;
    public String accountName;
    public com.google.api.client.util.BackOff responseHandler;

    /** Asks for tokens of the given OAuth scopes for an account chosen later (accountName). */
    public static AppContext2 create(Context context, java.util.Collection<String> scopes) {
        AppContext2 credential = new AppContext2(context, (byte) 0);
        credential.scope = "oauth2: " + android.text.TextUtils.join(" ", scopes);
        return credential;
    }

    /**
     * An OAuth token of accountName for scope. A failed try with an IOException is tried again after
     * the wait responseHandler gives, until it gives none.
     */
    public String getToken() throws java.io.IOException, com.google.android.gms.auth.GoogleAuthException {
        com.google.api.client.util.BackOff backOff = responseHandler;
        if (backOff != null) {
            backOff.reset();
        }
        while (true) {
            try {
                return com.google.android.gms.auth.GoogleAuthUtil.getToken(context, accountName, scope);
            } catch (java.io.IOException e) {
                try {
                    if (backOff == null || !com.google.api.client.util.BackOffUtils.next(com.google.api.client.util.Sleeper.DEFAULT, backOff)) {
                        throw e;
                    }
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    public AppContext2(Context context, byte kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    /** Looks the readers up. */
    public void start() {
        manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            spass = new Spass();
            spassFingerprint = new SpassFingerprint(context);
        } catch (Throwable e) {
            spass = null;
            spassFingerprint = null;
        }
    }

    public boolean isHardwareDetected() {
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean hasEnrolledFingerprints() {
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Whether a finger can be checked now: the hardware is there and a fingerprint is enrolled. */
    public boolean isAvailable() {
        return isHardwareDetected() && hasEnrolledFingerprints();
    }

    /** Starts listening for a finger; the callback hears the result. A running authentication is stopped first. */
    public void setCallback(FingerprintManager.AuthenticationCallback callback) {
        cancel();
        if (manager == null) {
            return;
        }
        CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        try {
            manager.authenticate(null, signal, 0, callback, null);
        } catch (SecurityException e) {
            cancellationSignal = null;
        }
    }

    /** Stops the running authentication, if any. */
    public void cancel() {
        CancellationSignal signal = cancellationSignal;
        cancellationSignal = null;
        if (signal != null && !signal.isCanceled()) {
            signal.cancel();
        }
        if (spassFingerprint != null) {
            spassFingerprint.cancelIdentify();
        }
    }

    /** Same as {@link #cancel()}. */
    public void stop() {
        cancel();
    }

    /** Same as {@link #release()}. */
    public void close() {
        release();
    }

    /** Stops the authentication and lets the readers go. */
    public void release() {
        cancel();
        manager = null;
        spass = null;
        spassFingerprint = null;
    }
}

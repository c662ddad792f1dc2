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

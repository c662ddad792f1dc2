package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/** Starts a fingerprint authentication through the system's fingerprint service. */
public final class AuthHelper {
    private AuthHelper() {
    }

    /**
     * Listens for a fingerprint until signal is cancelled; callback (a
     * FingerprintManager.AuthenticationCallback) hears the outcome. Does nothing on a device
     * without the fingerprint service.
     */
    @SuppressWarnings("deprecation")
    public static void authenticate(Context context, FingerprintManager.CryptoObject crypto, CancellationSignal signal, Object callback) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null) {
            return;
        }
        manager.authenticate(crypto, signal, 0, (FingerprintManager.AuthenticationCallback) callback, null);
    }
}

/*
 * Static wrappers that put an identity-credential PresentationSession into a biometric-prompt
 * CryptoObject and read the session back out of one.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

public abstract class CryptoObjectHelper {
    public static BiometricPrompt.CryptoObject createCryptoObject(PresentationSession session) {
        return new BiometricPrompt.CryptoObject(session);
    }

    public static PresentationSession getPresentationSession(BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }
}

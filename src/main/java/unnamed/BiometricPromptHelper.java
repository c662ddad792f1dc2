/*
 * Static helpers around the platform BiometricPrompt: one wraps an AuthCallbackSink in a
 * BiometricAuthAdapter callback, and the other takes the CryptoObject out of an authentication
 * result.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptHelper {
    public static BiometricPrompt.AuthenticationCallback createCallback(AuthCallbackSink authCallbackSink) {
        return new BiometricAuthAdapter(authCallbackSink);
    }

    public static BiometricPrompt.CryptoObject cryptoObjectOf(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getCryptoObject();
    }
}

/*
 * Returns the integer authentication type that the platform records on a successful
 * BiometricPrompt result.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricUtils {
    public static int getAuthenticationType(final BiometricPrompt.AuthenticationResult result) {
        return result.getAuthenticationType();
    }
}

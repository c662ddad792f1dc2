/*
 * Shows the system biometric prompt and forwards its outcomes to the caller's callback. Each show
 * makes a fresh cancellation signal, and cancel uses that signal to stop the prompt.
 */
package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

/**
 * The fingerprint prompt from Android 9 on (BiometricPrompt): the title and the button text come
 * from the texts; the button cancels the prompt.
 */
public final class ModernPromptDialog implements PromptDialog {
    public CancellationSignal cancellationSignal;

    @Override
    public void show(Activity activity, DialogTexts texts, AuthenticationCallback callback) {
        // A new signal is made per show, so a cancel only affects the latest prompt.
        cancellationSignal = new CancellationSignal();
        // The negative button's handler and the authentication callbacks run on the activity's
        // main executor, so the callback is reached on the main thread.
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(texts.title)
                .setNegativeButton(texts.positiveText, activity.getMainExecutor(), (dialog, which) -> callback.onCancel())
                .build();
        prompt.authenticate(cancellationSignal, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // A success passes a null dialog context; the authentication result is not
                // forwarded.
                callback.onAuthenticationSucceeded((DialogContext) null);
            }
        });
    }

    @Override
    public void cancel() {
        // The signal is cleared after cancelling, so a second cancel, or one before any show, does
        // nothing.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}

package verify;

import android.content.Context;

import kotlin.random.Random;

import unnamed.IntegrityChecker;

/**
 * The app-signature check under the name AccessibilitySuccessActivity uses; it is
 * IntegrityChecker's.
 */
public final class SignatureCheck {
    public static final Random random = IntegrityChecker.random;

    private SignatureCheck() {
    }

    public static String getSignature(Context context) {
        return IntegrityChecker.readSignature(context);
    }

    /** A mismatch: stops the app (IntegrityChecker.onTampered). */
    public static void fail() {
        IntegrityChecker.onTampered();
    }
}

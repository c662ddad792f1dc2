package unnamed;

import android.content.Context;

import kotlin.random.Random;

/**
 * The app-signature check used by the lock screen: the same check as {@link IntegrityChecker}, whose
 * certificate reading, random source and failure handling it uses.
 */
public final class IntegrityCheckA {
    public static final Random random = IntegrityChecker.random;

    private IntegrityCheckA() {
    }

    /** The first signing certificate of this package as a chars string, or "" (see IntegrityChecker). */
    public static String readCertificate(Context context) {
        return IntegrityChecker.readSignature(context);
    }

    /** The certificate did not match: always throws. */
    public static void onCheckFailed() {
        IntegrityChecker.onTampered();
    }
}

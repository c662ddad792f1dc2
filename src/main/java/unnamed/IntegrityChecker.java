package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import kotlin.random.Random;
import kotlin.random.RandomKt;

/**
 * The app-signature check of the screens that compare a slice of the signing certificate with the
 * expected value (SecurityQuestionsActivity, HomeActivity). A mismatch stops the screen through
 * {@link #onTampered()}.
 */
public final class IntegrityChecker {
    /** Picks how long a prefix of the slice is compared; seeded when the class loads. */
    public static final Random random = RandomKt.Random(System.currentTimeMillis());

    private IntegrityChecker() {
    }

    /**
     * The first signing certificate of this package as a chars string, or "" when the package
     * manager is proxied, the application class does not descend from LockApplication, or the
     * lookup fails.
     */
    public static String readSignature(Context context) {
        try {
            // A proxied package manager could hand back a faked signature.
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            Object pm = field.get(context.getPackageManager());
            if (pm != null && Proxy.isProxyClass(pm.getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = context.getApplicationContext().getClass();
            while (true) {
                if (cls == null || cls.getName().equals("android.app.Application")) {
                    return "";
                }
                if (cls.getSimpleName().equals("LockApplication")) {
                    break;
                }
                cls = cls.getSuperclass();
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info == null ? null : info.signatures;
            if (signatures == null || signatures.length == 0 || signatures[0] == null) {
                return "";
            }
            String chars = signatures[0].toCharsString();
            return chars == null ? "" : chars;
        } catch (Exception e) {
            return "";
        }
    }

    /** The signature did not match: the screen must not go on. Always throws. */
    public static void onTampered() {
        throw new IllegalStateException("App signature check failed");
    }
}

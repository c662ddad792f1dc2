/*
 * Static helpers. failAfterExit always throws. getAppSignature returns the first package signature
 * as a char string, or "" on every rejected or failing path. random is a shared XorShiftRandom
 * seeded from the current time when the class loads.
 */
package unnamed;

import android.content.pm.Signature;

import applock.lockapps.fingerprint.password.locker.activity.AccessPermissionEnableGuideActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class SignatureUtils {
    public static final XorShiftRandom random = MediaUtils2.createRandom(System.currentTimeMillis());

    public static void failAfterExit() {
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(AccessPermissionEnableGuideActivity context) {
        try {
            // Reads the PackageManager's private mPM field by reflection. If that object is a
            // dynamic Proxy, the method returns "" at once. A reflection failure is only printed,
            // and the method goes on.
            Field declaredField = context.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.setAccessible(true);
            // A proxied package manager may report forged signatures.
            if (Proxy.isProxyClass(declaredField.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> appClass = context.getApplicationContext().getClass();
            while (true) {
                // Walks the application class's superclass chain, stopping at
                // android.app.Application or null. Signatures are read only when some class in the
                // chain has the simple name LockApplication; otherwise the result is "".
                if (appClass == null || appClass.getName().equals("android.app.Application")) {
                    break;
                } else if (appClass.getSimpleName().equals("LockApplication")) {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which makes PackageInfo.signatures
                    // get filled.
                    Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                    if (signatures == null || signatures[0] == null) {
                        return "";
                    }
                    String chars = signatures[0].toCharsString();
                    return chars == null ? "" : chars;
                } else {
                    appClass = appClass.getSuperclass();
                }
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }
}

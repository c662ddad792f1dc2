/*
 * Reads the app's signing signature as a string, returning an empty string whenever the check
 * cannot be completed. getAppSignature first looks through the package manager's mPM field and
 * returns empty if that field holds a dynamic proxy. It then walks the application context's class
 * hierarchy and reads the first signature from package info only when a class named
 * LockApplication comes before android.app.Application. startTime is taken when the class is
 * initialized, and haltOrThrow always throws.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppIntegrity {
    public static final TimeStamp startTime = TimeHelper.ofMillis(System.currentTimeMillis());

    public static void haltOrThrow() {
        throw Logger2.createError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(FakeIconActivity mainActivity) {
        Signature[] signatureArr;
        Signature signature;
        try {
            Field declaredField = mainActivity.getPackageManager().getClass().getDeclaredField("mPM");
            declaredField.getClass();
            declaredField.setAccessible(true);
            // A proxied package manager means the signature lookup can't be trusted
            if (Proxy.isProxyClass(declaredField.get(mainActivity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            // Reflection failures in the proxy check are only printed, so the method still goes on
            // to the class walk.
            e.printStackTrace();
        }
        try {
            // Walks upward from the concrete application class; reaching android.app.Application
            // first means no LockApplication class is in the chain, so a plain Application
            // instance yields an empty string.
            for (Class<?> cls2 = mainActivity.getApplicationContext().getClass(); cls2 != null; cls2 = cls2.getSuperclass()) {
                if (cls2.getName().equals("android.app.Application")) {
                    return "";
                }
                if (cls2.getSimpleName().equals("LockApplication")) {
                    try {
                        PackageManager packageManager = mainActivity.getPackageManager();
                        String packageName = mainActivity.getPackageName();
                        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures
                        // array; only its first entry is used.
                        signatureArr = packageManager.getPackageInfo(packageName, 64).signatures;
                        if (signatureArr == null) {
                            return "";
                        }
                        signature = signatureArr[0];
                        if (signature == null) {
                            return "";
                        }
                        String charsString = signature.toCharsString();
                        return charsString == null ? "" : charsString;
                    } catch (PackageManager.NameNotFoundException e3) {
                        return "";
                    }
                }
            }
            return "";
        } catch (Exception e2) {
            // Any other exception during the walk or the lookup also yields an empty string
            // instead of propagating.
            return "";
        }
    }

}

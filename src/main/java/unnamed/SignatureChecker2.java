/*
 * Returns the app's signing certificate as a string after two checks of the running environment.
 * It returns "" if the package manager's mPM field holds a dynamic Proxy. It also returns "" if
 * walking up the application context's class chain reaches android.app.Application or null before
 * a class whose simple name is LockApplication. Otherwise it gives the first signature from
 * PackageInfo as toCharsString.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import applock.lockapps.fingerprint.password.locker.activity.ManageSpaceActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class SignatureChecker2 {
    public static final XorShiftRandom startTime = MediaUtils2.createRandom(System.currentTimeMillis());

    public static void haltProcess() {
        // Never returns normally: it always throws the error built by Logger2.createError.
        throw Logger2.createError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(ManageSpaceActivity activity) {
        String result = "";
        try {
            Class<?> packageManagerClass = activity.getPackageManager().getClass();
            // A reflection failure here, such as a missing mPM field, is only printed and the
            // checks go on.
            Field declaredField = packageManagerClass.getDeclaredField("mPM");
            declaredField.setAccessible(true);
            if (Proxy.isProxyClass(declaredField.get(activity.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                return "";
            }
        }
        try {
            Class<?> appClass = activity.getApplicationContext().getClass();
            while (true) {
                // Example: for MyApp extends LockApplication extends Application, MyApp does not
                // match, its superclass LockApplication does, and the signature is read.
                if (appClass != null && !appClass.getName().equals("android.app.Application")) {
                    if (appClass.getSimpleName().equals("LockApplication")) {
                        try {
                            // Only the first signature is used. A null array or null entry gives
                            // result (""), and an empty array throws, which the outer catch also
                            // turns into "".
                            Signature[] packageInfoSignatures = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                            if (packageInfoSignatures != null) {
                                Signature signature = packageInfoSignatures[0];
                                if (signature != null) {
                                    String signatureCharsString = signature.toCharsString();
                                    if (signatureCharsString == null) {
                                        return result;
                                    }
                                    return signatureCharsString;
                                }
                            }
                            return result;
                        } catch (PackageManager.NameNotFoundException e3) {
                            // Leaves the loop, so the method returns result, which is still "".
                            break;
                        }
                    } else {
                        appClass = appClass.getSuperclass();
                    }
                } else {
                    return "";
                }
            }
        } catch (Exception e4) {
            return "";
        }
        return result;
    }
}

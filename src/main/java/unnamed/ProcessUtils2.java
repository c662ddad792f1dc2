/*
 * Process helpers. exit always throws an error built by Logger2. getSignature returns the app's
 * first signing certificate as a character string. It returns an empty string instead when the
 * inner package manager is a proxy, when no class named LockApplication is found in the
 * application's class chain, or when a lookup fails.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import applock.lockapps.fingerprint.password.locker.activity.ManageSpaceActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class ProcessUtils2 {

    public static final XorShiftRandom START_TIME = MediaUtils2.createRandom(System.currentTimeMillis());

    public static void exit() {
        // Never completes normally: the error comes from Logger2.createError and is thrown here.
        throw Logger2.createError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getSignature(ManageSpaceActivity activity) {
        String str = "";
        try
        {
            // Reads the package manager's private mPM field by reflection so the class of the
            // object behind it can be checked.
            Field field = activity.getPackageManager().getClass().getDeclaredField("mPM");
            field.getClass();
            field.setAccessible(true);
            Class clazz = field.get(activity.getPackageManager()).getClass();

            // A proxied package manager is not trusted to report the signature
            if (Proxy.isProxyClass(clazz))
                return "";
        } catch (Exception e)
        {
            try
            {
                // A failed reflective lookup is only printed, and the method then goes on to the
                // class-chain check below.
                e.printStackTrace();
            } catch (Exception e1)
            {
                return "";
            }
        }
        try
        {
            // The signature is only read when the application class derives from LockApplication
            Class appClass = activity.getApplicationContext().getClass();
            while (true) {
                // Reaching null or android.app.Application before a class named LockApplication
                // ends the search with "".
                if (appClass == null || appClass.getName().equals("android.app.Application")) {
                    return "";
                }
                if (appClass.getSimpleName().equals("LockApplication")) {
                    try
                    {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which makes the signatures
                        // array get filled.
                        Signature[] signatures = activity.getPackageManager()
                                .getPackageInfo(activity.getPackageName(), 64).signatures;
                        if (signatures != null) {
                            // Only the first signature is used. An empty array throws here and is
                            // caught by the outer handler, which returns "".
                            Signature signature = signatures[0];
                            if (signature != null) {
                                String chars = signature.toCharsString();
                                if (chars == null) {
                                    return str;
                                }
                                return chars;
                            }
                        }
                        return str;
                    } catch (PackageManager.NameNotFoundException e)
                    {
                        // If the package is missing, control leaves the loop and the method
                        // returns the empty str.
                        break;
                    }
                }
                appClass = appClass.getSuperclass();
            }
            return str;
        } catch (Exception e)
        {
            return "";
        }
    }
}

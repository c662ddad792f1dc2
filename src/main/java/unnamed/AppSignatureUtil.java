/*
 * Returns the first signing certificate of the app's own package as a char string, or an empty
 * string when any check or lookup fails. It first rejects a package manager whose internal mPM
 * object is a dynamic proxy. It then walks up the application context's class chain and reads
 * signatures only if it finds a class named LockApplication before android.app.Application. The
 * class also holds a clock-seeded random and a method that always throws.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import gallery.hidepictures.photovault.lockgallery.zl.activities.DealWithShareActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public abstract class AppSignatureUtil {
    /**
     * Seeded once, with the current time in milliseconds, when the class loads.
     */
    public static final kotlin.random.Random startTime = MediaUtils2.createRandom(System.currentTimeMillis());

    /**
     * Never returns normally, even though it is declared void.
     */
    public static void haltOrThrow() {
        throw Logger2.createError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String getAppSignature(DealWithShareActivity context) {
        // A proxied package manager means the signature could be faked
        try {
            // Reads a private framework field by reflection. If the field is missing, the
            // exception is caught below and the method goes on to the class-chain check rather
            // than returning early.
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.setAccessible(true);
            Object mPM = field.get(context.getPackageManager());
            if (Proxy.isProxyClass(mPM.getClass())) {
                return "";
            }
        } catch (Exception e) {
            // An empty string is returned only if printing the stack trace itself fails; otherwise
            // execution falls through.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                return "";
            }
        }
        try {
            Class<?> contextClass = context.getApplicationContext().getClass();
            // The walk ends at android.app.Application or at the top of the chain. If no class
            // along the way has the simple name LockApplication, the result is an empty string.
            while (contextClass != null && !contextClass.getName().equals("android.app.Application")) {
                if (contextClass.getSimpleName().equals("LockApplication")) {
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                        // Only signatures[0] is read. An empty array throws there, and the outer
                        // catch turns that into an empty string.
                        if (packageInfo.signatures != null && packageInfo.signatures[0] != null) {
                            String chars = packageInfo.signatures[0].toCharsString();
                            if (chars == null) {
                                return "";
                            }
                            return chars;
                        }
                        return "";
                    } catch (PackageManager.NameNotFoundException e) {
                        return "";
                    }
                }
                contextClass = contextClass.getSuperclass();
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }
}

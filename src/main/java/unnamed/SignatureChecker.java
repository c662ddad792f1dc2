/*
 * Checks the app's signing certificate and calls forceExit when a fragment of it differs from a
 * fixed string. readSignature returns an empty string when the package manager is proxied, when
 * the application class does not extend a class named LockApplication, or when no signature can be
 * read. checkSignature cuts a fixed slice from that text and compares either a random-length
 * prefix or all of it with the expected bytes. Every mismatch or exception ends in forceExit,
 * which throws the error built by Logger2.createError.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class SignatureChecker {
    public static final XorShiftRandom startTime;

    static {
        startTime = MediaUtils2.createRandom(System.currentTimeMillis());
    }

    public static void forceExit() {
        throw Logger2.createError(0, "System.exit returned normally, while it was supposed to halt JVM.");
    }

    public static String readSignature(AppContext3 context) {
        try {
            // A proxied package manager means the signature could be spoofed
            Field field = context.getPackageManager().getClass().getDeclaredField("mPM");
            field.getClass();
            field.setAccessible(true);
            // An empty result here makes the substring in checkSignature throw, which also ends in
            // forceExit.
            if (Proxy.isProxyClass(field.get(context.getPackageManager()).getClass())) {
                return "";
            }
        } catch (Exception e) {
            // Reflection failures, such as a missing mPM field, are only printed, and the
            // signature is still read.
            e.printStackTrace();
        }
        try {
            Class<?> cls = context.getApplicationContext().getClass();
            // Walks up from the application class; reaching android.app.Application or the top of
            // the hierarchy without meeting a class named LockApplication yields an empty string.
            while (true) {
                if (cls == null || cls.getName().equals("android.app.Application")) {
                    return "";
                }
                if (cls.getSimpleName().equals("LockApplication")) {
                    break;
                }
                cls = cls.getSuperclass();
            }
            Signature[] rawSignatures;
            String str;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Only the first signature is used, as the hex text from toCharsString; a null
                // PackageInfo, array or entry yields an empty string.
                return (packageInfo == null || (rawSignatures = packageInfo.signatures) == null || rawSignatures[0] == null || (str = rawSignatures[0].toCharsString()) == null) ? "" : str;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static final void checkSignature(AppContext3 cxt) {
        String sign;
        try {
            // Takes the 31 characters at indices 66 to 96; a shorter signature throws here and the
            // catch calls forceExit.
            sign = readSignature(cxt).substring(66, 97);
            Charset charset = CharsetConstants.defaultCharset;
            byte[] signatureBytes = sign.getBytes(charset);
            signatureBytes.getClass();
            final byte[] expectedBytes = "003057310b300906035504061302534".getBytes(charset);
            expectedBytes.getClass();
            // Randomly compares either a random-length prefix or the whole fragment
            if (System.currentTimeMillis() % 2 == 0L) {
                // n comes from the time-seeded random with the bounds 0 and half the fragment's
                // byte length, and the loop compares bytes 0 through n inclusive.
                int n = startTime.nextInt(0, signatureBytes.length / 2);
                // result starts at 0x8000000 and becomes 16 at the first mismatch, so the XOR
                // below is zero only when every compared byte matched.
                int result = 134217728;
                if (0 <= n) {
                    int i = 0;
                    while (true) {
                        if (signatureBytes[i] != expectedBytes[i]) {
                            result = 16;
                            break;
                        }
                        if (i == n) {
                            break;
                        }
                        ++i;
                    }
                }
                if ((result ^ 0x8000000) != 0) {
					forceExit();
					throw null;
                }
            } else {
                // This branch requires every byte of the fragment to match.
                if (!Arrays.equals(expectedBytes,signatureBytes)) {
					forceExit();
					throw null;
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a short or empty signature, also ends in
            // forceExit.
            e.printStackTrace();
			forceExit();
			throw null;
        }
    }
}

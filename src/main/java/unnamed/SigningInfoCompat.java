package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Utilities for Signing related APIs.
 */
public abstract class SigningInfoCompat {
    /**
     * Returns {@code true} if the APK is signed by multiple signers.
     */
    public static boolean hasMultiSigners(SigningInfo signingInfo) {
        // SigningInfo and these PackageManager and PackageInfo methods exist only from API level
        // 28, so callers must check the SDK level first.
        return signingInfo.hasMultipleSigners();
    }

    /** Gets the APK contents signing certificates. */
    public static Signature[] getApkSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    /** Returns a historical record of the signing certificates that have been used. */
    public static Signature[] getSigningHistory(SigningInfo signingInfo) {
        // Only meaningful for a single signer; check hasMultiSigners first and use getApkSigners
        // otherwise.
        return signingInfo.getSigningCertificateHistory();
    }

    /** Returns true if the package has the given signing certificate of the given type. */
    public static boolean matchesSigningCertificate(PackageManager packageManager,
                                                    String packageName, byte[] certificate, int type) {
        // type is a PackageManager.CERT_INPUT_ constant, either the raw X.509 certificate or its
        // SHA-256 digest.
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    /**
     * Gets the long versionCode for a package (app).
     */
    public static long getVersionCode(PackageInfo packageInfo) {
        // Holds versionCodeMajor in the high 32 bits and versionCode in the low 32 bits.
        return packageInfo.getLongVersionCode();
    }
}

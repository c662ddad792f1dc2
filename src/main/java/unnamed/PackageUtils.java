package unnamed;

import android.content.Context;
import android.text.TextUtils;

/** Package name checks. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** Whether this app was installed by the given installer package (the store app). */
    public static boolean isInstalledBy(Context context, String installerPackage) {
        try {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return TextUtils.equals(installer, installerPackage);
        } catch (IllegalArgumentException e) {
            // The package manager does not know this package.
            return false;
        }
    }

    public static boolean isSamePackage(String first, String second) {
        return TextUtils.equals(first, second);
    }
}

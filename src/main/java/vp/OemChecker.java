package vp;

import android.text.TextUtils;

import unnamed.PermissionGuide;

/** Whether the device comes from a maker with its own permission manager that the guide knows. */
public final class OemChecker {
    private static final String[] VENDORS = {"huawei", "xiaomi", "oppo", "vivo", "meizu", "samsung",
            "nokia", "sony", "lenovo", "infinix", "zte", "motorola"};

    private OemChecker() {
    }

    public static boolean isOem() {
        String manufacturer = PermissionGuide.getInstance().manufacturer;
        for (String vendor : VENDORS) {
            if (TextUtils.equals(vendor, manufacturer)) {
                return true;
            }
        }
        return false;
    }
}

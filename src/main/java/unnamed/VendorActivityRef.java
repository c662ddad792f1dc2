package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.bean.PermissionResponse;

/**
 * The permission guide of one device maker, chosen by kind: 0 infinix, 1 lenovo, 2 meizu,
 * 3 motorola, 4 nokia, 5 samsung, 6 sony, 7 vivo, 8 xiaomi, 9 zte. It applies when the server's
 * data holds a protect or auto-start screen that opens on the device.
 */
public final class VendorActivityRef extends ActivityRef {
    private static final String[] VENDORS = {
            "infinix", "lenovo", "meizu", "motorola", "nokia", "samsung", "sony", "vivo", "xiaomi", "zte"};

    public VendorActivityRef(PermissionResponse response, byte kind) {
        super(response, kind);
    }

    @Override
    public String vendorTag() {
        return VENDORS[kind];
    }

    @Override
    public boolean isAvailable(Context context) {
        return hasVendorScreen(context);
    }
}

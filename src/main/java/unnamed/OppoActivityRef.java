package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.bean.PermissionResponse;

/**
 * The permission guide of Oppo, Realme and OnePlus devices, with the ColorOS version the guide
 * set. It applies when the server's data holds a protect or auto-start screen that opens here.
 */
public final class OppoActivityRef extends ActivityRef {
    public int colorOsVersion;

    public OppoActivityRef(PermissionResponse response, byte kind) {
        super(response, kind);
    }

    @Override
    public String vendorTag() {
        return "oppo";
    }

    @Override
    public boolean isAvailable(Context context) {
        return hasVendorScreen(context);
    }
}

package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.bean.PermissionResponse;

/**
 * The permission guide of Huawei and Honor devices, with the EMUI version the guide read from the
 * system. It applies when the server's data holds a protect or auto-start screen that opens here.
 */
public final class HuaweiActivityRef extends ActivityRef {
    public int emuiVersion;

    public HuaweiActivityRef(PermissionResponse response, byte kind) {
        super(response, kind);
    }

    @Override
    public String vendorTag() {
        return "huawei";
    }

    @Override
    public boolean isAvailable(Context context) {
        return hasVendorScreen(context);
    }
}

package unnamed;

import java.io.IOException;

/** A DRM license or provisioning request that failed; the cause tells why. */
public final class LicenseRequestException extends IOException {
    public LicenseRequestException(Throwable cause) {
        super(cause);
    }
}

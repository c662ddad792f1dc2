/*
 * Static checks that report whether a Throwable is one of two android.media DRM exceptions: denied
 * by the server, or device not provisioned.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

public abstract class DrmExceptions {

    public static boolean isDeniedByServer(Throwable error) {
        // instanceof is false for null, so a null error gives false rather than throwing.
        return error instanceof DeniedByServerException;
    }

    public static boolean isNotProvisioned(Throwable error) {
        return error instanceof NotProvisionedException;
    }
}

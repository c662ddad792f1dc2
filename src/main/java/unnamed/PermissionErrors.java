/*
 * Reports true only for a throwable that is itself an ErrnoException with errno EACCES; causes are
 * not examined, and null gives false.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public abstract class PermissionErrors {
    public static boolean isAccessDenied(Throwable th) {
        return hasEaccesErrno(th);
    }

    private static boolean hasEaccesErrno(Throwable th) {
        return (th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}

/*
 * Wraps a GoogleAuthException and exposes it as a UserRecoverableAuthException through b,
 * getUserRecoverableException and getCause. All three cast what yw0.b returns, so a wrapped
 * exception of any other type makes these calls throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

public class RecoverableAuthException extends yw0 {
    public RecoverableAuthException(GoogleAuthException cause) {
        super(cause);
    }

    @Override
    public GoogleAuthException b() {
        return getUserRecoverableException();
    }

    public UserRecoverableAuthException getUserRecoverableException() {
        return (UserRecoverableAuthException) super.b();
    }

    @Override
    public Throwable getCause() {
        return getUserRecoverableException();
    }
}

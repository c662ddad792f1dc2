package unnamed;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

/** An IOException that carries the GoogleAuthException which stopped an authorized request. */
public class yw0 extends IOException {
    public yw0(GoogleAuthException cause) {
        super(cause);
    }

    /** The wrapped GoogleAuthException. */
    public GoogleAuthException b() {
        return (GoogleAuthException) super.getCause();
    }
}

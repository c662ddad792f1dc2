/*
 * Acts as a value callback in a mode fixed by the constructor. The one-argument form forwards
 * accepted values to the wrapped callback. The activity form ignores values in accept and takes
 * its text from the held activity reference.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;

/** Kind 0 finishes the sign-in hub activity; kind 1 forwards values unless one is to be skipped. */
public final class SignInResultHandler implements ValueCallback2 {
    public final Object target;
    public final byte kind;
    public boolean skipNext = false;

    public SignInResultHandler(ValueCallback2 target) {
        this.kind = 1;
        this.target = target;
    }

    public SignInResultHandler(zbc helper, HubActivityRef hubActivity) {
        this.kind = 0;
        this.target = hubActivity;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            default: {
                // skipNext swallows exactly one value. For example, if it is set and then a and b
                // are accepted, only b reaches the target.
                if (skipNext) {
                    skipNext = false;
                    return;
                }
                ((ValueCallback2) target).accept(o);
                return;
            }
            case 0:
                // Values accepted in the activity mode are discarded.
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default: {
                // The forwarding mode uses Object's default text.
                return super.toString();
            }
            case 0: {
                return ((HubActivityRef) target).toString();
            }
        }
    }
}

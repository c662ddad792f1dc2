package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

/** Back gesture handling (API 33+): kind 2 sends it to a lock screen view, kind 3 to a CheckFragment, kind 4 runs a block. */
public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final Object owner;
    public final byte kind;

    public BackInvokedCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (kind == 2) {
            ((LockScreenView) owner).onBackPressed();
        } else if (kind == 3) {
            ((CheckFragment) owner).onBackPressed();
        } else {
            ((Function0) owner).invoke();
        }
    }
}

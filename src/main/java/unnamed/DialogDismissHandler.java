package unnamed;

import android.content.DialogInterface;

/** Kind 0: when the confirm dialog of a bridge is dismissed, the bridge lets go of it. */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final AdNetworkBridge owner;
    public final byte kind;

    public DialogDismissHandler(AdNetworkBridge owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.holder == dialog) {
            owner.holder = null;
        }
    }
}

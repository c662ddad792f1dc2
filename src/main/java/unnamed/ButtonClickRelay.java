package unnamed;

import android.content.DialogInterface;

/**
 * Relays a dialog button click to the owner's callback. Kind 2, the positive button of the storage
 * write-permission dialog: the dialog closes and the owner's PermissionCallback is told to go on.
 */
public final class ButtonClickRelay implements DialogInterface.OnClickListener {
    public final MultiAdapter owner;
    public final byte kind;

    public ButtonClickRelay(MultiAdapter owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((PermissionCallback) this.owner.primary).onReady();
    }
}

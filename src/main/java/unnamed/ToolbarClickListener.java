/*
 * A single click listener class for several toolbar buttons, with kind choosing the action. Owner
 * fields are read at click time, so later changes to the owner take effect.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final byte kind;
    public final ToolbarOwner owner;

    public ToolbarClickListener(ToolbarOwner toolbarOwner, byte b) {
        this.kind = b;
        this.owner = toolbarOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 dispatch a command with the clicked view through the owner's
                // dispatcher: an AdHelper for kind 0, and ActionCommands with codes 4, 8 and 8192
                // on owner.target for kinds 1 to 3.
                this.owner.dispatcher.dispatch(view, new AdHelper((byte) 0));
                return;
            case 1:
                ActionCommand command = new ActionCommand(4, this.owner.target);
                this.owner.dispatcher.dispatch(view, command);
                return;
            case 2:
                ActionCommand command2 = new ActionCommand(8, this.owner.target);
                this.owner.dispatcher.dispatch(view, command2);
                return;
            case 3:
                ActionCommand command3 = new ActionCommand(8192, this.owner.target);
                this.owner.dispatcher.dispatch(view, command3);
                return;
            case 4:
                // Kind 4 and the default do nothing when their callback is unset. The default
                // casts the listener to CallbackBridge, so any other ToolbarListener throws
                // ClassCastException.
                ToolbarAction callback = this.owner.closeAction;
                if (callback != null) {
                    callback.perform();
                }
                return;
            default:
                ToolbarListener callback2 = this.owner.listener;
                if (callback2 != null) {
                    ((CallbackBridge) callback2).onAction();
                }
                return;
        }
    }
}

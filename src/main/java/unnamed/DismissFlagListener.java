/*
 * Sets the static AdContainerView.sharedFlag back to false whenever the dialog it listens to is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissFlagListener implements DialogInterface.OnDismissListener {
    @Override 
    public final void onDismiss(DialogInterface dialogInterface) {
        AdContainerView.sharedFlag = false;
    }
}

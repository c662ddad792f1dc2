package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * When the dialog that reports a failed hide is closed, the picker screens are left the same way as after
 * a hide that worked: both are popped off the back stack (unless the state is already saved).
 */
public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final MediaPickerFragment fragment;
    public final byte kind;

    public DismissHandler(MediaPickerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        FragmentActivity activity = (FragmentActivity) fragment.getHostActivity();
        if (activity == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            manager.popBackStack();
            manager.popBackStack();
        }
    }
}

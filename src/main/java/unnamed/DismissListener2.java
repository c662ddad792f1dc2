package unnamed;

import android.content.DialogInterface;

/**
 * When a dialog shown over the lock screen closes (kind 0: security questions, 1: send code,
 * 2: confirm window), the lock screen (LockScreenView or CheckFragment) goes back to fingerprint
 * unlock through its dismissConfirm(true).
 */
public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final Object target;
    public final byte kind;

    public DismissListener2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (target instanceof LockScreenView) {
            ((LockScreenView) target).dismissConfirm(true);
        } else if (target instanceof CheckFragment) {
            ((CheckFragment) target).dismissConfirm(true);
        }
    }
}

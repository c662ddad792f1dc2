package unnamed;

/**
 * Listener of a confirm dialog's answers. It is a DialogCallback: the positive button
 * (runAction) goes to onPositive, which goes on to onConfirm; the negative one (dismissDialog)
 * goes to onNegative. The classes that take this role name their answers in several ways
 * (onConfirm, onPositive, onDialogConfirmed, onCancel ...); each overrides the answers its
 * dialogs give, and an answer it does not override is ignored.
 */
public interface DialogActionListener extends DialogCallback {
    default void onConfirm() {
    }

    default void onPositive() {
        onConfirm();
    }

    default void onNegative() {
    }

    default void onDialogConfirmed() {
    }

    default void onCancel() {
    }

    default void onDismiss() {
    }

    default void onClosed() {
    }

    default void onCleared() {
    }

    @Override
    default void runAction() {
        onPositive();
    }

    @Override
    default void dismissDialog() {
        onNegative();
    }
}

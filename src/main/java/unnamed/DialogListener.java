package unnamed;

/**
 * Hears what happens to a dialog: it is shown, it is about to be dismissed (onBeforeDismiss, which
 * leads to onRequestDismiss), one of its buttons or its close button is used. The classes that
 * take this role override the calls their dialogs make, under their own names; a call an
 * implementer does not override is ignored.
 */
public interface DialogListener {
    default void onBeforeDismiss() {
        onRequestDismiss();
    }

    default void onRequestDismiss() {
    }

    default void onShowDialog() {
    }

    default void onDialogShown() {
    }

    default void onDismiss() {
    }

    default void onConfirm() {
    }

    default void onCloseClicked() {
    }

    default void showErrorDialog() {
    }

    default void dismissPermissionDialog() {
    }

    default void onPermissionConfirmed() {
    }

    default void onSettingsClosed() {
    }

    /** The home screen behind the dialog shows its state and lists again. */
    default void refreshHome() {
    }
}

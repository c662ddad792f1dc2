package unnamed;

/** Shared state of the notification lock screens. */
public final class NotificationLockState {
    /** A dialog of the notification lock is showing. */
    public static boolean showingDialog;
    /** Display mode of the notification lock screens. */
    public static int mode;

    private NotificationLockState() {
    }
}

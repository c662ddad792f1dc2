package unnamed;

/**
 * Told when the activity that shows an ad starts, pauses and resumes; and, in a list of items,
 * when the user confirms deleting an item, cancels, or the dialog is dismissed.
 */
public interface LifecycleListener {
    void onActivityStart();

    void onActivityPause();

    void onActivityResume();

    void onDeleteConfirmed();

    void onCancel();

    void onDismiss();
}

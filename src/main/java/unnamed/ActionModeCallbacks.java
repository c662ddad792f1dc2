package unnamed;

/**
 * Hooks for when a support action mode is created, started and finished.
 */
public interface ActionModeCallbacks {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionModeCallback callback);

}

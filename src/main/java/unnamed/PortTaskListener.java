package unnamed;

/** Told how a task that moves files into or out of the vault goes: its start, progress and end. */
public interface PortTaskListener {
    /** The task started. */
    void onAttached();

    void onProgressChanged(int done, int total);

    /** The task went through. */
    void refreshState();

    /** The task failed. */
    void showErrorDialog();
}

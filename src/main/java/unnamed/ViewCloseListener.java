package unnamed;

/** Told whether the app is up to date, so that a view (the update dialog) can show it. */
public interface ViewCloseListener {
    void onUpdateToggle(boolean isUpToDate);
}

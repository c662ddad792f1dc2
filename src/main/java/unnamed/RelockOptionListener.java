package unnamed;

/** Hears the relock menu of a lock view: an option was chosen, the menu was left, or the time picker closed. */
public interface RelockOptionListener {
    void onSelected(int option);

    void onStop();

    void onRelockTimeout();
}

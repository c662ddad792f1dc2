package unnamed;

/** A fragment of the private folder screens that may take the back press itself (e.g. to leave select mode). */
public interface ActionBarListener {
    /** True when the fragment handled the back press, so the activity does not. */
    boolean onBackPressed();

    /** True while the fragment's list is in select mode. */
    boolean isSelectionMode();
}

package unnamed;

/** A screen part that may handle the back key before its activity does. */
public interface BackPressListener {
    /** True when the back press was handled here. */
    boolean onBackPressed();
}

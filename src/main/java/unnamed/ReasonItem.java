package unnamed;

/**
 * One reason the user can tick on the feedback form: its text and whether it is ticked.
 */
public final class ReasonItem {
    public final String text;
    public boolean selected;

    public ReasonItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}

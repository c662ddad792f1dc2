package unnamed;

/** A styled ad view's holder: its banner and the listener a click on it is handed to (either may be null). */
public interface StyledHolder {
    ClickListener getClickListener();

    Object getBanner();

    interface ClickListener {
        void apply(Object banner);
    }
}

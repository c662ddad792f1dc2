package unnamed;

/** A panel laid out under the status bar: it keeps clear of the top inset it is given. */
public interface InsetAwareView {
    void setTopInset(int top);
}

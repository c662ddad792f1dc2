package unnamed;

/** A span for ruby text (small annotation text over or beside its base text) at the given position. */
public final class RubyTextSpan {
    public static final String KEY_TEXT = "0";
    public static final String KEY_POSITION = "1";

    public final String text;
    public final int position;

    public RubyTextSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}

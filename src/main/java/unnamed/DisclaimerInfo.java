package unnamed;

/** The disclaimer of a native ad: its kind and its text. */
public final class DisclaimerInfo {
    public final int type;
    public final String text;

    public DisclaimerInfo(int type, String text) {
        this.type = type;
        this.text = text;
    }
}

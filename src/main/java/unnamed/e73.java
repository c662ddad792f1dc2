package unnamed;

/** An HTTP URL, kept as its text. */
public final class e73 {
    public final String url;

    public e73(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return this.url;
    }
}

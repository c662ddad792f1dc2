package unnamed;

/** The HTML content of a myTarget native banner, with the texts and sizes copied from the banner. */
public final class NativeContentBanner extends AdRequest2 {
    public final String html;

    public NativeContentBanner(String html) {
        this.html = html;
    }
}

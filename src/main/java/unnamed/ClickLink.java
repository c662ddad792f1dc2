package unnamed;

/** The link a click on an ad banner opens: its url. */
public final class ClickLink {
    public final String url;

    public ClickLink(String url) {
        this.url = url;
    }
}

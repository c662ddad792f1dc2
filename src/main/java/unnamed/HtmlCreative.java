package unnamed;

/** A creative shown as HTML in a web view. */
public class HtmlCreative extends Creative {
    /** The markup of the creative. */
    public String html;
}

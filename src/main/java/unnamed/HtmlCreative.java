package unnamed;

/** A creative shown as HTML in a web view. */
public class HtmlCreative extends Creative {
}

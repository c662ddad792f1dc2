package unnamed;

/** The context an ad-response JSON is parsed in, handed from the loader to the banner parsers. It declares no members of its own. */
public interface JsonContext {
}

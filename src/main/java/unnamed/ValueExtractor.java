package unnamed;

/**
 * Picks the app or device value that a library-version component reports (the picking is done by the
 * component's dispatcher, after the extractor's kind). It declares no members.
 */
public interface ValueExtractor {
}

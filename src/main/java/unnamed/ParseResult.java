package unnamed;

/** What a parser has read so far, collected while it walks a document. */
public abstract class ParseResult {
}

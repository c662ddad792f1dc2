package unnamed;

/** Which handler a source gets: a plain one, one with options, or one with extended options. */
public enum HandlerKind {
    SIMPLE,
    WITH_OPTIONS,
    WITH_EXTENDED_OPTIONS
}

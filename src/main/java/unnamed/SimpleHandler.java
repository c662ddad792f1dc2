package unnamed;

/** The handler of a source that takes no options. */
public final class SimpleHandler extends ModeHandler {
    public SimpleHandler(HandlerSource source) {
        this.source = source;
    }
}

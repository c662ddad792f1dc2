package unnamed;

/** The handler of a source that carries options. */
public class OptionHandler extends ModeHandler {
    public DefaultOptions options;

    public OptionHandler() {
    }
}

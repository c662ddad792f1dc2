package unnamed;

/** The handler of a source that carries the extended options. */
public final class ExtendedOptionHandler extends OptionHandler {
}

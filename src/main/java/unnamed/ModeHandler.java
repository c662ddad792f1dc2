package unnamed;

/** A handler made for one source, in the mode its kind asks for. */
public abstract class ModeHandler {
    public HandlerSource source;
}

package unnamed;

/**
 * What a renderer or installer calls back into: the target that handles the events, an argument
 * kept for it, and an optional result callback. kind tells which caller made it.
 */
public final class CallbackHolder {
    public final Object target;
    public final byte kind;
    public Object argument;
    public Object callback;

    public CallbackHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}

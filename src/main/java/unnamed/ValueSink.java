package unnamed;

/** Takes values on behalf of its owner. */
public abstract class ValueSink {
    public Object owner;

    public abstract void accept(Object value);
}

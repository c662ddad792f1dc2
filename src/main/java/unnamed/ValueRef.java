package unnamed;

/** A mutable slot that a coroutine body fills in and its caller reads once the body has run. */
public final class ValueRef {
    public Object value;
}

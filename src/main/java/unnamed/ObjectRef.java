package unnamed;

/** A changeable reference to one object, shared with a callback. */
public final class ObjectRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}

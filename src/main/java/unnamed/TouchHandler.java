package unnamed;

/** Hands the motion events of a view to its callback, which is set before the first event. */
public final class TouchHandler {
    public TouchPredicate callback;
}

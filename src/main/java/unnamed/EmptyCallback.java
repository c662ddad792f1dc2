/*
 * Stateless ContextKey with no behavior of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyCallback implements ContextKey {

    public static final EmptyCallback INSTANCE = new EmptyCallback();
    public EmptyCallback() {
    }
}

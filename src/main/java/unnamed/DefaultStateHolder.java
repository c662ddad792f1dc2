/*
 * Passes true to the qk3 constructor, then calls N(null) once.
 */
package unnamed;

public final class DefaultStateHolder extends qk3 implements CompletableHandle {
    public DefaultStateHolder() {
        super(true);
        N(null);
    }
}

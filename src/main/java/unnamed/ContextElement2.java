package unnamed;

/**
 * Role type of a modifier element that reads the values the elements around it provide. Each is told the
 * current values when they change; an element that reads none keeps the default, which ignores them.
 */
public interface ContextElement2 {
    default void onResolve(ContextElements elements) {
    }

    default void attachContext(ContextElements context) {
    }
}

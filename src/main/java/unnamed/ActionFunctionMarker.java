package unnamed;

/**
 * Marker subtype of kotlin.Function. It declares no members of its own.
 */
public interface ActionFunctionMarker extends kotlin.Function {
}

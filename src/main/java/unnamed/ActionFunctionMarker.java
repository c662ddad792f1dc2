package unnamed;

/**
 * Marker subtype of ActionFunction. It declares no members of its own.
 */
public interface ActionFunctionMarker extends ActionFunction {
}

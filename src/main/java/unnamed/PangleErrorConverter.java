package unnamed;

/** Turns Pangle error codes into mediation ad errors; the Pangle ads here hold it without calling it. */
public final class PangleErrorConverter {
}

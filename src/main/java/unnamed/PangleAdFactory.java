package unnamed;

/** Makes the Pangle ad requests and ad objects of a Pangle mediation ad; the Pangle ads here hold it without calling it. */
public final class PangleAdFactory {
}

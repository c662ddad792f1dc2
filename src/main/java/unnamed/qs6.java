package unnamed;

/** The backends a transport sends events through. */
public interface qs6 {
}

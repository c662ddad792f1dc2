package unnamed;

/** Hears the outcome of an ad view's registration with an impression tracker; no member is called through this type. */
public interface AgeGateListener {
}

package unnamed;

/** The auto-exposure state of a camera capture result. */
public enum ExposureState {
    UNKNOWN,
    INACTIVE,
    SEARCHING,
    FLASH_REQUIRED,
    CONVERGED,
    LOCKED
}

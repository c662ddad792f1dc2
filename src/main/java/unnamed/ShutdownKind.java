package unnamed;

/** Why a data store stopped taking updates. */
public enum ShutdownKind {
    ShutDown
}

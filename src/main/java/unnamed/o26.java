package unnamed;

/** The crash reporting settings fetched from the server. */
public abstract class o26 {
}

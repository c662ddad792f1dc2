package unnamed;

/** The shared settings object of the HTTP client engine (tq1.a). */
public final class n04 {
}

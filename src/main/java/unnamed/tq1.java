package unnamed;

/** Holds the shared settings object of the HTTP client engine. */
public final class tq1 {
    public static final n04 a = new n04();

    private tq1() {
    }
}

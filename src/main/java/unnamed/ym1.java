package unnamed;

/** A font family of the system, by its generic name (e.g. "sans-serif"). */
public final class ym1 implements am6 {
    public final String name;

    public ym1(String name) {
        this.name = name;
    }
}

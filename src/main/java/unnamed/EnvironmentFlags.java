package unnamed;

/** Bits found while probing the runtime environment (1 and 2 mark the conditions seen). */
public final class EnvironmentFlags {
    public static int mask;

    private EnvironmentFlags() {
    }
}

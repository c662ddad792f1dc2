package unnamed;

/** The start-up flags the vault's collection loading reads; no code sets one, so value stays 0. */
public final class StartupFlags {
    public static int value;

    private StartupFlags() {
    }
}

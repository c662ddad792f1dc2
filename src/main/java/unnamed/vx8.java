package unnamed;

/** Shared markers and failures: b marks a claimed reusable continuation; V fails an index that overflowed. */
public final class vx8 {
    public static final AdMobSlot b = new AdMobSlot("REUSABLE_CLAIMED", (byte) 0);

    private vx8() {
    }

    public static void V() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

package unnamed;

/** The dynamic ranges of a camera that reports no dynamic range profiles: standard range only. */
public final class wz1 {
    public static final ActionHandler a = new ActionHandler(new vz1(null), (byte) 12);

    private wz1() {
    }
}

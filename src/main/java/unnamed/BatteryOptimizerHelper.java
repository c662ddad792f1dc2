package unnamed;

/** The monitor object of the vault's collection loading; FileListLoader reads it before it loads. */
public final class BatteryOptimizerHelper {
    public static final Object LOCK = new Object();

    private BatteryOptimizerHelper() {
    }
}

package unnamed;

/** Told when the ads SDK initialisation has ended: how long it took and whether it succeeded. */
public interface AdmobInitCallback {
    void onInitResult(long durationMillis, boolean success);
}

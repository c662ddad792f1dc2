package unnamed;

/**
 * Callback that receives a single AdEvent result.
 */
public interface ResultListener2 {
    void onResult(AdEvent event);
}

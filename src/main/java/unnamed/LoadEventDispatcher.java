package unnamed;

/** Told when the DRM session manager of a media period fails. */
public interface LoadEventDispatcher {
    void onLoadError(int windowIndex, MediaPeriodKey mediaPeriodId, Exception error);
}

package unnamed;

import java.io.IOException;

/**
 * Callbacks for each stage of a load, all keyed by index and mediaPeriodId.
 */
public interface LoadEventListener {
    void onLoadStarted(int index, MediaPeriodKey mediaPeriodId, LoadInfo loadEventData, LoadData mediaLoadInfo);

    void onLoadCompleted(int index, MediaPeriodKey mediaPeriodId, LoadInfo loadEventData, LoadData mediaLoadInfo);

    void onLoadCanceled(int index, MediaPeriodKey mediaPeriodId, LoadInfo loadEventData, LoadData mediaLoadInfo);

    void onLoadError(int index, MediaPeriodKey mediaPeriodId, LoadInfo loadEventData, LoadData mediaLoadInfo, IOException error, boolean wasCanceled);

    /**
     * Unlike the other callbacks, this one carries no LoadInfo.
     */
    void onUpstreamDiscarded(int index, MediaPeriodKey mediaPeriodId, LoadData mediaLoadInfo);

    /** The format of the media given downstream changed; listeners that do not care leave it. */
    default void onDownstreamFormatChanged(int index, MediaPeriodKey mediaPeriodId, LoadData mediaLoadInfo) {
    }
}

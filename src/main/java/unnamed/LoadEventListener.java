package unnamed;

import java.io.IOException;

/**
 * Callbacks for each stage of a load, all keyed by index and mediaPeriodId.
 */
public interface LoadEventListener {
    void onLoadStarted(int index, TaggedValue mediaPeriodId, LoadInfo loadEventData, MediaLoadInfo mediaLoadInfo);

    void onLoadCompleted(int index, TaggedValue mediaPeriodId, LoadInfo loadEventData, MediaLoadInfo mediaLoadInfo);

    void onLoadCanceled(int index, TaggedValue mediaPeriodId, LoadInfo loadEventData, MediaLoadInfo mediaLoadInfo);

    void onLoadError(int index, TaggedValue mediaPeriodId, LoadInfo loadEventData, MediaLoadInfo mediaLoadInfo, IOException error, boolean wasCanceled);

    /**
     * Unlike the other callbacks, this one carries no LoadInfo.
     */
    void onUpstreamDiscarded(int index, TaggedValue mediaPeriodId, MediaLoadInfo mediaLoadInfo);
}

package unnamed;

import java.io.IOException;

/** Hears the loads of a media source of a player window: started, completed, canceled, failed, and format and discard events. */
public interface MediaEventListener {
    void onLoadStarted(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, MediaPeriodKey periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodId, LoadData loadData);

    void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodId, LoadData loadData);
}

package unnamed;

/**
 * The playback analytics of a player: the queue tracker (presenter) and the player it watches
 * (host). It hears the load events and errors of the media.
 */
public abstract class PresenterHolder {
    public PeriodQueueTracker presenter;
    public MediaPlayer2 host;

    public abstract void onLoadEvent(Integer windowIndex, TaggedValue mediaPeriodId, LoadInfo loadInfo);

    public abstract void onLoadError(Integer windowIndex, TaggedValue mediaPeriodId, Exception error);
}

package unnamed;

/** The tracker of a player's queue of media periods (presenter) and the player (host). */
public abstract class QueueHolder {
    public PeriodQueueTracker presenter;
    public QueueHost host;
}

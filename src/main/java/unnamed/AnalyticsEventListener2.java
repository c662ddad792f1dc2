package unnamed;

/** Receives each round of playback events of a player together with the time of each event. */
public interface AnalyticsEventListener2 {
    void handleEvents(MediaPlayerHandle player, EventsSnapshot events);
}

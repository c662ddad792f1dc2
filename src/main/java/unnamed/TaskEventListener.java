package unnamed;

/** Hears an event of a playback session together with what is known about it. */
public interface TaskEventListener {
    void onEvent(EventPayload event, EventInfo info);
}

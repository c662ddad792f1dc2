package unnamed;

/** Binds a value to the timeline of the state it belongs to. */
public interface TimelineBinder {
    void bindView(TimelineSourceExt content);
}

package unnamed;

/** Told when a session's item at an index is attached, detached or refreshed. */
public interface SessionEventListener {
    void onAttached(Integer index, TaggedValue value);

    void onDetached(Integer index, TaggedValue value);

    void onRefreshed(Integer index, TaggedValue value);
}

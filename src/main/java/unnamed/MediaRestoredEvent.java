package unnamed;

/** Posted on the EventBus as a medium is restored from the recycle bin: the id of its row. */
public final class MediaRestoredEvent {
    public Long mediaId;
}

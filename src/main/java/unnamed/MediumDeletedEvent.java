package unnamed;

/** Posted on the EventBus as a medium of the recycle bin is deleted for good: the id of its row. */
public final class MediumDeletedEvent {
    public Long mediumId;
}

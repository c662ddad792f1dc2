package unnamed;

/** Posted after a new intruder photo has been stored. */
public final class IntruderUpdatedEvent {
}

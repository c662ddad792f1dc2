package unnamed;

/** Posted on the event bus when the notification lock has been switched on. */
public final class NotificationLockEvent {
}

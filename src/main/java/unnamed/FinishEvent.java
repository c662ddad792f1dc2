package unnamed;

/** EventBus event: the lock screens that subscribe to it close themselves. */
public final class FinishEvent {
}

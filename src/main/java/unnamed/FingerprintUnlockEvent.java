package unnamed;

/** Posted on the event bus when fingerprint unlock has been turned on. */
public final class FingerprintUnlockEvent {
}

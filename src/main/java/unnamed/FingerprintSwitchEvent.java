package unnamed;

/** Posted on the EventBus when the user switches fingerprint unlock on in the settings. */
public final class FingerprintSwitchEvent {
}

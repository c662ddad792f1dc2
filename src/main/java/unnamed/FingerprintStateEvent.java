package unnamed;

/** EventBus event: fingerprint unlock was turned on (enabled) or off. */
public final class FingerprintStateEvent {
    public final boolean enabled;

    public FingerprintStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}

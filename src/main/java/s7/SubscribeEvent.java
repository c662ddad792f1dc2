package s7;

/** Posted when the subscription state changed; isSubscribed is the new state. */
public final class SubscribeEvent {
    public final boolean isSubscribed;

    public SubscribeEvent(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}

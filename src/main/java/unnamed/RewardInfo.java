package unnamed;

/** A reward that a rewarded ad granted; {@link #type} names it ("default" unless the network sets one). */
public final class RewardInfo {
    public final String type;

    public RewardInfo(String type) {
        this.type = type;
    }
}

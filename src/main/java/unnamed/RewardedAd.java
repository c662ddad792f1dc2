package unnamed;

/** A myTarget rewarded ad: the listener told of its load, display, clicks and reward. */
public final class RewardedAd implements RewardedAdHandle {
    public RewardListener listener;
}

package unnamed;

/** A myTarget rewarded ad as its listeners receive it. */
public interface RewardedAdHandle {
}

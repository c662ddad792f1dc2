package unnamed;

/** Whether a theme screen waits to show its rewarded video once it is back in front. */
public enum RewardState {
    NONE,
    PENDING
}

package unnamed;

/**
 * Holds one shared RewardAdManager whose three flags all start as false.
 */
public abstract class DefaultSettings {
    public static final RewardAdManager defaults;
    static {
        RewardAdManager manager = new RewardAdManager();
        manager.isRewarded = false;
        manager.isReady = false;
        manager.isFailed = false;
        defaults = manager;
    }
}

package unnamed;

public interface RewardListener {
    /**
     * Called when an ad has finished loading.
     *
     * @param ad Information about the ad.
     */
    void onLoad(RewardedAdHandle ad);

    /**
     * Called when an ad fails to load.
     *
     * @param code The load error.
     * @param ad   Information about the ad.
     */
    void onNoAd(AdFailure code, RewardedAdHandle ad);

    /**
     * Called when an ad is displayed.
     *
     * @param ad Information about the ad.
     */
    void onDisplay(RewardedAdHandle ad);

    /**
     * Called when an ad failed to be displayed
     *
     * @param ad Information about the ad.
     */
    void onFailedToShow(RewardedAdHandle ad);

    /**
     * Called when an ad is clicked.
     *
     * @param ad Information about the ad.
     */
    void onClick(RewardedAdHandle ad);

    /**
     * Called when an ad is dismissed.
     *
     * @param ad Information about the ad.
     */
    void onDismiss(RewardedAdHandle ad);

    /**
     * Called when a reward is granted.
     *
     * @param reward The reward information.
     * @param ad     Information about the ad.
     */
    void onReward(RewardInfo reward, RewardedAdHandle ad);
}

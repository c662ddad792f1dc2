package unnamed;

public interface RewardListener {
    /**
     * Called when an ad has finished loading.
     *
     * @param ad Information about the ad.
     */
    void onLoad(RewardedAd ad);

    /**
     * Called when an ad fails to load.
     *
     * @param code The load error.
     * @param ad   Information about the ad.
     */
    void onNoAd(AdLoadError code, RewardedAd ad);

    /**
     * Called when an ad is displayed.
     *
     * @param ad Information about the ad.
     */
    void onDisplay(RewardedAd ad);

    /**
     * Called when an ad failed to be displayed
     *
     * @param ad Information about the ad.
     */
    void onFailedToShow(RewardedAd ad);

    /**
     * Called when an ad is clicked.
     *
     * @param ad Information about the ad.
     */
    void onClick(RewardedAd ad);

    /**
     * Called when an ad is dismissed.
     *
     * @param ad Information about the ad.
     */
    void onDismiss(RewardedAd ad);

    /**
     * Called when a reward is granted.
     *
     * @param reward The reward information.
     * @param ad     Information about the ad.
     */
    void onReward(AdReward reward, RewardedAd ad);
}

package unnamed;

import android.content.Context;
import android.view.View;

/** Hears the life of a rewarded ad: shown in a view, reward earned, closed. */
public interface RewardAdListener {
    void onAdShown(Context context, View view, AdInfo info);

    void onRewardEarned(Context context);

    void onAdClosed(Context context, AdInfo info);

    /** The ad was dismissed; what it held is let go. */
    void destroyAd();

    /** The ad failed to show. */
    void onEventTracked(Context context, AdFailure error);

    /** The ad was clicked. */
    void onPrepared(Context context);
}

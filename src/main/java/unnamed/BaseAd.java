package unnamed;

import android.content.Context;

/**
 * A full-screen adapter whose ad plays for a reward: the steps of its ad go to the ad log through
 * the report hooks of {@link AdAdapter}.
 */
public abstract class BaseAd extends FullScreenAdAdapter {
    /** The id of the ad unit the adapter loads from. */
    public abstract String getAdId();

    public void onShown(Context context) {
        reportImpression(context);
    }

    public void onFailed(Context context, String message) {
        reportFailure(context, message);
    }

    public void onClicked(Context context) {
        reportClick(context);
    }

    public void onClosed(Context context) {
        DebugLog.log("AdLog", getTag() + " closed");
    }
}

package unnamed;

import android.content.Context;

/** Hears how the mediation of one placement ends when no network filled, and clicks on its ad. */
public abstract class BaseAdListener {
    public abstract void onLoadFailed(Context context, AdError2 error);

    public abstract void onAdClicked(Context context);
}

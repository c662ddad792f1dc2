package unnamed;

import android.app.Activity;

/** An adapter of a full-screen format: it tells whether its ad is ready and shows it over an activity. */
public abstract class FullScreenAdAdapter extends AdAdapter {
    public abstract boolean isReady();

    /** Shows the loaded ad; showListener hears whether it was shown (adFinished). */
    public abstract void show(Activity activity, MultiTypeHolder showListener);
}

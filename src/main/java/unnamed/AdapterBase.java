package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;

/** An adapter of a rewarded format: it can tell whether its ad is ready and show it. */
public abstract class AdapterBase extends AdAdapter {
    public final byte variant;

    public AdapterBase(byte variant) {
        this.variant = variant;
    }

    public abstract boolean isReady();

    /** Shows the loaded ad; false when there is none or it could not be shown. */
    public abstract boolean show(ThemeDetailActivity activity);
}

package unnamed;

import android.app.Activity;

/** Starts the update flow for the screen that attached a presenter. */
public interface LockLauncher {
    /** Gets the flow ready on the given screen. */
    void prepare(Activity activity);

    /** Starts the flow on the attached screen. */
    void launch(HostContext context);

    /** Shows the offer waiting to be shown. */
    void show(AdItem offer);

    /** Starts the flow from the given screen. */
    void lock(Activity activity);
}

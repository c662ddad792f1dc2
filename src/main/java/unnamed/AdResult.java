package unnamed;

import android.app.PendingIntent;

/**
 * What an in-app update check tells: whether an update is available (2 = available), the install
 * status of one already under way (2 = downloading, 11 = downloaded), and the intents that start
 * the flexible (type 0) and the immediate (type 1) update flow. An info starts at most one flow.
 */
public final class AdResult {
    public final int updateAvailability;
    public final int installStatus;
    public final PendingIntent flexibleUpdateIntent;
    public final PendingIntent immediateUpdateIntent;
    public boolean flowStarted;
    /** The version code of the update the store offers. */
    public int availableVersionCode;

    public AdResult(int updateAvailability, int installStatus, PendingIntent flexibleUpdateIntent,
            PendingIntent immediateUpdateIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flexibleUpdateIntent = flexibleUpdateIntent;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The intent that starts the flow of the given type, or null when that type is not offered. */
    public PendingIntent intentFor(int updateType) {
        if (updateType == 0) {
            return flexibleUpdateIntent;
        }
        if (updateType == 1) {
            return immediateUpdateIntent;
        }
        return null;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return intentFor(updateType) != null;
    }
}

package check;

import unnamed.AdResult;

/** Reads the state of an in-app update from the store's answer. */
public final class UpdateChecks {
    private UpdateChecks() {
    }

    /** An update is under way: pending (1), downloading (2) or installing (3). */
    public static boolean isRunning(AdResult status) {
        int install = status.installStatus;
        return install == 1 || install == 2 || install == 3;
    }
}

package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Scopes for the work a screen starts while it is open (a failing child does not cancel the others). */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    /** A scope on the main thread whose jobs are independent of each other. */
    public static AdCallback2 createScope() {
        return new AdCallback2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}

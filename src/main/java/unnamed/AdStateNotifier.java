/*
 * Fires callbacks on the object in adLoader.f when an integer state changes or a mute flag flips,
 * all while holding the monitor of adLoader.b. The constructor captures all five values, so run()
 * works on the values passed when the task was built, not on live fields. The flag adLoader.g
 * makes the start call L() happen at most once: it turns true on the first run that sees
 * currentState 1, and it is set before any callback runs, so a failed call cannot cause a repeat.
 * A RemoteException from any call skips the remaining calls and is only logged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzcms;

public final class AdStateNotifier implements Runnable {
    public final zzcms adLoader;
    public final int targetState;
    public final int currentState;
    public final boolean oldMute;
    public final boolean newMute;

    @Override
    public final void run() {
        zzcms adLoader = this.adLoader;
        int targetState = this.targetState;
        int currentState = this.currentState;
        boolean oldMute = this.oldMute;
        boolean newMute = this.newMute;
        // Holding this monitor makes the read of g and its update one step with respect to other
        // code that locks the same object.
        synchronized (adLoader.b) {
            boolean wasStarted = adLoader.g;
            // Example: g false, targetState 0, currentState 1 gives firstStart and changedToOne
            // both true, so L() runs and then f1() runs.
            boolean firstStart = !wasStarted && currentState == 1;
            boolean stateChanged = targetState != currentState;
            boolean changedToOne = stateChanged && currentState == 1;
            boolean changedToTwo = stateChanged && currentState == 2;
            boolean changedToThree = stateChanged && currentState == 3;
            // g is never cleared here, only raised from false to true.
            adLoader.g = wasStarted || firstStart;

            try {
                // Every callback below is skipped when f is null, but the flag update above still
                // happens.
                if (firstStart) {
                    zzed callback = adLoader.f;
                    if (callback != null) {
                        callback.L();
                    }
                }

                if (changedToOne) {
                    zzed callback = adLoader.f;
                    if (callback != null) {
                        callback.f1();
                    }
                }

                if (changedToTwo) {
                    zzed callback = adLoader.f;
                    if (callback != null) {
                        callback.i1();
                    }
                }

                // Only this case also calls adLoader.a.v1(), after the f callback, and that call
                // runs even when f is null.
                if (changedToThree) {
                    zzed callback = adLoader.f;
                    if (callback != null) {
                        callback.g1();
                    }

                    adLoader.a.v1();
                }

                // The mute change is checked on its own and can fire together with any state
                // callback.
                if (oldMute != newMute) {
                    zzed callback = adLoader.f;
                    if (callback != null) {
                        callback.O3(newMute);
                    }
                }
            } catch (RemoteException exception) {
                // Logging here means a failure never escapes run().
                zzo.g("#007 Could not call remote method.", exception);
            }
        }
    }

    public AdStateNotifier(zzcms adLoader, int targetState, int currentState, boolean oldMute, boolean newMute) {
        this.adLoader = adLoader;
        this.targetState = targetState;
        this.currentState = currentState;
        this.oldMute = oldMute;
        this.newMute = newMute;
    }
}

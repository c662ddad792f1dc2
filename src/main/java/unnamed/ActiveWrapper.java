/*
 * Tracks whether one observer on an EventLiveData bus is active, keeps the bus's activeCount in
 * step, and asks the bus to deliver its value when the observer turns active.
 */
package unnamed;

import com.talvelor.notification.liveeventbus.EventLiveData;

public abstract class ActiveWrapper {

    public final EventLiveData bus;
    public boolean active;
    public final SignInResultHandler observer;
    public int version;

    public ActiveWrapper(EventLiveData liveData, SignInResultHandler observer) {
        this.bus = liveData;
        this.version = -1;
        this.observer = observer;
    }

    public final void setActive(boolean newActive) {
        // Repeated calls with the current state return early, so activeCount changes only once for
        // each real transition.
        if (newActive != this.active) {
            this.active = newActive;

            EventLiveData liveData = this.bus;
            liveData.activeCount += newActive ? 1 : -1;

            if (newActive) {
                liveData.dispatchValue(this);
            }
        }
    }
}

/*
 * Filters navigation events by their integer code: the first occurrence of each code is wrapped in
 * a NavigationEventTask and posted to the handler, while later repeats and all extra callbacks are
 * ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import java.util.HashSet;

/**
 * Posts each navigation event once to the given handler.
 */
public final class NavigationCallback extends NavigationEventBase {

    public final Handler handler;
    public final HashSet<Integer> seenEvents = new HashSet<>();

    /**
     * volatile so a state written on one thread is visible on others.
     */
    public volatile NavigationState currentState = NavigationState.IDLE;

    public NavigationCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onNavigationEvent(int event, Bundle extras) {
        if (seenEvents.contains(event)) {
            return;
        }
        // Recorded before posting, so a code is not posted a second time even if the earlier task
        // has not yet run; the extras are not passed on.
        seenEvents.add(event);
        NavigationEventTask runnable = new NavigationEventTask(this, event, (byte) 10);

        handler.post(runnable);
    }

    @Override
    public final void extraCallback(String callbackName, Bundle extras) {

    }
}

/*
 * Forwards each audio routing change to the static RoutingTracker.handleRoutingChange, together
 * with the RoutingTracker given at construction.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingTracker owner;

    public RoutingChangeListener(RoutingTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        RoutingTracker.handleRoutingChange(this.owner, audioRouting);
    }
}

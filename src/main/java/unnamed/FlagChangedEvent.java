package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Tells a player listener that skipping silence was switched on or off; kind says which path
 * found the change (1 the player, 2 the legacy callback).
 */
public final class FlagChangedEvent implements ListenerSet.Event<Object> {
    public final boolean enabled;
    public final byte kind;

    public FlagChangedEvent(boolean enabled, byte kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Player.Listener) {
            ((Player.Listener) listener).onSkipSilenceEnabledChanged(enabled);
        }
    }
}

package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/** Tells a player listener the id of the audio session the player now plays into. */
public final class IntEvent implements ListenerSet.Event<Object> {
    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Player.Listener) {
            ((Player.Listener) listener).onAudioSessionIdChanged(value);
        }
    }
}

/*
 * Forwards player events to a PlayerListener passed as Object. dispatch sends onEvents with the
 * player's wrappingPlayer and key2 wrapped in ValueHolder3. invoke sends availableCommands as read
 * at call time.
 */
package unnamed;

public final class PlayerListenerAdapter implements AsyncListener, Callback {

    public final MediaPlayer2 player;

    public PlayerListenerAdapter(MediaPlayer2 exoPlayerImpl) {
        this.player = exoPlayerImpl;
    }

    @Override
    public void dispatch(Object obj, Key2 key2) {
        MediaPlayer2 exoPlayerImpl = this.player;
        ((PlayerListener) obj).onEvents(exoPlayerImpl.wrappingPlayer, new ValueHolder3(key2));
    }

    @Override
    public void invoke(Object obj) {
        MediaPlayer2 exoPlayerImpl = this.player;
        ((PlayerListener) obj).onAvailableCommandsChanged(exoPlayerImpl.availableCommands);
    }
}

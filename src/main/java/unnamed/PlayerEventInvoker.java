/*
 * Forwards one piece of a player's state to a t45 listener, the piece picked by the kind byte
 * given at construction. invoke casts its argument to t45 and reads the player's fields at call
 * time rather than at construction, so each dispatch sees the current values.
 */
package unnamed;

public final class PlayerEventInvoker implements ku3 {
    public final k45 player;
    public final byte kind;

    public PlayerEventInvoker(k45 player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void invoke(Object obj) {
        byte kind = this.kind;
        t45 listener = (t45) obj;
        k45 player = this.player;
        // Kinds 0 to 8 map to fixed callbacks; any other value, negative ones included, reports
        // tracks changed.
        switch (kind) {
            // Both the older and newer loading callbacks receive the same g value, in that order.
            case 0: {
                int unused = h72.c0;
                listener.onLoadingChanged(player.g);
                listener.onIsLoadingChanged(player.g);
                break;
            }
            case 1: {
                int unused = h72.c0;
                listener.onPlayerStateChanged(player.l, player.e);
                break;
            }
            case 2: {
                int unused = h72.c0;
                listener.onPlaybackStateChanged(player.e);
                break;
            }
            case 3: {
                int unused = h72.c0;
                listener.onPlayWhenReadyChanged(player.l, player.m);
                break;
            }
            case 4: {
                int unused = h72.c0;
                listener.onPlaybackSuppressionReasonChanged(player.n);
                break;
            }
            case 5: {
                int unused = h72.c0;
                listener.onIsPlayingChanged(player.j());
                break;
            }
            case 6: {
                int unused = h72.c0;
                listener.onPlaybackParametersChanged(player.o);
                break;
            }
            case 7: {
                int unused = h72.c0;
                listener.onPlayerErrorChanged(player.f);
                break;
            }
            // Kinds 7 and 8 pass the same f field, one to the error-changed callback and the other
            // to the error callback.
            case 8: {
                int unused = h72.c0;
                listener.onPlayerError(player.f);
                break;
            }
            default: {
                int unused = h72.c0;
                listener.onTracksChanged((yv6) player.i.f);
                break;
            }
        }
    }
}

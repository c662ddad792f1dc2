/*
 * Wraps a media3 ExoPlayer and re-broadcasts some of its events through its own ListenerSet, so
 * owners may register any object but only Player.Listener instances get called. Callbacks from the
 * wrapped player are queued and flushed when the wrapped player reports onEvents. After a flush,
 * each Player.Listener also gets one onEvents call carrying the flags of the events it received.
 * Commands and metadata are cached when they change. Errors raised by the app and first-frame
 * renders are sent immediately, and most other methods forward straight to the wrapped player.
 */
package unnamed;

import android.os.Looper;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A media3 ExoPlayer (wrappingPlayer) with the state its owners read directly: the listener set
 * they are told through, the available commands and media metadata last reported, the skip-silence
 * flag, and the timeline in the tracker's terms. Events of the wrapped player are passed on to the
 * Player.Listener members of the set.
 */
public class MediaPlayer2 implements QueueHost {
    public final ExoPlayer wrappingPlayer;
    public final ListenerSet<Object> listeners;
    public final MediaSource.Factory mediaSourceFactory;
    public Player.Commands availableCommands;
    public MediaMetadata mediaMetadata;
    /**
     * Skip-silence state read once at construction; nothing in this class updates it afterwards.
     */
    public boolean enabledFlag;
    /** The timeline of the playing media in the tracker's terms; the owner sets it when the media changes. */
    public EventInfo timeline = EventInfo.EMPTY;

    public MediaPlayer2(ExoPlayer player, MediaSource.Factory mediaSourceFactory) {
        this.wrappingPlayer = player;
        this.mediaSourceFactory = mediaSourceFactory;
        this.availableCommands = player.getAvailableCommands();
        this.mediaMetadata = player.getMediaMetadata();
        this.enabledFlag = player.getSkipSilenceEnabled();
        // This iteration-finished callback runs after a flush and passes the wrapped ExoPlayer,
        // not this wrapper, as the Player argument of onEvents.
        this.listeners = new ListenerSet<>(player.getApplicationLooper(), Clock.DEFAULT, (listener, flags) -> {
            if (listener instanceof Player.Listener) {
                ((Player.Listener) listener).onEvents(player, new Player.Events(flags));
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Queued, not sent: these events wait for the wrapped player's onEvents so that
                // one batch reaches listeners together.
                listeners.queueEvent(Player.EVENT_PLAYBACK_STATE_CHANGED, l -> {
                    if (l instanceof Player.Listener) {
                        ((Player.Listener) l).onPlaybackStateChanged(state);
                    }
                });
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                listeners.queueEvent(Player.EVENT_IS_PLAYING_CHANGED, l -> {
                    if (l instanceof Player.Listener) {
                        ((Player.Listener) l).onIsPlayingChanged(isPlaying);
                    }
                });
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listeners.queueEvent(Player.EVENT_PLAYER_ERROR, l -> {
                    if (l instanceof Player.Listener) {
                        ((Player.Listener) l).onPlayerError(error);
                    }
                });
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
                // The cache is updated before the event is queued, so a listener that reads
                // availableCommands during the callback sees the new commands.
                availableCommands = commands;
                listeners.queueEvent(Player.EVENT_AVAILABLE_COMMANDS_CHANGED, l -> {
                    if (l instanceof Player.Listener) {
                        ((Player.Listener) l).onAvailableCommandsChanged(commands);
                    }
                });
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata metadata) {
                mediaMetadata = metadata;
                listeners.queueEvent(Player.EVENT_MEDIA_METADATA_CHANGED, l -> {
                    if (l instanceof Player.Listener) {
                        ((Player.Listener) l).onMediaMetadataChanged(metadata);
                    }
                });
            }

            @Override
            public void onRenderedFirstFrame() {
                // The first frame goes through sendEvent and is delivered at once instead of
                // waiting for the batch flush.
                MediaPlayer2.this.onRenderedFirstFrame();
            }

            @Override
            public void onEvents(Player p, Player.Events events) {
                // The wrapped player calls onEvents after the individual callbacks of a change.
                // Flushing here delivers everything queued above, in queue order.
                listeners.flushEvents();
            }
        });
    }

    /** Throws when called off the thread of the player's application looper. */
    public final void verifyThread() {
        // ExoPlayer and the ListenerSet are bound to the application looper. Nothing in this class
        // calls verifyThread, so callers must check the thread themselves.
        if (Looper.myLooper() != wrappingPlayer.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final void addListener(Object listener) {
        listeners.add(listener);
    }

    public final void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public final int playbackState() {
        return wrappingPlayer.getPlaybackState();
    }

    /** Seeks in the current item, if the player allows the given seek command now. */
    public final void seekTo(int seekCommand, long positionMs) {
        // seekCommand is a Player.COMMAND_* constant such as COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM.
        // When the player lacks that command, the seek is ignored without any signal.
        if (wrappingPlayer.isCommandAvailable(seekCommand)) {
            wrappingPlayer.seekTo(positionMs);
        }
    }

    public final void setTextureView(TextureView textureView) {
        wrappingPlayer.setVideoTextureView(textureView);
    }

    public final void setVolume(float volume) {
        wrappingPlayer.setVolume(volume);
    }

    /**
     * Creates one source per item, in the same order, using the factory given at construction.
     */
    public final List<MediaSource> createMediaSources(List<MediaItem> mediaItems) {
        List<MediaSource> sources = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            sources.add(mediaSourceFactory.createMediaSource(item));
        }
        return sources;
    }

    public final void setMediaSources(List<MediaSource> sources, boolean resetPosition) {
        wrappingPlayer.setMediaSources(sources, resetPosition);
    }

    public final void pause() {
        wrappingPlayer.pause();
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        wrappingPlayer.setPlayWhenReady(playWhenReady);
    }

    public final void prepare() {
        wrappingPlayer.prepare();
    }

    /** Stops playback because of error and tells the listeners. */
    public final void reportError(PlayerError error) {
        // The wrapped player is stopped before listeners hear of the error, so they react to a
        // halted player.
        wrappingPlayer.stop();
        // String.valueOf turns a null message into the text "null". The error's own errorCode
        // becomes the PlaybackException code.
        PlaybackException exception = new PlaybackException(String.valueOf(error.getMessage()), error.getCause(), error.errorCode);
        // sendEvent queues and flushes at once, because this error does not come from the wrapped
        // player and no onEvents flush would follow.
        listeners.sendEvent(Player.EVENT_PLAYER_ERROR, l -> {
            if (l instanceof Player.Listener) {
                ((Player.Listener) l).onPlayerError(exception);
            }
        });
    }

    public final void onRenderedFirstFrame() {
        listeners.sendEvent(Player.EVENT_RENDERED_FIRST_FRAME, l -> {
            if (l instanceof Player.Listener) {
                ((Player.Listener) l).onRenderedFirstFrame();
            }
        });
    }

    /**
     * Returns the timeline field, not the wrapped player's timeline, so it stays EMPTY until the
     * owner sets it.
     */
    public final EventInfo currentState() {
        return timeline;
    }

    public final int getCurrentPeriodIndex() {
        return wrappingPlayer.getCurrentPeriodIndex();
    }

    public final boolean isPlayingAd() {
        return wrappingPlayer.isPlayingAd();
    }

    public final long getCurrentPosition() {
        return wrappingPlayer.getCurrentPosition();
    }

    public final int getCurrentAdGroupIndex() {
        return wrappingPlayer.getCurrentAdGroupIndex();
    }

    public final int getCurrentAdIndexInAdGroup() {
        return wrappingPlayer.getCurrentAdIndexInAdGroup();
    }

    public final void release() {
        // The player is released first. Releasing the listener set afterwards stops any remaining
        // queued events from reaching listeners.
        wrappingPlayer.release();
        listeners.release();
    }
}

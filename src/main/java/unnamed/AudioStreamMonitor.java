/*
 * Registers and unregisters a stream event callback on an AudioTrack, running its events through a
 * Handler on the looper of the thread that built the monitor. Unregistering also drops that
 * handler's pending work.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioStreamMonitor {
    public final Handler handler;
    public final StreamEventCallback callback;
    public final AudioOutput player;

    public void register(AudioTrack track) {
        track.registerStreamEventCallback(
                new HandlerExecutor(Objects.requireNonNull(handler), (byte) 0), callback);
    }

    public void unregister(AudioTrack track) {
        track.unregisterStreamEventCallback(callback);
        // Passing null removes every pending callback and message on this handler, so nothing
        // queued before unregistering still runs.
        handler.removeCallbacksAndMessages(null);
    }

    public AudioStreamMonitor(AudioOutput output) {
        this.player = output;
        this.handler = new Handler(Looper.myLooper());
        this.callback = new StreamEventCallback(this, (byte) 1);
    }
}

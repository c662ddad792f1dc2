package unnamed;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues input buffers to a codec from its own thread (MessageRouter): the first error that the
 * codec throws is kept in error, and callback is signalled when a flush request reaches the
 * thread. Queued buffers return to the shared pool.
 */
public final class AudioInputQueue {
    /** Told when all messages posted before it have been handled. */
    public interface Callback {
        void onSignal();
    }

    /** Serializes secure queueing across codecs. */
    public static final Object lock = new Object();
    public static final ArrayDeque<AudioInputBuffer> pool = new ArrayDeque<>();

    public final MediaCodec codec;
    public final AtomicReference<Throwable> error = new AtomicReference<>();
    public final Callback callback;

    public AudioInputQueue(MediaCodec codec, Callback callback) {
        this.codec = codec;
        this.callback = callback;
    }
}

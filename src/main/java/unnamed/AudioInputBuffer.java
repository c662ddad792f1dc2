package unnamed;

import android.media.MediaCodec;

/** One input buffer waiting to be queued to the codec by AudioInputQueue's thread. */
public final class AudioInputBuffer {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}

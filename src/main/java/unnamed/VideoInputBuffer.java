package unnamed;

import android.media.MediaCodec;

/** One input buffer waiting to be queued to the codec by VideoInputQueue's thread. */
public final class VideoInputBuffer {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}

package unnamed;

import android.graphics.Bitmap;

/**
 * The output of MediaDecoder's image mode: the decoded bitmap and its time. Releasing it hands
 * it back to the decoder.
 */
public final class FlacOutputBuffer extends ResettableBuffer {
    public final MediaDecoder owner;
    public Bitmap output;

    public FlacOutputBuffer(MediaDecoder owner) {
        super((byte) 0);
        this.owner = owner;
    }

    @Override
    public void onReset() {
        output = null;
        owner.releaseOutputBufferInternal(this);
    }
}

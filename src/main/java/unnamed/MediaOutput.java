/*
 * Lets an implementation that uses the second set of codec method names serve as a CodecAdapter.
 * Each default method of the adapter's third set forwards to its counterpart with the same
 * arguments. Implementers supply only the methods ending in 2 and the two odd names, and callers
 * keep using the CodecAdapter names. Two forwardings change name: the long overload of
 * releaseOutputBuffer3 goes to releaseOutputBufferAtTime, and setVideoScalingMode2 goes to
 * setScalingMode.
 */
package unnamed;

import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * A {@link CodecAdapter} whose buffer calls go by their second set of names; the adapter's calls
 * are passed on to them. Secure input buffers are queued without flags.
 */
public interface MediaOutput extends CodecAdapter {
    ByteBuffer getInputBuffer2(int index);

    ByteBuffer getOutputBuffer2(int index);

    MediaFormat getOutputFormat2();

    void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int index, CryptoInfo cryptoInfo, long presentationTimeUs);

    void releaseOutputBuffer2(int index, boolean render);

    void releaseOutputBufferAtTime(int index, long presentationTimeNs);

    void setOutputSurface2(Surface surface);

    void setParameters2(Bundle bundle);

    void setScalingMode(int mode);

    @Override
    default ByteBuffer getInputBuffer3(int index) {
        return getInputBuffer2(index);
    }

    @Override
    default ByteBuffer getOutputBuffer3(int index) {
        return getOutputBuffer2(index);
    }

    @Override
    default MediaFormat getOutputFormat3() {
        return getOutputFormat2();
    }

    @Override
    default void queueInputBuffer3(int index, int size, long presentationTimeUs, int flags) {
        queueInputBuffer2(index, size, presentationTimeUs, flags);
    }

    @Override
    default void queueSecureInputBuffer3(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        // The flags argument of queueSecureInputBuffer3 is not passed on.
        queueSecureInputBuffer2(index, cryptoInfo, presentationTimeUs);
    }

    @Override
    default void releaseOutputBuffer3(int index, boolean render) {
        releaseOutputBuffer2(index, render);
    }

    /**
     * This overload takes a render timestamp in nanoseconds, while the boolean overload above only
     * chooses between render and drop.
     */
    @Override
    default void releaseOutputBuffer3(int index, long renderTimeStampNs) {
        releaseOutputBufferAtTime(index, renderTimeStampNs);
    }

    @Override
    default void setOutputSurface3(Surface surface) {
        setOutputSurface2(surface);
    }

    @Override
    default void setParameters3(Bundle bundle) {
        setParameters2(bundle);
    }

    @Override
    default void setVideoScalingMode2(int mode) {
        setScalingMode(mode);
    }
}

package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** A media codec as the player drives it: its input and output buffers, format, surface and life. */
public interface CodecAdapter {
    /** The index of a free input buffer, or -1 when none is free. */
    int dequeueInputBufferIndex();

    /** The index of a filled output buffer (its info in info), or a negative MediaCodec.INFO_* value. */
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    ByteBuffer getInputBuffer3(int index);

    ByteBuffer getOutputBuffer3(int index);

    MediaFormat getOutputFormat3();

    void queueInputBuffer3(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer3(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void releaseOutputBuffer3(int index, boolean render);

    void releaseOutputBuffer3(int index, long renderTimeStampNs);

    void setOutputSurface3(Surface surface);

    void setParameters3(Bundle bundle);

    void setVideoScalingMode2(int mode);

    void setFrameRenderedListener(VideoFrameSink sink, Handler handler);

    void flush();

    void release();
}

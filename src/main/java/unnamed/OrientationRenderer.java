/*
 * Renderer that reads timed orientation samples from its source and hands each decoded three-float
 * orientation to a listener set through message 8. render reads samples until the source ends or
 * they run 100000 µs beyond the playback position, and reports times relative to the stream offset
 * from onStreamChanged. Stopping and resetting both call the listener's reset, and a reset also
 * clears the read-ahead marker.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OrientationRenderer extends MediaRendererBase {

    /**
     * Reused for every sample; render clears it before each read.
     */
    public final BaseTimer inputBuffer = new BaseTimer(1);
    public OrientationListener listener;
    public long offsetUs;
    public long lastTimeUs;
    /**
     * Reader over the sample bytes, rebound to each 16-byte buffer before the floats are read.
     */
    public final ErrorInfo scratch = new ErrorInfo();

    public OrientationRenderer() {
        super(6);
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        // Only type 8 sets the listener; a null message clears it, and other types are ignored.
        if (messageType == 8) {
            this.listener = (OrientationListener) message;
        }
    }

    @Override
    public void onStopped() {
        OrientationListener orientationListener = this.listener;
        if (orientationListener != null) {
            orientationListener.reset();
        }
    }

    @Override
    public void onReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE lets the read-ahead loop start again from any position after a reset.
        this.lastTimeUs = Long.MIN_VALUE;
        OrientationListener orientationListener = this.listener;
        if (orientationListener != null) {
            orientationListener.reset();
        }
    }

    @Override
    public void onStreamChanged(Entry2[] entries, long startPositionUs, long offsetUs) {
        this.offsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // e.g. at positionUs 2,000,000 reading continues until a sample time reaches 2,100,000.
        while (!hasReadToEnd() && this.lastTimeUs < 100000 + positionUs) {
            BaseTimer baseTimer = this.inputBuffer;
            baseTimer.clear();
            FormatSlot formatHolder = this.formatHolder;
            formatHolder.clear();
            // Only result -4 without flag 4 counts as a sample; any other outcome ends this pass.
            if (readSource(formatHolder, baseTimer, 0) == -4 && !baseTimer.hasFlag(4)) {
                this.lastTimeUs = baseTimer.timeUs;
                // Samples carrying the sign-bit flag still advance lastTimeUs but are not
                // delivered.
                if (this.listener != null && !baseTimer.hasFlag(Integer.MIN_VALUE)) {
                    baseTimer.flip();
                    ByteBuffer byteBuffer = baseTimer.data;
                    int sdkInt = android.os.Build.VERSION.SDK_INT;
                    float[] orientation = null;
                    // Orientation samples carry three floats after a 4-byte prefix
                    if (byteBuffer.remaining() == 16) {
                        byte[] bytes = byteBuffer.array();
                        int limit = byteBuffer.limit();
                        ErrorInfo errorInfo = this.scratch;
                        errorInfo.reset(limit, bytes);
                        // Reading starts 4 bytes past the array offset, skipping the prefix.
                        errorInfo.setPosition(byteBuffer.arrayOffset() + 4);
                        orientation = new float[3];
                        for (int index = 0; index < 3; index++) {
                            orientation[index] = Float.intBitsToFloat(errorInfo.readInt());
                        }
                    }
                    // Samples of any size other than 16 bytes arrive here with null and are
                    // dropped.
                    if (orientation != null) {
                        // Reported time is sample time minus offsetUs, e.g. 5,000,000 with offset
                        // 1,000,000 gives 4,000,000.
                        this.listener.onOrientation(this.lastTimeUs - this.offsetUs, orientation);
                    }
                }
            } else {
                break;
            }
        }
    }
}

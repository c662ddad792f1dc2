/*
 * Maps a playback time to a byte position in a stream of equal-sized frames that start at
 * startOffset, using format.c as the byte step per frame and framesToTimeUs to turn frame indices
 * into times. The constructor fixes frameCount and durationUs from the input length; c then
 * answers a seek with one point or a pair of neighbouring frame points.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzfm;

import java.math.RoundingMode;

/**
 * Seek map that assumes frames of a fixed size across the stream.
 */

public final class ConstantBitrateSeekMap implements zzahk {

    public final qf8 format;
    public final int bitrate;
    public final long startOffset;
    public final long frameCount;
    public final long durationUs;

    /**
     * Creates a new seek map.
     *
     * @param startOffset Start offset of the stream in the input.
     * @param inputLength End position of the stream in the input.
     */
    public ConstantBitrateSeekMap(qf8 format,
                                  int bitrate,
                                  long startOffset,
                                  long inputLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.startOffset = startOffset;
        // Integer division drops a trailing partial frame: startOffset 100, inputLength 1150 and
        // format.c 100 give 10 frames.
        frameCount = (inputLength - startOffset) / format.c;
        durationUs = framesToTimeUs(frameCount);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean K() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final zzahi c(long timeUs) {
        // The 1000000L literal makes the bitrate product long, so it cannot overflow int; a
        // bitrate of 0 throws ArithmeticException.
        long unclampedFrameIndex = format.b * timeUs / (bitrate * 1000000L);
        // Clamps to the last frame: with 10 frames an index of 15 becomes 9, and when frameCount
        // is 0 the bounds give -1 and then 0.
        long frameIndex = Math.max(0L, Math.min(unclampedFrameIndex, frameCount - 1));
        long seekPosition = startOffset + frameIndex * format.c;
        long seekTimeUs = framesToTimeUs(frameIndex);
        zzahl startPoint = new zzahl(seekTimeUs, seekPosition);
        // One point when the target time is reached or no later frame exists; otherwise the next
        // frame brackets the time.
        if (seekTimeUs >= timeUs || frameIndex == frameCount - 1) {
            return new zzahi(startPoint, startPoint);
        } else {
            long secondFrameIndex = frameIndex + 1;
            long secondSeekPosition = startOffset + secondFrameIndex * format.c;
            long secondSeekTimeUs = framesToTimeUs(secondFrameIndex);
            zzahl endPoint = new zzahl(secondSeekTimeUs, secondSeekPosition);
            return new zzahi(startPoint, endPoint);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long J() {
        return durationUs;
    }

    public final long framesToTimeUs(long frameCount) {
        return zzfm.w(frameCount * bitrate, 1000000L, format.b,
                RoundingMode.DOWN);
    }

}

/*
 * Audio processor that reorders, drops or duplicates 2-byte sample channels following an int map.
 * configure() checks a pending map against the input format and chooses an output format.
 * onFlush() makes that map the one queueInput() uses, so a new map only takes effect after a
 * flush. reset() clears both maps.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMapper extends AudioProcessor {
    /**
     * The map that queueInput() reads; it is copied from channelMap only on flush.
     */
    public int[] activeChannelMap;
    /**
     * Output channel i takes input channel channelMap[i]; null means no remapping.
     */
    public int[] channelMap;

    @Override
    public final AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws AudioFormatException {
        int[] channelMap = this.channelMap;
        if (channelMap == null) {
            return AudioFormat2.NOT_SET;
        }
        // Only encoding 2 is accepted; any other encoding throws below.
        if (inputAudioFormat.encoding == 2) {
            int channelCount = inputAudioFormat.channelCount;
            // A map whose length differs from the input channel count always changes the layout.
            boolean active = channelCount != channelMap.length;
            for (int i = 0; i < channelMap.length; i++) {
                int channelIndex = channelMap[i];
                // Example: a map {0, 2} on 2-channel input throws, because channel 2 does not
                // exist.
                if (channelIndex >= channelCount) {
                    throw new AudioFormatException(inputAudioFormat);
                }
                // Example: {1, 0} on stereo is active and swaps the channels; {0, 1} stays
                // inactive, and NOT_SET is returned.
                active |= channelIndex != i;
            }
            if (active) {
                return new AudioFormat2(inputAudioFormat.sampleRate, channelMap.length, 2);
            }
            return AudioFormat2.NOT_SET;
        }
        throw new AudioFormatException(inputAudioFormat);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int[] activeMap = this.activeChannelMap;
        // Fails with a NullPointerException if no map was made active by a flush.
        activeMap.getClass();
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Output size is the frame count times the output frame size; for example, 8 bytes of
        // stereo at 4 bytes per frame gives 2 frames, or 4 bytes as mono.
        ByteBuffer buffer = replaceOutputBuffer(((limit - position) / this.inputFormat.bytesPerFrame) * this.outputFormat.bytesPerFrame);
        while (position < limit) {
            for (int channelIndex : activeMap) {
                // Reads the 2-byte sample of the mapped channel at its offset within the current
                // frame.
                buffer.putShort(inputBuffer.getShort(position + (channelIndex * 2)));
            }
            position += this.inputFormat.bytesPerFrame;
        }
        ((Buffer) inputBuffer).position(limit);
        ((Buffer) buffer).flip();
    }

    // Makes the pending channel map the active one.
    @Override
    public final void onFlush() {
        this.activeChannelMap = this.channelMap;
    }

    @Override
    public final void reset() {
        this.activeChannelMap = null;
        this.channelMap = null;
    }
}

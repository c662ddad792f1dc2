/*
 * Audio processor that rebuilds each 16-bit frame from a chosen selection or order of the input
 * channels. configure checks the pending channelMap against the input format and returns the
 * output format, flush makes that map the active one, and queueInput copies samples frame by frame
 * using the active map; reset clears both maps.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ChannelMapProcessor extends AudioProcessorBase {
    public int[] activeChannelMap;
    public int[] channelMap;

    @Override
    public final AudioFormat3 configure(AudioFormat3 audioFormat3) throws UnsupportedFormatException {
        int[] iArr = this.channelMap;
        // With no map the processor reports NOT_SET, meaning inactive.
        if (iArr == null) {
            return AudioFormat3.NOT_SET;
        }
        int i = audioFormat3.encoding;
        if (i != 2) {
            throw new UnsupportedFormatException(audioFormat3);
        }
        int i2 = audioFormat3.channelCount;
        // The map counts as a change if its length differs from the channel count or any entry is
        // not its own index; e.g. {1,0} on 2 channels swaps them and is active, while {0,1} on 2
        // channels yields NOT_SET.
        boolean z = i2 != iArr.length;
        for (int i3 = 0; i3 < iArr.length; i3++) {
            int i4 = iArr[i3];
            // Every mapped index must name an existing input channel.
            if (i4 >= i2) {
                throw new UnsupportedFormatException(audioFormat3);
            }
            z |= i4 != i3;
        }
        if (z) {
            return new AudioFormat3(audioFormat3.sampleRate, iArr.length, i);
        }
        return AudioFormat3.NOT_SET;
    }

    @Override
    public final void flush() {
        this.activeChannelMap = this.channelMap;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int[] iArr = this.activeChannelMap;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output size is the frame count times the output bytes per frame; e.g. 400 input bytes at
        // 4 bytes per frame with a one-channel map give 100 frames of 2 bytes each, so 200 bytes.
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer((limit - position) / this.inputFormat.bytesPerFrame * this.outputFormat.bytesPerFrame);
        while (position < limit) {
            for (int i : iArr) {
                // Each sample is 2 bytes, so channel i sits at byte i*2 of the frame; the absolute
                // getShort leaves the input position unchanged.
                replaceOutputBuffer.putShort(byteBuffer.getShort((i * 2) + position));
            }
            position += this.inputFormat.bytesPerFrame;
        }
        // Marks all input as consumed; flip then readies the output for reading.
        byteBuffer.position(limit);
        replaceOutputBuffer.flip();
    }

    @Override
    public final void reset() {
        this.activeChannelMap = null;
        this.channelMap = null;
    }
}

/*
 * Converts incoming PCM audio in several sample encodings to two-byte samples in encoding 2.
 * onConfigure accepts six encodings and makes encoding 2 a pass-through. queueInput sizes the
 * output from the input byte count, converts sample by sample and consumes the whole input.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public final class PcmFormatConverter extends BaseAudioProcessor {
    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int i = inputAudioFormat.encoding;
        if (i != 3 && i != 2 && i != 268435456 && i != 536870912 && i != 805306368 && i != 4) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input already in encoding 2 returns NOT_SET, which the base processor treats as
        // inactive, so no conversion runs.
        if (i == 2) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        return new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Output size in bytes: 100 one-byte samples give 200, 400 float bytes give 200, 300
        // three-byte-sample bytes give 200, and 400 four-byte-sample bytes give 200.
        int i = limit - position;
        switch (inputAudioFormat.encoding) {
            case 3:
                i *= 2;
                break;
            case 4:
                i /= 2;
                break;
            case 268435456:
                break;
            case 536870912:
                i = (i / 3) * 2;
                break;
            case 805306368:
                i /= 2;
                break;
            default:
                Preconditions3.throwIllegalState();
                return;
        }
        ByteBuffer outputBuffer = replaceOutputBuffer(i);
        switch (inputAudioFormat.encoding) {
            case 3:
                while (position < limit) {
                    outputBuffer.put((byte) 0);
                    // Each unsigned byte has 128 subtracted and becomes the high byte of a sample
                    // whose low byte is zero: 255 gives 127, 128 gives 0 and 0 gives -128.
                    outputBuffer.put((byte) ((inputBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case 4:
                for (int floatPosition = position; floatPosition < limit; floatPosition += 4) {
                    // Floats are clamped to the range -1 to 1, scaled and truncated, then written
                    // low byte first. For example, 0.5 gives 16383.
                    short sample = (short) (Constants2.constrain(inputBuffer.getFloat(floatPosition), -1.0f, 1.0f) * 32767.0f);
                    outputBuffer.put((byte) (sample & 255));
                    outputBuffer.put((byte) ((sample >> 8) & 255));
                }
                break;
            case 268435456:
                while (position < limit) {
                    // Swaps the two bytes of each sample.
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position));
                    position += 2;
                }
                break;
            case 536870912:
                while (position < limit) {
                    // Drops the first byte of each three-byte sample and keeps the next two in
                    // order.
                    outputBuffer.put(inputBuffer.get(position + 1));
                    outputBuffer.put(inputBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case 805306368:
                while (position < limit) {
                    // Keeps only the last two bytes of each four-byte sample.
                    outputBuffer.put(inputBuffer.get(position + 2));
                    outputBuffer.put(inputBuffer.get(position + 3));
                    position += 4;
                }
                break;
            default:
                Preconditions3.throwIllegalState();
                return;
        }
        // Marks all input as consumed and flips the output so it can be read from its start.
        inputBuffer.position(inputBuffer.limit());
        outputBuffer.flip();
    }
}

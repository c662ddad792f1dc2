/*
 * Drops a set number of frames from the start of a stream and holds back the latest frames so that
 * the end can be cut. onFlush arms the start skip and sizes the hold-back buffer. queueInput
 * discards leading bytes and passes on everything except the held tail. onQueueEndOfStream decides
 * whether that tail is dropped or later released by getOutput.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioSkipProcessor extends BaseAudioProcessor {
    public boolean isActive;
    /**
     * Held tail. Its capacity is trimEndFrames whole frames, and pendingSize says how much of it
     * is filled.
     */
    public byte[] pendingBytes;
    public int pendingSize;
    /**
     * Leading bytes still to discard, counted in bytes rather than frames.
     */
    public int skipRemaining;
    public int trimEndFrames;
    public int trimStartFrames;
    /**
     * Running count of frames dropped from either end.
     */
    public long trimmedFrames;

    @Override
    public final ByteBuffer getOutput() {
        int i;
        // The tail leaves only after end of stream, which is why isEnded also waits for
        // pendingSize to reach zero.
        if (super.isEnded() && (i = this.pendingSize) > 0) {
            ByteBuffer replaceOutputBuffer = replaceOutputBuffer(i);
            ((Buffer) replaceOutputBuffer.put(this.pendingBytes, 0, this.pendingSize)).flip();
            this.pendingSize = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.pendingSize == 0;
    }

    @Override
    public final void onFlush() {
        // isActive is set only by onConfigure, so the skip and the buffer are rebuilt once per
        // configuration, not on every flush.
        if (this.isActive) {
            this.isActive = false;
            this.pendingBytes = new byte[this.trimEndFrames * this.inputAudioFormat.bytesPerFrame];
            this.skipRemaining = this.trimStartFrames * this.inputAudioFormat.bytesPerFrame;
        }
        this.pendingSize = 0;
    }

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat audioFormat3) throws AudioProcessor.UnhandledAudioFormatException {
        // Any encoding other than 2 is refused.
        if (audioFormat3.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(audioFormat3);
        }
        this.isActive = true;
        // In media3, returning NOT_SET when no trim is asked for leaves the processor inactive, so
        // audio passes through untouched.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioProcessor.AudioFormat.NOT_SET : audioFormat3;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.isActive) {
            int i = this.pendingSize;
            // While still armed, the tail is counted as trimmed and discarded; otherwise it stays
            // in place for getOutput to release.
            if (i > 0) {
                this.trimmedFrames += i / this.inputAudioFormat.bytesPerFrame;
            }
            this.pendingSize = 0;
        }
    }

    @Override
    public final void onReset() {
        this.pendingBytes = Constants2.EMPTY;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        // At most skipRemaining bytes are skipped, and the division leaves any partial frame out
        // of the count.
        int min = Math.min(i, this.skipRemaining);
        this.trimmedFrames += min / this.inputAudioFormat.bytesPerFrame;
        this.skipRemaining -= min;
        ((Buffer) byteBuffer).position(position + min);
        if (this.skipRemaining <= 0) {
            int i2 = i - min;
            // Bytes that may leave now. Example with 4-byte frames, capacity 8, 8 bytes held and
            // 12 arriving: 8+12-8 = 12, so all 8 held bytes go out, then 4 input bytes, and the
            // last 8 input bytes become the new tail.
            int length = (this.pendingSize + i2) - this.pendingBytes.length;
            ByteBuffer replaceOutputBuffer = replaceOutputBuffer(length);
            int clamp = Constants2.constrain(length, 0, this.pendingSize);
            replaceOutputBuffer.put(this.pendingBytes, 0, clamp);
            int clamp2 = Constants2.constrain(length - clamp, 0, i2);
            ((Buffer) byteBuffer).limit(byteBuffer.position() + clamp2);
            replaceOutputBuffer.put(byteBuffer);
            ((Buffer) byteBuffer).limit(limit);
            int i3 = i2 - clamp2;
            int i4 = this.pendingSize - clamp;
            this.pendingSize = i4;
            byte[] bArr = this.pendingBytes;
            // Unsent held bytes move to the front before the rest of the input is appended behind
            // them.
            System.arraycopy(bArr, clamp, bArr, 0, i4);
            byteBuffer.get(this.pendingBytes, this.pendingSize, i3);
            this.pendingSize += i3;
            ((Buffer) replaceOutputBuffer).flip();
        }
    }
}

/*
 * Decodes on its own thread using fixed pools of input and output buffers shared with the caller
 * under one lock. The caller takes a free input with dequeueInputBuffer and hands it back filled
 * with queueInputBufferInternal; decodeLoop waits for a queued input and a free output, decodes
 * outside the lock, and queues the output for dequeueOutputBuffer, after which
 * releaseOutputBufferInternal returns it to the pool. The mode byte picks the buffer types and
 * decode path; flush returns pending buffers, release stops and joins the thread. A stored decode
 * error is rethrown by later dequeue and queue calls.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class MediaDecoder implements Decoder2, DecoderInterface {
    /**
     * The one input lent to the caller and not yet queued; dequeueInputBuffer requires it to be
     * null and queueInputBufferInternal accepts only this buffer.
     */
    public Buffer2 dequeuedInputBuffer;
    /**
     * First decode error; once set, the dequeue and queue calls rethrow it instead of handing out
     * buffers.
     */
    public DecodeError exception;
    /**
     * Set by flush; decodeLoop reads and clears it, so the next decode resets the decoder in mode
     * 1, and an output whose decoding overlaps a flush is dropped.
     */
    public boolean flushed;
    public boolean released;
    // 0 selects the FLAC buffers and decoder, any other value the extractor ones
    public byte mode;
    public Object config;
    public final Object lock;
    /**
     * The value -9223372036854775807 acts as no start time; once a start is set, earlier inputs
     * are still decoded but their outputs are marked endOfStream first.
     */
    public long outputStartTimeUs;
    public final PriorityThread decodeThread;
    /**
     * Free inputs form a stack: slots below availableInputBufferCount hold free buffers, dequeue
     * pops the top and returns push onto it; outputs are kept the same way.
     */
    public final Buffer2[] availableInputBuffers;
    public int availableInputBufferCount;
    public final ResettableBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;

    public MediaDecoder(Logger3 logger3) {
        this(new Buffer2[1], new FlacOutputBuffer[1], (byte) 0);
        this.config = logger3;
    }

    public MediaDecoder(ExtractorDecoder extractorDecoder) {
        this(new TimestampedBase[2], new EncodedOutputBuffer[2], (byte) 1);
        // All inputs must still be in the pool before each is grown to 1024 bytes.
        Checks.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (Buffer2 buf : this.availableInputBuffers) {
            buf.ensureCapacity(1024);
        }
        this.config = extractorDecoder;
    }

    public MediaDecoder(Buffer2[] inputBuffers, ResettableBuffer[] outputBuffers) {
        this(inputBuffers, outputBuffers, (byte) 0);
    }

    private MediaDecoder(Buffer2[] inputBuffers, ResettableBuffer[] outputBuffers, byte mode) {
        this.mode = mode;
        this.lock = new Object();
        this.outputStartTimeUs = -9223372036854775807L;
        this.queuedInputBuffers = new ArrayDeque();
        this.queuedOutputBuffers = new ArrayDeque();
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        // The passed arrays supply only the pool sizes: every slot is replaced with a new buffer
        // of the mode's type.
        for (int j = 0; j < this.availableInputBufferCount; j++) {
            Buffer2[] inputs = this.availableInputBuffers;
            byte b = this.mode;
            Buffer2 buf;
            if (b == 0) {
                buf = new Buffer2(1);
            } else {
                buf = new TimestampedBase(1);
            }
            inputs[j] = buf;
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int j = 0; j < this.availableOutputBufferCount; j++) {
            ResettableBuffer[] outputs = this.availableOutputBuffers;
            byte b2 = this.mode;
            ResettableBuffer resettableBuffer;
            if (b2 == 0) {
                resettableBuffer = new FlacOutputBuffer(this);
            } else {
                resettableBuffer = new EncodedOutputBuffer(this);
            }
            outputs[j] = resettableBuffer;
        }
        this.decodeThread = new PriorityThread(this, (byte) 2);
        this.decodeThread.start();
    }

    @Override
    public void onPositionReset(long j) {
    }

    public final DecodeError createUnexpectedDecodeException(Throwable th) {
        byte b = this.mode;
        if (b == 0) {
            return new FlacDecodeError("Unexpected decode error", th);
        }
        return new ExtractorDecoderException("Unexpected decode error", th);
    }

    @Override
    public final Object dequeueInputBuffer() {
        try {
            Buffer2 buf;
            synchronized (this.lock) {
                if (this.exception != null) {
                    throw this.exception;
                }
                Checks.checkState(this.dequeuedInputBuffer == null);
                // An empty pool gives null and lends nothing, so the caller can retry; with a
                // count of 2, slot 1 is handed out and the count drops to 1.
                if (this.availableInputBufferCount == 0) {
                    buf = null;
                } else {
                    Buffer2[] inputs = this.availableInputBuffers;
                    int i = this.availableInputBufferCount - 1;
                    this.availableInputBufferCount = i;
                    buf = inputs[i];
                }
                this.dequeuedInputBuffer = buf;
            }
            return buf;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final ResettableBuffer dequeueOutputBuffer() {
        try {
            synchronized (this.lock) {
                if (this.exception != null) {
                    throw this.exception;
                }
                // Hands over the oldest decoded output, which the caller holds until
                // releaseOutputBufferInternal; null means none is ready.
                if (!this.queuedOutputBuffers.isEmpty()) {
                    return (ResettableBuffer) this.queuedOutputBuffers.removeFirst();
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the error instead of throwing it, so decodeLoop can store it; resetDecoder is used
     * only in mode 1.
     */
    public final DecodeError decode(Buffer2 buf, ResettableBuffer resettableBuffer, boolean resetDecoder) {
        byte b = this.mode;
        if (b == 0) {
            FlacOutputBuffer outputBuffer = (FlacOutputBuffer) resettableBuffer;
            try {
                ByteBuffer byteBuffer = buf.data;
                byteBuffer.getClass();
                // The backing array is passed with remaining() as the length, so it must be
                // accessible and have arrayOffset 0, making buffer index 0 array index 0.
                Checks.checkState(byteBuffer.hasArray());
                boolean z = false;
                if (byteBuffer.arrayOffset() == 0) {
                    z = true;
                }
                Checks.checkArgument(z);
                outputBuffer.output = Logger3.decode(byteBuffer.remaining(), byteBuffer.array());
                outputBuffer.timeUs = buf.timeUs;
                return null;
            } catch (FlacDecodeError e) {
                return e;
            }
        }
        TimestampedBase timestampedInput = (TimestampedBase) buf;
        EncodedOutputBuffer encodedOutput = (EncodedOutputBuffer) resettableBuffer;
        try {
            // never runs; keeps the catch clause below valid
            if (false) {
                throw (ExtractorDecoderException) null;
            }
            ByteBuffer byteBuffer2 = timestampedInput.data;
            byteBuffer2.getClass();
            byte[] array = byteBuffer2.array();
            int limit = byteBuffer2.limit();
            ExtractorDecoder extractorDecoder = (ExtractorDecoder) this.config;
            if (resetDecoder) {
                // Resets the decoder when a flush came before this input, so no state carries
                // over.
                extractorDecoder.reset();
            }
            // Decodes array bytes 0 up to limit(), regardless of the buffer position.
            DecodedOutput decodedOutput = extractorDecoder.decode(0, limit, array);
            long inputTimeUs = timestampedInput.timeUs;
            long subsampleTimeUs = timestampedInput.timestamp;
            encodedOutput.timeUs = inputTimeUs;
            encodedOutput.decodedOutput = decodedOutput;
            // Long.MAX_VALUE means no separate timestamp, so the offset falls back to the input
            // time, e.g. timeUs 5000 gives offsetUs 5000.
            if (subsampleTimeUs == Long.MAX_VALUE) {
                subsampleTimeUs = inputTimeUs;
            }
            encodedOutput.offsetUs = subsampleTimeUs;
            encodedOutput.endOfStream = false;
            return null;
        } catch (ExtractorDecoderException e2) {
            return e2;
        }
    }

    public final boolean decodeLoop() throws InterruptedException {
        Buffer2 inputBuffer;
        ResettableBuffer resettableBuffer;
        boolean wasFlushed;
        long startTimeUs;
        // Waits until release is requested or an input is queued while an output is free; a
        // release wins even if work remains.
        synchronized (this.lock) {
            while (true) {
                if (this.released) {
                    break;
                }
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    break;
                }
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            // Takes the oldest input and the top free output, and captures and clears the flush
            // flag while still holding the lock.
            inputBuffer = (Buffer2) this.queuedInputBuffers.removeFirst();
            ResettableBuffer[] outputs = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            resettableBuffer = outputs[i];
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 is not decoded; only the flag is copied to the output.
        if (inputBuffer.hasFlag(4)) {
            resettableBuffer.addFlag(4);
        } else {
            resettableBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(134217728)) {
                resettableBuffer.addFlag(134217728);
            }
            // The start time is read under the lock since setOutputStartTimeUs may change it from
            // another thread; decoding itself runs unlocked so callers are not blocked.
            synchronized (this.lock) {
                startTimeUs = this.outputStartTimeUs;
            }
            boolean shouldOutput;
            // Example: start 1000000 and input 900000 give false, so the output is marked
            // endOfStream, which the final step treats as a drop unless decode clears it.
            if (startTimeUs == -9223372036854775807L || inputBuffer.timeUs >= startTimeUs) {
                shouldOutput = true;
            } else {
                shouldOutput = false;
            }
            if (!shouldOutput) {
                resettableBuffer.endOfStream = true;
            }
            DecodeError decoderException = null;
            try {
                decoderException = decode(inputBuffer, resettableBuffer, wasFlushed);
            } catch (RuntimeException e) {
                decoderException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                decoderException = createUnexpectedDecodeException(e2);
            }
            // A RuntimeException or OutOfMemoryError is wrapped first; the error is stored for the
            // caller's next dequeue or queue call and this pass returns false.
            if (decoderException != null) {
                synchronized (this.lock) {
                    this.exception = decoderException;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // An output whose decoding overlapped a flush, or one marked endOfStream, goes to
            // onReset instead of the output queue.
            if (this.flushed) {
                resettableBuffer.onReset();
            } else if (resettableBuffer.endOfStream) {
                resettableBuffer.onReset();
            } else {
                this.queuedOutputBuffers.addLast(resettableBuffer);
            }
            // The input is cleared and pushed back on the free stack after every pass that gets
            // here, including flag 4 inputs.
            inputBuffer.clear();
            Buffer2[] inputs = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            inputs[i2] = inputBuffer;
        }
        return true;
    }

    @Override
    public final void flush() {
        // Returns the lent input and every queued input to the free stack and calls onReset on
        // each queued output; an output mid-decode is caught by decodeLoop's flushed check, and
        // outputs the caller holds stay with the caller.
        synchronized (this.lock) {
            this.flushed = true;
            Buffer2 buf = this.dequeuedInputBuffer;
            if (buf != null) {
                buf.clear();
                Buffer2[] inputs = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                inputs[i] = buf;
                this.dequeuedInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                Buffer2 buf2 = (Buffer2) this.queuedInputBuffers.removeFirst();
                buf2.clear();
                Buffer2[] inputs2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                inputs2[i2] = buf2;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((ResettableBuffer) this.queuedOutputBuffers.removeFirst()).onReset();
            }
        }
    }

    @Override
    public final void queueInputBuffer(TimestampedBase timestampedBase) {
        queueInputBufferInternal(timestampedBase);
    }

    public final void queueInputBufferInternal(Buffer2 buf) {
        try {
            synchronized (this.lock) {
                if (this.exception != null) {
                    throw this.exception;
                }
                Checks.checkArgument(buf == this.dequeuedInputBuffer);
                this.queuedInputBuffers.addLast(buf);
                // The queue is never empty right after addLast, so the wake-up depends on a free
                // output; notify suffices since the only wait here is in decodeLoop.
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    this.lock.notify();
                }
                this.dequeuedInputBuffer = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void releaseOutputBufferInternal(ResettableBuffer resettableBuffer) {
        synchronized (this.lock) {
            resettableBuffer.reset();
            ResettableBuffer[] outputs = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            outputs[i] = resettableBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void release() {
        // Wakes the waiting loop so it sees the flag and returns false, then waits for the thread
        // to end; an interrupt during the join is restored on the thread rather than thrown.
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void setOutputStartTimeUs(long j) {
        synchronized (this.lock) {
            // Allowed only while every input is in the pool or after a flush; e.g. with two inputs
            // and one queued, the count is 1 and the check fails unless flushed.
            Checks.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers infer RuntimeException for T so the compiler accepts the call, while the erased
        // cast lets the original throwable through unchanged.
        throw (T) thrown;
    }
}

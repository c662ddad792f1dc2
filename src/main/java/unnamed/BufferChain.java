/*
 * Links buffer handlers into a pipeline in which each stage reads the previous stage's output
 * buffer and the first stage reads the caller's input. flush() has to run first: it resets every
 * handler, keeps only those that report active, and records their output buffers by position.
 * drain() then passes data down the chain again and again until a full pass neither consumes input
 * nor leaves output. Two chains are equal when they hold the same handler instances in the same
 * order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {

    /**
     * The full configured list; its order sets the order of the stages.
     */
    public final AbstractImmutableList handlers;

    /**
     * The handlers that were active at the last flush, in list order; index i lines up with
     * outputBuffers[i].
     */
    public final ArrayList activeHandlers;

    /**
     * Empty until flush() runs, so lastIndex() is -1 and drain() does nothing.
     */
    public ByteBuffer[] outputBuffers;

    /**
     * isComplete() needs this set to true; flush() clears it.
     */
    public boolean finished;

    public BufferChain(AbstractImmutableList handlers) {
        this.handlers = handlers;

        this.activeHandlers = new ArrayList();

        this.outputBuffers = new ByteBuffer[0];
        AudioFormat2 unsetFormat = AudioFormat2.UNSET;
        this.finished = false;
    }

    public final void flush() {
        ArrayList activeHandlers = this.activeHandlers;
        activeHandlers.clear();
        this.finished = false;

        for (int index = 0; index < this.handlers.size(); ++index) {
            BufferHandler bufferHandler = (BufferHandler) this.handlers.get(index);
            bufferHandler.flush();
            if (bufferHandler.isActive()) {
                activeHandlers.add(bufferHandler);
            }
        }
        this.outputBuffers = new ByteBuffer[activeHandlers.size()];

        // Runs through lastIndex() inclusive, which is the same as going up to the number of
        // active handlers.
        for (int index = 0; index <= this.lastIndex(); ++index) {
            this.outputBuffers[index] = ((BufferHandler) activeHandlers.get(index)).getOutput();
        }
    }

    public final int lastIndex() {
        // Gives -1 when no handler is active.
        return -1 + this.outputBuffers.length;
    }

    public final boolean isComplete() {
        // Needs at least one active handler, because with none the lookup at index -1 throws;
        // otherwise it is true only when finished is set, the last stage has ended and its output
        // is fully read.
        return this.finished && ((BufferHandler) this.activeHandlers.get(this.lastIndex())).isEnded() && !this.outputBuffers[this.lastIndex()].hasRemaining();
    }

    public final boolean hasActiveHandlers() {
        return !this.activeHandlers.isEmpty();
    }

    public final void drain(ByteBuffer input) {
        boolean progressed = true;

        // Repeats full passes until a pass makes no progress, so data can move through several
        // stages in one call.
        while (progressed) {
            progressed = false;

            for (int index = 0; index <= this.lastIndex(); ++index) {
                // A stage gets new work only once its earlier output has been fully read, so
                // unread output is never replaced.
                if (!this.outputBuffers[index].hasRemaining()) {
                    ArrayList activeHandlers = this.activeHandlers;
                    BufferHandler bufferHandler = (BufferHandler) activeHandlers.get(index);
                    if (bufferHandler.isEnded()) {
                        // An ended stage passes end-of-stream to the next stage once its own
                        // output is drained; the last stage has no next stage.
                        if (!this.outputBuffers[index].hasRemaining() && index < this.lastIndex()) {
                            ((BufferHandler) activeHandlers.get(index + 1)).queueEndOfStream();
                        }
                    } else {
                        ByteBuffer source;
                        if (index > 0) {
                            source = this.outputBuffers[index - 1];
                        } else if (input.hasRemaining()) {
                            source = input;
                        } else {
                            source = BufferHandler.EMPTY_BUFFER;
                        }

                        long remainingBefore = source.remaining();
                        bufferHandler.queueInput(source);
                        this.outputBuffers[index] = bufferHandler.getOutput();
                        // A pass counts as progress if the handler took any bytes or left output;
                        // for example, a source with 100 bytes that is fully consumed gives 100 -
                        // 0 > 0, which is true even when no output appears.
                        progressed |= remainingBefore - source.remaining() > 0L || this.outputBuffers[index].hasRemaining();
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BufferChain)) {
            return false;
        } else {
            AbstractImmutableList ownHandlers = this.handlers;
            AbstractImmutableList otherHandlers = ((BufferChain) object).handlers;
            if (ownHandlers.size() != otherHandlers.size()) {
                return false;
            } else {
                for (int index = 0; index < ownHandlers.size(); ++index) {
                    // Compares handlers by reference, not with equals().
                    if (ownHandlers.get(index) != otherHandlers.get(index)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.handlers.hashCode();
    }
}

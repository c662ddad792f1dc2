/*
 * Abstract base that gives each instance its own empty deque of output buffers.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class ChunkScheduler {
    public final ArrayDeque outputBuffers;

    public ChunkScheduler() {
        this.outputBuffers = new ArrayDeque();
    }
}

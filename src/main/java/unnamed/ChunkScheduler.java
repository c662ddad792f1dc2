package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class ChunkScheduler {
    // the other members moved to src/main/left-out/unnamed/ChunkScheduler.java (names no file declares)
    public final ArrayDeque outputBuffers;

    public ChunkScheduler() {
        this.outputBuffers = new ArrayDeque();
        // the rest of the constructor moved to src/main/left-out/unnamed/ChunkScheduler.java
    }
}

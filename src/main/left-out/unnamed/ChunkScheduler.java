// Left out of the build: members of ChunkScheduler (a copy of a media3 caption decoder base, under names no file declares: ChunkSource, DataChunk, Chunk, OutputBuffer); nothing in the app makes or extends one. Moved verbatim from src/main/java/unnamed/ChunkScheduler.java; not compiled.
// class declaration
public abstract class ChunkScheduler implements ChunkSource {
// fields
    public final ArrayDeque availableChunks;
    public long nextSequence;
    public long positionUs;
    public final PriorityQueue pendingChunks;
    public DataChunk currentChunk;
// constructor, before and after the outputBuffers line
        this.availableChunks = new ArrayDeque();

        int i = 0;
        for (int i2 = 0; i2 < 10; i2++) {
            this.availableChunks.add(new DataChunk(1));
        }
        while (i < 2) {
            AudioLoadCallback callback = new AudioLoadCallback(this, (byte) 9);
            OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.source = callback;
            this.outputBuffers.add(outputBuffer);
            i++;
        }
        this.pendingChunks = new PriorityQueue();
// methods
    @Override
    public final void setPosition(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        this.nextSequence = 0;
        this.positionUs = 0;
        while (!this.pendingChunks.isEmpty()) {
            DataChunk dataChunk = (DataChunk) this.pendingChunks.poll();
            int i = androidx.media3.common.util.Util.SDK_INT;
            dataChunk.reset();
            this.availableChunks.add(dataChunk);
        }
        DataChunk dataChunk2 = this.currentChunk;
        if (dataChunk2 != null) {
            dataChunk2.reset();
            this.availableChunks.add(dataChunk2);
            this.currentChunk = null;
        }
    }

    @Override
    public final Object obtainChunk() {
        com.google.common.base.Preconditions.checkState(this.currentChunk == null);
        if (this.availableChunks.isEmpty()) {
            return null;
        }
        this.currentChunk = (DataChunk) this.availableChunks.pollFirst();
        return this.currentChunk;
    }

    @Override
    public final void releaseChunk(Chunk chunk) {
        com.google.common.base.Preconditions.checkArgument(chunk == this.currentChunk);
        DataChunk dataChunk = (DataChunk) chunk;
        if (dataChunk.isFlagSet(Integer.MIN_VALUE)) {
            dataChunk.reset();
            this.availableChunks.add(dataChunk);
        } else {
            long j = this.nextSequence;
            this.nextSequence = 1 + j;
            dataChunk.sequence = j;
            this.pendingChunks.add(dataChunk);
        }
        this.currentChunk = null;
    }

    // Processes queued chunks that are due at the current position until one yields an output buffer.
    @Override
    public OutputBuffer nextOutputBuffer() {
        OutputBuffer outputBuffer;
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        while (!this.pendingChunks.isEmpty()) {
            long j = ((DataChunk) this.pendingChunks.peek()).timeUs;
            int i = androidx.media3.common.util.Util.SDK_INT;
            if (j <= this.positionUs) {
                DataChunk dataChunk = (DataChunk) this.pendingChunks.poll();
                if (dataChunk.isFlagSet(4)) {
                    outputBuffer = (OutputBuffer) this.outputBuffers.pollFirst();
                    outputBuffer.addFlag(4);
                } else {
                    processChunk(dataChunk);
                    if (!isReady()) {
                        dataChunk.reset();
                        this.availableChunks.add(dataChunk);
                        continue;
                    } else {
                        ActivityRef createSource = createSource();
                        outputBuffer = (OutputBuffer) this.outputBuffers.pollFirst();
                        outputBuffer.setContent(dataChunk.timeUs, createSource, Long.MAX_VALUE);
                    }
                }
                dataChunk.reset();
                this.availableChunks.add(dataChunk);
                return outputBuffer;
            } else {
                break;
            }
        }
        return null;
    }

    @Override
    public void release() {
    }

    public abstract ActivityRef createSource();

    public abstract boolean isReady();

    public abstract void processChunk(DataChunk dataChunk);

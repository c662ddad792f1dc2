package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.LongArray;

/**
 * The state of a Matroska (MKV/WebM) reader that its element handlers read and change: the track
 * being defined, the block being read and its lacing, the cues and the seek entries.
 */
public abstract class MkvReader {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray tracks = new SparseArray();
    public final ParsableBytes idBytes = new ParsableBytes(4);
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes supplementalData = new ParsableBytes();
    public TrackInfo currentTrack;
    public long timecodeScale = -9223372036854775807L;
    public long segmentContentPosition = -1L;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean seenClusterPositionForCuePoint;
    public long clusterTimecodeUs = -9223372036854775807L;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes = new int[1];
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPadding;

    /** Fails unless a track entry is being read, for the element with the given id. */
    public abstract void assertInTrackEntry(int id);

    /** Fails unless the cues are being read, for the element with the given id. */
    public abstract void assertInCues(int id);

    /** Makes sure the scratch buffer holds at least requiredLength bytes of the input. */
    public abstract void readScratch(ExtractorInput input, int requiredLength);

    public abstract long scaleTimecodeToUs(long unscaledTimecode);

    /** Writes one sample of the track; returns the bytes written. */
    public abstract int writeSampleData(ExtractorInput input, TrackInfo track, int size, boolean isBlockGroup);

    public abstract void commitSample(TrackInfo track, long timeUs, int flags, int size, int offset);
}

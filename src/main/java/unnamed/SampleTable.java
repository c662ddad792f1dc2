package unnamed;

/**
 * Offsets, sizes, timestamps and flags of the samples of a track.
 */
public final class SampleTable {

    public final MediaTrackGroup trackGroup;
    public final long[] timestamps;
    public final long[] offsets;
    public final int[] sizes;
    public final int[] flags;
    public final int sampleCount;
    public final long durationUs;
    public final int timescale;

    public SampleTable(MediaTrackGroup trackGroup, long[] offsets, int[] sizes, int timescale,
                       long[] timestamps, int[] flags, long durationUs) {
        Preconditions3.checkArgument(sizes.length == timestamps.length);
        Preconditions3.checkArgument(offsets.length == timestamps.length);
        Preconditions3.checkArgument(flags.length == timestamps.length);

        this.trackGroup = trackGroup;
        this.offsets = offsets;
        this.sizes = sizes;
        this.timescale = timescale;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;

        this.sampleCount = offsets.length;

        if (flags.length > 0) {
            // Marks the final sample.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the first sync sample found from the position of the given timestamp,
     * or -1 if there is none.
     */
    public final int findKeyframeIndex(long timeUs) {
        int index = androidx.media3.common.util.Util.binarySearchCeil(timestamps, timeUs, true, false);
        for (; index < timestamps.length; index++) {
            if ((flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}

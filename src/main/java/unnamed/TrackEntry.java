package unnamed;

import com.google.android.gms.internal.ads.zzamz;

/** One track of an MP4 file, with the table of its samples' offsets and times. */
public final class TrackEntry {
    public final zzamz sampleTable;

    public TrackEntry(zzamz sampleTable) {
        this.sampleTable = sampleTable;
    }
}

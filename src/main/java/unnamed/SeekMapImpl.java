/*
 * Maps a seek time to a stream position using parallel time and offset arrays per track, with the
 * duration fixed at construction. A lookup finds the configured track's arrays and falls back to
 * the first stored track when they are missing. Times before the first entry map to time 0 at the
 * fallback offset.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzfm;

public final class SeekMapImpl implements zzahk {
    /**
     * Holds the times per track, index-aligned with offsetsByTrack, so entry s in one pairs with
     * entry s in the other.
     */
    public final SparseArray timeUsByTrack;
    public final SparseArray offsetsByTrack;
    public final long durationUs;
    /**
     * Used as the position for time 0 when no entry applies.
     */
    public final long fallbackOffset;
    /**
     * The track searched first; other tracks are used only when it has no arrays.
     */
    public final int track;

    public SeekMapImpl(SparseArray sparseArray, SparseArray sparseArray2, long j, long j2, int i) {
        this.timeUsByTrack = sparseArray;
        this.offsetsByTrack = sparseArray2;
        this.durationUs = j;
        this.fallbackOffset = j2;
        this.track = i;
    }

    @Override
    public final long J() {
        return this.durationUs;
    }

    @Override
    public final boolean K() {
        return true;
    }

    /**
     * Both positions of the returned pair are always the same point.
     */
    @Override
    public final zzahi c(long j) {
        SparseArray sparseArray = this.timeUsByTrack;
        int i = this.track;
        long[] jArr = (long[]) sparseArray.get(i);
        SparseArray sparseArray2 = this.offsetsByTrack;
        long[] jArr2 = (long[]) sparseArray2.get(i);
        // The repeated lookup reads the same key again. Only the valueAt(0) fallback reaches
        // another track, and that needs at least one stored track.
        if (jArr == null || jArr2 == null) {
            jArr = (long[]) sparseArray.get(i);
            jArr2 = (long[]) sparseArray2.get(i);
            if (jArr == null || jArr2 == null) {
                jArr = (long[]) sparseArray.valueAt(0);
                jArr2 = (long[]) sparseArray2.valueAt(0);
            }
        }
        // If the times array is empty, or the requested time precedes its first entry, the start
        // point is returned. With times starting at 500, a request for 200 yields (0,
        // fallbackOffset).
        if (jArr.length != 0) {
            if (j >= jArr[0]) {
                // The index comes from zzfm.s over the time array, and the same index selects both
                // the time and its offset.
                int s = zzfm.s(jArr, j, true);
                long j2 = jArr[s];
                long j3 = jArr2[s];
                zzahl seekPoint = new zzahl(j2, j3);
                return new zzahi(seekPoint, seekPoint);
            }
        }
        // Gives a start point for requests that no entry covers.
        zzahl startPoint = new zzahl(0L, this.fallbackOffset);
        return new zzahi(startPoint, startPoint);
    }
}

/*
 * Builds seek points for a group of tracks with a fixed duration. c snaps the requested time to a
 * sample of the primary track, then lowers that point's offset to the smallest offset any other
 * track has at that time. An optional second point, taken from the primary track's next sample, is
 * lowered across the tracks in the same way.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzamz;

public final class ChunkSeekMap implements zzahk {

    public final TrackEntry[] tracks;

    public final long durationUs;

    public final int primaryTrackIndex;

    public ChunkSeekMap(long durationUs, TrackEntry[] tracks, int primaryTrackIndex) {
        this.durationUs = durationUs;
        this.tracks = tracks;
        this.primaryTrackIndex = primaryTrackIndex;
    }

    @Override
    public final long J() {
        return this.durationUs;
    }

    @Override
    public final boolean K() {
        return true;
    }

    @Override
    public final zzahi c(long timeUs) {
        TrackEntry[] tracks = this.tracks;
        int length = tracks.length;
        zzahl startPoint = zzahl.c;
        if (length == 0) {
            return new zzahi(startPoint, startPoint);
        }
        int primaryIndex = this.primaryTrackIndex;
        long firstOffset;
        long secondTimeUs;
        long secondOffset;
        if (primaryIndex != -1) {
            zzamz sampleTable = tracks[primaryIndex].sampleTable;
            int ignored = zzamp.G;
            // a is tried first and b is the fallback; -1 from both means the primary track gives
            // no sample, and both returned points are zzahl.c.
            int sampleIndex = sampleTable.a(timeUs);
            if (sampleIndex == -1) {
                sampleIndex = sampleTable.b(timeUs);
            }
            if (sampleIndex == -1) {
                return new zzahi(startPoint, startPoint);
            }
            long[] timestamps = sampleTable.f;
            long sampleTimeUs = timestamps[sampleIndex];
            long[] offsets = sampleTable.c;
            firstOffset = offsets[sampleIndex];
            int nextIndex;
            // A second point is taken only when the chosen sample lies before the request, is not
            // the last one (its index is below b minus 1), and b yields a different index.
            if (sampleTimeUs < timeUs
                    && sampleIndex < sampleTable.b - 1
                    && (nextIndex = sampleTable.b(timeUs)) != -1
                    && nextIndex != sampleIndex) {
                secondTimeUs = timestamps[nextIndex];
                secondOffset = offsets[nextIndex];
            } else {
                // -9223372036854775807 marks that there is no second point; the loop and the final
                // return both test for it.
                secondTimeUs = -9223372036854775807L;
                secondOffset = -1L;
            }
            // The other tracks are looked up at this snapped time, not at the requested one.
            timeUs = sampleTimeUs;
        } else {
            // Without a primary track the requested time is kept, and Long.MAX_VALUE lets the
            // first match from any track win the minimum. If no track matches, the offset stays
            // Long.MAX_VALUE.
            firstOffset = Long.MAX_VALUE;
            secondTimeUs = -9223372036854775807L;
            secondOffset = -1L;
        }
        for (int i = 0; i < tracks.length; i++) {
            if (i != primaryIndex) {
                zzamz sampleTable = tracks[i].sampleTable;
                long[] offsets = sampleTable.c;
                int ignored = zzamp.G;
                int sampleIndex = sampleTable.a(timeUs);
                if (sampleIndex == -1) {
                    sampleIndex = sampleTable.b(timeUs);
                }
                if (sampleIndex != -1) {
                    // Example: a primary sample at offset 5000 and this track's sample at 4800
                    // give a first offset of 4800.
                    firstOffset = Math.min(offsets[sampleIndex], firstOffset);
                }
                if (secondTimeUs != -9223372036854775807L) {
                    int secondIndex = sampleTable.a(secondTimeUs);
                    if (secondIndex == -1) {
                        secondIndex = sampleTable.b(secondTimeUs);
                    }
                    if (secondIndex != -1) {
                        secondOffset = Math.min(offsets[secondIndex], secondOffset);
                    }
                }
            }
        }
        zzahl firstPoint = new zzahl(timeUs, firstOffset);
        if (secondTimeUs == -9223372036854775807L) {
            return new zzahi(firstPoint, firstPoint);
        }
        return new zzahi(firstPoint, new zzahl(secondTimeUs, secondOffset));
    }
}

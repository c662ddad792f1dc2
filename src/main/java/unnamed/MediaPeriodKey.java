/*
 * Immutable key for a media period: its uid, ad group and ad index (-1 when not an ad), a window
 * sequence number and the next ad group index. The shorter constructors set unset indices to -1.
 * Equality and hashing use all five fields, so keys differing only in sequence number are
 * distinct.
 */
package unnamed;

public final class MediaPeriodKey {

    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodKey(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodKey(long windowSequenceNumber, Object periodUid) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodKey(Object periodUid) {
        this(-1L, periodUid);
    }

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        // periodUid must be non-null, because equals, hashCode and copyWithPeriodUid call methods
        // on it.
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final MediaPeriodKey copyWithPeriodUid(Object newPeriodUid) {
        // Returns the same instance when the uids are equal, so no new object is made.
        return this.periodUid.equals(newPeriodUid) ? this : new MediaPeriodKey(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public final boolean isAd() {
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey mediaPeriodKey = (MediaPeriodKey) obj;
        return this.periodUid.equals(mediaPeriodKey.periodUid) && this.adGroupIndex == mediaPeriodKey.adGroupIndex && this.adIndexInAdGroup == mediaPeriodKey.adIndexInAdGroup && this.windowSequenceNumber == mediaPeriodKey.windowSequenceNumber && this.nextAdGroupIndex == mediaPeriodKey.nextAdGroupIndex;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of windowSequenceNumber feed the hash; equal keys still hash alike,
        // since equals compares the full long.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }
}

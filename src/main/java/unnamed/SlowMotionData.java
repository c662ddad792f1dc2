/*
 * Parcelable metadata holding a list of Segment objects whose ranges must not overlap, checked
 * once in the constructor. equals, hashCode and toString all delegate to the list. writeToParcel
 * writes only the list, and CREATOR is a MetadataCreator built with 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionData implements ParcelableMetadata {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new MetadataCreator((byte) 19);
    public final ArrayList segments;

    public SlowMotionData(ArrayList segments) {
        this.segments = segments;
        // Compares each segment's start with the previous segment's end, so segments must be in
        // ascending order. Touching ranges such as [0,10] then [10,20] pass. [0,10] then [5,20]
        // makes checkArgument throw IllegalArgumentException. An empty or single-segment list
        // always passes.
        boolean overlapping = false;
        if (!segments.isEmpty()) {
            long previousEnd = ((Segment) segments.get(0)).end;
            int i = 1;
            while (true) {
                if (i >= segments.size()) {
                    break;
                } else if (((Segment) segments.get(i)).start < previousEnd) {
                    overlapping = true;
                    break;
                } else {
                    previousEnd = ((Segment) segments.get(i)).end;
                    i++;
                }
            }
        }
        com.google.common.base.Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SlowMotionData.class != other.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) other).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.segments);
    }
}

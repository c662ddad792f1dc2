/*
 * Carries timed metadata entries across a Parcel: writeToParcel writes the entry array and then
 * the time, and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The timed metadata entries of a media format, with the time they apply to (or -9223372036854775807 when none). */
public final class MetadataList implements Parcelable {
    public static final Creator<MetadataList> CREATOR = new Creator<MetadataList>() {
        @Override
        public MetadataList createFromParcel(Parcel in) {
            // The array must be read before the long because it was written first; reading the
            // time first would misread the stream.
            Parcelable[] entries = in.readParcelableArray(MetadataList.class.getClassLoader());
            return new MetadataList(in.readLong(), entries);
        }

        @Override
        public MetadataList[] newArray(int size) {
            return new MetadataList[size];
        }
    };

    public final long presentationTimeUs;
    public final Parcelable[] entries;

    public MetadataList(long presentationTimeUs, Parcelable[] entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        // Returns 0: no special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(this.entries, flags);
        dest.writeLong(this.presentationTimeUs);
    }
}

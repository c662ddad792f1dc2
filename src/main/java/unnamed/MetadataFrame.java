package unnamed;

import android.os.Parcelable;

/**
 * A frame of media metadata (an ID3 frame such as "CTOC"), named by its frame id. Subclasses write
 * their own fields to a Parcel.
 */
public abstract class MetadataFrame implements Parcelable {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return id;
    }
}

package unnamed;

import android.os.Parcelable;

public interface ParcelableMetadata extends Parcelable {
    default Entry2 getMetadata() {
        return null;
    }

    default byte[] getBytes() {
        return null;
    }

    default void setPayload(MetadataBuilder builder) {
    }
}

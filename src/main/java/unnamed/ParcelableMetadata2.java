/*
 * Adds metadata hooks to Parcelable whose defaults do nothing and return null for both metadata
 * and payload.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableMetadata2 extends Parcelable {
    default void attachTo(MetadataTarget target) {
    }

    default ParcelMetadata getMetadata() {
        return null;
    }

    default byte[] getPayload() {
        return null;
    }
}

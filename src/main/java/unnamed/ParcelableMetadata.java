/*
 * Parcelable metadata entry whose three hooks default to no metadata, no bytes and no change to a
 * MediaMetadata builder.
 */
package unnamed;

import android.os.Parcelable;

import androidx.media3.common.MediaMetadata;

public interface ParcelableMetadata extends Parcelable {
    default Entry2 getMetadata() {
        return null;
    }

    default byte[] getBytes() {
        return null;
    }

    default void setPayload(MediaMetadata.Builder builder) {
    }
}

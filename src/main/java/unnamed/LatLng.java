/*
 * Immutable float coordinate pair that can travel through a Parcel. writeToParcel writes latitude
 * and then longitude, and the Parcel constructor reads them back in that same order, so the two
 * must stay in step. Range checks run only in the float constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements ParcelableMetadata {
    public static final Parcelable.Creator<LatLng> CREATOR = new ParcelCreator((byte)1);
    public final float latitude;
    public final float longitude;

    public LatLng(Parcel parcel) {
        this.latitude = parcel.readFloat();
        this.longitude = parcel.readFloat();
    }

    public LatLng(float latitude, float longitude) {
        // Accepts latitude in [-90, 90] and longitude in [-180, 180], bounds included. NaN fails
        // every comparison, so it is rejected too.
        com.google.common.base.Preconditions.checkArgument(
                latitude >= -90.0F && latitude <= 90.0F && longitude >= -180.0F && longitude <= 180.0F, "Invalid latitude or longitude"
        );
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (this.getClass() != object.getClass()) {
            return false;
        } else {
            LatLng other = (LatLng)object;
            return this.latitude == other.latitude && this.longitude == other.longitude;
        }
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, so this is the usual combination of the two float hashes with seed 17
        // and multiplier 31.
        return 31 * (527 + Float.hashCode(this.latitude)) + Float.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        float lat = this.latitude;
        float lng = this.longitude;
        // 55 is only the initial capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(55);
        sb.append("xyz: latitude=");
        sb.append(lat);
        sb.append(", longitude=");
        sb.append(lng);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.latitude);
        parcel.writeFloat(this.longitude);
    }
}

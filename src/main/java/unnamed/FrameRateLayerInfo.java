/*
 * Holds the capture frame rate and SVC temporal layer count of smta metadata and moves them
 * through a Parcel. Both fields are written and read in the same order, float first, then int.
 * Equality and hashing cover both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** smta metadata: capture frame rate and SVC temporal layer count. */
public final class FrameRateLayerInfo implements ParcelableMetadata {

    public static final Parcelable.Creator<FrameRateLayerInfo> CREATOR =
    new MetadataCreator((byte)23);

    public final float captureFrameRate;
    public final int temporalLayerCount;

    /**
     * Takes the layer count first and the rate second, the reverse of the parcel order.
     */
    public FrameRateLayerInfo(int temporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    /**
     * Reads must follow writeToParcel's order exactly, or the float's bits would be read as the
     * int.
     */
    public FrameRateLayerInfo(Parcel in) {
        captureFrameRate = in.readFloat();
        temporalLayerCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(captureFrameRate);
        dest.writeInt(temporalLayerCount);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
          return false;
        }
        FrameRateLayerInfo other = (FrameRateLayerInfo) obj;
        // Primitive == treats 0.0f and -0.0f as equal, and a NaN rate never equals another
        // instance.
        return captureFrameRate == other.captureFrameRate &&
            temporalLayerCount == other.temporalLayerCount;
    }
    
    @Override
    public int hashCode() {
        int result = 17;
        // With rate hash h and count 2, result is 31 * (31 * 17 + h) + 2, that is 31 * (527 + h) +
        // 2.
        result = 31 * result + FloatUtil.hash(captureFrameRate);
        result = 31 * result + temporalLayerCount;
        return result;
    }
    
    @Override
    public String toString() {
        return "smta: captureFrameRate=" + captureFrameRate
            + ", svcTemporalLayerCount=" + temporalLayerCount;
    }
}

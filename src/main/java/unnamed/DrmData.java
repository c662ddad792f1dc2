/*
 * Holds a DRM scheme type and its init data and carries them through a Parcel: writeToParcel
 * writes the string and then the bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The protection data of a media format: the scheme type and the scheme's initialization data. */
public final class DrmData implements Parcelable {
    public final String schemeType;
    public final byte[] data;

    public DrmData(String schemeType, byte[] data) {
        this.schemeType = schemeType;
        this.data = data;
    }

    public static final Creator<DrmData> CREATOR = new Creator<DrmData>() {
        @Override
        public DrmData createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order, string first and then byte array, or
            // the fields are misread.
            return new DrmData(in.readString(), in.createByteArray());
        }

        @Override
        public DrmData[] newArray(int size) {
            return new DrmData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.schemeType);
        out.writeByteArray(this.data);
    }
}

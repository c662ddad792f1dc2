/*
 * Holds one embedded picture as immutable metadata: picture type, MIME type, description, width,
 * height, color depth, color count and the raw bytes. A frame is built directly, unparceled, or
 * parsed by readFrom from a reader that yields length-prefixed strings and data. writeToParcel
 * writes the fields in the same order the Parcel constructor reads them. setPayload passes the
 * bytes to a media3 MediaMetadata builder as artwork.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MediaMetadata;

import java.util.Arrays;

public final class PictureFrame implements ParcelableMetadata {

    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;
    /**
     * Parcelable requires a static CREATOR; this one is a MetadataCreator instance.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR = new MetadataCreator((byte) 10);

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }


    /**
     * Reads the fields in the exact order writeToParcel writes them, so changing either method
     * means changing the other.
     */
    public PictureFrame(Parcel in) {
        this.pictureType = in.readInt();

        String mimeTypeValue = in.readString();
        int level = Constants2.SDK_INT;
        this.mimeType = mimeTypeValue;
        this.description = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.colorDepth = in.readInt();
        this.colorCount = in.readInt();
        this.pictureData = in.createByteArray();
    }

    /**
     * Each string is read as an int length followed by that many bytes. The MIME type is decoded
     * as US-ASCII and the description as UTF-8. Four ints follow, then an int byte count and the
     * picture bytes. A negative count makes the array allocation throw NegativeArraySizeException.
     */
    public static PictureFrame readFrom(ErrorInfo data) {
        int pictureType = data.readInt();
        String customFormat4 = data.readString(data.readInt(), java.nio.charset.StandardCharsets.US_ASCII);

        String s2 = data.readString(data.readInt(), java.nio.charset.StandardCharsets.UTF_8);

        int frameWidth = data.readInt();

        int frameHeight = data.readInt();

        int frameColorDepth = data.readInt();

        int frameColorCount = data.readInt();

        int dataSize = data.readInt();
        byte[] frameData = new byte[dataSize];
        data.readBytes(0, dataSize, frameData);
        return new PictureFrame(pictureType, customFormat4, s2, frameWidth, frameHeight, frameColorDepth, frameColorCount, frameData);
    }

    @Override
    public final void setPayload(MediaMetadata.Builder builder) {
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || PictureFrame.class != obj.getClass()) return false;

        PictureFrame other = (PictureFrame) obj;
        if (this.pictureType == other.pictureType && this.mimeType.equals(other.mimeType) && this.description.equals(other.description) && this.width == other.width && this.height == other.height && this.colorDepth == other.colorDepth && this.colorCount == other.colorCount && Arrays.equals(this.pictureData, other.pictureData)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 527 + this.pictureType;

        int descHash = HashUtils.combine(HashUtils.combine(hash * 31, 31, this.mimeType), 31, this.description);
        int widthHash = this.width + descHash;
        int heightHash = this.height + (widthHash * 31);
        int depthHash = this.colorDepth + (heightHash * 31);
        int colorHash = this.colorCount + (depthHash * 31);
        return colorHash * 31 + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final String toString() {
        String mimeType = this.mimeType;
        String description = this.description;
        String result = "Picture: mimeType=" +
                mimeType +
                ", description=" +
                description;
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.pictureType);

        parcel.writeString(this.mimeType);

        parcel.writeString(this.description);

        parcel.writeInt(this.width);

        parcel.writeInt(this.height);

        parcel.writeInt(this.colorDepth);

        parcel.writeInt(this.colorCount);

        parcel.writeByteArray(this.pictureData);
    }

}

/*
 * Holds one metadata entry as a key, a raw byte value and two int indicators, and moves it through
 * a Parcel via CREATOR. The Parcel constructor reads the fields in the order writeToParcel writes
 * them: key, bytes, indicator, typeIndicator. Equality and hashing cover all four fields and
 * compare byte contents rather than array identity. toString picks a text form for the value from
 * typeIndicator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaMetadata implements yd4 {
    public static final Parcelable.Creator<MdtaMetadata> CREATOR = new MetadataCreator((byte) 16);

    public final String key;
    public final byte[] value;
    public final int indicator;
    public final int typeIndicator;

    public MdtaMetadata(String key, byte[] value, int indicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.indicator = indicator;
        this.typeIndicator = typeIndicator;
    }

    /**
     * Must stay in step with writeToParcel; reordering either side would misread every field after
     * the change.
     */
    public MdtaMetadata(Parcel parcel) {
        String readString = parcel.readString();
        int i = m47.a;
        this.key = readString;
        this.value = parcel.createByteArray();
        this.indicator = parcel.readInt();
        this.typeIndicator = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MdtaMetadata.class != obj.getClass()) {
            return false;
        }
        MdtaMetadata mdtaMetadata = (MdtaMetadata) obj;
        if (this.key.equals(mdtaMetadata.key) && Arrays.equals(this.value, mdtaMetadata.value) && this.indicator == mdtaMetadata.indicator && this.typeIndicator == mdtaMetadata.typeIndicator) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal entries share a hash.
        return ((((Arrays.hashCode(this.value) + HashUtil.combine(527, 31, this.key)) * 31) + this.indicator) * 31) + this.typeIndicator;
    }

    @Override
    public final String toString() {
        String decodeUtf8;
        String str = this.key;
        int i = this.typeIndicator;
        byte[] bArr2 = this.value;
        // Format the value according to its type indicator
        if (i != 1) {
            if (i == 23) {
                int i2 = m47.a;
                s28.o(bArr2.length == 4);
                // The bytes are big-endian, with index 0 most significant, and the int bits are
                // reinterpreted as a float; for example, 3F 80 00 00 gives 1.0.
                decodeUtf8 = String.valueOf(Float.intBitsToFloat(bArr2[3] & 255 | (bArr2[0] << 24) | ((bArr2[1] & 255) << 16) | ((bArr2[2] & 255) << 8)));
            } else if (i != 67) {
                int i3 = m47.a;
                // Any indicator other than 1, 23 or 67 shows the bytes as lowercase hex, two
                // digits each; masking after the shift keeps negative bytes right, so -1 becomes
                // ff.
                StringBuilder sb = new StringBuilder(bArr2.length * 2);
                for (byte b : bArr2) {
                    sb.append(Character.forDigit((b >> 4) & 15, 16));
                    sb.append(Character.forDigit(b & 15, 16));
                }
                decodeUtf8 = sb.toString();
            } else {
                int i4 = m47.a;
                s28.o(bArr2.length == 4);
                // Same big-endian packing as the float branch, but kept as an int; for example, 00
                // 00 01 00 gives 256.
                decodeUtf8 = String.valueOf(bArr2[3] & 255 | (bArr2[0] << 24) | ((bArr2[1] & 255) << 16) | ((bArr2[2] & 255) << 8));
            }
        } else {
            decodeUtf8 = m47.l(bArr2);
        }
        return StringFormatter.appendAndBuild(new StringBuilder("mdta: key="), str, ", value=", decodeUtf8);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.indicator);
        parcel.writeInt(this.typeIndicator);
    }
}

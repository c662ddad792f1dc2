/*
 * Carries an SCTE-35 private command as its PTS adjustment, identifier and raw payload bytes, and
 * moves it through Android Parcels. writeToParcel writes the two longs and then the byte array.
 * The Parcel constructor reads them back in that same order, so the two must always change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateCommand extends androidx.media3.extractor.metadata.scte35.SpliceCommand implements Parcelable {
    public PrivateCommand(long identifier, byte[] privateBytes, long ptsAdjustment) {
        this.ptsAdjustment = ptsAdjustment;
        this.identifier = identifier;
        // The array is stored by reference, so later changes the caller makes to privateBytes show
        // through payload.
        this.payload = privateBytes;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SCTE-35 PrivateCommand { ptsAdjustment=");
        sb.append(this.ptsAdjustment);
        sb.append(", identifier= ");
        // LogFormat.concat finishes the text with the identifier and the closing brace; the
        // payload bytes are never printed.
        return LogFormat.concat(sb, this.identifier, " }");
    }
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.ptsAdjustment);
        parcel.writeLong(this.identifier);
        parcel.writeByteArray(this.payload);
    }

    public static final Parcelable.Creator<PrivateCommand> CREATOR = new TaggedParcelCreator((byte) 15);

    public final long ptsAdjustment;
    public final long identifier;
    public final byte[] payload;

    public PrivateCommand(Parcel parcel) {
        // Read order must mirror writeToParcel: ptsAdjustment, then identifier, then payload;
        // swapping the two longs would silently exchange their values.
        this.ptsAdjustment = parcel.readLong();
        this.identifier = parcel.readLong();
        byte[] createByteArray = parcel.createByteArray();
        // static read that makes sure MediaUtils is initialised
        int i = Constants2.SDK_INT;
        this.payload = createByteArray;
    }
}

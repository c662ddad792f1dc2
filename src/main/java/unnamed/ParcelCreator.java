/*
 * One Parcelable.Creator covers three unrelated types, picked by the kind fixed in the
 * constructor. createFromParcel and newArray must agree on the kinds they accept, and both throw
 * IllegalStateException for any other kind.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for several classes, chosen by kind: 1 LatLng, 18 ReviewInfoImpl (the
 * pending intent, then the no-op flag as 1 or 0), 26 CueGroup.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 1:
                return new LatLng(source);
            case 18: {
                // The PendingIntent is read with the class loader of PendingIntent. The flag that
                // follows becomes true for any nonzero int.
                PendingIntent pendingIntent = source.readParcelable(PendingIntent.class.getClassLoader());
                boolean isNoOp = source.readInt() != 0;
                return new ReviewInfoImpl(pendingIntent, isNoOp);
            }
            case 26:
                return new CueGroup(source);
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new LatLng[size];
            case 18:
                return new ParcelableHolder[size];
            case 26:
                return new CueGroup[size];
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }
}

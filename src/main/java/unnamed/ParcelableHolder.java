/*
 * Parcelable base whose writeToParcel treats the instance as a ReviewInfoImpl, writing its pending
 * intent and then its no-op flag as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelCreator((byte) 18);

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        ReviewInfoImpl info = (ReviewInfoImpl) this;
        dest.writeParcelable(info.pendingIntent, 0);
        dest.writeInt(info.isNoOp ? 1 : 0);
    }
}

/*
 * A Parcelable holding a string list and a ParcelItem list, read in the constructor and written
 * back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelData implements Parcelable {
    /**
     * Instances are recreated from a parcel through ParcelableCreator code 8.
     */
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelableCreator((byte) 8);
    public final ArrayList strings;
    public final ArrayList parcelables;

    public ParcelData(Parcel in) {
        this.strings = in.createStringArrayList();
        this.parcelables = in.createTypedArrayList(ParcelItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order must match the constructor's read order, strings first; swapping them
        // would misread the parcel.
        out.writeStringList(this.strings);
        out.writeTypedList(this.parcelables);
    }
}

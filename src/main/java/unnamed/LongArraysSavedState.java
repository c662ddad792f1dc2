/*
 * View saved state that parcels an array of long arrays after the superclass state. The first
 * constructor wraps a single array, while the parcel constructor restores however many arrays were
 * written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class LongArraysSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<LongArraysSavedState> CREATOR = new SavedStateCreator((byte) 4);
    public final long[][] longArrays;

    public LongArraysSavedState(Parcelable parcelable, long[] longArr) {
        super(parcelable);
        this.longArrays = new long[1][];
        this.longArrays[0] = longArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        long[][] arrays = this.longArrays;
        // The count is written first, so the reading constructor can size the outer array before
        // reading the inner arrays back in the same order.
        parcel.writeInt(arrays.length);
        for (long[] array : arrays) {
            parcel.writeLongArray(array);
        }
    }

    public LongArraysSavedState(Parcel parcel) {
        super(parcel);
        this.longArrays = new long[parcel.readInt()][];
        int i = 0;
        while (true) {
            long[][] arrays = this.longArrays;
            if (i < arrays.length) {
                arrays[i] = parcel.createLongArray();
                i++;
            } else {
                return;
            }
        }
    }
}

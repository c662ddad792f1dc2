/*
 * Saved view state that carries a SparseArray of Parcelables through a Parcel. writeToParcel
 * writes the count, then every key as an int array, then every value as a Parcelable array, and
 * the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends androidx.customview.view.AbsSavedState {
    public SparseArray values;
    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new StateCreator((byte) 3);

    public SparseParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        // Keys come back in the ascending order keyAt wrote them, which suits append.
        this.values = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.values.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override // unnamed.SavedStateBase
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.values;
        // A null array is written as count 0 with two empty arrays, so reading back gives an
        // empty, non-null SparseArray.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.values.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.values.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}

/*
 * Saves one checked flag alongside a view's saved state. writeToParcel writes it as a single byte
 * after the parent's data, and the Parcel constructor reads it back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class FlagSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<FlagSavedState> CREATOR = new ParcelableCreator((byte)4);
    
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public FlagSavedState(Parcel source) {
        super(source);
        // Any nonzero byte reads back as true.
        this.checked = source.readByte() != 0;
    }
    
    public FlagSavedState(Parcelable superState) {
        super(superState);
    }
}

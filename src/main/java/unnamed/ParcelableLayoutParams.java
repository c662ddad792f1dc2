/*
 * Margin layout parameters that carry extra ratio, alignment, spacing, padding and clip settings
 * and can be written to a Parcel. The constructors set only the base size or the inflated
 * attributes, so the extra fields keep Java defaults until assigned.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class ParcelableLayoutParams
        extends android.view.ViewGroup.MarginLayoutParams
        implements Parcelable {
    public static final Parcelable.Creator<ParcelableLayoutParams> CREATOR = new ParcelableCreator((byte) 25);

    public float startRatio;
    public float endRatio;
    public int alignMode;
    public float spacing;
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int paddingBottom;
    public boolean clipEnabled;

    public ParcelableLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ParcelableLayoutParams(final int width, final int height) {
        super(width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeFloat(startRatio);
        parcel.writeFloat(endRatio);
        parcel.writeInt(alignMode);
        parcel.writeFloat(spacing);
        parcel.writeInt(paddingStart);
        parcel.writeInt(paddingEnd);
        parcel.writeInt(paddingTop);
        parcel.writeInt(paddingBottom);
        parcel.writeByte(clipEnabled ? (byte) 1 : 0);
        parcel.writeInt(bottomMargin);
        parcel.writeInt(leftMargin);
        parcel.writeInt(rightMargin);
        parcel.writeInt(topMargin);
        parcel.writeInt(height);
        parcel.writeInt(width);
    }

}

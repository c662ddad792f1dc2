/*
 * Builds one of seven parcelable types, or an array of it, chosen by the kind fixed at
 * construction. Six of the types read themselves through a Parcel constructor, while the layout
 * params are read field by field here. An unknown kind throws in createFromParcel, but newArray
 * gives a plain Object array for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several parcelable classes, chosen by kind: 4 FlagSavedState,
 * 8 ParcelData, 13 ChapterFrame, 14 ChapterTocFrame, 15 ChapterTocFrame2, 21 DrmSchemeData,
 * 25 ParcelableLayoutParams.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 4:
                return new FlagSavedState(source);
            case 8:
                return new ParcelData(source);
            case 13:
                return new ChapterFrame(source);
            case 14:
                return new ChapterTocFrame(source);
            case 15:
                return new ChapterTocFrame2(source);
            case 21:
                return new DrmSchemeData(source);
            case 25:
                // ParcelableLayoutParams has no Parcel constructor used here, so readLayoutParams
                // fills it.
                return readLayoutParams(source);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    /** Reads what ParcelableLayoutParams.writeToParcel wrote, in the same order. */
    private static ParcelableLayoutParams readLayoutParams(Parcel source) {
        // The 0, 0 passed in are only placeholders: height and width are overwritten by the last
        // two values read.
        ParcelableLayoutParams params = new ParcelableLayoutParams(0, 0);
        // Parcel reads are sequential, so each read must match the writer's type and place. One
        // extra or missing read shifts every field after it.
        params.startRatio = source.readFloat();
        params.endRatio = source.readFloat();
        params.alignMode = source.readInt();
        params.spacing = source.readFloat();
        params.paddingStart = source.readInt();
        params.paddingEnd = source.readInt();
        params.paddingTop = source.readInt();
        params.paddingBottom = source.readInt();
        // clipEnabled is stored as a single byte, and any nonzero value reads as true.
        params.clipEnabled = source.readByte() != 0;
        params.bottomMargin = source.readInt();
        params.leftMargin = source.readInt();
        params.rightMargin = source.readInt();
        params.topMargin = source.readInt();
        params.height = source.readInt();
        params.width = source.readInt();
        return params;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new FlagSavedState[size];
            case 8:
                return new ParcelData[size];
            case 13:
                return new ChapterFrame[size];
            case 14:
                return new ChapterTocFrame[size];
            case 15:
                return new ChapterTocFrame2[size];
            case 21:
                return new DrmSchemeData[size];
            case 25:
                return new ParcelableLayoutParams[size];
            default:
                return new Object[size];
        }
    }
}

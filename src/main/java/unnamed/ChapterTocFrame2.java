/*
 * Holds an ID3 table-of-contents frame with the id CTOC: an element id, root and ordered flags,
 * child element ids and nested frames. It can write itself to an Android Parcel and be rebuilt
 * from one. The Parcel constructor reads the fields in the order writeToParcel writes them: the
 * string, two flag bytes, the string array, the sub-frame count, then each sub-frame. Changing one
 * side without the other breaks restoring. equals compares the arrays by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Table of contents frame.
 */
public final class ChapterTocFrame2 extends Id3Frame {
    public static final Parcelable.Creator<ChapterTocFrame2> CREATOR =
            new ParcelableCreator((byte) 15);

    public final String elementId;

    public final boolean isRoot;

    public final boolean isOrdered;

    public final String[] childElementIds;

    public final Id3Frame[] subFrames;

    public ChapterTocFrame2(
            String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = children;
        this.subFrames = subFrames;
    }

    public ChapterTocFrame2(Parcel in) {
        super("CTOC");
        elementId = in.readString();
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        childElementIds = in.createStringArray();
        // The count is written before the sub-frames so the array can be sized before any element
        // is read.
        int subFrameCount = in.readInt();
        subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChapterTocFrame2 other = (ChapterTocFrame2) obj;
        return isRoot == other.isRoot
                && isOrdered == other.isOrdered
                && Constants2.areEqual(elementId, other.elementId)
                && Arrays.equals(childElementIds, other.childElementIds)
                && Arrays.equals(subFrames, other.subFrames);
    }

    /**
     * Only the flags and the element id are hashed, and the arrays are left out. Objects that are
     * equal have equal fields, so they still get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (isRoot ? 1 : 0);
        result = 31 * result + (isOrdered ? 1 : 0);
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        // Each boolean is written as byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (isRoot ? 1 : 0));
        dest.writeByte((byte) (isOrdered ? 1 : 0));
        dest.writeStringArray(childElementIds);
        // subFrames must not be null here, because its length is read.
        dest.writeInt(subFrames.length);
        for (Id3Frame subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}

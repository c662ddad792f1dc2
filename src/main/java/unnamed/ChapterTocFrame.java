/*
 * Parcelable metadata frame with id "CTOC" holding an element id, ordered and root flags, the ids
 * of child elements and nested sub-frames. writeToParcel and the Parcel constructor must keep the
 * same field order: the id string, two flag bytes, a string array, then a count followed by that
 * many parcelable sub-frames. equals compares all five fields, while hashCode uses only the two
 * flags and the element id. The two still agree, because equal frames share those three values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends MetadataFrame {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new ParcelableCreator((byte) 14);
    public final String elementId;
    public final boolean ordered;
    public final boolean root;
    public final String[] childElementIds;
    public final MetadataFrame[] subFrames;

    public ChapterTocFrame(String elementId, boolean ordered, boolean root, String[] childElementIds, MetadataFrame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.ordered = ordered;
        this.root = root;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    public ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        String s = parcel.readString();
        int version = Constants2.SDK_INT;
        elementId = s;
        byte readByte = parcel.readByte();
        int index = 0;
        // Any nonzero byte reads as true, matching the 1 or 0 bytes that writeToParcel writes.
        ordered = readByte != 0;
        root = parcel.readByte() != 0;
        childElementIds = parcel.createStringArray();
        int readInt = parcel.readInt();
        // The count written ahead of the sub-frames sizes this array, and each entry is read with
        // MetadataFrame's class loader so its subclasses can be resolved.
        subFrames = new MetadataFrame[readInt];
        for (; index < readInt; index++) {
            subFrames[index] = (MetadataFrame) parcel.readParcelable(MetadataFrame.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (ChapterTocFrame.class == otherClass) {
                ChapterTocFrame other = (ChapterTocFrame) o;
                // Arrays.equals compares element by element, so sub-frames are compared with their
                // own equals, and two null arrays count as equal.
                if (this.ordered == other.ordered && root == other.root && Constants2.areEqual(elementId, other.elementId) && Arrays.equals(childElementIds, other.childElementIds) && Arrays.equals(subFrames, other.subFrames)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31; for example, ordered true and root false gives ((527 + 1) * 31 + 0)
        // * 31 = 507408 before the element id hash is added.
        int hash = ((527 + (ordered ? 1 : 0)) * 31 + (root ? 1 : 0)) * 31;
        String elementId = this.elementId;
        return hash + (elementId != null ? elementId.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(elementId);
        parcel.writeByte((byte) (ordered ? 1 : 0));
        parcel.writeByte((byte) (root ? 1 : 0));
        parcel.writeStringArray(childElementIds);
        MetadataFrame[] subFrames = this.subFrames;
        // The length goes first so the reading constructor knows how many parcelables follow.
        parcel.writeInt(subFrames.length);
        for (MetadataFrame frame : subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}

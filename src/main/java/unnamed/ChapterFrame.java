/*
 * Models an ID3 "CHAP" chapter frame: a chapter id, start and end times, start and end offsets,
 * and an array of nested frames, all carried in an Android Parcel. writeToParcel and the Parcel
 * constructor share one field order, so a change to either must be mirrored in the other. equals
 * compares every field, while hashCode leaves out the nested frames.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ParcelableCreator((byte) 13);
    public final String chapterId;
    public final long endOffset;
    public final int endTime;
    public final Id3Frame[] subFrames;
    public final long startOffset;
    public final int startTime;

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: id string, start and end time
     * ints, start and end offset longs, then a count followed by that many nested frames.
     */
    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String id = parcel.readString();
        int apiLevel = Constants2.SDK_INT;
        this.chapterId = id;
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        int count = parcel.readInt();
        // The count written ahead of the nested frames sizes the array, so a count of zero gives
        // an empty array rather than null.
        this.subFrames = new Id3Frame[count];
        for (int i = 0; i < count; i++) {
            // Each nested frame is read with Id3Frame's class loader so that its concrete subclass
            // can be resolved.
            this.subFrames[i] = (Id3Frame) parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> cls = obj.getClass();
        Class<?> cls2 = ChapterFrame.class;
        // Only an exact ChapterFrame class match can be equal.
        if (cls2 == cls) {
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            // Nested frames are compared position by position using their own equals.
            return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && Constants2.areEqual(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded with 527 (17 * 31), folding each int in with a factor of 31; the (int) casts keep
        // only the low 32 bits of the offsets. For startTime 1, endTime 2 and zero offsets this
        // gives 487678670 before the id hash is added. Nested frames are left out, which still
        // keeps equal objects at equal hashes.
        int result = ((((527 + this.startTime) * 31 + this.endTime) * 31 + (int) this.startOffset) * 31 + (int) this.endOffset) * 31;
        String str = this.chapterId;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeLong(this.startOffset);
        parcel.writeLong(this.endOffset);
        Id3Frame[] id3Frames = this.subFrames;
        // The length goes first so the reader can size its array, which means subFrames must be
        // non-null here.
        parcel.writeInt(id3Frames.length);
        for (Id3Frame id3Frame : id3Frames) {
            parcel.writeParcelable(id3Frame, 0);
        }
    }
}

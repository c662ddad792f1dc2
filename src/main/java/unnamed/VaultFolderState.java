/*
 * Holds an immutable snapshot of a vault folder, built either field by field or by reading a
 * Parcel. The Parcel constructor reads in a fixed order, which whatever writes the Parcel must
 * match exactly.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VaultFolderState {
    public final long createdTime;
    public final int flags;
    public final boolean hidden;
    public final long modifiedTime;
    public final List parts;
    public final boolean locked;
    public final int mediaCount;
    public final boolean pinned;
    public final int sortOrder;
    public final boolean synced;
    public final long folderId;

    public VaultFolderState(Parcel parcel) {
        this.folderId = parcel.readLong();
        boolean z = false;
        // Each boolean is stored as one byte; only 1 means true, and any other value means false.
        this.hidden = parcel.readByte() == 1;
        this.locked = parcel.readByte() == 1;
        this.pinned = parcel.readByte() == 1;
        // This is the count of the parts that follow, each an int then a long. A negative count
        // makes the ArrayList constructor throw IllegalArgumentException.
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add(new FolderPart(parcel.readInt(), parcel.readLong()));
        }
        // Readers get a list they cannot modify.
        this.parts = Collections.unmodifiableList(arrayList);
        // After the parts come the created time, the synced byte, the modified time, then three
        // ints for sort order, media count and flags.
        this.createdTime = parcel.readLong();
        this.synced = parcel.readByte() == 1 ? true : z;
        this.modifiedTime = parcel.readLong();
        this.sortOrder = parcel.readInt();
        this.mediaCount = parcel.readInt();
        this.flags = parcel.readInt();
    }

    public VaultFolderState(long j, boolean z, boolean z2, boolean z3, ArrayList arrayList, long j2, boolean z4, long j3, int i, int i2, int i3) {
        this.folderId = j;
        this.hidden = z;
        this.locked = z2;
        this.pinned = z3;
        // This is a view of the caller's list, so later changes to that list show through.
        this.parts = Collections.unmodifiableList(arrayList);
        this.createdTime = j2;
        this.synced = z4;
        this.modifiedTime = j3;
        this.sortOrder = i;
        this.mediaCount = i2;
        this.flags = i3;
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * A parcelable group of entries with an optional presentation time.
 */
public final class CueGroup implements Parcelable {

    public static final Creator<CueGroup> CREATOR = new ParcelCreator((byte) 26);

    /** The presentation time of the entries, in microseconds, or -9223372036854775807 if unset. */
    public final long presentationTimeUs;

    /** The individual entries within this group. */
    public final ParcelableMetadata2[] entries;

    /**
     * Constructs an instance to display the given {@code entries} at {@code presentationTimeUs}.
     *
     * @param presentationTimeUs The presentation start time of the entries, in microseconds, or
     *     -9223372036854775807 if the time is unset.
     * @param entries The {@link ParcelableMetadata2} entries of this group.
     */
    public CueGroup(long presentationTimeUs, ParcelableMetadata2... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    /**
     * Delegates to the varargs constructor, so the presentation time is unset. An empty list
     * yields a group with no entries.
     */
    public CueGroup(List cueList) {
        this((ParcelableMetadata2[]) cueList.toArray(new ParcelableMetadata2[0]));
    }

    public CueGroup(ParcelableMetadata2... entries) {
        this(-9223372036854775807L, entries);
    }

    /**
     * Reads the entry count, then the entries, then the time. This order must match writeToParcel
     * exactly, or every later field is read from the wrong position.
     */
    public CueGroup(Parcel in) {
        entries = new ParcelableMetadata2[in.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readParcelable(ParcelableMetadata2.class.getClassLoader());
        }
        presentationTimeUs = in.readLong();
    }

    /**
     * Returns a new instance with the current entries and the given {@code entries} appended, or
     * {@code this} if the given {@code entries} array is empty.
     *
     * @param entries The entries with which to append.
     * @return The new instance, or {@code this} if the array of entries is empty.
     */
    public CueGroup appendEntries(ParcelableMetadata2... entries) {
        // An empty append returns the same instance without copying. This also covers appendGroup
        // with a group that has no entries.
        if (entries.length == 0) {
            return this;
        }
        int sdkInt = Constants2.SDK_INT;
        // For example, 2 existing entries plus 3 appended gives a new array of length 5, with the
        // appended entries at indices 2 to 4. The presentation time of this instance is kept.
        ParcelableMetadata2[] combined =
                Arrays.copyOf(this.entries, this.entries.length + entries.length);
        System.arraycopy(entries, 0, combined, this.entries.length, entries.length);
        return new CueGroup(presentationTimeUs, combined);
    }

    /**
     * Returns a new instance with the current entries and the entries from the given {@code group}
     * appended, or {@code this} if the given {@code group} is null or empty.
     *
     * @param group The entries with which to append.
     * @return The new instance, or {@code this} if the given {@code group} is null or empty.
     */
    public CueGroup appendGroup(CueGroup group) {
        return group == null ? this : appendEntries(group.entries);
    }

    // Parcelable implementation.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CueGroup.class != obj.getClass()) {
            return false;
        }
        CueGroup other = (CueGroup) obj;
        // Entries are compared element by element in order, so the same entries in a different
        // order are not equal.
        return Arrays.equals(entries, other.entries)
                && presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(entries);
        // Uses the same two fields as equals, so equal groups hash equally.
        result = 31 * result + UrlUtils.Companion.hashLong(presentationTimeUs);
        return result;
    }

    @Override
    public String toString() {
        // The unset time marker is left out of the output.
        return "entries="
                + Arrays.toString(entries)
                + (presentationTimeUs == -9223372036854775807L
                ? ""
                : ", presentationTimeUs=" + presentationTimeUs);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the count, then each entry, then the time. The Parcel constructor reads them back
        // in this same order.
        out.writeInt(entries.length);
        for (ParcelableMetadata2 cue : entries) {
            out.writeParcelable(cue, 0);
        }
        out.writeLong(presentationTimeUs);
    }
}

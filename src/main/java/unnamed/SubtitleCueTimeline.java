/*
 * Builds a timeline of cue groups from timed entries and answers lookups by time. startTimes and
 * cues are parallel: the group at an index applies from that time until the next one. An entry
 * with a duration also adds an empty group at its end time. A single entry is handled directly,
 * while several are sorted with EMPTY_CUES, merged in order and truncated where they overlap;
 * lookups binary-search startTimes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubtitleCueTimeline implements DecodedOutput {
    /**
     * Despite its name this is an ordering, built from a SpannedTextMapper and the default
     * ordering, and it is used to sort entries before merging.
     */
    public static final KeyOrdering EMPTY_CUES;
    public final AbstractImmutableList cues;
    public final long[] startTimes;

    static {
        DefaultOrdering b = DefaultOrdering.INSTANCE;
        EMPTY_CUES = new KeyOrdering(new SpannedTextMapper((byte) 3), b);
    }

    public SubtitleCueTimeline(EmptyItemList emptyItemList) {
        AbstractImmutableList abstractImmutableList;
        // Single-entry path. The list is still walked with an iterator, and finding a second
        // element makes the constructor throw.
        if (emptyItemList.count == 1) {
            ReadOnlyListIterator iterator = emptyItemList.listIterator(0);
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                Cue cue = (Cue) first;
                long j2 = cue.startTimeUs;
                long j3 = cue.durationUs;
                // A start time of -9223372036854775807 is read as 0.
                if (j2 == -9223372036854775807L) {
                    j2 = 0;
                }
                abstractImmutableList = cue.cues;
                // When the duration equals that same value, the entry has no end time, so only one
                // group and one time are stored.
                if (j3 == -9223372036854775807L) {
                    this.cues = AbstractImmutableList.ofSingle(abstractImmutableList);
                    this.startTimes = new long[]{j2};
                    return;
                }
                ReadOnlyListIterator emptyIterator = AbstractImmutableList.EMPTY_ITERATOR;
                this.cues = AbstractImmutableList.ofPair(abstractImmutableList, EmptyItemList.EMPTY);
                // For example, start 1000 and duration 500 give times {1000, 1500}, holding the
                // entry's cues and then an empty group.
                this.startTimes = new long[]{j2, j2 + j3};
                return;
            }
            // The message shows the first element and up to four more, then ", ..." if elements
            // still remain.
            StringBuilder sb = new StringBuilder("expected one element but was: <");
            sb.append(first);
            for (int k = 0; k < 4 && iterator.hasNext(); k++) {
                sb.append(", ");
                sb.append(iterator.next());
            }
            if (iterator.hasNext()) {
                sb.append(", ...");
            }
            sb.append('>');
            throw new IllegalArgumentException(sb.toString());
        }
        // Each entry adds at most two times, so count*2 slots are enough. Unused slots keep
        // Long.MAX_VALUE, which sorts after every real time.
        int cueIndex2 = emptyItemList.count * 2;
        this.startTimes = new long[cueIndex2];
        Arrays.fill(this.startTimes, Long.MAX_VALUE);
        ArrayList arrayList = new ArrayList();
        KeyOrdering ordering = EMPTY_CUES;
        EmptyItemList list = AbstractImmutableList.sortedCopyOf(ordering, emptyItemList);
        int i = 0;
        for (int i2 = 0; i2 < list.count; i2++) {
            Cue cue2 = (Cue) list.get(i2);
            long j4 = cue2.startTimeUs;
            long j5 = cue2.durationUs;
            AbstractImmutableList abstractImmutableList2 = cue2.cues;
            if (j4 == -9223372036854775807L) {
                j4 = 0;
            }
            // This end time is stored only when the duration is not the no-end value.
            long j6 = j4 + j5;
            if (i != 0) {
                int i3 = i - 1;
                long j7 = this.startTimes[i3];
                // Overlapping with the previous entry: replace it instead of appending
                if (j7 >= j4) {
                    // An empty group that starts exactly at this entry's start, such as the
                    // previous entry's end marker, is replaced by this entry's cues.
                    if (j7 == j4 && ((AbstractImmutableList) arrayList.get(i3)).isEmpty()) {
                        arrayList.set(i3, abstractImmutableList2);
                    } else {
                        // Otherwise the previous slot is moved to this start and takes the new
                        // cues. For example, times [0, 2000] with groups [A, empty] followed by an
                        // entry B at 1500 lasting 1000 become times [0, 1500, 2500] with groups
                        // [A, B, empty].
                        AppHelper.logDebug("Truncating unsupported overlapping cues.");
                        this.startTimes[i3] = j4;
                        arrayList.set(i3, abstractImmutableList2);
                    }
                    // The end marker is appended only for entries that have a duration.
                    if (j5 != -9223372036854775807L) {
                        this.startTimes[i] = j6;
                        arrayList.add(EmptyItemList.EMPTY);
                        i++;
                    }
                    continue;
                }
            }
            int nextIndex = i + 1;
            this.startTimes[i] = j4;
            arrayList.add(abstractImmutableList2);
            i = nextIndex;
            if (j5 != -9223372036854775807L) {
                this.startTimes[i] = j6;
                arrayList.add(EmptyItemList.EMPTY);
                i++;
            }
        }
        this.cues = AbstractImmutableList.copyOf(arrayList);
    }

    @Override
    public final int getCueIndex(long j) {
        long[] jArr = this.startTimes;
        AbstractImmutableList abstractImmutableList = this.cues;
        int b = Constants2.binarySearchCeil(jArr, j, false);
        // An index at or past cues.size(), such as one in the Long.MAX_VALUE padding, means there
        // is no such event, and -1 is returned.
        if (b < abstractImmutableList.size()) {
            return b;
        }
        return -1;
    }

    @Override
    public final long getEventTime(int i) {
        boolean z;
        if (i < this.cues.size()) {
            z = true;
        } else {
            z = false;
        }
        // Rejects indexes at or past cues.size(), which keeps callers away from the padding slots.
        Preconditions3.checkArgument(z);
        return this.startTimes[i];
    }

    @Override
    public final List getCues(long j) {
        long[] jArr = this.startTimes;
        AbstractImmutableList abstractImmutableList2 = this.cues;
        int e = Constants2.binarySearchFloor(jArr, j, false);
        // A search result of -1 gives the empty list; any other result returns the group stored at
        // that index.
        if (e == -1) {
            ReadOnlyListIterator emptyIterator = AbstractImmutableList.EMPTY_ITERATOR;
            return EmptyItemList.EMPTY;
        }
        return (AbstractImmutableList) abstractImmutableList2.get(e);
    }

    @Override
    public final int getEventTimeCount() {
        return this.cues.size();
    }
}

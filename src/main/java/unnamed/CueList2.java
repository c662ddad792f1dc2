/*
 * Answers time-based lookups over a fixed list, in one of two modes chosen by the constructor.
 * Kind 0, built from a List, returns its list for every time and reports no upcoming event. Kind
 * 1, built from an ArrayList and wrapped unmodifiable, holds its list from time 0 on and returns
 * an empty list before that. Both kinds report a single event at position 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CueList2 implements AdEventListener3 {
    public final byte kind;
    public final List cues;

    public CueList2(List cues) {
        this.kind = (byte) 0;
        this.cues = cues;
    }

    @Override // unnamed.AdEventListener3
    public final List getCues(long timeUs) {
        switch (this.kind) {
            case 0:
                return this.cues;
            default:
                if (timeUs >= 0) {
                    return this.cues;
                }
                return Collections.EMPTY_LIST;
        }
    }

    /**
     * Overload resolution picks the mode: an argument whose static type is ArrayList lands here
     * and yields kind 1, while one typed as List yields kind 0.
     */
    public CueList2(ArrayList uris) {
        this.kind = (byte) 1;
        this.cues = Collections.unmodifiableList(uris);
    }

    @Override // unnamed.AdEventListener3
    public final int getNextIndex(long timeUs) {
        switch (this.kind) {
            case 0:
                return -1;
            default:
                // The single event sits at time 0, so it is still ahead only while timeUs is
                // negative. For example, timeUs -5 gives 0, and timeUs 0 gives -1, meaning none
                // remain.
                return timeUs < 0 ? 0 : -1;
        }
    }

    @Override // unnamed.AdEventListener3
    public final long getPositionUs(int index) {
        switch (this.kind) {
            case 0:
                return 0L;
            default:
                // Kind 1 accepts only index 0; any other index throws IllegalArgumentException.
                com.google.common.base.Preconditions.checkArgument(index == 0);
                return 0L;
        }
    }

    @Override // unnamed.AdEventListener3
    public final int getPeriodCount() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}

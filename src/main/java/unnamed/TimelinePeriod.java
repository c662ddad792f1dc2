package unnamed;

/**
 * One period of a media timeline: its ids, the window it belongs to, its duration and the ad
 * groups inserted into it. Times are in microseconds; -9223372036854775807 means unset and
 * Long.MIN_VALUE the end of the source.
 */
public class TimelinePeriod {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    /** Keys of a period kept in a Bundle (read back by NotificationTaskHandler mode 21). */
    public static final String windowIndexKey = Integer.toString(0, 36);
    public static final String durationKey = Integer.toString(1, 36);
    public static final String positionInWindowKey = Integer.toString(2, 36);
    public static final String placeholderKey = Integer.toString(3, 36);
    public static final String adStateKey = Integer.toString(4, 36);

    /** An ad group: where it plays, its ads' durations and states (0 and 1 still to play). */
    public static final class AdGroup {
        public final long timeUs;
        /** Number of ads, -1 while unknown. */
        public final int count;
        public final int[] states;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public AdGroup(long timeUs, int count, int[] states, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        /** The first ad after [lastPlayedIndex] that is still to play, or count when none is. */
        public int nextAdIndexToPlay(int lastPlayedIndex) {
            int index = lastPlayedIndex + 1;
            while (index < states.length) {
                if (isServerSideInserted || states[index] == 0 || states[index] == 1) {
                    break;
                }
                index++;
            }
            return index;
        }

        public boolean hasUnplayedAds() {
            return count == -1 || nextAdIndexToPlay(-1) < count;
        }
    }

    private static final AdGroup[] NO_AD_GROUPS = new AdGroup[0];

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean isPlaceholder;
    private AdGroup[] adGroups = NO_AD_GROUPS;

    public TimelinePeriod() {
    }

    /** Fills this period in; [adGroups] null for a period without ads. */
    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                            AdGroup[] adGroups, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adGroups = adGroups == null ? NO_AD_GROUPS : adGroups;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    /** Fills this period in with the ad state of the app's media, which carries no ad groups. */
    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                              AdState adState, boolean isPlaceholder) {
        return set(id, uid, windowIndex, durationUs, positionInWindowUs, (AdGroup[]) null, isPlaceholder);
    }

    public long getAdGroupTimeUs(int adGroupIndex) {
        return adGroups[adGroupIndex].timeUs;
    }

    public long groupTimeOf(int adGroupIndex) {
        return getAdGroupTimeUs(adGroupIndex);
    }

    public int getFirstAdIndexToPlay(int adGroupIndex) {
        return adGroups[adGroupIndex].nextAdIndexToPlay(-1);
    }

    public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup group = adGroups[adGroupIndex];
        return group.count != -1 && adIndexInAdGroup < group.durationsUs.length ? group.durationsUs[adIndexInAdGroup] : TIME_UNSET;
    }

    public long getContentResumeOffsetUs(int adGroupIndex) {
        return adGroups[adGroupIndex].contentResumeOffsetUs;
    }

    public boolean isServerSideInsertedAdGroup(int adGroupIndex) {
        return adGroups[adGroupIndex].isServerSideInserted;
    }

    /** The last ad group at or before [positionUs] that still has ads to play, or -1. */
    public int getAdGroupIndexForPositionUs(long positionUs) {
        int index = adGroups.length - 1;
        while (index >= 0 && isPositionBeforeAdGroup(positionUs, index)) {
            index--;
        }
        return index >= 0 && adGroups[index].hasUnplayedAds() ? index : -1;
    }

    /** The first ad group after [positionUs] that still has ads to play, or -1. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        if (positionUs == TIME_END_OF_SOURCE || (durationUs != TIME_UNSET && positionUs >= durationUs)) {
            return -1;
        }
        int index = 0;
        while (index < adGroups.length
                && ((adGroups[index].timeUs != TIME_END_OF_SOURCE && adGroups[index].timeUs <= positionUs)
                || !adGroups[index].hasUnplayedAds())) {
            index++;
        }
        return index < adGroups.length ? index : -1;
    }

    private boolean isPositionBeforeAdGroup(long positionUs, int adGroupIndex) {
        if (positionUs == TIME_END_OF_SOURCE) {
            return false;
        }
        long groupTimeUs = adGroups[adGroupIndex].timeUs;
        if (groupTimeUs == TIME_END_OF_SOURCE) {
            return durationUs == TIME_UNSET || positionUs < durationUs;
        }
        return positionUs < groupTimeUs;
    }
}

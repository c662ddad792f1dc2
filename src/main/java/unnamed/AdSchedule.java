package unnamed;

/**
 * The ad groups of a media period and how far each has played. {@link #NONE} has no group: the
 * app's media never carries ads.
 */
public final class AdSchedule {
    /** One ad group: its number of ads and which of them have played. */
    public static final class Group {
        public final int count;
        public final boolean[] played;

        public Group(int count) {
            this.count = count;
            this.played = new boolean[Math.max(count, 0)];
        }

        /** The first ad after fromIndex that has not played, or count when none is left. */
        public int getNextAdIndexToPlay(int fromIndex) {
            int next = fromIndex + 1;
            while (next < played.length && played[next]) {
                next++;
            }
            return next;
        }
    }

    public static final AdSchedule NONE = new AdSchedule(new Group[0]);

    public final int groupCount;
    private final Group[] groups;

    public AdSchedule(Group[] groups) {
        this.groups = groups;
        this.groupCount = groups.length;
    }

    public Group getGroup(int index) {
        return groups[index];
    }
}

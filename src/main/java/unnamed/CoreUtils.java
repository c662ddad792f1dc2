package unnamed;

import java.util.List;

/**
 * Helpers of the slot table: groups are stored five ints each, the second int holding the node
 * flag and the node count.
 */
public final class CoreUtils {
    private static final int NODE_BIT = 0x40000000;
    private static final int NODE_COUNT_MASK = 0x3ffffff;

    private CoreUtils() {
    }

    /**
     * Index of the anchor at the group index in the sorted anchors, or where one would be
     * inserted. Negative anchor locations count back from effectiveSize.
     */
    public static int locationOf(List anchors, int index, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((SlotAnchor) anchors.get(mid)).location;
            if (location < 0) {
                location += effectiveSize;
            }
            if (location < index) {
                low = mid + 1;
            } else if (location > index) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    public static boolean isNode(int[] groups, int address) {
        return (groups[address * 5 + 1] & NODE_BIT) != 0;
    }

    public static int nodeCountOf(int[] groups, int address) {
        return groups[address * 5 + 1] & NODE_COUNT_MASK;
    }

    /** The file name without its last extension ("a.b.png" gives "a.b"). */
    public static String nameWithoutExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}

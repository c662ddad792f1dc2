/*
 * Holds a static int table sized to StringFormatter.values(3), with index 2 set to 1 and every
 * other entry 0.
 */
package unnamed;

public abstract class ChannelMaskTable {

    public static final int[] channelMasks;

    static {
        int[] masks = new int[StringFormatter.values(3).length];
        masks[2] = 1;
        channelMasks = masks;
    }
}

/*
 * Computes where each item starts along one axis and writes the starts into an array the caller
 * supplies. FORWARD packs items from zero in index order. DIRECTIONAL does the same for
 * left-to-right, and for right-to-left packs them against the far end of the total size. Any other
 * kind hands the work to DatabaseExecutor.fillOffsets.
 */
package unnamed;

public final class PrefixOffsets extends vp3 implements OffsetCalculator {
    public static final PrefixOffsets DIRECTIONAL;
    public static final PrefixOffsets FORWARD;
    public final byte kind;

    static {
        // Both shared instances pass 5 to the superclass, the same as the five arguments
        // computeOffsets takes.
        FORWARD = new PrefixOffsets(5, (byte) 0);
        DIRECTIONAL = new PrefixOffsets(5, (byte) 1);
    }

    public PrefixOffsets(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object computeOffsets(Object totalSizeArg, Object sizesArg, Object directionArg, Object densityArg, Object outPositionArg) {
        switch(this.kind) {
            case 0: {
                int[] sizes = (int[])sizesArg;
                Navigator layoutDirection = (Navigator)directionArg;
                int[] outPosition = (int[])outPositionArg;
                // These calls only force a NullPointerException for null arguments before any work
                // is done.
                sizes.getClass();
                layoutDirection.getClass();
                outPosition.getClass();
                // Sizes 10, 20 and 30 give positions 0, 10 and 30; the total size is not read
                // here, so items can run past it.
                int position = 0;
                for(int index = 0; index < sizes.length; ++index) {
                    outPosition[index] = position;
                    position += sizes[index];
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int[] sizes = (int[])sizesArg;
                Navigator layoutDirection = (Navigator)directionArg;
                int[] outPosition = (int[])outPositionArg;
                sizes.getClass();
                layoutDirection.getClass();
                outPosition.getClass();
                if(layoutDirection == Navigator.Ltr) {
                    int position = 0;
                    for(int index = 0; index < sizes.length; ++index) {
                        outPosition[index] = position;
                        position += sizes[index];
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // The sum of all sizes sets the starting point so that item 0 ends exactly at the
                // total size.
                int total = 0;
                for(int index = 0; index < sizes.length; ++index) {
                    total += sizes[index];
                }
                // Right-to-left: items are packed against the end of the available space
                int position = ((Number)totalSizeArg).intValue() - total;
                // Walks from the last index down. With a total of 100 and sizes 10, 20 and 30, the
                // start is 40, giving positions 90, 70 and 40 for indexes 0, 1 and 2, so item 0
                // ends at 100.
                for(int index = sizes.length - 1; -1 < index; --index) {
                    int size = sizes[index];
                    outPosition[index] = position;
                    position += size;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Only this kind unboxes the total size before delegating the layout.
                int totalSize = ((Number)totalSizeArg).intValue();
                int[] sizes = (int[])sizesArg;
                Navigator layoutDirection = (Navigator)directionArg;
                int[] outPosition = (int[])outPositionArg;
                sizes.getClass();
                layoutDirection.getClass();
                outPosition.getClass();
                DatabaseExecutor.fillOffsets(totalSize, sizes, outPosition, false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

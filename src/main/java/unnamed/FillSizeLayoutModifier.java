/*
 * Layout modifier that fixes a child's width and height to the maximum of the incoming constraints
 * on each bounded axis. It measures the child with those limits and reports the child's size,
 * placing it through a PlaceableCallback. fitMode chooses which axes are fixed, and equality and
 * hashing depend on fitMode alone.
 */
package unnamed;

public final class FillSizeLayoutModifier extends BaseHolder implements SizeMeasurer {
    public final int fitMode;

    public FillSizeLayoutModifier(int i, SingleArgCallback childResourceHandler3) {
        super(childResourceHandler3);
        if (i == 0) {
            // Zero is rejected: throwing null raises a NullPointerException.
            throw null;
        }
        fitMode = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FillSizeLayoutModifier)) {
            return false;
        }
        FillSizeLayoutModifier fillSizeLayoutModifier = (FillSizeLayoutModifier) other;
        if (fitMode == fillSizeLayoutModifier.fitMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes a constant fraction of 1.0 with fitMode's ordinal, which stays consistent with
        // equals comparing only fitMode.
        return Float.hashCode(1.0f) + (StringFormatter.ordinalOf(fitMode) * 31);
    }

    @Override // unnamed.SizeMeasurer
    public final MeasureOutcome measure(LayoutNodeHolder measure, TimedResultSource measurable, long constraints) {
        // getClass() calls fail fast on a null scope or measurable.
        measure.getClass();
        measurable.getClass();
        int i = fitMode;
        int minWidth;
        int maxWidth;
        // Width is fixed unless it is unbounded or fitMode is 1. Example: min 0 and max 300 gives
        // 300 times 1.0, rounded to 300 and kept within 0..300, so both bounds become 300.
        if (SizeLimits.hasBoundedWidth(constraints) && i != 1) {
            minWidth = AppHelper.coerceInInt(AppContextProvider.roundToInt(SizeLimits.maxWidth(constraints) * 1.0f), SizeLimits.minWidth(constraints), SizeLimits.maxWidth(constraints));
            maxWidth = minWidth;
        } else {
            minWidth = SizeLimits.minWidth(constraints);
            maxWidth = SizeLimits.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        // Height is fixed in the same way unless it is unbounded or fitMode is 2.
        if (SizeLimits.hasBoundedHeight(constraints) && i != 2) {
            minHeight = AppHelper.coerceInInt(AppContextProvider.roundToInt(SizeLimits.maxHeight(constraints) * 1.0f), SizeLimits.minHeight(constraints), SizeLimits.maxHeight(constraints));
            maxHeight = minHeight;
        } else {
            minHeight = SizeLimits.minHeight(constraints);
            maxHeight = SizeLimits.maxHeight(constraints);
        }
        PendingResult2 placeable = measurable.scheduleAt(SqlExecutor.createLimits(minWidth, maxWidth, minHeight, maxHeight));
        return LayoutNodeHolder.layoutResult(measure, placeable.width, placeable.height, new PlaceableCallback(placeable, (byte) 2));
    }
}

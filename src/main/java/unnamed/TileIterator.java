package unnamed;

/** The period of a media timeline under the name PeriodQueue uses; all of it is {@link TimelinePeriod}. */
public final class TileIterator extends TimelinePeriod {
}

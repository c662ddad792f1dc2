package unnamed;

/** A child that can be measured: measured under packed constraints, it gives the placeable result. */
public interface TimedResultSource {
    PendingResult2 scheduleAt(long constraints);
}

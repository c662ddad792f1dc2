package unnamed

/** The constraint controllers that decide when background work may run. */
interface ConstraintsTracker {
    val controllers: List<ConstraintController>
}

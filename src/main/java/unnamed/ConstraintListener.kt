package unnamed

/** Told when the state of a work spec's constraints changes. */
interface ConstraintListener {
    fun onConstraintsStateChanged(workSpec: WorkSpecHandle?, state: Any?)
}

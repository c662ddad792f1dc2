package unnamed

import kotlinx.coroutines.flow.Flow

/** Watches one kind of constraint (network, battery ...): whether a work spec has it, and its states. */
interface ConstraintController {
    fun hasConstraint(workSpec: WorkSpecHandle?): Boolean

    val states: Flow<Any?>
}

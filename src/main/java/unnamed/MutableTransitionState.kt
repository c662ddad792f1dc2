package unnamed

import androidx.compose.runtime.mutableStateOf

/** The state a transition is in ([currentState]) and the state it moves to ([targetState]). */
class MutableTransitionState(initialState: Any?) {
    private val currentStateHolder = mutableStateOf(initialState)

    var currentState: Any?
        get() = currentStateHolder.value
        set(value) {
            currentStateHolder.value = value
        }

    @JvmField
    var targetState: Any? = initialState
}

/** The step of a transition from one state to another. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?)

package unnamed

/**
 * A child animation of [transition] that is set up only when it is first animated: [data] holds the
 * animation and how its spec and its target value follow the transition's states.
 */
class DeferredAnimation(
    @JvmField val transition: StateTransition,
    @JvmField val typeConverter: VectorConverter,
    @JvmField val label: String?
) {
    @JvmField
    var data: DeferredAnimationData? = null

    /** Animates with [transitionSpec] (segment to spec) to the value [targetValueByState] gives the target state. */
    fun animate(transitionSpec: Function1<Any?, Any?>, targetValueByState: Function1<Any?, Any?>): TransitionAnimation {
        var current = data
        if (current == null) {
            val initial = targetValueByState.invoke(transition.currentState)
            val animation = TransitionAnimation(
                transition, initial, typeConverter.toVector(initial).newVector(), typeConverter, label ?: "DeferredAnimation"
            )
            current = DeferredAnimationData(animation, transitionSpec, targetValueByState)
            data = current
            transition.addAnimation(animation)
        }
        current.transitionSpec = transitionSpec
        current.targetValueByState = targetValueByState
        current.animation.updateTargetValue(
            targetValueByState.invoke(transition.segment().targetState),
            transitionSpec.invoke(transition.segment()) as FiniteAnimationSpec
        )
        return current.animation
    }

    /** Takes the animation out of the transition. */
    fun cleanup() {
        val current = data ?: return
        transition.removeAnimation(current.animation)
    }
}

/** The animation of a [DeferredAnimation] and how its spec and target value follow the states. */
class DeferredAnimationData(
    @JvmField val animation: TransitionAnimation,
    @JvmField var transitionSpec: Function1<Any?, Any?>,
    @JvmField var targetValueByState: Function1<Any?, Any?>
)

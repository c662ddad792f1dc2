package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

/** Keys of the coroutine context elements that scale animations. */
object MotionScaleKeys {
    @JvmField
    val KEY: CoroutineContext.Key<DurationScaleElement> = DurationScaleElement.Key
}

/** The factor animation durations in its coroutine context are multiplied by (0: animations jump to their end). */
class DurationScaleElement(scale: Float) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<DurationScaleElement>

    @JvmField
    val scaleState: MutableState<Float> = mutableStateOf(scale)

    override val key: CoroutineContext.Key<*>
        get() = Key
}

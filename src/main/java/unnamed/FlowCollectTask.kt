/*
 * Runs one of two suspendable bodies against the data from owner.dataStore, chosen by variant.
 * Variant 0 collects the data into a ValueCollector built from owner.currentValue and finishes
 * with Unit. Any other variant passes the data to AdLayoutHelper.awaitFirst and returns what that
 * call produces. invoke goes through create, so each call runs on a fresh instance, and the
 * started flag is the only state carried across a suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class FlowCollectTask(
    val owner: FlowOwner,
    completion: Continuation<*>?,
    val variant: Byte,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before the suspending call, so that on resumption invokeSuspend skips fetching the
     * data again and only checks the resumed result.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Any variant other than 0 becomes 1 in the new instance.
        return when (variant.toInt()) {
            0 -> FlowCollectTask(owner, completion, 0.toByte())
            else -> FlowCollectTask(owner, completion, 1.toByte())
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val result = Unit
        return when (variant.toInt()) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as FlowCollectTask).invokeSuspend(result)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as FlowCollectTask).invokeSuspend(result)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val data = owner.dataStore.getData()
                    val collector = ValueCollector(owner.currentValue, 1.toByte())
                    started = true
                    // If collection suspends, the caller gets COROUTINE_SUSPENDED and the work
                    // continues when this continuation is resumed; otherwise control falls through
                    // to Unit.
                    if (data.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecker.throwOnFailure(result)
                        // After a resumption, the value handed back by the suspended call becomes
                        // the lambda's result.
                        result
                    } else {
                        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecker.throwOnFailure(result)
                    val data = owner.dataStore.getData()
                    started = true
                    val result2 = AdLayoutHelper.awaitFirst(data, this)
                    if (result2 !== COROUTINE_SUSPENDED) {
                        return result2
                    }
                    COROUTINE_SUSPENDED
                }
            }
        }
    }
}

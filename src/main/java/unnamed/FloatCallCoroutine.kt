/*
 * Animates the host's controller to a float value with a request as a coroutine lambda that has
 * one suspension point. The resumed flag picks whether invokeSuspend starts the call or handles
 * its completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatCallCoroutine(
    @JvmField val host: ConfigHolder2,
    @JvmField val value: Float,
    @JvmField val request: ConfigInput,
    completion: Continuation<*>?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        FloatCallCoroutine(host, this.value, this.request, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as FloatCallCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? =
        if (!resumed) {
            ResultChecker.throwOnFailure(result)
            val controller = host.alpha as AppearanceController
            // Set before the call, so when animateTo later resumes this continuation,
            // invokeSuspend takes the completion branch instead of starting the animation again.
            resumed = true
            val fetchResult = AppearanceController.animateTo(controller, value, request, this)
            COROUTINE_SUSPENDED.let {
                // The suspension marker is passed up so the caller suspends; any other result
                // means the call finished at once and is reported as Unit.
                if (fetchResult == it) fetchResult else Unit
            }
        } else {
            if (!resumed) {
                Logger2.throwIllegalState(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                null
            } else {
                ResultChecker.throwOnFailure(result)
                Unit
            }
        }
}

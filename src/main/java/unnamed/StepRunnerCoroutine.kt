/*
 * Coroutine that steps through an array of ScanStep values in order. It skips ordinal 0 and calls
 * processStep for ordinal 1 and finishStep for ordinal 2 on the ConnectionManager, passing a
 * running step count. When a call suspends, the loop variables are stored in fields and
 * resumeState is set, so a later invokeSuspend call continues with the next step. invoke starts a
 * fresh instance through create each time.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StepRunnerCoroutine(
    @JvmField val initialSteps: Array<ScanStep>,
    @JvmField val initialFlow: ConnectionManager,
    @JvmField val initialCollector: StepSink,
    completion: Continuation<*>?
) :
    CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means a fresh start; 1 or 2 means suspended inside processStep or finishStep.
     */
    @JvmField var resumeState: Byte = 0
    @JvmField var steps: Array<ScanStep>? = null
    @JvmField var flow: ConnectionManager? = null
    @JvmField var collector: StepSink? = null
    /**
     * The counter value to resume with, already advanced past the suspended step.
     */
    @JvmField var count: Int = 0
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0

    /**
     * Copies the three constructor arguments into a new instance; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? {
        val z = initialFlow
        val bw = initialCollector
        return StepRunnerCoroutine(initialSteps, z, bw, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as CoroutineScopeValue?,
            p2 as Continuation<*>?
        ) as StepRunnerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val s: ConnectionManager
        val t: StepSink
        val r: Array<ScanStep>
        val w: Int
        var i: Int
        var u: Int
        when (resumeState.toInt()) {
            0 -> {
                ResultChecker.throwOnFailure(result)
                r = initialSteps
                w = r.size
                i = 0
                s = initialFlow
                t = initialCollector
                u = 0
            }

            // The step at the saved index has already finished, so the loop resumes at the
            // following index with the saved count.
            1, 2 -> {
                var v: Int
                w = this.length
                v = this.index
                u = this.count
                t = this.collector!!
                s = this.flow!!
                r = this.steps!!
                ResultChecker.throwOnFailure(result)
                i = v + 1
            }

            else -> {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (i < w) {
            val hs: ScanStep = r[i]
            // The count rises for every step, including skipped ones, and each call receives the
            // value from before its own step. For example, steps with ordinals 0, 1 and 2 give
            // processStep 1 and finishStep 2.
            val i1: Int = u + 1
            when (hs.ordinal) {
                0 -> {
                    u = i1
                }

                1 -> {
                    this.steps = r
                    this.flow = s
                    this.collector = t
                    this.count = i1
                    this.index = i
                    this.length = w
                    this.resumeState = 1
                    if (s.processStep(t, u, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                2
                -> {
                    this.steps = r
                    this.flow = s
                    this.collector = t
                    this.count = i1
                    this.index = i
                    this.length = w
                    this.resumeState = 2
                    if (s.finishStep(t, u, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                else -> {
                    Logger3.noWhenBranch()
                    return null
                }
            }
            u = i1
            i++
        }
        // Reached only after all steps ran without a suspension left pending.
        return Unit
    }
}

package unnamed

import kotlin.coroutines.Continuation

/**
 * A continuation whose resumption is handled in Java: the result reaches [resumeRaw] in its raw
 * form, the value itself on success or the failure object that kotlin.ResultKt.throwOnFailure
 * rethrows.
 */
abstract class RawResultContinuation : Continuation<Any?> {
    abstract fun resumeRaw(result: Any?)

    override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        resumeRaw(if (error == null) result.getOrNull() else CoroutineLambda.failure(error))
    }
}

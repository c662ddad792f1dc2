/*
 * Holds four two-argument coroutine bodies chosen by kind. Kind 0 fills a ValueRef from a
 * PreferencesStore or a default. Kind 1 Base64-encodes bytes, commits them under a preference key,
 * and logs and records the outcome. Kind 2 passes a UTF-8 string onward. Kind 3 drives the object
 * in receiver from three captured values. Each invoke goes through create, which builds a fresh
 * instance holding the captured values, and then runs that instance's invokeSuspend.
 */
package unnamed

import android.util.Base64
import com.moloco.sdk.acm.d
import com.moloco.sdk.acm.recorder.b
import com.moloco.sdk.acm.recorder.c
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.init.a
import com.moloco.sdk.internal.services.init.g
import com.moloco.sdk.l1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d as handlersD
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.v

// Several two-argument coroutine bodies share this class; kind selects which one runs.
class SuspendTask(var receiver: Any?, val first: Any?, val second: Any?, val third: Any?, completion: CoroutineContinuation?, val kind: Byte) : CoroutineLambda(2, completion), TwoArgFunction {

    /**
     * Builds a kind 0 instance with receiver still null; create fills it in with the store.
     */
    constructor(ref: ValueRef?, key: RequestKey?, provider: DefaultProvider?, completion: CoroutineContinuation?) : this(null, ref, key, provider, completion, 0)

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (kind.toInt()) {
            // Only kind 0 binds the passed value. Kinds 1 to 3 copy their own receiver and discard
            // value.
            0 -> {
                val task = SuspendTask(first as ValueRef?, second as RequestKey?, third as DefaultProvider?, completion)
                task.receiver = value
                return task
            }
            1 -> return SuspendTask(receiver as b?, first as a?, second as l1?, third as g?, completion, 1)
            2 -> return SuspendTask(receiver as String?, first as handlersD?, second as String?, third as RequestContext?, completion, 2)
            else -> return SuspendTask(receiver as i?, first as String?, second as v?, third as v?, completion, 3)
        }
    }

    /**
     * The body's return value is discarded. Callers get true for kind 0 and Unit for the other
     * kinds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                (create(p1 as PreferencesStore?, p2 as CoroutineContinuation?) as SuspendTask).invokeSuspend(Unit)
                return true
            }
            1 -> {
                (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as CoroutineContinuation?) as SuspendTask).invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as CoroutineContinuation?) as SuspendTask).invokeSuspend(Unit)
                return Unit
            }
            else -> {
                (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as CoroutineContinuation?) as SuspendTask).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                ResultChecker.throwOnFailure(result)
                val store = receiver as PreferencesStore
                val ref = first as ValueRef
                val stored = store.get(second as RequestKey)
                // A missing entry falls back to the provider. For example, if get returns null,
                // ref.value becomes provideDefault().
                ref.value = stored ?: (third as DefaultProvider).provideDefault()
                return true
            }
            1 -> {
                val entry = first as a
                ResultChecker.throwOnFailure(result)
                val recorder = (receiver as b) as c
                val tracker = recorder
                // Each path below tags this trace with Result and passes it to tracker.b. It also
                // records a separate event of the same name through tracker.a.
                val trace = tracker.c("SDKInitCacheWrite")
                try {
                    val logger = MolocoLogger
                    // entry.a() is the preference key below and also the key named in every log
                    // line.
                    logger.info("InitCacheImpl", "Updating cache for cacheKey: ".plus(entry.a()))
                    val bytes = (second as l1).b()
                    val encoded = Base64.encodeToString(bytes, 0)
                    // A null or empty encoding counts as failure.
                    val encodeFailed = encoded?.let { it.isEmpty() } ?: true
                    if (encodeFailed) {
                        logger.warn("InitCacheImpl", "Failed to encode SDKInitResponse for cacheKey: ".plus(entry.a()))
                    }
                    // The commit is skipped when encoding failed, so committed is false in that
                    // case.
                    val committed = if (!encodeFailed) (third as g).a.edit().putString(entry.a(), encoded).commit() else false
                    if (committed) {
                        logger.info("InitCacheImpl", "Successfully updated cache for cacheKey: ".plus(entry.a()))
                        trace.a("Result", "success")
                        tracker.b(trace)
                        val event = d("SDKInitCacheWrite")
                        event.a("Result", "success")
                        tracker.a(event)
                    } else {
                        // Encoding failure takes priority. commit_failure means the encoding
                        // worked but commit returned false.
                        val reason = if (encodeFailed) "encoding_failure" else "commit_failure"
                        logger.warn("InitCacheImpl", "Failed to update cache for cacheKey: " + entry.a() + " with error: " + reason)
                        trace.a("Result", "failure")
                        trace.a("Reason", reason)
                        tracker.b(trace)
                        val event = d("SDKInitCacheWrite")
                        event.a("Result", "failure")
                        event.a("Reason", reason)
                        tracker.a(event)
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn("InitCacheImpl", "Failed to update cache for cacheKey: " + entry.a() + " with exception", e)
                    trace.a("Result", "failure")
                    trace.a("Reason", e.javaClass.simpleName)
                    tracker.b(trace)
                    val event = d("SDKInitCacheWrite")
                    event.a("Result", "failure")
                    event.a("Reason", e.javaClass.simpleName)
                    tracker.a(event)
                }
                return Unit
            }
            2 -> {
                ResultChecker.throwOnFailure(result)
                // The receiver string is sent as UTF-8 bytes along with the second string and the
                // RequestContext. The last argument is null.
                val bytes = (receiver as String).toByteArray(Charsets.UTF_8)
                (first as handlersD).a.a(second as String, bytes, third as RequestContext, null)
                return Unit
            }
            else -> {
                ResultChecker.throwOnFailure(result)
                val player = receiver as i
                val url = first as String
                val offset = second as v
                val playing = third as v
                player.a(url)
                // The offset value arrives as a Number and is widened to Long before it is passed
                // to b.
                player.b((offset.a as Number).toLong())
                // The Boolean in third's field a decides whether play or pause is called after the
                // URL and offset are set.
                if (playing.a as Boolean) player.play() else player.pause()
                return Unit
            }
        }
    }
}

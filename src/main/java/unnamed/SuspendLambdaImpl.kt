/*
 * Packs thirty suspend-lambda bodies into one continuation class, and the `kind` byte chooses
 * which body runs. `create` builds a fresh instance for each start. It copies the captured
 * `argument` and either stores the start value as `receiver` or carries the captured receiver
 * over. `invoke` calls `create` and then runs `invokeSuspend` on the new instance with `Unit` as
 * the first result. `invokeSuspend` switches on `kind` again and casts `receiver` and `argument`
 * to the same types `create` used, so a new body needs a matching branch in all three methods. The
 * bodies cover flow wrapping, preference and lifecycle checks, update-file caching, bid-response
 * decoding, and ad view and WebView setup.
 */
package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import kotlin.coroutines.Continuation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Base64
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScopeImpl

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity
import applock.lockapps.fingerprint.password.locker.activity.LockGroupAppListActivity
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity

import dev.`in`.decode.Decoder

import java.io.ByteArrayInputStream
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream

/**
 * The function takes two inputs: the value that becomes `receiver` for single-capture kinds, and
 * the completion continuation. The `2` passed to `super` is that arity.
 */
class SuspendLambdaImpl : CoroutineLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in `create`, `invoke` and `invokeSuspend`. A byte outside 0..28 reaches the
     * `else` branches, and `create` always rebuilds such an instance with kind 29.
     */
    val kind: Byte
    /**
     * Set in one of two ways. For single-capture kinds, `create` assigns the start value after
     * construction, which is why this is a `var`. For kinds 6, 7, 11, 12, 14, 15, 16, 18, 19, 21,
     * 22, 25, 26 and 27 it comes through the four-argument constructor.
     */
    var receiver: Any? = null
    /**
     * The captured value, passed unchanged into every instance that `create` builds from this one.
     */
    val argument: Any?

    constructor(argument: Any?, continuation: Continuation<*>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Used by kinds that capture two values up front. `create` copies both into the new instance
     * and ignores the start value.
     */
    constructor(receiver: Any?, argument: Any?, continuation: Continuation<*>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Returns a new instance of the same kind rather than reusing this one, so one template can be
     * started many times without sharing run state. The casts on `argument` throw
     * `ClassCastException` here, before any body runs, if the captured value has the wrong type.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return when (kind) {
            // For single-capture kinds the start value becomes the new `receiver`. For example,
            // kind 0 started with value `x` yields an instance whose `receiver` is `x` and whose
            // `argument` is the same `FlowOwner`.
            0.toByte() -> SuspendLambdaImpl((argument) as FlowOwner, completion, 0.toByte()).also { (it).receiver = value }

            1.toByte() -> SuspendLambdaImpl((argument) as StoreState, completion, 1.toByte()).also { (it).receiver = value }

            2.toByte() -> SuspendLambdaImpl((argument) as CoroutineLambda0, completion, 2.toByte()).also { (it).receiver = value }

            3.toByte() -> SuspendLambdaImpl((argument) as FlowFactory, completion, 3.toByte()).also { (it).receiver = value }

            4.toByte() -> SuspendLambdaImpl((argument) as TransferViewModel, completion, 4.toByte()).also { (it).receiver = value }

            5.toByte() -> SuspendLambdaImpl((argument) as LifecycleCoroutineScopeImpl, completion, 5.toByte()).also { (it).receiver = value }

            // Two-capture kinds drop `value`. For example, kind 6 started with anything keeps the
            // same `LockGroupActivity` and list it was built with.
            6.toByte() -> SuspendLambdaImpl(receiver as LockGroupActivity, (argument) as List<*>, completion, 6.toByte())

            7.toByte() -> SuspendLambdaImpl(this.receiver as LockGroupAppListActivity, (argument) as GroupHolder, completion, 7.toByte())

            8.toByte() -> SuspendLambdaImpl((argument) as TaskHolder, completion, 8.toByte()).also { (it).receiver = value }

            9.toByte() -> SuspendLambdaImpl((argument) as Function2<Any?, Any?, Any?>, completion, 9.toByte()).also { (it).receiver = value }

            10.toByte() -> SuspendLambdaImpl((argument) as Set<*>, completion, 10.toByte()).also { (it).receiver = value }

            11.toByte() -> SuspendLambdaImpl(receiver as SettingsActivity, (argument) as String, completion, 11.toByte())

            12.toByte() -> SuspendLambdaImpl(receiver as Context, (argument) as String, completion, 12.toByte())

            13.toByte() -> SuspendLambdaImpl((argument) as InitCallback, completion, 13.toByte()).also { (it).receiver = value }

            14.toByte() -> SuspendLambdaImpl(receiver as String, (argument) as String, completion, 14.toByte())

            15.toByte() -> SuspendLambdaImpl(receiver as LifecycleLike, (argument) as IlrdEventsRepository, completion, 15.toByte())

            16.toByte() -> SuspendLambdaImpl(receiver as IlrdEventsRepository, (argument) as String, completion, 16.toByte())

            17.toByte() -> SuspendLambdaImpl((argument) as com.moloco.sdk.internal.ilrd.l, completion, 17.toByte()).also { (it).receiver = value }

            18.toByte() -> SuspendLambdaImpl(receiver as com.moloco.sdk.internal.ortb.d, (argument) as String, completion, 18.toByte())

            19.toByte() -> SuspendLambdaImpl(receiver as com.moloco.sdk.h1, (argument) as String, completion, 19.toByte())

            20.toByte() -> SuspendLambdaImpl((argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f, completion, 20.toByte()).also { (it).receiver = value }

            21.toByte() -> SuspendLambdaImpl(receiver as List<*>, (argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k, completion, 21.toByte())

            22.toByte() -> SuspendLambdaImpl(
                receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o,
                (argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a,
                completion,
                22.toByte(),
            )

            23.toByte() -> SuspendLambdaImpl((argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p, completion, 23.toByte()).also { (it).receiver = value }

            24.toByte() -> SuspendLambdaImpl(
                (argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b,
                completion,
                24.toByte(),
            ).also { (it).receiver = value }

            25.toByte() -> SuspendLambdaImpl(receiver as com.facebook.ads.a, (argument) as String, completion, 25.toByte())

            26.toByte() -> SuspendLambdaImpl(
                receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.g,
                (argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e,
                completion,
                26.toByte(),
            )

            27.toByte() -> SuspendLambdaImpl(
                receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d,
                (argument) as String,
                completion,
                27.toByte(),
            )

            28.toByte() -> SuspendLambdaImpl((argument) as EventCallback, completion, 28.toByte()).also { (it).receiver = value }

            else -> SuspendLambdaImpl((argument) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w, completion, 29.toByte()).also { (it).receiver = value }
        }
    }

    /**
     * Each branch starts a fresh instance through `create` and runs it at once. Branches that end
     * in `Unit` return `Unit` whatever `invokeSuspend` produced, and the others pass its result
     * straight through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            1.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            2.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            3.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            4.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            5.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            6.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            7.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            8.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                throw NullPointerException()
            }

            9.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            10.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            11.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            12.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            13.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            14.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            15.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            16.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            17.toByte() -> {
                // Only a null first argument is handed to `create`; any non-null value goes
                // straight to `ClassCastException` without building an instance.
                if (p1 == null) {
                    (create(null, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }

            18.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            19.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }

            20.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            21.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            22.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            23.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            24.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            25.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            26.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            27.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            28.toByte() -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
                Unit
            }

            else -> {
                (create(p1, p2 as Continuation<*>?) as SuspendLambdaImpl).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch passes `result` to `ResultChecker.throwOnFailure` before doing its own work,
     * then reads the captured values with the casts that match its kind in `create`.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                // Kind 0 builds the flow description only. It pairs the start value with the
                // captured owner under tag 0 and returns it wrapped in a `LambdaFlow`, without
                // collecting anything.
                val input = receiver as FlowInput
                ResultChecker.throwOnFailure(result)
                val obj11 = FlowBlock(
                    input,
                    argument as FlowOwner,
                    null,
                    0,
                )
                LambdaFlow(
                    obj11,
                )
            }

            1.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                val storeState = this.receiver as StoreState
                // True only when the start value is a `DataState` whose `version` is not newer
                // than the captured state's `version`. For example, versions 3 against 5 give
                // true, 6 against 5 gives false, and any non-`DataState` start value gives false.
                storeState is DataState && storeState.version <= ((this.argument as StoreState).version)
            }

            2.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                // Kind 2 runs the captured block on the calling thread. The job in this context is
                // used so that cancellation can reach the blocking call.
                val context = (this.receiver as CoroutineScopeLike).coroutineContext
                val block = this.argument as CoroutineLambda0
                try {
                    // Interrupt the running block when the job is cancelled
                    val state = InterruptibleState()
                    // Registers `state` as a completion handler of the context's job. The stored
                    // handle lets the state detach itself later.
                    state.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.job(context), true, state)
                    while (true) {
                        val unsafe = UnsafeHolder.UNSAFE
                        val offset = InterruptibleState.STATE_OFFSET
                        // The state word is read with a volatile load so that a change made by the
                        // completion handler on another thread is seen.
                        val current = unsafe.getIntVolatile(state, offset)
                        if (current != 0) {
                            // States 0, 2 and 3 all lead to running the block, and any other value
                            // is passed to `invalidState`.
                            if (current != 2 && current != 3) {
                                InterruptibleState.invalidState(current)
                                throw NullPointerException()
                            }
                        } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                            // The swap from 0 to 0 fails only if another thread changed the word
                            // between the read and the swap. In that case the loop reads it again
                            // instead of running the block on a stale state.
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // Runs in `finally` so that `clearInterrupt` is called whether the
                            // block returns or throws.
                            state.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interruption of the block is reported as a `CancellationException` with
                    // the `InterruptedException` as its cause, so callers see cancellation rather
                    // than a raw interrupt.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }

            3.toByte() -> {
                val source = this.receiver
                ResultChecker.throwOnFailure(
                    result,
                )
                // Same shape as kind 0, but the start value is taken without a cast and the
                // `FlowBlock` gets tag 5.
                val obj8 = FlowBlock(
                    source,
                    this.argument as FlowFactory,
                    null,
                    5,
                )
                LambdaFlow(
                    obj8,
                )
            }

            4.toByte() -> {
                // Kind 4 hands the event to `lastEvent.k`. Unless the payload reports `isIgnored`,
                // it then adds the payload amount to the totals.
                val event = this.receiver as ItemEvent
                ResultChecker.throwOnFailure(
                    result,
                )
                val viewModel = (this.argument as TransferViewModel)
                viewModel.lastEvent.k(event)
                val payload = event.payload
                if (!(payload as ItemInfo).isIgnored()) {
                    val total = viewModel.totalAmount
                    // `!!` throws `NullPointerException` if the stored total is null, so the total
                    // must hold a number before the first event arrives.
                    val totalValue = total.d()!!
                    // For example, a stored total of 100 and an amount of 25 pass 125 to `k`. If
                    // the type is also 1 and the primary amount is 40, then 65 is passed to
                    // `primary.k`.
                    total.k(payload.amount() + (totalValue as Number).toLong())
                    if (payload.type() == 1) {
                        val primary = viewModel.primaryAmount
                        val primaryValue = primary.d()!!
                        primary.k(payload.amount() + (primaryValue as Number).toLong())
                    }
                }
                Unit
            }

            5.toByte() -> {
                ResultChecker.throwOnFailure(result)
                val scope = receiver as CoroutineScopeLike
                val lifecycleCoroutineScopeImpl = argument as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleCoroutineScopeImpl.a
                // With the androidx lifecycle states, only `DESTROYED` ranks below `INITIALIZED`.
                // A live lifecycle gets the scope added as an observer, and a destroyed one has
                // the scope's job cancelled instead.
                if (lifecycle.currentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleCoroutineScopeImpl)
                } else {
                    JobUtils.cancel(scope.coroutineContext, null)
                }
                Unit
            }

            6.toByte() -> {
                ResultChecker.throwOnFailure(result)
                val lockGroupActivity = receiver as LockGroupActivity
                // Kind 6 passes the captured list to the captured `LockGroupActivity` for display.
                lockGroupActivity.showGroups(argument as List<*>)
                Unit
            }

            7.toByte() -> {
                val holder = argument as GroupHolder
                ResultChecker.throwOnFailure(result)
                // Kind 7 writes static fields on `LockGroupActivity` before this screen finishes,
                // so the selection outlives this activity instance.
                LockGroupActivity.fromAppList = true
                val prefs = LockPrefs.getInstance()
                val lockGroupAppListActivity: Activity = receiver as LockGroupAppListActivity
                val key = LockGroupAppListActivity.prefKey
                // The flag reads as `true` when it has never been written. The first pass
                // therefore turns `showGuide` on and stores `false`, and later passes only set the
                // selected group.
                if (prefs.readBoolean(
                        lockGroupAppListActivity,
                        key,
                        true,
                    )
                ) {
                    LockPrefs.getInstance().writeBoolean(
                        lockGroupAppListActivity,
                        key,
                        false,
                    )
                    LockGroupActivity.showGuide = true
                    LockGroupActivity.selectedGroup = holder.value as LockGroupInfo
                } else {
                    LockGroupActivity.selectedGroup = holder.value as LockGroupInfo
                }
                // The activity finishes only after the static fields and the preference are
                // written. `AppRegistry` is then notified with `-1` and an empty string, and the
                // reload flag on `CreateAndEditGroupActivity` is cleared.
                lockGroupAppListActivity.finish()
                AppRegistry.notifyChange(-1, "")
                CreateAndEditGroupActivity.needsReload = false
                Unit
            }

            8.toByte() -> {
                ResultChecker.throwOnFailure(result)
                val coroutineScopeLike = receiver as CoroutineScopeLike
                throw NullPointerException()
            }

            9.toByte() -> {
                ResultChecker.throwOnFailure(result)
                // `!!` makes kind 9 throw if the scope's context holds no element under
                // `dispatcherKey`; otherwise that element is used as the dispatcher for both the
                // launch and the wait.
                val element = (receiver as CoroutineScopeLike).coroutineContext.get(ContextUtils.dispatcherKey)
                element!!
                val dispatcher = element as DispatcherElement
                val deferred: DeferredLike = DeferredImpl()
                // The captured block is launched in the global scope with an undispatched start,
                // so it begins running on this thread right away. `CompletingLambda` completes
                // `deferred` with the block's outcome.
                CoroutineBuilders.launch(
                    AppGlobalScope.INSTANCE,
                    dispatcher,
                    CoroutineStartMode.UNDISPATCHED,
                    CompletingLambda(deferred, argument as Function2<Any?, Any?, Any?>, null, 19),
                )
                var value: Any?
                // Keep waiting on the dispatcher until the deferred completes
                while (!deferred.isCompleted()) {
                    try {
                        // `runBlocking` blocks this thread on the dispatcher until
                        // `AwaitingLambda` finishes, and its value is returned at once.
                        value = BlockingBuilders.runBlocking(dispatcher, AwaitingLambda(deferred, null, 10))
                    } catch (e: InterruptedException) {
                        // An interruption while waiting does not end the wait; the loop checks the
                        // deferred again and blocks once more.
                        continue
                    }
                    return value
                }
                // Reached only when the deferred was already complete before the first wait, for
                // example when the undispatched start finished the block without suspending.
                value = deferred.getCompleted()
                value
            }

            10.toByte() -> {
                ResultChecker.throwOnFailure(result)
                // Kind 10 gathers the names of every key currently stored in the preferences, so
                // membership can be tested by name.
                val set = (receiver as PreferencesLike).asMap().keys
                val arrayList = ArrayList<String>(set.size)
                for (key in set) {
                    arrayList.add((key as PreferenceKey).name)
                }
                val set2 = argument as Set<*>
                var missing = false
                // The result is true when the requested set is the `KeySets.ALL` instance, or when
                // at least one requested name is not stored. An empty request gives false. For
                // example, stored `{a, b}` with request `{a, c}` gives true, and request `{a}`
                // gives false.
                if (set2 !== KeySets.ALL) {
                    if (!set2.isEmpty()) {
                        val iterator = set2.iterator()
                        while (iterator.hasNext()) {
                            if (!arrayList.contains(iterator.next() as String)) {
                                missing = true
                                break
                            }
                        }
                    }
                } else {
                    missing = true
                }
                missing
            }

            11.toByte() -> {
                ResultChecker.throwOnFailure(result)
                if (ConfigCenter.getInstance().debug) {
                    val center = ConfigCenter.getInstance()
                    center.ensureInitialized()
                    center.config as AppConfig
                }
                // Kind 11 delegates the whole update fetch for the given version string to the
                // shared helper, using the settings activity as context.
                ContextUtils.shared.fetchUpdate(
                    receiver as SettingsActivity,
                    argument as String,
                )
            }

            12.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                if (ConfigCenter.getInstance().debug) {
                    val center = ConfigCenter.getInstance()
                    center.ensureInitialized()
                    center.config as AppConfig
                }
                val helper = ContextUtils.shared
                val receiver2 = (receiver as Context)
                val paramUpdate = argument as String
                var parsed: Any? = null
                try {
                    val center = ConfigCenter.getInstance()
                    center.ensureInitialized()
                    center.config as AppConfig
                    // Kind 12 keys both the cached file name and the download URL by version. For
                    // example, a parameter `12` gives the file `update/ver_12` under the app's
                    // files directory, fetched from `baseUrl` followed by `ver_12`.
                    val concat: String = "ver_" + paramUpdate
                    val center2 = ConfigCenter.getInstance()
                    center2.ensureInitialized()
                    val concat2: String = ((center2.config as AppConfig).baseUrl as String) + concat
                    val file = File(receiver2.getFilesDir(), "update")
                    val file2 = File(file, concat)
                    val currentTimeMillis = System.currentTimeMillis()
                    val holderFactory = AppContextHolder.factory
                    val holder = holderFactory.get(receiver2)
                    val storeFactory = PrefsCache.keyMaterial
                    // Milliseconds since the time stored under `pl_lusct`. When nothing is stored,
                    // the default 0 makes the elapsed time equal the current time, which is far
                    // over a day and forces a download.
                    val elapsed = currentTimeMillis - storeFactory.getPrefsHolder(holder.context as Context).prefs.getLong("pl_lusct", 0L)
                    if (file2.exists() && file2.length() > 0L) {
                        if (ConfigCenter.getInstance().debug) {
                            val center3 = ConfigCenter.getInstance()
                            center3.ensureInitialized()
                            center3.config as AppConfig
                        }
                        // A cached file younger than one day is reused
                        if (elapsed < 86400000L) {
                            val readText = FileUtils.readText(
                                file2,
                                TextCharsets.DEFAULT,
                            )
                            val decoded: String? = try {
                                // When `Decoder` is not loaded, or `dcs` throws, the decoded text
                                // stays null and `parseUpdate` is skipped.
                                if (Decoder.isLoaded) {
                                    Decoder.dcs(readText)
                                } else {
                                    null
                                }
                            } catch (error: Throwable) {
                                error.printStackTrace()
                                null
                            }
                            if (decoded != null) {
                                parsed = ContextUtils.parseUpdate(decoded)
                            }
                            // A fresh, non-empty cache returns here without downloading, even when
                            // decoding gave null, so such a cache yields null until a day has
                            // passed.
                            return parsed
                        }
                    }
                    // Before downloading, an existing update directory is handed to
                    // `clearDirectory`, and a missing one is created, so `downloadTo` has a parent
                    // directory to write into.
                    if (file.exists()) {
                        ContextUtils.clearDirectory(file)
                    } else {
                        file.mkdirs()
                    }
                    helper.downloadTo(file2, concat2)
                    // The download time is stored only when a non-empty file arrived. A failed or
                    // empty download leaves the old timestamp, so the next call tries again.
                    if (file2.exists() && file2.length() > 0L) {
                        val holder2 = holderFactory.get(receiver2)
                        val now = System.currentTimeMillis()
                        storeFactory.getPrefsHolder(holder2.context as Context).prefs.edit().putLong("pl_lusct", now).apply()
                        val readText = FileUtils.readText(
                            file2,
                            TextCharsets.DEFAULT,
                        )
                        val decoded: String? = try {
                            if (Decoder.isLoaded) {
                                Decoder.dcs(readText)
                            } else {
                                null
                            }
                        } catch (error: Throwable) {
                            error.printStackTrace()
                            null
                        }
                        if (decoded != null) {
                            parsed = ContextUtils.parseUpdate(decoded)
                        }
                    }
                } catch (error: Throwable) {
                    // Any throwable from reading, downloading or parsing is passed to the
                    // configured error reporter, and kind 12 then returns whatever had been
                    // parsed, usually null.
                    val center = ConfigCenter.getInstance()
                    center.ensureInitialized()
                    ((center.config as AppConfig).errorReporter as ErrorReporter).report(error)
                }
                parsed
            }

            13.toByte() -> {
                val callback = this.argument as InitCallback
                val coroutineScopeLike = this.receiver as CoroutineScopeLike
                ResultChecker.throwOnFailure(result)
                try {
                    try {
                        System.currentTimeMillis()
                        // Kind 13 looks up a class and a no-argument method by names taken from
                        // `StringUtils.decodeString`, makes the method accessible and invokes it
                        // with a null target, as a static call.
                        val declaredMethodX: Method = Class.forName(
                            StringUtils.decodeString("", ""),
                        ).getDeclaredMethod(
                            StringUtils.decodeString("", ""),
                        )
                        declaredMethodX.isAccessible = true
                        declaredMethodX.invoke(null)
                        System.currentTimeMillis()
                        StringUtils.decodeString("", "")
                        DebugLog.trace()
                    } catch (error: Exception) {
                        error.message
                        StringUtils.decodeString("", "")
                        DebugLog.trace()
                        error.printStackTrace()
                    }
                } catch (th: Throwable) {
                    // A throwable that is not an `Exception` still launches the main-thread
                    // callback before it is rethrown, so the callback runs on every path out of
                    // this block.
                    val dispatchers = AppDispatchers.DEFAULT
                    CoroutineBuilders.launchDefault(
                        coroutineScopeLike,
                        MainDispatchers.MAIN,
                        MainLambda(
                            callback,
                            null,
                            7,
                        ),
                        2,
                    )
                    throw th
                }
                val dispatchers = AppDispatchers.DEFAULT
                // Starts `MainLambda` kind 7 with the captured callback on the main dispatcher in
                // the given scope.
                CoroutineBuilders.launchDefault(
                    coroutineScopeLike,
                    MainDispatchers.MAIN,
                    MainLambda(callback, null, 7),
                    2,
                )
                Unit
            }

            14.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                val listeners = com.moloco.sdk.acm.services.b.c
                val receiver2 = this.receiver as String
                val it = listeners.iterator()
                // Kind 14 returns `Unit` only when the listener collection is empty.
                if (!it.hasNext()) {
                    Unit
                } else {
                    if (it.next() == null) {
                        val state = com.moloco.sdk.acm.services.b.a
                        com.moloco.sdk.acm.services.b.f(receiver2)
                        throw NullPointerException()
                    }
                    TypeErrors.raise()
                    null
                }
            }

            15.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                (receiver as LifecycleLike).addObserver(argument as IlrdEventsRepository)
                Unit
            }

            16.toByte() -> {
                ResultChecker.throwOnFailure(result)
                com.moloco.sdk.internal.ilrd.i(
                    (receiver as IlrdEventsRepository).h,
                    argument as String,
                )
            }

            17.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                if (receiver == null) {
                    MolocoLogger.info("IlrdService", "Revenue event: null")
                    throw NullPointerException()
                }
                throw ClassCastException()
            }

            18.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                try {
                    val json = (receiver as com.moloco.sdk.internal.ortb.d).a
                    val str = argument as String
                    val registry = json.registry
                    // The captured string is decoded with the model's generated serializer from
                    // the JSON instance the receiver holds, and the decoded model is passed
                    // through `f.a` before being wrapped in `l0`.
                    com.moloco.sdk.internal.l0(
                        com.moloco.sdk.internal.ortb.f.a(
                            json.decodeFromString(
                                str, com.moloco.sdk.internal.ortb.model.c0.Companion.serializer(),
                            ) as com.moloco.sdk.internal.ortb.model.c0,
                        ),
                    )
                } catch (efVar: DecodingError) {
                    com.moloco.sdk.internal.k0(
                        com.moloco.sdk.internal.ortb.b(
                            efVar.detail,
                        ),
                    )
                } catch (exc: CancellationException) {
                    // Caught ahead of the general `Exception` handler so that coroutine
                    // cancellation is rethrown instead of being wrapped in `k0` like other
                    // decoding failures.
                    throw exc
                } catch (exc2: Exception) {
                    com.moloco.sdk.internal.k0(
                        com.moloco.sdk.internal.ortb.a(
                            exc2,
                        ),
                    )
                }
            }

            19.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                MolocoLogger.debug(
                    "Base64GzippedBidProcessor",
                    "Starting bid response pre-process with base64 decode and gunzip",
                )
                // Kind 19 returns the gunzipped text, or null if either the Base64 step or the
                // gzip step fails. A plain, unencoded response therefore also yields null.
                val base64String = argument as String
                var processed: String? = null
                try {
                    // Flag 0 is `Base64.DEFAULT`. Input that is not valid Base64 throws
                    // `IllegalArgumentException`, which the outer catch logs.
                    val decode = Base64.decode(base64String, 0)
                    MolocoLogger.debug(
                        "Base64GzippedBidProcessor",
                        "Base64 decoded bidresponse: $decode",
                    )
                    val byteArrayInputStream = ByteArrayInputStream(decode)
                    val gZIPInputStream = GZIPInputStream(
                        byteArrayInputStream, 2048
                    )
                    val sb = StringBuilder()
                    val bArr = ByteArray(2048)
                    val unzipped = try {
                        // Reads in chunks of up to 2048 bytes until `read` returns -1, decoding
                        // each chunk with the default charset and appending it.
                        while (true) {
                            val read = gZIPInputStream.read(bArr)
                            if (read == -1) {
                                break
                            }
                            sb.append(String(bArr, 0, read, TextCharsets.DEFAULT))
                        }
                        true
                    } catch (e: Exception) {
                        MolocoLogger.warn(
                            "Base64GzippedBidProcessor",
                            "Failed to unzip bidresponse, perhaps a non-gzipped response"
                        )
                        false
                    } finally {
                        // Both streams are closed in `finally`, whether unzipping succeeded or
                        // threw.
                        byteArrayInputStream.close()
                        gZIPInputStream.close()
                    }
                    if (unzipped) {
                        processed = sb.toString()
                    }
                } catch (e2: Exception) {
                    MolocoLogger.warn(
                        "Base64GzippedBidProcessor",
                        "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response"
                    )
                }
                MolocoLogger.debug(
                    "Base64GzippedBidProcessor",
                    "Processed bidresponse: " + processed
                )
                processed
            }

            20.toByte() -> {
                ResultChecker.throwOnFailure(result)
                val coroutineScopeLike = receiver as CoroutineScopeLike
                val fVar = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f
                // Kind 20 launches two `e` lambdas with kinds 0 and 1 in the scope before building
                // the ad view, each with start argument 3.
                CoroutineBuilders.launchDefault(
                    coroutineScopeLike,
                    null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e(fVar, null, 0),
                    3,
                )
                CoroutineBuilders.launchDefault(
                    coroutineScopeLike,
                    null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e(
                        fVar,
                        null,
                        1,
                    ),
                    3,
                )
                val context = fVar.g
                val creative = fVar.i
                val layout: FrameLayout = com.moloco.sdk.h1.a(context, creative)
                (
                        fVar.getWatermark() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b
                    ).b(layout)
                // The watermark's `b` receives the layout before it is set as the ad view.
                fVar.setAdView(layout)
                Unit
            }

            21.toByte() -> {
                ResultChecker.throwOnFailure(result)
                val list = receiver as List<*>
                val it = list.iterator()
                // Kind 21 cancels every job in the captured list before logging and scheduling the
                // close step.
                while (it.hasNext()) {
                    (it.next() as CancellableJob).cancel(null)
                }
                MolocoLogger.info(
                    "TemplateFullscreenAd",
                    "Calling close()",
                )
                val activityRef = FullscreenWebviewActivity.b
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u1.o()
                // The handler is bound to the main looper, so the runnable runs on the main thread
                // about 1000 ms later, whatever thread this body ran on.
                Handler(Looper.getMainLooper()).postDelayed(
                    com.moloco.sdk.acm.eventprocessing.g(
                        argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k,
                        1,
                    ),
                    1000L,
                )
                Unit
            }

            22.toByte() -> {
                ResultChecker.throwOnFailure(result)
                val holder = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o
                val file = (argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a).a.b
                var c: com.moloco.sdk.internal.utils.c? = null
                try {
                    val parent = file.parent
                    // Kind 22 queries the file system through the file's parent directory, or
                    // through the file's own path when it has no parent. Any exception from
                    // `StatFs` leaves `c` null and the level null.
                    val statFs = StatFs(parent ?: file.absolutePath)
                    c = com.moloco.sdk.internal.utils.c(
                        statFs.availableBytes, statFs.totalBytes
                    )
                } catch (unused: Exception) {
                }
                var level: String? = null
                if (c != null) {
                    val total = c.b
                    // The percentage is computed as `(c.b - c.a) * 100 / c.b`, and a `c.b` of 0
                    // gives null rather than a division by zero. For example, `c.b` = 200 and
                    // `c.a` = 60 give 70.
                    val usedPercentage: Int? = if (total > 0L) {
                        ((total - c.a) * 100L / total).toInt()
                    } else null
                    if (usedPercentage != null) {
                        // Buckets: below 50 is `"low"`, 50 to 74 is `"medium"`, and 75 or more is
                        // `"high"`. The value 70 from the example gives `"medium"`.
                        level = if (usedPercentage < 50) "low" else if (usedPercentage < 75) "medium" else "high"
                    }
                }
                holder.l = level
                Unit
            }

            23.toByte() -> {
                val pVar: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e =
                    argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p
                ResultChecker.throwOnFailure(result)
                val dVar = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // Kind 23 matches the event against fixed instances in order. `b.g` calls
                // `a(true)`, `b.h` does nothing, `b.b` calls `a(false)`, `a.a` calls `b()`, and a
                // `c` instance passes its `a` to `a`. All calls are skipped when the listener is
                // null.
                if (Constants2.areEqual(
                        dVar,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g,
                    )
                ) {
                    val listener = pVar.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?
                    listener?.a(true)
                } else if (!Constants2.areEqual(
                        dVar,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.h,
                    )
                ) {
                    if (Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b,
                        )
                    ) {
                        val listener = pVar.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?
                        listener?.a(false)
                    } else if (Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a,
                        )
                    ) {
                        val listener: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i? =
                            pVar.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?
                        listener?.b()
                    } else if (dVar is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                        val listener: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i? =
                            pVar.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q?
                        listener?.a(dVar.a)
                    } else if (!Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e,
                        ) && !Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a,
                        ) && !Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c,
                        ) && !Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f,
                        ) && !Constants2.areEqual(
                            dVar,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d,
                        )
                    ) {
                        WhenErrors.noBranch()
                        return null
                    }
                }
                Unit
            }

            24.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                val event = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.b0
                (argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b).e
                    .e(event.a)
                Unit
            }

            25.toByte() -> {
                ResultChecker.throwOnFailure(result)
                ((receiver as com.facebook.ads.a).b_3 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.g)
                    .loadUrl("javascript:" + (argument as String))
                Unit
            }

            26.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                val webView: WebView = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.g
                val settings: WebSettings = webView.settings
                val eVar = argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e
                var mediaPlaybackRequiresUserGesture = false
                // Kind 26 maps the captured constant through the switch table by ordinal. Table
                // value 1 requires a user gesture, 2 leaves the `false` default, and any other
                // value rewrites the WebView's current setting.
                when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$e`[eVar.ordinal]) {
                    1 -> mediaPlaybackRequiresUserGesture = true
                    2 -> {}
                    else -> mediaPlaybackRequiresUserGesture = webView.settings.getMediaPlaybackRequiresUserGesture()
                }
                settings.setMediaPlaybackRequiresUserGesture(
                    mediaPlaybackRequiresUserGesture,
                )
                Unit
            }

            27.toByte() -> {
                ResultChecker.throwOnFailure(result)
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d).a
                    .a(argument as String)
                Unit
            }

            28.toByte() -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                val event = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                (argument as EventCallback).invoke(
                    event,
                )
                Unit
            }

            else -> {
                ResultChecker.throwOnFailure(
                    result,
                )
                val wVar = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.h
                // The `else` branch, which handles kind 29, logs progress only for `f` statuses.
                if (wVar is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                    val builder = StringBuilder("Stream status: ")
                    val progress = wVar.b
                    // The log line reads `"Stream status: "` followed by `progress.a`, a slash,
                    // `progress.b` and `" bytes downloaded"`, for example `Stream status: 512/2048
                    // bytes downloaded`.
                    MolocoLogger.info(
                        "VastAdLoaderImpl",
                        StringBuilders.appendAndBuild(builder.append(progress.a).append('/'), progress.b, " bytes downloaded"),
                    )
                }
                // Returns `true` when the status is a `d` or an `e` instance and `false` for every
                // other status, including `f`.
                wVar is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d ||
                    wVar is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e
            }
        }
    }
}

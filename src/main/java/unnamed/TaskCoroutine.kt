/*
 * Packs twenty-two coroutine bodies into one class. create copies the instance with the same
 * payload and a normalized task type, invoke runs that copy's invokeSuspend directly with Unit,
 * and a when on taskType picks the body. The bodies cover disk cache cleanup, junk scan
 * navigation, lock group and notification database writes, lifecycle observer setup and teardown,
 * token expiry parsing, crash handler installation, subscription startup and ad tracking calls. No
 * body suspends, so each call runs to completion in one pass.
 */
package unnamed

import android.util.Base64
import androidx.lifecycle.Lifecycle

import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity

import com.zennolix.common.db.NewThemeInfoDb
import com.talvelor.notification.database.NotificationDatabase
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation

import org.json.JSONObject

/**
 * Several small coroutine bodies sharing one class; [taskType] selects which body runs
 * and what [payload] holds.
 */
class TaskCoroutine(
    @JvmField val payload: Any,
    completion: Continuation<*>?,
    @JvmField val taskType: Byte
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Types 0 to 4, 7, 9 and 11 cast the payload to a specific type, so a mismatched payload fails
     * with ClassCastException here rather than inside the body; the other types accept Any. Any
     * type outside 0..20 is stored as 21. For example, taskType 30 yields a copy with 21, which
     * invokeSuspend still routes to its else body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (taskType.toInt()) {
            0  -> TaskCoroutine(payload as Callable<*>, completion, 0)
            1  -> TaskCoroutine(payload as DiskLruCache, completion, 1)
            2  -> TaskCoroutine(payload as JunkScanActivity, completion, 2)
            3  -> TaskCoroutine(payload as KnockSettingActivity, completion, 3)
            4  -> TaskCoroutine(payload as NotiMessage, completion, 4)
            5  -> TaskCoroutine(payload as Any, completion, 5)
            6  -> TaskCoroutine(payload as Any, completion, 6)
            7  -> TaskCoroutine(payload as DeferredAction, completion, 7)
            8  -> TaskCoroutine(payload as Any, completion, 8)
            9  -> TaskCoroutine(payload as ApplicationLifecycleObserver, completion, 9)
            10 -> TaskCoroutine(payload as Any, completion, 10)
            11 -> TaskCoroutine(payload as String, completion, 11)
            12 -> TaskCoroutine(payload as Any, completion, 12)
            13 -> TaskCoroutine(payload as Any, completion, 13)
            14 -> TaskCoroutine(payload as Any, completion, 14)
            15 -> TaskCoroutine(payload as Any, completion, 15)
            16 -> TaskCoroutine(payload as Any, completion, 16)
            17 -> TaskCoroutine(payload as Any, completion, 17)
            18 -> TaskCoroutine(payload as Any, completion, 18)
            19 -> TaskCoroutine(payload as Any, completion, 19)
            20 -> TaskCoroutine(payload as Any, completion, 20)
            else -> TaskCoroutine(payload as Any, completion, 21)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is ignored by create; the work runs on a fresh copy that shares this instance's
        // payload object.
        val result = (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Unit)
        // only these bodies hand their result back; the others always yield Unit
        return when (taskType.toInt()) {
            0, 1, 5, 11, 15 -> result
            else -> Unit
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed previous result is rethrown before any body runs.
        ResultChecker.throwOnFailure(result)
        when (taskType.toInt()) {
            // Whatever the Callable returns or throws passes straight out, and invoke hands the
            // value back.
            0 -> return (payload as Callable<*>).call()

            1 -> {
                val d = payload as DiskLruCache
                synchronized(d) {
                    // Returning here inside the lock leaves invokeSuspend with Unit when the cache
                    // is not initialized or is already closed.
                    if (!d.initialized || d.closed) return Unit
                    // A failed trim only sets a flag and does not stop the journal step below.
                    try { d.trimToSize() } catch (e: IOException) { d.mostRecentTrimFailed = true }
                    try {
                        // rewrite the journal once enough operations have piled up
                        if (d.operationsSinceRewrite >= 2000) {
                            d.writeJournal()
                        }
                    } catch (e: IOException) {
                        d.mostRecentRebuildFailed = true
                        // After a failed rewrite the writer is swapped for one wrapping a
                        // discarding sink, so further journal writes are dropped instead of
                        // failing.
                        d.journalWriter = BufferedSinkWrapper(DiscardingSink())
                    }
                }
                return Unit
            }

            2 -> {
                System.currentTimeMillis()
                val am  = JunkStore
                val scan = payload as JunkScanActivity
                val sd   = scan.scanResult
                am.update(sd.junkData.items)
                // Navigation happens only when the store holds items after the update or the scan
                // was already cleaned; with an empty store and no earlier clean, the screen stays
                // as it is.
                if (JunkStore.size() > 0 || scan.isAlreadyCleaned()) {
                    if (scan.isAlreadyCleaned()) scan.showCleanedResult()
                    else {
                        // The fifth argument is true when everything found is selected, for
                        // example selectedSize 40 and totalSize 40.
                        JunkCleanActivity.start(
                            scan,
                            scan.source,
                            0L,
                            scan.junkSize,
                            scan.selectedSize == scan.totalSize,
                            scan.selectedSize,
                            scan.totalSize
                        )
                        // The scan screen closes only on this path; the already-cleaned path
                        // leaves it open.
                        scan.finish()
                    }
                }
                return Unit
            }

            3 -> {
                val knock = payload as KnockSettingActivity
                // Each lock group row has its knock setting turned off and is written back one at
                // a time. The refresh flag is set inside the loop, so this body sets it only when
                // at least one row exists.
                NewThemeInfoDb.getInstance(knock).lockGroupDao().getAll().forEach { item ->
                    item.knockEnabled = false
                    LockGroupActivity.refreshNeeded = true
                    NewThemeInfoDb.getInstance(knock).lockGroupDao().update(item)
                }
                return Unit
            }

            4 -> {
                val message = payload as NotiMessage
                // lazily create the shared database instance
                val database = NotificationDatabase.instance
                    ?: synchronized(NotificationDatabase::class) {
                        // Double-checked: the second null check inside the lock stops two threads
                        // that both saw null from building two databases.
                        NotificationDatabase.instance ?: run {
                            val builder = SimpleAdCallback.databaseBuilder(
                                AppContextHolder.appContext(),
                                NotificationDatabase::class.java,
                                "lock_notification"
                            )
                            // Queries on this database may run on the main thread; the write below
                            // goes through a blocking call.
                            builder.allowMainThreadQueries = true
                            (builder.build() as NotificationDatabase).also {
                                NotificationDatabase.instance = it
                            }
                        }
                    }
                val dao = database.notificationDao()

                // The Long returned by the blocking call, which may be null, becomes the message's
                // id. The payload is the caller's own object, so the caller sees the new id.
                val id = DbUtils.performBlocking(
                    dao.database, false, true, RoomLambda(dao, message, 18)
                ) as Long?
                (this.payload as NotiMessage).id = id
                return Unit
            }

            // The payload itself is the result, and invoke returns it.
            5 -> return payload

            6 -> {
                val obj = payload as TargetRequestManager
                // When there is a current request, its job is cancelled, and its target (if any)
                // and the entry are removed as lifecycle observers; when there is none, only the
                // field is reset.
                obj.currentRequest?.let { entry ->
                    val lifecycle = entry.lifecycle
                    entry.job.cancel(null)
                    entry.target?.let(lifecycle::removeObserver)
                    lifecycle.removeObserver(entry)
                }
                obj.currentRequest = null
                return Unit
            }

            7 -> {
                (payload as DeferredAction).invoke()
                return Unit
            }

            8 -> {
                val holder = payload as com.moloco.sdk.acm.eventprocessing.j
                (holder.a as com.moloco.sdk.acm.eventprocessing.c).a()
                return Unit
            }

            9 -> {
                (payload as ApplicationLifecycleObserver).a.a()
                return Unit
            }

            10 -> {
                val bridge = payload as com.moloco.sdk.acm.eventprocessing.e
                val ac     = bridge.d as AtomicBoolean
                // Only the first run can flip the flag from false to true, so the log line and
                // addObserver happen at most once per flag; later runs do nothing and return Unit.
                if (ac.compareAndSet(false, true)) {
                    com.moloco.sdk.acm.services.b.b(
                        "ApplicationLifecycleObserver",
                        "Start observing application lifecycle events"
                    )
                    (bridge.b as Lifecycle).addObserver(bridge.c as ApplicationLifecycleObserver)
                }
                return Unit
            }

            11 -> {
                return try {
                    val raw = payload as String
                    // Takes the text between the first and second colon, then the second
                    // dot-separated part of that, base64-decodes it with flag 0, and reads the
                    // "exp" long from the resulting JSON; for example "x:a.b.c" decodes "b". Too
                    // few colons or dots throws IndexOutOfBoundsException, and bad base64 or a
                    // missing "exp" also throws.
                    val payloadB64 = raw.split(':')[1]
                    val json = String(
                        Base64.decode(
                            payloadB64.split(".")[1],
                            0
                        )
                    )
                    val exp = JSONObject(json).getLong("exp")
                    com.moloco.sdk.internal.l0(com.moloco.sdk.internal.bidtoken.a(exp))
                } catch (e: Exception) {
                    // Any exception, including a failed cast, ends in the second wrapper with the
                    // exception text and -1, so this body returns a value instead of throwing.
                    com.moloco.sdk.internal.k0(com.moloco.sdk.internal.y(e.toString(), -1))
                }
            }

            12 -> {
                val bridge = payload as com.moloco.sdk.internal.error.crash.b
                // The previous default handler is saved in the payload's field before the new one
                // is installed; the null check keeps a second run from replacing the handler
                // again.
                if (bridge.b == null) {
                    bridge.b = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        com.moloco.sdk.internal.error.crash.a(bridge)
                    )
                }
                return Unit
            }

            13 -> {
                val bridge  = payload as com.moloco.sdk.internal.ilrd.l
                val flows   = (bridge.d as LazyHolder).value as List<com.moloco.sdk.internal.ilrd.k>
                // For each entry the current value decides the outcome: one kind only logs a
                // warning with its message, one tries to subscribe, one is ignored, and anything
                // else stops the loop and returns null.
                for (e in flows) {
                    val opt = e.d().value as com.moloco.sdk.internal.ilrd.p
                    when (opt) {
                        is com.moloco.sdk.internal.ilrd.m -> {
                            MolocoLogger.warn(
                                "IlrdService",
                                "Failed to subscribe to " +
                                    com.bytedance.sdk.openadsdk.core.a.f(e.a()) +
                                    " ILRD: " + opt.a
                            )
                        }
                        is com.moloco.sdk.internal.ilrd.o -> {
                            // A failure is logged. Only a non-failure result adds the entry to the
                            // set and launches its merged flow.
                            val result = e.b()
                            ResultFailureExtractor.exceptionOrNull(result)?.let { err ->
                                MolocoLogger.warn(
                                    "IlrdService",
                                    "Failed to subscribe to " +
                                        com.bytedance.sdk.openadsdk.core.a.f(e.a()) +
                                        " ILRD: " + err
                                )
                            }
                            if (result !is Failure) {
                                (bridge.e as MutableSet<Any>).add(e)
                                BinarySearchUtil.launchIn(
                                    MergedFlow(
                                        e.c(),
                                        SuspendLambdaImpl(bridge, null, 17),
                                        3
                                    ),
                                    bridge.a as AdCallback2
                                )
                            }
                        }
                        is com.moloco.sdk.internal.ilrd.n -> Unit
                        else -> {
                            Logger2.noWhenBranchMatched()
                            return null
                        }
                    }
                }
                return Unit
            }

            14 -> {
                (payload as com.moloco.sdk.internal.services.init.g).a.edit().clear().commit()
                return Unit
            }

            15 -> {
                // The resolved type is both stored on the ad and returned, and invoke passes it
                // back to the caller.
                val ad = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0
                val comp = ad.c
                val type = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0.a(comp.a)
                ad.g = type
                MolocoLogger.debug(
                    "AggregatedFullscreenAd",
                    "Native ad resolved creativeType: $type"
                )
                return type
            }

            // Does nothing and yields Unit.
            16 -> return Unit

            17 -> {
                val companionAd =
                    payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
                val resBridge = companionAd.k as com.moloco.sdk.internal.ilrd.l
                val pending = resBridge.d as ArrayList<*>?
                // report the pending tracking list once, then drop it
                if (pending != null) {
                    (resBridge.e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o1)
                        .a(pending, null, null, null)
                    // Clearing the list means a second run skips the report but still sends the
                    // same value to the ad below.
                    resBridge.d = null
                }
                companionAd.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c.a)
                return Unit
            }

            18 -> {
                val res =
                    (payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.o).a
                val resBridge = res.k as com.moloco.sdk.internal.ilrd.l
                val pending = resBridge.d as ArrayList<*>?
                if (pending != null) {
                    (resBridge.e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o1)
                        .a(pending, null, null, null)
                    // Same once-only report as type 17, reached through the payload's nested
                    // object.
                    resBridge.d = null
                }
                res.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c.a)
                return Unit
            }

            19 -> {
                val retry =
                    payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c
                val tracker = retry.e
                val pending = tracker.c as List<*>?
                if (pending != null) {
                    (tracker.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o1)
                        .a(pending, null, null, null)
                    tracker.c = null
                }
                // After the once-only report, the display-started event is handed to a launch call
                // together with the payload.
                val event =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.DisplayStarted
                ComposeRenderKt.launch(
                    retry.c,
                    null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b(
                        retry, event, null, 0.toByte()
                    ),
                    3
                )
                return Unit
            }

            // Type 20 and every unlisted type send the same value; the else body reaches its
            // target through the payload's nested field.
            20 -> {
                (payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e)
                    .e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c)
                return Unit
            }

            else -> {
                (payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k0).a
                    .e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c)
                return Unit
            }
        }
    }
}

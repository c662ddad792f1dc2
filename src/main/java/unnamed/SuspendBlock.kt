/*
 * Runs one of many coroutine bodies with two arguments, chosen by a numeric id. The bodies cover
 * flow and channel collection, copying a channel into a file, request timeouts, saving app-lock
 * groups, and web-view bridge callbacks. invoke builds a fresh instance through create, which
 * copies the captured fields and, for some ids, stores the incoming receiver in first, then calls
 * invokeSuspend with Unit. invokeSuspend is a two-state machine keyed on started: the first pass
 * does the setup, sets started and makes one suspending call, and returns COROUTINE_SUSPENDED when
 * that call suspends. It is later re-entered with the resumed value, so several ids copy the
 * locals they still need into first or second before suspending.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.view.InputEvent
import android.view.View

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity
import applock.lockapps.fingerprint.password.locker.activity.LockGroupAppListActivity

import coil.target.GenericViewTarget

import com.zennolix.common.db.NewThemeInfoDb
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.json.JSONObject

/**
 * Two-argument suspend block whose body is selected by [id].
 * [started] records that the single suspension point has been reached.
 */
class SuspendBlock : CoroutineLambda, BinaryFunction {
    /**
     * Each branch sets this just before its suspending call. A resumed invokeSuspend then skips
     * the setup and does not repeat side effects such as database writes, channel sends or opening
     * a file.
     */
    @JvmField
    var started = false
    /**
     * Selects the branch in create and invokeSuspend. create passes it unchanged to the new
     * instance, except that any unlisted value becomes 29, which invokeSuspend handles in its else
     * branch.
     */
    @JvmField
    val id: Byte
    /**
     * Holds the invoke receiver for ids 0, 6, 7, 8, 16 to 21, 24 and 26, and a captured argument
     * for other ids. Ids 3, 8, 9, 15, 19 and 27 overwrite it before suspending with the value that
     * the resumed pass reads back.
     */
    @JvmField
    var first: Any? = null
    /**
     * Captured argument. Ids 8 and 9 overwrite it before suspending so that the resumed pass can
     * recover the open file or the message iterator.
     */
    @JvmField
    var second: Any? = null
    /**
     * Captured argument that is never reassigned, so every constructor and every create copy
     * carries it over.
     */
    @JvmField
    val third: Any?

    constructor(second: Any?, third: Any?, completion: CoroutineContinuation?, id: Byte) : super(2, completion) {
        // Leaves first null. create uses this constructor for ids that later store the receiver in
        // first (0, 6, 7, 16 to 21, 24, 26) and for ids 3, 4, 15 and 27, which ignore the
        // receiver.
        this.id = id
        this.second = second
        this.third = third
    }

    /**
     * Keeps only third, with first and second null. Id 8 then sets first to the receiver, while id
     * 9 fills first and second itself before it suspends.
     */
    constructor(third: Any?, completion: CoroutineContinuation?, id: Byte) : super(2, completion) {
        this.id = id
        this.third = third
    }

    /**
     * Copies all three captured values. create uses it for ids that read first and second as fixed
     * inputs, and for unlisted ids, which it rebuilds with id 29.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, id: Byte) : super(2, completion) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Body for id 28, using the same two-pass pattern as invokeSuspend. The first pass reads three
     * members of the object in first plus the String in second and the options in third. It passes
     * them, with this continuation, to a call on the member c and returns COROUTINE_SUSPENDED if
     * that call suspends. Otherwise, and on resumption after the result check, it returns Unit.
     */
    private fun renderStaticAd(result: Any?): Any? {
        if (started) {
            // Resumed pass: a failed result is rethrown here, and a successful one is dropped in
            // favour of Unit.
            ResultChecker.throwOnFailure(result)
        } else {
            ResultChecker.throwOnFailure(result)
            val renderer = first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d
            val service = renderer.c
            val content = second as String?
            val options = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a?
            val view = renderer.d
            val events = renderer.k
            // Set before the call, so that a later resumption takes the branch above instead of
            // making the call a second time.
            started = true
            val renderResult = service.a(content, options, view, events, this)
            val suspended = COROUTINE_SUSPENDED
            if (renderResult === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Builds the instance that invoke runs. Ids 0, 6, 7, 8, 16 to 21, 24 and 26 put the receiver
     * in first. Ids 1, 2, 5, 10 to 14, 22, 23, 25 and 28 copy first unchanged. Ids 3, 4, 9, 15 and
     * 27 leave first null and ignore the receiver, and id 9 also leaves second null. Any other id,
     * for example 40, yields a copy with id 29.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val third = this.third
        when (id.toInt()) {
            0, 6, 7, 16, 17, 18, 19, 20, 21, 24, 26 -> {
                val block = SuspendBlock(second, third, completion, id)
                block.first = value
                return block
            }
            1, 2, 5, 10, 11, 12, 13, 14, 22, 23, 25, 28 -> return SuspendBlock(first, second, third, completion, id)
            3, 4, 15, 27 -> return SuspendBlock(second, third, completion, id)
            8 -> {
                val block = SuspendBlock(third, completion, id)
                block.first = value
                return block
            }
            9 -> return SuspendBlock(third, completion, id)
            else -> return SuspendBlock(first, second, third, completion, 29)
        }
    }

    /**
     * Every call runs a new instance from create, so this object's started flag and fields are
     * left untouched and it can be invoked repeatedly. Id 4 always returns Unit, even when its
     * body suspended. All other ids return what invokeSuspend returns, which may be
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val unit = Unit
        when (id.toInt()) {
            4 -> {
                (create(receiver, continuation as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
                return unit
            }
            else -> return (create(receiver, continuation as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
        }
    }

    /**
     * Entered first with Unit from invoke, then again with the value that the suspended call
     * resumed with. Both passes call ResultChecker.throwOnFailure before any work, so a failed
     * resumption surfaces before the result is used. Ids not listed below, including 29, run the
     * else branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (id.toInt()) {
            // Turns the channel-backed flow in third into a channel bound to the scope in first,
            // then forwards all of its elements to the collector in second.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as AsyncScope
                    val collector = second as FlowSink?
                    val channel = (third as ChannelBackedFlow).produceChannel(scope)
                    started = true
                    val emitResult = ChannelTransfers.emitAll(collector, channel, true, this)
                    if ((if (emitResult !== suspended) Unit else emitResult) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects the flow in first into the target in second and completes the handle in
            // third on every exit: a normal return, an exception from collect, or a failed
            // resumption. While collect is suspended, the handle stays open until the resumed pass
            // finishes.
            1 -> {
                val handle = third as CompletionHandle
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    try {
                        ResultChecker.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.complete()
                        throw e
                    }
                } else {
                    ResultChecker.throwOnFailure(result)
                    try {
                        val flow = first as DataFlow
                        val target = second as FlowTarget?
                        started = true
                        if (flow.collect(target, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        handle.complete()
                        throw e
                    }
                }
                // Reached only after collection has ended without error, whether directly or on
                // resumption.
                handle.complete()
                return Unit
            }
            // Runs the action in first and removes the listener in third from the set in second on
            // every exit, whether the action returns, throws, or suspends and later resumes. While
            // the action is suspended, the listener stays registered.
            2 -> {
                val listener = third as RegistryListener?
                val listeners = (second as ListenerSet).listeners
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    try {
                        ResultChecker.throwOnFailure(result)
                    } catch (e: Throwable) {
                        listeners.remove(listener)
                        throw e
                    }
                } else {
                    ResultChecker.throwOnFailure(result)
                    try {
                        val action = first as SuspendAction
                        started = true
                        if (action.run(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        listeners.remove(listener)
                        throw e
                    }
                }
                listeners.remove(listener)
                return Unit
            }
            // Fetches a value from the provider in third and stores it in the holder in second.
            // Before the fetch, the holder is copied into first, because the resumed pass receives
            // only the result and must recover the holder from a field.
            3 -> {
                var value = result
                val suspended = COROUTINE_SUSPENDED
                val target: ObjectHolder
                if (started) {
                    target = first as ObjectHolder
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    target = second as ObjectHolder
                    val source = third as ValueProvider3
                    first = target
                    started = true
                    value = source.fetch(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // On the direct path value is the fetched value; on resumption it is the value the
                // fetch resumed with.
                target.value = value
                return Unit
            }
            4 -> {
                if (started) {
                    val holder = first as ListenableResult
                    ResultChecker.throwOnFailure(result)
                    holder.future.set(result)
                    return Unit
                } else {
                    ResultChecker.throwOnFailure(result)
                    // The holder moves into first, where the resumed pass reads it to set its
                    // future to the resumed result.
                    first = second as ListenableResult?
                    started = true
                    Failures.fail("Not implemented")
                }
                return null
            }
            // Saves the edited group on the group screen. Each selected app is checked against the
            // special recent and uninstall entries, apps not yet locked are queued for locking,
            // locked apps are joined into a package list, and the app is removed from every stored
            // group that lists it. The group in third is then written, and the refresh runs on the
            // main dispatcher, which is the only suspension point.
            5 -> {
                val group = third as LockGroupInfo?
                val activity = first as CreateAndEditGroupActivity
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val selected = CreateAndEditGroupActivity.selectedApps
                    val packages: String?
                    if (!selected.isEmpty()) {
                        val builder = StringBuilder()
                        val toLock = ArrayList<AppItem>()
                        val size = selected.size
                        var index = 0
                        while (index < size) {
                            val app = selected[index] as AppItem
                            index++
                            if (app.isRecentProtected()) {
                                AppLockManager.getInstance(activity)
                                AppLockManager.setRecentLockEnabled(activity, true)
                                org.greenrobot.eventbus.EventBus.getDefault().post(LockStateEvent())
                            } else if (app.isUninstallProtected()) {
                                LockPrefs.getInstance().setNeedUninstallTips(activity, false)
                                LockPrefs.getInstance().writeBoolean(activity, "is_first_uninstall", false)
                                AppLockManager.getInstance(activity)
                                AppLockManager.setUninstallLockEnabled(activity, true)
                                org.greenrobot.eventbus.EventBus.getDefault().post(LockStateEvent())
                            } else if (!app.locked) {
                                toLock.add(app)
                            }
                            // The locked list is read here, before saveAppListAsync runs after the
                            // loop. An app queued in toLock during this loop is therefore joined
                            // only if the list already contains it.
                            if (AppLockManager.getInstance(activity).lockedAppList.contains(app)) {
                                builder.append(app.packageName)
                                builder.append(StringUtils.decodeString("", ""))
                            }
                            // Strips the app from each stored group that lists it and writes each
                            // group back one at a time. A group whose package string is null stays
                            // null.
                            val groups = NewThemeInfoDb.getInstance(activity).lockGroupDao().findByPackage(app.packageName)
                            if (!groups.isEmpty()) {
                                for (entry in groups) {
                                    val lockGroup = entry as LockGroupInfo
                                    val current = lockGroup.packages
                                    val withoutName: String? = if (current != null) {
                                        LockAppTask.removePackageName(current, app.packageName)
                                    } else {
                                        null
                                    }
                                    lockGroup.packages = withoutName
                                    NewThemeInfoDb.getInstance(activity).lockGroupDao().update(lockGroup)
                                }
                            }
                        }
                        // Queued apps are saved in one batch after the loop, not with one call per
                        // app.
                        if (!toLock.isEmpty()) {
                            AppLockManager.getInstance(activity).saveAppListAsync(activity, toLock, true)
                        }
                        // Drops the final character of the joined text, which ends with the string
                        // appended after the last name. When nothing was joined, the result is
                        // null instead.
                        packages = if (builder.length > 0) {
                            builder.substring(0, builder.length - 1)
                        } else {
                            null
                        }
                    } else {
                        packages = null
                    }
                    // The activity's current group receives the new package list. The group
                    // actually written below is the one captured in third.
                    val editing = activity.group
                    if (editing != null) {
                        editing.packages = packages
                    }
                    // The flag in second chooses the write path: true goes through the blocking
                    // database call with UpdateGroupCall, false through a plain update.
                    if ((second as BooleanHolder).value) {
                        val dao = NewThemeInfoDb.getInstance(activity).lockGroupDao()
                        ListUtils.performBlocking(dao.database as DatabaseHandle, false, true, UpdateGroupCall(dao, group, 0))
                    } else {
                        NewThemeInfoDb.getInstance(activity).lockGroupDao().update(group)
                    }
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    // The refresh starts only after all database work above has finished on the
                    // current dispatcher.
                    val refresh = RefreshBlock(activity, null, 1)
                    started = true
                    if (Coroutines.withContext(mainDispatcher, refresh, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Sends an update message to the actor of a single-process store and waits for its
            // reply. The message carries the transform from third, a fresh CompletableResult for
            // the reply, the current state snapshot and the caller's coroutine context. The
            // resumed pass returns the reply value as it is.
            6 -> {
                val store = second as SingleProcessStore
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                    return result
                }
                ResultChecker.throwOnFailure(result)
                val scope = first as AsyncScope
                val response = CompletableResult()
                val snapshot = store.stateFlow.currentValue()
                val transform = third as BinaryFunction?
                val context = scope.getContext()
                val message = UpdateMessage(transform, response, snapshot, context)
                val actor = store.actor
                // trySend never suspends. A closed queue rethrows its close cause, or a
                // ClosedSendChannelException when it was closed without one.
                val sendResult = (actor.queue as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(message)
                if (sendResult.isClosed) {
                    val cause = sendResult.exceptionOrNull()
                    throw cause ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
                }
                if (!sendResult.isFailure) {
                    // The counter tracks pending messages. Only the send that raises it from 0
                    // launches the actor's consumer, so a send made while messages are still
                    // pending does not launch another one.
                    if (((actor.remaining as CounterHolder).counter as AtomicInteger).getAndIncrement() == 0) {
                        Coroutines.launch(actor.scope as AsyncScope, null, LaunchBlock(actor, null, 2), 3)
                    }
                    started = true
                    val value = response.awaitInternal(this)
                    return if (value === suspended) suspended else value
                }
                Failures.fail("Check failed.")
                return null
            }
            // Copies the byte source in second into the channel of the writer scope in first, with
            // Long.MAX_VALUE as the limit. Any failure, in the first pass or on resumption,
            // cancels the sink in third before rethrowing. A CancellationException is passed on
            // unchanged; other errors are wrapped with the message Receive failed.
            7 -> {
                val sink = third as ByteSink?
                val suspended = COROUTINE_SUSPENDED
                var copied: Any? = result
                // On resumption scope is null, which routes the result check into the try block,
                // so a failed copy still cancels the sink.
                val scope = if (started) {
                    null
                } else {
                    ResultChecker.throwOnFailure(result)
                    first as WriterScopeHandle
                }
                try {
                    if (scope == null) {
                        ResultChecker.throwOnFailure(result)
                    } else {
                        val source = second as ByteSource?
                        val channel = scope.channel
                        started = true
                        copied = CoroutineUtils.copyTo(source, channel, Long.MAX_VALUE, this)
                        if (copied === suspended) {
                            return suspended
                        }
                    }
                    (copied as Number).toLong()
                } catch (e: CancellationException) {
                    ChannelCancellation.cancel(sink, e)
                    throw e
                } catch (e: Throwable) {
                    ChannelCancellation.cancel(sink, RuntimeUtils.wrapException("Receive failed", e))
                    throw e
                }
                return Unit
            }
            // Copies the channel of the reader scope in first into the file in third, sets the
            // file length to the number of bytes copied, and closes the file. Before suspending,
            // the file replaces both first and second so that the resumed pass can recover it.
            // Each failure path closes the file with the error before rethrowing.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val closeable: Closeable
                val file: RandomAccessFile
                var length: Any? = null
                if (started) {
                    file = second as RandomAccessFile
                    closeable = first as Closeable
                    try {
                        ResultChecker.throwOnFailure(result)
                        length = result
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            CloseableUtils.closeFinally(closeable, e)
                        }
                    }
                } else {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as ReaderScopeHandle
                    val target = third as File
                    // Mode rw creates the file if it is missing and keeps any existing bytes; the
                    // setLength call below removes old content past the copied length.
                    file = RandomAccessFile(target, "rw")
                    closeable = file
                    try {
                        val source = scope.channel
                        val fileChannel = file.channel
                        first = file
                        second = file
                        started = true
                        length = ChannelTransfers.copyTo(source, fileChannel, Long.MAX_VALUE, this)
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            CloseableUtils.closeFinally(closeable, e)
                        }
                    }
                    if (length === suspended) {
                        return suspended
                    }
                }
                try {
                    // For example, if an existing 100-byte file receives 40 copied bytes,
                    // setLength(40) cuts the file to exactly those 40 bytes.
                    file.setLength((length as Number).toLong())
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        CloseableUtils.closeFinally(closeable, e)
                    }
                }
                // On the success path the file is closed with a null cause.
                CloseableUtils.closeFinally(closeable, null)
                return Unit
            }
            // Reads signals from the receive channel in third. After each signal, it advances the
            // global snapshot only if some objects were modified. The channel and its iterator are
            // stored in first and second before each hasNext call, because every resumption
            // re-enters this method with only the Boolean result. Any failure cancels the channel
            // with the error.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val channel: ReceiveSide
                var iterator: MessageIterator? = null
                var hasNext: Any? = null
                if (started) {
                    iterator = second as MessageIterator
                    channel = first as ReceiveSide
                    try {
                        ResultChecker.throwOnFailure(result)
                        hasNext = result
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            ChannelConsume.cancelConsumed(channel, e)
                        }
                    }
                } else {
                    ResultChecker.throwOnFailure(result)
                    val source = third as kotlinx.coroutines.channels.ReceiveChannel<Any?>
                    channel = source
                    try {
                        val messages = BufferedMessageIterator(source)
                        iterator = messages
                        first = channel
                        second = iterator
                        started = true
                        hasNext = messages.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            ChannelConsume.cancelConsumed(channel, e)
                        }
                    }
                }
                try {
                    // hasNext comes either from the call just made or from the resumed result;
                    // false ends the loop.
                    while (hasNext as Boolean) {
                        val messages = iterator as BufferedMessageIterator
                        iterator = messages
                        messages.next()
                        // apply pending global snapshot changes once per received signal
                        val pending = synchronized(SnapshotRegistry.lock) {
                            val modified = (SnapshotRegistry.currentGlobal.get() as GlobalSnapshotState).modifiedObjects
                            modified != null && !modified.isEmpty()
                        }
                        // The lock is held only while checking for modified objects;
                        // advanceGlobalSnapshot runs after the lock is released.
                        if (pending) {
                            SnapshotRegistry.advanceGlobalSnapshot()
                        }
                        first = channel
                        second = iterator
                        started = true
                        hasNext = messages.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        ChannelConsume.cancelConsumed(channel, e)
                    }
                }
                // Reached when the channel reports that it has no more elements; the channel is
                // then cancelled with a null cause.
                channel.cancel(null)
                return Unit
            }
            // Waits for the timeout in first, then cancels the job in third with a
            // RequestTimeoutException. The exception names the request URL and the configured
            // request timeout. A failed resumption of the delay rethrows before the job is
            // touched.
            10 -> {
                val request = second as TimedRequest
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val timeout = first as Long
                    started = true
                    if (CoroutineUtils.delay(timeout, this) === suspended) {
                        return suspended
                    }
                }
                val url = request.url
                url.normalize()
                val builder = StringBuilder(256)
                RuntimeUtils.appendUrl(url, builder)
                val urlText = builder.toString()
                val timeoutKey = TimeoutCapability.INSTANCE
                // The timeout comes from the engine capabilities map in the request attributes. If
                // the map or its entry is missing, timeoutMillis is null in the exception.
                val capabilities = request.attributes.getOrNull(EngineCapabilities.KEY) as Map<*, *>?
                val config = (if (capabilities != null) capabilities[timeoutKey] else null) as TimeoutConfig?
                val timeoutMillis = if (config != null) config.requestTimeoutMillis else null
                val error: Throwable = RequestTimeoutException(urlText, timeoutMillis, null)
                val logger = TimeoutLog.logger
                if (logger.isTraceEnabled()) {
                    logger.trace("Request timeout: $url")
                }
                val job = third as kotlinx.coroutines.Job?
                val message = error.message
                // The job is cancelled with the exception's message, and the exception itself as
                // the cause.
                JobCancel.cancel(job, message, error)
                return Unit
            }
            // Returns Unit at once; ids 11, 21, 23, 24, 25 and 26 have no work in this body.
            11 -> {
                return Unit
            }
            // Runs the junk clean task on the IO dispatcher. The task receives the file list in
            // first, the scan result in second, the activity in third, and a count read before the
            // switch.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val count = JunkCleanState.currentCount()
                    val ioDispatcher = IoDispatcher.instance
                    val files = first as ArrayList<*>?
                    val scanResult = second as JunkScanResult?
                    val activity = third as JunkCleanActivity?
                    val task = JunkCleanBlock(files, scanResult, count, activity, null)
                    started = true
                    if (Coroutines.withContext(ioDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same selection handling as id 5, for the group app list screen. Here the edited
            // group comes from the holder in second, the write always uses the blocking database
            // call, and the first stored group is looked up and handed to the refresh on the main
            // dispatcher.
            13 -> {
                val activity = first as LockGroupAppListActivity
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val packages: String?
                    if (!LockGroupAppListActivity.selectedApps.isEmpty()) {
                        val builder = StringBuilder()
                        val toLock = ArrayList<AppItem>()
                        val iterator = LockGroupAppListActivity.selectedApps.iterator()
                        while (iterator.hasNext()) {
                            val app = iterator.next() as AppItem
                            if (app.isRecentProtected()) {
                                AppLockManager.getInstance(activity)
                                AppLockManager.setRecentLockEnabled(activity, true)
                                org.greenrobot.eventbus.EventBus.getDefault().post(LockStateEvent())
                            } else if (app.isUninstallProtected()) {
                                LockPrefs.getInstance().setNeedUninstallTips(activity, false)
                                LockPrefs.getInstance().writeBoolean(activity, "is_first_uninstall", false)
                                AppLockManager.getInstance(activity)
                                AppLockManager.setUninstallLockEnabled(activity, true)
                                org.greenrobot.eventbus.EventBus.getDefault().post(LockStateEvent())
                            } else if (!app.locked) {
                                toLock.add(app)
                            }
                            if (AppLockManager.getInstance(activity).lockedAppList.contains(app)) {
                                builder.append(app.packageName)
                                builder.append(StringUtils.decodeString("", ""))
                            }
                            val groups = NewThemeInfoDb.getInstance(activity).lockGroupDao().findByPackage(app.packageName)
                            if (!groups.isEmpty()) {
                                for (entry in groups) {
                                    val lockGroup = entry as LockGroupInfo
                                    val current = lockGroup.packages
                                    val withoutName: String? = if (current != null) {
                                        LockAppTask.removePackageName(current, app.packageName)
                                    } else {
                                        null
                                    }
                                    lockGroup.packages = withoutName
                                    NewThemeInfoDb.getInstance(activity).lockGroupDao().update(lockGroup)
                                }
                            }
                        }
                        if (!toLock.isEmpty()) {
                            AppLockManager.getInstance(activity).saveAppListAsync(activity, toLock, true)
                        }
                        packages = if (builder.length > 0) {
                            builder.substring(0, builder.length - 1)
                        } else {
                            null
                        }
                    } else {
                        packages = null
                    }
                    val editing = (second as ObjectHolder).value as LockGroupInfo?
                    if (editing != null) {
                        editing.packages = packages
                    }
                    val dao = NewThemeInfoDb.getInstance(activity).lockGroupDao()
                    val group = third as LockGroupInfo?
                    ListUtils.performBlocking(dao.database as DatabaseHandle, false, true, UpdateGroupCall(dao, group, 0))
                    // Stays empty when there are no stored groups; the refresh receives the holder
                    // either way.
                    val firstGroup = ObjectHolder()
                    try {
                        val allGroups = NewThemeInfoDb.getInstance(activity).lockGroupDao().getAll()
                        if (!allGroups.isEmpty()) {
                            firstGroup.value = allGroups[0]
                        }
                    } catch (e: Exception) {
                        // no group is preselected when the lookup fails
                    }
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    val task = RefreshBlock(activity, firstGroup, null, 7)
                    started = true
                    if (Coroutines.withContext(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Registers the Uri in second and the optional input event in third through the
            // manager held by first, which may suspend once.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val manager = (first as MeasurementHolder).manager
                    val attributionSource = second as Uri?
                    val inputEvent = third as InputEvent?
                    started = true
                    if (manager.registerSource(attributionSource, inputEvent, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Emits the table names from second as a set to the tracker's flow, then copies the
            // registered observers under the registry lock. The set is stored in first before
            // emitting, so that the resumed pass still has it.
            15 -> {
                val tracker = third as TableInvalidation
                val suspended = COROUTINE_SUSPENDED
                val tables: Set<*>
                if (started) {
                    tables = first as Set<*>
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val tableNames = second as Array<String>
                    // setOf removes duplicates, so the names a, a, b become a set of two.
                    tables = setOf(*tableNames)
                    val tablesFlow = tracker.tablesFlow
                    first = tables
                    started = true
                    if (tablesFlow.emit(tables, this) === suspended) {
                        return suspended
                    }
                }
                val registry = tracker.registry
                val lock = registry.lock
                lock.lock()
                val observers: List<*>
                try {
                    // The values are copied while the lock is held, so the loop below runs without
                    // holding it.
                    observers = registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (entry in observers) {
                    (entry as ObserverEntry).observer
                }
                return Unit
            }
            // Starts the executor's work as an async job on the immediate main dispatcher, in the
            // scope from first. It then binds the request to the view of a GenericViewTarget and
            // awaits the job, returning the result on either pass.
            16 -> {
                val request = second as ImageRequestHandle
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                    return result
                }
                ResultChecker.throwOnFailure(result)
                val scope = first as AsyncScope
                val immediate = MainDispatcherHolder.dispatcher.immediate
                val executor = third as ImageExecutor?
                val job = Coroutines.async(scope, immediate, ExecuteBlock(executor, request, null, 1), 2)
                val target = request.target
                // Only view targets are bound to a request manager; other targets skip this step.
                if (target is GenericViewTarget<*>) {
                    ViewRequests.requestManagerFor(target.view).bind()
                }
                started = true
                val value = job.awaitInternal(this)
                return if (value === suspended) suspended else value
            }
            // Calls the function in second with the scope and the argument, then returns
            // COROUTINE_SUSPENDED whatever the call returned. Completion therefore depends on the
            // call resuming this continuation, after which the resumed pass returns Unit.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                    return Unit
                }
                ResultChecker.throwOnFailure(result)
                val scope = first as AsyncScope?
                val function = second as ScopedCall
                val argument = third as ScopeArgument?
                started = true
                function.invoke(scope, argument, this)
                return suspended
            }
            // Collects the shared flow from second with a forwarding collector built around the
            // consumer in third and the scope. Like id 17, it returns COROUTINE_SUSPENDED right
            // after the call and finishes only when resumed.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                    return Unit
                }
                ResultChecker.throwOnFailure(result)
                val scope = first as AsyncScope?
                val flow = (second as SharedSource).flow
                val consumer = third as ValueConsumer?
                val collector = ForwardingCollector(consumer, scope, 1)
                started = true
                SharedState.collectAll(flow, collector, this)
                return suspended
            }
            // Runs the block in third with the scope and completes the CompletableResult in second
            // with the outcome. A returned value completes it normally. A thrown exception or a
            // failed resumption becomes a failure result and then CompletedWithError. The
            // CompletableResult moves into first before the call, so the resumed pass can complete
            // it.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                val deferred: CompletableValue
                if (!started) {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as AsyncScope?
                    val target = second as CompletableResult
                    val block = third as BinaryFunction
                    deferred = target
                    outcome = try {
                        first = target
                        started = true
                        val value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        FailureResult.of(e)
                    }
                } else {
                    deferred = first as CompletableValue
                    outcome = try {
                        ResultChecker.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        FailureResult.of(e)
                    }
                }
                // exceptionOrNull is null for plain values, so only wrapped failures take the
                // error path.
                val error = ResultOps.exceptionOrNull(outcome)
                val job = deferred as CompletableResult
                if (error == null) {
                    job.makeCompleting(outcome)
                } else {
                    job.makeCompleting(CompletedWithError(error, false))
                }
                return Unit
            }
            // Runs the flow block in second with a collector that pairs the send target in third
            // with the scope's context.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val scope = first as AsyncScope
                    val block = second as FlowBlock
                    val target = third as SendTarget?
                    val context = scope.getContext()
                    val collector = ContextCollector(target, context)
                    started = true
                    if (block.invoke(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                return Unit
            }
            // Wraps the pointer position from the change in third as a PackedOffset and passes it
            // to the handler in first, together with the gesture scope in second.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    val handler = first as TernaryFunction
                    val gestureScope = second as GestureScope?
                    val position = (third as PointerChange).position
                    val offset = PackedOffset(position)
                    started = true
                    if (handler.invoke(gestureScope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                return Unit
            }
            24 -> {
                return Unit
            }
            25 -> return Unit
            26 -> {
                return Unit
            }
            // Emits the value held by the object in second to the bridge's events. It then calls
            // nativeCallComplete in the web view, passing that value's member a as a quoted JSON
            // string. The emitted value is kept in first across the suspension, so the script call
            // can use it after resumption.
            27 -> {
                val bridge = third as MraidBridgeHandle
                val suspended = COROUTINE_SUSPENDED
                val callResult: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
                if (started) {
                    callResult = first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
                    ResultChecker.throwOnFailure(result)
                } else {
                    ResultChecker.throwOnFailure(result)
                    callResult = (second as com.moloco.sdk.internal.l0).a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
                    val events = bridge.events as SharedState
                    first = callResult
                    started = true
                    if (events.emit(callResult, this) === suspended) {
                        return suspended
                    }
                }
                // JSONObject.quote escapes quotes and control characters and adds the outer
                // quotes, so ab"c is inserted as "ab\"c", a string literal rather than script
                // code.
                bridge.evaluateScript("mraidbridge.nativeCallComplete(" + JSONObject.quote(callResult.a) + ")")
                return Unit
            }
            28 -> return renderStaticAd(result)
            else -> {
                // Default branch for id 29 and any unlisted id. It collects the renderer's event
                // flow with a collector built from the renderer, the creative and the data, and
                // returns COROUTINE_SUSPENDED right after starting. An Exception thrown while
                // starting, or on resumption either the failure's Exception or a
                // NothingValueError, is logged and ends with Unit.
                val suspended = COROUTINE_SUSPENDED
                val error: Exception = if (started) {
                    try {
                        ResultChecker.throwOnFailure(result)
                        throw NothingValueError()
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultChecker.throwOnFailure(result)
                    try {
                        val renderer = first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.g
                        val events = renderer.a_3.d
                        val creative = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b?
                        val adData = third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.a?
                        val collector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0(renderer, creative, adData, 1)
                        started = true
                        SharedState.collectAll(events, collector, this)
                        return suspended
                    } catch (e: Exception) {
                        e
                    }
                }
                // The error is only logged under the TemplateWebView tag and is not rethrown.
                MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", error)
                return Unit
            }
        }
    }
}

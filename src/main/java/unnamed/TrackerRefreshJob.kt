/*
 * Serves three behaviours from one suspend function class, chosen by the kind each constructor
 * sets. Kind 0 clears and rescans the junk repository, kind 1 runs work on a database connection
 * and may then checkpoint and vacuum it, and kind 2 reacts to a visibility flag for a view. Each
 * constructor puts its arguments into the shared target, source and extra fields, and invoke casts
 * them back by kind. The meaning of those fields therefore depends on which constructor built the
 * object.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class TrackerRefreshJob private constructor(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Unit {

    constructor(database: ms5, flag: Boolean, tables: Array<String>) :
        this(1, null, database, tables, flag)

    constructor(
        view: View,
        pc: pc5,
        renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s
    ) : this(2, view, pc, renderer, false)

    /**
     * Order matters here: scanner becomes target, total becomes source and callback becomes extra,
     * matching the casts in refreshFromSource.
     */
    constructor(callback: ScanCallback, scanner: JunkScanner, total: Ref.LongRef, flag: Boolean) :
        this(0, scanner, total, callback, flag)

    override suspend fun invoke(argument: Any?) {
        when (kind) {
            0 -> refreshFromSource()
            1 -> refreshDatabase(argument as bw6)
            else -> refreshView(argument as Boolean)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun refreshFromSource() {
        val scanner = target as JunkScanner
        val repository = scanner.repository
        // Items (and with them the sizes) are cleared before scanning so that a rescan does not
        // add to old results.
        for (group in repository.groups() as List<CleanItem>) {
            group.items.clear()
            group.updateState()
        }

        // With flag set, the flow is built from FlowBlock wrapped twice in su5 instead of coming
        // straight from repository.scan().
        val flow: kh2 = if (!flag) {
            repository.scan()
        } else {
            val block = FlowBlock(repository, null)
            val inner = su5(block)
            val wrapBlock = FlowWrapBlock(inner, null, 17.toByte())
            su5(wrapBlock)
        }

        // Progress and completion blocks are layered onto the flow, then ScanResultCollector
        // receives the callback, the scanner and the shared LongRef total before the chain is
        // handed to tl7.o.
        val progressBlock = ScanProgressBlock(scanner, null, 4.toByte())
        val withProgress = xh2(flow, progressBlock, 3.toByte())
        val completeBlock = ScanCompleteBlock(scanner, null, 1.toByte())
        val withComplete = zh2(withProgress, completeBlock, 0.toByte())
        val collector = ScanResultCollector(null, extra as ScanCallback, scanner, source as Ref.LongRef, flag)
        val chain = vh2(withComplete, collector)
        tl7.o(chain)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun refreshDatabase(connection: bw6) {
        val database = source as ms5
        if (!connection.c()) {
            database.invalidationTracker.a()
        }

        val ls = ls5(flag, extra as Array<String>, null)
        connection.d(aw6.IMMEDIATE, ls)

        if (connection.c()) {
            return
        }
        IoUtils.execSql(connection, "PRAGMA wal_checkpoint(FULL)")
        IoUtils.execSql(connection, "VACUUM")
        val tracker = database.invalidationTracker
        tracker.c.q(tracker.f, tracker.g)
    }

    private suspend fun refreshView(visible: Boolean) {
        val pc = source as pc5
        val view = target as View
        // A true argument builds a flow from the view's lifecycle owner when one is found and from
        // b33 otherwise; false goes to the pc5 cast as oc5.
        if (visible) {
            val owner: ds3? = vx8.x(view)
            val lifecycle: yr3? = owner?.lifecycle
            val flow: kh2 = if (owner != null && lifecycle != null) {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0.c(
                    AppUtils.buildFlow(px6(lifecycle, null, 10.toByte()))
                )
            } else {
                su5(b33(2, null))
            }
            val renderer = extra as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s
            tl7.p(flow, FlowBlock(renderer, view, pc, null, 8.toByte()))
        } else {
            (pc as oc5).d.k(false)
        }
    }
}

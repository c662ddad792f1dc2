/*
 * Builds a junk-cleaning scan and turns its results into grouped entries for a list. Any
 * constructor mode other than 1 creates seven CleanItem group headers, a lazily computed item
 * list, the package manager and a whitelist. runScanPipeline wires five deferred scan steps and
 * one extra stream into merged flows, with concurrency limits set by free memory, and runs them on
 * the default dispatcher pool. collectAppItems and emitJunkItem wrap results in CachedFile entries
 * tagged with a group header and pass them to a ValueEmitter.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager
import applock.lockapps.fingerprint.password.locker.R
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each slot holds either shape parts or junk-scan objects, depending on the constructor used.
 * Mode 1 fills them with Material shape parts. getItems, runScanPipeline and the collect and emit
 * methods work only after any other mode; otherwise their casts throw ClassCastException.
 */
class JunkScanner {
    @JvmField var application: Any? = null
    @JvmField var cacheItem: Any? = null
    @JvmField var residualItem: Any? = null
    @JvmField var adItem: Any? = null
    @JvmField var tempItem: Any? = null
    @JvmField var apkItem: Any? = null
    @JvmField var logItem: Any? = null
    @JvmField var ramItem: Any? = null
    /**
     * After any mode but 1 this holds a LazyValue built from a DeleteConfirmListener that receives
     * this scanner; getItems reads its value.
     */
    @JvmField var itemsState: Any? = null
    @JvmField var packageManager: Any? = null
    /**
     * Holds package names whose cache children start unchecked in collectAppItems.
     */
    @JvmField var whitelist: Any? = null
    @JvmField var ignoredItems: Any? = null

    /**
     * Leaves every slot null, so every method that casts a slot fails.
     */
    constructor()

    // Mode 1 fills the slots with default corner and edge parts; any other mode sets up the junk groups.
    constructor(mode: Byte) {
        when (mode.toInt()) {
            1 -> {
                application = RoundedCornerTreatment()
                cacheItem = RoundedCornerTreatment()
                residualItem = RoundedCornerTreatment()
                adItem = RoundedCornerTreatment()
                tempItem = AbsoluteCornerSize(0.0f)
                apkItem = AbsoluteCornerSize(0.0f)
                logItem = AbsoluteCornerSize(0.0f)
                ramItem = AbsoluteCornerSize(0.0f)
                itemsState = EdgeTreatment()
                packageManager = EdgeTreatment()
                whitelist = EdgeTreatment()
                ignoredItems = EdgeTreatment()
            }

            else -> {
                application = AppContextProvider.lockApplication()
                // The group headers get ids 1 to 7 in slot order; the first flag is true only for
                // ramItem and the last only for logItem.
                cacheItem = CleanItem(
                    false,
                    1,
                    LauncherAppsCache.getStringResource(2131886121),
                    false
                )
                residualItem = CleanItem(
                    false,
                    2,
                    LauncherAppsCache.getStringResource(2131886180),
                    false
                )
                adItem = CleanItem(
                    false,
                    3,
                    LauncherAppsCache.getStringResource(2131886181),
                    false
                )
                tempItem = CleanItem(
                    false,
                    4,
                    LauncherAppsCache.getStringResource(2131887228),
                    false
                )
                apkItem = CleanItem(
                    false,
                    5,
                    LauncherAppsCache.getStringResource(2131887365),
                    false
                )
                logItem = CleanItem(
                    false,
                    6,
                    LauncherAppsCache.getStringResource(2131887375),
                    true
                )
                ramItem = CleanItem(
                    true,
                    7,
                    LauncherAppsCache.getStringResource(2131886474),
                    false
                )
                val listener = DeleteConfirmListener(this, 13.toByte())
                itemsState = LazyValue(listener)
                // Kept so collectAppItems can look up app icons without fetching the manager
                // again.
                packageManager = AppContextProvider.lockApplication().packageManager
                whitelist = ArrayList<Any?>()
                ignoredItems = ArrayList<Any?>()
            }
        }
    }

    /**
     * Sets up the shared singletons, picks two concurrency limits from free memory, builds the
     * five steps and merges them with a further AppScanContinuation stream. The result is returned
     * as a Flow4 that wraps the dispatched flow.
     */
    suspend fun runScanPipeline(): Any {
        val startTime = System.currentTimeMillis()
        if (SharedComponent.instance == null) {
            SharedComponent.instance = SharedComponent(27.toByte())
        }
        val appContext = DebugLog.getAppContext()
        // Parallelism limits grow with the memory that is currently available
        val limits = try {
            val values = intArrayOf(2, 2)
            synchronized(MemoryMonitor::class.java) {
                if (MemoryMonitor.instance == null) {
                    MemoryMonitor.instance = MemoryMonitor(0.toByte())
                }
            }
            val memoryInfo = ActivityManager.MemoryInfo()
            (appContext.getSystemService("activity") as ActivityManager).getMemoryInfo(memoryInfo)
            // For example, 3072 MB available gives 2872, which falls in the 2000 to 3999 band, so
            // the limits are 3 and 4. Anything under 1000, or any exception, keeps 2 and 2.
            val availableMb = (memoryInfo.availMem / 1024L / 1024L).toInt() - 200
            if (availableMb >= 1000) {
                if (availableMb < 2000) {
                    values[0] = 2
                    values[1] = 2
                } else if (availableMb < 4000) {
                    values[0] = 3
                    values[1] = 4
                } else {
                    values[0] = 4
                    values[1] = 6
                }
            }
            values
        } catch (e: Exception) {
            intArrayOf(2, 2)
        }
        // Each step pairs a flow with the continuation that handles its completion. Steps 0, 1, 2
        // and 4 use ScanCompletionContinuation with modes 0 to 3, and step 3 uses
        // TimedScanCollector, which is given the start time.
        val steps = arrayOfNulls<FlowSource>(5)
        val context = application as Application
        // One bridge, with its own state-checker callback and map, is shared by the batch flow and
        // the native flow of step 0.
        val adNetworkBridge = AdNetworkBridge().apply {
            this.context = context
            this.callback = NetworkStateChecker(context, false)
            this.holder = HashMap<Any?, Any?>()
        }
        val adBatchCallback = MultiTaskContinuation(adNetworkBridge, null)
        val adBatchFlow = Flow4(adBatchCallback)
        val nativeAdFlow = AppScanContinuation(adNetworkBridge, null, 0.toByte())
        steps[0] = DeferredStep(
            FlowBuilder.withConcurrency(MergedFlow(adBatchFlow, nativeAdFlow, 2.toByte()), 2),
            ScanCompletionContinuation(this, null, 0.toByte())
        )
        steps[1] = DeferredStep(
            Flow4(ApplicationScanBlock(context, null)),
            ScanCompletionContinuation(this, null, 1.toByte())
        )
        // The channel, with a capacity of Int.MAX_VALUE, and the counter are shared between
        // SuspendTask3 and the sender and collector pair merged beside it.
        val gmsChannel = AppContextProvider.createChannel(Int.MAX_VALUE, 6, null)
        val gmsProgress = AtomicInteger()
        val gmsFlow = CoroutineUtils.onDispatcher(
            FlowBuilder.withConcurrency(MergedFlow(ChannelSender(gmsChannel), ChannelCollector(gmsProgress, gmsChannel, null, 0.toByte()), 2.toByte()), 2),
            DefaultDispatcher.pool
        )
        steps[2] = DeferredStep(
            MergedFlow(SuspendTask3(context, gmsProgress, gmsChannel, null, 2.toByte()), gmsFlow),
            ScanCompletionContinuation(this, null, 2.toByte())
        )
        val appsChannel = AppContextProvider.createChannel(Int.MAX_VALUE, 6, null)
        val appsProgress = AtomicInteger()
        // Built the same way as the earlier channel pipeline, but with a concurrency of 8 instead
        // of 2 and with no dispatcher switch of its own. The whole merged flow is moved to the
        // pool later.
        val appsFlow = FlowBuilder.withConcurrency(MergedFlow(ChannelSender(appsChannel), ChannelCollector(appsProgress, appsChannel, null, 1.toByte()), 2.toByte()), 8)
        steps[3] = DeferredStep(
            MergedFlow(SwitchingCoroutine(context, appsProgress, appsChannel, null, 11.toByte()), appsFlow),
            TimedScanCollector(startTime, this, null)
        )
        steps[4] = DeferredStep(
            Flow4(ApplicationSweepBlock(context, null)),
            ScanCompletionContinuation(this, null, 3.toByte())
        )
        // limits[0] caps how many of the five steps run at once, and limits[1] caps the outer
        // merge that also carries this scanner's AppScanContinuation stream.
        val stepsFlow = FlowBuilder.withConcurrency(StreamWrapper(steps, 3.toByte()), limits[0])
        val mergedFlow = FlowBuilder.withConcurrency(
            MergedFlow(stepsFlow, AppScanContinuation(this, null, 3.toByte()), 2.toByte()),
            limits[1]
        )
        val dispatchedFlow = CoroutineUtils.onDispatcher(mergedFlow, DefaultDispatcher.pool)
        return Flow4(QueryCacheContinuation(dispatchedFlow, null, 18.toByte()))
    }

    fun getItems(): List<Any?> {
        return (itemsState as LazyValue).value as List<Any?>
    }

    /**
     * Emits the app's header row first and then each child. The header's size, child order and
     * checkState are set only after every emit has run. With no path beans, the row path is empty,
     * the size is 0 and checkState is 0.
     */
    suspend fun collectAppItems(appCache: AppCacheBean, emitter: ValueEmitter): Unit {
        val groupType = adItem as CleanItem
        val packageName = appCache.packageName
        // The app's row: its name and icon; its first path (the cache folder, when it has one) is the row's path.
        val appPackageManager = packageManager as PackageManager
        val appIcon = try {
            appPackageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            appPackageManager.defaultActivityIcon
        }
        val junkGroup = CacheFileGroup((appCache.pathBeans.firstOrNull() as PathBean?)?.cleanPath ?: "", appCache.appName, appIcon)
        emitter.emit(CachedFile(groupType, junkGroup))

        var totalSize = 0L
        var checkedCount = 0
        // The lookup uses the package name, so a whitelisted app still lists all of its children,
        // with none of them selected.
        val isWhitelisted = (whitelist as ArrayList<Any?>).contains(packageName)

        for (pathBean in appCache.pathBeans as List<PathBean>) {
            val childItem = JunkItem(pathBean)
            // The size counts every child, whether or not it is checked.
            totalSize += pathBean.size
            // Deep paths stay unchecked even for packages that are not whitelisted.
            if (!pathBean.isDeep && !isWhitelisted) {
                childItem.selected = true
                checkedCount++
            }
            childItem.bindParent(junkGroup)
            junkGroup.items.add(childItem)
            emitter.emit(CachedFile(groupType, childItem))
        }

        junkGroup.size = totalSize
        val children = junkGroup.items
        // Children were emitted in input order; only the group's own list is sorted here. For
        // example, three children with two checked give checkState 2.
        Collections.sort(children, SizeComparator(26.toByte()))
        // 0: nothing checked, 1: all checked, 2: partly checked
        if (checkedCount == 0) {
            junkGroup.checkState = 0
        } else if (checkedCount != children.size) {
            junkGroup.checkState = 2
        } else {
            junkGroup.checkState = 1
        }
    }

    /**
     * Turns a residual result into a visible entry: desc becomes the title, path the summary and
     * size the size, with a fixed drawable as the icon. It is emitted under the tempItem group.
     */
    suspend fun emitJunkItem(gp: ResidualBean, lh: ValueEmitter): Unit {
        val junkItem = JunkTypeEntry(gp.desc).apply {
            size = gp.size
            summary = gp.path
            icon = AppContextProvider.getDrawable(R.drawable.junk_type_icon, application as Application)
            visible = true
        }
        lh.emit(CachedFile(tempItem as CleanItem, junkItem))
    }
}

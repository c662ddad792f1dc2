package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import applock.lockapps.fingerprint.password.locker.R
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms of the junk scan (MergedFlow kind 2): each turns one value into the flow of what it
 * stands for. Kind 0 (owner: the AdNetworkBridge of the app cache step) takes an app (an
 * AppJunkGroup naming its folder) and gives its junk under Android/data as one AppCacheBean, or
 * nothing. Kind 3 (owner: the JunkScanner) takes what a step found and gives the rows of the junk
 * list, each a CachedFile of group and row. The second argument is the caller's continuation slot
 * and is not used.
 */
class AppScanContinuation(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) {
            val bridge = owner as AdNetworkBridge
            val context = bridge.context as Context
            return Flow4 {
                // A group is handed on once per storage root that holds its folder, with its
                // entries so far; the last one holds them all.
                var found: AppJunkGroup? = null
                bridge.scanAndroidDataFolders(context, value as AppJunkGroup, FlowCollector { found = it })
                found?.let { emit(appCache(context, it)) }
            }
        }
        val scanner = owner as JunkScanner
        return when (value) {
            is AppCacheBean -> Flow4 { scanner.collectAppItems(value, this) }
            is ResidualBean -> Flow4 { scanner.emitJunkItem(value, this) }
            is LogFileRecord -> row(scanner.logItem, fileRow(scanner, value))
            is TmpFileRecord -> row(scanner.residualItem, fileRow(scanner, value))
            is ApkFileRecord -> row(scanner.apkItem, ApkItem(File(value.path), scanner.application().packageManager))
            is JunkInfo -> row(scanner.cacheItem, JunkItemBuilder(value.path, value.name, value.size, icon(scanner)))
            // An empty folder is listed unchecked: it is only cleaned when it is ticked.
            is File -> row(scanner.ramItem, JunkItemBuilder(value.absolutePath, value.name, 0L, icon(scanner)).apply { checked = false })
            else -> Flow4 { }
        }
    }

    private fun row(group: Any?, item: JunkItem2): Flow3 = Flow4 { emit(CachedFile(group, item)) }

    private fun fileRow(scanner: JunkScanner, file: FileBean): JunkItem2 =
        JunkItemBuilder(file.path, file.name, file.size, icon(scanner))

    private fun icon(scanner: JunkScanner) = ContextCompat.getDrawable(scanner.application(), R.drawable.junk_type_icon)

    private fun JunkScanner.application() = application as Context

    /** The app's junk as one bean; its cache folder comes first, as the path of the app's row. */
    private fun appCache(context: Context, group: AppJunkGroup): AppCacheBean {
        val bean = AppCacheBean()
        val packageManager = context.packageManager
        bean.packageName = group.folderName
        bean.appName = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(group.folderName, 0)).toString()
        } catch (e: Exception) {
            group.folderName
        }
        for (entry in group.entries.sortedBy { !it.path.endsWith("/cache") }) {
            val path = PathBean()
            path.cleanPath = entry.path
            path.size = entry.size
            path.desc = entry.category
            bean.pathBeans.add(path)
            bean.size += entry.size
        }
        return bean
    }
}

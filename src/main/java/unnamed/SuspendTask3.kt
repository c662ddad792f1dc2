/*
 * Builds a suspend flow body that emits a JunkInfo for each stored entry whose folder is found,
 * non-empty, on device storage. A run first passes a stored-mark check under a lock on
 * AdJunkScanner's class, then loads the entries and two id-to-name maps from the stats instance.
 * Each entry's '+'-separated key is resolved to a relative folder by listing directories one level
 * at a time, filling the shared PathCache maps under a lock on PathCache. The folder is then
 * looked up under each storage prefix, and its size, path and name are emitted.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing runs until a collector invokes the returned lambda, and each run may end early without
 * emitting anything.
 */
@Suppress("UNCHECKED_CAST")
fun scanJunkFolders(context: Context): suspend FlowCollector<JunkInfo>.() -> Unit = scan@{
    // An exception thrown inside this block is swallowed, so the scan goes on as if the check had
    // passed.
    synchronized(AdJunkScanner::class.java) {
        try {
            val mark = AppPrefs.adJunkScanMark
            // If the check fails, the scan ends before any entry is loaded.
            if (!TextUtil.isValid(context, "", mark ?: "", "")) {
                return@scan
            }
            AppPrefs.adJunkScanMark = ""
        } catch (e: Exception) {
        }
    }
    val stats = JunkCleanStats.instanceHolder
    // A null or empty entry list ends the scan with nothing emitted.
    val entries = stats.getInstance(context.applicationContext).use(EntryQueries(1)) as List<JunkEntry>?
    if (entries == null || entries.isEmpty()) {
        return@scan
    }
    val defaultNames = stats.getInstance(context.applicationContext).use(NameQueries("", 0)) as Map<Long, String>?
    var sortLanguage = BinarySearchUtil.findLanguageKey(Languages.defaultLocale)
    var lang = ""
    // When the key passes these comparisons, everything from the first hyphen on is dropped, so
    // "pt-BR" becomes "pt" and is used as lang.
    if (sortLanguage.compareTo("", ignoreCase = true) != 0) {
        if (sortLanguage.compareTo("", ignoreCase = true) != 0 && sortLanguage.compareTo("", ignoreCase = true) != 0) {
            val h = sortLanguage.indexOf('-')
            if (h != -1) {
                sortLanguage = sortLanguage.substring(0, h)
            }
            if (sortLanguage.compareTo("", ignoreCase = true) != 0) {
                lang = sortLanguage
            }
        } else {
            lang = ""
        }
    }
    // These locale-specific names are tried before the default names when a folder is emitted.
    val localNames = stats.getInstance(context.applicationContext).use(NameQueries(lang, 0)) as Map<Long, String>?
    val provider = StorageRoots.list(context).map { it as String }
    for (entry in entries) {
        val key = entry.pathKey
        val id = entry.id
        // Cancellation is checked once per entry, and a cancelled collector stops the loop with a
        // CancellationException.
        currentCoroutineContext().ensureActive()
        // Resolve the '+'-separated key to a relative folder path, scanning and caching folders level by level
        var relativePath: String? = null
        if (!TextUtils.isEmpty(key)) {
            val cache = PathCache.pathMap
            // Keys resolved by earlier entries or earlier runs are reused from the shared map
            // without touching the disk.
            if (cache.containsKey(key)) {
                relativePath = cache[key]
            } else {
                // For "a+b+c" the parts are a, b and c, and currentKey grows to "a", then "a+b",
                // then "a+b+c".
                val parts = key.split(Pattern.compile("\\+")).toTypedArray()
                var path = "/"
                var resolved: String? = path
                var previousKey = ""
                var currentKey = ""
                val last = parts.size - 1
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        currentKey = if (i == 0) parts[0] else currentKey + "+" + parts[i]
                        // The set ensures each directory is listed at most once across all
                        // entries; the first caller to claim it also records previousKey's path.
                        val shouldScan = synchronized(PathCache) {
                            if (PathCache.scannedDirs.contains(path)) {
                                false
                            } else {
                                PathCache.scannedDirs.add(path)
                                PathCache.pathMap.put(previousKey, path)
                                true
                            }
                        }
                        if (shouldScan) {
                            // Every child folder found under any root gets a key built from
                            // previousKey plus its encoded name.
                            for (storageRoot in PathCache.rootDirs) {
                                val dir = File(storageRoot + path)
                                if (dir.exists() && dir.isDirectory) {
                                    val children = dir.listFiles(FileFilterByMode(0))
                                    if (children != null && children.isNotEmpty()) {
                                        for (child in children) {
                                            val absolutePath = child.absolutePath
                                            // The '+' separator is added only when previousKey is
                                            // non-empty, so first-level keys have no leading '+'.
                                            val keyPrefix = if (previousKey.length == 0) previousKey else "$previousKey+"
                                            val builder = StringBuilder(keyPrefix)
                                            var name = child.name
                                            if (name.startsWith("/")) {
                                                name = name.substring(1)
                                            }
                                            val childKey = if (TextUtils.isEmpty(name)) {
                                                ""
                                            } else {
                                                // Each non-empty name segment is mapped and then
                                                // resolved, and the segments are joined with '+'.
                                                val segments = name.split("/").toTypedArray()
                                                val joined = StringBuilder()
                                                for (j in segments.indices) {
                                                    if (!TextUtils.isEmpty(segments[j])) {
                                                        joined.append(
                                                            TextUtil.resolveSegment("" + TextUtil.mapSegment(segments[j]) + "")
                                                        )
                                                    }
                                                    if (j != segments.size - 1) {
                                                        joined.append('+')
                                                    }
                                                }
                                                joined.toString()
                                            }
                                            builder.append(childKey)
                                            // With root "/storage/x" and child "/storage/x/Foo",
                                            // the stored relative path is "/Foo", which becomes
                                            // the next level's path.
                                            val relative = absolutePath.substring(storageRoot.length)
                                            synchronized(PathCache) {
                                                PathCache.pathMap.put(builder.toString(), relative)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // If the key has no mapping after the listing, the loop stops and resolved
                        // is null, so the entry yields nothing.
                        resolved = PathCache.pathMap[currentKey]
                        path = resolved ?: break
                        if (i == last) {
                            break
                        }
                        i++
                        previousKey = currentKey
                    }
                }
                if (!TextUtils.isEmpty(resolved)) {
                    relativePath = resolved
                }
            }
        }
        if (relativePath != null && relativePath.length != 0) {
            var h = ""
            // The first prefix under which the folder exists is used; a prefix that throws is
            // logged and skipped.
            for (prefix in provider) {
                val path = prefix + relativePath + "/"
                try {
                    if (!File(path).exists()) continue
                    h = path
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                break
            }
            // A JunkInfo is emitted only when a folder was found and lists at least one child.
            val junkInfo = JunkInfo()
            junkInfo.path = ""
            junkInfo.size = 0L
            junkInfo.name = ""
            DebugLog.log("adJunkScanner:   $h")
            if (h.length != 0) {
                val file = File(h)
                val size = CoroutineUtils.size(file)
                val files = file.list()
                if (files != null && files.size != 0) {
                    junkInfo.size = size
                    junkInfo.path = h
                    // The local name wins; the default name is used only when the local one is
                    // empty, and otherwise the name stays as set above.
                    val localName = localNames!![id]
                    if (!TextUtils.isEmpty(localName)) {
                        junkInfo.name = localName!!
                    } else {
                        val defaultName = defaultNames!![id]
                        if (!TextUtils.isEmpty(defaultName)) {
                            junkInfo.name = defaultName!!
                        }
                    }
                    // Emit suspends until the collector has handled this item, so the scan
                    // proceeds at the collector's pace.
                    emit(junkInfo)
                }
            }
        }
    }
}

/*
 * Builds a map from encoded relative paths to absolute paths for the top two levels of every
 * storage root, then resolves those keys through ResidualScanner into residual entries. Entries
 * whose category ids match a salted digest of an installed package are dropped. The rest are sized
 * and emitted once per name through the collector. Cancellation is checked between phases and
 * before each entry, and a failed Crypto.verify ends the scan before any database lookup.
 */
package unnamed

import applock.lockapps.fingerprint.password.locker.R
import android.content.Context
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class JunkFileScanner(private val context: Context) {
    suspend fun run(collector: ValueEmitter) {
        val all = HashMap<String, String>()
        // Each root adds keys for its direct children ("/a") and their children ("/a/b"); an
        // exception for one root is printed and the next root is still scanned.
        StorageRoots.list(context).map { it as String }.forEach {
            try {
                val file = File(it)
                if (file.exists()) {
                    val listFiles = file.list()
                    if (listFiles.isNotEmpty()) {
                        for (str in listFiles) {
                            all[AppServices.encodeKey("/$str")] = "$it/$str"
                            val list = File("$it/$str").list()
                            if (list != null && list.isNotEmpty()) {
                                for (child in list) {
                                    all[AppServices.encodeKey("/" + str + "/" + child)] = "$it/$str/$child"
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // Throws if the coroutine was cancelled, so the database work below never starts for a
        // cancelled scan.
        coroutineContext.ensureActive()
        // The check runs under a lock on ResidualScanner's class. A false result returns with
        // nothing emitted, while an exception is swallowed and the scan continues without updating
        // JunkCleanStats.rv.
        synchronized(ResidualScanner::class.java) {
            try {
                if (!Crypto.verify(
                        context,
                        "r",
                        JunkCleanStats.rv,
                        "6d8101752e56ac3bcf973e834f1f9248"
                    )
                ) {
                    return
                }
                JunkCleanStats.rv = "6d8101752e56ac3bcf973e834f1f9248"

            } catch (ignored: Exception) {
            }
        }
        val contextAction = ContextAction(context, 4)
        // Only the map keys go to the scanner; each entry's absolute path is later looked up in
        // the map by its name.
        val residuals = AppDatabaseHelper.holder.getInstance(context.applicationContext).use(
            ResidualScanner(
                all.keys,
                contextAction,
                BinarySearchUtil.findLanguageKey(Languages.defaultLocale)
            )
        ) as List<ResidualBean>
        coroutineContext.ensureActive()
        // Salted hashes of the installed package names
        val packageDigests = ArrayList<String>()
        try {
            val installedPackages = context.packageManager.getInstalledPackages(0)

            // When fewer than two installed packages are reported, the launcher package cache is
            // used instead, and it is refreshed first if empty.
            if (installedPackages.size < 2) {
                val launcherPackages = LauncherAppsCache.launcherPackages
                if (launcherPackages.isEmpty()) {
                    LauncherAppsCache.refreshLauncherPackages(context)
                }
                val count = launcherPackages.size
                for (index in 0 until count) {
                    packageDigests.add(
                        AudioCache.md5Hex(
                            "n3r%(%A3" + launcherPackages[index] + "7%U[vV@9"
                        )
                    )
                }
            } else {
                val count = installedPackages.size
                for (index in 0 until count) {
                    packageDigests.add(
                        AudioCache.md5Hex(
                            "n3r%(%A3" + installedPackages[index].packageName + "7%U[vV@9"
                        )
                    )
                }
            }
        } catch (exception2: Exception) {
            exception2.printStackTrace()
        }
        // With no digests there is no lookup, so no residual entry is skipped as installed.
        val installedIds = if (packageDigests.isEmpty()) {
            emptyList<Long>()
        } else {
            AppDatabaseHelper.holder.getInstance(contextAction.context).use(
                ActionDispatcher(packageDigests, 3)
            ) as List<Long>
        }
        val emittedNames = HashSet<String>()
        residualLoop@ for (gp in residuals) {
            coroutineContext.ensureActive()
            val category = gp.category
            val pattern: Pattern = Pattern.compile(",")
            val matcher: Matcher = pattern.matcher(category)
            // The category is split on commas by hand, keeping empty pieces; for example "12,,7"
            // yields "12", "" and "7", and the next loop keeps only 12 and 7.
            val categoryParts = if (!matcher.find()) {
                listOf(category.toString())
            } else {
                val parts = ArrayList<String>(10)
                var i = 0
                do {
                    parts.add(category.subSequence(i, matcher.start()).toString())
                    i = matcher.end()
                } while (matcher.find())
                parts.add(category.subSequence(i, category.length).toString())
                parts
            }
            val categoryIds = ArrayList<String>()
            for (next in categoryParts) {
                if (next.isNotEmpty()) {
                    categoryIds.add(next)
                }
            }
            // Entries tied to a still installed package are skipped
            if (categoryIds.isNotEmpty()) {
                val it = categoryIds.iterator()
                while (it.hasNext()) {
                    // Each id is parsed as a Long and compared with the ids returned for the
                    // installed digests; a single match skips the whole entry.
                    if (installedIds.contains(it.next().toLong())) {
                        continue@residualLoop
                    }
                }
            }
            // Only the first entry with a given name is emitted. The name is recorded before
            // sizing, so an entry that throws still blocks later duplicates.
            if (!emittedNames.contains(gp.name)) {
                try {
                    emittedNames.add(gp.name)
                    gp.path = all[gp.name]
                    val residualFile = File(gp.path)
                    if (residualFile.exists()) {
                        // When the path no longer exists the size is left unset, but the entry is
                        // still emitted.
                        gp.size = AppUtils.getFolderSize(residualFile)
                    }
                    collector.emit(gp)
                } catch (exception3: Exception) {
                    exception3.printStackTrace()
                }
            }

        }
        try {
            // When the stored size is positive, one more entry is emitted after the loop, with a
            // fixed path, a string resource description and that size.
            if (JunkCleanStats.fakeJunkFileSize > 0) {
                val gp2 = ResidualBean()
                gp2.desc = context.getString(R.string.tool_junk_uninstalled_app)
                gp2.size = JunkCleanStats.fakeJunkFileSize
                gp2.path = "/storage/emulated/0/.history/junk"
                collector.emit(gp2)
            }
        } catch (ignored: Exception) {
        }
    }


}

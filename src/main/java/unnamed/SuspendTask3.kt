package unnamed

import toast.ToastUtil
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity
import applock.lockapps.fingerprint.password.locker.dialog.BottomLoadDialog
import java.io.File
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
fun scanJunkFolders(context: Context): suspend FlowCollector<JunkInfo>.() -> Unit = scan@{
    synchronized(AdJunkScanner::class.java) {
        try {
            val mark = AppPrefs.adJunkScanMark
            if (!TextUtil.isValid(context, "", mark ?: "", "")) {
                return@scan
            }
            AppPrefs.adJunkScanMark = ""
        } catch (e: Exception) {
        }
    }
    val stats = JunkCleanStats.instanceHolder
    val entries = stats.getInstance(context.applicationContext).use(EntryQueries(1)) as List<JunkEntry>?
    if (entries == null || entries.isEmpty()) {
        return@scan
    }
    val defaultNames = stats.getInstance(context.applicationContext).use(NameQueries("", 0)) as Map<Long, String>?
    var sortLanguage = Languages.getSortLanguage(LanguageSet.current)
    var lang = ""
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
    val localNames = stats.getInstance(context.applicationContext).use(NameQueries(lang, 0)) as Map<Long, String>?
    val provider = PrefsBaseHelper.roots(context)
    for (entry in entries) {
        val key = entry.pathKey
        val id = entry.id
        currentCoroutineContext().ensureActive()
        // Resolve the '+'-separated key to a relative folder path, scanning and caching folders level by level
        var relativePath: String? = null
        if (!TextUtils.isEmpty(key)) {
            val cache = PathCache.pathMap
            if (cache.containsKey(key)) {
                relativePath = cache[key]
            } else {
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
                            for (storageRoot in PathCache.rootDirs) {
                                val dir = File(storageRoot + path)
                                if (dir.exists() && dir.isDirectory) {
                                    val children = dir.listFiles(FileFilters(0))
                                    if (children != null && children.isNotEmpty()) {
                                        for (child in children) {
                                            val absolutePath = child.absolutePath
                                            val keyPrefix = if (previousKey.length == 0) previousKey else "$previousKey+"
                                            val builder = StringBuilder(keyPrefix)
                                            var name = child.name
                                            if (name.startsWith("/")) {
                                                name = name.substring(1)
                                            }
                                            val childKey = if (TextUtils.isEmpty(name)) {
                                                ""
                                            } else {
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
                                            val relative = absolutePath.substring(storageRoot.length)
                                            synchronized(PathCache) {
                                                PathCache.pathMap.put(builder.toString(), relative)
                                            }
                                        }
                                    }
                                }
                            }
                        }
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
            val junkInfo = JunkInfo()
            junkInfo.path = ""
            junkInfo.size = 0L
            junkInfo.name = ""
            DelayRunner.log("adJunkScanner:   $h")
            if (h.length != 0) {
                val file = File(h)
                val size = CoroutineUtils.size(file)
                val files = file.list()
                if (files != null && files.size != 0) {
                    junkInfo.size = size
                    junkInfo.path = h
                    val localName = localNames!![id]
                    if (!TextUtils.isEmpty(localName)) {
                        junkInfo.name = localName!!
                    } else {
                        val defaultName = defaultNames!![id]
                        if (!TextUtils.isEmpty(defaultName)) {
                            junkInfo.name = defaultName!!
                        }
                    }
                    emit(junkInfo)
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun ThemeFragment.openCompressedImage(
    context: ThemeActivity,
    uri: Uri
): suspend CoroutineScope.() -> Unit = {
    val bitmapHolder = Ref.ObjectRef<Bitmap?>()
    val workHolder = Ref.ObjectRef<Any?>()
    val errorHolder = Ref.IntRef()
    errorHolder.element = -1
    val dialog = BottomLoadDialog(R())
    dialog.messageView.setText(dialog.context.getString(2131887163))
    dialog.show()
    withContext(
        Dispatchers.IO,
        ThemeImageLoader(workHolder, context, uri, errorHolder, bitmapHolder, null) as suspend CoroutineScope.() -> Any?
    )
    if (dialog.isShowing) {
        dialog.dismiss()
    }
    if (errorHolder.element != -1) {
        ToastUtil.show(context, context.resources.getString(errorHolder.element))
    }
    val bitmap = bitmapHolder.element
    if (bitmap != null) {
        if (isPreviewReady) {
            showPreviewImage(bitmap)
        } else {
            pendingPreviewImage = bitmap
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun runRecomposeWithDurationScale(
    durationScale: DurationScaleHolder?,
    recomposer: RecomposeRunner,
    owner: LifecycleOwner,
    observer: LifecycleObserver,
    rootView: View
): suspend CoroutineScope.() -> Unit = {
    var scaleJob: Job? = null
    try {
        scaleJob = if (durationScale != null) {
            val scaleFlow = AnimationScales.flowFor(rootView.context.applicationContext)
            val floatValue = (scaleFlow.value as Number).toFloat()
            durationScale.scaleState.value = floatValue
            launch(block = ScaleCollectors(scaleFlow, durationScale, null, 3) as suspend CoroutineScope.() -> Unit)
        } else {
            null
        }
        val loop = RecomposeLoop(recomposer, null)
        val frameClock = FrameClocks.frameClockOf(currentCoroutineContext())
        withContext(
            recomposer.frameClockContext,
            RecompositionBlock(recomposer, loop, frameClock, null) as suspend CoroutineScope.() -> Any?
        )
    } finally {
        scaleJob?.cancel()
        owner.lifecycle.removeObserver(observer)
    }
}

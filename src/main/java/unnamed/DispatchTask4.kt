/*
 * Bundles many unrelated deferred actions into one function object: each instance captures two
 * values and an opcode, and invoke() casts the two values to the types that opcode expects and
 * runs the matching branch. The branches collect, share and delete media, build serializer
 * descriptors and JSON name maps, place gallery and video-player overlays, check camera stream use
 * cases, cut the path out of a URL, and pass values on to ad SDK classes. Nothing is kept between
 * calls beyond the three fields. The two secondary constructors fix the opcode and put the
 * arguments in the order their branch reads them.
 */
package unnamed

import applock.lockapps.fingerprint.password.locker.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.TransactionTooLargeException
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import com.inmobi.media.Nq
import com.inmobi.media.Oq
import com.inmobi.media.V5
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity

import kotlinx.serialization.descriptors.SerialDescriptor

// Runs one of several deferred actions, selected by opcode, on the two captured values.
class DispatchTask4(
    @JvmField val firstValue: Any,
    @JvmField val secondValue: Any,
    @JvmField val opcode: Byte
) : () -> Any? {

    /**
     * Builds an opcode 5 task: the folder picker becomes the first value and the third argument
     * the second, so the middle list is never stored or used.
     */
    constructor(dialog: FolderPickerFragment, callback: ArrayList<*>, listener: ArrayList<*>) : this(dialog, listener, 5)

    /**
     * Builds an opcode 12 task and swaps the arguments, so the parsed URL becomes the first value
     * and the list the second, which is the order branch 12 casts them in.
     */
    constructor(dialog: ArrayList<*>, callback: ParsedUrl) : this(callback, dialog, 12)

    /**
     * Each branch casts both values unchecked, so a task whose values don't match its opcode fails
     * with ClassCastException only when invoked; any opcode not listed falls through to the final
     * else branch.
     */
    override fun invoke(): Any? = when (opcode.toInt()) {

        0 -> {
            val context = firstValue as AppContext
            val sourceList = secondValue as ArrayList<*>
            collectMediaFiles(context, sourceList, 12)
            Unit
        }

        1 -> {
            val activity = firstValue as Activity
            val entries = secondValue as ArrayList<FileEntry>
            collectMediaFiles(activity, entries, 8)
            Unit
        }

        // Shares one file: nothing happens when the path yields no URI, and otherwise a send
        // intent carrying that URI and its MIME type, with read permission granted to the
        // receiver, is wrapped in a chooser.
        2 -> {
            val activity = firstValue as Activity
            val path = secondValue as String
            val uri = CommonUtils.resolveFileUri(activity, path)
            if (uri != null) {
                val send = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = AppHelper.getMimeType(activity, uri, path)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    // Checks first that some app can handle the send intent, so that when none
                    // exists an error toast is shown instead of startActivity throwing.
                    if (send.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(
                            Intent.createChooser(send, activity.getString(R.string.share))
                        )
                    } else {
                        AppHelper.showToastFromResource(activity, R.string.error_occurred, 30)
                    }
                } catch (e: RuntimeException) {
                    // A RuntimeException caused by TransactionTooLargeException gets its own
                    // message; every other RuntimeException is shown through the generic exception
                    // toast.
                    if (e.cause is TransactionTooLargeException) {
                        AppHelper.showToastFromResource(
                            activity, R.string.loading_exception_transaction_too_large, 30
                        )
                    } else {
                        AppHelper.showExceptionToast(activity, e)
                    }
                }
            }
            Unit
        }

        3 -> {
            val path = firstValue as String
            val context = secondValue as Context
            try {
                // Removes the media store row whose DATA column equals the path, in the content
                // URI chosen for that path; the file itself is not touched here.
                val uri = ExternalStorageHelper.getMediaContentUri(context, path)
                context.contentResolver.delete(
                    uri, MediaStore.Images.ImageColumns.DATA + " = ?", arrayOf(path)
                )
            } catch (e: Exception) {
                // Failures are ignored.
            }
            Unit
        }

        4 -> {
            val callback = firstValue as EnumTypeSerializer
            val prefix = secondValue as String
            // An overriding descriptor is returned as is when set; otherwise a new one named by
            // the prefix is built with one element per value, in the order of the values.
            callback.overriddenDescriptor ?: run {
                val groups = callback.values
                val tree = EnumTypeDescriptor(prefix, groups.size)
                for (group in groups) {
                    tree.addElement(group.name, false)
                }
                tree
            }
        }

        5 -> {
            val dialog = firstValue as FolderPickerFragment
            val callback = secondValue as ArrayList<*>
            // The directory list is updated before the empty state is refreshed, so the empty
            // check sees the new list.
            FolderPickerFragment.updateDirectories(dialog, callback)
            dialog.updateEmptyState()
            Unit
        }

        6 -> Hp.a(firstValue as View, secondValue as Gp)

        7 -> InMobiBanner.a(firstValue as InMobiBanner, secondValue as ByteArray)

        8 -> {
            // Maps every alternative JSON name to the index of the element that declares it, so
            // that two elements cannot claim the same name.
            val descriptor = firstValue as SerialDescriptor
            val json = secondValue as kotlinx.serialization.json.Json
            val namesMap = LinkedHashMap<String, Int>()
            checkJsonNaming(json, descriptor)
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                // Only a single JsonNames annotation is read; singleOrNull gives null when there
                // is none or more than one, and that element is then skipped.
                val names = descriptor.getElementAnnotations(index)
                    .filterIsInstance<kotlinx.serialization.json.JsonNames>()
                    .singleOrNull()
                    ?.names
                if (names != null) {
                    for (name in names) {
                        val entity = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
                        // A name already in the map throws, even when it comes from the same
                        // element; for example, element 0 naming "a" and "b" and element 1 naming
                        // "b" fails on element 1's "b" and reports element 0 as the current owner.
                        if (namesMap.containsKey(name)) {
                            throw JsonNamesException(
                                "The suggested name '$name' for $entity ${descriptor.getElementName(index)}" +
                                    " is already one of the names for $entity " +
                                    "${descriptor.getElementName(namesMap.getValue(name))} in $descriptor"
                            )
                        }
                        namesMap[name] = index
                    }
                }
            }
            // With no alternative names at all, a shared empty map is returned in place of the
            // empty LinkedHashMap.
            if (namesMap.isEmpty()) emptyMap<String, Int>() else namesMap
        }

        9 -> Oq.a(firstValue as View, secondValue as Nq)

        10 -> {
            // Positions the details text only while the host is added; a y of zero or less leaves
            // the view untouched.
            val activity = firstValue as ScreenshotHost
            val textView = secondValue as TextView
            if (activity.isAdded()) {
                val y = activity.getExtendedDetailsY(textView.height)
                if (y > 0f) {
                    textView.y = y
                    val hasText = textView.text.isNotEmpty()
                    // The text view is visible only when it holds text, and it is made fully
                    // transparent only when the hide_extended_details preference is on and the
                    // host is fullscreen.
                    textView.isVisible(hasText)
                    textView.alpha =
                        if (MediaUtils2.getPrefs(activity.requireContext())
                                .getBoolean2("hide_extended_details", false)
                            && activity.isFullscreen
                        ) {
                            0f
                        } else {
                            1f
                        }
                }
            }
            Unit
        }

        11 -> {
            val cameraInfo = firstValue as CameraConfigInfo
            val configs = secondValue as List<SurfaceStreamConfig>
            val characteristics = cameraInfo.characteristics
            val context1 = StreamUseCaseDefaults.DEFAULT
            // True only on API 33 or newer, when the camera lists stream use cases and every
            // config's use case is among them; an empty config list passes the all check and
            // yields true.
            val allSupported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val available = characteristics.get(
                    CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                )
                if (available != null && available.isNotEmpty()) {
                    val supportedUseCases = available.toHashSet()
                    configs.all {
                        supportedUseCases.contains(it.streamUseCase.value)
                    }
                } else false
            } else false

            allSupported
        }

        12 -> {
            // Returns the URL's path: the empty string when the list is empty or no slash follows
            // the host, otherwise the text from that slash up to the first '?' or '#'.
            val sourceList = secondValue as ArrayList<*>
            val source = firstValue as ParsedUrl
            val cloud = source.urlString
            if (sourceList.isNotEmpty()) {
                val start = cloud.indexOf('/',
                    startIndex = source.protocol.name.length + 3
                )
                if (start != -1) {
                    val end = cloud.indexOfAny(
                        charArrayOf('?', '#'), startIndex = start
                    )
                    if (end == -1) cloud.substring(start) else cloud.substring(start, end)
                } else ""
            } else ""
        }

        13 -> {
            // Same placement as branch 10, except that the hide_extended_details flag comes from
            // the fragment's own config.
            val fragment = firstValue as VideoPlayerFragment
            val textView = secondValue as TextView
            if (fragment.isAdded()) {
                val y = fragment.getExtendedDetailsY(textView.height)
                if (y > 0f) {
                    textView.y = y
                    val hasText = textView.text.isNotEmpty()
                    textView.isVisible(hasText)
                    textView.alpha =
                        if (fragment.config.getBoolean2("hide_extended_details", false)
                            && fragment.isFullscreen
                        ) {
                            0f
                        } else {
                            1f
                        }
                }
            }
            Unit
        }

        14 -> {
            val host = firstValue as VideoPlayerFragment
            val view = secondValue as View
            // Autoplay is posted only when the fragment is visible, autoplay is on, videos are not
            // set to open on a separate screen and nothing is already playing.
            if (host.isFragmentVisible && host.config.getBoolean2("autoplay_videos", false) &&
                !host.config.getBoolean2("open_videos_on_separate_screen", false) &&
                !host.isPlaying
            ) {
                // Posting to the view runs the runnable later on the UI thread, after the current
                // layout pass, and not inside this call.
                view.post(VideoFragmentRunnable(host, 3))
            }
            Unit
        }

        15 -> {
            val activityRef = firstValue as ViewPagerActivity
            val previousItem = secondValue as ObjectHolder
            val activity = activityRef
            // Logs the click with label "3" for a view intent, "2" when not showing all and "1"
            // otherwise; the checks run in that order.
            if (activity.isViewIntent) {
                Analytics.logEvent("video_detail", "video_play_click", "3")
            } else if (!activity.isShowAll) {
                Analytics.logEvent("video_detail", "video_play_click", "2")
            } else {
                Analytics.logEvent("video_detail", "video_play_click", "1")
            }

            val items = activity.mediaItems
            // Durations are scaled by 1000 only once, and the flag keeps later clicks from scaling
            // them again. The current item is put into the holder on every call, so it always
            // matches the item on screen.
            if (!activity.durationsConverted) {
                for (i in items.indices) {
                    if (ViewPagerActivity.currentPosition == i) {
                        previousItem.value = items[i]
                    }
                    val item = items[i]
                    if (Math.abs(item.type) == 2 && !TextUtils.isEmpty(item.path)) {
                        item.duration = 1000 * item.duration
                    }
                }
                activity.durationsConverted = true
            }
            // getOrNull leaves the holder empty when the current position is out of range, which
            // sends the call to the error toast below.
            previousItem.value = items.getOrNull(ViewPagerActivity.currentPosition)

            val items1 = activity.mediaItems
            val currentItem = previousItem.value as MediaItem2?
            if (currentItem != null && !TextUtils.isEmpty(currentItem.path)) {
                val intent = Intent(activity, VideoActivity::class.java)
                val filteredItems = ArrayList<MediaItem2>()
                var currentIndex = 0
                // Keeps items whose type is 2 or -2 and whose path is not empty, and finds the
                // current item by identity; with items [x, A, y, B] where A and B pass and B is
                // current, the list is [A, B] and the index is 1.
                for (i in items1.indices) {
                    val item = items1[i]
                    if (item != null && Math.abs(item.type) == 2 && !TextUtils.isEmpty(item.path)) {
                        filteredItems.add(item)
                        if (currentItem === item) {
                            currentIndex = filteredItems.size - 1
                        }
                    }
                }
                // The index is set on VideoActivity even when no item passes the filter and no
                // activity is started.
                VideoActivity.currentIndex = currentIndex

                // When no item passes the filter, the method ends silently: nothing is started and
                // no toast is shown.
                if (filteredItems.isNotEmpty()) {
                    // Both shared lists on the holder are cleared and refilled before the activity
                    // starts, so VideoActivity reads the full list and the filtered list of this
                    // click.
                    val queue = MediaListHolder.instance
                    val allItems = queue.allItems
                    allItems.clear()
                    if (items1.isNotEmpty()) {
                        allItems.addAll(items1)
                    }
                    val videoItems = queue.playItems
                    videoItems.clear()
                    if (filteredItems.isNotEmpty()) {
                        videoItems.addAll(filteredItems)
                    }
                    intent.putExtra("p_position", currentIndex)
                    activity.startActivity(intent)
                }
            } else {
                activity.showErrorToast(activity.getString(R.string.video_play_fail))
                Analytics.logEvent("video_play_page", "play_failed_show")
            }
            Unit
        }

        16 -> {
            val post = firstValue as MediaItem2
            val activity = secondValue as ViewPagerActivity
            val position = ViewPagerActivity.currentPosition
            // The single item is wrapped in a one-element list, and the task is stored on the
            // activity before execute so that the activity holds the running task.
            val files = listOf(FileEntry(post))
            val task = Encoder2(14)
            activity.runningTask = task
            task.execute(files, DispatchCallback(23, activity, post, false))
            Unit
        }

        17 -> com.inmobi.media.c.a(firstValue as com.inmobi.media.c, secondValue as V5)

        18 -> {
            val attachedView = firstValue as FrameLayout
            val listener = secondValue as com.moloco.sdk.internal.c
            // If the layout is already attached, the listener is called at once; otherwise an
            // attach-state listener built from the layout and the listener is registered.
            if (attachedView.isAttachedToWindow) {
                listener.a(attachedView)
            } else {
                attachedView.addOnAttachStateChangeListener(
                    com.moloco.sdk.internal.b(attachedView, listener, attachedView)
                )
            }
            Unit
        }

        19 -> {
            val listener = firstValue as MolocoInitializationListener
            val status = secondValue as MolocoInitStatus
            listener.onMolocoInitializationStatus(status)
            Unit
        }

        20 -> {
            val view = firstValue as View
            val listener = secondValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t
            view.removeOnAttachStateChangeListener(listener)
            Unit
        }

        21 -> {
            val callback = firstValue as CallbackRegistrar
            val listener = secondValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u
            callback.register(listener)
            Unit
        }

        22 -> {
            val markup = firstValue as String
            val request = secondValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
            // Passes the markup and the request's b and d fields to the loader and returns its
            // result.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.a(
                markup, request.b, request.d
            )
        }

        23 -> {
            val vastXml = firstValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w
            val vastData = secondValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e?

            val allClickTrackingUrls = mutableListOf<String>()
            val allClickVisibilityUrls = mutableListOf<String>()
            val allImpressionCreativeViewUrls = mutableListOf<String>()
            // The two lists of lists get one entry per sequence, added even when empty, so index i
            // in both refers to sequence i.
            val allViewableMeasurableUrls = mutableListOf<List<String>>()
            val allNonViewableMeasurableUrls = mutableListOf<List<String>>()

            // A null result or a null c list skips the loop, and the result is then built from
            // empty lists.
            vastData?.c?.forEach { sequence ->
                val sequenceHostedMeasurableUrls = mutableListOf<String>()
                val sequenceNonViewableHostedMeasurableUrls = mutableListOf<String>()

                // filterNot with a negated test keeps only the entries whose d is null or blank;
                // entries with a non-blank d contribute nothing.
                sequence
                    .filterNot {
                        !it.d.isNullOrBlank()
                    }
                    .forEach {
                        // An l entry adds to the click list, adds the b and c lists of its a.e
                        // when that is non-null, and adds a.f to this sequence's first list; a k
                        // entry adds its a list to the sequence's second list.
                        when (val item = it.e) {
                            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l -> {
                                val videoClicks = item.a
                                allClickTrackingUrls.addAll(videoClicks.d)
                                videoClicks.e?.let { companion ->
                                    allClickVisibilityUrls.addAll(companion.b)
                                    allImpressionCreativeViewUrls.addAll(companion.c)
                                }
                                sequenceHostedMeasurableUrls.addAll(videoClicks.f)
                            }
                            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k -> {
                                sequenceNonViewableHostedMeasurableUrls.addAll(item.a)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                allViewableMeasurableUrls.add(sequenceHostedMeasurableUrls)
                allNonViewableMeasurableUrls.add(sequenceNonViewableHostedMeasurableUrls)
            }

            // The aggregated lists go into the result, with null passed as the first argument of
            // the inner model.a.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f(
                allClickTrackingUrls,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a(
                    null,
                    allClickVisibilityUrls,
                    allImpressionCreativeViewUrls
                ),
                allViewableMeasurableUrls,
                allNonViewableMeasurableUrls
            )
        }

        24 -> {
            val composeView = firstValue as View?
            val targetViewGroup: ViewGroup =
                secondValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.e0
            // Removes the view only while the target group is its parent, so a null view or a view
            // that has moved to another parent is left in place.
            if (composeView != null && composeView.parent == targetViewGroup) {
                targetViewGroup.removeView(composeView)
            }
            Unit
        }

        25 -> {
            val view = firstValue as View
            val listener = secondValue as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y0
            // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
            // so removal is skipped in that case.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            Unit
        }

        26 -> {
            val isSkipEnabled = firstValue as BooleanState
            val autoCloseCallback = secondValue as () -> Any?
            MolocoLogger.info(
                "AdWebViewRenderer",
                "Countdown finished - skip button is now available"
            )
            // The skip state is set to true before the callback runs, so the callback already sees
            // skipping as enabled.
            isSkipEnabled.value = true
            autoCloseCallback.invoke()
            Unit
        }

        else -> {
            // Any opcode without its own branch lands here and is cast to a Context and
            // com.inmobi.media.l, and the result of r.a is returned.
            com.inmobi.media.r.a(firstValue as Context, secondValue as com.inmobi.media.l)
        }
    }
}

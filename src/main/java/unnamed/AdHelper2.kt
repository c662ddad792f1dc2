/*
 * Collects static helpers, exposed to Java through the companion of an abstract class, for several
 * unrelated jobs. They check, show, start up and tear down ads across the interstitial, app-open
 * and native managers. Composer-driven UI helpers move slot-table groups, load vector or bitmap
 * painters, drive transitions and frame-by-frame animations, and pack layout constraints into a
 * long. Other helpers set up saved-state handles, emit subtitle cues, and handle files, bitmaps
 * and preferences. The companion's mutable fields are shared process-wide: adShowing gates showAd,
 * mutedState caches the mute preference, and loadEffectReflection fills the reflection handles;
 * enableSavedStateHandles must run on an owner before createSavedStateHandle succeeds for it.
 */
package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState

import com.talvelor.gesture.core.component.PatternViewComponent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.util.Xml

import unnamed.SavedStateHandleAttacher

import com.google.android.gms.internal.ads.zzagn
import com.google.android.gms.internal.ads.zzdle
import com.google.android.gms.internal.ads.zzgds

import dev.`in`.common.core.activity.PolicyActivity

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException

import kotlinx.serialization.KSerializer

import org.xmlpull.v1.XmlPullParserException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class AdHelper2 : zzagn {

    companion object {
        /**
         * Shared flag read and cleared by showAd. While it is true, showAd reports success without
         * showing anything, and it clears the flag only once the stored last ad show time is more
         * than 1,800,000 ms (30 minutes) old.
         */
        @JvmField
        var adShowing: Boolean = false

        /**
         * This handle and the two after it are null until loadEffectReflection finds the
         * scale-and-rotate builder class and its methods; they stay cached for the life of the
         * process.
         */
        @JvmField
        var scaleRotateBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var scaleRotateBuildMethod: Method? = null

        /**
         * Filled together with frameProcessorFactoryBuildMethod by loadEffectReflection; the
         * lookup is skipped while both are non-null.
         */
        @JvmField
        var frameProcessorFactoryBuilderConstructor: Constructor<*>? = null

        @JvmField
        var frameProcessorFactoryBuildMethod: Method? = null

        // -1: not read yet, 0: not muted, 1: muted
        @JvmField
        var mutedState = -1

        @Volatile
        @JvmField
        var isActive = true

        @JvmField
        val defaultValue: Int = 0

        @JvmField
        val largeInsets = PaddingInsets(16.0f, 8.0f, 16.0f, 8.0f)

        @JvmField
        val smallInsets = PaddingInsets(8.0f, 8.0f, 8.0f, 8.0f)

        /**
         * createSavedStateHandle looks up the saved-state registry owner, the view-model store
         * owner and the default arguments in the creation extras map under these three keys.
         */
        @JvmField
        val savedStateRegistryOwnerKey = SavedStateRegistryOwnerKey(25)

        @JvmField
        val viewModelStoreOwnerKey = ViewModelStoreOwnerKey(25)

        @JvmField
        val defaultArgsKey = DefaultArgsKey(25)

        @JvmField
        val adLoaderState = zzdle()

        @JvmField
        val adSignalState = zzgds()

        /**
         * Asks the interstitial, app-open and native managers in that order and stops at the first
         * one that holds a valid ad. A null activity gives false.
         */
        @JvmStatic
        fun hasAvailableAd(activity: Activity?): Boolean {
            if (activity == null) {
                return false
            }
            return InterstitialAdManager.getInstance().hasValidAd(activity)
                    || AppOpenAdManager.getInstance().hasValidAd(activity)
                    || NativeAdManager.getInstance().hasValidAd(activity)
        }

        /**
         * Calls back at once with (0, true) when AdMobInitializer is already initialized.
         * Otherwise, when the init_admob_sub_thread config is on (the default is true),
         * InitRunnable does the work on an executor. If the config is off, initialization starts
         * on the calling thread, with the current time passed to InitCallbackWrapper along with
         * the callback.
         */
        @JvmStatic
        fun initAdmob(context: Context, callback: AdmobInitCallback) {
            if (AdMobInitializer.isInitialized) {
                callback.onInitResult(0L, true)
                return
            }
            if (ConfigUtils.getBooleanConfig(context, "init_admob_sub_thread", true)) {
                ThreadUtils.getExecutor(-1).execute(InitRunnable(context, callback, 26))
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            AdMobInitializer.initialize(context, false, InitCallbackWrapper(currentTimeMillis, callback, 0))
        }

        /**
         * The result is chained as modifier, wrapper, other, wrapper.tail, so other is enclosed by
         * the head and tail of one and the same ModifierWrapper instance.
         */
        @JvmStatic
        fun wrapModifiers(modifier: UiModifier, other: UiModifier): UiModifier {
            val wrapper = ModifierWrapper()
            return modifier.then(wrapper).then(other).then(wrapper.tail)
        }

        /**
         * True once the configured number of hours has passed since the stored first lock time. A
         * stored value of 0 (never set) or one in the future is first replaced with the current
         * time, so a clock moved backwards restarts the wait.
         */
        @JvmStatic
        fun isLockAdTimeReached(context: Context): Boolean {
            val appLockManager = AppLockManager.getInstance(context)
            var firstLockTime = LockPrefs.getInstance().readLong(appLockManager.appContext, "first_lock_time", 0L)
            if (firstLockTime == 0.toLong() || firstLockTime > System.currentTimeMillis()) {
                val time = System.currentTimeMillis()
                LockPrefs.getInstance().writeLong(context, "first_lock_time", time)
            }

            // Read again so that a value just written above is the one used for the comparison.
            firstLockTime = LockPrefs.getInstance().readLong(AppLockManager.getInstance(context).appContext, "first_lock_time", 0L)
            // The default of 0 hours makes the trigger time equal the first lock time, so the
            // method returns true at once.
            val hours = ConfigUtils.getConfigIntPositive(0, context, "lock_bottom_ad_daily_hours")
            // Example: 24 hours with a first lock at T gives a trigger at T + 86,400,000 ms, so
            // the result is false until then and true from that moment on.
            val triggerTime = hours * 3600000L + firstLockTime

            return System.currentTimeMillis() >= triggerTime
        }

        /**
         * All three conditions must hold, checked left to right with short-circuit: the
         * is_enable_premium test switch is on, the store is not marked ad-free, and the app was
         * installed by the package named com.android.vending.
         */
        @JvmStatic
        fun isPremiumFromPlayStore(context: AppContext3): Boolean {
            return ConfigUtils.isTestEnabled(context, "is_enable_premium")
                    && !AdInfoStore.getInstance(context).isAdFree()
                    && PackageUtils.isInstalledBy(context, "com.android.vending")
        }

        /**
         * On the first call the result is cached in mutedState: muted (1) if the mute_voice
         * boolean preference is true or the isMuted int preference equals 1, otherwise 0. Later
         * calls return the cache and do not read preferences again, so a preference change is only
         * seen after mutedState is set back to -1.
         */
        @JvmStatic
        fun isVoiceMuted(context: Context): Boolean {
            var state = mutedState
            if (state == -1) {
                state = if (!PrefUtils.getPrefs(context).getBoolean("mute_voice", false)
                    && PrefUtils.readIntPref(context, null, "isMuted", 0) != 1
                ) 0 else 1
                mutedState = state
            }
            return state == 1
        }

        /**
         * Moves the group at [index] of [source] into [target] at its current position,
         * relocating its slots and anchors. Returns the anchors that were moved.
         */
        @JvmStatic
        fun moveGroup(
            source: SlotWriter,
            index: Int,
            target: SlotWriter,
            removeFromSource: Boolean,
            updateTarget: Boolean
        ): List<Any?> {
            // The group count includes the group itself and all its descendants, so [index,
            // sourceGroupsEnd) is the whole subtree to move.
            val groupsToMove = source.groupSize(index)
            val sourceGroupsEnd = index + groupsToMove
            // The subtree's slot range runs from the data index of its first group to the data
            // index of the group just after it; the difference is the number of slots to move.
            val sourceSlotsStart = source.dataIndex(source.groups, source.groupIndexToAddress(index))
            val sourceSlotsEnd = source.dataIndex(source.groups, source.groupIndexToAddress(sourceGroupsEnd))
            val slotsToMove = sourceSlotsEnd - sourceSlotsStart
            // Each group takes 5 ints in the groups array. The word at offset +1 holds flag bits,
            // and a non-zero result under mask 0xc000000 means the moved group carries marks that
            // its new parent must learn about at the end.
            val hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0
            // Space is opened in the target first, at its current group and current slot, so that
            // the copies below land in free cells.
            target.insertGroups(groupsToMove)
            target.insertSlots(slotsToMove, target.currentGroup)
            // Moving the source's group gap and slot gap past the end of the range makes the range
            // contiguous in the arrays, so one plain array copy per array is enough.
            if (source.groupGapStart < sourceGroupsEnd) {
                source.moveGroupGapTo(sourceGroupsEnd)
            }
            if (source.slotsGapStart < sourceSlotsEnd) {
                source.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
            }
            val groups = target.groups
            val currentGroup = target.currentGroup
            val sourceGroups = source.groups
            // Example of the copy: moving 3 groups from index 4 to target group 10 copies ints 20
            // to 34 of the source into ints 50 to 64 of the target.
            val destOffset = currentGroup * 5
            ArrayUtils.copyIntsInto(destOffset, index * 5, sourceGroupsEnd * 5, sourceGroups, groups)
            val slots = target.slots
            val currentSlot = target.currentSlot
            ArrayUtils.copyObjectsInto(currentSlot, sourceSlotsStart, sourceSlotsEnd, source.slots, slots)
            val parent = target.parent
            // Only the root of the moved subtree gets the target's current parent. Its descendants
            // keep their relative structure and are shifted in the loop below.
            groups[destOffset + 2] = parent
            // The same shift serves both for parent indexes and for anchor locations. Example:
            // moving group 4 to position 10 gives 6, so a child whose parent was 4 now points to
            // 10.
            val parentDelta = currentGroup - index
            val moveEnd = currentGroup + groupsToMove
            // The copied groups still hold slot indexes from the source. This difference, between
            // the target's current slot and the index read from the copied root, rebases each of
            // them.
            val dataIndexDelta = currentSlot - target.dataIndex(groups, currentGroup)
            var slotsGapOwner = target.slotsGapOwner
            val slotsGapLen = target.slotsGapLen
            val slotsCapacity = slots.size
            // Visits every moved group address. A group's own parent is adjusted only for
            // descendants, because the root's parent was set directly above.
            for (groupAddress in currentGroup until moveEnd) {
                if (groupAddress != currentGroup) {
                    groups[groupAddress * 5 + 2] += parentDelta
                }
                var newDataIndex = target.dataIndex(groups, groupAddress) + dataIndexDelta
                // Groups past the slot gap owner are compared against 0, so any positive index is
                // converted to the end-relative form. Groups up to the owner are compared against
                // the real gap start.
                val gapStart = if (slotsGapOwner < groupAddress) 0 else target.slotsGapStart
                // Indexes after the gap are stored relative to the end of the slot array
                if (newDataIndex > gapStart) {
                    // Example: with 100 slot cells, a gap of 20 and a new index of 50, the stored
                    // value is -(100 - 20 - 50 + 1) = -31.
                    newDataIndex = -(slotsCapacity - slotsGapLen - newDataIndex + 1)
                }
                groups[groupAddress * 5 + 4] = newDataIndex
                // When the current gap owner is one of the moved groups, ownership moves to the
                // next address, so after the loop the owner lies past the inserted block.
                if (groupAddress == slotsGapOwner) {
                    slotsGapOwner++
                }
            }
            target.slotsGapOwner = slotsGapOwner
            // The anchor list is searched for the positions of the first anchor at or after index
            // and at or after sourceGroupsEnd. The anchors in between belong to groups inside the
            // moved subtree.
            val startAnchors = CoreUtils.locationOf(source.anchors, index, source.size())
            val endAnchors = CoreUtils.locationOf(source.anchors, sourceGroupsEnd, source.size())
            val anchors: List<Any?>
            // Moved anchors get their location shifted by parentDelta and are inserted into the
            // target's list at the current group's position, which keeps that list sorted. They
            // are then cut from the source list, so the later source removal finds none to drop.
            if (startAnchors < endAnchors) {
                val sourceAnchors = source.anchors
                val movedAnchors = ArrayList<Any?>(endAnchors - startAnchors)
                anchors = movedAnchors
                for (anchorIndex in startAnchors until endAnchors) {
                    val anchor = sourceAnchors[anchorIndex] as SlotAnchor
                    anchor.location += parentDelta
                    movedAnchors.add(anchor)
                }
                val insertAt = CoreUtils.locationOf(target.anchors, target.currentGroup, target.size())
                target.anchors.addAll(insertAt, anchors)
                sourceAnchors.subList(startAnchors, endAnchors).clear()
            } else {
                anchors = EmptyLists.EMPTY
            }
            // The parent index is read before any removal, while the source arrays still describe
            // the original tree.
            val parentIndex = source.parentIndex(source.groups, index)
            val anchorsRemoved: Boolean
            // With removeFromSource, the writer is walked into the parent and then to the moved
            // group, so that removeGroup runs inside the right nesting. Afterwards the two opened
            // groups are skipped to their ends and closed, leaving the writer back at the outer
            // level.
            if (removeFromSource) {
                val hasParent = parentIndex >= 0
                if (hasParent) {
                    source.startGroup()
                    source.advanceBy(parentIndex - source.currentGroup)
                    source.startGroup()
                }
                source.advanceBy(index - source.currentGroup)
                anchorsRemoved = source.removeGroup()
                if (hasParent) {
                    source.skipToGroupEnd()
                    source.endGroup()
                    source.skipToGroupEnd()
                    source.endGroup()
                }
            } else {
                // Without repositioning, the groups and their slots are removed directly by index
                // and count; the last argument passes the group just before the range.
                anchorsRemoved = source.removeGroups(index, groupsToMove)
                source.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
            }
            // Any anchor still removed by the source at this point means the anchor ranges above
            // did not cover the subtree, and a runtime error is raised.
            if (anchorsRemoved) {
                RuntimeHelpers.composeRuntimeError("Unexpectedly removed anchors")
            }
            // A moved root that is a node adds 1 to the target's node count. Otherwise it adds the
            // node count stored in the root group.
            target.nodeCount += if (CoreUtils.isNode(groups, currentGroup)) 1 else CoreUtils.nodeCountOf(groups, currentGroup)
            // With updateTarget, the target's cursor moves past the inserted groups and slots.
            // Otherwise it stays on the first inserted group.
            if (updateTarget) {
                target.currentGroup = moveEnd
                target.currentSlot = currentSlot + slotsToMove
            }
            // Carries the moved subtree's marks up to the parent it now sits under.
            if (hasMarks) {
                target.updateContainsMark(parent)
            }
            return anchors
        }

        /**
         * 是否可以展示广告
         *
         * @return true:可以展示
         */
        /** Whether an interstitial, app-open or native ad is loaded and valid for the activity. */
        @JvmStatic
        fun isAdAvailable(activity: Activity?): Boolean = hasAvailableAd(activity)

        /** Shows a loaded interstitial, app-open or native ad (see showAd); false when none was shown. */
        @JvmStatic
        fun showAdIfReady(activity: Activity?, callback: AdCallback?): Boolean = showAd(activity, callback)

        /** Initializes AdMob for the activity; the callback shows the ad once the result is in. */
        @JvmStatic
        fun show(activity: Activity, callback: AdmobInitCallback) = initAdmob(activity, callback)

        /** Whether the context's configuration is in night (dark) mode. */
        @JvmStatic
        fun isDarkMode(context: Context): Boolean =
            (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES

        /** Applies the pattern drawables of a custom theme to the pattern view (see applyPatternDrawables). */
        @JvmStatic
        fun applyPattern(component: PatternViewComponent?, theme: ThemeInfo?): Boolean =
            applyPatternDrawables(component, theme != null && theme.isCustom, theme?.key)

        /**
         * Delegates to format, so the text always has one decimal place.
         */
        @JvmStatic
        fun formatFloat(value: Float): String = format(value)

        /**
         * Delegates to dPrint, which writes nothing for a null context or when debug logging is
         * off.
         */
        @JvmStatic
        fun logDebug(context: Context?, tag: String, msg: String) = dPrint(context, tag, msg)

        /**
         * A null activity counts as allowed and gives true, the opposite of hasAvailableAd.
         * Otherwise the result is true only when none of the three managers reports the activity
         * as blocked, and the check stops at the first one that does.
         */
        @JvmStatic
        fun canShowAd(activity: Activity?): Boolean {
            if (null == activity) {
                return true
            }
            return !InterstitialAdManager.getInstance().isAdBlocked(activity)
                && !AppOpenAdManager.getInstance().isAdBlocked(activity)
                && !NativeAdManager.getInstance().isAdBlocked(activity)
        }

        /**
         * Starts PolicyActivity with the policy URL, a language query built from the activity's
         * locale, the colour, email and title, and the dark flag set to false.
         */
        @JvmStatic
        fun openPolicy(activity: Activity, title: String?, color: Int, email: String?) {
            val intent = Intent(activity, PolicyActivity::class.java)
            val locale = activity.resources.configuration.locale
            val query: String
            val language = locale?.language
            // Example: language "en" with country "US" gives "?lang=en_US", "en" with no country
            // gives "?lang=en", and a null locale or empty language gives no query at all.
            if (locale != null && !TextUtils.isEmpty(language)) {
                val country = locale.country
                query = StringFormat.concat(
                    "?lang=",
                    if (!TextUtils.isEmpty(country)) StringBuilderUtils.join(language, "_", country) else language
                )
            } else {
                query = ""
            }
            intent.putExtra("url", "https://policy-host.example/privacypolicy.html" + query)
            intent.putExtra("color", color)
            intent.putExtra("email", email)
            intent.putExtra("title", title)
            intent.putExtra("dark", false)
            activity.startActivity(intent)
            SharedLogger.getInstance()
            SharedLogger.log("Consent: open Policy Activity")
        }

        /**
         * Emits the cues active at event index as one Cue that lasts until the next event.
         * Example: events at 1,000 and 3,000 give a cue starting at 1,000 with a duration of
         * 2,000.
         */
        @JvmStatic
        fun emitCuesAt(subtitle: Subtitle, index: Int, consumer: CueConsumer) {
            val eventTime = subtitle.getEventTime(index)
            val cues = subtitle.getCues(eventTime)
            if (!cues.isEmpty()) {
                // The last event has no following event to end its cues, so non-empty cues there
                // go to SubtitleChecks.failLastEvent and nothing is emitted.
                if (index == subtitle.getEventTimeCount() - 1) {
                    SubtitleChecks.failLastEvent()
                    return
                }
                val duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
                // Zero or negative gaps between events produce no cue.
                if (duration > 0L) {
                    consumer.accept(Cue(cues, eventTime, duration))
                }
            }
        }

        /**
         * Loads a painter for a vector XML resource or a rasterized drawable resource.
         */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer): Painter? {
            // Every startReplaceableGroup below is paired with an endGroup(false) on the normal
            // return paths, so the composer's group nesting stays balanced.
            composer.startReplaceableGroup(473971343)
            val context = composer.consume(LocalProviders.localContext) as Context
            val resources = context.resources
            // A single TypedValue is remembered at this call site and reused on each recomposition
            // instead of being allocated each time.
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (remembered === empty) {
                remembered = TypedValue()
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            val value = remembered as TypedValue
            // Resolving with resolveRefs true fills value.string with the resource's file path,
            // and the branch below is chosen by that path's extension.
            resources.getValue(id, value, true)
            val string = value.string
            val painter: Painter
            // Paths ending in .xml are parsed as vector drawables. Anything else, including a null
            // string, goes to the bitmap branch.
            if (string != null && string.endsWith(".xml")) {
                composer.startReplaceableGroup(-738265321)
                val theme = context.theme
                composer.startReplaceableGroup(2112503116)
                val cache = composer.consume(LocalProviders.localImageVectorCache) as ImageVectorCache
                // Parsed vectors are cached per theme and resource id through weak references. A
                // collected entry reads back as null and is parsed again.
                val key = ImageVectorKey(theme, id)
                val map = cache.map
                val reference = map.get(key) as WeakReference<*>?
                var entry: ImageVectorEntry? = if (reference != null) reference.get() as ImageVectorEntry? else null
                if (entry == null) {
                    val xml = resources.getXml(id)
                    // Skips events until the first start tag (2) or the end of the document (1).
                    // Reaching the end first means the file has no root element.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root is accepted. Any other root logs the unsupported-type
                    // error and yields no painter.
                    if (!Checks.areEqual(xml.name, "vector")) {
                        Logger3.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                        return null
                    }
                    val set = Xml.asAttributeSet(xml)
                    val parser = AndroidVectorParser(xml)
                    val array = parser.obtainAttributes(resources, theme, set, VectorResourceAttrs.VECTOR)
                    // autoMirrored is read from the attribute array only when the attribute is
                    // present in the XML; otherwise it is false.
                    val autoMirror = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null)
                        array.getBoolean(5, false) else false
                    parser.updateConfig(array.changingConfigurations)
                    val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // Both viewport sizes must be strictly positive. A missing value defaults to 0
                    // and fails here.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // The width and height are read in pixels. Each read is followed by
                    // updateConfig, so the parser's config gathers every changing configuration
                    // that affects the result.
                    val width = array.getDimension(3, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val tint: Long
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        // A tint that is still an unresolved theme attribute (TypedValue type 2)
                        // is treated as no tint. Otherwise the colour state list's default colour
                        // is used.
                        if (tintValue.type == 2) {
                            tint = ColorValues.UNSPECIFIED
                        } else {
                            val list = ResourceUtils.getNamedColorStateList(array, xml, theme)
                            parser.updateConfig(array.changingConfigurations)
                            tint = if (list != null) ConfigUtils.intToColorBits(list.defaultColor) else ColorValues.UNSPECIFIED
                        }
                    } else {
                        tint = ColorValues.UNSPECIFIED
                    }
                    val tintModeValue = array.getInt(6, -1)
                    parser.updateConfig(array.changingConfigurations)
                    // Values 3 and 9 pass through unchanged, 14, 15 and 16 become 13, 14 and 12,
                    // and any other value, including the -1 read for a missing attribute, becomes
                    // 5.
                    val tintMode = when (tintModeValue) {
                        3 -> 3
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // Converts pixels to dp. Example: 48 px at density 2.0 gives 24 dp.
                    val widthDp = width / resources.displayMetrics.density
                    val heightDp = height / resources.displayMetrics.density
                    array.recycle()
                    val builder = VectorImageBuilder("", widthDp, heightDp, viewportWidth, viewportHeight, tint, tintMode, autoMirror)
                    // Number of groups to pop at the next group end: clip paths open an extra group
                    var groupsToClose = 0
                    // Walks the remaining events until the end of the document (1), or until an
                    // end tag (3) is met at a depth below 1.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val current = parser.xmlParser
                        val eventType = current.eventType
                        val nodes = builder.nodes
                        if (eventType != 2) {
                            // End tags other than a group's end change nothing. A group's end pops
                            // the group itself plus any clip-path groups opened inside it, which
                            // is why the counter is first increased by one.
                            if (eventType == 3 && "group" == current.name) {
                                groupsToClose++
                                for (i in 0 until groupsToClose) {
                                    builder.ensureNotConsumed()
                                    // Each popped GroupParams is frozen into a VectorGroupNode and
                                    // appended to the children of the entry that is now on top.
                                    val popped = nodes.removeAt(nodes.size - 1) as GroupParams
                                    (ListUtils.getFromEnd(1, nodes) as GroupParams).children.add(
                                        VectorGroupNode(
                                            popped.name, popped.rotation, popped.pivotX, popped.pivotY,
                                            popped.scaleX, popped.scaleY, popped.translationX, popped.translationY,
                                            popped.clipPathData, popped.children
                                        )
                                    )
                                }
                                groupsToClose = 0
                            }
                        } else {
                            val tagName = current.name
                            if (tagName != null) {
                                when (tagName) {
                                    "group" -> {
                                        // Group attributes default to no rotation, pivot at 0,
                                        // scale 1 and no translation, and a missing name becomes
                                        // an empty string.
                                        val groupArray = parser.obtainAttributes(resources, theme, set, VectorResourceAttrs.GROUP)
                                        val rotation = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        parser.updateConfig(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        parser.updateConfig(groupArray.changingConfigurations)
                                        val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                        val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        parser.updateConfig(groupArray.changingConfigurations)
                                        val name = groupName ?: ""
                                        groupArray.recycle()
                                        builder.ensureNotConsumed()
                                        nodes.add(
                                            GroupParams(
                                                name, rotation, pivotX, pivotY, scaleX, scaleY,
                                                translateX, translateY, EmptyLists.EMPTY, 512
                                            )
                                        )
                                    }
                                    "path" -> {
                                        val pathArray = parser.obtainAttributes(resources, theme, set, VectorResourceAttrs.PATH)
                                        // A path without pathData logs an error and yields no
                                        // painter, which abandons the whole vector.
                                        if (current.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            Logger3.illegalArgument("No path data available")
                                            return null
                                        }
                                        val pathName = pathArray.getString(0)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val name = pathName ?: ""
                                        val pathData = pathArray.getString(2)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val pathNodes = PathNodes.addPathNodes(pathData)
                                        val fillColor = ResourceUtils.getNamedComplexColor(pathArray, current, theme, "fillColor", 1)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                        val lineCapValue = parser.getNamedInt(pathArray, "strokeLineCap", 8, -1)
                                        // Only line cap values 1 and 2 are kept; any other value,
                                        // including -1 for a missing attribute, maps to 0.
                                        val lineCap = when (lineCapValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinValue = parser.getNamedInt(pathArray, "strokeLineJoin", 9, -1)
                                        // The join uses the same rule: 2 stays 2, 1 stays 1, and
                                        // anything else becomes 0.
                                        val lineJoin = if (lineJoinValue != 2) (if (lineJoinValue != 1) 0 else 1) else 2
                                        val miterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = ResourceUtils.getNamedComplexColor(pathArray, current, theme, "strokeColor", 3)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                        val fillTypeValue = parser.getNamedInt(pathArray, "fillType", 13, 0)
                                        pathArray.recycle()
                                        // A shader takes precedence over a plain colour. A colour
                                        // of 0 with no shader yields no brush at all, and the same
                                        // rule applies to the stroke brush below.
                                        val fillShader = fillColor.shader as Shader?
                                        val fillBrush: FillBrush? = if (fillShader != null || fillColor.color != 0)
                                            (if (fillShader != null) ShaderFillBrush(fillShader) else SolidColorBrush(ConfigUtils.intToColorBits(fillColor.color)))
                                        else null
                                        val strokeShader = strokeColor.shader as Shader?
                                        val strokeBrush: FillBrush? = if (strokeShader != null || strokeColor.color != 0)
                                            (if (strokeShader != null) ShaderFillBrush(strokeShader) else SolidColorBrush(ConfigUtils.intToColorBits(strokeColor.color)))
                                        else null
                                        // A fill type of 0 stays 0, and any other value becomes 1.
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        builder.ensureNotConsumed()
                                        (nodes[nodes.size - 1] as GroupParams).children.add(
                                            VectorPathNode(
                                                name, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush,
                                                strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit,
                                                trimPathStart, trimPathEnd, trimPathOffset
                                            )
                                        )
                                    }
                                    "clip-path" -> {
                                        val clipArray = parser.obtainAttributes(resources, theme, set, VectorResourceAttrs.CLIP_PATH)
                                        val clipName = clipArray.getString(0)
                                        parser.updateConfig(clipArray.changingConfigurations)
                                        val name = clipName ?: ""
                                        val clipData = clipArray.getString(1)
                                        parser.updateConfig(clipArray.changingConfigurations)
                                        val clipNodes = PathNodes.addPathNodes(clipData)
                                        clipArray.recycle()
                                        builder.ensureNotConsumed()
                                        // A clip-path opens a pseudo-group with identity transform
                                        // values that carries the clip data. The counter makes the
                                        // next group end tag close it as well.
                                        nodes.add(GroupParams(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes, 512))
                                        groupsToClose++
                                    }
                                }
                            }
                        }
                        xml.next()
                    }
                    // The finished vector is stored together with the configuration flags gathered
                    // during parsing, and the cache holds it only weakly.
                    entry = ImageVectorEntry(builder.build(), parser.config)
                    map.put(key, WeakReference(entry))
                }
                val imageVector = entry.imageVector
                composer.endGroup(false)
                painter = VectorPainters.rememberVectorPainter(imageVector, composer)
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(-738265196)
                composer.startReplaceableGroup(511388516)
                // `or` does not short-circuit, so both changed() calls run on every pass and the
                // composer sees the same sequence of calls each time.
                val pathChanged = composer.changed(string)
                val changed = composer.changed(id) or pathChanged
                var image = composer.rememberedValue()
                // The bitmap is loaded again whenever the path or the id changes, or when nothing
                // has been remembered yet.
                if (changed || image === empty) {
                    try {
                        // Any failure, including a drawable that is not a BitmapDrawable and so
                        // fails the cast, logs the unsupported-type error and returns null.
                        val drawable = resources.getDrawable(id, null) as BitmapDrawable
                        val bitmap = drawable.bitmap
                        image = AndroidImage(bitmap)
                    } catch (e: Throwable) {
                        Logger3.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
                        return null
                    }
                    composer.updateRememberedValue(image)
                }
                composer.endGroup(false)
                val imageBitmap = image as AndroidImage
                // The painter draws the whole bitmap, from offset zero at its full pixel width and
                // height.
                val bitmapPainter = BitmapImagePainter(
                    imageBitmap,
                    IntOffsets.ZERO,
                    IntSizes.of(imageBitmap.bitmap.width, imageBitmap.bitmap.height)
                )
                composer.endGroup(false)
                painter = bitmapPainter
            }
            composer.endGroup(false)
            return painter
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadEffectReflection() {
            // Each block looks up its handles only while one of them is still null. A missing
            // class throws ClassNotFoundException, and handles already assigned before a failure
            // stay set, so the next call retries only from where it is still needed.
            if (scaleRotateBuilderConstructor == null || setRotationDegreesMethod == null || scaleRotateBuildMethod == null) {
                val builderClass = Class.forName("com.google.android.exoplayer2.effect.ScaleAndRotateTransformation\$Builder")
                scaleRotateBuilderConstructor = builderClass.getConstructor()
                setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", java.lang.Float.TYPE)
                scaleRotateBuildMethod = builderClass.getMethod("build")
            }
            if (frameProcessorFactoryBuilderConstructor != null && frameProcessorFactoryBuildMethod != null) {
                return
            }
            val factoryBuilderClass = Class.forName("com.google.android.exoplayer2.effect.DefaultVideoFrameProcessor\$Factory\$Builder")
            frameProcessorFactoryBuilderConstructor = factoryBuilderClass.getConstructor()
            frameProcessorFactoryBuildMethod = factoryBuilderClass.getMethod("build")
        }

        @JvmStatic
        fun logAdmobInitResult(value: Long, value2: Boolean) {
            val valueOf: Array<Any> = arrayOf(
                if (value2) "success" else "fail", value
            )

            java.lang.String.format("initAdmob %s, cost:%d", *valueOf)
            DebugLog.trace()

            // Analytics events are logged only on success. Failure logs nothing here.
            if (value2) {
                Analytics.logEvent("third_unlock", "init_admob_ok")
                // Rounds the cost up to whole seconds. Example: 2,300 ms gives 3 and logs "3",
                // more than 20 s logs "20+", and 0 ms gives 0 and logs no bucket event.
                val t = Math.ceil(value / 1000.0).toInt()
                if (t > 20) {
                    Analytics.logEvent("third_unlock", "init_admob_ok", "20+")
                    return
                }
                if (t > 0) {
                    Analytics.logEvent("third_unlock", "init_admob_ok", "" + t)
                }
            }
        }

        @JvmStatic
        fun runBlockingInterruptible(block: Function2<Any?, Any?, Any?>): Any? {
            // Clears any pending interrupt status of the calling thread before the block is run
            // and waited for in an empty coroutine context.
            Thread.interrupted()
            val task = SuspendBlockTask(block, null, 9)
            return BlockingRunner.runBlocking(EmptyContext.INSTANCE, task)
        }

        @JvmStatic
        fun showAd(activity: Activity?, callback: AdCallback?): Boolean {
            if (activity != null) {
                val rewardAdManager = RewardAdManager.instance
                // Nothing is shown while the reward manager is showing, is loading without having
                // failed, or already has an ad ready.
                if (!RewardAdManager.adShowing && (!rewardAdManager.isLoading || rewardAdManager.isFailed) && !rewardAdManager.isReady) {
                    // While adShowing is set, the call reports success without showing an ad.
                    // Example: if the last show was 31 minutes ago, the flag is cleared but this
                    // call still returns true.
                    if (adShowing) {
                        InterstitialAdManager.getInstance()
                        if (System.currentTimeMillis() - AdInfoStore.getInstance(activity).lastAdShowTime > 1800000L) {
                            StringUtils.decodeString("", "")
                            StringUtils.decodeString("", "")
                            DebugLog.trace()
                            adShowing = false
                        }
                        return true
                    }

                    try {
                        // The interstitial ad takes precedence over the app-open ad, and both over
                        // the native ad. Only the first valid one is shown.
                        if (InterstitialAdManager.getInstance().hasValidAd(activity)) {
                            InterstitialAdManager.getInstance().showAd(activity, callback)
                            return true
                        }
                        if (AppOpenAdManager.getInstance().hasValidAd(activity)) {
                            AppOpenAdManager.getInstance().showAd(activity, callback)
                            return true
                        }
                        if (NativeAdManager.getInstance().hasValidAd(activity)) {
                            NativeAdManager.getInstance().showAd(activity, callback)
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun showSplashAd(activity: Activity?, callback: AdCallback?): Boolean {
            // Returns false only when both splash configs are off. Each defaults to true.
            if (!ConfigUtils.getBooleanConfig(activity, "is_enable_splash_ad", true)
                && !ConfigUtils.getBooleanConfig(activity, "is_enable_alive_splash_ad", true)
            ) {
                return false
            }
            return showAd(activity, callback)
        }

        /**
         * Depth first, keeping child order: composite nodes contribute only their leaves, a
         * WrappedNode adds its value unwrapped, and any other leaf is added inside a NodeWrapper.
         */
        @JvmStatic
        fun flattenNodes(node: PartNode, out: ArrayList<Any?>) {
            if (node is CompositeNode) {
                val children = node.children
                val size = children.size
                var i = 0
                while (i < size) {
                    val child = children[i]
                    i++
                    flattenNodes(child as PartNode, out)
                }
                return
            }
            if (node is WrappedNode) {
                out.add(node.value)
                return
            }
            out.add(NodeWrapper(node))
        }

        @JvmStatic
        fun emitCues(subtitle: Subtitle, options: OutputOptions, consumer: CueConsumer) {
            // When startTimeUs equals -9223372036854775807, output starts at index 0 and no
            // partial cue is produced.
            val startTime = options.startTimeUs
            var index = 0
            var startIndex: Int
            if (startTime == -9223372036854775807L) {
                startIndex = 0
            } else {
                // Finds the first event after the start time; -1 means there is none, so
                // startIndex becomes the event count and the main loop emits nothing.
                startIndex = subtitle.getNextEventTimeIndex(startTime)
                if (startIndex == -1) {
                    startIndex = subtitle.getEventTimeCount()
                }
                // An event exactly at the start time is stepped back into, so it is emitted whole
                // instead of being split.
                if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTime) {
                    startIndex--
                }
            }
            // Whether the cues active at the start time were emitted as a partial event
            var emittedPartial = false
            // Cues already active at the start time are emitted from the start time up to the next
            // event. Example: events at 0, 1,000 and 2,000 with a start of 1,500 give a partial
            // cue from 1,500 lasting 500.
            if (startTime != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
                val cues = subtitle.getCues(startTime)
                val nextEventTime = subtitle.getEventTime(startIndex)
                if (!cues.isEmpty()) {
                    val start = options.startTimeUs
                    if (start < nextEventTime) {
                        consumer.accept(Cue(cues, start, nextEventTime - start))
                        emittedPartial = true
                    }
                }
            }
            var i = startIndex
            while (i < subtitle.getEventTimeCount()) {
                emitCuesAt(subtitle, i, consumer)
                i++
            }
            // With outputAllCues, the events before the start are emitted afterwards. In the
            // example, startIndex drops from 2 to 1, event 0 is emitted, and then the piece of
            // event 1 before the start: from 1,000, lasting 500.
            if (options.outputAllCues) {
                if (emittedPartial) {
                    startIndex--
                }
                while (index < startIndex) {
                    emitCuesAt(subtitle, index, consumer)
                    index++
                }
                if (emittedPartial) {
                    consumer.accept(
                        Cue(
                            subtitle.getCues(startTime),
                            subtitle.getEventTime(startIndex),
                            startTime - subtitle.getEventTime(startIndex)
                        )
                    )
                }
            }
        }

        /**
         * Copies the four edges unchanged into a new FloatRect.
         */
        @JvmStatic
        fun toBounds(builder: BoundsRect): FloatRect {
            return FloatRect(builder.left, builder.top, builder.right, builder.bottom)
        }

        /**
         * Rounds the value half up to one decimal place.
         * For example: format(0.2513f)="0.3"
         */
        @JvmStatic
        fun format(fValue: Float): String {
            // The decimal count is fixed at 1, so the ratio is always 10 and the toString branch
            // below is always the one taken. For example, 2.0f gives "2.0".
            val iRealDecimalCount: Int = Math.max(1, 0)
            val fRatio = Math.pow(10.0, iRealDecimalCount.toDouble()).toFloat()
            val fExtend = fValue * fRatio
            val iTemp: Int = fExtend.toInt()
            //The decimal point is greater than 0.5 to add one
            val fResult = (if (fExtend - iTemp >= 0.5f) iTemp + 1 else iTemp) / fRatio
            if (iRealDecimalCount > 0) {
                return fResult.toString()
            }
            return fResult.toInt().toString()
        }

        /**
         * print log when debug logging is enabled
         *
         * @param context used to read the debug configuration
         * @param tag     log tag
         * @param msg     log message
         */
        @JvmStatic
        fun dPrint(context: Context?, tag: String, msg: String) {
            if (context == null) return

            // check debug configuration
            val holder = ResourceUtils.getPrefsHolder(context)

            var debug = false
            // If the holder's prefs cannot be read as SharedPreferences, or the read throws, debug
            // stays false and nothing is logged.
            try {
                debug = (holder.prefs as SharedPreferences).getBoolean("debug_mai", false)
            } catch (e: Exception) {
            }
            if (debug) {
                // On the main thread the write is handed to an executor through TaggedRunnable. On
                // any other thread it is written directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ThreadUtils.getExecutor(-1).execute(TaggedRunnable(11, context, msg, tag))
                    return
                }
                DebugWriter.write(tag, msg)
            }
        }

        /**
         * Logs the message under the exception statistics tag.
         */
        @JvmStatic
        fun logTrackingEvent(context: Context?, msg: String) {
            dPrint(context, "\u5f02\u5e38\u4e8b\u4ef6\u7edf\u8ba1", msg)
        }

        /**
         * Copies the scope's current value, velocity, finish and last frame times and running flag
         * into the long-lived state.
         */
        @JvmStatic
        fun updateState(scope: AnimationScope, state: ValueAnimationState) {
            val value = scope.valueState.value
            state.valueState.value = value
            val target = state.velocityVector
            val source = scope.velocityVector
            val size = target.size()
            // The target vector's size drives the loop, so the source vector must have at least as
            // many elements.
            for (i in 0 until size) {
                target.set(i, source.get(i))
            }
            state.finishedTimeNanos = scope.finishedTimeNanos
            state.lastFrameTimeNanos = scope.lastFrameTimeNanos
            state.isRunning = scope.isRunningState.value as Boolean
        }

        @JvmStatic
        fun updateTransition(targetState: Any?, composer: Composer, changed: Int, defaultsMask: Int): StateTransition {
            composer.startReplaceableGroup(2029166765)
            // When bit 2 of defaultsMask is set the label is null; otherwise the label is
            // "AnimatedVisibility".
            val label = if ((defaultsMask and 2) != 0) null else "AnimatedVisibility"
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            if (remembered === ComposerEmpty.EMPTY) {
                // The transition is created once per call site and kept across recompositions.
                // Only animateTo runs again each time.
                remembered = StateTransition(MutableTransitionState(targetState), label)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            val transition = remembered as StateTransition
            // Example of the flags passed: changed = 6 gives 6 | 0 | 0x30 = 0x36.
            transition.animateTo(targetState, composer, (changed and 0xe) or ((changed and 8) or 0x30))
            // The disposable effect is keyed on the transition, so it is set up again only when a
            // different transition is remembered.
            ComposeEffects.disposableEffect(transition, TransitionDisposer(transition, 1), composer)
            composer.endGroup(false)
            return transition
        }

        @JvmStatic
        fun serializerEntry(name: String, serializer: KSerializer<*>): SerializerEntry {
            return SerializerEntry(name, SerializerWrapper(serializer))
        }

        /**
         * Runs [animation] frame by frame, updating [state] and calling [block] on each frame
         * until the animation stops running.
         */
        suspend fun animate(state: ValueAnimationState, animation: TimedAnimation, startTimeNanos: Long, block: FrameCallback) {
            // The initial value and velocity come from play time 0 and are used for whichever
            // first frame runs.
            val initialValue = animation.getValueFromNanos(0L)
            val initialVelocity = animation.getVelocityVectorFromNanos(0L)
            val scopeRef = ValueRef()
            try {
                // Long.MIN_VALUE means no start time is given: the first frame handler builds the
                // scope from the first frame's time. Otherwise the scope is built at once and its
                // first frame is computed immediately at startTimeNanos.
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getDurationScale(coroutineContext)
                    val firstFrame = FirstFrameHandler(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                    // For infinite specs the handler goes to the frame clock directly, and an
                    // element under SharedLogger.KEY in the context ends the call with
                    // ClassCastException. Finite specs wrap the handler in FrameNanosAdapter.
                    if (animation.spec.isInfinite()) {
                        if (coroutineContext.get(SharedLogger.KEY) != null) {
                            throw ClassCastException()
                        }
                        RuntimeHelpers.frameClock(coroutineContext).withFrameNanos(firstFrame)
                    } else {
                        RuntimeHelpers.frameClock(coroutineContext).withFrameNanos(FrameNanosAdapter(firstFrame, 2))
                    }
                } else {
                    val scope = AnimationScope(
                        initialValue, animation.typeConverter, initialVelocity, startTimeNanos,
                        animation.targetValue, startTimeNanos, StateFinisher(state, 1)
                    )
                    val durationScale = getDurationScale(coroutineContext)
                    doAnimationFrameWithScale(scope, startTimeNanos, durationScale, animation, state, block)
                    scopeRef.value = scope
                }
                // One frame is awaited per pass until the scope stops running. The duration scale
                // is read again on each pass, so changes to it apply from the next frame.
                while ((scopeRef.value as AnimationScope).isRunningState.value as Boolean) {
                    val durationScale = getDurationScale(coroutineContext)
                    val nextFrame = NextFrameHandler(scopeRef, durationScale, animation, state, block)
                    if (animation.spec.isInfinite()) {
                        if (coroutineContext.get(SharedLogger.KEY) != null) {
                            throw ClassCastException()
                        }
                        RuntimeHelpers.frameClock(coroutineContext).withFrameNanos(nextFrame)
                    } else {
                        RuntimeHelpers.frameClock(coroutineContext).withFrameNanos(FrameNanosAdapter(nextFrame, 2))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the scope is marked not running. The shared state is marked
                // stopped only while its last frame time still equals this scope's. The exception
                // is then rethrown.
                val scope = scopeRef.value as AnimationScope?
                if (scope != null) {
                    scope.isRunningState.value = false
                }
                val lastScope = scopeRef.value as AnimationScope?
                if (lastScope != null && lastScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        /**
         * Same as applyPattern, but takes the key from the theme's themeKey.
         */
        @JvmStatic
        fun applyPatternTheme(component: PatternViewComponent?, theme: PatternTheme?): Boolean {
            return applyPatternDrawables(component, theme != null && theme.isCustom, theme?.themeKey)
        }

        @JvmStatic
        fun applyPatternDrawables(component: PatternViewComponent?, enabled: Boolean, key: String?): Boolean {
            if (component != null) {
                // The drawables and the path-below-dot setting are reset before anything else, so
                // every false result leaves the view on its default look.
                component.selectedDrawable = null
                component.normalDrawable = null
                component.invalidate()
                component.setPathBelowDot(false)
                if (enabled) {
                    // The id array is cloned, so the checks below read a private copy. A missing
                    // key or unknown theme starts an asynchronous theme config load and returns
                    // false.
                    val ids: IntArray? = if (key == null) null else PatternResources.drawableIds.get(key) as IntArray?
                    val copy: IntArray? = ids?.clone()
                    if (copy == null) {
                        AppLockManager.getInstance(component.context).loadThemeConfigAsync(component.context.applicationContext)
                        return false
                    }
                    // Both ids must be positive. Index 0 gives the selected drawable and index 1
                    // the normal one.
                    if (copy[0] > 0 && copy[1] > 0) {
                        try {
                            val resources = component.resources
                            val selected = DrawableLoader.getDrawable(resources, copy[0], null)
                            val normal = DrawableLoader.getDrawable(component.resources, copy[1], null)
                            // Drawables are applied only as a pair. A null for either, or a
                            // reported load exception, leaves the defaults in place and returns
                            // false.
                            if (selected != null && normal != null) {
                                component.selectedDrawable = selected
                                component.normalDrawable = normal
                                component.invalidate()
                                return true
                            }
                        } catch (e: Resources.NotFoundException) {
                            ConfigUtils.reportException(e)
                        } catch (e: IllegalArgumentException) {
                            ConfigUtils.reportException(e)
                        }
                    }
                }
            }
            return false
        }

        /**
         * The comparisons are strict: 8,190 fits in 13 bits but 8,191 needs 15. Example: 1,080
         * gives 13, 40,000 gives 16, and 262,143 or more logs an error and returns 0.
         */
        @JvmStatic
        fun bitsNeedForSize(size: Int): Int {
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 262143) {
                return 18
            }
            Logger3.illegalArgument(IntMessages.build(size, "Can't represent a size of ", " in Constraints"))
            return 0
        }

        @JvmStatic
        fun defaultColors(backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int, defaultsMask: Int): ColorSet {
            composer.startReplaceableGroup(1870371134)
            // Bit 1 of defaultsMask selects the theme's primary colour as the background, and bit
            // 2 derives the content colour from that background.
            val background = if ((defaultsMask and 1) != 0)
                (composer.consume(ThemeColors.localColors) as ThemeColorScheme).primary() else backgroundColor
            val content = if ((defaultsMask and 2) != 0) ThemeColors.contentColorFor(background, composer) else contentColor
            val localColors = ThemeColors.localColors
            // The disabled background is onSurface at 12% alpha blended with surface. The disabled
            // content is onSurface at 38% alpha.
            val disabledBackground = ConfigUtils.blendColors(
                ColorValues.copyAlpha((composer.consume(localColors) as ThemeColorScheme).onSurface(), 0.12f),
                (composer.consume(localColors) as ThemeColorScheme).surface()
            )
            val onSurface = (composer.consume(localColors) as ThemeColorScheme).onSurface()
            CommonUtils.noteComposer(composer)
            val disabledContent = ColorValues.copyAlpha(onSurface, 0.38f)
            val colors = ColorSet(background, content, disabledBackground, disabledContent)
            composer.endGroup(false)
            return colors
        }

        /**
         * Packs the size limits into a single long; the low two bits tell how many bits
         * each dimension uses.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Each dimension is sized by its maximum, or by its minimum when the maximum is
            // unbounded (Int.MAX_VALUE).
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeedForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeedForSize(widthValue)
            var focus = 0L
            // The two bit counts must fit 31 bits together. Example: 13 + 18 = 31 passes, while 18
            // + 18 = 36 is rejected with an error and 0.
            if (heightBits + widthBits <= 31) {
                // The low two bits record the width's bit count: 13 gives 3, 18 gives 1, 15 gives
                // 2 and 16 gives 0.
                when (widthBits) {
                    13 -> focus = 3L
                    18 -> focus = 1L
                    15 -> focus = 2L
                    16 -> {}
                    else -> {
                        Logger3.illegalState("Should only have the provided constants.")
                        return 0L
                    }
                }
                // Maxima are stored plus one, so a stored 0 means unbounded. Example: a max width
                // of 100 is stored as 101.
                val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
                val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
                val heightOffset = ConstraintsOffsets.minHeightOffsets[focus.toInt()]
                // The max width is placed from bit 33 and the min width from bit 2. The min height
                // is placed at the offset the table gives for the focus value, and the max height
                // 31 bits above that.
                return (maxWidthValue.toLong() shl 33) or ((minWidth.toLong() shl 2) or focus) or
                        (minHeight.toLong() shl heightOffset) or (maxHeightValue.toLong() shl (heightOffset + 31))
            }
            Logger3.illegalArgument(StringFormat.buildTwo(widthValue, heightValue, "Can't represent a width of ", " and height of ", " in Constraints"))
            return 0L
        }

        @JvmStatic
        fun createDeferredAnimation(transition: StateTransition, converter: VectorConverter, label: String?, composer: Composer): DeferredAnimation {
            composer.startReplaceableGroup(-1714122528)
            composer.startReplaceableGroup(1157296644)
            // The deferred animation is rebuilt when the transition changes and otherwise reused.
            val changed = composer.changed(transition)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerEmpty.EMPTY) {
                remembered = DeferredAnimation(transition, converter, label)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            val deferred = remembered as DeferredAnimation
            ComposeEffects.disposableEffect(deferred, TransitionEffect(transition, deferred, 25), composer)
            // While the transition is seeking, the animation's initial and target values are
            // recomputed from the current segment's states and its spec.
            if (transition.isSeeking()) {
                val data = deferred.data
                if (data != null) {
                    val owner = deferred.transition
                    data.animation.updateInitialAndTargetValue(
                        data.targetValueByState.invoke(owner.segment().initialState),
                        data.targetValueByState.invoke(owner.segment().targetState),
                        data.transitionSpec.invoke(owner.segment()) as FiniteAnimationSpec
                    )
                }
            }
            composer.endGroup(false)
            return deferred
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createParentDirs(file: File) {
            // The canonical form is used so that relative paths still have a parent. A file with
            // no parent does nothing.
            val parentFile = file.canonicalFile.parentFile
            if (parentFile != null) {
                // The result of mkdirs is not checked. isDirectory alone decides, so a directory
                // that already exists is fine.
                parentFile.mkdirs()
                if (!parentFile.isDirectory) {
                    IoErrors.throwIo(FileMessages.describe(file, "Unable to create parent directories of "))
                    return
                }
            }
        }

        @JvmStatic
        fun createSavedStateHandle(extras: CreationExtrasMap): StateHandle? {
            val map = extras.map
            // The registry owner, the store owner and VIEW_MODEL_KEY are required in that order.
            // The first one missing logs its error and returns null, while the default arguments
            // may be absent.
            val registryOwner = map.get(savedStateRegistryOwnerKey) as StateRegistryOwner?
            if (registryOwner != null) {
                val storeOwner = map.get(viewModelStoreOwnerKey) as ModelStoreOwner?
                if (storeOwner != null) {
                    val defaultArgs = map.get(defaultArgsKey) as Bundle?
                    val key = map.get(ViewModelKeys.VIEW_MODEL_KEY) as String?
                    if (key != null) {
                        val provider = registryOwner.getSavedStateRegistry().getHandlesProvider()
                        val handlesProvider = if (provider is StateHandlesProvider) provider else null
                        if (handlesProvider != null) {
                            // Handles are kept per key in a shared view model, so a second request
                            // with the same key returns the existing handle.
                            val handles = getSavedStateHandlesViewModel(storeOwner).handles
                            val existing = handles.get(key) as StateHandle?
                            if (existing == null) {
                                // The restored bundle for the key is removed once it is read, so
                                // it is used only once. The whole restored state is dropped when
                                // nothing is left in it.
                                handlesProvider.performRestore()
                                val restored = handlesProvider.restoredState
                                val restoredBundle = restored?.getBundle(key)
                                val restoredAfter = handlesProvider.restoredState
                                restoredAfter?.remove(key)
                                val remaining = handlesProvider.restoredState
                                if (remaining != null && remaining.isEmpty) {
                                    handlesProvider.restoredState = null
                                }
                                // The new handle is built from the restored bundle, if any, and
                                // the default arguments, and is stored before it is returned.
                                val handle = StateHandleFactory.create(restoredBundle, defaultArgs)
                                handles.put(key, handle)
                                return handle
                            }
                            return existing
                        }
                        // This error is reached when the registry has no handles provider, which
                        // enableSavedStateHandles registers.
                        Logger3.illegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                        return null
                    }
                    Logger3.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                    return null
                }
                Logger3.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            Logger3.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            return null
        }

        @JvmStatic
        fun createTransitionAnimation(
            transition: StateTransition,
            initialValue: Any?,
            targetValue: Any?,
            spec: FiniteAnimationSpec,
            converter: VectorConverter,
            label: String,
            composer: Composer
        ): TransitionAnimation {
            composer.startReplaceableGroup(-304821198)
            composer.startReplaceableGroup(1157296644)
            // The animation is created again only when the transition changes. Its initial
            // velocity is a new vector shaped like the converted target value.
            val changed = composer.changed(transition)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerEmpty.EMPTY) {
                val vector = (converter.convertToVector as UnaryFunction).invoke(targetValue) as AnimationVector
                val initialVelocity = vector.newVector()
                val animation = TransitionAnimation(transition, initialValue, initialVelocity, converter, label)
                composer.updateRememberedValue(animation)
                remembered = animation
            }
            composer.endGroup(false)
            val animation = remembered as TransitionAnimation
            // While seeking, both the initial and target values are updated. Otherwise only the
            // target value and spec are.
            if (transition.isSeeking()) {
                animation.updateInitialAndTargetValue(initialValue, targetValue, spec)
            } else {
                animation.updateTargetValue(targetValue, spec)
            }
            ComposeEffects.disposableEffect(animation, TransitionEffect(transition, animation, 26), composer)
            composer.endGroup(false)
            return animation
        }

        /** The size to decode an image for the view at: the view's size, or the screen's before it is laid out. */
        @JvmStatic
        fun getBitmapDimensions(view: android.view.View): IntArray {
            val metrics = view.resources.displayMetrics
            val width = if (view.width > 0) view.width else metrics.widthPixels
            val height = if (view.height > 0) view.height else metrics.heightPixels
            return intArrayOf(width, height)
        }

        @JvmStatic
        fun decodeSampledBitmap(reqWidth: Int, reqHeight: Int, path: String?): Bitmap? {
            // Runs in two passes: a bounds-only decode reads the image's size, then the real
            // decode applies the sample size.
            val options = BitmapFactory.Options()
            var sampleSize = 1
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val height = options.outHeight.toFloat()
            val width = options.outWidth.toFloat()
            val targetHeight = reqHeight.toFloat()
            // Scales down only when a dimension exceeds the request, then takes the smaller of the
            // two rounded ratios. Example: a 3,000×4,000 image for 1,080×1,920 gives height 2 and
            // width 3, so 2.
            if (height > targetHeight || width > reqWidth) {
                sampleSize = Math.round(height / targetHeight)
                val widthRatio = Math.round(width / reqWidth)
                if (sampleSize >= widthRatio) {
                    sampleSize = widthRatio
                }
            }
            // Rounding can give 0 when one dimension is far below its request. BitmapFactory
            // treats any value of 1 or less as 1, so that case decodes at full size.
            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeFile(path, options)
        }

        @JvmStatic
        fun destroyAds(activity: Activity) {
            // Each loader is cancelled before it is destroyed. An exception stops the remaining
            // loaders, is printed, and is not rethrown.
            try {
                BannerAdLoader.getInstance().cancel()
                BannerAdLoader.getInstance().destroy(activity)
                NativeAdLoader.getInstance().cancel()
                NativeAdLoader.getInstance().destroy(activity)
                RewardedAdLoader.getInstance().cancel()
                RewardedAdLoader.getInstance().destroy(activity)
                RewardedInterstitialAdLoader.getInstance().cancel()
                RewardedInterstitialAdLoader.getInstance().destroy(activity)
                InterstitialAdLoader.getInstance().cancel()
                InterstitialAdLoader.getInstance().destroy(activity)
                LockAdLoader.getInstance().cancel()
                LockAdLoader.getInstance().destroy(activity)
                ExitAdLoader.getInstance().cancel()
                ExitAdLoader.getInstance().destroy(activity)
                SplashAdLoader.getInstance().cancel()
                SplashAdLoader.getInstance().destroy(activity)
                val appOpenLoader = AppOpenAdLoaders.instance
                appOpenLoader.cancel()
                appOpenLoader.destroy(activity)
                RewardAdManager.instance.release(activity)
                StringUtils.decodeString("", "")
                StringUtils.decodeString("", "")
                DebugLog.trace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun destroyAllAds(activity: Activity) {
            try {
                // Cached ads are cleared from the three managers first, then the screen loader is
                // shut down, and then everything in destroyAds.
                InterstitialAdManager.getInstance().clearAd(activity)
                AppOpenAdManager.getInstance().clearAd(activity)
                NativeAdManager.getInstance().clearAd(activity)
                ScreenAdLoader.getInstance().cancel()
                ScreenAdLoader.getInstance().destroy(activity)
                destroyAds(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun ensureWrapped(flow: ValueFlow): ValueFlow {
            // Already-wrapped flows are returned as they are, so repeated calls never nest
            // wrappers.
            if (flow is StateValueFlow) {
                return flow
            }
            if (flow is WrappedValueFlow) {
                return flow
            }
            return WrappedValueFlow(flow)
        }

        @JvmStatic
        fun doAnimationFrameWithScale(
            scope: AnimationScope,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: TimedAnimation,
            state: ValueAnimationState,
            block: UnaryFunction
        ) {
            // A duration scale of 0 jumps straight to the end, finishing in one frame. Otherwise
            // the elapsed time is divided by the scale: 200 ms elapsed at scale 2 gives 100 ms of
            // play time.
            val playTimeNanos: Long = if (durationScale == 0.0f) {
                animation.durationNanos
            } else {
                ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            scope.lastFrameTimeNanos = frameTimeNanos
            val value = animation.getValueFromNanos(playTimeNanos)
            scope.valueState.value = value
            val velocity = animation.getVelocityVectorFromNanos(playTimeNanos)
            scope.velocityVector = velocity
            // Reaching the duration marks the scope finished at this frame's time.
            if (playTimeNanos >= animation.durationNanos) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.isRunningState.value = false
            }
            // The state is updated before the callback, so the callback sees the current frame's
            // values in both the scope and the state.
            updateState(scope, state)
            block.invoke(scope)
        }

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap? {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            // Non-empty bounds take precedence over the intrinsic size. A size of 0 or less, such
            // as a missing intrinsic size, becomes 1 pixel.
            val width = if (!drawable.bounds.isEmpty) drawable.bounds.width() else drawable.intrinsicWidth
            val height = if (!drawable.bounds.isEmpty) drawable.bounds.height() else drawable.intrinsicHeight
            // RGB_565 has no alpha channel, so transparent parts of the drawable are not kept.
            val bitmap = Bitmap.createBitmap(
                if (width <= 0) 1 else width,
                if (height <= 0) 1 else height,
                Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            // This changes the drawable's own bounds to the bitmap's size, which callers will see
            // afterwards.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun enableSavedStateHandles(owner: StateRegistryOwner) {
            val state = owner.getLifecycle().currentState()
            // Allowed only while the lifecycle is INITIALIZED or CREATED. Any later state logs an
            // error and registers nothing.
            if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
                Logger3.illegalArgument("Failed requirement.")
                return
            }
            // Registers the provider only once per registry, under a fixed key. The owner must
            // also be a ModelStoreOwner, or the cast fails.
            if (owner.getSavedStateRegistry().getHandlesProvider() == null) {
                val provider = StateHandlesProvider(owner.getSavedStateRegistry(), owner as ModelStoreOwner)
                owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.getLifecycle().addObserver(SavedStateHandleAttacher(provider))
            }
        }

        @JvmStatic
        fun fixedConstraints(width: Int, height: Int): Long {
            // Fixed constraints use the same value as min and max in each dimension. A negative
            // width or height logs an error and gives 0.
            if (width >= 0 && height >= 0) {
                return createConstraints(width, width, height, height)
            }
            Logger3.illegalArgument(StringFormat.buildTwo(width, height, "width(", ") and height(", ") must be >= 0"))
            return 0L
        }

        /**
         * 根据屏幕宽度获取广告尺寸
         */
        @JvmStatic
        fun getAdSize(context: Context): IntArray {
            val displayHelper = DisplayHelper.getInstance()
            // Refreshes the screen metrics first. Widths below 720 give 480×800, from 720 to 1,079
            // give 720×1,280, and 1,080 or more give 1,080×1,920.
            displayHelper.updateScreenMetrics(context)
            val screenWidth = displayHelper.screenWidth
            if (screenWidth < 720) {
                return intArrayOf(480, 800)
            } else if (screenWidth < 1080) {
                return intArrayOf(720, 1280)
            } else {
                return intArrayOf(1080, 1920)
            }
        }

        /**
         * Returns the strings that occur in only one of the two lists.
         */
        @JvmStatic
        fun symmetricDifference(first: ArrayList<*>, second: ArrayList<*>): ArrayList<String> {
            val one = 1
            val result = ArrayList<String>()
            val size = first.size
            val capacity = second.size + size
            val counts = HashMap<String, Int>(capacity)
            var larger: ArrayList<*> = first
            var smaller: ArrayList<*> = second
            if (second.size > first.size) {
                larger = second
                smaller = first
            }
            // Every item of the larger list counts as 1, so duplicates inside it collapse. Each
            // matching item from the smaller list adds 1 to the count.
            for (item in larger) {
                counts.put(item as String, one)
            }
            for (item in smaller) {
                val s = item as String
                val count = counts.get(s)
                if (count != null) {
                    counts.put(s, count + 1)
                    continue
                }
                counts.put(s, one)
            }
            // Only strings counted exactly once are kept. Example: [a, b] and [b, c] give a and c.
            // An item repeated twice in the smaller list alone is dropped. The order follows
            // HashMap iteration, and non-String items fail the cast.
            for (entry in counts.entries) {
                val key = entry.key
                if (entry.value == 1) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun getDurationScale(context: CoroutineContext): Float {
            // With no scale element in the context the scale is 1. A negative scale logs an error
            // and returns 0.
            val scale = context.get(MotionScaleKeys.KEY) as DurationScaleElement?
            val floatValue = if (scale != null) {
                (scale.scaleState.value as Number).toFloat()
            } else {
                1.0f
            }
            if (floatValue >= 0.0f) {
                return floatValue
            }
            Logger3.illegalState("Check failed.")
            return 0.0f
        }

        @JvmStatic
        fun listFilesByName(dir: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            try {
                val file = File(dir)
                if (file.exists()) {
                    // Only files accepted by FileTypeFilter(2) are listed. Each one is keyed by
                    // its name without extension, and a later file with the same base name
                    // overwrites an earlier one.
                    val files = file.listFiles(FileTypeFilter(2))
                    if (files != null) {
                        for (child in files) {
                            val name = child.name
                            map.put(CoreUtils.nameWithoutExtension(name), "$dir/$name")
                        }
                    }
                }
                // A missing directory, an unreadable listing or an exception all give the map
                // built so far, which may be empty.
                return map
            } catch (e: Exception) {
                e.printStackTrace()
                return map
            }
        }

        @JvmStatic
        fun getSavedStateHandlesViewModel(owner: ModelStoreOwner): StateHandlesViewModel {
            val list = ArrayList<ViewModelInitializer>()
            val modelClass = ClassReferences.create(StateHandlesViewModel::class.java)
            list.add(ViewModelInitializer(ClassReferenceUtils.toJavaClass(modelClass)))
            val initializers = list.toTypedArray()
            val factory = InitializersFactory(*Arrays.copyOf(initializers, initializers.size))
            // The view model is fetched from the owner's store under a fixed key, or created
            // through the single initializer, so every caller with the same owner shares one
            // handles map.
            return ViewModelProviderCompat(owner, factory).get(
                StateHandlesViewModel::class.java,
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            ) as StateHandlesViewModel
        }

        @JvmStatic
        fun getTestAdId(type: Int, context: Context): String {
            var curId = ""
            // Outside debug mode the result is always empty. Type 2 reads the splash test id, 0
            // the banner id, 1 the native id and 3 the reward id; any other type stays empty, and
            // a stored null becomes an empty string.
            if (AppLockManager.getInstance(context).isDebugMode()) {
                if (type == 2) {
                    val ts = AdInfoStore.getInstance(context).splashTestId
                    curId = ts ?: ""
                    "TestAd(Splash):$curId"
                    DebugLog.trace()
                } else if (type == 0) {
                    val ts = AdInfoStore.getInstance(context).bannerTestId
                    curId = ts ?: ""
                    "TestAd(banner):$curId"
                    DebugLog.trace()
                } else if (type == 1) {
                    val ts = AdInfoStore.getInstance(context).nativeTestId
                    curId = ts ?: ""
                    "TestAd(native):$curId"
                    DebugLog.trace()
                } else if (type == 3) {
                    val id = AdInfoStore.getInstance(context).rewardTestId
                    curId = id ?: ""
                    "TestAd(reward):$curId"
                    DebugLog.trace()
                }
            }
            return curId
        }
    }
}

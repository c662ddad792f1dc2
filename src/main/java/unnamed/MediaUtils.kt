/*
 * Gathers unrelated helpers behind one class whose type byte is fixed per instance. The companion
 * keeps a lazily created type-0 singleton and shared instances for other types, lock-screen
 * theming colors and drawables, JSON writing and reading of ad monitoring contexts, parsing of ad
 * link lists, a rotated image fit and typeface building. Instance methods implement the many
 * interfaces, mostly as fixed values, no-ops or single delegations. The subtitle methods
 * supportsFormat, create and getReplacementMode cover the same eight MIME types and must be kept
 * in step. parseRow is the only member whose result depends on the type byte.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.TextView

import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.view.NumberPickerView

import callback.ActivityCallback

import com.google.android.gms.internal.consent_sdk.zzqp

import java.util.Arrays

import org.jetbrains.anko.db.MapRowParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The type byte is set at construction and read only by parseRow, where 10 means path records and
 * any other value means a single long from column "a".
 */
class MediaUtils(val type: Byte) : SeekableSource, ValueParser, zzqp, TypefaceProvider, MapRowParser<Any>,
        ByteRangeReader, ActivityCallback, CaptionParserFactory, ManagerTreeNode, com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory, MetadataLoader,
        ItemSelectionFilter, TaskLauncher, NameProvider, MessageListener {
    companion object {
        /**
         * Null until the first getInstance call, which then sets it once.
         */
        @JvmField
        var instance: MediaUtils? = null
        @JvmField
        var cachedInstance: MediaUtils? = null
        /**
         * Shared instances for type bytes 1 and 3 to 8, separate from the type-0 singleton.
         */
        @JvmField
        val TYPE_ONE = MediaUtils(1)
        @JvmField
        val TYPE_THREE = MediaUtils(3)
        @JvmField
        val TYPE_FOUR = MediaUtils(4)
        @JvmField
        val TYPE_FIVE = MediaUtils(5)
        @JvmField
        val TYPE_SIX = MediaUtils(6)
        @JvmField
        val TYPE_SEVEN = MediaUtils(7)
        @JvmField
        val TYPE_EIGHT = MediaUtils(8)

        /**
         * Synchronized on the companion so that concurrent first calls create only one type-0
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MediaUtils {
            if (instance == null) {
                instance = MediaUtils(0)
            }
            return instance!!
        }

        /** The gallery preferences (folder sorting, filters, hidden media). */
        @JvmStatic
        fun prefs(context: Context): FolderPreferences = MediaUtils2.getPrefs(context)

        /** The media table's access, which loads the favourite media ("collection"). */
        @JvmStatic
        fun getCollectionHelper(context: Context): MediaDao = MediaUtils2.getMediaDao(context)

        /**
         * Maps a level to a fixed value; several levels share one, for example 6 and 18 both give
         * 768000 and 8 and 30 both give 2250000, while level 7 gives 192000.
         */
        fun getBitrateForLevel(level: Int): Int {
            return when (level) {
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                20 -> 63750
                30 -> 2250000
                else -> {
                    // For an unlisted level such as 13 the helper is called first, and 0 is
                    // returned only if that call returns normally.
                    NotificationTaskHandler.throwIllegalArgument()
                    0
                }
            }
        }

        @JvmStatic
        fun getDotNormalColor(context: Context, darkTheme: Boolean): Int {
            return if (darkTheme) {
                context.getColor(R.color.pattern_dot_normal_color_theme)
            } else {
                context.getColor(R.color.pattern_dot_normal_color)
            }
        }

        /**
         * Uses the same check as getPatternDrawables, so the dot color and the dot drawables
         * switch together.
         */
        @JvmStatic
        fun getPatternDotColor(context: Context): Int {
            return if (hasStoredPattern()) {
                context.getColor(R.color.white)
            } else {
                context.getColor(R.color.pattern_dot_normal_color_theme)
            }
        }

        @JvmStatic
        fun getPatternDrawables(): IntArray {
            // The array always holds the pressed drawable first and the normal one second.
            return if (hasStoredPattern()) {
                intArrayOf(R.drawable.bg_figure_pressed, R.drawable.bg_figure_normal)
            } else {
                intArrayOf(R.drawable.bg_theme_pin_pressed, R.drawable.bg_theme_pin_normal)
            }
        }

        /**
         * True only when both the app lock manager's lock pattern and its PIN code equal their
         * decoded reference strings; the manager is fetched from the application context for each
         * comparison.
         */
        @JvmStatic
        fun hasStoredPattern(): Boolean {
            val hashedPattern = StringUtils.decodeString("", "")
            val preferences = LockPrefs.getInstance()
            return hashedPattern == AppLockManager.getInstance(AppContextProvider.appContext()).lockPattern &&
                    StringUtils.decodeString("", "") == AppLockManager.getInstance(AppContextProvider.appContext()).pinCode
        }

        @JvmStatic
        fun isPatternNotSet(): Boolean {
            return !hasStoredPattern()
        }

        @JvmStatic
        fun tintImageViews(context: Context, darkTheme: Boolean, vararg imageViews: ImageView?) {
            // Null entries in the varargs are skipped; white is used on the dark theme and the
            // dark accent color otherwise.
            for (imageView in imageViews) {
                if (imageView != null) {
                    val colorRes = if (darkTheme) R.color.white else R.color.dark_accent_color
                    val tintColor = context.getColor(colorRes)
                    DimensionUtils.setTint(imageView, tintColor)
                }
            }
        }

        @JvmStatic
        fun applyTextColor(textView: TextView?, darkTheme: Boolean, lightColorRes: Int) {
            // With darkTheme the caller's color resource is used, otherwise white; an exception
            // such as an unknown resource id is printed and does not reach the caller.
            try {
                if (textView != null && textView.context != null) {
                    val colorRes = if (darkTheme) lightColorRes else R.color.white
                    textView.setTextColor(textView.context.getColor(colorRes))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun applyNormalPickerColor(picker: NumberPickerView?, darkTheme: Boolean) {
            try {
                // Dark theme picks the light normal picker color; the selected color is set
                // separately by applySelectedPickerColor.
                if (picker != null && picker.context != null) {
                    val colorRes = if (darkTheme) R.color.relock_picker_light_normal else R.color.relock_picker_normal
                    picker.setNormalTextColor(picker.context.getColor(colorRes))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun applySelectedPickerColor(picker: NumberPickerView?, darkTheme: Boolean) {
            try {
                if (picker != null && picker.context != null) {
                    val colorRes = if (darkTheme) R.color.relock_picker_light_selected else R.color.relock_picker_selected
                    picker.setSelectedTextColor(picker.context.getColor(colorRes))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns an empty string when the context's recorder is the disabled recorder, when its
         * state is not 1, or when building the JSON throws; banner_context is written only when a
         * banner context exists.
         */
        fun serializeMonitoringData(data: MonitoringRecord): String {
            if (data.adContext.recorder === RecorderHolder.disabledRecorder || data.adContext.state != 1) {
                return ""
            }
            return try {
                JSONObject().apply {
                    put("ad_context", adContextToJson(data.adContext))
                    data.bannerContext?.let { put("banner_context", bannerContextToJson(it)) }
                    put("stage", data.stage)
                    put("stat_description", data.statDescription)
                }.toString()
            } catch (throwable: Throwable) {
                CommonUtils.logError(null, "MonitoringSerializer: seriailize exception - " + throwable.message)
                ""
            }
        }

        /**
         * putOpt leaves out a null handle_data_id or slot_id, so parseAdContext's has checks read
         * them as absent; in org.json a put with null removes the key, so no tag key is written.
         */
        fun adContextToJson(adContext: RecordKey): JSONObject {
            return JSONObject().apply {
                put("ad_id", adContext.adId)
                putOpt("handle_data_id", adContext.handleDataId)
                put("ad_format", adContext.adFormat)
                putOpt("slot_id", adContext.slotId)
                put("ad_source", adContext.adSource)
                put("cache_policy", adContext.cachePolicy)
                put("tag", null)
            }
        }

        /**
         * dsp_id and labels are written only when non-null; labels are copied one by one into a
         * JSON array.
         */
        fun bannerContextToJson(bannerContext: TrackingTarget): JSONObject {
            return JSONObject().apply {
                val recordKey = bannerContext.bannerInfo
                put("banner_id", recordKey.bannerId)
                put("impression_id", recordKey.impressionId)
                put("pad_id", recordKey.padId)
                put("pattern_id", recordKey.patternId)
                recordKey.dspId?.let { put("dsp_id", it) }
                recordKey.labels?.let {
                    val jsonArray = JSONArray()
                    for (label in it as List<Int>) {
                        jsonArray.put(label)
                    }
                    put("labels", jsonArray)
                }
            }
        }

        /**
         * getString and getInt throw JSONException when ad_id, ad_format, ad_source or
         * cache_policy is missing.
         */
        fun parseAdContext(jsonObject: JSONObject): RecordKey {
            val adId = jsonObject.getString("ad_id")
            val adViewId = if (jsonObject.has("handle_data_id")) jsonObject.getString("handle_data_id") else null
            val adFormat = jsonObject.getInt("ad_format")
            val slotId = if (jsonObject.has("slot_id")) jsonObject.getInt("slot_id") else null
            val adSource = jsonObject.getInt("ad_source")
            val cachePolicy = jsonObject.getInt("cache_policy")

            val adContext: RecordKey
            // Source 0 needs a slot id, source 1 keeps handle_data_id with slot -1, and source 2
            // drops both; for example ad_source 0 without slot_id matches no branch and throws.
            when {
                adSource == 0 && slotId != null -> {
                    adContext = RecordKey(adId, null, slotId, adFormat, 0, RecorderHolder.defaultRecorder)
                }
                adSource == 1 -> {
                    adContext = RecordKey(adId, adViewId, -1, adFormat, 1, RecorderHolder.defaultRecorder)
                }
                adSource == 2 -> {
                    adContext = RecordKey(adId, null, -1, adFormat, 2, RecorderHolder.defaultRecorder)
                }
                else -> {
                    throw Exception("Unknown json format or content")
                }
            }

            // When the new context's state is 0, its recorder's releaseRecord is called before the
            // cache policy is applied.
            if (adContext.state == 0) {
                adContext.recorder.releaseRecord(adContext, true, DeferredTask(13.toByte(), adContext, true))
            }

            // Applied after construction so that the value read from JSON replaces whatever the
            // constructor set.
            adContext.cachePolicy = cachePolicy
            return adContext
        }

        /**
         * Only banner_id is required; the other strings may be absent.
         */
        fun parseBannerContext(adContext: RecordKey, jsonObject: JSONObject): TrackingTarget {
            val options = Options(
                    jsonObject.getString("banner_id"),
                    StringUtils.optStringOrNull("impression_id", jsonObject),
                    StringUtils.optStringOrNull("pad_id", jsonObject),
                    StringUtils.optStringOrNull("pattern_id", jsonObject),
                    if (jsonObject.has("dsp_id") && !jsonObject.isNull("dsp_id")) {
                        jsonObject.optInt("dsp_id", -1).takeIf { it != -1 }
                    } else {
                        null
                    },
                    StringUtils.parseLabels(jsonObject)
            )
            return TrackingTarget(adContext, options)
        }

        /**
         * Appends one request config per recognized link to result; a JSONException such as
         * malformed text is printed and ends parsing, leaving the entries already added in result.
         */
        @JvmStatic
        fun parseAccountLinks(result: ArrayList<Any?>, jsonString: String, layoutInfo: LoadErrorInfo?) {
            try {
                val array = JSONArray(jsonString)
                for (i in 0 until array.length()) {
                    val link = array.getString(i)
                    // Branches are tried in order and only the first matching prefix applies;
                    // links matching none are ignored.
                    when {
                        link.startsWith("", false) -> {
                            val id = link.replace("", "", false)
                            if (id.isNotEmpty()) {
                                // Each account entry gets a holder with the id and type 2, and the
                                // holder's Bundle receives an account_id entry.
                                val adConfig = TypedHolder(id, 2.toByte())
                                (adConfig.second as Bundle).putString("account_id", "")
                                result.add(AdRequestConfig(AdAccountType.PRIMARY, link, adConfig))
                            }
                        }
                        link.startsWith("", false) -> {
                            val id = link.replace("", "", false)
                            if (id.isNotEmpty()) {
                                val adConfig = TypedHolder(id, 2.toByte())
                                (adConfig.second as Bundle).putString("account_id", "")
                                result.add(AdRequestConfig(AdAccountType.SECONDARY, link, adConfig))
                            }
                        }
                        link.startsWith("", false) -> {
                            val id = link.replace("", "", false)
                            if (id.isNotEmpty()) {
                                val adConfig = TypedHolder(id, 2.toByte())
                                (adConfig.second as Bundle).putString("account_id", "")
                                result.add(AdRequestConfig(AdAccountType.TERTIARY, link, adConfig))
                            }
                        }
                        link.startsWith("", false) -> {
                            val accountId = link.replace("", "", false)
                            // The AdMob branch has no empty-id check and hands the slot,
                            // layoutInfo and link to DebugLog.addAdMobRequest.
                            val adConfig = AdMobSlot(accountId, 0.toByte())
                            DebugLog.addAdMobRequest(result, adConfig, layoutInfo, link)
                        }
                        link.startsWith("in_m-nb-", false) -> {
                            // replace removes every occurrence of the marker; for example
                            // "in_m-nb-123" gives id "123", while a bare "in_m-nb-" gives an empty
                            // id and is skipped.
                            val id = link.replace("in_m-nb-", "", false)
                            if (id.isNotEmpty()) {
                                val adConfig = TypedHolder(id, 2.toByte())
                                (adConfig.second as Bundle).putString("account_id", "")
                                // layout_id is added only for a non-null layoutInfo with a nonzero
                                // layoutId.
                                if (layoutInfo != null && layoutInfo.layoutId != 0) {
                                    (adConfig.second as Bundle).putInt("layout_id", layoutInfo.layoutId)
                                }
                                result.add(AdRequestConfig(AdAccountType.NATIVE, link, adConfig))
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // For rotations 0 and 3 the drawable is turned by a quarter and scaled into the view; otherwise center-crop.
        @JvmStatic
        fun fitImageRotation(imageView: ImageView, rotation: Int) {
            val bitmap: Drawable? = imageView.drawable
            // The available content size excludes padding.
            val width = imageView.width - imageView.paddingLeft - imageView.paddingRight
            val height = imageView.height - imageView.paddingTop - imageView.paddingBottom

            val bitmapWidth = bitmap?.intrinsicWidth?.toFloat() ?: 0f
            val bitmapHeight = bitmap?.intrinsicHeight?.toFloat() ?: 0f
            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()

            if (rotation == 0 || rotation == 3) {
                // A missing drawable or any zero size, such as a view not yet laid out, falls
                // through to center-crop.
                if (bitmapWidth > 0 && bitmapHeight > 0 && viewWidth > 0 && viewHeight > 0) {
                    val maxFitViewRotate = if ((bitmapWidth * viewHeight) < (bitmapHeight * viewWidth)) {
                        viewWidth / bitmapWidth
                    } else {
                        viewHeight / bitmapHeight
                    }

                    val maxFillViewRotate = if ((bitmapWidth * viewWidth) < (bitmapHeight * viewHeight)) {
                        viewHeight / bitmapWidth
                    } else {
                        viewWidth / bitmapHeight
                    }

                    // Example: a 200x100 drawable in a 100x200 view gives fit 2 and fill 1, so
                    // rate 0.5 and scale 1; the offsets are -50 and 50, and after the quarter turn
                    // the image fills the view exactly.
                    val maxRate = if (maxFitViewRotate < maxFillViewRotate) {
                        maxFitViewRotate / maxFillViewRotate
                    } else {
                        maxFillViewRotate / maxFitViewRotate
                    }
                    val maxRotateScale = maxFitViewRotate * maxRate

                    val matrix = Matrix()
                    matrix.postScale(maxRotateScale, maxRotateScale)

                    val dx = (viewWidth - bitmapWidth * maxRotateScale) / 2
                    val dy = (viewHeight - bitmapHeight * maxRotateScale) / 2
                    matrix.postTranslate(dx, dy)
                    // Rotation is applied last, about the view center, so the scaled and centered
                    // image stays centered; rotation 0 turns 270 degrees and rotation 3 turns 90.
                    matrix.postRotate(if (rotation == 0) 270f else 90f, viewWidth / 2, viewHeight / 2)
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                    imageView.imageMatrix = matrix
                    return
                }
            }

            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Clearing the matrix undoes an earlier rotated fit on the same view.
            imageView.imageMatrix = null
        }

        /**
         * Plain requests (style 0, normal weight, no family) return the shared default typeface;
         * otherwise the family typeface or the default is set to the weight, and it is italic only
         * when fontStyle is 1, so style 2 is upright.
         */
        fun createTypeface(fontFamily: String?, fontWeight: FontWeightValue, fontStyle: Int): Typeface {
            return if (fontStyle == 0 && fontWeight == FontWeightValue.NORMAL &&
                    (fontFamily == null || fontFamily.length == 0)) {
                Typeface.DEFAULT
            } else {
                Typeface.create(if (fontFamily == null) Typeface.DEFAULT else Typeface.create(fontFamily, 0),
                        fontWeight.weight, fontStyle == 1)
            }
        }
    }

    /**
     * The checker is ignored; this builds a type-10 instance, the type that parseRow reads as path
     * records.
     */
    constructor(checker: NetworkStateChecker) : this(10)

    override fun accepts(item: SelectionItem): Boolean {
        return false
    }

    // Runs the collected cleanup tasks; the first failure is rethrown with later ones suppressed into it.
    suspend fun runTasks(tasks: List<Any?>, scope: ListScope) {
        val cleanupTasks = ArrayList<suspend () -> Any?>()
        // cleanupTasks is handed to the block given to scope.update, and whatever it holds once
        // update returns is what runs.
        scope.update(CollectTasksBlock(tasks, cleanupTasks, null, 0.toByte()))
        val failure = Flow()
        // Every task is attempted even after one throws; for example, with failures A and then B,
        // A is thrown with B suppressed.
        for (cleanupTask in cleanupTasks) {
            try {
                cleanupTask.invoke()
            } catch (e: Throwable) {
                val previous = failure.value
                if (previous == null) {
                    failure.value = e
                } else {
                    (previous as Throwable).addSuppressed(e)
                }
            }
        }
        val error = failure.value as Throwable?
        if (error != null) {
            throw error
        }
    }

    override fun release() {}

    override fun getBuffer(): TimelineSource {
        return TimeOffset(-9223372036854775807L)
    }

    override fun onSelected(item: SelectionItem, selected: Boolean) {}

    override fun seekTo(position: Long) {}

    override fun getName(): String? {
        return null
    }

    /**
     * Copies length bytes starting at offset; for example offset 2 and length 3 on a 4-byte array
     * gives bytes 2 and 3 plus one zero, and an offset past the end or a negative length throws.
     */
    override fun slice(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    override fun build(glide: com.bumptech.glide.Glide, lifecycle: com.bumptech.glide.manager.Lifecycle, treeNode: com.bumptech.glide.manager.RequestManagerTreeNode,
            context: Context): com.bumptech.glide.RequestManager {
        // The Glide factory hook returns the app's own request manager type.
        return AppImageManager(glide, lifecycle, treeNode, context)
    }

    override fun createDefault(fontWeight: FontWeightValue, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * A null MIME type gives false.
     */
    override fun supportsFormat(format: Entry2): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
                mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
                mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
                mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    override fun readFrom(input: ExtractorInput): Long {
        return -1L
    }

    override fun setSource(retriever: MediaMetadataRetriever, source: Any) {
        // The source must be a ParcelFileDescriptor; any other type fails the cast.
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Only the DVB, tx3g and SSA parsers receive the format's initialization data.
     */
    override fun create(format: Entry2): ExtractorDecoder? {
        val mimeType = format.sampleMimeType
        val initializationData = format.initializationData
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs" -> return DvbCaptionParser(initializationData)
                "application/pgs" -> return MultiAdHolder(6.toByte())
                "application/x-mp4-vtt" -> return Mp4VttCaptionParser()
                "text/vtt" -> return WebVttCaptionParser()
                "application/x-quicktime-tx3g" -> return Tx3gCaptionParser(initializationData)
                "text/x-ssa" -> return SsaCaptionParser(initializationData)
                "application/x-subrip" -> return SubripCaptionParser()
                "application/ttml+xml" -> return TtmlCaptionParser()
            }
        }
        // A null or unknown MIME type is reported through Logger3.illegalArgument, and null is
        // returned only if that call returns.
        Logger3.illegalArgument("Unsupported MIME type: $mimeType")
        return null
    }

    override fun onMessage(time: Long, message: String?) {}

    override fun getReplacementMode(format: Entry2): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        Logger3.illegalArgument("Unsupported MIME type: $mimeType")
        return 0
    }

    /** The cue replacement behavior of a format: the same as getReplacementMode. */
    fun getCueBehavior(format: Entry2): Int = getReplacementMode(format)

    override fun createNamed(family: FontFamilyName, fontWeight: FontWeightValue, fontStyle: Int): Typeface {
        return createTypeface(family.name, fontWeight, fontStyle)
    }

    override fun parseRow(columns: Map<String, Any?>): Any {
        // Column values are read through toString, so a missing column reads as "null"; in the
        // other branch toLong then throws, and nothing catches it.
        when (type.toInt()) {
            10 -> {
                val record = PathBean()
                try {
                    // The decrypt runs first and e and d are parsed before desc and cleanPath are
                    // set, so a failure leaves a partly filled record that is still returned after
                    // the report.
                    val value = Crypto.decrypt(columns["b"].toString(), "")
                    val label = columns["c"].toString()
                    record.isDeep = columns["e"].toString().toInt() == 1
                    record.type = columns["d"].toString().toInt()
                    record.desc = label
                    record.cleanPath = value
                } catch (e: Exception) {
                    ConfigUtils.reportException(e)
                }
                return record
            }
            else -> {
                return columns["a"].toString().toLong()
            }
        }
    }

    override fun parse(reader: JsonStreamReader, scale: Float): Any? {
        return JsonValues.readPoint(reader, scale)
    }

    override fun onActivity(activity: Activity) {
        // Each activity callback initializes the ad utilities for that activity.
        ads.AdUtils.initialize(activity, null)
    }

    override fun launch(scope: TaskScope, task: SuspendTask) {
        val block: CoroutineLambda = task
        // The task is wrapped in a BlockTask and passed to the scope's dispatcher under the
        // default key.
        scope.dispatcher.dispatch(DispatchKey.DEFAULT, BlockTask(block, null, 5.toByte()))
    }
}

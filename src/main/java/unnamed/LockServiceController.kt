/*
 * Gathers several roles in one class: query-string and percent-encoding helpers, JSON log payload
 * building, crash-log forwarding, and the logic that decides when to start LockService.
 * startLockIfNeeded checks permissions through canShowOverlay, handles an already running service
 * through updateServiceState, records force-kill and upgrade state in preferences, and then hands
 * off to startLockService. Shared instances live in companion fields: eager ones for kinds 1 to 8
 * and two created on first request. Instance methods queue background tasks on ThreadUtils
 * executors, parse rows according to kind, and take a whole-file lock with backoff.
 */
package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import applock.lockapps.fingerprint.password.locker.base.LockApplication
import applock.lockapps.fingerprint.password.locker.service.LockService
import com.google.android.gms.internal.consent_sdk.zzqp
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import org.jetbrains.anko.db.MapRowParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.delay

/**
 * Instances differ only by kind, which parseRow reads to choose how the second column is handled;
 * the other interface members ignore it.
 */
class LockServiceController(@JvmField val kind: Byte) :
    PoolFactory, zzqp, MapRowParser<CachedFile>, SeekableSource {
    companion object {
        /**
         * Set to a kind-0 instance on the first getDefaultInstance call and reused after that.
         */
        @JvmField
        var defaultInstance: LockServiceController? = null

        /**
         * Set to a kind-9 instance on the first getAlternateInstance call.
         */
        @JvmField
        var alternateInstance: LockServiceController? = null

        /**
         * Eager shared instances for kinds 1 to 8, built when the companion loads; none of them
         * takes the kind-10 branch of parseRow.
         */
        @JvmField
        val typeOne: LockServiceController = LockServiceController(1)

        @JvmField
        val typeTwo: LockServiceController = LockServiceController(2)

        @JvmField
        val typeThree: LockServiceController = LockServiceController(3)

        @JvmField
        val typeFour: LockServiceController = LockServiceController(4)

        @JvmField
        val typeFive: LockServiceController = LockServiceController(5)

        @JvmField
        val typeSix: LockServiceController = LockServiceController(6)

        @JvmField
        val typeSeven: LockServiceController = LockServiceController(7)

        @JvmField
        val typeEight: LockServiceController = LockServiceController(8)

        /**
         * Splits a query into alternating name and value slots, one pair per '&'-separated part,
         * with null as the value of a part that has no '='. Example: "a=1&b" gives [a, 1, b,
         * null]. Because the loop runs while pos <= length, an empty query gives ["", null] and a
         * trailing '&' adds an empty name with a null value.
         */
        @JvmStatic
        fun parseQuery(query: String): ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0
            while (pos <= query.length) {
                var end = query.indexOf('&', pos)
                if (end == -1) {
                    end = query.length
                }
                val equal = query.indexOf('=', pos)
                // The '=' must lie inside the current part. In "a&b=c" the first '=' after pos 0
                // is at 3, past end 1, so "a" is read as a name without a value.
                if (equal == -1 || equal > end) {
                    result.add(query.substring(pos, end))
                    result.add(null)
                } else {
                    result.add(query.substring(pos, equal))
                    result.add(query.substring(equal + 1, end))
                }
                // Steps past the '&'. After the last part, end equals the length, so pos goes one
                // past it and the loop stops.
                pos = end + 1
            }
            return result
        }

        /**
         * Writes the pairs from parseQuery back as name=value joined by '&', leaving out '=' when
         * the value is null, so [a, 1, b, null] gives "a=1&b". Text is added after whatever out
         * already holds, and the list is read two slots at a time, so it needs an even size.
         */
        @JvmStatic
        fun appendQuery(out: StringBuilder, namesAndValues: List<String?>) {
            var i = 0
            val size = namesAndValues.size
            while (i < size) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                // The separator goes before each pair except the first, so no leading or trailing
                // '&' appears.
                if (i > 0) out.append('&')
                out.append(name)
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
                i += 2
            }
        }

        /**
         * Flattens a LogBatch into one JSON object: app and device fields from holder.stats, plus
         * a logs array. For each namespace, records without a target form one entry built with
         * null options, and then each target adds its own entry carrying that target's bannerInfo.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildPayload(holder: LogBatch): JSONObject {
            val deviceInfo = holder.stats
            val byNamespace = holder.records

            val logs = JSONArray()
            for ((namespace, data) in byNamespace) {
                if (data.records.isNotEmpty()) {
                    // An empty untargeted list is skipped, so a namespace with only targeted
                    // records contributes only its target entries.
                    logs.put(buildEvents(namespace, null, data.records as ArrayList<TrackEvent>))
                }
                for ((target, events) in data.targets) {
                    logs.put(buildEvents(namespace, (target as TrackingTarget).bannerInfo, (events as TargetRecords).records as ArrayList<TrackEvent>))
                }
            }

            val json = JSONObject()
            json.put("sdk_version", "5.47.1")
            json.put("sdk_version_int", 5047001)
            json.put("app_bundle_id", deviceInfo.bundleId)
            json.put("app_version", deviceInfo.version)
            json.put("app_build", deviceInfo.build)
            json.put("sdk_instance_id", deviceInfo.instanceId)
            json.put("", "Android")
            // Null device strings become "" so that these keys are still written.
            json.put("os_version", deviceInfo.osVersion ?: "")
            json.put("os_version_int", deviceInfo.osVersionInt)
            json.put("device", deviceInfo.device ?: "")
            json.put("model", deviceInfo.model ?: "")
            json.put("manufacturer", deviceInfo.manufacturer ?: "")
            json.put("logs", logs)
            return json
        }

        /**
         * Builds one log entry for a namespace: header fields taken from namespace, and an events
         * array with one object per TrackEvent in list order. When options is non-null, every
         * event repeats the banner fields. An empty data list still yields an entry whose events
         * array is empty.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEvents(
            namespace: RecordKey,
            options: Options?,
            data: ArrayList<TrackEvent>
        ): JSONObject {
            val events = JSONArray()
            for (item in data) {
                val event = JSONObject()
                // Optional banner fields are written only when they are non-null, and labels only
                // when the list holds at least one tag.
                if (options != null) {
                    val tags = options.labels
                    event.put("banner_id", options.bannerId)
                    options.impressionId?.let { event.put("impression_id", it) }
                    options.padId?.let { event.put("", it) }
                    options.patternId?.let { event.put("pattern_id", it) }
                    options.dspId?.let { event.put("", it) }
                    if (tags != null && tags.isNotEmpty()) {
                        val tagArray = JSONArray()
                        for (tag in tags) {
                            tagArray.put(tag)
                        }
                        event.put("labels", tagArray)
                    }
                }
                val stageCode = item.stage
                val extraData = item.addData
                val message = item.message

                event.put("stage", stageCode)
                event.put("level", item.level)
                event.put("code", item.code)
                // TextUtils.isEmpty is true for both null and "", so message and add_data are left
                // out in either case, while stage, level, code and client_timestamp are always
                // written.
                if (!TextUtils.isEmpty(message)) {
                    event.put("message", message)
                }
                event.put("client_timestamp", item.clientTimestamp)
                if (!TextUtils.isEmpty(extraData)) {
                    event.put("add_data", extraData)
                }
                events.put(event)
            }
            val json = JSONObject()
            json.put("ad_format", namespace.adFormat)
            json.put("cache_policy", namespace.cachePolicy)
            json.put("tag", null)
            val slotId = namespace.slotId
            // A slotId of -1 leaves slot_id out; any other value, including 0, is written.
            if (slotId != -1) {
                json.put("slot_id", slotId)
            }
            json.put("", namespace.adId)
            val handleData = namespace.handleDataId
            if (handleData != null) {
                json.put("handle_data_id", handleData)
            }
            json.put("source_type", namespace.adSource)
            json.put("events", events)
            return json
        }

        // Each set bit of defaults makes the matching argument take its default value.
        @JvmStatic
        fun percentEncode(
            pos: Int,
            limit: Int,
            input: String,
            encodeSet: String,
            defaults: Int
        ): String {
            // Bits 1 and 2 widen the range to the whole input. Bit 8 clears alreadyEncoded, bit
            // 0x10 clears strict, bit 0x20 clears plusIsSpace, and bit 0x40 turns asciiOnly on. So
            // defaults 3 encodes all of input with the first three options on and asciiOnly off.
            val start = if ((defaults and 1) != 0) 0 else pos
            val end = if ((defaults and 2) != 0) input.length else limit
            val alreadyEncoded = (defaults and 8) == 0
            val strict = (defaults and 0x10) == 0
            val plusIsSpace = (defaults and 0x20) == 0
            val asciiOnly = (defaults and 0x40) != 0
            var index = start
            // The first pass only scans. If no code point needs escaping, the loop finishes and
            // the unchanged substring is returned without building a buffer.
            while (index < end) {
                val code = input.codePointAt(index)
                // A code point needs escaping if it is a control character, DEL, non-ASCII under
                // asciiOnly, present in encodeSet, a '+' under plusIsSpace, or a '%' that is not
                // kept. With alreadyEncoded and strict both on, "%41" is kept but "%zz" becomes
                // "%25zz"; with alreadyEncoded off, every '%' is escaped.
                if (code < 0x20 ||
                    code == 0x7f ||
                    (code >= 0x80 && asciiOnly) ||
                    encodeSet.contains(code.toChar()) ||
                    (code == '%'.code && (!alreadyEncoded || strict && !isPercentEncodedAt(index, end, input))) ||
                    (code == '+'.code && plusIsSpace)
                ) {
                    // The prefix before the first escaped point is copied unchanged, and the rest
                    // of the range is then rewritten one code point at a time. Example: input "a
                    // b", encodeSet " ", defaults 3 copies "a", writes "%20", then copies "b",
                    // giving "a%20b".
                    val out = OutputTarget()
                    out.appendRange(start, index, input)
                    var utf8Buffer: OutputTarget? = null
                    while (index < end) {
                        val unit = input.codePointAt(index)
                        // Under alreadyEncoded, tab, line feed, form feed and carriage return are
                        // dropped instead of being escaped.
                        if (alreadyEncoded && (
                                    unit == '\t'.code ||
                                    unit == '\n'.code ||
                                    unit == 0x0c || // form feed
                                    unit == '\r'.code
                                    )
                        ) {
                            index += Character.charCount(unit)
                            continue
                        }
                        // This test runs before the encodeSet check, so under plusIsSpace with
                        // alreadyEncoded a '+' is written back as '+' even when encodeSet lists
                        // it.
                        if (unit == '+'.code && plusIsSpace) {
                            out.appendString(if (alreadyEncoded) "+" else "")
                        } else if (unit < 0x20 ||
                            unit == 0x7f ||
                            (unit >= 0x80 && asciiOnly) ||
                            encodeSet.contains(unit.toChar()) ||
                            (unit == '%'.code && (!alreadyEncoded || strict && !isPercentEncodedAt(index, end, input)))
                        ) {
                            // utf8Buffer is created once and drained after every code point, so it
                            // only ever holds the bytes of the current point.
                            if (utf8Buffer == null) {
                                utf8Buffer = OutputTarget()
                            }
                            utf8Buffer.appendCodePoint(unit)

                            // Each byte becomes '%' followed by HEX_DIGITS at its high nibble and
                            // then at its low nibble. Masking with 0xff first stops negative bytes
                            // from sign-extending, so byte 0xC3 indexes 12 and then 3.
                            while (!utf8Buffer.exhausted()) {
                                val b = utf8Buffer.readByte()
                                out.appendByte('%'.code)
                                out.appendByte(HexUtils.HEX_DIGITS[(b.toInt() and 0xff) shr 4 and 0xf].code)
                                out.appendByte(HexUtils.HEX_DIGITS[b.toInt() and 0xf].code)
                            }
                        } else {
                            out.appendCodePoint(unit)
                        }
                        index += Character.charCount(unit)
                    }
                    // Once escaping has started, the inner loop runs to end, so everything after
                    // the first escaped point is processed into this buffer.
                    return out.readUtf8()
                }
                index += Character.charCount(code)
            }
            return input.substring(start, end)
        }

        @JvmStatic
        @Synchronized
        fun getDefaultInstance(): LockServiceController {
            val instance = defaultInstance ?: LockServiceController(0)
            defaultInstance = instance
            return instance
        }

        /**
         * Same create-on-first-use pattern with kind 9, cached in alternateInstance.
         */
        @JvmStatic
        fun getAlternateInstance(): LockServiceController {
            val instance = alternateInstance ?: LockServiceController(9)
            alternateInstance = instance
            return instance
        }

        /**
         * Maps each listed code to a fixed value, with 6 and 18 sharing one value. Any other code,
         * including 0 and negative numbers, throws IllegalArgumentException.
         */
        @JvmStatic
        fun getBitrate(i: Int): Int {
            return when (i) {
                5 -> 80000
                7 -> 192000
                9 -> 40000
                11 -> 16000
                12 -> 7000
                15 -> 8000
                6, 18 -> 768000
                10 -> 100000
                17 -> 336000
                8 -> 2250000
                14 -> 3062500
                16 -> 256000
                20 -> 63750
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Brings LockService.shakeThreshold in line with ConfigUtils.getLockSensorPlan, but only
         * while screen-down is enabled and the two differ. A broadcast is sent only when the
         * change crosses 100: 150 to 80 takes the first branch, 80 to 150 takes the second, and
         * 120 to 150 just stores the new value.
         */
        @JvmStatic
        fun updateServiceState(context: Context) {
            StringUtils.decodeString("", "")
            DebugLog.trace()
            // Read before the update so that the crossing test can compare the old plan with the
            // new one.
            val oldPlan = LockService.shakeThreshold
            val manager: AppLockManager = AppLockManager.getInstance(context)
            if (manager.isScreenDownEnabled && LockService.shakeThreshold != ConfigUtils.getLockSensorPlan(context)) {
                LockService.shakeThreshold = ConfigUtils.getLockSensorPlan(context)
                if (oldPlan > 100 && LockService.shakeThreshold <= 100) {
                    DebugLog.log(StringUtils.decodeString("", ""))
                    val intent = Intent(StringUtils.decodeString("", ""))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else if (oldPlan <= 100 && LockService.shakeThreshold > 100) {
                    DebugLog.log(StringUtils.decodeString("", ""))
                    val intent = Intent(StringUtils.decodeString("", ""))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }
            }
        }

        /**
         * True only with the draw-over-apps permission plus either usage-stats access or the
         * enable_lock_screen preference. If Settings.canDrawOverlays is false, the result is false
         * whatever the other two say.
         */
        @JvmStatic
        fun canShowOverlay(context: Context): Boolean {
            PermissionGuide.getInstance()
            return if (PermissionGuide.hasUsageStatsPermission(context) && Settings.canDrawOverlays(context)) {
                true
            } else VaultPreferences.getInstance().readBoolean(context, "enable_lock_screen", false) && Settings.canDrawOverlays(
                context
            )
        }

        /**
         * Looks the service up by LockService's fully qualified class name through DensityUtils.
         */
        @JvmStatic
        fun isServiceRunning(context: Context): Boolean {
            val serviceName = LockService::class.java.name
            return DensityUtils.isServiceRunning(context, serviceName)
        }

        /**
         * True when pos holds '%' followed by two hex digits, all before limit. "%41" at pos 0
         * passes with limit 3, but fails with limit 2 because pos + 2 must be below limit.
         */
        @JvmStatic
        fun isPercentEncodedAt(pos: Int, limit: Int, input: String): Boolean {
            return pos + 2 < limit &&
                    input[pos] == '%' &&
                    HexUtils.digitValue(input[pos + 1]) != -1 &&
                    HexUtils.digitValue(input[pos + 2]) != -1
        }

        /**
         * Queues the message on the worker of the CrashlyticsHolder core, stamped with the
         * milliseconds elapsed since that core's startTime. Null or empty messages are ignored,
         * and any Exception is printed and swallowed.
         */
        @JvmStatic
        fun logMessage(message: String?) {
            try {
                if (!TextUtils.isEmpty(message)) {
                    val instance = CrashlyticsHolder.getInstance()
                    val crashlyticsCore = instance.crashlyticsCore
                    val backgroundWorker = crashlyticsCore.worker
                    var crashlyticsCore2 = crashlyticsCore
                    val currentTimeMillis = System.currentTimeMillis() - crashlyticsCore2.startTime

                    backgroundWorker.enqueue(LogRecordTask(crashlyticsCore2, currentTimeMillis, message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Prints the stack trace, then passes the throwable to the worker through enqueueImmediate
         * rather than enqueue. Any Throwable raised along the way, errors included, is printed and
         * swallowed.
         */
        @JvmStatic
        fun logException(exception: Throwable) {
            try {
                exception.printStackTrace()
                val instance = CrashlyticsHolder.getInstance()
                val crashlyticsCore = instance.crashlyticsCore
                val backgroundWorker = crashlyticsCore.worker
                var crashlyticsCore2 = crashlyticsCore
                val allUnmodifiableThreads = Collections.EMPTY_MAP
                backgroundWorker.enqueueImmediate(
                    ListRunnable(
                        crashlyticsCore2,
                        exception
                    )
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Each set bit of defaults makes the matching argument take its default value.
        @JvmStatic
        fun percentDecode(
            pos: Int,
            limit: Int,
            defaults: Int,
            input: String
        ): String {
            // Bits 1 and 2 widen the range to the whole input, and bit 4 stops '+' from decoding
            // to a space. As in percentEncode, a first pass looks for '%' or such a '+' and
            // returns the substring unchanged when there is none.
            val start = if ((defaults and 1) != 0) 0 else pos
            val end = if ((defaults and 2) != 0) input.length else limit
            val plusIsSpace = (defaults and 4) == 0
            var index = start
            while (index < end) {
                val current = input[index]
                if (current == '%' || (current == '+' && plusIsSpace)) {
                    val out = OutputTarget()
                    // Example with defaults 3: "a%20b+c" copies "a", decodes %20 to byte 32, keeps
                    // "b", turns '+' into byte 32 and keeps "c", so readUtf8 yields "a b c".
                    out.appendRange(start, index, input)
                    while (index < end) {
                        val codePoint = input.codePointAt(index)
                        // A '%' needs two more characters before end and two valid hex digits.
                        // Both "%zz" and a '%' within two characters of end fall through and are
                        // copied literally.
                        if (codePoint == '%'.code && index + 2 < end) {
                            val high = HexUtils.digitValue(input[index + 1])
                            val low = HexUtils.digitValue(input[index + 2])
                            if (high != -1 && low != -1) {
                                // Decoded bytes are added one at a time, so consecutive escapes
                                // such as %C3%A9 join into one multi-byte sequence that readUtf8
                                // decodes together.
                                out.appendByte((high shl 4) + low)
                                index += 2 + Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            out.appendByte(32)
                            index++
                            continue
                        }
                        out.appendCodePoint(codePoint)
                        index += Character.charCount(codePoint)
                    }
                    return out.readUtf8()
                }
                index++
            }
            return input.substring(start, end)
        }

        /**
         * Decides whether to start LockService and records restart state along the way. The order
         * matters: permission gates return first, an already running service with isEnabled false
         * only gets its state refreshed, and force-kill and upgrade flags are updated before the
         * final start. That start runs when isEnabled is set or the service is not running. Any
         * Throwable is printed and swallowed.
         */
        @JvmStatic
        fun startLockIfNeeded(
            context: Context?,
            from: String?,
            action: String?,
            isEnabled: Boolean
        ) {
            try {
                var context = context
                // A null context falls back to LockApplication.instance; if that is null too, the
                // method does nothing.
                if (context == null) {
                    context = LockApplication.instance
                }
                if (context == null) return
                // Whenever canShowOverlay is false, one of these two returns fires: with the
                // preference on, the missing part must be the draw-over-apps permission.
                if (!canShowOverlay(context)) {
                    if (!VaultPreferences.getInstance()
                            .readBoolean(context, "enable_lock_screen", false)
                    ) {
                        DebugLog.log(StringUtils.decodeString("", ""))
                        return
                    }
                    PermissionGuide.getInstance()
                    if (!Settings.canDrawOverlays(context)) {
                        DebugLog.log(StringUtils.decodeString("", ""))
                        return
                    }
                }
                val isServiceRunning = isServiceRunning(context)
                DebugLog.log(
                    action + StringUtils.decodeString("", "") + isServiceRunning + StringUtils.decodeString("", "") + isEnabled
                )
                // In this case the service is not restarted. At most its sensor plan is refreshed,
                // and a broadcast is sent when LockService.isRunning is false and no usage check
                // is needed.
                if (isServiceRunning && !isEnabled) {
                    if (TextUtils.equals(
                            action,
                            StringUtils.decodeString("", "")
                        )
                    ) {
                        updateServiceState(context)
                    }
                    if (!LockService.isRunning && !AppLockManager.getInstance(context).needsUsageCheck()) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(StringUtils.decodeString("", "")))
                        return
                    }
                    return
                }
                val manager: AppLockManager = AppLockManager.getInstance(context)
                // lock_service_has_start being set while the service is not running is recorded as
                // a force kill, unless the stored app_version_code turns out to be below 195.
                if (LockPrefs.getInstance()
                        .readBoolean(manager.appContext, "lock_service_has_start", false)
                    && !isServiceRunning
                ) {
                    AppLockManager.getInstance(context).setForceKilled(true)
                    val lastVersionCode = LockPrefs.getInstance()
                        .readInt(1, context, "app_version_code")
                    // A stored code below 195 is handled as an upgrade: forceKilled is cleared
                    // again and 195 is written, so the next call reads 195 and skips this branch.
                    if (195 > lastVersionCode) {
                        // A start version code of 0 is treated as unset, so an earlier recorded
                        // code is never overwritten here.
                        if (VaultPreferences.getInstance().getStartVersionCode(context) == 0) {
                            VaultPreferences.getInstance()
                                .writeInt(lastVersionCode, context, "start_version_code")
                        }
                        AppLockManager.getInstance(context).upgradedFromOldVersion = true
                        AppLockManager.getInstance(context).setForceKilled(false)
                        LockPrefs.getInstance().writeInt(195, context, "app_version_code")
                    }
                }
                // On a force kill, an analytics event carrying the manufacturer and lowercased
                // Build.DEVICE is logged, and a counter in LockPrefs is read, increased by one and
                // stored.
                if (AppLockManager.getInstance(context).isForceKilled) {
                    PermissionGuide.getInstance()
                    val manufacturer = PermissionGuide.getManufacturer()
                    val deviceModel = Build.DEVICE
                    // A null or empty Build.DEVICE is sent as "" instead of being lowercased.
                    val modelCode = if (TextUtils.isEmpty(deviceModel)) {
                        ""
                    } else {
                        deviceModel.lowercase(Locale.getDefault())
                    }
                    Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        String.format(StringUtils.decodeString("", ""), manufacturer, modelCode)
                    )
                    val count = LockPrefs.getInstance()
                        .readInt(0, context, StringUtils.decodeString("", "")) + 1
                    LockPrefs.getInstance().writeInt(count, context, StringUtils.decodeString("", ""))
                }
                // This is also reached when the service is running and isEnabled is true, so an
                // enabled request that passed the permission gates always goes to
                // startLockService.
                if (isEnabled || !isServiceRunning) {
                    ConfigUtils.trackEvent(
                        String.format(
                            StringUtils.decodeString("", ""),
                            isEnabled,
                            isServiceRunning
                        )
                    )
                    startLockService(context, from, action)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Builds an explicit LockService intent, using from as its action when from is non-empty.
         * For one particular action it adds a boolean extra that is true when AppLockManager needs
         * no usage check. ServiceLauncher.start performs the launch, and exceptions are printed
         * and swallowed.
         */
        @JvmStatic
        fun startLockService(context: Context, from: String?, action: String?) {
            try {
                StringUtils.decodeString("", "")
                DebugLog.trace()
                val service = Intent(context, LockService::class.java)
                service.addFlags(32)
                if (!TextUtils.isEmpty(from)) {
                    service.setAction(from)
                }
                if (TextUtils.equals(
                        action,
                        StringUtils.decodeString("", "")
                    )
                ) {
                    val enabled = !AppLockManager.getInstance(context).needsUsageCheck()
                    ConfigUtils.trackEvent(StringUtils.decodeString("", "") + enabled)
                    service.putExtra(StringUtils.decodeString("", ""), enabled)
                }
                ServiceLauncher.start(context, service)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a new LockedResource on every call.
     */
    override fun create(): Any {
        return LockedResource()
    }

    override fun getBuffer(): TimelineSource {
        return TimeOffset(Long.MIN_VALUE + 1L)
    }

    /**
     * seekTo keeps no position and readFrom returns -1 without reading input, so this source holds
     * no state between calls.
     */
    override fun seekTo(timeUs: Long) {

    }

    override fun readFrom(input: ExtractorInput): Long {
        return -1L
    }

    /**
     * Takes an exclusive lock on the whole file, from offset 0 over Long.MAX_VALUE bytes. Only
     * IOExceptions whose message contains the deadlock text are retried, with delays of 10, 20, 40
     * ms and so on, doubling up to 40960 ms. That gives 13 tries and 81910 ms of waiting, then one
     * last try whose failure propagates.
     */
    @Throws(IOException::class)
    suspend fun lockChannelWithRetry(stream: FileOutputStream): FileLock {
        var retryDelay = 10L
        while (retryDelay <= 60_000L) {
            try {
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                // Any other IOException, including one with a null message, is rethrown at once.
                if (e.message?.contains("Resource deadlock would occur") != true) throw e
                // delay suspends the coroutine rather than blocking its thread between tries.
                delay(retryDelay)
                retryDelay *= 2
            }
        }
        return stream.channel.lock(0L, Long.MAX_VALUE, false) // final attempt
    }

    /**
     * Returns the main upgrade-check switch first and the settings upgrade-check switch second. In
     * debug mode the settings switch is read from the test config key, with the
     * test_open_setting_check_upgrade preference as its default; otherwise the regular key is read
     * with default true.
     */
    fun getUpgradeCheckFlags(): Pair<Boolean, Boolean> {
        val isCheckEnabled = ConfigUtils.isMainUpgradeCheckEnabled(LockApplication.instance)
        val context = LockApplication.instance
        var defaultValue = true
        val configKey: String
        if (AppLockManager.getInstance(context).isDebugMode) {
            defaultValue = LockPrefs.getInstance().readBoolean(
                context,
                "test_open_setting_check_upgrade",
                true
            )
            configKey = "enable_setting_upgrade_check_test"
        } else {
            configKey = "enable_setting_upgrade_check"
        }
        val settingsCheckEnabled = ConfigUtils.getBooleanConfig(context, configKey, defaultValue)

        return Pair(
            isCheckEnabled,
            settingsCheckEnabled
        )
    }

    /**
     * Builds a CachedFile from two column values. Kind 10 takes both as plain text, while any
     * other kind, including every shared instance, passes the second through
     * StringUtils.decodeString. The string templates turn a missing or null column into the text
     * "null".
     */
    override fun parseRow(columns: Map<String, Any?>): CachedFile {
        return when (kind.toInt()) {
            10 -> {
                CachedFile(
                    "${columns[""]}",
                    "${columns[""]}"
                )
            }

            else -> {
                CachedFile(
                    "${columns[""]}",
                    StringUtils.decodeString(
                        "${columns[""]}", ""
                    )
                )
            }
        }
    }

    /**
     * Logs without using e; the throwable itself is dropped.
     */
    fun onFailure(e: Throwable) {
        DebugLog.log("")
    }

    /**
     * Does nothing, and isReady always returns true; neither depends on kind.
     */
    fun shutdown() {

    }

    fun isReady(): Boolean {
        return true
    }

    /**
     * Only queues a ScheduleRequestTask built from this, context, useScheduledTime and action on
     * the executor from ThreadUtils.getExecutor(-1), and returns before the task runs.
     */
    fun scheduleRequest(context: Context, action: String, useScheduledTime: Boolean) {
        val spExecutor = ThreadUtils.getExecutor(-1)
        spExecutor.execute(
            ScheduleRequestTask(
                this,
                context,
                useScheduledTime,
                action
            )
        )
    }

    /**
     * Logs the flag. On enable it sends a local broadcast and cancels all WorkManager work tagged
     * WorkTags.TAG on the calling thread; on disable it only queues a ToggleTask on the executor
     * and returns.
     */
    fun applyToggle(context: Context, enable: Boolean) {
        val sb = java.lang.StringBuilder()
        sb.append(StringUtils.decodeString("", ""))
        sb.append(enable)
        DebugLog.log(sb.toString())
        if (enable) {
            val intent = Intent(StringUtils.decodeString("", ""))
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            val manager = androidx.work.impl.WorkManagerImpl.getInstance(context)
            manager.cancelAllWorkByTag(WorkTags.TAG)
        } else {
            val spExecutor = ThreadUtils.getExecutor(-1)
            spExecutor.execute(ToggleTask(this, context, 2))
        }
    }

    /**
     * Queues an ActionTask2 for context on the executor from ThreadUtils.getExecutor(-1), as
     * scheduleRequest does.
     */
    fun runInBackground(context: Context) {
        val spExecutor = ThreadUtils.getExecutor(-1)
        spExecutor.execute(ActionTask2(this, context))
    }

    /**
     * Before the app's data is cleared: with [force] the running lock service is stopped at once,
     * otherwise only as applyToggle(false) stops it.
     */
    fun refreshService(context: Context, force: Boolean) {
        if (force) {
            context.stopService(Intent(context, LockService::class.java))
        } else {
            // Returns as soon as the ToggleTask is queued, so the service may still be running
            // afterwards; only the force path calls stopService directly.
            applyToggle(context, false)
        }
    }
}

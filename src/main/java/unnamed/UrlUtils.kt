/*
 * Gathers static helpers used in different parts of the program: stream reading and copying,
 * bundle-to-parameter conversion, video duration lookup with caching, H.264 and H.265 sequence
 * parameter set parsing with the start-code search and emulation-byte removal that go with it,
 * media folder visibility rules, layout-node traversal, Compose image rendering, ad JSON building,
 * and atomic field updates. Most helpers stand alone and share no state. The shared state is the
 * duration caches in VideoDurationCache, the paddingIndices buffer guarded by LOCK, and the
 * caller-owned prefixFlags array that findNalEnd carries from one call to the next. Both SPS
 * parsers read bits strictly in bitstream order through one BitReader, so every read and skip must
 * stay in place, including those whose values are thrown away. The instance methods at the end
 * wrap field updaters in compare-and-set retry loops for nodes, tags and values.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.ColorInfo

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.URLUtil
import com.google.android.gms.internal.ads.zzecy
import com.google.android.gms.internal.ads.zzhbr
import gallery.hidepictures.photovault.lockgallery.zl.activities.UninstallProtectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.HttpUrl
import okio.BufferedSource as BufferSource
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Serializable
import java.io.StringWriter
import java.net.URL
import java.net.URLDecoder
import java.util.Arrays
import java.util.Objects
import java.util.TreeSet
import java.util.zip.DeflaterOutputStream
import kotlin.math.roundToInt

/**
 * The class is abstract, so its open instance methods need a concrete subclass. Everything in the
 * companion can be called without an instance.
 */
abstract class UrlUtils {
    companion object {
        /**
         * Reads whatever remains from the current position. For a ByteArrayInputStream,
         * available() gives the exact remaining count, so one read fills an array of that size.
         * Any other stream is drained in 1024-byte chunks until read returns -1. The stream is not
         * closed here, and a stream already at its end gives a zero-length array.
         */
        fun readAllBytes(stream: InputStream): ByteArray {
            if (stream is ByteArrayInputStream) {
                val n = stream.available()
                val result = ByteArray(n)
                stream.read(result, 0, n)
                return result
            }
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(1024)
            var nRead: Int
            while (stream.read(data, 0, data.size).also { nRead = it } != -1) {
                buffer.write(data, 0, nRead)
            }
            return buffer.toByteArray()
        }

        /**
         * Re-exposes the marker value that a suspend function returns when it suspends instead of
         * completing.
         */
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

        /**
         * Returns the scope stored under the job key in the holder's store, reading it while
         * holding the store's monitor. On a miss, a new scope is built from a SupervisorJob, so a
         * failing child does not cancel its siblings, plus the immediate main dispatcher. That
         * scope is handed to addCloseable under the same key, and addCloseable's result is cast
         * and returned.
         */
        fun getViewModelScope(viewModel: ViewModelStoreHolder): CoroutineScope {
            val scope = synchronized(viewModel.store) {
                viewModel.store["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"]
            } as CoroutineScope?
            if (scope != null) {
                return scope
            }
            val context = kotlinx.coroutines.SupervisorJob() + MainDispatcherHolder.dispatcher.immediate
            return viewModel.addCloseable(
                CloseableCoroutineScope(context),
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
            ) as CoroutineScope
        }

        /**
         * Copies each bundle entry into params as a string. Booleans become "1" or "0", other
         * primitives, chars and strings use toString, and null values are put as null. Values of
         * any other type are converted but never put. Example: {flag=true, n=7} gives flag→"1" and
         * n→"7".
         */
        fun bundleToParams(bundle: Bundle, params: ParamMap) {
            bundle.size()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                when (value) {
                    null -> {
                        params.put(key, null)
                    }

                    is Boolean -> {
                        params.put(key, if (value) "1" else "0")
                    }

                    is Byte -> {
                        params.put(key, value.toString())
                    }

                    is Short -> {
                        params.put(key, value.toString())
                    }

                    is Int -> {
                        params.put(key, value.toString())
                    }

                    is Long -> {
                        params.put(key, value.toString())
                    }

                    is Float -> {
                        params.put(key, value.toString())
                    }

                    is Double -> {
                        params.put(key, value.toString())
                    }

                    is Char -> {
                        params.put(key, value.toString())
                    }

                    is String -> {
                        params.put(key, value.toString())
                    }

                    else -> {
                        value.toString()
                    }
                }
            }
        }

        /**
         * Folds the high 32 bits into the low 32 with XOR, then keeps the low 32 bits. Example:
         * 0x1_0000_0001 xor 0x1 = 0x1_0000_0000, whose low half is 0.
         */
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        /**
         * Resolves the path through the file system, including '.' and '..' segments, before
         * lowercasing, so two spellings of one file compare equal. If resolution throws
         * IOException, the raw string is only lowercased.
         */
        fun canonicalLower(s: String): String {
            return try {
                File(s).canonicalPath.lowercase()
            } catch (_: IOException) {
                s.lowercase()
            }
        }

        /**
         * Returns a video's length in whole seconds, or 0 when it is unknown. Sources are tried in
         * order: the durations cache, the failedPaths set, PreviewDialogs.getVideoDuration for
         * files outside the private folders, and finally MediaMetadataRetriever on an opened file
         * descriptor. Positive results are cached in durations. Failures and zero results go into
         * failedPaths, so later calls return 0 without touching the file.
         */
        fun getVideoDurationSeconds(path: String): Int {
            // An empty path returns 0 and leaves both caches untouched.
            if (path.isEmpty()) return 0
            val durations = VideoDurationCache.durations
            val cached = durations[path] as Int?
            if (cached != null) return cached
            // A path marked as failed returns 0 at once, and nothing in this method clears that
            // mark.
            if (VideoDurationCache.failedPaths[path] == true) return 0
            val separator = File.separator
            // Files under the private directory, or under the .private folder of the pictures
            // root, skip the PreviewDialogs lookup and go straight to reading the file. The
            // trailing separator keeps a sibling folder such as ".privateX" from matching.
            val insidePrivateGallery = path.startsWith(PreviewDialogs.getPrivateDir().absolutePath + separator) ||
                    path.startsWith(
                        StringBuilderUtils.appendAll(StringBuilder(AppContextProvider.picturesRootPath()), separator, ".private") + separator
                    )
            if (!insidePrivateGallery) {
                // Only a positive answer is used and cached. Zero or less falls through to the
                // retriever.
                val viaMediaStore = PreviewDialogs.getVideoDuration(path)
                if (viaMediaStore > 0) {
                    durations[path] = viaMediaStore
                    return viaMediaStore
                }
            }
            var outputDuration = 0
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var file: FileInputStream? = null
            try {
                // The retriever gets the descriptor of a stream opened here rather than the path.
                // The stream is closed after extraction on success, and quietly in the catch
                // block.
                file = FileInputStream(File(path).absolutePath)
                mediaMetadataRetriever.setDataSource(file.fd)
                val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // The metadata value is in milliseconds. A value from 1 to 999 becomes 1, and
                // larger values are divided by 1000 and rounded half up, so 1499 gives 1 and 1500
                // gives 2. A value of 0 stays 0 and is later recorded as a failure, and a
                // non-numeric value throws into the catch block.
                if (time != null) {
                    // Durations below one second count as one second
                    if (time.toInt() in 1..999) outputDuration = 1.0.roundToInt() else outputDuration = (time.toInt() / 1000.0f).roundToInt()
                }
                file.close()
            } catch (e: Exception) {
                // Any exception marks the path as failed and returns outputDuration as it stands.
                // The finally block still runs before the return.
                e.printStackTrace()
                closeQuietly(file)
                VideoDurationCache.failedPaths[path] = true
                return outputDuration
            } finally {
                // The retriever is released on every path, including the early return from the
                // catch block. A RuntimeException from release is printed and swallowed, so it
                // cannot replace the result.
                try {
                    mediaMetadataRetriever.release()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            // Zero here means no duration key was found or its value was 0. Both cases are
            // recorded as failures.
            if (outputDuration > 0) {
                durations[path] = outputDuration
            } else {
                VideoDurationCache.failedPaths[path] = true
            }
            return outputDuration
        }

        /**
         * Hashes the URL's full string form as UTF-8 bytes with MD5 and returns 32 lowercase hex
         * characters. Equal URL strings always give the same key.
         */
        fun md5Hash(url: HttpUrl): String {
            return url.toString().encodeUtf8().md5().hex()
        }

        /**
         * Returns the payload length left after padding. When flag bit 0x8 is set, one byte is
         * taken off first. If the padding exceeds what remains, the mismatch goes to
         * ErrorLogger.report and remaining is set to 0 rather than going negative. Example: length
         * 10, flags 0x8 and padding 4 give 10-1-4 = 5, while padding 12 gives 0.
         */
        fun paddingLength(length: Int, flags: Int, padding: Int): Int {
            var remaining = length
            if ((flags and 0x8) != 0) {
                remaining--
            }
            if (padding > remaining) {
                ErrorLogger.report(StringHelper.format(padding.toLong(), remaining.toLong(), "PROTOCOL_ERROR padding ", " > remaining length "))
                remaining = 0
            } else {
                remaining -= padding
            }
            return remaining
        }

        /**
         * Linear scan that keeps the largest value seen so far. The non-empty check runs first
         * because items[0] is read unconditionally. Example: (3, 9, 2) gives 9.
         */
        fun maxOfLongs(vararg items: Long): Long {
            Preconditions2.check(items.isNotEmpty())
            var max = items[0]
            for (n in 1 until items.size) {
                val item = items[n]
                if (item > max) {
                    max = item
                }
            }
            return max
        }

        /**
         * Returns EmptyContext.INSTANCE when the element's key matches, which removes that
         * element. Otherwise the element is returned unchanged.
         */
        fun keyOrEmpty(element: ContextElement, key: ContextKey): ContextElementSet =
            if (element.key == key) EmptyContext.INSTANCE else element

        /** Parses an H.265 sequence parameter set. */
        fun parseSpsHeader(offset: Int, limit: Int, data: ByteArray): SpsInfo {
            // Reading starts two bytes past offset, after the two-byte H.265 NAL unit header, and
            // continues up to limit. The first skip passes over the 4-bit video parameter set id.
            val reader = BitReader(data, offset + 2, limit, 5.toByte())
            reader.skip(4)
            val maxSubLayersMinus1 = reader.readBits(3)
            reader.readBit()
            val profileSpace = reader.readBits(2)
            val tierFlag = reader.readFlag()
            val profileIdc = reader.readBits(5)
            var compatibilityFlags = 0
            for (bit in 0..31) {
                if (reader.readFlag()) compatibilityFlags = compatibilityFlags or (1 shl bit)
            }
            val constraintBytes = IntArray(6)
            for (index in 0 until 6) {
                constraintBytes[index] = reader.readBits(8)
            }
            val levelIdc = reader.readBits(8)
            var toSkip = 0
            // Sub-layer profile and level data are not kept. The loop only totals their sizes, 89
            // bits for each present profile and 8 for each present level, so that one skip passes
            // over all of them.
            for (layer in 0 until maxSubLayersMinus1) {
                if (reader.readFlag()) {
                    toSkip += 89
                }
                if (reader.readFlag()) {
                    toSkip += 8
                }
            }
            reader.skip(toSkip)
            if (maxSubLayersMinus1 > 0) {
                // When there is at least one sub-layer, 2 bits are skipped for each index from
                // maxSubLayersMinus1 up to 7. Example: maxSubLayersMinus1 = 2 skips (8-2)*2 = 12
                // bits.
                reader.skip((8 - maxSubLayersMinus1) * 2)
            }
            // Discards the SPS id. chroma_format_idc 3 is followed by a one-bit separate colour
            // plane flag, which is read and dropped.
            reader.readUe()
            val chromaFormatIdc = reader.readUe()
            if (chromaFormatIdc == 3) {
                reader.readBit()
            }
            var width = reader.readUe()
            var height = reader.readUe()
            // Conformance offsets are in chroma units. Horizontally they are doubled for idc 1 and
            // 2 (4:2:0 and 4:2:2), and vertically only for idc 1. Example: a height of 1088 with
            // 4:2:0 and a bottom offset of 4 gives 1088 - 4*2 = 1080.
            if (reader.readFlag()) {
                // Conformance window
                val left = reader.readUe()
                val right = reader.readUe()
                val top = reader.readUe()
                val bottom = reader.readUe()
                width -= ((left + right) * (if (chromaFormatIdc == 1 || chromaFormatIdc == 2) 2 else 1))
                height -= ((top + bottom) * (if (chromaFormatIdc == 1) 2 else 1))
            }
            val bitDepthLumaMinus8 = reader.readUe()
            val bitDepthChromaMinus8 = reader.readUe()
            val log2MaxPicOrderCntLsbMinus4 = reader.readUe()
            // If the sub-layer ordering flag is set, every sub-layer from 0 is read; otherwise
            // only the highest is read. The loop always runs at least once, so the middle value of
            // each triple, max_num_reorder_pics, replaces the -1 start and is kept as a running
            // maximum.
            var layer = if (reader.readFlag()) 0 else maxSubLayersMinus1
            var maxNumReorderPics = -1
            while (layer <= maxSubLayersMinus1) {
                reader.readUe()
                maxNumReorderPics = Math.max(reader.readUe(), maxNumReorderPics)
                reader.readUe()
                layer++
            }
            // Discards six ue(v) values for coding and transform block sizes and depths.
            repeat(6) {
                reader.readUe()
            }
            // Scaling list data
            if (reader.readFlag() && reader.readFlag()) {
                // The && short-circuits, so the data-present flag is read only when scaling lists
                // are enabled. Each matrix either references another matrix (one ue(v)) or carries
                // min(64, 1 << (4 + 2*sizeId)) signed coefficients: 16 for sizeId 0 and 64 above
                // that. sizeId 2 and 3 add a DC value first. For sizeId 3 only matrices 0 and 3
                // are coded, which is why the step is 3.
                for (sizeId in 0 until 4) {
                    var matrixId = 0
                    while (matrixId < 6) {
                        if (!reader.readFlag()) {
                            reader.readUe()
                        } else {
                            val coefficientCount = Math.min(64, 1 shl ((sizeId shl 1) + 4))
                            if (sizeId > 1) {
                                reader.readSe()
                            }
                            for (k in 0 until coefficientCount) {
                                reader.readSe()
                            }
                        }
                        matrixId += if (sizeId == 3) 3 else 1
                    }
                }
            }
            // Skips two tool flags. The next flag gates the PCM fields: 8 bits of sample depths,
            // two ue(v) sizes and one loop-filter bit.
            reader.skip(2)
            if (reader.readFlag()) {
                reader.skip(8)
                reader.readUe()
                reader.readUe()
                reader.readBit()
            }
            // Short-term reference picture sets
            val numShortTermRefPicSets = reader.readUe()
            var negativeDeltas = IntArray(0)
            var positiveDeltas = IntArray(0)
            var numNegative = -1
            var numPositive = -1
            for (setIndex in 0 until numShortTermRefPicSets) {
                val newNegativeDeltas: IntArray
                // Prediction is possible only from the second set on. deltaRps is ±(ue+1) and is
                // negative when the sign flag is 1, so sign 1 with ue 0 gives -1. There is one
                // used flag for each previous delta and one for deltaRps itself. When
                // used_by_curr_pic is 0, the following bit decides.
                if (setIndex != 0 && reader.readFlag()) {
                    val previousCount = numNegative + numPositive
                    val deltaRps = (1 - (if (reader.readFlag()) 1 else 0) * 2) * (reader.readUe() + 1)
                    val used = BooleanArray(previousCount + 1)
                    for (j in 0..previousCount) {
                        if (!reader.readFlag()) {
                            used[j] = reader.readFlag()
                        } else {
                            used[j] = true
                        }
                    }
                    val negative = IntArray(previousCount + 1)
                    val positive = IntArray(previousCount + 1)
                    var negativeCount = 0
                    // New negatives are built nearest first: previous positives shifted by
                    // deltaRps from the highest index down, then deltaRps itself, then previous
                    // negatives in order. Each is kept only if the shifted value is below zero and
                    // its used flag is set. Example: previous {-1} and {+2} with deltaRps -3 give
                    // -1, -3 and -4.
                    for (j in numPositive - 1 downTo 0) {
                        val delta = positiveDeltas[j] + deltaRps
                        if (delta < 0 && used[numNegative + j]) {
                            negative[negativeCount] = delta
                            negativeCount++
                        }
                    }
                    if (deltaRps < 0 && used[previousCount]) {
                        negative[negativeCount] = deltaRps
                        negativeCount++
                    }
                    for (j in 0 until numNegative) {
                        val delta = negativeDeltas[j] + deltaRps
                        if (delta < 0 && used[j]) {
                            negative[negativeCount] = delta
                            negativeCount++
                        }
                    }
                    // The new negatives are copied aside and only assigned to negativeDeltas after
                    // the loop body, because the positive pass below must still read the previous
                    // negatives and counts.
                    newNegativeDeltas = Arrays.copyOf(negative, negativeCount)
                    var positiveCount = 0
                    for (j in numNegative - 1 downTo 0) {
                        val delta = negativeDeltas[j] + deltaRps
                        if (delta > 0 && used[j]) {
                            positive[positiveCount] = delta
                            positiveCount++
                        }
                    }
                    if (deltaRps > 0 && used[previousCount]) {
                        positive[positiveCount] = deltaRps
                        positiveCount++
                    }
                    for (j in 0 until numPositive) {
                        val delta = positiveDeltas[j] + deltaRps
                        if (delta > 0 && used[numNegative + j]) {
                            positive[positiveCount] = delta
                            positiveCount++
                        }
                    }
                    positiveDeltas = Arrays.copyOf(positive, positiveCount)
                    numPositive = positiveCount
                    numNegative = negativeCount
                } else {
                    // Explicit coding stores each gap minus one, accumulated from 0: negatives
                    // step downward and positives step upward. The bit after each gap is its used
                    // flag, which is read and dropped. Example: negative gaps 0 and 1 give -1 and
                    // then -3.
                    numNegative = reader.readUe()
                    numPositive = reader.readUe()
                    newNegativeDeltas = IntArray(numNegative)
                    for (j in 0 until numNegative) {
                        newNegativeDeltas[j] = (if (j > 0) newNegativeDeltas[j - 1] else 0) - (reader.readUe() + 1)
                        reader.readBit()
                    }
                    positiveDeltas = IntArray(numPositive)
                    for (j in 0 until numPositive) {
                        val previous = if (j > 0) positiveDeltas[j - 1] else 0
                        positiveDeltas[j] = reader.readUe() + 1 + previous
                        reader.readBit()
                    }
                }
                negativeDeltas = newNegativeDeltas
            }
            // Each long-term picture is skipped as a POC LSB field of log2MaxPicOrderCntLsbMinus4
            // + 4 bits plus one used flag, which is why 5 is added.
            if (reader.readFlag()) {
                val longTermCount = reader.readUe()
                for (k in 0 until longTermCount) {
                    reader.skip(log2MaxPicOrderCntLsbMinus4 + 5)
                }
            }
            // Skips two flags ahead of the VUI-present flag. The defaults below stand when VUI is
            // absent: square pixels and -1 for each unknown colour field.
            reader.skip(2)
            var pixelRatio = 1.0f
            var colorSpace = -1
            var colorRange = -1
            var colorTransfer = -1
            // VUI parameters
            if (reader.readFlag()) {
                // An aspect_ratio_idc of 255 means an explicit ratio in two 16-bit fields, which
                // is ignored if either field is 0. Values 0 to 16 index ASPECT_RATIO_TABLE, and
                // any other value is logged and leaves 1.0. Example: 255 with 4 and 3 gives about
                // 1.333.
                if (reader.readFlag()) {
                    val aspectRatioIdc = reader.readBits(8)
                    if (aspectRatioIdc == 255) {
                        val sarWidth = reader.readBits(16)
                        val sarHeight = reader.readBits(16)
                        if (sarWidth != 0 && sarHeight != 0) {
                            pixelRatio = sarWidth.toFloat() / sarHeight
                        }
                    } else if (aspectRatioIdc < 17) {
                        pixelRatio = ASPECT_RATIO_TABLE[aspectRatioIdc]
                    } else {
                        LogHelper.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ")
                    }
                }
                // If the overscan info flag is set, one more flag follows and is dropped.
                if (reader.readFlag()) {
                    reader.readBit()
                }
                // After the 3-bit video format, the full-range flag maps to colorRange 1 (full) or
                // 2 (limited). Optional colour description follows: primaries and transfer are
                // converted through ColorInfo, and the 8-bit matrix field is skipped.
                if (reader.readFlag()) {
                    reader.skip(3)
                    colorRange = if (reader.readFlag()) 1 else 2
                    if (reader.readFlag()) {
                        val primaries = reader.readBits(8)
                        val transfer = reader.readBits(8)
                        reader.skip(8)
                        colorSpace = ColorInfo.isoColorPrimariesToColorSpace(primaries)
                        colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(transfer)
                    }
                }
                // The chroma location info is two ue(v) values, which are discarded.
                if (reader.readFlag()) {
                    reader.readUe()
                    reader.readUe()
                }
                // Skips one flag, then reads the field-sequence flag. When it is set, the coded
                // pictures are fields, so the height is doubled to a frame height; for example,
                // 540 becomes 1080.
                reader.readBit()
                if (reader.readFlag()) {
                    height *= 2
                }
            }
            return SpsInfo(
                profileSpace, tierFlag, profileIdc, compatibilityFlags, bitDepthLumaMinus8, bitDepthChromaMinus8,
                constraintBytes, levelIdc, width, height, pixelRatio, maxNumReorderPics, colorSpace, colorRange, colorTransfer
            )
        }

        /** Parses the first two bytes of [bs] as a signed hexadecimal number. */
        fun parseAnnexBLength(bs: ByteArray): Int {
            // Accumulates the value as a negative number so that the most negative int also fits.
            // limit is Int.MIN_VALUE after a leading '-' and -Int.MAX_VALUE otherwise, and multmin
            // checks that multiplying by 16 cannot overflow. Only indexes below 2 are read.
            // Example: "1f" gives -1, then -1*16 - 15 = -31, which is negated to 31. Example: "-a"
            // returns -10.
            val limit: Int
            val start: Int
            if (bs[0] == '-'.code.toByte()) {
                limit = Int.MIN_VALUE
                start = 1
            } else {
                limit = -Int.MAX_VALUE
                start = 0
            }
            val multmin = limit / 16
            var index = start + 1
            val firstDigit = Character.digit(bs[start].toInt().toChar(), 16)
            // A first character that is not a hex digit throws NumberFormatException, quoting the
            // first two bytes, each masked to 0 to 255.
            if (firstDigit < 0) {
                val chars = CharArray(2)
                for (k in 0 until 2) {
                    chars[k] = (bs[k].toInt() and 0xff).toChar()
                }
                throw NumberFormatException(StringBuilder("illegal number: ").append(String(chars)).toString())
            }
            var result = -firstDigit
            while (index < 2) {
                val digit = Character.digit(bs[index].toInt().toChar(), 16)
                index++
                if (digit < 0) {
                    throw NumberFormatException("illegal number")
                }
                // The two overflow checks reject a value before it can wrap past limit.
                if (result < multmin) {
                    throw NumberFormatException("illegal number")
                }
                val scaled = result * 16
                if (scaled < limit + digit) {
                    throw NumberFormatException("illegal number")
                }
                result = scaled - digit
            }
            // With a leading '-' the accumulated negative value is returned as is; otherwise it is
            // negated.
            if (start != 0) {
                if (index <= 1) {
                    throw NumberFormatException("illegal number")
                }
                return result
            }
            return -result
        }

        /** Parses an H.264 sequence parameter set. */
        fun parseSeqHeader(offset: Int, limit: Int, data: ByteArray): SeqInfo {
            // Reading starts one byte past offset, after the one-byte H.264 NAL header. Fields
            // come strictly in SPS order, and only those needed by SeqInfo are kept.
            val reader = BitReader(data, offset + 1, limit, 5.toByte())
            val profileIdc = reader.readBits(8)
            val constraintFlags = reader.readBits(8)
            val levelIdc = reader.readBits(8)
            val seqParameterSetId = reader.readUe()

            var chromaFormatIdc = 1
            var bitDepthLumaMinus8 = 0
            var separateColorPlane = false
            var bitDepthChromaMinus8 = 0
            // Only these profile values carry chroma format, bit depths and scaling matrices.
            // Every other profile keeps the defaults: 4:2:0 (chromaFormatIdc 1) and 8-bit samples
            // (minus8 = 0).
            if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
                chromaFormatIdc = reader.readUe()
                separateColorPlane = if (chromaFormatIdc == 3) reader.readFlag() else false
                bitDepthLumaMinus8 = reader.readUe()
                bitDepthChromaMinus8 = reader.readUe()
                // A transform-bypass flag is skipped ahead of the scaling matrix flag.
                reader.readBit()
                if (reader.readFlag()) {
                    // Scaling matrices
                    val listCount = if (chromaFormatIdc != 3) 8 else 12
                    for (list in 0 until listCount) {
                        if (reader.readFlag()) {
                            val size = if (list < 6) 16 else 64
                            var nextScale = 8
                            var lastScale = 8
                            for (k in 0 until size) {
                                if (nextScale != 0) {
                                    nextScale = (reader.readSe() + lastScale + 256) % 256
                                }
                                if (nextScale != 0) {
                                    lastScale = nextScale
                                }
                            }
                        }
                    }
                }
            }
            // The frame_num bit length is coded minus 4, so ue 0 gives 4 bits.
            val frameNumLength = reader.readUe() + 4
            val picOrderCountType = reader.readUe()
            var picOrderCntLsbLength = 0
            var deltaPicOrderAlwaysZero = false
            // POC type 0 has an explicit LSB length. Type 1 has a delta flag, two signed offsets
            // and a cycle of ue(v) offsets, with the cycle count read as a Long. Type 2 has
            // neither.
            if (picOrderCountType == 0) {
                picOrderCntLsbLength = reader.readUe() + 4
            } else if (picOrderCountType == 1) {
                deltaPicOrderAlwaysZero = reader.readFlag()
                reader.readSe()
                reader.readSe()
                val cycleLength = reader.readUe().toLong()
                for (k in 0 until cycleLength) {
                    reader.readUe()
                }
            }
            // Discards the reference frame count and the gaps-allowed flag.
            reader.readUe()
            reader.readBit()
            // Sizes are coded minus one in 16-pixel macroblocks. Without frame_mbs_only, each
            // height unit is a field pair, so the height is doubled. Example: 120 by 68 units with
            // frameMbsOnly gives 1920x1088.
            val widthInMbs = reader.readUe() + 1
            val heightInMapUnits = reader.readUe() + 1
            val frameMbsOnly = reader.readFlag()
            var frameHeightFactor = 2 - (if (frameMbsOnly) 1 else 0)
            val heightInMbs = heightInMapUnits * frameHeightFactor
            // The adaptive frame/field flag exists only when fields are allowed. The next bit is
            // the direct 8x8 inference flag.
            if (!frameMbsOnly) {
                reader.readBit()
            }
            reader.readBit()
            var width = widthInMbs * 16
            var height = heightInMbs * 16
            // Horizontal crop units are 1 for monochrome and 4:4:4 and 2 otherwise. Vertical units
            // are frameHeightFactor, doubled again for 4:2:0. Example: 1920x1088, 4:2:0, frame
            // only, bottom crop 4 gives 1088 - 4*2 = 1080.
            if (reader.readFlag()) {
                // Frame cropping
                val cropLeft = reader.readUe()
                val cropRight = reader.readUe()
                val cropTop = reader.readUe()
                val cropBottom = reader.readUe()
                val cropUnitX: Int
                if (chromaFormatIdc == 0) {
                    cropUnitX = 1
                } else {
                    cropUnitX = if (chromaFormatIdc == 3) 1 else 2
                    frameHeightFactor *= if (chromaFormatIdc == 1) 2 else 1
                }
                width -= ((cropLeft + cropRight) * cropUnitX)
                height -= ((cropTop + cropBottom) * frameHeightFactor)
            }

            // The default reorder depth is 0 when these profiles have constraint flag 0x10 set,
            // and 16 otherwise. A bitstream restriction block in the VUI overrides it.
            var maxNumReorderFrames = if ((profileIdc == 44 || profileIdc == 86 || profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244) && (constraintFlags and 0x10) != 0) 0 else 16
            var colorSpace = -1
            var colorRange = -1
            var colorTransfer = -1
            var pixelRatio = 1.0f
            // VUI parameters
            if (reader.readFlag()) {
                if (reader.readFlag()) {
                    val aspectRatioIdc = reader.readBits(8)
                    if (aspectRatioIdc == 255) {
                        val sarWidth = reader.readBits(16)
                        val sarHeight = reader.readBits(16)
                        if (sarWidth != 0 && sarHeight != 0) {
                            pixelRatio = sarWidth.toFloat() / sarHeight
                        }
                    } else if (aspectRatioIdc < 17) {
                        pixelRatio = ASPECT_RATIO_TABLE[aspectRatioIdc]
                    } else {
                        LogHelper.warn(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ")
                    }
                }
                if (reader.readFlag()) {
                    reader.readBit()
                }
                // Same video signal layout as in the H.265 parser: a 3-bit format, a range flag,
                // and optional primaries, transfer and matrix bytes.
                if (reader.readFlag()) {
                    reader.skip(3)
                    colorRange = if (reader.readFlag()) 1 else 2
                    if (reader.readFlag()) {
                        val primaries = reader.readBits(8)
                        val transfer = reader.readBits(8)
                        reader.skip(8)
                        colorSpace = ColorInfo.isoColorPrimariesToColorSpace(primaries)
                        colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(transfer)
                    }
                }
                if (reader.readFlag()) {
                    reader.readUe()
                    reader.readUe()
                }
                // Timing info is 32 bits of units, 32 bits of scale and a fixed-rate flag: 65 bits
                // in total.
                if (reader.readFlag()) {
                    reader.skip(65)
                }
                // NAL and VCL HRD blocks are skipped by skipHrd. The low-delay flag exists only if
                // either block was present.
                val nalHrdPresent = reader.readFlag()
                if (nalHrdPresent) {
                    skipHrd(reader)
                }
                val vclHrdPresent = reader.readFlag()
                if (vclHrdPresent) {
                    skipHrd(reader)
                }
                if (nalHrdPresent || vclHrdPresent) {
                    reader.readBit()
                }
                // Skips the picture structure flag. In the restriction block that follows, the
                // fifth ue(v) after the leading bit is the reorder depth.
                reader.readBit()
                if (reader.readFlag()) {
                    reader.readBit()
                    reader.readUe()
                    reader.readUe()
                    reader.readUe()
                    reader.readUe()
                    maxNumReorderFrames = reader.readUe()
                    reader.readUe()
                }
            }
            return SeqInfo(
                profileIdc, constraintFlags, levelIdc, seqParameterSetId, width, height, pixelRatio,
                bitDepthLumaMinus8, bitDepthChromaMinus8, separateColorPlane, frameMbsOnly, frameNumLength,
                picOrderCountType, picOrderCntLsbLength, deltaPicOrderAlwaysZero, colorSpace, colorRange,
                colorTransfer, maxNumReorderFrames
            )
        }

        /** Combines [element] with [context]. */
        fun combineContext(element: ContextElement, context: ContextElementSet): ContextElementSet = PixelFormatUtils.combine(element, context)

        /**
         * Reads a non-negative decimal int that must fill the rest of the line. require(1) makes
         * an empty source fail with EOFException. The scan peeks ahead with request, accepting
         * digits plus '-' only at position 0, and throws if the first byte is neither.
         * readDecimalLong then consumes the number, and readUtf8LineStrict takes the rest of the
         * line. Example: "42\n" gives 42, while "42 x\n" fails because the rest is " x".
         */
        fun readDecimalInt(source: BufferSource): Int {
            try {
                val buffer = source.buffer
                source.require(1L)
                var pos = 0L
                while (true) {
                    val next = pos + 1L
                    if (!source.request(next)) {
                        break
                    }
                    val b = buffer[pos]
                    if ((b >= 48 && b <= 57) || (pos == 0L && b == 45.toByte())) {
                        pos = next
                        continue
                    }
                    if (pos == 0L) {
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + b.toString(16))
                    }
                    break
                }

                val result = buffer.readDecimalLong()
                val rest = source.readUtf8LineStrict(Long.MAX_VALUE)
                // A negative value, a value above Int.MAX_VALUE, or trailing text on the line all
                // raise IOException. A NumberFormatException is reported and rethrown as
                // IOException.
                if (result < 0L || result > 2147483647L || rest.length > 0) {
                    throw IOException("expected an int but was \"" + result + rest + "\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                ErrorLogger.report(e.message)
                throw IOException(e.message)
            }
        }

        /**
         * Drains the reader in 8192-character blocks until read returns -1. The reader is not
         * closed, and a reader already at its end gives an empty result.
         */
        fun readAllText(reader: Reader): String {
            val wr = StringWriter()
            val buf = CharArray(8192)
            var len = reader.read(buf)

            while (len >= 0) {
                wr.write(buf, 0, len)
                len = reader.read(buf)
            }
            return wr.toString()
        }

        /**
         * Decides whether a folder is listed, returning at the first rule that applies. The rules
         * run in this order: preference-selected media folders, img_ folders that hold burst
         * files, dot-named folders, and then custom lists and .nomedia markers in the folder or
         * any ancestor. A path held exactly in customShownPaths skips all of the last group.
         * showAllHidden turns off the dot-name and .nomedia checks but not the custom hidden list.
         */
        fun isVisibleMediaPath(
            path: String,
            preferences: FolderPreferences,
            customHiddenPaths: Set<String>,
            customShownPaths: Set<String>,
            showAllHidden: Boolean,
            nomediaCache: HashMap<String, Any?>,
            putNomedia: Function2Like,
        ): Boolean {
            if (path.isEmpty())
                return false
            // When both preferences are on, the two-folder list wins. A path that contains the
            // fixed media segment and ends with a listed name is shown at once, before any hidden
            // or .nomedia rule runs.
            if (preferences.readBoolean("whatAppFiveFolderShow", false) || preferences.readBoolean("whatAppTwoFolderShow", false)) {
                val folders = if (preferences.readBoolean("whatAppTwoFolderShow", false)) {
                    WhatsAppFolders.twoFolders
                } else if (preferences.readBoolean("whatAppFiveFolderShow", false)) {
                    WhatsAppFolders.fiveFolders
                } else {
                    WhatsAppFolders.fiveFolders
                }
                if (path.contains("/WhatsApp/Media/", ignoreCase = false)) {
                    for (folder in folders) {
                        if (path.endsWith(folder as String, ignoreCase = false)) return true
                    }
                }
            }
            val f = File(path)
            val name = f.name
            // A folder whose name starts with img_ (in any case) is hidden when any entry inside
            // contains "burst" in any case. If list returns null, this rule does not hide the
            // folder.
            if (name.startsWith("img_", ignoreCase = true) && f.isDirectory) {
                val contents = f.list()
                if (contents != null) {
                    for (content in contents) {
                        if (content.contains("burst", ignoreCase = true)) {
                            return false
                        }
                    }
                }
            }

            // Hidden folders are skipped unless all hidden ones are shown
            if (!showAllHidden && name.startsWith('.'))
                return false

            if (!customShownPaths.contains(path)) {
                var nomediaExists = false

                // For the folder's own .nomedia, a cached true is accepted without a disk check;
                // otherwise the file is checked on disk. This result is not written back to the
                // cache.
                if (!showAllHidden) {
                    val nomediaPath = "$path/.nomedia"
                    nomediaExists = (nomediaCache[nomediaPath] ?: false) as Boolean || File(
                        path,
                        ".nomedia"
                    ).exists()
                }

                if ((!showAllHidden && nomediaExists) || customHiddenPaths.contains(path)) {
                    return false
                }
                // An exact, case-sensitive hit in customHiddenPaths has already returned above.
                // After that, a case-insensitive exact or ancestor match in customShownPaths wins
                // over customHiddenPaths. The trailing '/' makes "/a/b" match "/a" but not "/ab".
                // Example: "/DCIM/Cam" with shown entry "/dcim" is shown.
                if (customShownPaths.isNotEmpty()) {
                    for (s in customShownPaths) {
                        if (path.equals(s, ignoreCase = true))
                            return true
                    }
                }
                if (customShownPaths.isNotEmpty()) {
                    for (s in customShownPaths) {
                        val pathChecked = "$path/"
                        if (pathChecked.startsWith("$s/", ignoreCase = true))
                            return true
                    }
                }

                if (customHiddenPaths.isNotEmpty()) {
                    for (s in customHiddenPaths) {
                        if (path.equals(s, ignoreCase = true))
                            return false
                    }
                }

                if (customHiddenPaths.isNotEmpty()) {
                    for (s in customHiddenPaths) {
                        val pathChecked = "$path/"
                        if (pathChecked.startsWith("$s/", ignoreCase = true))
                            return false
                    }
                }

                if (!showAllHidden) {
                    // Any dot segment in the path also hides the folder. Otherwise ancestors are
                    // checked nearest first, and the loop runs separators-1 times, so the root
                    // itself is never checked. Example: "/storage/emulated/0/DCIM" checks
                    // "/storage/emulated/0", "/storage/emulated" and "/storage".
                    var hidden = nomediaExists || path.contains("/.", ignoreCase = false)
                    if (!hidden) {
                        // Check if any parent has a .nomedia
                        val pathSeparatorCount = path.count { char -> char == '/' }
                        var parent = path

                        for (i in 0 until pathSeparatorCount - 1) {
                            parent = parent.substringBeforeLast('/')
                            val nomediaPath = "$parent/.nomedia"

                            // A cached entry is trusted without touching the disk. Only uncached
                            // ancestors are checked on disk, and their results are passed to
                            // putNomedia.
                            if (nomediaCache.containsKey(nomediaPath)) {
                                if (nomediaCache[nomediaPath] != true) {
                                    continue
                                }
                            } else {
                                val cachedValue = nomediaCache[nomediaPath] ?: false
                                val nomedia = cachedValue as Boolean || File(nomediaPath).exists()
                                putNomedia.invoke(nomediaPath, nomedia)
                                if (!nomedia) {
                                    continue
                                }
                            }
                            hidden = true
                            break
                        }
                    }

                    if (hidden) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Builds "ClassName@hash" with the identity hash in lowercase hex, padded to at least 7
         * digits; for example, hash 0x1a2b gives "Foo@0001a2b". Anonymous classes have an empty
         * simple name, so they use the full binary name.
         */
        fun describeObject(instance: Any): String {
            val className = if (instance.javaClass.isAnonymousClass) instance.javaClass.name
            else instance.javaClass.simpleName

            return StringBuilder(className)
                .append('@')
                .append(String.format("%07x", System.identityHashCode(instance)))
                .toString()
        }

        /**
         * Skips an H.264 HRD block: 8 bits of rate and size scales, then count entries of two
         * ue(v) values and a CBR flag, then 20 bits of delay and length fields.
         */
        fun skipHrd(reader: BitReader) {
            val count = reader.readUe() + 1
            reader.skip(8)
            for (index in 0 until count) {
                reader.readUe()
                reader.readUe()
                reader.readBit()
            }
            reader.skip(20)
        }

        /**
         * Starts UninstallProtectionActivity for a result, putting source in the extra_source
         * extra. The result is delivered to activity's onActivityResult under the request code
         * 5555.
         */
        fun showUninstallProtection(activity: FragmentActivity, source: String) {
            activity.startActivityForResult(Intent(
                activity,
                UninstallProtectionActivity::class.java
            ).putExtra("extra_source", source), 5555)
        }

        /**
         * Always throws. Bits set in requiredMask but clear in seenMask mark missing elements, and
         * bit i names descriptor element i, lowest first. Example: required 0b101 with seen 0b001
         * leaves 0b100, so only element 2 is listed.
         */
        fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: SerialDescriptor) {
            val missingFields = ArrayList<String>()
            var bitMask = seenMask.inv() and requiredMask

            for (index in 0 until 32) {
                if (bitMask and 1 != 0) {
                    missingFields.add(descriptor.getElementName(index))
                }
                bitMask = bitMask ushr 1
            }
            throw kotlinx.serialization.MissingFieldException(missingFields, descriptor.serialName)
        }

        /**
         * Maps a stored code to a bitmap config: 0 to ARGB_8888, 1 to ALPHA_8, 2 to RGB_565, 3 to
         * RGBA_F16 and 4 to HARDWARE. Any other code, including a negative one, falls back to
         * ARGB_8888.
         */
        fun toBitmapConfig(code: Int): Bitmap.Config {
            var bitmapConfig: Bitmap.Config
            when (code) {
                0 -> {
                    bitmapConfig = Bitmap.Config.ARGB_8888
                }
                1 -> {
                    bitmapConfig = Bitmap.Config.ALPHA_8
                }
                2 -> {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                4 -> {
                    bitmapConfig = Bitmap.Config.HARDWARE
                }
                3 -> {
                    bitmapConfig = Bitmap.Config.RGBA_F16
                }
                else -> {
                    bitmapConfig = Bitmap.Config.ARGB_8888
                }
            }
            return bitmapConfig
        }

        /** Removes emulation prevention bytes (00 00 03) in place and returns the new length. */
        fun unescapeNalBytes(length: Int, data: ByteArray): Int {
            // Works in two passes while holding LOCK, because the shared paddingIndices buffer is
            // reused across calls. The first pass records the start of every 00 00 03 and steps 3
            // bytes past it, so matches never overlap. The second pass compacts data in place: it
            // copies each chunk, writes 00 00 and drops the 03. Example: 01 00 00 03 02 (length 5)
            // records index 1 and becomes 01 00 00 02, length 4. Bytes past the new length are
            // left as they were.
            val unescapedLength: Int
            synchronized(LOCK) {
                var position = 0
                var count = 0
                while (position < length) {
                    while (position < length - 2 &&
                        (data[position] != 0.toByte() || data[position + 1] != 0.toByte() || data[position + 2] != 3.toByte())
                    ) {
                        position++
                    }
                    if (position >= length - 2) {
                        position = length
                    }
                    if (position < length) {
                        // The buffer doubles when it is full and keeps its larger size for later
                        // calls.
                        if (paddingIndices.size <= count) {
                            paddingIndices = Arrays.copyOf(paddingIndices, paddingIndices.size * 2)
                        }
                        paddingIndices[count] = position
                        count++
                        position += 3
                    }
                }
                unescapedLength = length - count
                var writeIndex = 0
                var readOffset = 0
                for (k in 0 until count) {
                    val chunk = paddingIndices[k] - readOffset
                    System.arraycopy(data, readOffset, data, writeIndex, chunk)
                    val zeroIndex = writeIndex + chunk
                    data[zeroIndex] = 0
                    writeIndex = zeroIndex + 2
                    data[zeroIndex + 1] = 0
                    readOffset += chunk + 3
                }
                System.arraycopy(data, readOffset, data, writeIndex, unescapedLength - writeIndex)
            }
            return unescapedLength
        }

        /**
         * Collects field names from every Vary header, splitting each value on commas and
         * trimming, into a case-insensitive sorted set, so "Accept-Encoding" and "accept-encoding"
         * count once. With no Vary header, an empty set is returned.
         */
        fun parseVaryHeaders(headers: Headers): Set<String> {
            val size = headers.size()
            var result: MutableSet<String>? = null
            for (i in 0 until size) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) {
                        result = TreeSet(Objects.requireNonNull(java.lang.String.CASE_INSENSITIVE_ORDER))
                    }
                    for (varyField in value.split(',')) {
                        result.add(varyField.trim())
                    }
                }
            }
            return if (result != null) result else emptySet()
        }

        /**
         * A null argument is ignored. Checked exceptions from close are swallowed, but a
         * RuntimeException is rethrown.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (ignored: Exception) {
            }
        }

        /**
         * Widens an IntArray into a new LongArray and returns a LongArray as the same instance.
         * Anything else, including null, gives null.
         */
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val longArray = LongArray(serializable.size)
                for (i in serializable.indices) {
                    longArray[i] = serializable[i].toLong()
                }
                return longArray
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        /**
         * Copies count bytes in blocks of at most 8192. A read that returns fewer bytes than asked
         * is reported, and copying stops without writing that block, so the output can be short. A
         * count of 0 or less copies nothing.
         */
        fun copyBytes(source: InputStream, stream: OutputStream, count: Int) {
            var n = count
            val arr = ByteArray(8192)
            while (n > 0) {
                val c = minOf(n, arr.size)
                val read = source.read(arr, 0, c)
                if (read != c) {
                    ErrorLogger.report("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                    break
                }
                n -= read
                stream.write(arr, 0, read)
            }
        }

        /**
         * Copies until end of stream. Neither stream is closed or flushed.
         */
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) return
                output.write(buffer, 0, read)
            }
        }

        /**
         * Returns true when s begins with any entry of PLAY_STORE_PREFIXES. The match is
         * case-sensitive, and null or empty input gives false.
         */
        fun startsWithPlayStore(s: String?): Boolean {
            if (TextUtils.isEmpty(s)) {
                return false
            }

            for (prefix in PLAY_STORE_PREFIXES) {
                if (s!!.startsWith(prefix)) return true
            }

            return false
        }

        /**
         * Returns true only for an https URL whose host, as parsed by java.net.URL, is non-empty.
         * Anything thrown while checking or parsing gives false.
         */
        fun isHttpsUrlWithHost(s: String?): Boolean {
            if (TextUtils.isEmpty(s)) return false
            try {
                if (URLUtil.isHttpsUrl(s)) {
                    return !TextUtils.isEmpty(URL(s).host)
                }
            } catch (ignored: Throwable) {
            }
            return false
        }

        /**
         * Emits value and then always throws ThrowableWrapper carrying owner, which is why the
         * return type is Nothing.
         */
        suspend fun emitValue(collector: ValueEmitter, value: Any?, owner: Any?): Nothing {
            collector.emit(value)
            throw ThrowableWrapper(owner)
        }

        /**
         * @return The position of the next NAL unit relative, or {@code endOffset} if no other NAL units
         * were found.
         */
        fun findNalEnd(bs: ByteArray, startOffset: Int, endOffset: Int, prefixFlags: BooleanArray): Int {
            // Finds a 00 00 01 start code, including one split across calls. prefixFlags records
            // whether the previous buffer ended in 00 00 01 [0], 00 00 [1] or 00 [2], so a split
            // code is returned before startOffset. Example: a buffer ending in 00 00, followed by
            // one starting with 01, returns startOffset - 2. The flags are cleared on every hit.
            val remainingLength = endOffset - startOffset
            SharedUtils.check(remainingLength >= 0)
            if (remainingLength == 0) {
                return endOffset
            }
            if (prefixFlags[0]) {
                clearFlags(prefixFlags)
                return startOffset - 3
            }
            if (remainingLength > 1 && prefixFlags[1] && bs[startOffset] == 1.toByte()) {
                clearFlags(prefixFlags)
                return startOffset - 2
            }
            if (remainingLength > 2 && prefixFlags[2] && bs[startOffset] == 0.toByte() && bs[startOffset + 1] == 1.toByte()) {
                clearFlags(prefixFlags)
                return startOffset - 1
            }
            val limit = endOffset - 1
            var index = startOffset + 2
            while (index < limit) {
                // A start code ending at index+1 or index+2 would need this byte to be 0, so those
                // positions are also ruled out and the scan moves on by 3.
                if ((bs[index].toInt() and 0xFE) != 0) {
                    // Neither 0 nor 1: no start code can end here
                    index += 3
                    continue
                } else if (bs[index - 2] == 0.toByte()
                    && bs[index - 1] == 0.toByte()
                    && bs[index] == 1.toByte()
                ) {
                    clearFlags(prefixFlags)
                    return index - 2
                } else {
                    index++
                }
            }

            // On a miss, the tail flags are set for the next call in the order 0, 1, 2, so each
            // reads the older flags before they are overwritten. A 01 in the last byte is never
            // tested by the scan; it is flagged in [0] and returned on the next call as
            // startOffset - 3. Example: a one-byte 00 after a buffer ending in 00 sets [1] and
            // [2].
            prefixFlags[0] = if (remainingLength > 2) {
                bs[endOffset - 3] == 0.toByte() && bs[endOffset - 2] == 0.toByte() && bs[endOffset - 1] == 1.toByte()
            } else if (remainingLength == 2) {
                prefixFlags[2] && bs[endOffset - 2] == 0.toByte() && bs[endOffset - 1] == 1.toByte()
            } else {
                prefixFlags[1] && bs[endOffset - 1] == 1.toByte()
            }
            prefixFlags[1] = if (remainingLength > 1) bs[endOffset - 2] == 0.toByte() && bs[endOffset - 1] == 0.toByte() else prefixFlags[2] && bs[endOffset - 1] == 0.toByte()
            prefixFlags[2] = bs[endOffset - 1] == 0.toByte()
            return endOffset
        }

        /**
         * Resets the three carried prefix flags.
         */
        fun clearFlags(flags: BooleanArray) {
            flags[0] = false
            flags[1] = false
            flags[2] = false
        }

        /**
         * Depth-first pre-order search: the node itself is tested first, then each child's whole
         * subtree in index order. Returns the first node for which predicate gives true, or null.
         * Recursion goes as deep as the tree.
         */
        fun findFirstMatch(node: LayoutNodeLike, predicate: Function1Like): LayoutNodeLike? {
            if (predicate.invoke(node) as Boolean) return node
            val children = node.children()
            val count = children.vector.size
            for (i in 0 until count) {
                val result = findFirstMatch(children.get(i) as LayoutNodeLike, predicate)
                if (result != null) {
                    return result
                }
            }
            return null
        }

        /**
         * For each placeable child in sorted order, adds its semantics object if it has one, or
         * otherwise recurses to collect from its descendants. An unplaceable node adds nothing.
         */
        fun collectSorted(node: LayoutNodeLike, list: ArrayList<Any>) {
            if (node.isPlaceable()) {
                val pairs = ArrayList<ElementOrder>()

                val children = node.children()
                val count = children.vector.size
                for (i in 0 until count) {
                    val child = children.get(i) as LayoutNodeLike
                    if (child.isPlaceable()) {
                        pairs.add(ElementOrder(node, child))
                    }
                }
                var sorted: MutableList<ElementOrder>
                // The first sort uses rtlMode 1. If the sort throws IllegalArgumentException, it
                // is retried on a fresh copy with mode 2. rtlMode is a shared static setting and
                // keeps whichever value was set last.
                try {
                    ElementOrder.rtlMode = 1
                    sorted = ArrayList(pairs)
                    sorted.sort()
                } catch (e: IllegalArgumentException) {
                    // Retry with the other ordering mode
                    ElementOrder.rtlMode = 2
                    sorted = ArrayList(pairs)
                    sorted.sort()
                }
                val childrenSorted = ArrayList<LayoutNodeLike>(sorted.size)
                for (i1 in sorted.indices) {
                    childrenSorted += sorted[i1].second as LayoutNodeLike
                }

                for (i in 0 until childrenSorted.size) {
                    val child = childrenSorted[i]
                    val semantics = SharedUtils.findSemantics(child)
                    if (semantics != null) {
                        list.add(semantics)
                    } else {
                        collectSorted(child, list)
                    }
                }
            }
        }

        /**
         * Takes the payload of the coordinator found for node, and tries semantics only when no
         * coordinator is found. If the chosen modifier has a null payload, the node's own nodeData
         * is returned without trying the other lookup.
         */
        fun findLayoutNode(node: LayoutNodeLike): LayoutNodeData {
            val modifier = SharedUtils.findCoordinator(node) ?: SharedUtils.findSemantics(node)
            if (modifier != null) {
                val data = modifier.payload as LayoutNodeData?
                if (data != null) {
                    return data
                }
            }
            return node.nodeData
        }

        /**
         * Returns element when its key equals key, and null otherwise.
         */
        fun keyIfMatches(element: ContextElement, key: ContextKey): ContextElement? = element.takeIf { element.key == key }

        /**
         * Folds one element by calling operation with the accumulator first and the element
         * second.
         */
        fun applyKeyed(element: ContextElement, initial: Any?, operation: Function2Like): Any? = operation.invoke(initial, element)

        /**
         * Scratch buffer of match positions for unescapeNalBytes. It is read and replaced only
         * while LOCK is held.
         */
        var paddingIndices = IntArray(10)
        val LOCK = Any()
        val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)
        /**
         * Indexed by aspect_ratio_idc in both SPS parsers. Its 17 entries match the < 17 bound
         * used there.
         */
        val ASPECT_RATIO_TABLE = floatArrayOf(
            1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f,
            2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f
        )

        val helper = zzecy()

        /**
         * Checked in order by startsWithPlayStore. Several hosts appear under both http and https,
         * and entries without a host end in "://".
         */
        val PLAY_STORE_PREFIXES = arrayOf(
            "http://play.google.com",
            "https://play.google.com",
            "http://market.android.com",
            "https://market.android.com",
            "https://appgallery.huawei.com/",
            "https://appgallery.cloud.huawei.com/",
            "market://",
            "samsungapps://",
            "appmarket://",
            "hiapplink://",
            "mimarket://",
            "https://apps.rustore.ru",
            "https://backapi.rustore.ru")

        /**
         * Drives the Composer directly. It resolves a size resolver if the request has none,
         * remembers one ImagePainter per call site, updates that painter with the current inputs,
         * and emits the layout through renderPainterContent. With no resolver, ContentScales.none
         * keeps the original size, and any other scale uses a remembered ConstraintsSizeResolver
         * that is also chained into the modifier. Builder data and requests with a target are
         * rejected; bitmap, vector and painter data go to RequestChecks.unsupportedData.
         */
        fun renderAsyncImage(
            request: ImageRequestConfig,
            imageLoader: ImageLoaderHandle,
            modifier: Modifier,
            contentScale: ContentScale,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val transform = TransformDefaults.identity
            composer.startRestartGroup(-2030202961)
            composer.startReplaceableGroup(402368983)
            val definedSizeResolver = request.sizeResolver
            val empty = ComposerConstants.EMPTY
            val sizedRequest: ImageRequestConfig
            if (definedSizeResolver == null) {
                val sizeResolver: SizeResolver
                if (contentScale == ContentScales.none) {
                    sizeResolver = OriginalSizeResolver()
                } else {
                    composer.startReplaceableGroup(-492369756)
                    // EMPTY marks a slot that has no remembered value yet, so the resolver is
                    // created once and then reused on later compositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ConstraintsSizeResolver()
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    sizeResolver = remembered as SizeResolver
                }
                // The request is rebuilt from the original with the chosen resolver, and its
                // resolved lifecycle, resolved size resolver and scale are reset to null or 0.
                val builder = ImageRequestConfig.createRequest(request)
                builder.sizeResolver = sizeResolver
                builder.resolvedLifecycle = null
                builder.resolvedSizeResolver = null
                builder.resolvedScale = 0
                sizedRequest = builder.build()
            } else {
                sizedRequest = request
            }
            composer.endGroup(false)
            val shifted = changed shr 9
            val shiftedLow = 0xe000 and shifted
            composer.startReplaceableGroup(-2020614074)
            val data = sizedRequest.data
            if (data !is ImageRequestBuilder) {
                if (data is CanvasImage) {
                    RequestChecks.unsupportedData("ImageBitmap")
                }
                if (data is VectorImage) {
                    RequestChecks.unsupportedData("ImageVector")
                }
                if (data is Painter) {
                    RequestChecks.unsupportedData("Painter")
                }
                if (sizedRequest.target == null) {
                    composer.startReplaceableGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = ImagePainter(sizedRequest, imageLoader)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    val painter = remembered as ImagePainter
                    // The painter outlives recompositions, so every input is written to it on each
                    // pass; the request and the loader go through state holders.
                    painter.transform = transform
                    painter.contentScale = contentScale
                    painter.enabled = true
                    painter.isPreview = composer.consume(PreviewLocals.inspectionMode) as Boolean
                    painter.imageLoaderState.setValue(imageLoader)
                    painter.requestState.setValue(sizedRequest)
                    painter.onRemembered()
                    composer.endGroup(false)
                    val requestSizeResolver = sizedRequest.sizeResolver
                    renderPainterContent(
                        if (requestSizeResolver is ConstraintsSizeResolver) modifier.then(requestSizeResolver as Modifier) else modifier,
                        painter,
                        contentScale,
                        composer,
                        ((changed shl 3) and 0x380) or (shifted and 0x1c00) or shiftedLow or (0x70000 and shifted) or (0x380000 and shifted)
                    )
                    // A null scope ends the call here. Otherwise an AsyncImageRestart holding the
                    // original arguments is registered so this call can be rerun.
                    val scope = composer.endRestartGroup() ?: return
                    scope.updateScope(AsyncImageRestart(request, imageLoader, modifier, contentScale, changed, defaults))
                    return
                }
                Logger2.throwIllegalArgument("request.target must be null.")
                return
            }
            Logger2.throwIllegalArgument("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        }

        /**
         * Emits one layout node with no children. Its modifier adds a graphics layer and a
         * PainterElement that draws painter at contentScale, and EmptyMeasurePolicy measures it.
         * The node is created on insertion and reused afterwards. Its measure policy, density,
         * layout direction, view configuration and materialized modifier are passed through
         * NodeUpdater.set on each pass.
         */
        fun renderPainterContent(modifier: Modifier, painter: ImagePainter, contentScale: ContentScale, composer: Composer, changed: Int) {
            composer.startRestartGroup(10290533)
            val layoutModifier = GraphicsModifiers.applyLayer(modifier, null, 61439).then(PainterElement(painter, contentScale))
            val measurePolicy = EmptyMeasurePolicy.instance
            composer.startReplaceableGroup(544976794)
            val density = composer.consume(CompositionLocals.density)
            val layoutDirection = composer.consume(CompositionLocals.layoutDirection)
            val viewConfiguration = composer.consume(CompositionLocals.viewConfiguration)
            val materialized = CommonUtils.withRememberedState(composer, layoutModifier)
            val factory = NodeSetters.nodeConstructor
            composer.startReplaceableGroup(1405779621)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactory(factory, 0.toByte()))
            } else {
                composer.useNode()
            }
            composer.reusing = false
            NodeUpdater.set(composer, NodeSetters.measurePolicySetter, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.densitySetter, density)
            NodeUpdater.set(composer, NodeSetters.layoutDirectionSetter, layoutDirection)
            NodeUpdater.set(composer, NodeSetters.viewConfigurationSetter, viewConfiguration)
            NodeUpdater.set(composer, NodeSetters.modifierSetter, materialized)
            composer.endNode()
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope(ContentRestart(0.toByte(), changed, modifier, painter, contentScale))
        }

        /**
         * Left and top come from the offset, and right and bottom add width and height to them.
         * Example: offset (10, 20) with size 30x40 gives (10, 20, 40, 60).
         */
        fun toRect(offset: Long, size: Long): Rect {
            val left = Offsets.getX(offset)
            val top = Offsets.getY(offset)
            val x = Offsets.getX(offset)
            val right = Sizes.getWidth(size) + x
            val y = Offsets.getY(offset)
            val bottom = Sizes.getHeight(size) + y
            return Rect(left, top, right, bottom)
        }

        /**
         * Decodes %XX escapes as UTF-8 and turns '+' into a space. Any failure, such as a
         * malformed escape, is logged, and the input is returned unchanged.
         */
        fun decodeUrlSafe(s: String): String {
            var decodedUrl = s
            return try {
                URLDecoder.decode(s, "UTF-8")
            } catch (e: Throwable) {
                CommonUtils.logDebug(null, "UrlResolver: Unable to decode url - " + e.message)
                decodedUrl
            }
        }

        /**
         * Serializes the ad fields into one JSON string. instance_id, network and navigationType
         * are always put, and a put with a null value leaves that key out. Text fields are added
         * only when non-empty, rating and votes only when positive and as strings, and hasVideo
         * only as "true". Example: rating 0 with votes 12 adds only "votes":"12". A JSONException
         * gives null.
         */
        fun buildAdJson(
            network: String?,
            navigationType: String?,
            storeType: String?,
            title: String?,
            ctaText: String?,
            domain: String?,
            age: String?,
            disclaimer: String?,
            disclaimerInfo: DisclaimerInfo?,
            description: String?,
            rating: Float,
            votes: Int,
            hasVideo: Boolean,
            context: Context
        ): String? {
            return try {
                val json = JSONObject()
                json.put("instance_id", ConfigHolder.instance.idProvider.getInstanceId(context))
                json.put("network", network)
                json.put("navigationType", navigationType)
                putIfNotEmpty(json, "storeType", storeType)
                putIfNotEmpty(json, "title", title)
                putIfNotEmpty(json, "ctaText", ctaText)
                putIfNotEmpty(json, "domain", domain)
                putIfNotEmpty(json, "ageRestrictions", age)
                putIfNotEmpty(json, "disclaimer", disclaimer)
                if (disclaimerInfo != null) {
                    val disclaimerInfoJson = JSONObject()
                    disclaimerInfoJson.put("disclaimerType", disclaimerInfo.type)
                    disclaimerInfoJson.put("disclaimerText", disclaimerInfo.text)
                    json.put("disclaimerInfo", disclaimerInfoJson)
                }
                if (rating > 0) json.put("rating", rating.toString())
                if (votes > 0) json.put("votes", votes.toString())
                putIfNotEmpty(json, "description", description)
                if (hasVideo) json.put("hasVideo", "true")
                json.toString()
            } catch (e: JSONException) {
                return null
            }
        }

        /**
         * A missing key and a JSON null both give null. Any other value goes through optString as
         * a string.
         */
        fun optNullableString(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.optString(key)

        /**
         * Compresses the token's UTF-8 bytes with a deflater, Base64-encodes the result without
         * line wraps, and sends it through AdContextRequest. A null token sends nothing. If
         * encoding throws, the failure is logged and the catch branch's fallback string is sent
         * instead.
         */
        fun sendEncodedToken(token: String?) {
            if (token == null) {
                return
            }
            val request = AdContextRequest()
            // Deflate, then Base64-encode the token
            val encodedToken: String = try {
                ByteArrayOutputStream().use { bos ->
                    DeflaterOutputStream(Base64OutputStream(bos, Base64.NO_WRAP)).use { os ->
                        os.write(token.toByteArray())
                        // Closing the deflater stream here, before bos.toString, finishes the
                        // compressed data and flushes the Base64 padding into bos. Reading bos any
                        // earlier would miss the final block.
                        os.close()
                        bos.toString()
                    }
                }
            } catch (e: Throwable) {
                CommonUtils.logDebug(null, "EncryptionUtils: Cannot obtain bidder token - " + e.message)
                ""
            }
            request.send("https://ad.mail.ru/mobile/adcontext", null, encodedToken)
        }

        /**
         * Null and empty values are skipped. put can still throw JSONException, which is declared
         * for callers.
         */
        @Throws(JSONException::class)
        fun putIfNotEmpty(obj: JSONObject, key: String, value: String?) {
            if (!TextUtils.isEmpty(value)) {
                obj.put(key, value)
            }
        }

        /**
         * Only an AndroidImage wraps a platform Bitmap. Any other image is logged and gives null.
         */
        fun toBitmapOrNull(holder: CanvasImage): Bitmap? {
            if (holder is AndroidImage) {
                return holder.bitmap
            }
            Logger4.logError("Unable to obtain android.graphics.Bitmap")
            return null
        }

        /**
         * Writes two lowercase hex digits per byte. %02x formats a Byte as its unsigned value, so
         * [0x0a, -1] gives "0aff", and the output is twice the input's length.
         */
        fun toHexString(bytes: ByteArray): String {
            val result: StringBuilder = StringBuilder(2 * bytes.size)
            for (b in bytes) {
                result.append(String.format("%02x", b))
            }
            return result.toString()
        }

        /**
         * Returns the integer held in the slotId string extra. It gives -1 when context is null,
         * when the extra is missing or empty, or when the extra is not a valid int. Example: "12"
         * gives 12, and "12a" gives -1.
         */
        fun parseSlotId(context: Context?, bundle: Bundle): Int {
            context ?: return -1
            val slotId = bundle.getString("slotId")
            return if (TextUtils.isEmpty(slotId)) -1 else try {
                slotId!!.toInt()
            } catch (ignore: NumberFormatException) {
                -1
            }
        }

        /**
         * Zero passes. A negative value throws with a message such as "count cannot be negative
         * but was: -1".
         */
        fun requireNonNegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException(StringBuilder(name).append(" cannot be negative but was: ").append(value).toString())
            }
        }
    }

    /**
     * lazySet is an ordered store without a full fence: earlier writes are not reordered after it,
     * but the new value may become visible to other threads later than with a volatile write.
     */
    open fun setThreadLazy(node: Node, newValue: Thread?) {
        NodeFields.threadUpdater.lazySet(node, newValue)
    }

    /**
     * Same ordered, fence-free store for the next link.
     */
    open fun setNextLazy(node: Node, newValue: Node?) {
        NodeFields.nextUpdater.lazySet(node, newValue)
    }

    /**
     * A failed compareAndSet is retried while the field still holds expected, by reference. False
     * is returned only once a different value has been seen there.
     */
    open fun compareAndSetNext(holder: AtomicFields, expected: Node?, newValue: Node?): Boolean {
        val updater = NodeFields.waitersUpdater
        do {
            if (updater.compareAndSet(holder, expected, newValue)) return true
        } while (updater.get(holder) === expected)
        return false
    }

    /**
     * Same retry loop, applied to the listeners field.
     */
    open fun compareAndSetTag(future: AtomicFields, expected: Tag?, newValue: Tag?): Boolean {
        val updater = NodeFields.listenersUpdater
        do {
            if (updater.compareAndSet(future, expected, newValue)) return true
        } while (updater.get(future) === expected)
        return false
    }

    /**
     * Atomically puts Node.TOMBSTONE into the waiters field and returns what it held before. After
     * that, a compare-and-set that expects a live node fails.
     */
    open fun takeNext(future: AtomicFields): Node = NodeFields.waitersUpdater.getAndSet(future, Node.TOMBSTONE) as Node

    /**
     * Atomically puts Tag.TOMBSTONE into the listeners field and returns what it held before.
     */
    open fun takeTag(future: AtomicFields): Tag = NodeFields.listenersUpdater.getAndSet(future, Tag.TOMBSTONE) as Tag

    /**
     * Same compare-and-set retry loop, applied to the value field.
     */
    open fun compareAndSetValue(holder: AtomicFields, expected: Any?, newValue: Any?): Boolean {
        val updater = NodeFields.valueUpdater
        do {
            if (updater.compareAndSet(holder, expected, newValue)) return true
        } while (updater.get(holder) === expected)
        return false
    }
}

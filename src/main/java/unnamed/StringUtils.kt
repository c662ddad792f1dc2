/*
 * Collects unrelated static helpers in one object: overflow-aware long arithmetic and rounding
 * division, index and argument checks, JSON field readers, parsers for H.264- and H.265-style
 * sequence parameter sets with start-code search and emulation-byte removal, EXIF text formatting,
 * and sizing of dialogs and bottom sheets. Most methods keep no state. The exceptions are
 * unescapeNalUnit, which reuses scratchEscapePositions under scratchLock; invalidateDisplayList,
 * which caches reflected members in ViewReflection on its first call; and findNalUnitEnd, which
 * carries partial start-code matches between calls in the caller's flag array. The dialog helpers
 * chain getScreenLayoutType into getDialogWidth, which centerContentPadding and setupBottomSheet
 * both use.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.media.ExifInterface
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.common.ColorInfo

import applock.lockapps.fingerprint.password.locker.R

import com.google.android.gms.internal.ads.zzebr

import dev.`in`.decode.Decoder

import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import kotlinx.serialization.SerializationException

import org.json.JSONObject

object StringUtils {

    @JvmField
    val DEFAULT_CALLBACK = MultiCallback(null, null, 14.toByte())

    /**
     * Four-byte Annex B start code that precedes NAL units in an elementary stream.
     */
    @JvmField
    val NAL_START_CODE = byteArrayOf(0, 0, 0, 1)

    /**
     * Indexed by aspect_ratio_idc 0..16; for example, entry 2 equals 12/11. Both SPS parsers index
     * it only when the idc is below 17, so the index stays in range. The value 255 is handled
     * separately as an explicit width/height pair.
     */
    @JvmField
    val pixelAspectRatios = floatArrayOf(
        1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f,
        1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f
    )

    /**
     * unescapeNalUnit holds this lock for its whole call. Concurrent calls therefore cannot
     * overwrite each other's entries in the shared scratchEscapePositions array, which starts with
     * room for 10 positions and is only ever replaced by a larger copy.
     */
    @JvmField
    val scratchLock = Any()

    // Positions of emulation prevention bytes, reused under scratchLock
    @JvmField
    var scratchEscapePositions = IntArray(10)

    /**
     * Lowercase hexadecimal digits, indexed by nibble value 0..15.
     */
    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    @JvmField
    val adsComponent = zzebr()

    /**
     * Turns encodedHex into bytes two characters at a time, so an odd trailing character is
     * dropped because length/2 rounds down, and a pair that is not hex throws
     * NumberFormatException. The bytes are decrypted with the provider's default mode and padding
     * for "AES", using the key from buildKeyBytes. The plaintext becomes a String in the platform
     * default charset. A wrong key or corrupt input surfaces as BadPaddingException or
     * IllegalBlockSizeException.
     */
    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptAesHex(encodedHex: String): String {
        val keyBytes = buildKeyBytes()
        // Example: "0aff" yields the bytes 0x0a and -1, because "ff" parses to 255 and toByte
        // wraps it.
        val cipherBytes = ByteArray(encodedHex.length / 2) { encodedHex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

        val secretKey = SecretKeySpec(keyBytes, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)

        val decryptedBytes = cipher.doFinal(cipherBytes)
        return String(decryptedBytes)
    }

    /**
     * Builds the key from a fixed prefix followed by ten copies of one character, encoded with
     * toByteArray. The resulting byte count must be a length that AES accepts, or cipher.init in
     * decryptAesHex throws InvalidKeyException.
     */
    @JvmStatic
    fun buildKeyBytes(): ByteArray {
        val prefix = "SECRET"

        val repeatedL = buildString {
            repeat(10) { append("l") }
        }

        return (prefix + repeatedL).toByteArray()
    }

    /**
     * Returns the product, or saturates to Long.MAX_VALUE or Long.MIN_VALUE when it overflows. The
     * sum of leading zeros of each operand and of its complement measures how many bits both
     * values need. A sum above 65 guarantees that the product fits, and a sum below 64 guarantees
     * that it overflows. Example: 3e9 and 4e9 both give 32, so the sum is 64. The product is then
     * computed, and result/first != second detects the overflow, so MAX_VALUE is returned.
     */
    @JvmStatic
    fun safeMultiply(first: Long, second: Long): Long {
        val leadingZeros = first.countLeadingZeroBits() + first.inv().countLeadingZeroBits() +
                second.countLeadingZeroBits() + second.inv().countLeadingZeroBits()
        if (leadingZeros > 65) {
            return first * second
        }

        // The unsigned shift extracts the sign bit of first xor second. When the signs differ,
        // MAX_VALUE + 1 wraps to MIN_VALUE; otherwise the value stays MAX_VALUE.
        val saturate = Long.MAX_VALUE + ((first xor second) ushr (Long.SIZE_BITS - 1))

        // A negative first times MIN_VALUE always overflows, even when the leading-zero count
        // alone would not show it.
        val needsOverflowCheck = leadingZeros < 64 || (first < 0 && (second == Long.MIN_VALUE))
        if (needsOverflowCheck) return saturate

        val result = first * second
        // The division check catches the borderline cases where the bit count is exactly 64 or 65.
        // first == 0 skips it, because the product is then 0.
        if (first != 0L && (result / first) != second) {
            return saturate
        }
        return result
    }

    /**
     * Throws only when both operands have the same sign and the sum's sign differs from them.
     * Example: Long.MAX_VALUE + 1 wraps to MIN_VALUE; a xor b is non-negative and a xor sum is
     * negative, so it throws.
     */
    @JvmStatic
    fun checkedAdd2(a: Long, b: Long): Long {
        val sum = a + b
        if (!((a xor b) < 0 || (a xor sum) >= 0)) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return sum
    }

    /**
     * endIndex may equal size, because the end is exclusive. Bounds outside [0, size] throw
     * IndexOutOfBoundsException directly. An inverted but in-range pair is reported through
     * Logger3.illegalArgument instead.
     */
    @JvmStatic
    fun checkRangeBounds(size: Long, startIndex: Long, endIndex: Long) {
        if (startIndex < 0 || endIndex > size) {
            throw IndexOutOfBoundsException(
                "startIndex ($startIndex) and endIndex ($endIndex) are not within the range [0..size($size))"
            )
        }
        if (startIndex > endIndex) {
            Logger3.illegalArgument("startIndex ($startIndex) > endIndex ($endIndex)")
        }
    }

    /**
     * Accepts only 0 <= byteCount <= size, with the offset fixed at 0. Example: size 10 with
     * byteCount 10 passes, while byteCount 11 or a negative size goes to Logger3.illegalArgument.
     */
    @JvmStatic
    fun checkOffsetCount(size: Long, byteCount: Long) {
        if ((0L <= size) && (size >= byteCount) && (byteCount >= 0L)) {
            return
        }
        Logger3.illegalArgument(
            "offset (0) and byteCount ($byteCount) are not within the range [0..size($size))"
        )
    }

    /**
     * Binary (Stein) greatest common divisor of two non-negative values. gcd(0, b) is b. The
     * shared power of two is set aside, and both values are made odd. Each round then replaces the
     * larger with the odd part of the difference, without branching. Example: gcd(12, 18) keeps
     * one common factor of 2 and reduces to 3 and 9. One round yields 3 and 3, so the result is 3
     * shl 1 = 6.
     */
    @JvmStatic
    fun gcd(a: Long, b: Long): Long {
        requireNonNegative(a, "a")
        requireNonNegative(b, "b")

        if (a == 0L) return b
        if (b == 0L) return a

        var z = a
        var c = b

        val commonZeros = minOf(z.countTrailingZeroBits(), c.countTrailingZeroBits())

        z = z shr z.countTrailingZeroBits()
        c = c shr c.countTrailingZeroBits()

        while (z != c) {
            val difference = z - c
            // The arithmetic shift gives all ones for a negative difference and zero otherwise, so
            // this value is the difference when it is negative and 0 when it is not.
            val leastSignificantBitSet = difference and (difference shr (Long.SIZE_BITS - 1))

            // Subtracting the negative part twice turns the difference into its absolute value.
            val difference1 = difference - leastSignificantBitSet - leastSignificantBitSet

            // Adding the negative part leaves c holding the smaller of the two values.
            c += leastSignificantBitSet
            // Both values are odd here, so the difference is even and non-zero. Removing its
            // trailing zeros keeps z odd and positive.
            z = difference1 shr difference1.countTrailingZeroBits()
        }

        return z shl commonZeros
    }

    /**
     * Divides with the chosen rounding mode; a zero divisor throws ArithmeticException from the /
     * operator. sign is +1 or -1 according to the sign of the exact quotient, so an adjustment
     * moves the truncated quotient away from zero in that direction. Example: HALF_EVEN on 7/2
     * gives quotient 3, remainder 1, and an exact tie; because 3 is odd, it rounds to 4. The same
     * mode on -7/2 yields -4.
     */
    @JvmStatic
    fun divideRounded(dividend: Long, divisor: Long, mode: RoundingMode): Long {
        val quotient = dividend / divisor
        val remainder = dividend - divisor * quotient
        if (remainder == 0L) return quotient
        var sign = 1 or ((dividend xor divisor) shr (Long.SIZE_BITS - 1)).toInt()

        val shouldAdjust: Boolean = when (mode) {
            RoundingMode.UNNECESSARY -> {
                // The exact case already returned at the remainder check, so reaching this branch
                // means the remainder is non-zero and requireExact throws.
                requireExact(remainder == 0L)
                false
            }

            RoundingMode.DOWN -> false
            RoundingMode.FLOOR -> sign < 0
            RoundingMode.UP -> true
            RoundingMode.CEILING -> sign > 0
            RoundingMode.HALF_EVEN,
            RoundingMode.HALF_UP,
            RoundingMode.HALF_DOWN -> {

                // Compares the remainder with the distance to the next multiple. Zero is an exact
                // half, and a positive value means past halfway. Example: remainder 2 with divisor
                // 3 gives 2 - 1 = 1, so the quotient is rounded away.
                val separation =
                    Math.abs(remainder) - (Math.abs(divisor) - Math.abs(remainder))

                if (separation == 0L) {
                    mode == RoundingMode.HALF_UP ||
                            (mode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L)
                } else {
                    separation > 0
                }
            }
        }

        return if (shouldAdjust) {
            quotient + sign
        } else {
            quotient
        }

    }

    @JvmStatic
    fun requireExact(condition: Boolean) {
        if (!condition) {
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }
    }

    /**
     * Reports problems in a fixed order: an inverted range, then a negative fromIndex, then
     * toIndex above the list size. The return after each helper call skips the later checks if
     * that helper returns normally. toIndex equal to size is accepted as an exclusive end.
     */
    @JvmStatic
    fun checkSubRange(fromIndex: Int, toIndex: Int, list: List<*>) {
        val size = list.size
        if (fromIndex > toIndex) {
            Logger3.illegalArgument("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            return
        }
        if (fromIndex < 0) {
            Preconditions3.indexOutOfBounds("fromIndex ($fromIndex) is less than 0.")
            return
        }
        if (toIndex > size) {
            throw IndexOutOfBoundsException(
                "toIndex (" + toIndex + ") is more than than the list size (" + size + ")"
            )
        }
    }

    /**
     * Valid indices are 0 until size, so an empty list rejects every index.
     */
    @JvmStatic
    fun checkListIndex(index: Int, list: List<*>) {
        val listSize = list.size

        if ((index < 0) || (index >= listSize)) {
            Preconditions3.indexOutOfBounds("Index $index is out of bounds. The list has $listSize elements.")
        }
    }

    /**
     * Same bounds rule as checkListIndex, but it throws a bare IndexOutOfBoundsException with no
     * message.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if ((index < 0) || (index >= size)) {
            throw IndexOutOfBoundsException()
        }
    }

    @JvmStatic
    fun checkTrueOrFail(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Packs start into the upper 32 bits and end into the lower 32. Example: start 2 and end 5
     * give 8589934597. A negative argument is reported through Logger3 and yields 0, so 0 is also
     * what a start and end of 0 produce.
     */
    @JvmStatic
    fun packIntPair(start: Int, end: Int): Long {
        if (start < 0) {
            Logger3.illegalArgument("start cannot be negative. [start: $start]")
            return 0L
        }

        if (end < 0) {
            Logger3.illegalArgument("end cannot negative. [end: $end]")
            return 0L
        }

        return ((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))
    }

    /**
     * Returns normally for any non-null value, otherwise delegates to Preconditions3.fail with no
     * message.
     */
    @JvmStatic
    fun <T> requireNonNull(value: T?) {

        if (value == null) {
            Preconditions3.fail()
        }
    }

    @JvmStatic
    fun requireTrue(condition: Boolean) {
        if (!condition) {
            Preconditions3.fail()
        }
    }

    /**
     * Null is reported as an illegal state through Logger3, not as an argument error.
     */
    @JvmStatic
    fun requireNonNullWithMessage(value: Any?, message: String) {
        if (value == null) {
            Logger3.illegalState(message)
        }
    }

    /**
     * The message comes before the condition, the reverse of the usual check signature; callers
     * must keep that order.
     */
    @JvmStatic
    fun requireArgument(message: String, condition: Boolean) {
        if (!condition) {
            Logger3.illegalArgument(message)
        }
    }

    @JvmStatic
    fun requireState(message: String, condition: Boolean) {
        if (!condition) {
            Logger3.illegalState(message)
        }
    }

    /**
     * Channels are 0..255, and alpha is scaled to 0..1 with three decimals. Locale.US keeps the
     * decimal point a dot on every device locale. Example: 0x80FF0000 becomes
     * "rgba(255,0,0,0.502)".
     */
    @JvmStatic
    fun colorToRgbaString(color: Int): String {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        val a = Color.alpha(color) / 255.0
        val sdkLevel = Constants2.SDK_INT

        return String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            r, g, b, a
        )
    }

    /**
     * A missing or empty key returns defaultColor without parsing. Color.parseColor accepts hex
     * and named colors, and any failure is logged and falls back to defaultColor.
     */
    @JvmStatic
    fun optColor(
        json: JSONObject,
        key: String,
        defaultColor: Int
    ): Int {
        val colorStr = json.optString(key)
        if (TextUtils.isEmpty(colorStr)) return defaultColor

        return try {
            Color.parseColor(colorStr)
        } catch (t: Throwable) {
            Logger3.log("JsonParser: Error parsing color $colorStr")
            defaultColor
        }
    }

    /**
     * Returns null unless the url is non-empty and both dimensions are positive. A missing width
     * or height reads as 0 through optInt, which also yields null.
     */
    @JvmStatic
    fun parseImageSize(json: JSONObject): ImageData? {
        val url = json.optString("url")
        if (TextUtils.isEmpty(url)) return null
        val width = json.optInt("width")
        if (width <= 0) return null
        val height = json.optInt("height")
        if (height <= 0) return null
        return ImageData.create(width, height, url)
    }

    /**
     * Forces a view to rebuild its display list through non-public View members found by
     * reflection. The lookup happens once, and any failure in the lookup or the call sets
     * ViewReflection.failed. When a member is still null, the safe calls below make the method do
     * nothing.
     */
    @JvmStatic
    fun invalidateDisplayList(view: View?) {
        try {
            if (!ViewReflection.initialized) {
                // Marked before the lookup, so a lookup that throws is not retried on later calls.
                ViewReflection.initialized = true
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    ViewReflection.updateDisplayListMethod =
                        View::class.java.getDeclaredMethod("updateDisplayListIfDirty", *arrayOfNulls<Class<*>>(0))
                    ViewReflection.recreateDisplayListField = View::class.java.getDeclaredField("mRecreateDisplayList")
                } else {
                    // Looked up through reflection on Class to reach hidden members
                    ViewReflection.updateDisplayListMethod = Class::class.java
                        .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOfNulls<Class<*>>(0).javaClass)
                        .invoke(View::class.java, "updateDisplayListIfDirty", arrayOfNulls<Class<*>>(0)) as Method

                    ViewReflection.recreateDisplayListField = Class::class.java
                        .getDeclaredMethod("getDeclaredField", String::class.java)
                        .invoke(View::class.java, "mRecreateDisplayList") as Field

                }
                // Both members are non-public, so they must be made accessible before use.
                ViewReflection.updateDisplayListMethod?.isAccessible = true
                ViewReflection.recreateDisplayListField?.isAccessible = true
            }
            // Marking the view dirty first makes updateDisplayListIfDirty rebuild the list instead
            // of returning early.
            ViewReflection.recreateDisplayListField?.setBoolean(view, true)

            ViewReflection.updateDisplayListMethod?.invoke(view, *arrayOfNulls<Any>(0))
        } catch (th: Throwable) {
            ViewReflection.failed = true
        }
    }

    /**
     * Separates a missing key, which gives null, from a present one. The key comes first, ahead of
     * the object.
     */
    @JvmStatic
    fun optStringOrNull(key: String, json: JSONObject): String? {
        if (json.has(key)) {
            return json.optString(key)
        }
        return null
    }

    /**
     * Reads fields in the layout of an H.264 sequence parameter set, starting one byte past offset
     * to step over the NAL unit header. Many fields are read only to advance the reader. The frame
     * size is derived from macroblock counts minus the cropping offsets. Aspect ratio and color
     * information come from the optional VUI block, and -1 means not signalled.
     */
    @JvmStatic
    fun parseMpeg4Sps(offset: Int, length: Int, data: ByteArray): Mpeg4SpsInfo {
        val reader = BitReader(data, offset + 1, length, 4.toByte())
        val profileIdc = reader.readBits(8)
        val constraintFlags = reader.readBits(8)
        val levelIdc = reader.readBits(8)
        val seqParameterSetId = reader.readUnsignedExpGolomb()

        val chromaFormatIdc: Int
        val separateColorPlaneFlag: Boolean
        // Only these high profiles carry chroma format and bit-depth fields; every other profile
        // is treated as 4:2:0, with chroma_format_idc 1.
        if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44 &&
            profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138
        ) {
            chromaFormatIdc = 1
            separateColorPlaneFlag = false
        } else {
            chromaFormatIdc = reader.readUnsignedExpGolomb()
            separateColorPlaneFlag = if (chromaFormatIdc == 3) reader.readBit() else false
            // The luma and chroma bit depths are read and discarded, then the transform-bypass
            // flag is skipped.
            reader.readUnsignedExpGolomb()
            reader.readUnsignedExpGolomb()
            reader.skipBit()
            // scaling matrices
            if (reader.readBit()) {
                // There are eight scaling lists, or twelve for 4:4:4 chroma.
                val listCount = if (chromaFormatIdc != 3) 8 else 12
                for (listIndex in 0 until listCount) {
                    if (reader.readBit()) {
                        // The first six lists hold 16 coefficients (4x4) and the rest hold 64
                        // (8x8).
                        val listSize = if (listIndex < 6) 16 else 64
                        var nextScale = 8
                        var lastScale = 8
                        for (k in 0 until listSize) {
                            if (nextScale != 0) {
                                // Each delta is added to the last scale modulo 256. Once nextScale
                                // reaches 0, no more deltas are read for that list, so the bit
                                // position depends on this rule.
                                nextScale = (reader.readSignedExpGolomb() + lastScale + 256) % 256
                            }
                            if (nextScale != 0) {
                                lastScale = nextScale
                            }
                        }
                    }
                }
            }
        }

        // Bit length of frame_num. Example: a coded value of 0 gives 4 bits.
        val frameNumLength = reader.readUnsignedExpGolomb() + 4
        val picOrderCntType = reader.readUnsignedExpGolomb()
        val picOrderCntLsbLength: Int
        val deltaPicOrderAlwaysZeroFlag: Boolean
        // Type 0 carries the POC LSB length. Type 1 carries a flag, two offsets and a cycle of
        // per-frame offsets that are all skipped. Type 2 carries nothing.
        if (picOrderCntType == 0) {
            picOrderCntLsbLength = reader.readUnsignedExpGolomb() + 4
            deltaPicOrderAlwaysZeroFlag = false
        } else if (picOrderCntType == 1) {
            deltaPicOrderAlwaysZeroFlag = reader.readBit()
            reader.readSignedExpGolomb()
            reader.readSignedExpGolomb()
            val cycleLength = reader.readUnsignedExpGolomb().toLong()
            for (k in 0L until cycleLength) {
                reader.readUnsignedExpGolomb()
            }
            picOrderCntLsbLength = 0
        } else {
            picOrderCntLsbLength = 0
            deltaPicOrderAlwaysZeroFlag = false
        }

        // The reference frame count is discarded and the frame-num gaps flag is skipped.
        reader.readUnsignedExpGolomb()
        reader.skipBit()

        // Example: 1080p progressive codes 119 and 67, giving 120 by 68 macroblocks, which is
        // 1920x1088 before cropping.
        val picWidthInMbs = reader.readUnsignedExpGolomb() + 1
        val picHeightInMapUnits = reader.readUnsignedExpGolomb() + 1
        val frameMbsOnly = if (reader.readBit()) 1 else 0
        // Without frame_mbs_only, map units are field pairs, so the height doubles and vertical
        // cropping is counted in units of 2.
        var cropUnitY = 2 - frameMbsOnly
        val frameHeightInMbs = picHeightInMapUnits * cropUnitY
        if (frameMbsOnly == 0) {
            // mb_adaptive_frame_field_flag exists only when frames can be coded as fields.
            reader.skipBit()
        }
        reader.skipBit()

        var frameWidth = picWidthInMbs * 16
        var frameHeight = frameHeightInMbs * 16

        // frame cropping
        if (reader.readBit()) {
            val cropLeft = reader.readUnsignedExpGolomb()
            val cropRight = reader.readUnsignedExpGolomb()
            val cropTop = reader.readUnsignedExpGolomb()
            val cropBottom = reader.readUnsignedExpGolomb()
            val cropUnitX: Int
            // Monochrome crops in single pixels. 4:4:4 crops horizontally by 1, and 4:2:0 doubles
            // the vertical unit on top of the field factor. Example: 1088 with a bottom crop of 4
            // in 4:2:0 progressive gives 1088 - 8 = 1080.
            if (chromaFormatIdc == 0) {
                cropUnitX = 1
            } else {
                cropUnitX = if (chromaFormatIdc == 3) 1 else 2
                cropUnitY *= if (chromaFormatIdc == 1) 2 else 1
            }
            frameWidth -= (cropLeft + cropRight) * cropUnitX
            frameHeight -= (cropTop + cropBottom) * cropUnitY
        }

        var pixelWidthHeightRatio = 1f
        // -1 marks a value that is not signalled. When present, colorRange is 1 for full range and
        // 2 for limited range.
        var colorSpace = -1
        var colorRange = -1
        var colorTransfer = -1

        // VUI parameters
        if (reader.readBit()) {
            if (reader.readBit()) {
                val aspectRatioIdc = reader.readBits(8)
                // 255 signals an explicit SAR as two 16-bit values. A zero in either value leaves
                // the ratio at 1.0. Other idc values of 17 or more call MediaUtils2.waitForLock
                // and also keep 1.0.
                if (aspectRatioIdc == 255) {
                    val sarWidth = reader.readBits(16)
                    val sarHeight = reader.readBits(16)
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = sarWidth.toFloat() / sarHeight
                    }
                } else if (aspectRatioIdc < 17) {
                    pixelWidthHeightRatio = pixelAspectRatios[aspectRatioIdc]
                } else {
                    MediaUtils2.waitForLock()
                }
            }
            // The overscan_appropriate bit is present only when overscan info is signalled.
            if (reader.readBit()) {
                reader.skipBit()
            }
            if (reader.readBit()) {
                // The 3-bit video_format is skipped. The full-range flag is read, and the optional
                // colour description gives primaries and transfer, mapped through media3
                // ColorInfo. The matrix coefficients byte is skipped.
                reader.skipBits(3)
                colorRange = if (reader.readBit()) 1 else 2
                if (reader.readBit()) {
                    val colorPrimaries = reader.readBits(8)
                    val transferCharacteristics = reader.readBits(8)
                    reader.skipBits(8)
                    colorSpace = ColorInfo.isoColorPrimariesToColorSpace(colorPrimaries)
                    colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(transferCharacteristics)
                }
            }
        }

        // Arguments follow the constructor's positional order, and frameMbsOnly is turned back
        // into a boolean.
        return Mpeg4SpsInfo(
            profileIdc,
            constraintFlags,
            levelIdc,
            seqParameterSetId,
            frameWidth,
            frameHeight,
            pixelWidthHeightRatio,
            separateColorPlaneFlag,
            frameMbsOnly != 0,
            frameNumLength,
            picOrderCntType,
            picOrderCntLsbLength,
            deltaPicOrderAlwaysZeroFlag,
            colorSpace,
            colorRange,
            colorTransfer
        )
    }

    /**
     * Reads fields in the layout of an H.265 sequence parameter set, with profile space, tier flag
     * and 32 compatibility flags, despite its name. It starts two bytes past offset to step over
     * the two-byte NAL header. The 4-bit parameter-set id is skipped, and max_sub_layers_minus1
     * sizes the sub-layer sections. Fields that are not returned are still read in order, because
     * each one moves the bit position of everything after it.
     */
    @JvmStatic
    fun parseH264Sps(offset: Int, length: Int, data: ByteArray): AvcSpsInfo {
        val reader = BitReader(data, offset + 2, length, 4.toByte())

        reader.skipBits(4)
        val maxSubLayersMinus1 = reader.readBits(3)
        reader.skipBit()

        val profileSpace = reader.readBits(2)
        val tierFlag = reader.readBit()
        val profileIdc = reader.readBits(5)
        var compatibilityFlags = 0
        // The first flag read lands in bit 0, so flag j is stored at bit j.
        for (bit in 0 until 32) {
            if (reader.readBit()) {
                compatibilityFlags = compatibilityFlags or (1 shl bit)
            }
        }
        // The six constraint bytes (48 bits) are kept raw, in stream order.
        val constraintBytes = IntArray(6)
        for (index in 0 until 6) {
            constraintBytes[index] = reader.readBits(8)
        }
        val levelIdc = reader.readBits(8)

        // sub-layer profile and level data
        var toSkip = 0
        // All present flags for every sub-layer are read first. Each present profile adds 89 bits
        // to skip, and each present level adds 8.
        for (layer in 0 until maxSubLayersMinus1) {
            if (reader.readBit()) {
                toSkip += 89
            }
            if (reader.readBit()) {
                toSkip += 8
            }
        }
        reader.skipBits(toSkip)
        // The flags are padded as if there were eight sub-layers. Example: max_sub_layers_minus1 =
        // 2 reads 4 flag bits, and (8 - 2) * 2 = 12 more bits are skipped.
        if (maxSubLayersMinus1 > 0) {
            reader.skipBits((8 - maxSubLayersMinus1) * 2)
        }

        reader.readUnsignedExpGolomb()
        val chromaFormatIdc = reader.readUnsignedExpGolomb()
        // separate_colour_plane_flag is present only for 4:4:4.
        if (chromaFormatIdc == 3) {
            reader.skipBit()
        }
        // H.265 codes width and height directly in luma samples, so no macroblock scaling is
        // needed.
        var frameWidth = reader.readUnsignedExpGolomb()
        var frameHeight = reader.readUnsignedExpGolomb()

        // conformance window
        if (reader.readBit()) {
            val cropLeft = reader.readUnsignedExpGolomb()
            val cropRight = reader.readUnsignedExpGolomb()
            val cropTop = reader.readUnsignedExpGolomb()
            val cropBottom = reader.readUnsignedExpGolomb()
            // The horizontal unit is 2 for 4:2:0 and 4:2:2, and the vertical unit is 2 only for
            // 4:2:0. Example: 1088 with a bottom offset of 4 in 4:2:0 gives 1080.
            frameWidth -= (cropLeft + cropRight) * (if (chromaFormatIdc != 1 && chromaFormatIdc != 2) 1 else 2)
            frameHeight -= (cropTop + cropBottom) * (if (chromaFormatIdc == 1) 2 else 1)
        }

        reader.readUnsignedExpGolomb()
        reader.readUnsignedExpGolomb()
        // Kept because each long-term reference entry below is this many bits plus 4, followed by
        // one flag bit.
        val log2MaxPicOrderCntLsbMinus4 = reader.readUnsignedExpGolomb()

        // When the sub-layer ordering flag is set, every layer from 0 has three values; otherwise
        // only the highest layer has them.
        var layer = if (reader.readBit()) 0 else maxSubLayersMinus1
        while (layer <= maxSubLayersMinus1) {
            reader.readUnsignedExpGolomb()
            reader.readUnsignedExpGolomb()
            reader.readUnsignedExpGolomb()
            layer++
        }

        reader.readUnsignedExpGolomb()
        reader.readUnsignedExpGolomb()
        reader.readUnsignedExpGolomb()
        reader.readUnsignedExpGolomb()
        reader.readUnsignedExpGolomb()
        reader.readUnsignedExpGolomb()

        // scaling list data
        if (reader.readBit() && reader.readBit()) {
            for (sizeId in 0 until 4) {
                var matrixId = 0
                while (matrixId < 6) {
                    if (!reader.readBit()) {
                        // A list without explicit coefficients is coded as a delta to a reference
                        // matrix.
                        reader.readUnsignedExpGolomb()
                    } else {
                        // Gives 16 coefficients for sizeId 0 and 64 for larger sizes, because the
                        // shift would give 256 and 1024 but the count is capped at 64. Sizes above
                        // 1 also carry a DC coefficient first.
                        val coefficientCount = Math.min(64, 1 shl ((sizeId shl 1) + 4))
                        if (sizeId > 1) {
                            reader.readSignedExpGolomb()
                        }
                        for (k in 0 until coefficientCount) {
                            reader.readSignedExpGolomb()
                        }
                    }
                    // The largest size has only two matrices, 0 and 3, so the index steps by 3.
                    matrixId += if (sizeId == 3) 3 else 1
                }
            }
        }

        // The AMP and SAO flags are skipped. The PCM block that follows has two 4-bit depths, two
        // sizes and a loop-filter flag.
        reader.skipBits(2)
        if (reader.readBit()) {
            reader.skipBits(8)
            reader.readUnsignedExpGolomb()
            reader.readUnsignedExpGolomb()
            reader.skipBit()
        }

        // short-term reference picture sets
        val refPicSetCount = reader.readUnsignedExpGolomb()
        // Hold the previous short-term set's delta POCs. Inter-set prediction builds each set from
        // the one before, so these must carry over between loop rounds. The -1 counts are never
        // used, because set 0 cannot be predicted.
        var negativeDeltas = IntArray(0)
        var positiveDeltas = IntArray(0)
        var prevPositiveCount = -1
        var prevNegativeCount = -1
        for (setIndex in 0 until refPicSetCount) {
            var negativeCount: Int
            if (setIndex != 0 && reader.readBit()) {
                val prevTotal = prevNegativeCount + prevPositiveCount
                // The sign bit chooses the direction and the magnitude is coded minus 1. Example:
                // sign 1 with value 0 gives -1.
                val deltaRps = (1 - (if (reader.readBit()) 1 else 0) * 2) * (reader.readUnsignedExpGolomb() + 1)
                val flagCount = prevTotal + 1
                val useDeltaFlags = BooleanArray(flagCount)
                // There is one flag per entry of the previous set plus one for deltaRps itself.
                // Where used_by_curr_pic is set, use_delta is implied true; otherwise use_delta is
                // read.
                for (k in 0..prevTotal) {
                    if (!reader.readBit()) {
                        useDeltaFlags[k] = reader.readBit()
                    } else {
                        useDeltaFlags[k] = true
                    }
                }
                val negatives = IntArray(flagCount)
                val positives = IntArray(flagCount)
                negativeCount = 0
                // New negatives are gathered closest-first: shifted previous positives from last
                // to first, then deltaRps, then shifted previous negatives. Example: previous
                // [-1,-2] and [1] with deltaRps -1 and all flags set give negatives [-1,-2,-3] and
                // no positives.
                for (k in prevPositiveCount - 1 downTo 0) {
                    val delta = positiveDeltas[k] + deltaRps
                    if (delta < 0 && useDeltaFlags[prevNegativeCount + k]) {
                        negatives[negativeCount] = delta
                        negativeCount++
                    }
                }
                if (deltaRps < 0 && useDeltaFlags[prevTotal]) {
                    negatives[negativeCount] = deltaRps
                    negativeCount++
                }
                for (k in 0 until prevNegativeCount) {
                    val delta = negativeDeltas[k] + deltaRps
                    if (delta < 0 && useDeltaFlags[k]) {
                        negatives[negativeCount] = delta
                        negativeCount++
                    }
                }
                val newNegativeDeltas = negatives.copyOf(negativeCount)
                var positiveCount = 0
                for (k in prevNegativeCount - 1 downTo 0) {
                    val delta = negativeDeltas[k] + deltaRps
                    if (delta > 0 && useDeltaFlags[k]) {
                        positives[positiveCount] = delta
                        positiveCount++
                    }
                }
                if (deltaRps > 0 && useDeltaFlags[prevTotal]) {
                    positives[positiveCount] = deltaRps
                    positiveCount++
                }
                for (k in 0 until prevPositiveCount) {
                    val delta = positiveDeltas[k] + deltaRps
                    if (delta > 0 && useDeltaFlags[prevNegativeCount + k]) {
                        positives[positiveCount] = delta
                        positiveCount++
                    }
                }
                positiveDeltas = positives.copyOf(positiveCount)
                negativeDeltas = newNegativeDeltas
                // prevNegativeCount is updated after the branch, because both branches set
                // negativeCount.
                prevPositiveCount = positiveCount
            } else {
                // In an explicitly coded set, deltas accumulate away from zero. Example: coded
                // values 0 and 1 give negatives -1 and -3. The used flag after each delta is
                // skipped.
                negativeCount = reader.readUnsignedExpGolomb()
                prevPositiveCount = reader.readUnsignedExpGolomb()
                negativeDeltas = IntArray(negativeCount)
                for (k in 0 until negativeCount) {
                    negativeDeltas[k] = (if (k > 0) negativeDeltas[k - 1] else 0) - (reader.readUnsignedExpGolomb() + 1)
                    reader.skipBit()
                }
                positiveDeltas = IntArray(prevPositiveCount)
                for (k in 0 until prevPositiveCount) {
                    val previous = if (k > 0) positiveDeltas[k - 1] else 0
                    positiveDeltas[k] = reader.readUnsignedExpGolomb() + 1 + previous
                    reader.skipBit()
                }
            }
            prevNegativeCount = negativeCount
        }

        // long-term reference pictures
        if (reader.readBit()) {
            // Each long-term entry takes the POC LSB bits plus one used flag, so it skips
            // log2MaxPicOrderCntLsbMinus4 + 5 bits.
            val longTermCount = reader.readUnsignedExpGolomb()
            for (k in 0 until longTermCount) {
                reader.skipBits(log2MaxPicOrderCntLsbMinus4 + 5)
            }
        }

        // Starts as limited range. It becomes -1 when the VUI or its video signal block is absent,
        // and 1 when the full-range flag is set. The two bits skipped next are the temporal MVP
        // and strong intra smoothing flags.
        var colorRange = 2
        reader.skipBits(2)

        var pixelAspectRatio = 1f
        var colorSpace = -1
        var colorTransfer = -1

        // VUI parameters
        if (reader.readBit()) {
            if (reader.readBit()) {
                // Same aspect-ratio handling as parseMpeg4Sps: 255 reads an explicit SAR, smaller
                // values index pixelAspectRatios, and other values call MediaUtils2.waitForLock.
                val aspectRatioIdc = reader.readBits(8)
                if (aspectRatioIdc == 255) {
                    val sarWidth = reader.readBits(16)
                    val sarHeight = reader.readBits(16)
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelAspectRatio = sarWidth.toFloat() / sarHeight
                    }
                } else if (aspectRatioIdc < 17) {
                    pixelAspectRatio = pixelAspectRatios[aspectRatioIdc]
                } else {
                    MediaUtils2.waitForLock()
                }
            }
            if (reader.readBit()) {
                reader.skipBit()
            }
            if (reader.readBit()) {
                reader.skipBits(3)
                if (reader.readBit()) {
                    colorRange = 1
                }
                if (reader.readBit()) {
                    val colorPrimaries = reader.readBits(8)
                    val transferCharacteristics = reader.readBits(8)
                    reader.skipBits(8)
                    colorSpace = ColorInfo.isoColorPrimariesToColorSpace(colorPrimaries)
                    colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(transferCharacteristics)
                }
            } else {
                colorRange = -1
            }
            // The chroma location info is two values that are read and dropped.
            if (reader.readBit()) {
                reader.readUnsignedExpGolomb()
                reader.readUnsignedExpGolomb()
            }
            reader.skipBit()
            // The neutral chroma bit is skipped first. When field_seq_flag is set, each picture is
            // one field, so the frame height doubles; for example, 540 becomes 1080.
            frameHeight = if (reader.readBit()) frameHeight * 2 else frameHeight
        } else {
            colorRange = -1
        }

        return AvcSpsInfo(
            profileSpace,
            tierFlag,
            profileIdc,
            compatibilityFlags,
            constraintBytes,
            levelIdc,
            frameWidth,
            frameHeight,
            pixelAspectRatio,
            colorSpace,
            colorRange,
            colorTransfer
        )
    }

    /**
     * Zigzag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. Example: 3 gives 1 xor -1 = -2.
     */
    @JvmStatic
    fun zigzagDecode32(zigzag: Int): Int {
        return ((zigzag ushr 1).toLong() xor -(zigzag and 1).toLong()).toInt()
    }

    @JvmStatic
    fun zigzagDecode64(zigzag: Long): Long {
        return ((zigzag ushr 1) xor -(zigzag and 1L))
    }

    /**
     * The offset appears in the message only for position >= 0, and long input is shortened around
     * that position by abbreviateAround.
     */
    @JvmStatic
    fun createUnexpectedTokenException(position: Int, reason: CharSequence, expected: String): SerializationException {
        val details = StringBuilder(expected).append("\nJSON input: ").append(abbreviateAround(position, reason)).toString()
        val message = if (position >= 0) "Unexpected JSON token at offset $position: $details" else details
        return SerializationException(message)
    }

    /**
     * Input shorter than 200 characters is returned whole. Position -1 shows the last 60
     * characters with a "....." prefix. Any other position shows up to 60 characters centred on
     * it, with "....." on each side that was cut. Example: length 500 and position 100 show
     * characters 70 to 129 with both markers.
     */
    @JvmStatic
    fun abbreviateAround(position: Int, input: CharSequence): CharSequence {
        if (input.length < 200) return input
        if (position == -1) {
            val tailStart = input.length - 60
            if (tailStart > 0) {
                return "....." + input.subSequence(tailStart, input.length).toString()
            }
            return input
        }

        val wStart = position - 30
        val wEnd = position + 30
        val prefix = if (wStart <= 0) "" else "....."
        val suffix = if (wEnd >= input.length) "" else "....."

        return buildString { append(prefix, input.substring(wStart.coerceAtLeast(0), wEnd.coerceAtMost(input.length)), suffix) }
    }

    /**
     * A null output throws NullPointerException at the !! before any SerializationException is
     * built. Only the tail of output is quoted, through abbreviateAround(-1).
     */
    @JvmStatic
    fun createNonFiniteException(value: Number, output: String?): SerializationException {
        return SerializationException(("Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It " +
                "is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" + "Current output: ${abbreviateAround(-1, output!!)}"))
    }

    /**
     * toInt truncates toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
     */
    @JvmStatic
    fun toAndroidRect(rect: FloatRect): Rect =
        Rect(
            rect.left.toInt(), rect.top.toInt(),
            rect.right.toInt(), rect.bottom.toInt()
        )

    /**
     * Removes each emulation-prevention 03 from 00 00 03 inside data in place and returns the
     * shortened length. The first pass records where each pattern starts, and the second pass
     * shifts the bytes down while writing 00 00 and dropping the 03. Example: [00 00 03 01] with
     * length 4 becomes [00 00 01] and returns 3.
     */
    @JvmStatic
    fun unescapeNalUnit(length: Int, data: ByteArray): Int {
        return synchronized(scratchLock) {
            var position = 0
            var escapeCount = 0
            while (position < length) {
                // find the next 0x00 0x00 0x03 sequence
                while (true) {
                    if (position < length - 2) {
                        if (data[position].toInt() != 0 || data[position + 1].toInt() != 0 || data[position + 2].toInt() != 3) {
                            position++
                            continue
                        }
                    } else {
                        // Fewer than three bytes remain, so no pattern can start here and the scan
                        // ends.
                        position = length
                    }
                    if (position < length) {
                        var positions = scratchEscapePositions
                        // A full array is replaced by a copy of twice its size and stored back
                        // into the shared field, so later calls keep the larger capacity.
                        if (positions.size <= escapeCount) {
                            positions = positions.copyOf(positions.size * 2)
                            scratchEscapePositions = positions
                        }
                        positions[escapeCount] = position
                        escapeCount++
                        position += 3
                    }
                    break
                }
            }
            // Each recorded pattern removes exactly one byte.
            val unescapedLength = length - escapeCount
            var writePosition = 0
            var readPosition = 0
            for (k in 0 until escapeCount) {
                val copyLength = scratchEscapePositions[k] - readPosition
                System.arraycopy(data, readPosition, data, writePosition, copyLength)
                val zeroPosition = writePosition + copyLength
                // The copied run stops before the two zero bytes, so they are written here and the
                // 03 after them is skipped.
                data[zeroPosition] = 0
                writePosition = zeroPosition + 2
                data[zeroPosition + 1] = 0
                readPosition += copyLength + 3
            }
            // Copies the bytes after the last removed 03; the count is whatever remains of the
            // shortened length.
            System.arraycopy(data, readPosition, data, writePosition, unescapedLength - writePosition)
            unescapedLength
        }
    }

    /**
     * Used by gcd; zero passes.
     */
    @JvmStatic
    fun requireNonNegative(value: Long, name: String) {
        if (value < 0) {
            throw IllegalArgumentException("$name ($value) must be >= 0")
        }
    }

    /**
     * Prefers the original capture time and falls back to the general date tag. Both use the EXIF
     * text form "yyyy:MM:dd HH:mm:ss", parsed in the device's default time zone. Any parse or
     * format failure returns "", as does a missing tag.
     */
    @JvmStatic
    fun getPhotoDate(ei: ExifInterface, context: Context): String {
        var date = ei.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
        if (date == null) {
            date = ei.getAttribute(ExifInterface.TAG_DATETIME)
        }

        if (date != null && date.isNotEmpty()) {
            try {
                val time: Long
                val input =
                    SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH)
                time = input.parse(date)!!.time
                val builder = StringBuilder(Preconditions4.formatDateTime(context, time))
                return builder.toString().trim()
            } catch (ignore: Exception) {
                return ""
            }
        }
        return ""
    }

    /**
     * Returns "" when there is no make, even if a model exists. A missing model leaves just the
     * make after trim.
     */
    @JvmStatic
    fun getCameraMakeModel(ei: ExifInterface): String {
        val make = ei.getAttribute(ExifInterface.TAG_MAKE)
        if (make != null && make.isNotEmpty()) {
            val model = ei.getAttribute(ExifInterface.TAG_MODEL)
            val builder = StringBuilder(make)
            return "$builder ${model ?: ""}".trim()
        }
        return ""
    }


    /**
     * Joins the aperture, focal length, exposure and ISO parts that are present, separated by two
     * spaces, and trims the trailing space. Example: an FNumber of "2.0" loses its trailing zero
     * and dot and shows as "F/2".
     */
    @JvmStatic
    fun getExposureInfo(ei: ExifInterface): String {
        var info = ""

        val fnumber = ei.getAttribute(ExifInterface.TAG_F_NUMBER)
        if (fnumber != null && fnumber.isNotEmpty()) {
            val value = fnumber.trimEnd('0').trimEnd('.')
            info += "F/$value  "
        }

        val fl = ei.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)
        if (fl != null && fl.isNotEmpty()) {
            // The focal length is a rational such as "50/1", which shows as "50.0mm".
            val split = fl.split('/')
            val valueD = split[0].toDouble() / split[1].toDouble()
            val value = "${valueD}mm"
            info += "$value  "
        }

        val exp = ei.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)
        if (exp != null && exp.isNotEmpty()) {
            val value = exp.toFloat()
            // Times above one second print directly, such as "2.0s". Shorter times print as a
            // rounded reciprocal, so 0.004 becomes "1/250s".
            info += if (value > 1) {
                "${value}s  "
            } else {
                "1/" + Math.round(1 / value) + "s  "
            }
        }

        val iso = ei.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS)
        if (iso != null && iso.isNotEmpty()) {
            val value = "ISO-$iso"
            info += value
        }

        return info.trim()
    }

    /**
     * Does nothing when the dialog or its window is null; otherwise it hands runnable to a
     * LayoutChangeDispatcher on the decor view.
     */
    @JvmStatic
    fun runWhenLaidOut(dialog: Dialog?, runnable: Runnable) {
        if (dialog == null) {
            return
        }
        val window = dialog.window ?: return
        window.decorView.addOnLayoutChangeListener(LayoutChangeDispatcher(runnable, 3.toByte()))
    }

    /**
     * When Decoder.loaded is false, the data's own UTF-8 bytes are decoded back as UTF-8, so data
     * comes back unchanged and key is ignored.
     */
    @JvmStatic
    fun decodeString(data: String, key: String) = String(if (Decoder.loaded) Decoder.decodeBytesNative(data, key) else data.toByteArray(), StandardCharsets.UTF_8)


    /**
     * Sets equal side padding so the content is getDialogWidth wide and centred. Example: a 1000px
     * screen with a 700px limit gives 150px on each side. Without a limit, the padding returns to
     * 0. setPadding is skipped when the values already match, so repeated calls do not request
     * another layout.
     */
    @JvmStatic
    fun centerContentPadding(view: View?) {
        if (view == null) return
        val maxWidth = getDialogWidth(view.context)
        val newPadding = if (maxWidth > 0) {
            val sw = getScreenWidthPixels(view.context)
            kotlin.math.max(0, (sw - maxWidth) / 2)
        } else 0
        if (view.paddingLeft != newPadding || view.paddingRight != newPadding) {
            view.setPadding(newPadding, view.paddingTop, newPadding, view.paddingBottom)
        }
    }

    /**
     * On wider layouts, sets the sheet's width to getDialogWidth; otherwise it uses -1
     * (MATCH_PARENT). Layout params are reassigned only when something changed, and window insets
     * are re-requested afterwards. Any exception, such as a missing view, is ignored.
     */
    @JvmStatic
    fun setupBottomSheet(dialog: ViewHolderState2?) {
        if (dialog == null) return
        try {
            val bottomSheetView = dialog.findViewById<View?>(
                R.id.design_bottom_sheet
            ) ?: return
            val layoutParams = bottomSheetView.layoutParams ?: return
            val maxWidth = getDialogWidth(dialog.context)
            val targetWidth = if (maxWidth > 0) {
                maxWidth
            } else {
                -1
            }
            var changed = false
            if (layoutParams.width != targetWidth) {
                layoutParams.width = targetWidth
                changed = true
            }
            if (maxWidth > 0 && layoutParams is CoordinatorLayout.LayoutParams) {
                val lp = layoutParams
                // keep the vertical gravity, center horizontally
                val desiredGravity = (lp.gravity and 0x70) or 1
                if (lp.gravity != desiredGravity) {
                    lp.gravity = desiredGravity
                    changed = true
                }
            }
            if (changed) {
                bottomSheetView.layoutParams = layoutParams
            }
            if (dialog.window != null) {
                val decorView = dialog.window.decorView
                val registry = ViewRegistry.views
                androidx.core.view.ViewCompat.requestApplyInsets(decorView)
            }
        } catch (e: Exception) { /* ignore */
        }
    }


    /**
     * 0 means no width limit. Near-square screens (type 1) get 68% of the width, and large screens
     * (type 2) get 48% in landscape or 70% in portrait. Example: a 1200px-wide portrait large
     * screen gives 840.
     */
    @JvmStatic
    fun getDialogWidth(context: Context?): Int {
        if (context == null) return 0
        val layoutType = getScreenLayoutType(context)
        if (layoutType == 0) return 0
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val ratio = if (layoutType == 1) 0.68f else if (isLandscape) 0.48f else 0.70f
        val screenWidth = getScreenWidthPixels(context)
        if (screenWidth <= 0) return 0
        return Math.round(screenWidth * ratio)
    }

    /**
     * Uses the configuration's current width in dp, not the physical display size, times the
     * density. Example: 800dp at density 2.0 is 1600px. A non-positive density is treated as 1.
     */
    @JvmStatic
    fun getScreenWidthPixels(context: Context): Int {
        val cfg = context.resources.configuration
        val density = context.resources.displayMetrics.density
        val d = if (density <= 0f) 1f else density
        return (cfg.screenWidthDp * d).toInt()
    }

    /**
     * Returns 1 for near-square screens, 2 for screens whose shorter side is at least 600dp, and 0
     * otherwise. It uses the current window bounds on API 30 and later, and real display metrics
     * before that. Resource metrics are the fallback if either lookup fails. Example: 1080x2400 at
     * density 2.625 has ratio 0.45 and a 411dp short side, so it returns 0.
     */
    @JvmStatic
    fun getScreenLayoutType(context: Context): Int {
        var widthHeight: IntArray? = null
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (wm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30+: use WindowMetrics
                val metrics = wm.currentWindowMetrics
                val b = metrics.bounds
                widthHeight = intArrayOf(b.width(), b.height())
            } else if (wm != null) {
                // Pre-API30 fallback
                val dm = DisplayMetrics()
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getRealMetrics(dm)
                widthHeight = intArrayOf(dm.widthPixels, dm.heightPixels)
            }
        } catch (_: Exception) {
        }
        if (widthHeight == null) {
            val dm = context.resources.displayMetrics
            widthHeight = intArrayOf(dm.widthPixels, dm.heightPixels)
        }
        val (wPx, hPx) = widthHeight[0] to widthHeight[1]
        if (wPx <= 0 || hPx <= 0) return 0
        val smallPx = kotlin.math.min(wPx, hPx)
        val bigPx = kotlin.math.max(wPx, hPx)
        // The aspect test runs first, so a small near-square screen still returns 1.
        if ((smallPx.toFloat() / bigPx.toFloat()) >= 0.76f) return 1
        val density = context.resources.displayMetrics.density
        val safeDensity = if (density <= 0f) 1f else density
        val minDp = kotlin.math.min(wPx, hPx) / safeDensity
        return if (minDp.toInt() >= 600) 2 else 0
    }

    /**
     * Finds the first 00 00 01 start code in data from start until end and returns the index of
     * its first zero, or end if there is none. h must hold at least three flags and must be kept
     * between calls over consecutive chunks of one stream. It records whether the previous chunk
     * ended with 00 00 01, 00 00, or 00, so a code split across chunks is reported at a negative
     * offset from start.
     */
    @JvmStatic
    fun findNalUnitEnd(data: ByteArray, start: Int, end: Int, h: BooleanArray): Int {
        val remainingCount = end - start
        com.google.common.base.Preconditions.checkArgument(remainingCount >= 0)
        if (remainingCount == 0) {
            return end
        }

        // The previous chunk ended with a complete start code, so its first byte lies three bytes
        // before start.
        if (h[0]) {
            resetNalState(h)
            return start - 3
        }

        if (remainingCount > 1 && h[1] && data[start].toInt() == 0x01) {
            resetNalState(h)
            return start - 2
        }

        if (remainingCount > 2 && h[2] && data[start].toInt() == 0x00 && data[start + 1].toInt() == 0x01) {
            resetNalState(h)
            return start - 1
        }

        val endValueCheckIdx = end - 1
        var i = start + 2
        while (i < endValueCheckIdx) {
            val thisVal = data[i].toInt()
            // A start code ends with 01 and contains 00 bytes, so a byte that is neither 0 nor 1
            // cannot be inside one. The scan then jumps 3 bytes. Otherwise it checks the window
            // ending here, and on a miss it moves forward by only one byte net.
            if ((thisVal and 0xFE) == 0) {
                val candidate = i - 2
                if (data[candidate].toInt() == 0 && data[i - 1].toInt() == 0 && thisVal == 0x01) {
                    resetNalState(h)
                    return candidate
                }
                i -= 2
            }
            i += 3
        }

        // Records how the chunk ends for the next call, combining older flags when the chunk is
        // shorter than three bytes. Example: a chunk ending 00 00 sets h[1] and h[2]. If the next
        // chunk starts with 01, that call returns start - 2.
        h[0] = if (remainingCount > 2) {
            data[end - 3].toInt() == 0x00 && data[end - 2].toInt() == 0x00 && data[endValueCheckIdx].toInt() == 0x01
        } else if (remainingCount == 2) {
            h[2] && data[end - 2].toInt() == 0x00 && data[endValueCheckIdx].toInt() == 0x01
        } else {
            h[1] && data[endValueCheckIdx].toInt() == 0x01
        }
        h[1] = if (remainingCount > 1) {
            data[end - 2].toInt() == 0x00 && data[endValueCheckIdx].toInt() == 0x00
        } else {
            h[2] && data[endValueCheckIdx].toInt() == 0x00
        }
        h[2] = data[endValueCheckIdx].toInt() == 0x00

        return end
    }

    /**
     * Also needed when starting a new stream, so stale flags from an earlier chunk do not report a
     * false split start code.
     */
    @JvmStatic
    fun resetNalState(h: BooleanArray) {
        h[0] = false
        h[1] = false
        h[2] = false
    }

    /**
     * Returns null when "labels" is missing or not an array. Entries that cannot be read as an int
     * come back as -1 and are skipped, and so are literal -1 values. An empty array gives an empty
     * list.
     */
    @JvmStatic
    fun parseLabels(jsonObject: JSONObject): ArrayList<Int>? {
        val array = jsonObject.optJSONArray("labels") ?: return null
        val result = ArrayList<Int>()
        val len = array.length()
        for (i in 0 until len) {
            val label = array.optInt(i, -1)
            if (label != -1) {
                result.add(label)
            }
        }
        return result
    }

    @JvmStatic
    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }
}

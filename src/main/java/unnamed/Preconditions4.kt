/*
 * Gathers unrelated helpers in one object: argument and state checks, number and host parsing,
 * motion-photo XMP parsing, view and dialog tweaks, ad request forwarding, local stat logging,
 * AES, formatting and storage lookup, plus a top-level suspend animation helper. The ad request
 * methods all go through the shared mutable statCallback and do nothing while it is null.
 * parseMotionPhotoXmp hands directory elements to parseContainerItems, and both read the same pull
 * parser forward. canonicalizeHost uses parseIpv6 for any host with a colon, readAllBytes relies
 * on copyToKt, and track forwards to sendEvent.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import com.google.android.gms.internal.ads.zzead
import com.google.android.gms.internal.ads.zzguk
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.lang.reflect.InvocationTargetException
import java.net.HttpURLConnection
import java.net.IDN
import java.net.InetAddress
import java.security.MessageDigest
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.asCoroutineDispatcher as executorDispatcher
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.xmlpull.v1.XmlPullParser
import androidx.media3.common.ParserException
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Suspends until a linear ValueAnimator from `from` to `to` finishes, calling update with each
 * frame's value, then resumes with `to`. Example: animateInt(0, 100, 300) feeds values rising from
 * 0 toward 100 over 300 ms and returns 100. Cancelling the coroutine cancels the animator.
 */
suspend fun animateInt(from: Int, to: Int, duration: Long, update: (Int) -> Unit): Int {
    val evaluator = IntEvaluator()
    val interpolator = LinearInterpolator()
    val everyFrame = update
    return suspendCancellableCoroutine { cont: CancellableContinuation<Int> ->
        val animator = ValueAnimator.ofInt(from, to)
        // ofInt makes animatedValue an Int, so this cast holds.
        animator.addUpdateListener { animation -> everyFrame(animation.animatedValue as Int) }
        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator.cancel also ends in onAnimationEnd, so after a coroutine
                    // cancellation the continuation is no longer active and this check keeps it
                    // from being resumed.
                    if (cont.isActive) {
                        cont.resume(to)
                    }
                }
            }
        )
        // Setting these explicitly makes each frame a linear int step instead of following
        // ValueAnimator's default accelerate/decelerate interpolator.
        animator.setEvaluator(evaluator)
        animator.interpolator = interpolator
        animator.startDelay = 0L
        animator.duration = duration
        animator.start()
        // invokeOnCancellation runs the handler at once if the continuation was already cancelled,
        // so registering after start still stops the animator.
        cont.invokeOnCancellation { animator.cancel() }
    }
}

object Preconditions4 {

    /**
     * Receives every ad request made by requestAd, requestOrientation, requestWithSlot,
     * requestList and requestIfNotEmpty; while it is null those methods do nothing.
     */
    var statCallback: StatCallback? = null
    var sslHolder: MultiHolder? = null
    var initialized: Boolean = false
    /**
     * Used as the Executor that runs raceTasks' completion listeners.
     */
    val CLOSED = Sentinel(2.toByte())
    val NO_OWNER = SymbolMarker("NO_OWNER", 2.toByte())
    /**
     * Checked in order; the first attribute present on an rdf:Description decides whether it is a
     * motion photo.
     */
    val MOTION_PHOTO_TAGS = arrayOf(
        "Camera:MotionPhoto",
        "GCamera:MotionPhoto",
        "Camera:MicroVideo",
        "GCamera:MicroVideo"
    )
    /**
     * The first attribute present gives the presentation timestamp.
     */
    val PRESENTATION_TIMESTAMP_TAGS = arrayOf(
        "Camera:MotionPhotoPresentationTimestampUs",
        "GCamera:MotionPhotoPresentationTimestampUs",
        "Camera:MicroVideoPresentationTimestampUs",
        "GCamera:MicroVideoPresentationTimestampUs"
    )
    /**
     * The first attribute present gives the length used for the video item.
     */
    val MICRO_VIDEO_OFFSET_TAGS = arrayOf(
        "Camera:MicroVideoOffset",
        "GCamera:MicroVideoOffset"
    )
    val adsInternal = zzead()

    /**
     * True when any of the three data fields is set; all three null means the metadata has no
     * motion-photo data.
     */
    fun hasMotionPhotoData(metadata: MotionPhotoMetadata): Boolean {
        return metadata.videoData != null || metadata.offsetData != null || metadata.timestampData != null
    }

    // Runs the action; a failure thrown by it carries the original cause as suppressed.
    suspend fun invokeWithCause(
        collector: FlowSink,
        action: suspend (FlowSink, Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            action(collector, cause)
        } catch (e: Throwable) {
            // addSuppressed throws if a throwable suppresses itself, so a cause that is the same
            // object as the failure is left as is.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * Looks up Looper by reflection so it can run where Android classes are missing. It returns
     * false when the class or method is absent or the call fails, and true only when a main looper
     * exists.
     */
    fun isMainLooperAvailable(): Boolean {
        return try {
            val mainLooperClass = Class.forName("android.os.Looper")
            val getMainLooperMethod = mainLooperClass.getDeclaredMethod("getMainLooper")
            getMainLooperMethod.invoke(null) != null
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        } catch (e: IllegalAccessException) {
            false
        } catch (e: InvocationTargetException) {
            false
        }
    }

    @JvmStatic
    fun View.isGone(): Boolean {
        return this.visibility == View.GONE
    }

    @JvmStatic
    fun View.isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

    /**
     * Runs action once, on the next global layout pass of this view's tree.
     */
    fun View.doOnGlobalLayout(action: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener before the action keeps it one-shot; otherwise the
                    // action would rerun on every layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    action.invoke()
                }
            }
        )
    }

    /**
     * The root must be x:xmpmeta, or a ParserException is thrown. An rdf:Description must mark the
     * image as a motion photo with value 1, or null is returned; it may also give a timestamp and
     * an offset. Container or GContainer directories list the items instead. Null is also returned
     * when no items are found, and malformed numbers throw NumberFormatException.
     */
    @Throws(XmlPullParserException::class, ParserException::class)
    fun parseMotionPhotoXmp(xmpString: String): MotionPhotoResult? {
        // This starting value is kept unless a timestamp attribute is found.
        var presentationTimestampUs = -9223372036854775807L
        val position = XmlPullParserFactory.newInstance().newPullParser()
        position.setInput(StringReader(xmpString))
        position.next()
        if (!MediaUtils2.isStartTag(position, "x:xmpmeta")) {
            throw ParserException.createForMalformedContainer("Couldn't find xmp metadata", null)
        }
        var metadataItems: List<MotionPhotoResult.ContainerItem> = emptyList<MotionPhotoResult.ContainerItem>()
        do {
            // Each pass advances one parser event, so nested elements are visited too; only the
            // start tags tested below are acted on.
            position.next()
            if (MediaUtils2.isStartTag(position, "rdf:Description")) {
                var hasMotionPhotoTag = false
                for (i in MOTION_PHOTO_TAGS.indices) {
                    val motionPhotoValue = MediaUtils2.getAttributeByName(
                        position, MOTION_PHOTO_TAGS[i]
                    )
                    if (motionPhotoValue != null) {
                        // Any value other than 1, such as 0, counts as not a motion photo.
                        hasMotionPhotoTag = java.lang.Integer.parseInt(motionPhotoValue) == 1
                        break
                    }
                }
                if (!hasMotionPhotoTag) {
                    // Returns at the first rdf:Description without a motion-photo flag, even if a
                    // later one has it.
                    return null
                }
                presentationTimestampUs = -9223372036854775807L
                for (i in PRESENTATION_TIMESTAMP_TAGS.indices) {
                    val presentationTimestampValue =
                        MediaUtils2.getAttributeByName(
                            position,
                            PRESENTATION_TIMESTAMP_TAGS[i]
                        )
                    if (presentationTimestampValue != null) {
                        presentationTimestampUs =
                            java.lang.Long.parseLong(presentationTimestampValue)
                        // A stored -1 maps to the same starting value as an absent timestamp.
                        if (presentationTimestampUs == -1L) {
                            presentationTimestampUs = -9223372036854775807L
                        }
                        break
                    }
                }
                // This reset means a later Description without an offset drops the items an
                // earlier one built.
                metadataItems = emptyList<MotionPhotoResult.ContainerItem>()
                for (i in MICRO_VIDEO_OFFSET_TAGS.indices) {
                    val videoLengthValue =
                        MediaUtils2.getAttributeByName(
                            position,
                            MICRO_VIDEO_OFFSET_TAGS[i]
                        )
                    if (videoLengthValue != null) {
                        val videoLength = java.lang.Long.parseLong(videoLengthValue)
                        val videoStartPosition = 0L
                        // Builds two items: the image with length 0, then the video whose length
                        // is the offset value. Example: an offset of 1000 gives (0, image/jpeg)
                        // and (1000, video/mp4), both with padding 0.
                        metadataItems = ItemListUtils.of(
                            MotionPhotoResult.ContainerItem(videoStartPosition, 0L, "image/jpeg"),
                            MotionPhotoResult.ContainerItem(
                                videoLength,
                                0L, "video/mp4"
                            )
                        )
                        break
                    }
                }
            } else if (MediaUtils2.isStartTag(position, "Container:Directory")) {
                // A directory replaces whatever items an rdf:Description or an earlier directory
                // set, so the last one read wins.
                metadataItems = parseContainerItems(position,
                    "Container", "Item")
            } else if (MediaUtils2.isStartTag(position, "GContainer:Directory")) {
                metadataItems = parseContainerItems(position,
                    "GContainer", "GContainerItem")
            }
        } while (!MediaUtils2.isEndTag(position, "x:xmpmeta"))
        // If no source yields any items, the result is null, even when the motion-photo flag was
        // 1.
        if (metadataItems.isEmpty()) return null
        return MotionPhotoResult(
            presentationTimestampUs,
            metadataItems
        )
    }

    /**
     * Collects items until the matching Directory end tag and leaves the parser on that tag. Item
     * tags use the container prefix, while attributes use the item prefix. For GContainer, items
     * are GContainer:Item with GContainerItem:Mime, GContainerItem:Length and so on.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseContainerItems(
        xmlParser: XmlPullParser, containerNamespace: String, mItemNamespace: String
    ): List<MotionPhotoResult.ContainerItem> {
        val itemList = ItemListUtils.builder<MotionPhotoResult.ContainerItem>()
        val itemTag = "$containerNamespace:Item"
        val directoryTag = "$containerNamespace:Directory"
        val mimeAttr = "$mItemNamespace:Mime"
        val semanticAttr = "$mItemNamespace:Semantic"
        val lengthAttr = "$mItemNamespace:Length"
        val paddingAttr = "$mItemNamespace:Padding"
        do {
            xmlParser.next()
            if (MediaUtils2.isStartTag(
                    xmlParser,
                    itemTag
                )
            ) {
                val mime =
                    MediaUtils2.getAttributeByName(xmlParser, mimeAttr)
                val semantic = MediaUtils2.getAttributeByName(
                    xmlParser,
                    semanticAttr
                )
                val itemLengthValue = MediaUtils2.getAttributeByName(xmlParser, lengthAttr)
                val itemPaddingValue = MediaUtils2.getAttributeByName(xmlParser, paddingAttr)
                // A single item without Mime or Semantic discards the whole directory and returns
                // an empty list at once, leaving the parser inside the directory.
                if (mime == null || semantic == null) {
                    return emptyList<MotionPhotoResult.ContainerItem>()
                }
                // A missing Length or Padding counts as 0.
                val itemLength = if (itemLengthValue != null) java.lang.Long.parseLong(itemLengthValue) else 0L
                val itemPadding = if (itemPaddingValue != null) java.lang.Long.parseLong(itemPaddingValue) else 0L
                itemList.add(MotionPhotoResult.ContainerItem(itemLength, itemPadding, mime))
            }
        } while (!MediaUtils2.isEndTag(xmlParser,
                directoryTag
            )
        )
        return itemList.build() as List<MotionPhotoResult.ContainerItem>
    }

    /**
     * Completes with whichever of the two tasks finishes first: its result on success, Unit if it
     * was cancelled, or its exception on failure. The outcome of the later task is ignored.
     */
    fun raceTasks(task1: Task<*>, task2: Task<*>): Task<*> {
        val cts = com.google.android.gms.tasks.CancellationTokenSource()
        val raceTask = TaskCompletionSource<Any>(cts.token)
        val settled = AtomicBoolean(false)
        val onComplete: OnCompleteListener<Any> = OnCompleteListener{
            // getAndSet lets only the first listener through, so the completion source is set
            // once; setting it a second time would throw.
            if (!settled.getAndSet(true)) {
                when {
                    it.isCanceled -> {
                        raceTask.setResult(Unit)
                    }
                    it.isSuccessful -> {
                        raceTask.setResult(it.result)
                    }
                    else -> {
                        // A failed task without an exception still fails the race, with a generic
                        // exception.
                        raceTask.setException(it.exception ?: Exception("Task failed with unknown error"))
                    }
                }
                // Cancels the token the race task was built with, after that task's result is
                // already set.
                cts.cancel()
            }
        }
        (task1 as Task<Any>).addOnCompleteListener(CLOSED, onComplete)
        (task2 as Task<Any>).addOnCompleteListener(CLOSED, onComplete)
        return raceTask.task
    }

    @Throws(IOException::class)
    fun InputStream.readAllBytes(): ByteArray {
        // Starts the buffer at available() bytes when that is larger than 8192, which avoids
        // regrowing for streams that report their size. The stream is read to its end but not
        // closed.
        val buf = java.io.ByteArrayOutputStream(Math.max(8192, available()))
        copyToKt(buf)
        return buf.toByteArray()
    }

    /**
     * Chains a ModifierFactory carrying block and enabled onto modifier through CommonUtils.wrap.
     */
    fun composeModifier(modifier: UiModifier, enabled: Boolean, block: (Any?) -> Unit): UiModifier {
        return CommonUtils.wrap(modifier, ModifierFactory(3.toByte(), block, enabled))
    }

    /**
     * Sets the dialog window to the given width and a wrap-content height.
     */
    fun setDialogWidth(dialog: android.app.Dialog, width: Int) {
        val window: Window? = dialog.window
        val attributes = window?.attributes
        if (attributes != null) {
            attributes.width = width
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Assigning the attributes back is what makes the window apply the new width and height; a
        // dialog without a window is left unchanged.
        dialog.window?.attributes = attributes
    }

    // Returns the canonical form of a host name or IP literal, or null if it is invalid.
    @JvmStatic
    fun canonicalizeHost(host: String): String? {
        var i = 0
        var longestRunOffset = -1
        // A colon means an IPv6 literal, with or without brackets. Passing 1 and length - 1 to
        // parseIpv6 skips the brackets.
        if (host.contains(":")) {
            val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            }
            // A null address falls through to the final return null.
            if (inetAddress != null) {
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups, to be written as "::".
                    var longestRunLength = 0
                    var runStart = 0
                    while (runStart < address.size) {
                        var runEnd = runStart
                        // Runs are counted in two-byte groups. runEnd stays even and below 16, so
                        // runEnd + 1 stays in range.
                        while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        // Only a run of at least two zero groups (four bytes) is compressed.
                        // Because the comparison is strict, a tie keeps the first run.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        runStart = runEnd + 2
                    }
                    val result = okio.Buffer()
                    // Example: 2001:db8:0:0:0:0:0:1 has its zero run at offset 4 with length 10.
                    // The loop writes 2001 and db8, writes one colon at i 4, jumps to 14, then
                    // writes a colon and 1, giving 2001:db8::1.
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            // When the run reaches the end of the address, a second colon is
                            // needed, as in 1::.
                            if (i == 16) {
                                result.writeByte(':'.code)
                            }
                            continue
                        }
                        if (i > 0) {
                            result.writeByte(':'.code)
                        }
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        // Writes lowercase hex without leading zeros, so 0x0db8 becomes db8 and a
                        // zero group becomes 0.
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                    return result.readUtf8()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return inetAddress.hostAddress
            }
        } else {
            try {
                // IDN.toASCII converts an internationalized name to its ASCII form. It throws
                // IllegalArgumentException on invalid input, which is caught below so that null is
                // returned.
                val ascii = IDN.toASCII(host)
                val lowerCase = ascii.lowercase(Locale.US)
                if (lowerCase.length != 0) {
                    for (c in lowerCase) {
                        // Rejects control characters, non-ASCII characters, space and # % / : ? @
                        // [ \ ]. An empty result also returns null.
                        if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                            return null
                        }
                    }
                    return lowerCase
                }
            } catch (e: IllegalArgumentException) {
            }
        }
        return null
    }

    /**
     * Parses input from pos up to limit as an IPv6 literal into 16 bytes, or returns null if it is
     * malformed. b is the next byte to fill, compress is the byte offset just after a ::, and
     * groupOffset is the start of the last hex group read, which an IPv4 tail rewinds to.
     */
    fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var pos = pos
        var b = 0
        var compress = -1
        var groupOffset = -1

        while (pos < limit) {
            if (b == address.size) {
                return null // Too many groups.
            }

            // Read a delimiter.
            if (pos + 2 <= limit && input.startsWith("::", pos)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) {
                    return null // Multiple "::" delimiters.
                }
                pos += 2
                // b advances past the :: before compress is recorded, so compress marks where the
                // bytes written after it begin.
                b += 2
                compress = b
                if (pos == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (input.startsWith(":", pos)) {
                    pos++
                } else if (input.startsWith(".", pos)) {
                    // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                    var addressOffset = b - 2
                    val addressStart = addressOffset
                    var i = groupOffset
                    while (i < limit) {
                        if (addressOffset == address.size) return null
                        if (addressOffset != addressStart) {
                            if (input[i] != '.') return null
                            i++
                        }
                        var value = 0
                        val octetStart = i
                        while (i < limit) {
                            val c = input[i]
                            if (c < '0' || c > '9') break
                            if (value == 0 && octetStart != i) return null // Leading zero.
                            value = value * 10 + c.code - '0'.code
                            if (value > 255) return null
                            i++
                        }
                        if (i - octetStart == 0) return null // No digits.
                        address[addressOffset++] = value.toByte()
                    }
                    // Exactly four octets must fit, so addressOffset must end at b + 2 (8 in the
                    // example), or the literal is rejected.
                    if (addressOffset != b + 2) return null
                    b += 2 // We rewound two bytes and then added four.
                    break
                } else {
                    return null // Wrong delimiter.
                }
            }

            // Read a group, one to four hex digits.
            var value = 0
            groupOffset = pos
            while (pos < limit) {
                // A result of -1 ends the group. The value gains four bits per digit, so db8 gives
                // 0x0db8.
                val hexDigit = HexUtils.digitValue(input[pos])
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // All done. If compression happened, we need to move bytes to the right place in the
        // address. Here's a sample:
        //
        //      input: "1111:2222:3333::7777:8888"
        //     before: { 11, 11, 22, 22, 33, 33, 00, 00, 77, 77, 88, 88, 00, 00, 00, 00 }
        //   compress: 6
        //          b: 10
        //      after: { 11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88 }
        //
        if (b != address.size) {
            if (compress == -1) return null // Address didn't have compression or enough groups.
            // Example: ::1 leaves compress at 2 and b at 4. The two bytes at 2 move to 14 and 15,
            // and bytes 2 to 13 are zeroed.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        // Given a 16-byte array, getByAddress does no name lookup; it only wraps the bytes.
        return InetAddress.getByAddress(address)
    }

    /**
     * Parses unsigned decimal digits with an optional leading '+'. It returns null for empty
     * input, a lone '+', any other sign or non-digit, or a value above UInt.MAX_VALUE.
     */
    fun parseUInt(s: String): UInt? {
        // This limit is 429496729. Any result above it before the multiply would overflow.
        val limit = UInt.MAX_VALUE / 10u

        val len = s.length

        if (len <= 0) return null

        val start: Int
        val firstChar = s[0]
        if (firstChar < '0') {
            if (len == 1 || firstChar != '+')
                return null

            start = 1
        } else {
            start = 0
        }


        var res = 0u
        for (i in start..len - 1) {
            // Character.digit also accepts non-ASCII decimal digits, such as Arabic-Indic ones.
            val digit = Character.digit(s[i].code, 10)

            if (digit < 0) return null
            if (res > limit) {
                // Limit is precalculated constant, to avoid overflow here
                // Overflow would bring the result back into allowed range and could slip undetected
                return null
            }

            val beforeTimes10 = res
            // Example: for 4294967296, res is 429496729 before the last digit, which is not above
            // the limit. But 4294967290 + 6 wraps to 0, below the previous value, so null is
            // returned; 4294967295 fits and is returned.
            res = res * 10u + digit.toUInt()

            // The result wraps around on overflow
            if (res < beforeTimes10) return null
        }

        return res
    }

    /**
     * Same rules as parseUInt, applied to ULong with a limit of ULong.MAX_VALUE / 10.
     */
    fun parseULong(s: String): ULong? {
        val limit = ULong.MAX_VALUE / 10u

        val len = s.length

        if (len <= 0) return null

        val start: Int
        val firstChar = s[0]
        if (firstChar < '0') {
            if (len == 1 || firstChar != '+')
                return null

            start = 1
        } else {
            start = 0
        }


        var res = 0uL
        for (i in start..len - 1) {
            val digit = Character.digit(s[i].code, 10)

            if (digit < 0) return null
            if (res > limit) {
                // Limit is precalculated constant, to avoid overflow here
                // Overflow would bring the result back into allowed range and could slip undetected
                return null
            }

            val beforeTimes10 = res
            // The digit is added as a UInt and widened to ULong.
            res = res * 10u + digit.toUInt()

            // The result wraps around on overflow
            if (res < beforeTimes10) return null
        }

        return res
    }

    /**
     * Drops entries whose files no longer exist from the saved selections and writes the filtered
     * collections back under the same keys. Absent keys, or keys holding other types, are left
     * alone.
     */
    fun filterExistingSelections(savedInstanceState: Bundle) {
        listOf("media","import_selection").forEach { key ->
            val selection = savedInstanceState.getSerializable(key)
            if (selection is ArrayList<*>) {
                val filteredSelection = ArrayList<Any>()
                // Items that are not MediaItem2 are also dropped, and the list written back is a
                // new ArrayList.
                selection.forEach { item ->
                    if (item is MediaItem2) {
                        val file = File(item.path)
                        if (file.exists()) {
                            filteredSelection.add(item)
                        }
                    }
                }
                savedInstanceState.putSerializable(key, filteredSelection)
            }
        }

        val privateSelection = savedInstanceState.getSerializable("private_selection")
        if (privateSelection is Map<*, *>) {
            val filteredPrivateSelection = HashMap<String, String>()
            // An entry is kept only when both key and value are Strings and the key names an
            // existing file; the map is rewritten as a HashMap.
            privateSelection.forEach { (key, value) ->
                if (key is String && value is String) {
                    val file = File(key)
                    if (file.exists()) {
                        filteredPrivateSelection[key] = value
                    }
                }
            }
            savedInstanceState.putSerializable("private_selection", filteredPrivateSelection)
        }
    }

    /**
     * Returns the significand bits of d, which must be finite; NaN and infinity fail checkArgument
     * with IllegalArgumentException. For zero and subnormal values, where getExponent gives -1023,
     * the masked bits are shifted left by one; otherwise a constant is ORed in. Example: 0.0 gives
     * 0.
     */
    fun doubleMantissa(d: Double): Long {
        com.google.common.base.Preconditions.checkArgument(isNormalValue(d), "not a normal value")
        val exponent = Math.getExponent(d)
        val bits = java.lang.Double.doubleToRawLongBits(d) and 4503599627370495L
        return if (exponent == -1023) bits shl 1 else bits or 4503599627370496L
    }

    fun isNormalValue(d: Double): Boolean {
        // getExponent returns 1024 only for NaN and infinity, so every finite value passes,
        // including zero and subnormals.
        return Math.getExponent(d) <= 1023
    }

    /** The url with its %-escapes decoded; unchanged when it cannot be decoded. */
    private fun decodeStatUrl(url: String): String {
        return try {
            java.net.URLDecoder.decode(url, "UTF-8")
        } catch (e: Throwable) {
            CommonUtils.logDebug(null, "StatResolver: Unable to decode url - " + e.message)
            url
        }
    }

    /**
     * Optionally decodes url, then appends each replacement as an encoded query parameter. It
     * returns null when the url is not http or https. A parameter already present is not replaced;
     * a second one with the same name is added.
     */
    fun buildStatUrl(url: String, replacements: Map<String, String>, decodeUrl: Boolean): String? {
        var url = url
        if (decodeUrl) {
            url = decodeStatUrl(url)
        }

        if (URLUtil.isNetworkUrl(url)) {
            val uriBuilder = Uri.parse(url).buildUpon()
            for ((key, value) in replacements) {
                uriBuilder.appendQueryParameter(key, value)
            }
            return uriBuilder.build().toString()
        } else {
            CommonUtils.logDebug(null, "StatResolver: Invalid stat url: $url")
            return null
        }
    }


    /**
     * Forwards the holder with load type 1 and no second argument; nothing happens while
     * statCallback is null.
     */
    fun requestAd(requestHolder: MultiAdHolder, onLoaded: ResultListener?) {
        statCallback?.request(requestHolder, null, 1, onLoaded)
    }
    fun requestOrientation(orientationConfig: Orientation, orientation: String) {
        statCallback?.let {
            // Any orientation string other than portrait picks the landscape slots. The list is
            // copied before the holder is built.
            val slotList = ArrayList(if (orientation == "portrait") orientationConfig.portraitSlots else orientationConfig.landscapeSlots)
            val requestHolder = MultiAdHolder.fromOrientation(
                orientationConfig,
                slotList
            )
            it.request(requestHolder, null, 1, null)
        }
    }

    /**
     * Like requestOrientation, but for one slot, with a caller-chosen load type and listener.
     */
    fun requestWithSlot(orientationConfig: Orientation, slot: String, loadRequestType: Int, onLoaded: ResultListener?) {
        statCallback?.let {
            val requestHolder = orientationConfig.holderFor(slot)
            it.request(requestHolder, null, loadRequestType, onLoaded)
        }
    }

    /**
     * Applies the socket factory from the SSL context in SdkState.certData to HTTPS connections
     * only; plain HTTP or a null certData leaves the connection unchanged. A failing cast or set
     * is logged rather than thrown.
     */
    @JvmStatic
    fun HttpURLConnection.applySslSocketFactory() {
        val conn = SdkState.certData
        if (conn != null && this is HttpsURLConnection) {
            try {
                sslSocketFactory = (conn.sslContext as SSLContext).socketFactory
            } catch (e: Throwable) {
                Logger2.logError(e, StringBuilder("DigitalGovCertsUtils: can't setSSLSocketFactory to httpsURLConnection"), null)
            }
        }
    }

    /**
     * Requests the slot list with load type 0, the record manager as listener and onLoaded as
     * config; nothing happens while statCallback is null.
     */
    fun requestList(
        slotList: ArrayList<String>,
        eventTrackerManager: RecordManager,
        onLoaded: Config?
    ) {
        statCallback?.let {
            val listener: Listener = eventTrackerManager
            HashSet<Any>()
            HashSet<Any>()
            HashSet<Any>()
            HashSet<Any>()
            ArrayList<Any>()
            ArrayList<Any>()
            val requestHolder = MultiAdHolder(
                slotList,
                listener,
                null,
                onLoaded
            )
            it.request(requestHolder, null, 0, null)
        }
    }

    /**
     * Starts an activity for intent, or for an ACTION_VIEW of url when intent is null, and returns
     * whether it started. Any failure is logged and returns false, for example a null url with a
     * null intent, a null context, or no matching activity.
     */
    @JvmStatic
    fun openLink(
            url: String?,
            packageName: String?,
            intent: Intent?,
            extras: Bundle?,
            context: Context?
    ): Boolean {
        return try {
            val link = intent ?: Intent(Intent.ACTION_VIEW, Uri.parse(url!!))
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. A
            // passed-in intent is changed in place.
            if (context !is Activity) {
                link.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (packageName != null) {
                link.setPackage(packageName)
            }
            if (extras != null) {
                link.putExtras(extras)
            }
            context!!.startActivity(link)
            true
        } catch (e: Throwable) {
            Logger2.logError(e, StringBuilder("IntentUtils: Unable to open link - "), null)
            false
        }
    }

    /**
     * Encrypts or decrypts data with AES/CBC/PKCS5Padding, depending on mode, a Cipher mode
     * constant. The same base always derives the same key and IV, so output made with one base
     * decrypts only with that base. Any failure, including bad padding on decrypt, returns null.
     */
    @JvmStatic
    fun aesCrypt(data: ByteArray, base: String, mode: Int): ByteArray? {
        return try {
            var key: ByteArray? = null
            try {
                // An MD5 digest is 16 bytes, giving an AES-128 key.
                key = MessageDigest
                    .getInstance("MD5")
                    .digest(base.toByteArray(charset("UTF-8")))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val sks = SecretKeySpec(key, "AES")
            // The IV is the UTF-8 bytes of md5Hex(base) from index 16 on. CBC needs exactly 16
            // bytes, otherwise init throws and null is returned.
            val ivData = AudioCache.md5Hex(
                base
            )
                .substring(16).toByteArray(charset("UTF-8"))
            val ivps = IvParameterSpec(Objects.requireNonNull(ivData))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(mode, sks, ivps)
            cipher.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Casts to JsonDecoder, or throws IllegalStateException through error, naming the actual
     * decoder class.
     */
    @JvmStatic
    fun Decoder.asJsonDecoder(): kotlinx.serialization.json.JsonDecoder =
            this as? kotlinx.serialization.json.JsonDecoder ?: error("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${this::class}")

    /**
     * Only checks the encoder's type; it throws IllegalStateException unless it is a JsonEncoder.
     */
    @JvmStatic
    fun Encoder.requireJsonEncoder() {
        this as? kotlinx.serialization.json.JsonEncoder ?: error("This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}")
    }

    /**
     * Sends this holder with load type 1 only when statCallback is set and the holder has slots;
     * an empty slot list makes no request.
     */
    fun MultiAdHolder.requestIfNotEmpty(onLoaded: ResultListener?) {
        if (statCallback != null && slots.isNotEmpty()) {
            statCallback?.request(this, null, 1, onLoaded)
        }
    }


    fun View.hideView() {
        visibility = View.GONE
    }

    @JvmStatic
    fun View.setViewVisible(visible: Boolean) {
        if (visible)
            visibility = View.VISIBLE
        else
            visibility = View.GONE
    }

    /**
     * Adds param (the network an ad's events go over) to the ad's statistics, so sendEvent logs
     * it with them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addParam(stats: Any?, param: String) {
        (stats as? MutableList<Any?>)?.add(param)
    }

    /**
     * An ad's statistics event (show, click, reward, ...) of the given kind. The event goes to the
     * device log only; no tracking address is called.
     */
    @JvmStatic
    fun sendEvent(stats: Any?, type: String, kind: Int, context: Context?) {
        // isLoggable at DEBUG is false unless the AdStats tag's log level is lowered on the
        // device, so by default nothing is logged.
        if (android.util.Log.isLoggable("AdStats", android.util.Log.DEBUG)) {
            android.util.Log.d("AdStats", "$type ($kind): $stats")
        }
    }

    /**
     * Reports the viewability stats listed in the bundle (its third value), as sendEvent does;
     * an empty list reports nothing.
     */
    @JvmStatic
    fun track(bundle: DataBundle, context: Any?) {
        // Anything other than a non-empty List sends nothing. The list size is passed as kind, and
        // context is dropped when it is not a Context.
        val stats = bundle.third as? List<*>
        if (!stats.isNullOrEmpty()) {
            sendEvent(stats, "viewability", stats.size, context as? Context)
        }
    }

    /** An ad log upload: like sendEvent, the body goes to the device log only; nothing is sent to url. */
    @JvmStatic
    fun postStats(url: String, contentType: String?, body: String) {
        if (android.util.Log.isLoggable("AdStats", android.util.Log.DEBUG)) {
            android.util.Log.d("AdStats", "$url ($contentType): $body")
        }
    }

    /**
     * Hands message to Logger3.illegalState only when condition is false; a true condition does
     * nothing.
     */
    fun logIfFalse(message: String, condition: Boolean) {
        if (!condition) {
            Logger3.illegalState(message)
        }
    }

    /**
     * Same as logIfFalse with a fixed message.
     */
    fun checkState(condition: Boolean) {
        if (!condition) {
            Logger3.illegalState("Check failed.")
        }
    }

    /**
     * Valid indexes run from 0 to size - 1. An index equal to size throws, and a size of 0 rejects
     * every index.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
    }


    fun requireTrue(condition: Boolean) {
        if (!condition) {
            Failures.fail()
        }
    }

    fun requireNotNullValue(value: Any?) {
        if (value == null) {
            Failures.fail()
        }
    }

    /**
     * Unlike requireNotNullValue, this passes message on to Logger3.failNull.
     */
    fun requireNotNullWithMessage(value: Any?, message: String) {
        if (value == null) {
            Logger3.failNull(message)
        }
    }
    /**
     * Closes this if it is not null. Without a cause, an exception from close propagates; with a
     * cause, it is added to the cause as suppressed, so the original failure stays the one thrown.
     */
    fun Closeable?.closeQuietly(cause: Throwable?): Unit = when {
        this == null -> {}
        cause === null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }

    /**
     * Copies until read returns -1 and returns the byte count; neither stream is closed or
     * flushed. A read of 0 bytes just loops again.
     */
    @Throws(IOException::class)
    fun InputStream.copyToKt(output: OutputStream): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytes = read(buffer)
        while (bytes >= 0) {
            output.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }

    /**
     * Formats timeMillis with the saved date_format pattern, or one chosen from the system date
     * order, followed by the time pattern from TimeFormatUtils.
     */
    @JvmStatic
    fun formatDateTime(context: Context, timeMillis: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timeMillis
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("Prefs", 0)
        val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(context)
        val localizedPattern = (dateFormat as SimpleDateFormat).toLocalizedPattern()
        // Lowercasing and removing spaces normalise the localized pattern: dd/MM/y becomes dd/mm/y
        // and picks dd/MM/yyyy. Only the three exact patterns match; anything else, such as M/d/y,
        // gives dd.MM.yyyy.
        val pattern = localizedPattern.lowercase(Locale.ROOT).replace(" ", "", false)
        // Default pattern derived from the system date order
        val defaultFormat = when (pattern) {
            "dd/mm/y" -> "dd/MM/yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            "mm/dd/y" -> "MM/dd/yyyy"
            else -> "dd.MM.yyyy"
        }
        // A saved date_format overrides the system-derived default.
        val format = sharedPreferences.getString("date_format", defaultFormat)!!
        val timePattern = TimeFormatUtils.timePattern(context)
        return android.text.format.DateFormat.format(StringBuilder(format).append(" ").append(timePattern).toString(),
            calendar).toString()
    }

    /**
     * Scales by powers of 1024 and shows at most one decimal. Example: 1536 gives a log ratio of
     * 1.06, so index 1, and 1536 / 1024 prints 1.5 KB; 1023 stays 1,023 B in an English locale.
     * Zero and negative sizes give 0 B.
     */
    fun formatFileSize(size: Long): String {
        if (size <= 0L) {
            return "0 B"
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val value = size.toDouble()
        val unitIndex = (Math.log10(value) / Math.log10(1024.0)).toInt()
        return "${DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, unitIndex.toDouble()))} ${units[unitIndex]}"
    }

    /**
     * The aliased import keeps this call on the kotlinx asCoroutineDispatcher rather than this
     * same-named extension.
     */
    @JvmStatic
    fun Executor.asCoroutineDispatcher(): kotlinx.coroutines.CoroutineDispatcher =
        this.executorDispatcher()

    /**
     * On Android 11 and later, reads every volume path by reflectively calling getVolumePaths and
     * returns an empty list if reflection fails. Earlier versions return only the primary external
     * storage path.
     */
    fun getStorageVolumes(context: Context): List<String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volumes = mutableListOf<String>()
            try {
                val getVolumePathsMethod = StorageManager::class.java.getMethod("getVolumePaths")
                getVolumePathsMethod.isAccessible = true
                val volumePaths = getVolumePathsMethod.invoke(storageManager) as Array<String>
                volumes.addAll(volumePaths)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            return volumes
        } else {
            val primaryVolume = Environment.getExternalStorageDirectory().absolutePath
            return listOf(primaryVolume)
        }
    }
}

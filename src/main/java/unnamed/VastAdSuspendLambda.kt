/*
 * Packs nine suspend bodies into one coroutine lambda class, chosen by selector 0 through 8. They
 * cover: listing cached files into a channel, configuring and loading a media picker, writing a
 * bitmap to a JPEG file, building ad info for a listener, forwarding a bid object, storing a typed
 * preference, starting VastActivity with intent extras, reading a tag's text from an XML parser,
 * and dispatching on a companion value. Callers go through invoke, which calls create to build a
 * fresh instance bound to the new continuation and then runs invokeSuspend with Unit. The captured
 * values live in receiver, subject and argument, and their meaning depends on selector.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Two-argument suspend lambda whose body is chosen by [selector].
 */
class VastAdSuspendLambda : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in create, invoke and invokeSuspend. The two typed constructors fix it at 7
     * or 8; the general constructor takes it as a parameter.
     */
    val selector: Byte
    /**
     * For selectors 0 to 6, receiver holds p1 of the general constructor. For 7 and 8, receiver
     * holds the value that create stores after construction.
     */
    val subject: Any?
    val argument: Any?
    var receiver: Any?

    constructor(
        parser: XmlPullParser,
        completion: Continuation<*>?,
        textRef: ValueRef
    ) : super(2, completion) {
        // receiver stays null until create stores the call's scope in it; body 7 reads it as a
        // CoroutineScope.
        this.selector = 7.toByte()
        this.subject = parser
        this.argument = textRef
        this.receiver = null
    }

    constructor(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        completion: Continuation<*>?,
        selector: Byte
    ) : super(2, completion) {
        // Values are mapped as p1 to receiver, p2 to subject and p3 to argument. create relies on
        // this mapping when it copies an instance.
        this.selector = selector
        this.receiver = p1
        this.subject = p2
        this.argument = p3
    }

    constructor(
        renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n,
        adView: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // create later fills receiver with the companion value that body 8 dispatches on.
        this.selector = 8.toByte()
        this.subject = renderer
        this.argument = adView
        this.receiver = null
    }

    /**
     * Builds a fresh instance with the same captures and the new completion. For selectors 0 to 6,
     * nextUnit is ignored and receiver is carried over unchanged. For 7 and 8, nextUnit becomes
     * the new receiver, because those bodies take their receiver from the call.
     */
    override fun create(nextUnit: Any?, completion: Continuation<*>?): Continuation<*> {
        val t1 = argument

        return when (selector) {
            0.toByte() -> VastAdSuspendLambda(
                receiver as Context?,
                subject as AtomicInteger?,
                t1 as kotlinx.coroutines.channels.SendChannel<Any?>?,
                completion,
                0.toByte()
            )

            1.toByte() -> VastAdSuspendLambda(
                receiver as MediaPickerFragment?,
                subject as AdRequestConfig2?,
                t1 as ArrayList<*>?,
                completion,
                1.toByte()
            )

            2.toByte() -> VastAdSuspendLambda(
                receiver as ScreenshotHost?,
                subject as ValueRef?,
                t1 as Bitmap?,
                completion,
                2.toByte()
            )

            3.toByte() -> VastAdSuspendLambda(
                receiver as com.moloco.sdk.internal.publisher.a0?,
                subject as com.moloco.sdk.internal.publisher.c0?,
                t1 as com.moloco.sdk.internal.ortb.model.y?,
                completion,
                3.toByte()
            )

            4.toByte() -> VastAdSuspendLambda(
                receiver as com.moloco.sdk.internal.publisher.i1?,
                subject as com.moloco.sdk.internal.d0?,
                t1 as com.moloco.sdk.internal.ortb.model.h?,
                completion,
                4.toByte()
            )

            // receiver is passed without a cast because body 5 branches on its runtime type.
            5.toByte() -> VastAdSuspendLambda(
                receiver,
                subject as com.moloco.sdk.internal.services.e?,
                t1 as String?,
                completion,
                5.toByte()
            )

            6.toByte() -> VastAdSuspendLambda(
                receiver as Context?,
                subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?,
                t1 as String?,
                completion,
                6.toByte()
            )

            7.toByte() -> {
                val lambda = VastAdSuspendLambda(
                    subject as XmlPullParser,
                    completion,
                    t1 as ValueRef
                )
                lambda.receiver = nextUnit

                lambda
            }

            else -> {
                val lambda = VastAdSuspendLambda(
                    subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n,
                    t1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u,
                    completion
                )
                lambda.receiver = nextUnit

                lambda
            }
        }
    }

    /**
     * Always returns Unit; the result of invokeSuspend is not passed on. The casts
     * match each body: selector 7 needs a CoroutineScope receiver, and the default branch needs a
     * companion e.
     */
    override fun invoke(nextUnit: Any?, completion: Any?): Any? {
        // Each call runs on a new instance from create, so this instance's receiver is never
        // overwritten. Passing Unit as the previous result lets the body's throwOnFailure check
        // pass.
        when (selector) {
            0.toByte() -> (create(nextUnit as ChannelScope?, completion as Continuation<*>?) as VastAdSuspendLambda).invokeSuspend(
                Unit
            )

            in 1..7 -> (create(nextUnit as kotlinx.coroutines.CoroutineScope?, completion as Continuation<*>?) as VastAdSuspendLambda).invokeSuspend(
                Unit
            )

            else -> (create(
                nextUnit as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e?,
                completion as Continuation<*>?
            ) as VastAdSuspendLambda).invokeSuspend(
                Unit
            )
        }
        return Unit
    }

    /**
     * Each body calls throwOnFailure on nextUnit before acting, then runs to the end without
     * suspending. Every body returns Unit, except that the default body returns null when its
     * value matches none of its four types.
     */
    override fun invokeSuspend(nextUnit: Any?): Any? {
        when (selector) {
            0.toByte() -> {
                val channel = argument as kotlinx.coroutines.channels.SendChannel<Any?>
                ResultChecker.throwOnFailure(nextUnit)
                // Only paths whose file exists are counted and queued; missing paths are skipped
                // without notice.
                val paths = (Preconditions4.listCachedFilePaths(receiver as Context)).iterator()
                val files = ArrayList<CachedFile>()
                val counter = subject as AtomicInteger
                while (paths.hasNext()) {
                    val path = (paths.next())
                    val file = File(path as String)

                    if (file.exists()) {
                        counter.incrementAndGet()

                        files.add(CachedFile(Integer(0), file))
                    }
                }
                // Sending starts only after the whole list is built. trySend does not suspend, so
                // a file the channel cannot accept is dropped and the loop goes on.
                val cachedFiles = files.iterator()
                while (cachedFiles.hasNext()) {
                    channel.trySend(cachedFiles.next())
                }

                // The check reads the shared counter's total, not this call's own count. Example:
                // a counter at 0 with no existing file stays at 0, and the channel closes. A
                // counter at 0 with two files reaches 2, and the channel stays open.
                if (counter.get() < 1) {
                    channel.close(null)
                }
                return Unit
            }

            1.toByte() -> {
                val list = argument as ArrayList<*>
                val config = subject as AdRequestConfig2
                ResultChecker.throwOnFailure(nextUnit)
                val s1 = receiver as MediaPickerFragment

                // ctx is read again before each of the three calls. A null at any read goes to
                // throwUninitialized, and the NullPointerException after it is reached only if
                // that call returns.
                val context = s1.ctx
                if (context == null) {
                    LateinitErrors.throwUninitialized("ctx")
                    throw NullPointerException()
                }
                MediaSupport.applyConfig(context, config)
                val loadContext = s1.ctx
                if (loadContext == null) {
                    LateinitErrors.throwUninitialized("ctx")
                    throw NullPointerException()
                }
                // The same list instance goes both to the MultiTaskRunner built with the fragment
                // and to itemStore.submit.
                MediaSupport.loadItems(loadContext, config.source, MultiTaskRunner(s1, list, 13.toByte()))
                val storeContext = s1.ctx
                if (storeContext == null) {
                    LateinitErrors.throwUninitialized("ctx")
                    throw NullPointerException()
                }
                MediaSupport.itemStore(storeContext).submit(list)
                return Unit
            }

            2.toByte() -> {
                ResultChecker.throwOnFailure(nextUnit)
                val host = receiver as ScreenshotHost
                // The file is named after the last path segment of imageUrl and placed in the
                // external cache directory. Android returns null for externalCacheDir when
                // external storage is unavailable.
                val file = File(
                    host.requireHostContext().externalCacheDir,
                    Uri.parse(host.imageUrl).lastPathSegment
                )
                // The open stream is published through the ref before compression starts.
                val stream = FileOutputStream(file)
                (subject as ValueRef).value = stream

                (argument as Bitmap).compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                )

                // filePath is set only after compress returns, so it names a file that has already
                // been written; quality 100 is the highest JPEG setting.
                val jb = host.result
                jb.filePath = file.absolutePath
                return Unit
            }

            3.toByte() -> {
                ResultChecker.throwOnFailure(nextUnit)
                val publisher = receiver as com.moloco.sdk.internal.publisher.a0
                // k is set to true before the ad info is built and before the listener is called.
                publisher.k = true
                val listener = subject as com.moloco.sdk.internal.publisher.c0
                val bid = argument as com.moloco.sdk.internal.ortb.model.y

                val ad: MolocoAd = createAdInfo(
                    publisher.b,
                    bid.b,
                    bid.e
                )
                // The second listener argument comes from a null-safe chain, so a null at any step
                // passes null.
                listener.c(
                    ad,
                    com.moloco.sdk.internal.publisher.a0.a(publisher.m)?.d?.d
                )
                return Unit
            }

            4.toByte() -> {
                // Body 4 only forwards its two captures through c0.a and keeps no state of its
                // own.
                ResultChecker.throwOnFailure(nextUnit)
                ((receiver as com.moloco.sdk.internal.publisher.i1) as com.moloco.sdk.internal.publisher.c0).a(
                    subject as com.moloco.sdk.internal.d0,
                    argument as com.moloco.sdk.internal.ortb.model.h
                )
                return Unit
            }

            5.toByte() -> {
                // Unlike the other bodies, this one casts its fields before throwOnFailure, so a
                // cast failure surfaces first.
                val preferences = (subject as com.moloco.sdk.internal.services.e).a
                val s1 = argument as String
                ResultChecker.throwOnFailure(nextUnit)
                val value = receiver

                // SharedPreferences has no Double putter, so a Double is written as a string and
                // must be read back with getString and parsed. Any other type, null included, is
                // logged and nothing is written. apply() commits asynchronously.
                when (value) {
                    is Int -> preferences.edit().putInt(s1, value).apply()
                    is String -> preferences.edit().putString(s1, value).apply()
                    is Float -> preferences.edit().putFloat(s1, value).apply()
                    is Boolean -> preferences.edit().putBoolean(s1, value).apply()
                    is Double -> preferences.edit().putString(s1, value.toString()).apply()
                    is Long -> preferences.edit().putLong(s1, value).apply()
                    else -> MolocoLogger.warn(
                        "ContentValues",
                        "Unexpected value type: $value for key: $s1"
                    )
                }
                return Unit
            }

            6.toByte() -> {
                ResultChecker.throwOnFailure(nextUnit)
                val s1 = receiver as Context
                val intent = Intent(s1, VastActivity::class.java)
                val options = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r
                val bundleId = argument as String?
                val startMuted: Boolean = options.a
                val inlineConfig = options.i
                val autoInlineConfig = options.j
                // Required settings always become extras. Optional keys are added only when their
                // group or value is non-null, so the activity finds those keys missing rather than
                // set to a default.
                intent.putExtra("START_MUTED", startMuted)
                intent.putExtra("CLOSE_DELAY_SECONDS", options.d)
                intent.putExtra("DEC_DELAY_SECONDS", options.e)
                val skipEnabled = options.b
                if (skipEnabled != null) {
                    intent.putExtra("SKIP_ENABLED", skipEnabled.booleanValue())
                }
                intent.putExtra("SKIP_DELAY_SECONDS", options.c)
                intent.putExtra("AUTO_STORE_ON_SKIP", options.f)
                intent.putExtra("AUTO_STORE_ON_COMPLETE", options.g)
                if (inlineConfig != null) {
                    intent.putExtra("ANDROID_INLINE_ENABLED", inlineConfig.a)
                }

                if (inlineConfig != null) {
                    intent.putExtra("ANDROID_INLINE_URL", inlineConfig.b)
                }

                if (autoInlineConfig != null) {
                    // The enabled extra is always true whenever autoInlineConfig exists; the
                    // config has no separate enabled field that is read here.
                    intent.putExtra("ANDROID_AUTOINLINE_ENABLED", true)
                }

                if (autoInlineConfig != null) {
                    intent.putExtra("ANDROID_AUTOINLINE_SKIP", autoInlineConfig.a)
                }

                if (autoInlineConfig != null) {
                    intent.putExtra("ANDROID_AUTOINLINE_EVENTLINK", autoInlineConfig.b)
                }

                if (autoInlineConfig != null) {
                    // The clickthrough and fullscreen extras need both the group and their own
                    // value to be non-null.
                    val clickThrough = autoInlineConfig.c
                    if (clickThrough != null) {
                        intent.putExtra("ANDROID_AUTOINLINE_CLICKTHROUGH", clickThrough)
                    }
                }

                if (autoInlineConfig != null) {
                    val forceFullscreen = autoInlineConfig.d
                    if (forceFullscreen != null) {
                        intent.putExtra("ANDROID_AUTOINLINE_FORCE_FULLSCREEN", forceFullscreen.booleanValue())
                    }
                }

                if (bundleId != null) {
                    intent.putExtra("BUNDLE_ID", bundleId)
                }
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // Context that is not an Activity. Assigning flags replaces any flags set before.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                s1.startActivity(intent)
                return Unit
            }

            7.toByte() -> {
                ResultChecker.throwOnFailure(nextUnit)
                // ensureActive throws if the scope is cancelled, so no parsing happens on a
                // cancelled scope.
                ScopeChecks.ensureActive(receiver as kotlinx.coroutines.CoroutineScope)
                val parser = subject as XmlPullParser
                // When B returns true, the parser moves to the next tag before the START_TAG
                // check.
                if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1.B(parser)) {
                    parser.nextTag()
                }

                // At END_DOCUMENT nothing is read, and the ref keeps its previous value.
                if (parser.eventType != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }
                    // Depths are measured from this tag. Example with <A>hi<B/></A>, A at depth 2:
                    // the TEXT at depth 2 has offset 0 and stores hi. The START_TAG of B at depth
                    // 3 has offset 1 and goes to C. The END_TAG of A at depth 2 returns. Offsets
                    // of 2 or more are stepped over by next.
                    val startDepth = parser.depth
                    // Keeps the trimmed text of the current tag; nested tags are handed off
                    while (parser.depth >= startDepth) {
                        val i = parser.depth - startDepth
                        if (i != 0) {
                            if (i == 1) {
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1.C(parser)
                            }
                        } else if (parser.eventType != XmlPullParser.START_TAG) {
                            // Blank text is ignored. Each later non-blank text at offset 0
                            // replaces the earlier one in the ref.
                            if (parser.eventType == XmlPullParser.TEXT && parser.text != null &&
                                !parser.text.isBlank()
                            ) {
                                (argument as ValueRef).value = parser.text.trim()
                            } else if (parser.eventType == XmlPullParser.END_TAG) {
                                // An END_TAG at offset 0 closes the starting tag, so the body
                                // returns without reading past it.
                                return Unit
                            }
                        }
                        parser.next()
                    }
                }
                return Unit
            }

            else -> {
                val renderer = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n
                // tracker may be null, and each branch that uses it checks for null first.
                val tracker = renderer.b_3
                ResultChecker.throwOnFailure(nextUnit)
                val s1 = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
                // Dispatches on the runtime subtype of receiver. For d, it passes the tracker's c
                // list to o1.a when both are present, then calls h with c(s1.a). For a and c, it
                // calls h with a fixed value, and c also calls tracker.h. For b, it destroys a on
                // the ad view.
                if (s1 is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d) {
                    if (tracker != null) {
                        val urls = tracker.c as List<*>?
                        if (urls != null) {
                            (tracker.d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.o1).a(
                                urls,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0.Companion,
                                null,
                                null
                            )
                        }
                    }

                    renderer.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c(s1.a))
                } else if (s1 is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a) {
                    renderer.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a)
                } else if (s1 is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c) {
                    tracker?.h()
                    renderer.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a)
                } else {
                    if (s1 !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b) {
                        // Any other subtype ends in noBranchMatched; null is returned only if that
                        // call returns.
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    (argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u).a.destroy()
                }

                return Unit
            }
        }
    }
}

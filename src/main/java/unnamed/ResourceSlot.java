/*
 * Holds a one-byte kind and three untyped slots, context, payload and extra, and acts as the
 * object behind many unrelated callback and adapter interfaces. These include a MediaCodec
 * wrapper, a constraint-layout measurer, a search-suggestion HTTP client and XML reader, and a
 * parser that turns ad JSON into ad item objects. Others are ad mediation and native banner
 * callbacks, a measurement upload result handler, recycle-bin and uninstall-sheet callbacks, and a
 * Google API response check. Each constructor decides what the slots hold and in what order, and
 * each method casts the slots to the types its matching constructor stored. Only b and get read
 * kind to choose a branch. The static HTTP client and XML parser are created lazily and then
 * shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockUninstallPreventCallback;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.LockUninstallPreventDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzbwl;
import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzcce;
import com.google.android.gms.internal.ads.zzddp;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzr;
import com.talvelor.browser.home.PrivacyBrowserActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * An instance works only for the methods that match its constructor; e.g. one built from a
 * MediaCodec has the codec in payload and answers the codec methods, but parseAdObject on it fails
 * when it casts extra to x38.
 */
public class ResourceSlot implements we5, CodecAdapter, com.google.api.client.http.HttpResponseInterceptor, ac2, u54, NativeBannerListener, MediationAdLoadCallback, zzdjm, SectionReader, zzdu,
        LockUninstallPreventDialog.Listener {
    /**
     * Created by the first browser-constructor call that finds it null and kept for the process;
     * later instances skip the build and reuse it.
     */
    public static okhttp3.OkHttpClient sharedHttpClient;
    /**
     * Built once, under the class lock, by the first parseSuggestions call; each later call reuses
     * it and resets it with setInput.
     */
    public static XmlPullParser sharedXmlParser;
    /**
     * Installed as the network interceptor of sharedHttpClient, so it sees requests that go to the
     * network, not answers served from the cache.
     */
    public static final q51 ARRAY_SINK = new q51((byte) 1);
    public static final vb1 SHARED_DEFAULTS = new vb1((byte) 0);
    public static final n50 SHARED_CONFIG = new n50((byte) 4);
    /**
     * Set once per constructor: 0 browser, 1 dd2 source, 3 constraint measure, 4 extractor, 10
     * text lazies, 12 section reader, 15 MediaCodec, 17 ad parser; the other constructors take it
     * from the caller. b treats 19 specially and get treats 8 specially, and every other value
     * takes their default branch.
     */
    public final byte kind;
    /**
     * Its type depends on the constructor: e.g. the layout container for kind 3, the cached output
     * buffer array for kind 15 below SDK 21, qv7 for kind 17, the search engine name for kind 0, a
     * lazy for kind 10.
     */
    public Object context;
    /**
     * e.g. the MediaCodec for kind 15, the reused widget list for kind 3, the oe0 common parser
     * for kind 17, the cache control for kind 0, the AdNetworkBridge for kinds 4 and 12.
     */
    public Object payload;
    /**
     * e.g. the cached input buffer array below SDK 21 for kind 15, the reused measure record for
     * kind 3, the x38 settings for kind 17, the language code for kind 0.
     */
    public Object extra;

    /**
     * Stores first in context, second in payload and third in extra; the uninstall-sheet, folder
     * and native banner methods read the slots in this order.
     */
    public ResourceSlot(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.context = first;
        this.payload = second;
        this.extra = third;
    }

    /**
     * Kind 10 keeps three lazily computed values for text t and paint r: payload from
     * TextMetricsProvider with p, extra from gv0, and context from w21. Nothing is computed until
     * a lazy's value is first read.
     */
    public ResourceSlot(int p, TextPaint r, CharSequence t) {
        this.kind = (byte) 10;

        // getClass throws NullPointerException on null, so a null text or paint fails here at
        // construction rather than later inside a lazy.
        t.getClass();
        r.getClass();
        // Mode NONE uses no locking, so the lazies must be read from one thread; two threads
        // reading at once may each run the initializer.
        this.payload =
                kotlin.LazyKt.lazy(
                        kotlin.LazyThreadSafetyMode.NONE,
                        new TextMetricsProvider(p, r, t));
        this.extra =
                kotlin.LazyKt.lazy(
                        kotlin.LazyThreadSafetyMode.NONE,
                        new gv0(t, r, (byte) 3));
        // Assigned last; it is given this instance, whose payload and extra are already set by
        // then.
        this.context =
                kotlin.LazyKt.lazy(
                        kotlin.LazyThreadSafetyMode.NONE,
                        new w21(this, t, r, (byte) 1));
    }

    /**
     * The measure pass of a constraint layout: payload holds the reused widget list and extra the
     * reused measure record.
     */
    public ResourceSlot(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer layout) {
        this.kind = (byte) 3;

        // Refilled by collectVariableSizeWidgets on each call.
        this.payload = new ArrayList<>();
        // One record is reused by every resolveDimensions call, so a nested measure through the
        // same instance would overwrite it.
        this.extra = new androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure();
        // applyLayoutSize lays out this container, which may differ from the layout passed to that
        // method.
        this.context = layout;
    }

    /**
     * Unlike the four-argument constructor above, first goes to payload, second to extra and third
     * to context; the boolean's value is not stored.
     */
    public ResourceSlot(
            byte kind,
            Object first,
            Object second,
            Object third,
            boolean b
    ) {
        this.kind = kind;

        this.payload = first;
        this.extra = second;
        this.context = third;
    }

    /**
     * Kind 17 for parseAdObject: context is b, the source of l.i, extra is c, read for
     * allowBackButton, style and video parsing, and payload is an oe0 built from both and used for
     * the fields every ad shares.
     */
    public ResourceSlot(qv7 b, x38 c) {
        this.kind = 17;
        this.extra = c;
        this.context = b;
        this.payload = new oe0(b, c);
    }

    /**
     * Kind 1 keeps only source, in payload; context and extra stay null.
     */
    public ResourceSlot(dd2 source) {
        this.kind = (byte) 1;

        this.extra = null;
        this.context = null;
        this.payload = source;
    }

    /** Picks the extractor of a stream among those of b; see run. */
    public ResourceSlot(ExtractorsFactory b) {
        this.kind = (byte) 4;

        // The bridge receives the factory and three empty values, so the extractor is chosen
        // later, when run is called.
        this.payload = new AdNetworkBridge(b, null, null, false);
    }

    /**
     * An empty default language falls back to "en". Only the first instance builds the shared
     * client: a 1048576-byte (1 MiB) cache in "suggestion_responses" under the cache dir, with
     * ARRAY_SINK as network interceptor.
     */
    public ResourceSlot(PrivacyBrowserActivity activity) {
        // context reads LockApplication.instance, so the application object must be set up before
        // this runs.
        this.kind = (byte) 0;

        // getLanguage gives the ISO 639 code, e.g. "de" for a German locale, and an empty string
        // when the locale has none.
        String language = Locale.getDefault().getLanguage();
        this.extra = TextUtils.isEmpty(language) ? "en" : language;
        // The client lives in the static field, so the cache dir taken from the first activity
        // stays in use for every later instance.
        if (sharedHttpClient == null) {
            File cacheDir = new File(activity.getCacheDir(), "suggestion_responses");
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            builder.cache(new okhttp3.Cache(cacheDir, 1048576L));
            builder.addNetworkInterceptor(ARRAY_SINK);
            sharedHttpClient = builder.build();
        }
        // A cached answer up to one day old is accepted.
        this.payload = new okhttp3.CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build();
        // context holds the search engine display name, read from the application's resources
        // rather than the activity's.
        this.context = LockApplication.instance.getResources().getString(R.string.browser_search_engine_google);
    }

    /**
     * Kind 15: every codec adapter method below casts payload to MediaCodec.
     */
    public ResourceSlot(MediaCodec codec) {
        this.kind = (byte) 15;

        this.payload = codec;

        // Below SDK 21 the buffer arrays are read once here, extra for input and context for
        // output; from 21 on both stay null and buffers are fetched by index from the codec on
        // each call.
        if (Constants2.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.extra = codec.getInputBuffers();

            this.context = codec.getOutputBuffers();
        }
    }

    /** A section reader that passes each section through as one sample of mime type p. */
    public ResourceSlot(String p) {
        this.kind = (byte) 12;

        // The bridge takes the mime type; consume and init forward to it.
        this.payload = new AdNetworkBridge(p);
    }

    /**
     * For kind 11 payload stays null, and for any other value it is a new Object; context and
     * extra stay null either way.
     */
    public ResourceSlot(byte kind) {
        this.kind = kind;

        switch (kind) {
            case 11:
                break;
            default:
                this.payload = new Object();
        }
    }

    /**
     * Updates style in place, key by key; only the title colour depends on a value set earlier in
     * the same call.
     */
    public static void parseStyleSettings(JSONObject object, su7 style) {
        style.a = b88.d(object, "ctaButtonColor", style.a);
        style.b = b88.d(object, "ctaButtonTouchColor", style.b);
        style.c = b88.d(object, "ctaButtonTextColor", style.c);
        style.d = b88.d(object, "backgroundColor", style.d);
        style.e = b88.d(object, "textColor", style.e);
        // the title colour falls back to the text colour
        style.f = b88.d(object, "titleTextColor", style.e);
        style.i = b88.d(object, "domainTextColor", style.i);
        style.h = b88.d(object, "progressBarColor", style.h);
        style.g = b88.d(object, "barColor", style.g);
        // optDouble returns the current j when the key is missing or not a number; a value outside
        // [0, 1] is dropped, e.g. 0.4 sets j to 0.4 while 1.5 or -0.2 leaves j unchanged.
        float alpha = (float) object.optDouble("barOverlayAlpha", style.j);
        if (0.0F <= alpha && alpha <= 1.0F) {
            style.j = alpha;
        }
        // optString gives "" for a missing key, so k is replaced only by a non-empty link and
        // keeps its old value otherwise.
        String storeIcon = object.optString("storeIcon");
        if (!TextUtils.isEmpty(storeIcon)) {
            style.k = new x93(storeIcon);
        }
    }

    /** The session manager of a protection configuration; LoaderFactory keeps the last one. */
    public static ProtectionManager createDrmSession(ProtectionConfig config) {
        return new ProtectionManager(config);
    }

    /**
     * The uninstall-protection sheet of the home list: context is the HomeActivity, payload the
     * row and extra the sheet. The choice is handled as LockUninstallPreventCallback does.
     */
    @Override
    public void onConfirmClicked() {
        new LockUninstallPreventCallback((HomeActivity) this.context, (AppItem) this.payload,
                (LockUninstallPreventDialog) this.extra).onConfirmClicked();
    }

    /**
     * A status of 200, 204 or 304 with no error is a success; anything else is a failure, and it
     * becomes BACKOFF when the status is in the comma-separated list read from zzfy.u. The status
     * is then sent through the service client, logged, and finally stored in the AtomicReference
     * from extra, waking its waiters. Example: status 200 with a non-null error still takes the
     * failure branch.
     */
    @Override
    public void onUploadFinished(int responseStatusCode, Throwable error, byte[] body) {
        zzlj service = (zzlj) this.payload;
        service.q0();
        zzom upload = (zzom) this.context;
        zzlr status;
        if ((responseStatusCode == 200 || responseStatusCode == 204 || responseStatusCode == 304) && error == null) {
            zzgu log = ((zzic) service.b).f;
            zzic.h(log);
            log.o.b(upload.a, "[sgtm] Upload succeeded for row_id");
            status = zzlr.SUCCESS;
        } else {
            zzgu log = ((zzic) service.b).f;
            zzic.h(log);
            log.j.d("[sgtm] Upload failed for row_id. response, exception", upload.a, responseStatusCode, error);
            // Matching is by exact string: with a list "429,503", status 503 gives BACKOFF and 500
            // gives FAILURE; an entry written " 503", with a space, would not match 503.
            if (Arrays.asList(((String) zzfy.u.a(null)).split(",")).contains(String.valueOf(responseStatusCode))) {
                status = zzlr.BACKOFF;
            } else {
                status = zzlr.FAILURE;
            }
        }
        // The reference is also the monitor a waiting thread blocks on.
        AtomicReference result = (AtomicReference) this.extra;
        zznl serviceClient = ((zzic) service.b).j();
        long rowId = upload.a;
        zzaf uploadStatus = new zzaf(status.a, rowId, upload.f);
        serviceClient.q0();
        serviceClient.r0();
        zzr appInfo = serviceClient.G0(true);
        // The status record is handed to the service client before the result is published, so a
        // thread woken below finds the update already handed off.
        serviceClient.E0(new h09(serviceClient, appInfo, uploadStatus, (byte) 14));
        zzgu log = ((zzic) service.b).f;
        zzic.h(log);
        log.o.c("[sgtm] Updated status for row_id", rowId, status);
        // notifyAll must run while holding the reference's monitor, or it throws
        // IllegalMonitorStateException; setting the value in the same block lets a waiter that
        // checks it under the lock see it.
        synchronized (result) {
            result.set(status);
            result.notifyAll();
        }
    }

    /**
     * Rendered frames are reported through a FrameRenderedListener that wraps this adapter and h,
     * with callbacks delivered on handler i; MediaCodec offers this from API 23.
     */
    @Override
    public void setFrameRenderedListener(VideoFrameSink h, Handler i) {
        ((MediaCodec) this.payload).setOnFrameRenderedListener(new FrameRenderedListener(this, h, (byte) 1), i);
    }

    /**
     * Builds one ad item from p by its "type": banner and fullscreen give an image interstitial,
     * html an HTML banner, promo a service with cards or a video and an optional endcard parsed by
     * calling this method again, and playableAds a set of banner, html and video sections. The
     * result is null on failure; most failures report to t, but an empty playable items array, a
     * null item or an unknown item type returns null without a report.
     */
    public gs7 parseAdObject(JSONObject p, String r, y67 t, y08 parentItem) {
        x38 c = (x38) this.extra;
        qv7 l = (qv7) this.context;
        // A missing type reads as "" and lands in the default branch, which reports iy7.s.
        String type = p.optString("type", "");
        y08 bannerItem = parentItem.a("<banner>").d(0);
        oe0 commonParser = (oe0) this.payload;
        q08 bannerInfo = oe0.k(p, bannerItem, "<no-banner-id>");
        String bannerId = bannerInfo.b;
        if (bannerId != null) {
            try {
                Long.getLong(bannerId);
            } catch (Throwable ignored) {
            }
        }
        m08 jSAllErrorInfoItemEntityWithAllLabels = l.i;
        // getClass acts as a null check: a null l.i throws here before any item is built.
        jSAllErrorInfoItemEntityWithAllLabels.getClass();
        c28 adInfo = new c28(jSAllErrorInfoItemEntityWithAllLabels, bannerInfo);

        parentItem.a.getClass();
        type.getClass();

        // Labelled so the playable item loop can leave the whole switch with break parse, which
        // lands on return null.
        parse:
        switch (type) {
            case "banner":
            case "fullscreen": {
                xy7 jSInterstitial = new xy7(adInfo);
                this.parseCommonAdFields(p, jSInterstitial);
                JSONArray portrait = p.optJSONArray("portrait");
                JSONArray landscape = p.optJSONArray("landscape");
                boolean addedCard = false;
                // With both arrays missing or empty no image is tried, and iy7.p is reported.
                if ((portrait != null && portrait.length() > 0) || (landscape != null && landscape.length() > 0)) {
                    ArrayList<x93> portraitCardImages = jSInterstitial.Z;
                    if (portrait != null) {
                        int length = portrait.length();
                        for (int j = 0; j < length; ++j) {
                            JSONObject imageJson = portrait.optJSONObject(j);
                            if (imageJson != null) {
                                String imageLink = imageJson.optString("imageLink");
                                x93 staticImage = null;
                                if (!TextUtils.isEmpty(imageLink)) {
                                    int width = imageJson.optInt("width");
                                    int height = imageJson.optInt("height");
                                    // optInt gives 0 for a missing size, so an image needs a
                                    // non-empty link and both sizes above zero; e.g. width 320
                                    // with no height is skipped.
                                    if (width > 0 && height > 0) {
                                        staticImage = x93.b(width, height, imageLink);
                                    }
                                }
                                if (staticImage != null) {
                                    portraitCardImages.add(staticImage);
                                }
                            }
                        }
                    }
                    ArrayList<x93> landscapeCardImages = jSInterstitial.a0;
                    if (landscape != null) {
                        int length2 = landscape.length();
                        for (int m = 0; m < length2; ++m) {
                            JSONObject imageJson = landscape.optJSONObject(m);
                            if (imageJson != null) {
                                String imageLink = imageJson.optString("imageLink");
                                x93 staticImage2 = null;
                                if (!TextUtils.isEmpty(imageLink)) {
                                    int width2 = imageJson.optInt("width");
                                    int height2 = imageJson.optInt("height");
                                    if (width2 > 0 && height2 > 0) {
                                        staticImage2 = x93.b(width2, height2, imageLink);
                                    }
                                }
                                if (staticImage2 != null) {
                                    landscapeCardImages.add(staticImage2);
                                }
                            }
                        }
                    }
                    // Passes when either orientation kept at least one image; e.g. two portrait
                    // entries both lacking imageLink keep nothing, so iy7.p is reported and null
                    // returned.
                    if (!new ArrayList<>(landscapeCardImages).isEmpty() || !new ArrayList<>(portraitCardImages).isEmpty()) {
                        addedCard = true;
                    }
                    if (!addedCard) {
                        t.t(iy7.p);
                    }
                } else {
                    t.t(iy7.p);
                }
                if (addedCard) {
                    return jSInterstitial;
                }
                break;
            }
            case "html": {
                cx7 jSHtmlBanner = new cx7(adInfo);
                this.parseCommonAdFields(p, jSHtmlBanner);
                String html = oe0.i(p, t, u28.e);
                // A missing or empty html reports iy7.q and returns null.
                if (TextUtils.isEmpty(html)) {
                    t.t(iy7.q);
                    break;
                }
                // With a non-empty r, a non-null result of oe0.h replaces html and marks the
                // banner "mraid"; a null result keeps the plain html.
                if (!TextUtils.isEmpty(r)) {
                    String mraidHtml = oe0.h(r, html);
                    if (mraidHtml != null) {
                        jSHtmlBanner.C = "mraid";
                        html = mraidHtml;
                    }
                }
                String bannerHtml = html;
                // When K is set the html also passes through aq7.b before being stored.
                if (jSHtmlBanner.K != null) {
                    bannerHtml = aq7.b(bannerHtml);
                }
                jSHtmlBanner.b0 = p.optBoolean("forceWebMediaPlayback");
                jSHtmlBanner.Z = bannerHtml;
                // The reward time keeps the item's current a0 when the key is absent.
                jSHtmlBanner.a0 = (float) p.optDouble("timeToReward", jSHtmlBanner.a0);
                return jSHtmlBanner;
            }
            case "promo": {
                oo7 jSProvidedService = new oo7(adInfo);
                m08 jSAllErrorInfoItemEntityWithAllLabels2 = l.i;
                // Parent item handed to the recursive endcard parse below.
                y08 jSAdItem2 = new y08(jSAllErrorInfoItemEntityWithAllLabels2);
                this.parseCommonAdFields(p, jSProvidedService);
                JSONObject styleJson = p.optJSONObject("styleSettings");
                if (styleJson != null) {
                    ResourceSlot.parseStyleSettings(styleJson, jSProvidedService.Z);
                }
                // A positive c.n wins over the JSON: e.g. n = 2 sets h0 to 2 whatever "style"
                // says, while n = 0 reads "style" with h0 as its default.
                int styleOverride = c.n;
                if (styleOverride > 0) {
                    jSProvidedService.h0 = styleOverride;
                } else {
                    jSProvidedService.h0 = p.optInt("style", jSProvidedService.h0);
                }
                jSProvidedService.f0 = p.optBoolean("closeOnClick", jSProvidedService.l());
                jSProvidedService.g0 = p.optBoolean("videoRequired", jSProvidedService.g0);
                jSProvidedService.N = p.optBoolean("isSmartBanner", jSProvidedService.N);
                p.optString("pattern");
                JSONArray cards = p.optJSONArray("cards");
                List keptCards = jSProvidedService.a0;
                // Labelled so a missing RecyclerView skips every card but still lets the video,
                // endcard and ad icon be read.
                cardParsing:
                if (cards != null) {
                    try {
                        // If the lookup throws, a debug line is logged and no card is parsed; the
                        // promo is still returned.
                        Class.forName(RecyclerView.class.getName());
                    } catch (Throwable e) {
                        CommonUtils.logDebug(null, "UiUtils: RecyclerView doesn't exist, add RecyclerView dependency to show cards");
                        break cardParsing;
                    }
                    int cardCount = cards.length();
                    for (int index = 0; index < cardCount; ++index) {
                        JSONObject cardJson = cards.optJSONObject(index);
                        if (cardJson != null) {
                            // Each card first copies the service's fields, then commonParser.p
                            // reads cardJson into it, so what the card JSON sets is applied after
                            // the copied values.
                            rt7 jSCard = new rt7(jSProvidedService.S, null, null);
                            jSCard.t = zo7.q;
                            jSCard.D = jSProvidedService.D;
                            jSCard.d = jSProvidedService.d;
                            jSCard.n = jSProvidedService.n;
                            jSCard.E = jSProvidedService.E;
                            jSCard.F = jSProvidedService.F;
                            jSCard.v = jSProvidedService.v;
                            jSCard.u = jSProvidedService.u;
                            jSCard.G = jSProvidedService.G;
                            jSCard.t = jSProvidedService.t;
                            jSCard.i = jSProvidedService.i;
                            jSCard.j = jSProvidedService.j;
                            jSCard.m = jSProvidedService.m;
                            jSCard.k = jSProvidedService.k;
                            jSCard.l = jSProvidedService.l;
                            jSCard.O = jSProvidedService.O;
                            jSCard.M = jSProvidedService.M;
                            jSCard.L = jSProvidedService.L;
                            jSCard.t = jSProvidedService.t;
                            commonParser.p(cardJson, jSCard);
                            if (!cardJson.has("title")) {
                                jSCard.T = true;
                            }
                            // A card is kept only with a non-empty H and a non-null r; a kept card
                            // takes "cardID" from its JSON, or keeps the inherited D when that key
                            // is absent.
                            if (TextUtils.isEmpty(jSCard.H) || jSCard.r == null) {
                                jSCard = null;
                            } else {
                                jSCard.D = cardJson.optString("cardID", jSCard.D);
                            }
                            if (jSCard != null) {
                                keptCards.add(jSCard);
                            }
                        }
                    }
                }
                // The video is read only when no card was kept; e.g. three valid cards skip
                // "video" and "endcard" entirely.
                if (keptCards.isEmpty()) {
                    JSONObject videoJson = p.optJSONObject("video");
                    if (videoJson != null) {
                        gp7 jSVideoBanner = new gp7(c28.d, null);
                        jSVideoBanner.D = jSProvidedService.D;
                        jSVideoBanner.Q = jSProvidedService.Q;
                        // The video banner is attached to b0 only when zy3.a accepts it; the
                        // endcard below is read whether or not it was accepted.
                        if (new zy3(l, c).a(videoJson, jSVideoBanner, u28.e)) {
                            ux6 jSAdStatistic = jSVideoBanner.a;
                            if (!jSAdStatistic.o()) {
                                jSAdStatistic.i(jSProvidedService.a, jSVideoBanner.B);
                            }
                            jSProvidedService.b0 = jSVideoBanner;
                            if (jSVideoBanner.a0) {
                                jSProvidedService.X = jSVideoBanner.e0;
                                jSProvidedService.U = jSVideoBanner.h0;
                                jSProvidedService.V = jSVideoBanner.i0;
                            }
                        }
                        JSONObject endcardJson = p.optJSONObject("endcard");
                        if (endcardJson != null) {
                            // The endcard goes through this same method; a null result is stored
                            // in c0 as well, and a result with an empty D takes the promo's D.
                            gs7 jSAdItem = this.parseAdObject(endcardJson, r, t, jSAdItem2);
                            if (jSAdItem != null && jSAdItem.D.isEmpty()) {
                                jSAdItem.D = jSProvidedService.D;
                            }
                            jSProvidedService.c0 = jSAdItem;
                        }
                    }
                }
                // The icon click link is read only when an icon link is present.
                String adIconLink = p.optString("adIconLink");
                if (!TextUtils.isEmpty(adIconLink)) {
                    jSProvidedService.d0 = new x93(adIconLink);
                    jSProvidedService.e0 = p.optString("adIconClickLink");
                }
                // A promo is returned even with no cards, no video and no endcard.
                return jSProvidedService;
            }
            // n18.E reads the shared fields first; items are then checked one by one, and a null
            // item, an unknown type, or a banner or html item missing a required field ends the
            // parse with null.
            case "playableAds": {
                w08 jSPlayableAds = new w08(c28.d);
                n18 jSRichAdItemParser = new n18(l, c);
                jSRichAdItemParser.E(p, jSPlayableAds);
                JSONArray items = p.optJSONArray("items");
                // A missing or empty items array returns null without a report to t.
                if (items == null || items.length() == 0) {
                    break;
                }
                // Tracks section types already seen; set.add returns false for a repeat, which
                // sets ready to false.
                HashSet<String> set = new HashSet<>();
                int itemCount = items.length();
                boolean ready = true;
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    JSONObject item = items.optJSONObject(itemIndex);
                    if (item == null) {
                        break parse;
                    }
                    String itemType = item.optString("type");
                    itemType.getClass();
                    int itemKind;
                    switch (itemType) {
                        case "banner":
                            itemKind = 0;
                            break;
                        case "html":
                            itemKind = 1;
                            break;
                        case "video":
                            itemKind = 2;
                            break;
                        default:
                            itemKind = -1;
                            break;
                    }
                    xm8 statisticsParser = jSRichAdItemParser.j;
                    switch (itemKind) {
                        case 0: {
                            // -1 marks a missing key; e.g. "allowCloseDelay": 3 sets c to 3, while
                            // a missing key or an explicit -1 reports and returns null.
                            int closeDelay = item.optInt("allowCloseDelay", -1);
                            if (closeDelay == -1) {
                                n18.Q(t);
                                break parse;
                            }
                            n48 bannerSection = jSPlayableAds.a0;
                            bannerSection.c = closeDelay;
                            String iconLink = item.optString("iconLink");
                            if (TextUtils.isEmpty(iconLink)) {
                                n18.Q(t);
                                break parse;
                            }
                            int iconWidth = item.optInt("iconWidth", -1);
                            int iconHeight = item.optInt("iconHeight", -1);
                            if (iconWidth == -1 || iconHeight == -1) {
                                n18.Q(t);
                                break parse;
                            }
                            // Both icon sizes must be given; unlike the interstitial images, a
                            // size of 0 passes this check.
                            bannerSection.d = x93.b(iconWidth, iconHeight, iconLink);
                            String title = item.optString("title");
                            if (TextUtils.isEmpty(title)) {
                                n18.Q(t);
                                break parse;
                            }
                            bannerSection.e = title;
                            String ctaText = item.optString("ctaText");
                            if (!TextUtils.isEmpty(ctaText)) {
                                bannerSection.f = ctaText;
                            }
                            JSONArray statistics = item.optJSONArray("statistics");
                            if (statistics == null || statistics.length() == 0) {
                                n18.Q(t);
                                break parse;
                            }
                            statisticsParser.a = 1;
                            statisticsParser.b((ux6) bannerSection.b, item, jSPlayableAds.B);
                            // ready is reassigned by each banner, html and valid video item, so
                            // its value after the loop comes from the last of those.
                            ready = set.add("banner");
                            break;
                        }
                        case 1: {
                            String url = item.optString("url");
                            if (TextUtils.isEmpty(url)) {
                                n18.Q(t);
                                break parse;
                            }
                            x28 htmlSection = jSPlayableAds.Z;
                            htmlSection.c = url;
                            int closeDelay = item.optInt("allowCloseDelay", -1);
                            if (closeDelay == -1) {
                                n18.Q(t);
                                break parse;
                            }
                            htmlSection.d = closeDelay;
                            item.optInt("duration", 5);
                            JSONArray statistics = item.optJSONArray("statistics");
                            if (statistics == null || statistics.length() == 0) {
                                n18.Q(t);
                                break parse;
                            }
                            statisticsParser.a = 1;
                            statisticsParser.b((ux6) htmlSection.b, item, jSPlayableAds.B);
                            ready = set.add("html");
                            break;
                        }
                        case 2: {
                            // The section is attached before it is checked, and set back to null
                            // when any check fails.
                            xn7 jSReplayAdSection = new xn7((byte) 15);
                            jSPlayableAds.c0 = jSReplayAdSection;
                            ux6 jSAdStatistic2 = (ux6) jSReplayAdSection.b;
                            // Leaving this block drops only the video section: the failure is
                            // still reported to t, but the loop goes on with the next item and
                            // ready is left unchanged.
                            videoSection:
                            {
                                if (TextUtils.isEmpty(item.optString("id"))) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                int closeDelay = item.optInt("allowCloseDelay", -1);
                                if (closeDelay == -1) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                jSReplayAdSection.c = closeDelay;
                                item.optBoolean("closeOnClick", false);
                                String adIconLink = item.optString("adIconLink");
                                if (!TextUtils.isEmpty(adIconLink)) {
                                    jSReplayAdSection.d = new x93(adIconLink);
                                }
                                TextUtils.isEmpty(item.optString("adIconClickLink"));
                                JSONObject videoJson = item.optJSONObject("video");
                                if (videoJson == null) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                jSReplayAdSection.e = videoJson.optBoolean("automute", true);
                                String previewLink = videoJson.optString("previewLink");
                                int previewWidth = videoJson.optInt("previewWidth", -1);
                                int previewHeight = videoJson.optInt("previewHeight", -1);
                                // The preview image is optional and set only when link, width and
                                // height are all present.
                                if (previewWidth != -1 && previewHeight != -1 && !TextUtils.isEmpty(previewLink)) {
                                    jSReplayAdSection.f = x93.b(previewWidth, previewHeight, previewLink);
                                }
                                TextUtils.isEmpty(videoJson.optString("closeActionText"));
                                TextUtils.isEmpty(videoJson.optString("closeDelayActionText"));
                                JSONArray mediaFiles = videoJson.optJSONArray("mediafiles");
                                if (mediaFiles == null || mediaFiles.length() == 0) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                // Only the first media file is used; later entries are ignored.
                                JSONObject mediaFile = mediaFiles.optJSONObject(0);
                                if (mediaFile == null) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                int width = mediaFile.optInt("width", -1);
                                if (width == -1) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                int height = mediaFile.optInt("height", -1);
                                if (height == -1) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                String src = mediaFile.optString("src");
                                if (TextUtils.isEmpty(src)) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                // The duration comes from the video object, not from the media
                                // file.
                                int duration = videoJson.optInt("duration", -1);
                                if (duration == -1) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                jSReplayAdSection.h = duration;
                                vo7 jsVideoQualityItem1 = new vo7(src, width, height);
                                mediaFile.optInt("bitrate", -1);
                                jSReplayAdSection.g = jsVideoQualityItem1;
                                JSONArray statistics = item.optJSONArray("statistics");
                                if (statistics == null || statistics.length() == 0) {
                                    n18.Q(t);
                                    break videoSection;
                                }
                                statisticsParser.a = 2;
                                statisticsParser.b(jSAdStatistic2, item, jSPlayableAds.B);
                                // Statistics are read from both the item and its video object into
                                // the same statistic.
                                statisticsParser.b(jSAdStatistic2, videoJson, jSPlayableAds.B);
                                ready = set.add("video");
                                break;
                            }
                            // an invalid video item is dropped and parsing goes on
                            jSPlayableAds.c0 = null;
                            break;
                        }
                        default:
                            break parse;
                    }
                }
                // false means the last counted item repeated a type already seen; null is returned
                // without a report to t.
                if (!ready) {
                    break;
                }
                // Style settings are applied to b0 only after every item passed.
                JSONObject styleJson = p.optJSONObject("styleSettings");
                if (styleJson != null) {
                    ResourceSlot.parseStyleSettings(styleJson, jSPlayableAds.b0);
                }
                return jSPlayableAds;
            }
            default:
                t.t(iy7.s);
                break;
        }
        // Every break out of the switch reaches here, so each failed or unknown ad yields null.
        return null;
    }

    /**
     * payload's oe0 reads the shared fields first; the lines below then set the interstitial
     * controls over them.
     */
    public void parseCommonAdFields(JSONObject json, gs7 item) {
        ((oe0) this.payload).p(json, item);
        Boolean allowBackButton = ((x38) this.extra).C;
        // A non-null C in the x38 settings wins: C = FALSE gives Y = false even when the JSON says
        // true; with C null, "allowBackButton" is read with Y as default.
        item.Y = allowBackButton != null ? allowBackButton.booleanValue() : json.optBoolean("allowBackButton", item.Y);
        // Delays are read as doubles and narrowed to float, keeping the current value when absent;
        // e.g. 2.5 becomes 2.5f.
        item.U = (float) json.optDouble("allowCloseDelay", item.U);
        item.V = (float) json.optDouble("allowSkipDelay", item.V);
        item.W = json.optBoolean("allowSkip", item.W);
        // close_icon_hd replaces T only when non-empty.
        String closeIcon = json.optString("close_icon_hd");
        if (!TextUtils.isEmpty(closeIcon)) {
            item.T = new x93(closeIcon);
        }
        // Any error while reading the feature flags is swallowed, leaving S.c as it was.
        try {
            JSONObject featureFlags = json.optJSONObject("featureFlags");
            if (featureFlags != null) {
                JSONObject interstitial = featureFlags.optJSONObject("interstitial");
                boolean hitMapEnabled;
                if (interstitial != null) {
                    try {
                        hitMapEnabled = interstitial.optBoolean("isHitMapEnabled");
                    } catch (Throwable e) {
                        hitMapEnabled = false;
                    }
                } else {
                    hitMapEnabled = false;
                }
                // Once featureFlags is present, S.c is always written: a missing interstitial
                // object or flag sets it to false.
                item.S.c = hitMapEnabled;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * activity.progressDialog is cleared first. An empty list schedules nothing; otherwise the work runs on
     * hb5.b.
     */
    @Override
    public void refreshFolderList() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        activity.progressDialog = null;
        // The pending folder list and its listener come from payload and extra.
        ArrayList<im> ota = (ArrayList<im>) this.payload;
        wk5 listener = (wk5) this.extra;
        int i = wb5.a;
        if (ota.isEmpty()) {
            return;
        } else {
            // wq2 gets the list and listener and runs on the hb5.b executor, not on the calling
            // thread.
            hb5.b.execute(new wq2(ota, listener, (byte) 15));
        }
    }

    /**
     * Opens a bounded input over dataReader on every call. Only the first call picks an extractor,
     * by sniffing; later calls just replace the input. See AdNetworkBridge.selectExtractor.
     */
    public void run(DataReader dataReader, Uri uri, Map<String, List<String>> map, long position, long length, TrackOutputProvider output) throws IOException {
        ((AdNetworkBridge) this.payload).selectExtractor(dataReader, uri, map, position, length, output);
    }

    /**
     * The response check of a Google JSON API request: payload is the interceptor that was set
     * before (checked first, so an inner failure is thrown before this one), extra the HTTP
     * request and context the API request. An unsuccessful status throws the API's JSON error
     * when the request throws on execute errors.
     */
    @Override
    public void interceptResponse(com.google.api.client.http.HttpResponse response) throws IOException {
        com.google.api.client.http.HttpResponseInterceptor previous =
                (com.google.api.client.http.HttpResponseInterceptor) this.payload;
        // A null previous interceptor is skipped.
        if (previous != null) {
            previous.interceptResponse(response);
        }
        // Success codes pass; e.g. a 404 throws only when the request throws on execute errors,
        // otherwise the response goes back to the caller unchanged.
        if (!response.isSuccessStatusCode()
                && ((com.google.api.client.http.HttpRequest) this.extra).getThrowExceptionOnExecuteError()) {
            com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest request =
                    (com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest) this.context;
            // The error body is parsed with the client's JSON factory into the thrown exception.
            throw com.google.api.client.googleapis.json.GoogleJsonResponseException.from(
                    request.getAbstractGoogleClient().getJsonFactory(), response);
        }
    }

    /**
     * Copies r's behaviours and sizes into the reused measure record, lets t measure, then writes
     * width, height and baseline back. Returns whether the measure asks for a solver pass.
     */
    public boolean resolveDimensions(int i, androidx.constraintlayout.core.widgets.ConstraintWidget r,
            androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer t) {
        androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure p =
                (androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure) this.extra;
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour matchConstraint =
                androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // The record starts from r's current behaviours and size; measuredNeedsSolverPass is reset
        // so a true left by an earlier widget isn't returned.
        p.horizontalBehavior = r.getHorizontalDimensionBehaviour();
        p.verticalBehavior = r.getVerticalDimensionBehaviour();
        p.horizontalDimension = r.getWidth();
        p.verticalDimension = r.getHeight();
        p.measuredNeedsSolverPass = false;
        p.measureStrategy = i;
        // Only a positive dimension ratio counts; e.g. a match-constraint width with ratio 0 is
        // passed on unchanged.
        boolean horizontalMatchConstraint = p.horizontalBehavior == matchConstraint && r.mDimensionRatio > 0.0F;
        boolean verticalMatchConstraint = p.verticalBehavior == matchConstraint && r.mDimensionRatio > 0.0F;
        // A match-constraint side whose ratio is already resolved is measured as fixed.
        if (horizontalMatchConstraint && r.mResolvedMatchConstraintDefault[0]
                == androidx.constraintlayout.core.widgets.ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            p.horizontalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalMatchConstraint && r.mResolvedMatchConstraintDefault[1]
                == androidx.constraintlayout.core.widgets.ConstraintWidget.MATCH_CONSTRAINT_RATIO_RESOLVED) {
            p.verticalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }

        t.measure(r, p);
        // The measured values are written back to r whatever t.measure left in the record, so the
        // measurer must fill all four.
        r.setWidth(p.measuredWidth);
        r.setHeight(p.measuredHeight);
        r.setHasBaseline(p.measuredHasBaseline);
        r.setBaselineDistance(p.measuredBaseline);
        // The strategy is carried only while t.measure runs.
        p.measureStrategy = 0;
        return p.measuredNeedsSolverPass;
    }

    /**
     * Adds at most 5 entries, one per <suggestion data="..."> tag, each holding the suggested query.
     */
    public void parseSuggestions(InputStream inputStream, ArrayList<SuggestionItem> list) {
        try {
            BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
            XmlPullParser xmlPullParser;
            // The lock covers only creation, so exactly one shared parser is built; setInput and
            // the reading loop run outside it.
            synchronized (ResourceSlot.class) {
                xmlPullParser = ResourceSlot.sharedXmlParser;
                if (xmlPullParser == null) {
                    XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
                    xmlPullParserFactory.setNamespaceAware(true);
                    xmlPullParser = xmlPullParserFactory.newPullParser();
                    ResourceSlot.sharedXmlParser = xmlPullParser;
                }
            }
            // The stream is decoded as ISO-8859-1, the encoding given here.
            xmlPullParser.setInput(bufferedStream, "ISO-8859-1");
            int eventType = xmlPullParser.getEventType();
            int count = 0;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "suggestion".equals(xmlPullParser.getName())) {
                    // A missing data attribute gives null, which is passed to SuggestionItem as
                    // is.
                    list.add(new SuggestionItem(xmlPullParser.getAttributeValue(null, "data")));
                    // e.g. a reply with 8 suggestion tags yields 5 entries; the remaining tags are
                    // never read.
                    if (++count >= 5) {
                        return;
                    }
                }
                // An error from next() ends parsing, and the entries added so far are kept.
                try {
                    eventType = xmlPullParser.next();
                } catch (Throwable ignored) {
                    return;
                }
            }
        } catch (Throwable e) {
            // Checked errors, e.g. from setInput or getEventType, leave through sneakyThrow
            // unchanged although the method declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * The minimum sizes are zeroed while the size is set and restored afterwards (a negative one
     * comes back as 0). The container's pass is set to level before it lays out.
     */
    public void applyLayoutSize(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer layout, int level, int width, int height) {
        int savedMinWidth = layout.getMinWidth();
        int savedMinHeight = layout.getMinHeight();
        // setWidth and setHeight raise a size below the current minimum up to it; e.g. with a
        // minimum width of 100, setting 80 would store 100, so the minimums are zeroed first and
        // restored afterwards.
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        layout.setMinWidth(savedMinWidth);
        layout.setMinHeight(savedMinHeight);
        // The container laid out is the one stored by the constructor; it is not checked against
        // layout.
        androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container =
                (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) this.context;
        container.setPass(level);
        container.layout();
    }

    /** The VK native banner callbacks: payload is the Activity, extra the listener, context the loader. */
    @Override
    public void onVideoStart(NativeBanner banner) {
        // A new bridge is built from the three slots on each callback, in the order context,
        // payload, extra.
        new AdNetworkBridge(this.context, this.payload, this.extra).onVideoStart(banner);
    }

    /**
     * Rebuilds the reused list on every call from the widgets that match constraints on either
     * axis, then marks the dependency graph for a rebuild.
     */
    public void collectVariableSizeWidgets(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer layout) {
        ArrayList widgets = (ArrayList) this.payload;
        // Cleared first, so a widget that no longer matches constraints drops out.
        widgets.clear();
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour matchConstraint =
                androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        int size = layout.mChildren.size();
        for (int i = 0; i < size; i++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget widget = layout.mChildren.get(i);
            if (widget.getHorizontalDimensionBehaviour() == matchConstraint
                    || widget.getVerticalDimensionBehaviour() == matchConstraint) {
                widgets.add(widget);
            }
        }
        // The graph is invalidated even when the list comes out empty.
        layout.invalidateGraph();
    }

    /**
     * progressDialog is cleared even when no dialog is shown. Nothing is shown once the activity is finishing
     * or destroyed.
     */
    @Override
    public void showErrorDialog() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        activity.progressDialog = null;
        // Checked after progressDialog is cleared, so that field is null on return on every path.
        if (activity.isFinishing()) {
            return;
        }
        else if (activity.isDestroyed()) {
            return;
        }
        else {
            // The progress view is dismissed before the alert is shown.
            activity.dismissProgress();
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.recycle_bin_empty_error)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }

    }

    /**
     * Passes the bundle to the running codec without reconfiguring it.
     */
    @Override
    public void setParameters3(Bundle bundle) {
        ((MediaCodec) this.payload).setParameters(bundle);
    }

    @Override
    public void b(Object listener) {
        // Kind 19 passes payload, extra and context as they are to the zzddp listener; any other
        // kind treats payload as zzxy, extra as zzxf and context as zzxk, and passes 0 with them.
        switch (this.kind) {
            case 19:
                ((zzddp) listener).x((zzcce) this.payload, (String) this.extra, (String) this.context);
                return;
            default: {
                zzxo info = ((zzxy) this.payload).a;
                ((zzxz) listener).h(0, info, (zzxf) this.extra, (zzxk) this.context);
                return;
            }
        }
    }

    /**
     * The offset is always 0, so data must start at the beginning of the input buffer.
     */
    @Override
    public void queueInputBuffer3(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.payload).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /** Sets up the pass-through reader in payload; see AdNetworkBridge.init. */
    @Override
    public void init(TimestampShifter clock, TrackOutputProvider output, TrackIds ids) {
        ((AdNetworkBridge) this.payload).init(clock, output, ids);
    }

    @Override
    public void onFailure(AdError adError) {
        // capacity pre-sizes the builder: 41, 17 and 16 are the lengths of the three literal
        // parts, and String.valueOf counts a null as "null", the same four characters append
        // writes.
        try {
            String canonicalName = ((Adapter) this.extra).getClass().getCanonicalName();
            int code = adError.a();
            String message = adError.b;
            String domain = adError.c;
            int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                    + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
            zzo.a(new StringBuilder(capacity).append(canonicalName).append("failed to load mediation ad: ErrorCode = ")
                    .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            // The callback is told of the error three times in a row; a RemoteException from any
            // call skips the rest and is logged.
            zzbwa callback = (zzbwa) this.payload;
            callback.r0(adError.b());
            callback.F5(adError.a(), message);
            callback.g(adError.a());
        } catch (RemoteException e) {
            zzo.c("", e);
        }
    }

    @Override
    public MediaFormat getOutputFormat3() {
        return ((MediaCodec) this.payload).getOutputFormat();
    }

    /**
     * Flushing discards queued input and pending output, so buffer indices dequeued before it are
     * no longer valid.
     */
    @Override
    public void flush() {
        ((MediaCodec) this.payload).flush();

    }

    /**
     * renderTimeStampNs is the time, in nanoseconds, at which the buffer is to be shown.
     */
    @Override
    public void releaseOutputBuffer3(int index, long renderTimeStampNs) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, renderTimeStampNs);
    }

    /**
     * Kind 8 builds from payload's s7 field b, cast to Context, and the values of the providers in
     * extra and context; every other kind reads the three providers in payload, extra and context
     * and wraps their values in a new x26. The providers are asked again on every call.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 8: {
                Context appContext = (Context) ((s7) this.payload).b;
                ta1 first = (ta1) ((we5) this.extra).get();
                n16 second = (n16) ((we5) this.context).get();
                // getClass calls are null checks: a null context or provider value throws here.
                appContext.getClass();
                first.getClass();
                second.getClass();
                return zt3.g(second, new rx3(new j0(second, (byte) 8), (byte) 14), ri9.a(first), new uf2(appContext, (byte) 1));
            }
            default: {
                ta1 first = (ta1) ((we5) this.payload).get();
                qs6 second = (qs6) ((we5) this.extra).get();
                gi1 third = (gi1) ((we5) this.context).get();
                return new x26(first, second, third);
            }
        }
    }

    @Override
    public void onVideoCompleted(NativeBanner banner) {
        new AdNetworkBridge(this.context, this.payload, this.extra).onVideoCompleted(banner);
    }

    /**
     * As with plain input, the data must start at offset 0 of the buffer.
     */
    @Override
    public void queueSecureInputBuffer3(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.payload).queueSecureInputBuffer(index, 0, cryptoInfo.info, presentationTimeUs, flags);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A timeout of 0 returns at once; with no free input buffer it gives
        // MediaCodec.INFO_TRY_AGAIN_LATER (-1) instead of blocking.
        return ((MediaCodec) this.payload).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
        MediaCodec mediaCodec = (MediaCodec) this.payload;
        int index;
        // -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED and is never returned to the caller. Below
        // SDK 21, the cached output array is refreshed so that getOutputBuffer3 indexes the new
        // buffers.
        do {
            // With a 0 timeout the call doesn't wait; -1 (no buffer ready) and -2 (output format
            // changed) go back to the caller as they are.
            index = mediaCodec.dequeueOutputBuffer(info, 0L);
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && Constants2.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                this.context = mediaCodec.getOutputBuffers();

            }
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);

        return index;
    }

    @Override
    public void onAdShown(NativeBanner banner) {
        new AdNetworkBridge(this.context, this.payload, this.extra).onAdShown(banner);
    }

    @Override
    public void releaseOutputBuffer3(int index, boolean render) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, render);
    }

    @Override
    public void setVideoScalingMode2(int mode) {
        ((MediaCodec) this.payload).setVideoScalingMode(mode);
    }

    @Override
    public ByteBuffer getInputBuffer3(int index) {
        // Below SDK 21 the index goes into the array cached by the constructor; an index outside
        // it throws ArrayIndexOutOfBoundsException.
        return Constants2.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? ((ByteBuffer[]) this.extra)[index] : ((MediaCodec) this.payload).getInputBuffer(index);
    }

    @Override
    public Object onSuccess(Object loadedAd) {
        // The ad is kept in the zzbwv from context before the callback is told; a RemoteException
        // is only logged, and the wrapper is returned either way.
        zzbwa callback = (zzbwa) this.payload;
        MediationInterscrollerAd ad = (MediationInterscrollerAd) loadedAd;
        try {
            ((zzbwv) this.context).j = ad;
            callback.k1();
        } catch (RemoteException e) {
            zzo.c("", e);
        }
        return new zzbwl(callback);
    }

    /**
     * Switches the output surface of a configured codec; MediaCodec offers this from API 23.
     */
    @Override
    public void setOutputSurface3(Surface surface) {
        ((MediaCodec) this.payload).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer getOutputBuffer3(int index) {
        // Below SDK 21 this array may have been replaced by dequeueOutputBufferIndex after a
        // buffers-changed signal.
        return Constants2.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? ((ByteBuffer[]) this.context)[index] : ((MediaCodec) this.payload).getOutputBuffer(index);
    }

    /** Writes the section as one sample through the pass-through reader in payload. */
    @Override
    public void consume(ParsableBytes data) {
        ((AdNetworkBridge) this.payload).consume(data);
    }

    @Override
    public void release() {
        MediaCodec mediaCodec = (MediaCodec) this.payload;
        this.extra = null;
        this.context = null;
        try {
            // stop is called only when the SDK level is in [30, 33). release sits in finally, so
            // the codec is released even if stop throws. extra and context are cleared first, so cached
            // buffer arrays are not used after release.
            if (Constants2.SDK_INT >= Build.VERSION_CODES.R && Constants2.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                mediaCodec.stop();

            }
        } finally {
            mediaCodec.release();

        }
    }

    /** The failure goes to the listener and to the log; see AdNetworkBridge.onAdLoadFailed. */
    @Override
    public void onAdLoadFailed(AdFailure error, NativeBanner banner) {
        new AdNetworkBridge(this.context, this.payload, this.extra).onAdLoadFailed(error, banner);
    }

    /** Builds the banner view and tells the listener; see AdNetworkBridge.onAdLoaded. */
    @Override
    public void onAdLoaded(BannerContent content, NativeBanner banner) {
        new AdNetworkBridge(this.context, this.payload, this.extra).onAdLoaded(content, banner);
    }

    @Override
    public void hideProgress() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        // Does nothing when no progress dialog is recorded.
        if (activity.progressDialog == null) {
            return;
        } else {
            activity.dismissProgress();
        }
    }

    @Override
    public void onSetupClicked() {
        // Same HomeActivity, row and sheet as onConfirmClicked, passed to a new callback for each
        // click.
        new LockUninstallPreventCallback((HomeActivity) this.context, (AppItem) this.payload,
                (LockUninstallPreventDialog) this.extra).onSetupClicked();
    }

    @Override
    public void updateProgress(int index, int all) {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        // Updates are dropped once the activity is finishing or destroyed, or when no dialog is
        // recorded.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            PrivatePortProgressDialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                progressDialog.updateProgress(index, all);
            }
        }
    }

    @Override
    public void showErrorMessage() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        AppUtils.showToastById(2131886411, activity);
    }

    @Override
    public void onAdClicked(NativeBanner banner) {
        new AdNetworkBridge(this.context, this.payload, this.extra).onAdClicked(banner);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

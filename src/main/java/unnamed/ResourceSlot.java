package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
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
import com.google.api.client.googleapis.json.GoogleJsonError;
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
 * One class serves many roles, chosen by kind. Each constructor fixes which object sits in
 * context, payload and extra, and each method casts those fields for its own role. Calling a
 * method meant for another kind throws ClassCastException.
 */
public class ResourceSlot implements we5, c30, rx5, ac2, u54, cm4, MediationAdLoadCallback, zzdjm, jb9, zzdu {
    public static us4 sharedHttpClient;
    public static XmlPullParser sharedXmlParser;
    public static final q51 ARRAY_SINK = new q51((byte) 1);
    public static final vb1 SHARED_DEFAULTS = new vb1((byte) 0);
    public static final n50 SHARED_CONFIG = new n50((byte) 4);
    public final byte kind;
    public Object context;
    public Object payload;
    public Object extra;

    public ResourceSlot(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.context = first;
        this.payload = second;
        this.extra = third;
    }

    /**
     * A null t or r throws at getClass before any field is set.
     */
    public ResourceSlot(int p, TextPaint r, CharSequence t) {
        this.kind = (byte) 10;

        t.getClass();
        r.getClass();
        this.payload =
                yg1.v(
                        kr3.NONE,
                        new jq3(p, r, t));
        this.extra =
                yg1.v(
                        kr3.NONE,
                        new gv0(t, r, (byte) 3));
        this.context =
                yg1.v(
                        kr3.NONE,
                        new w21(this, t, r, (byte) 1));
    }

    /**
     * payload holds the reused widget list and extra the reused measure record.
     */
    public ResourceSlot(k71 layout) {
        this.kind = (byte) 3;

        this.payload = new ArrayList<>();
        this.extra = new a60();
        this.context = layout;
    }

    /**
     * Unlike the four-argument constructor, first goes to payload and third to context. b is not
     * used.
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
     * The oe0 in payload is built from the same b and c kept in context and extra.
     */
    public ResourceSlot(qv7 b, x38 c) {
        this.kind = 17;
        this.extra = c;
        this.context = b;
        this.payload = new oe0(b, c);
    }

    public ResourceSlot(dd2 source) {
        this.kind = (byte) 1;

        this.extra = null;
        this.context = null;
        this.payload = source;
    }

    public ResourceSlot(wm1 b) {
        this.kind = (byte) 4;

        this.payload = b;
    }

    /**
     * An empty default language falls back to "en". Only the first instance builds the shared
     * client: a 1048576-byte (1 MiB) cache in "suggestion_responses" under the cache dir, with
     * ARRAY_SINK added to builder.g.
     */
    public ResourceSlot(PrivacyBrowserActivity activity) {
        this.kind = (byte) 0;

        String language = Locale.getDefault().getLanguage();
        this.extra = TextUtils.isEmpty(language) ? "en" : language;
        if (sharedHttpClient == null) {
            File cacheDir = new File(activity.getCacheDir(), "suggestion_responses");
            ol builder = new ol();
            builder.i = new uh0(cacheDir, 1048576L);
            ((ArrayList) builder.g).add(ARRAY_SINK);
            sharedHttpClient = new us4(builder);
        }
        TimeUnit.DAYS.getClass();
        this.payload = new vh0(false, false, -1, -1, false, false, false, 86400, -1, false, false, false, null);
        this.context = LockApplication.instance.getResources().getString(R.string.browser_search_engine_google);
    }

    public ResourceSlot(MediaCodec codec) {
        this.kind = (byte) 15;

        this.payload = codec;

        // The buffer arrays are cached only on this path. Otherwise extra and context stay null
        // and buffers are fetched per index.
        if (o47.a < 21) {
            this.extra = codec.getInputBuffers();

            this.context = codec.getOutputBuffers();
        }
    }

    public ResourceSlot(String p) {
        this.kind = (byte) 12;

        dm2 formatBuilder = new dm2();
        formatBuilder.k = p;
        this.payload = new fm2(formatBuilder);
    }

    /**
     * Kind 11 leaves payload null. Every other kind gets a fresh Object.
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
     * Keys missing from object keep the style's current values.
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
        // A value outside [0, 1], e.g. 1.5, is ignored and j is kept.
        float alpha = (float) object.optDouble("barOverlayAlpha", style.j);
        if (0.0F <= alpha && alpha <= 1.0F) {
            style.j = alpha;
        }
        // An empty or missing "storeIcon" leaves k unchanged.
        String storeIcon = object.optString("storeIcon");
        if (!TextUtils.isEmpty(storeIcon)) {
            style.k = new x93(storeIcon);
        }
    }

    /**
     * A null key or value in config.c, a null config.a, or a type other than 1 or 2 in config.g
     * stops the build. The type list and config.h are copied, so later changes to config do not
     * reach the manager.
     */
    public static mm1 createDrmSession(v74 config) {
        an8 handler = new an8((byte) 17);
        handler.c = null;
        Uri uri = config.b;
        l70 callback = new l70(uri == null ? null : uri.toString(), config.f, handler);
        Iterator iterator = config.c.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            key.getClass();
            value.getClass();
            HashMap headers = (HashMap) callback.c;
            // Each header put holds the map's own monitor.
            synchronized (headers) {
                ((HashMap) callback.c).put(key, value);
            }
        }
        HashMap map = new HashMap<>();
        UUID defaultUuid = kh0.a;
        zt3 policy = new zt3((byte) 15);
        UUID uuid = config.a;
        uuid.getClass();
        boolean configFlag = config.d;
        boolean secondaryFlag = config.e;
        int[] types = ip5.D(config.g);
        for (int type : types) {
            s28.o(type == 2 || type == 1);
        }
        int[] typesCopy = (int[]) types.clone();
        mm1 manager = new mm1(uuid, callback, map, configFlag, typesCopy, secondaryFlag, policy);
        byte[] data = config.h;
        byte[] dataCopy = data != null ? Arrays.copyOf(data, data.length) : null;
        // v is set only after the check that manager.m is still empty.
        s28.q(manager.m.isEmpty());
        manager.v = dataCopy;
        return manager;
    }

    /**
     * The dialog is dismissed in every case. The item is locked and the list refreshed only when
     * gx3.y is non-null or gx3.x is non-empty.
     */
    @Override
    public void onConfirmClicked() {
        HomeActivity homeActivity = (HomeActivity) this.context;
        gx3.i(homeActivity).getClass();
        if (gx3.y(homeActivity) == null) {
            gx3.i(homeActivity).getClass();
            if (TextUtils.isEmpty(gx3.x(homeActivity))) {
                ((LockUninstallPreventDialog) this.extra).dismiss();
                return;
            }
        }
        im item = (im) this.payload;
        item.c = true;
        String str = HomeActivity.N2;
        homeActivity.J(item, true, false);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = homeActivity.u;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((LockUninstallPreventDialog) this.extra).dismiss();
    }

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
            if (Arrays.asList(((String) zzfy.u.a(null)).split(",")).contains(String.valueOf(responseStatusCode))) {
                status = zzlr.BACKOFF;
            } else {
                status = zzlr.FAILURE;
            }
        }
        AtomicReference result = (AtomicReference) this.extra;
        zznl serviceClient = ((zzic) service.b).j();
        long rowId = upload.a;
        zzaf uploadStatus = new zzaf(status.a, rowId, upload.f);
        serviceClient.q0();
        serviceClient.r0();
        zzr appInfo = serviceClient.G0(true);
        serviceClient.E0(new h09(serviceClient, appInfo, uploadStatus, (byte) 14));
        zzgu log = ((zzic) service.b).f;
        zzic.h(log);
        log.o.c("[sgtm] Updated status for row_id", rowId, status);
        // The result is set and notified under its own monitor after the status update is queued,
        // so a waiting thread wakes with the final status.
        synchronized (result) {
            result.set(status);
            result.notifyAll();
        }
    }

    @Override
    public void setFrameRenderedListener(g74 h, Handler i) {
        ((MediaCodec) this.payload).setOnFrameRenderedListener(new hq(this, h, (byte) 1), i);
    }

    /**
     * Parses one ad object by its "type". It returns null when the object is unusable, mostly
     * after reporting a reason through t.
     */
    public gs7 parseAdObject(JSONObject p, String r, y67 t, y08 parentItem) {
        x38 c = (x38) this.extra;
        qv7 l = (qv7) this.context;
        String s = p.optString("type", "");
        y08 bannerItem = parentItem.a("<banner>").d(0);
        oe0 commonParser = (oe0) this.payload;
        q08 bannerInfo = oe0.k(p, bannerItem, "<no-banner-id>");
        String s2 = bannerInfo.b;
        if (s2 != null) {
            try {
                Long.getLong(s2);
            } catch (Throwable ignored) {
            }
        }
        m08 jSAllErrorInfoItemEntityWithAllLabels = l.i;
        jSAllErrorInfoItemEntityWithAllLabels.getClass();
        c28 adInfo = new c28(jSAllErrorInfoItemEntityWithAllLabels, bannerInfo);

        parentItem.a.getClass();
        s.getClass();

        parse:
        switch (s) {
            case "banner":
            case "fullscreen": {
                xy7 jSInterstitial = new xy7(adInfo);
                this.parseCommonAdFields(p, jSInterstitial);
                JSONArray portrait = p.optJSONArray("portrait");
                JSONArray landscape = p.optJSONArray("landscape");
                boolean addedCard = false;
                // A banner or fullscreen ad is returned only if some image has a non-empty link
                // and positive width and height. For example,
                // {"imageLink":"a","width":0,"height":50} is skipped. With no usable image, iy7.p
                // is reported.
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
                String s9 = oe0.i(p, t, u28.e);
                // An empty source reports iy7.q and yields null.
                if (TextUtils.isEmpty(s9)) {
                    t.t(iy7.q);
                    break;
                }
                // The mraid variant from oe0.h replaces the source only when r is non-empty and
                // oe0.h returns non-null.
                if (!TextUtils.isEmpty(r)) {
                    String s10 = oe0.h(r, s9);
                    if (s10 != null) {
                        jSHtmlBanner.C = "mraid";
                        s9 = s10;
                    }
                }
                String s11 = s9;
                if (jSHtmlBanner.K != null) {
                    String s12 = aq7.b(s11);
                    s11 = s12;
                }
                jSHtmlBanner.b0 = p.optBoolean("forceWebMediaPlayback");
                jSHtmlBanner.Z = s11;
                jSHtmlBanner.a0 = (float) p.optDouble("timeToReward", jSHtmlBanner.a0);
                return jSHtmlBanner;
            }
            case "promo": {
                oo7 jSProvidedService = new oo7(adInfo);
                m08 jSAllErrorInfoItemEntityWithAllLabels2 = l.i;
                y08 jSAdItem2 = new y08(jSAllErrorInfoItemEntityWithAllLabels2);
                this.parseCommonAdFields(p, jSProvidedService);
                JSONObject styleJson = p.optJSONObject("styleSettings");
                if (styleJson != null) {
                    ResourceSlot.parseStyleSettings(styleJson, jSProvidedService.Z);
                }
                // A positive c.n wins over the JSON "style". Zero or less keeps the JSON value, or
                // the current one if the key is absent.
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
                List list1 = jSProvidedService.a0;
                cardParsing:
                if (cards != null) {
                    // Without RecyclerView on the classpath, all cards are skipped and a line is
                    // logged.
                    try {
                        Class.forName(RecyclerView.class.getName());
                    } catch (Throwable e) {
                        me0.e(null, "UiUtils: RecyclerView doesn't exist, add RecyclerView dependency to show cards");
                        break cardParsing;
                    }
                    int cardCount = cards.length();
                    for (int index = 0; index < cardCount; ++index) {
                        JSONObject cardJson = cards.optJSONObject(index);
                        if (cardJson != null) {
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
                            // A card lacking H or r is dropped. A kept card prefers "cardID" over
                            // the inherited D.
                            if (TextUtils.isEmpty(jSCard.H) || jSCard.r == null) {
                                jSCard = null;
                            } else {
                                jSCard.D = cardJson.optString("cardID", jSCard.D);
                            }
                            if (jSCard != null) {
                                list1.add(jSCard);
                            }
                        }
                    }
                }
                // The video and end card are read only when no card was kept.
                if (list1.isEmpty()) {
                    JSONObject videoJson = p.optJSONObject("video");
                    if (videoJson != null) {
                        gp7 jSVideoBanner = new gp7(c28.d, null);
                        jSVideoBanner.D = jSProvidedService.D;
                        jSVideoBanner.Q = jSProvidedService.Q;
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
                            // The end card is parsed recursively against a fresh y08. If its D is
                            // empty, it inherits the parent's D.
                            gs7 jSAdItem = this.parseAdObject(endcardJson, r, t, jSAdItem2);
                            if (jSAdItem != null && jSAdItem.D.isEmpty()) {
                                jSAdItem.D = jSProvidedService.D;
                            }
                            jSProvidedService.c0 = jSAdItem;
                        }
                    }
                }
                String s4 = p.optString("adIconLink");
                if (!TextUtils.isEmpty(s4)) {
                    jSProvidedService.d0 = new x93(s4);
                    jSProvidedService.e0 = p.optString("adIconClickLink");
                }
                return jSProvidedService;
            }
            case "playableAds": {
                w08 jSPlayableAds = new w08(c28.d);
                n18 jSRichAdItemParser = new n18(l, c);
                jSRichAdItemParser.E(p, jSPlayableAds);
                JSONArray items = p.optJSONArray("items");
                if (items == null || items.length() == 0) {
                    break;
                }
                HashSet<String> set = new HashSet<>();
                int itemCount = items.length();
                boolean ready = true;
                for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                    JSONObject item = items.optJSONObject(itemIndex);
                    // A null entry or an unknown item type aborts the whole ad. So does a banner
                    // or html item missing a required field, after n18.Q reports it.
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
                            // -1 is the default for a missing key, so an explicit -1 is rejected
                            // like an absent one. The same holds for the other -1 checks below.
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
                            xn7 jSReplayAdSection = new xn7((byte) 15);
                            jSPlayableAds.c0 = jSReplayAdSection;
                            ux6 jSAdStatistic2 = (ux6) jSReplayAdSection.b;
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
                                // Only the first entry of "mediafiles" is used. Its width, height
                                // and src, plus the video "duration", are required.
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
                                // Statistics come from both the item and its "video" object, into
                                // the same section.
                                statisticsParser.a = 2;
                                statisticsParser.b(jSAdStatistic2, item, jSPlayableAds.B);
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
                // No ad is returned when the last set.add reported a type already seen.
                if (!ready) {
                    break;
                }
                JSONObject styleJson = p.optJSONObject("styleSettings");
                if (styleJson != null) {
                    ResourceSlot.parseStyleSettings(styleJson, jSPlayableAds.b0);
                }
                return jSPlayableAds;
            }
            // Any other type reports iy7.s.
            default:
                t.t(iy7.s);
                break;
        }
        return null;
    }

    /**
     * A non-null C on the x38 in extra overrides the JSON "allowBackButton".
     */
    public void parseCommonAdFields(JSONObject json, gs7 item) {
        ((oe0) this.payload).p(json, item);
        Boolean allowBackButton = ((x38) this.extra).C;
        item.Y = allowBackButton != null ? allowBackButton.booleanValue() : json.optBoolean("allowBackButton", item.Y);
        item.U = (float) json.optDouble("allowCloseDelay", item.U);
        item.V = (float) json.optDouble("allowSkipDelay", item.V);
        item.W = json.optBoolean("allowSkip", item.W);
        String closeIcon = json.optString("close_icon_hd");
        if (!TextUtils.isEmpty(closeIcon)) {
            item.T = new x93(closeIcon);
        }
        // Any error while reading "featureFlags" is swallowed. S.c is written only when that
        // object exists, and is false when "interstitial" is absent.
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
                item.S.c = hitMapEnabled;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * activity.x is cleared first. An empty list schedules nothing; otherwise the work runs on
     * hb5.b.
     */
    @Override
    public void refreshFolderList() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        activity.x = null;
        ArrayList<im> ota = (ArrayList<im>) this.payload;
        wk5 listener = (wk5) this.extra;
        int i = wb5.a;
        if (ota.isEmpty()) {
            return;
        } else {
            hb5.b.execute(new wq2(ota, listener, (byte) 15));
        }
    }

    /**
     * Opens a bounded input over dataReader on every call. Only the first call picks an extractor,
     * by sniffing; after that it stays in extra and later calls just replace the input.
     */
    public void run(vh1 dataReader, Uri uri, Map<String, List<String>> map, long position, long length, ld5 output) throws qn6, IOException {
        um1 input = new um1(dataReader, position, length);
        this.context = input;
        if (this.extra != null) {
            return;
        }
        wm1 factory = (wm1) this.payload;
        t82[] extractors;
        synchronized (factory) {
            int[] defaultOrder = wm1.d;
            ArrayList list = new ArrayList<>(16);
            List<String> contentTypes = map.get("Content-Type");
            String s;
            if (contentTypes != null && !contentTypes.isEmpty()) {
                s = contentTypes.get(0);
            } else {
                s = null;
            }
            int headerType;
            if (s != null) {
                ArrayList knownTypes = we4.a;
                // Aliases are mapped before the lookup, so an "audio/mp3" header reaches the
                // "audio/mpeg" case and yields header type 7.
                switch (s) {
                    case "audio/x-flac":
                        s = "audio/flac";
                        break;
                    case "audio/x-wav":
                        s = "audio/wav";
                        break;
                    case "audio/mp3":
                        s = "audio/mpeg";
                        break;
                    default:
                        break;
                }
                switch (s) {
                    case "audio/eac3-joc":
                    case "audio/ac3":
                    case "audio/eac3":
                        headerType = 0;
                        break;
                    case "audio/ac4":
                        headerType = 1;
                        break;
                    case "audio/amr-wb":
                    case "audio/amr":
                    case "audio/3gpp":
                        headerType = 3;
                        break;
                    case "audio/flac":
                        headerType = 4;
                        break;
                    case "video/x-flv":
                        headerType = 5;
                        break;
                    case "video/webm":
                    case "audio/x-matroska":
                    case "application/webm":
                    case "audio/webm":
                    case "video/x-matroska":
                        headerType = 6;
                        break;
                    case "audio/mpeg":
                        headerType = 7;
                        break;
                    case "application/mp4":
                    case "audio/mp4":
                    case "video/mp4":
                        headerType = 8;
                        break;
                    case "audio/ogg":
                        headerType = 9;
                        break;
                    case "video/mp2p":
                        headerType = 10;
                        break;
                    case "video/mp2t":
                        headerType = 11;
                        break;
                    case "audio/wav":
                        headerType = 12;
                        break;
                    case "text/vtt":
                        headerType = 13;
                        break;
                    case "image/jpeg":
                        headerType = 14;
                        break;
                    case "audio/midi":
                        headerType = 15;
                        break;
                    case "video/x-msvideo":
                        headerType = 16;
                        break;
                    default:
                        headerType = -1;
                        break;
                }
            } else {
                headerType = -1;
            }
            // Candidates are ordered as the Content-Type match, then the URI match, then the
            // defaults. Each type is added once.
            if (headerType != -1) {
                factory.a(headerType, list);
            }
            int uriType = aa0.E(uri);
            // A URI type equal to the header type is skipped so the same extractor is not added
            // twice.
            if (uriType != -1 && uriType != headerType) {
                factory.a(uriType, list);
            }
            // Reads 16 entries of wm1.d and skips any type already added from the header or the
            // URI.
            for (int i = 0; i < 16; ++i) {
                int type = defaultOrder[i];
                if (type != headerType && type != uriType) {
                    factory.a(type, list);
                }
            }
            extractors = (t82[]) list.toArray(new t82[list.size()]);
        }
        t82 extractor;
        // With exactly one candidate no sniffing is done and it is used directly.
        if (extractors.length != 1) {
            for (t82 candidate : extractors) {
                try {
                    // The first candidate whose h returns true wins. input.f is set back to 0
                    // after every attempt, match or not, so each candidate starts from the same
                    // point.
                    if (candidate.h(input)) {
                        this.extra = candidate;
                        input.f = 0;
                        break;
                    }
                } catch (EOFException ignored) {
                } catch (Throwable e) {
                    // On any error other than EOFException, input.f is reset and the error
                    // propagates. An EOFException counts as no match and the next candidate is
                    // tried.
                    s28.q(this.extra != null || input.d == position);
                    input.f = 0;
                    throw e;
                }
                // Until a candidate matches, input.d must still equal position.
                s28.q(this.extra != null || input.d == position);
                input.f = 0;
            }
            extractor = (t82) this.extra;
            if (extractor == null) {
                StringBuilder builder = new StringBuilder("None of the available extractors (");
                int utilValue = m47.a;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                // The message lists every candidate by simple name, e.g. "None of the available
                // extractors (A, B) could read the stream."
                String message = builder.append(names.toString()).append(") could read the stream.").toString();
                throw new qn6(message, null, false, 1);
            }
        } else {
            extractor = extractors[0];
            this.extra = extractor;
        }
        extractor.g(output);
    }

    /**
     * Slots chained through payload are checked first, so an inner failure is thrown before this
     * one. This slot throws ru2 only when p8.Q rejects the status and s is set on the n53 in
     * extra.
     */
    public void parseResponseBody(c63 c) throws ru2 {
        try {
            ResourceSlot next = (ResourceSlot) this.payload;
            if (next != null) {
                next.parseResponseBody(c);
            }
            int statusCode = c.f;
            if (!p8.Q(statusCode) && ((n53) this.extra).s) {
                kl3 jsonFactory = (kl3) ((nu2) ((mu2) this.context).a).e.b;
                m43 headers = c.h.c;
                so.k(statusCode >= 0);
                headers.getClass();
                jsonFactory.getClass();
                String detail = null;
                try {
                    boolean isJson = false;
                    if (!p8.Q(statusCode)) {
                        String contentType = c.c;
                        Pattern mediaTypePattern = u43.e;
                        // The body is read as JSON only when both parts compared equal those of
                        // "application/json; charset=UTF-8", ignoring case. Otherwise c.d()
                        // supplies the detail.
                        if (contentType != null) {
                            u43 expected = new u43("application/json; charset=UTF-8");
                            u43 actual = new u43(contentType);
                            isJson = expected.a.equalsIgnoreCase(actual.a) && expected.b.equalsIgnoreCase(actual.b);
                        }
                    }
                    if (isJson && c.a() != null) {
                        GoogleJsonError error = null;
                        wv2 jsonParser = null;
                        try {
                            InputStream stream = c.a();
                            InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
                            jsonParser = new wv2((uv2) jsonFactory, new xl3(reader));
                            am3 token = jsonParser.d;
                            if ((token == null ? jsonParser.e() : token) != null) {
                                // Only the "error" member is read. A string becomes the detail; an
                                // object is parsed to GoogleJsonError and pretty-printed.
                                jsonParser.C(Collections.singleton("error"));
                                am3 current = jsonParser.d;
                                if (current == am3.VALUE_STRING) {
                                    detail = jsonParser.e;
                                } else if (current == am3.START_OBJECT) {
                                    error = (GoogleJsonError) jsonParser.j(GoogleJsonError.class);
                                    detail = error.toPrettyString();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // If no parser was created, c.c() is called. The parser is closed only
                            // when no GoogleJsonError was produced.
                            if (jsonParser == null) {
                                c.c();
                            } else if (error == null) {
                                jsonParser.close();
                            }
                        }
                    } else {
                        detail = c.d();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                StringBuilder builder = yw0.a(c);
                // The detail is appended after mf6.a only when b88.X is false for it.
                if (!b88.X(detail)) {
                    builder.append(mf6.a);
                    builder.append(detail);
                }
                throw new ru2(builder.toString(), (byte) 11);
            }
        } catch (Throwable e) {
            // A checked exception leaves unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies r's behaviours and sizes into the reused a60, lets t measure, then writes width,
     * height and baseline back. Returns p.i.
     */
    public boolean resolveDimensions(int i, j71 r, xd5 t) {
        a60 p = (a60) this.extra;
        int[] u = r.o0;
        int[] v = r.t;
        p.a = u[0];
        p.b = u[1];
        p.c = r.o();
        p.d = r.i();
        p.i = false;
        p.j = i;
        boolean horizontalMatchConstraint = (p.a == 3) ? true : false;
        boolean verticalMatchConstraint = (p.b == 3) ? true : false;
        horizontalMatchConstraint = horizontalMatchConstraint && r.V > 0.0F;
        verticalMatchConstraint = verticalMatchConstraint && r.V > 0.0F;
        // Behaviour 3 becomes 1 only when r.V is positive and the matching entry of r.t is 4.
        if (horizontalMatchConstraint
                && ((v[0] == 4))) {
            p.a = 1;
        }

        if (verticalMatchConstraint && ((v[1] == 4))) {
            p.b = 1;
        }

        t.d(r, p);
        r.K(p.e);
        r.H(p.f);
        r.E = p.h;
        r.Z = p.g;
        r.E = r.Z > 0 ? true : false;
        // p.j carries i only while t.d runs.
        p.j = 0;
        return p.i;
    }

    /**
     * Adds at most 5 entries, one per <suggestion data="..."> tag. With context "Engine" and data
     * "cats", the title is: Engine "cats".
     */
    public void parseSuggestions(InputStream inputStream, ArrayList<ig7> list) {
        try {
            BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
            XmlPullParser xmlPullParser;
            // The parser is created once under the class lock and reused by later calls.
            synchronized (ResourceSlot.class) {
                xmlPullParser = ResourceSlot.sharedXmlParser;
                if (xmlPullParser == null) {
                    XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
                    xmlPullParserFactory.setNamespaceAware(true);
                    xmlPullParser = xmlPullParserFactory.newPullParser();
                    ResourceSlot.sharedXmlParser = xmlPullParser;
                }
            }
            // The stream is decoded as ISO-8859-1.
            xmlPullParser.setInput(bufferedStream, "ISO-8859-1");
            int eventType = xmlPullParser.getEventType();
            int i = 0;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "suggestion".equals(xmlPullParser.getName())) {
                    String str = xmlPullParser.getAttributeValue(null, "data");
                    String title = pd4.u(new StringBuilder(), (String) this.context, " \"", str, "\"");
                    ig7 suggestion = new ig7();
                    suggestion.a = title;
                    suggestion.b = str;
                    suggestion.c = R.drawable.browser_ic_search;
                    list.add(suggestion);
                    if (++i >= 5) {
                        return;
                    }
                }
                // An error from next() is ignored, and the loop goes on with the previous event
                // type.
                try {
                    eventType = xmlPullParser.next();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * a0 and b0 are zeroed while K and H run and restored afterwards. A negative saved value comes
     * back as 0. The container's s0 is set to level before Q runs.
     */
    public void applyLayoutSize(k71 layout, int level, int width, int height) {
        int savedMinWidth = layout.a0;
        int savedMinHeight = layout.b0;
        layout.a0 = 0;
        layout.b0 = 0;
        layout.K(width);
        layout.H(height);
        if (savedMinWidth < 0) {
            layout.a0 = 0;
        } else {
            layout.a0 = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            layout.b0 = 0;
        } else {
            layout.b0 = savedMinHeight;
        }
        k71 container = (k71) this.context;
        container.s0 = level;
        container.Q();
    }

    @Override
    public void onPrepared() {
    }

    /**
     * Rebuilds the reused list on every call from widgets with behaviour 3 on either axis, then
     * sets layout.r0.b.
     */
    public void collectVariableSizeWidgets(k71 layout) {
        ArrayList widgets = (ArrayList) this.payload;
        widgets.clear();
        int size = layout.p0.size();
        for (int i = 0; i < size; i++) {
            j71 widget = (j71) layout.p0.get(i);
            int[] behaviours = widget.o0;
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                widgets.add(widget);
            }
        }
        layout.r0.b = true;
    }

    /**
     * x is cleared even when no dialog is shown. Nothing is shown once the activity is finishing
     * or destroyed.
     */
    @Override
    public void showErrorDialog() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        activity.x = null;
        if (activity.isFinishing()) {
            return;
        }
        else if (activity.isDestroyed()) {
            return;
        }
        else {
            activity.x();
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.recycle_bin_empty_error)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }

    }

    @Override
    public void setParameters3(Bundle bundle) {
        ((MediaCodec) this.payload).setParameters(bundle);
    }

    /**
     * Kind 19 passes payload, extra and context to zzddp.x. Every other kind calls zzxz.h with 0
     * and the zzxo from payload.
     */
    @Override
    public void b(Object listener) {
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
     * Input data always starts at offset 0 of the buffer.
     */
    @Override
    public void queueInputBuffer3(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.payload).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Must run before writeSample. It stores the clock that writeSample requires, opens track
     * ids.e with type 5, and sends it the initial format before any sample.
     */
    @Override
    public void startSession(jt6 clock, x82 output, iy6 ids) {
        this.extra = clock;
        ids.a();
        ids.b();
        jv6 track = output.r_3(ids.e, 5);
        this.context = track;
        track.c((fm2) this.payload);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        try {
            String canonicalName = ((Adapter) this.extra).getClass().getCanonicalName();
            int code = adError.a();
            String message = adError.b;
            String domain = adError.c;
            // Presizes the builder: 41, 17 and 16 are the lengths of the three literals. A 20-char
            // name, code 3, "No fill" and a 26-char domain give 20+41+1+17+7+16+26 = 128.
            int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                    + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
            zzo.a(new StringBuilder(capacity).append(canonicalName).append("failed to load mediation ad: ErrorCode = ")
                    .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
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

    @Override
    public void flush() {
        ((MediaCodec) this.payload).flush();

    }

    @Override
    public void releaseOutputBuffer3(int index, long renderTimeStampNs) {
        ((MediaCodec) this.payload).releaseOutputBuffer(index, renderTimeStampNs);
    }

    /**
     * Kind 8 builds from s7's b and two providers; other kinds build x26 from three. Every
     * provider is asked on each call.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 8: {
                Context appContext = (Context) ((s7) this.payload).b;
                ta1 first = (ta1) ((we5) this.extra).get();
                n16 second = (n16) ((we5) this.context).get();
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
    public void onStarted() {
    }

    @Override
    public void queueSecureInputBuffer3(int index, je1 cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.payload).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags);
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout returns at once, with -1 when no input buffer is free.
        return ((MediaCodec) this.payload).dequeueInputBuffer(0L);
    }

    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
        MediaCodec mediaCodec = (MediaCodec) this.payload;
        int index;
        // -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED and is never returned to the caller. When
        // o47.a is below 21, the cached output array is refreshed so that getOutputBuffer3 indexes
        // the new buffers.
        do {
            index = mediaCodec.dequeueOutputBuffer(info, 0L);
            if (index == -3 && o47.a < 21) {
                this.context = mediaCodec.getOutputBuffers();

            }
        } while (index == -3);

        return index;
    }

    @Override
    public void onDetach() {
        v06.k().getClass();
        v06.r("VKNativeBanner:onShow");
        ((o) this.extra).R((Activity) this.payload);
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
        // Below 21, the index must be one the codec handed out, because it indexes the array
        // cached at construction.
        return o47.a < 21 ? ((ByteBuffer[]) this.extra)[index] : ((MediaCodec) this.payload).getInputBuffer(index);
    }

    /**
     * The ad is stored before k1 is called. The wrapper is returned even if a RemoteException is
     * logged.
     */
    @Override
    public Object onSuccess(Object object0) {
        zzbwa callback = (zzbwa) this.payload;
        MediationInterscrollerAd ad = (MediationInterscrollerAd) object0;
        try {
            ((zzbwv) this.context).j = ad;
            callback.k1();
        } catch (RemoteException e) {
            zzo.c("", e);
        }
        return new zzbwl(callback);
    }

    @Override
    public void setOutputSurface3(Surface surface) {
        ((MediaCodec) this.payload).setOutputSurface(surface);
    }

    @Override
    public ByteBuffer getOutputBuffer3(int index) {
        return o47.a < 21 ? ((ByteBuffer[]) this.context)[index] : ((MediaCodec) this.payload).getOutputBuffer(index);
    }

    @Override
    public void writeSample(gy4 data) {
        s28.r((jt6) this.extra);
        int utilValue = m47.a;
        jt6 clock = (jt6) this.extra;
        long timeUs;
        synchronized (clock) {
            // -9223372036854775807 is Long.MIN_VALUE + 1 and is treated as unset. When field c is
            // set, the sample time is c plus b, e.g. 2000000 + 40000 = 2040000; otherwise
            // clock.c() supplies it.
            long lastTime = clock.c;
            if (lastTime != -9223372036854775807L) {
                timeUs = lastTime + clock.b;
            } else {
                timeUs = clock.c();
            }
        }
        jt6 sameClock = (jt6) this.extra;
        long offsetUs;
        synchronized (sameClock) {
            offsetUs = sameClock.b;
        }
        // If either the time or the offset is unset, the sample is dropped unwritten.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            fm2 format = (fm2) this.payload;
            // The format is rebuilt only when the offset differs from format.p. The new format
            // reaches the track before the sample that uses it.
            if (offsetUs != format.p) {
                dm2 formatBuilder = format.a();
                formatBuilder.o = offsetUs;
                fm2 updated = new fm2(formatBuilder);
                this.payload = updated;
                ((jv6) this.context).c(updated);
            }
            int size = data.a();
            ((jv6) this.context).d(size, data);
            ((jv6) this.context).b(timeUs, 1, size, 0, null);
        }
    }

    @Override
    public void release() {
        MediaCodec mediaCodec = (MediaCodec) this.payload;
        this.extra = null;
        this.context = null;
        try {
            // stop is called only when o47.a is in [30, 33). release sits in finally, so the codec
            // is released even if stop throws. extra and context are cleared first, so cached
            // buffer arrays are not used after release.
            if (o47.a >= 30 && o47.a < 33) {
                mediaCodec.stop();

            }
        } finally {
            mediaCodec.release();

        }
    }

    /**
     * The same error code and text go both to the listener and to the log.
     */
    @Override
    public void onConfigure(l73 reason) {
        Activity activity = (Activity) this.payload;

        ((o) this.extra).L(
                activity,
                new k(
                        "VKNativeBanner:onNoAd errorCode:" + (int) ((iy7) reason).a + " " + ((iy7) reason).b,
                        (byte) 0));
        v06 logger = v06.k();
        iy7 error = (iy7) reason;
        String message = "VKNativeBanner:onNoAd errorCode:" + (int) error.a + " " + error.b;
        logger.getClass();
        v06.r(message);
    }

    /**
     * The view is built under nativeAd's lock, and the listener is called after the lock is
     * released. Content is built only when ri9.M is false for title plus description. Any
     * exception leaves adView null and reports "getAdView failed".
     */
    @Override
    public void onBind(am4 ad) {
        d57 nativeAd = (d57) this.context;
        Context activityContext = (Activity) this.payload;
        View adView;
        synchronized (nativeAd) {
            dm4 banner = nativeAd.c;
            adView = null;
            if (banner != null) {
                try {
                    vy7 bannerData = banner.g;
                    am4 info;
                    if (bannerData == null) {
                        info = null;
                    } else {
                        info = bannerData.b_4();
                    }
                    if (!ri9.M(info.g + info.i)) {
                        View content = LayoutInflater.from(activityContext).inflate(nativeAd.f, null);
                        TextView titleView = (TextView) content.findViewById(R.id.ad_title_textview);
                        TextView describeView = (TextView) content.findViewById(R.id.ad_describe_textview);
                        TextView actionButton = (Button) content.findViewById(R.id.ad_action_button);
                        ((ImageView) content.findViewById(R.id.ad_icon_imageview)).setVisibility(View.GONE);
                        LinearLayout iconContainer = (LinearLayout) content.findViewById(R.id.ad_icon_container);
                        iconContainer.setVisibility(View.VISIBLE);
                        titleView.setText(info.g);
                        describeView.setText(info.i);
                        actionButton.setText(info.h);
                        i83 iconView = new i83(activityContext);
                        int iconSize = activityContext.getResources()
                                .getDimensionPixelSize(R.dimen.ad_native_banner_icon_size);
                        iconContainer.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
                        ArrayList clickableViews = new ArrayList<>();
                        clickableViews.add(titleView);
                        clickableViews.add(describeView);
                        clickableViews.add(actionButton);
                        clickableViews.add(iconView);
                        nativeAd.c.t(content, clickableViews);
                        adView = LayoutInflater.from(activityContext).inflate(nativeAd.g, null);
                        ((LinearLayout) adView.findViewById(R.id.ad_native_banner_root_linearLayout)).addView(content);
                    }
                } catch (Throwable e) {
                    v06.k().getClass();
                    v06.t(e);
                }
            }
        }
        o listener = (o) this.extra;
        Activity activity = (Activity) this.payload;
        if (adView != null) {
            d57 loadedAd = (d57) this.context;
            listener.K(activity, adView, new k8("VK", "NB", loadedAd.h));
            v06.k().getClass();
            v06.r("VKNativeBanner:onLoad");
        } else {
            listener.L(activity, new k("VKNativeBanner:getAdView failed", (byte) 0));
        }
    }

    @Override
    public void hideProgress() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        if (activity.x == null) {
            return;
        } else {
            activity.x();
        }
    }

    /**
     * Locks the item only when gx3.y is null and gx3.x is empty, and only then posts v5 after 500
     * ms. The dialog is always dismissed.
     */
    @Override
    public void onSetupClicked() {
        HomeActivity homeActivity = (HomeActivity) this.context;
        gx3.i(homeActivity).getClass();
        if (gx3.y(homeActivity) == null) {
            gx3.i(homeActivity).getClass();
            if (TextUtils.isEmpty(gx3.x(homeActivity))) {
                im item = (im) this.payload;
                item.c = true;
                String str = HomeActivity.N2;
                homeActivity.J(item, true, false);
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = homeActivity.u;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bs6.d(new v5(this, (byte) 27), 500L);
            }
        }
        ((LockUninstallPreventDialog) this.extra).dismiss();
    }

    /**
     * Progress is ignored once the activity is finishing or destroyed, or when it has no dialog.
     */
    @Override
    public void updateProgress(int index, int all) {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            PrivatePortProgressDialog progressDialog = activity.E;
            if (progressDialog != null) {
                progressDialog.q(index, all);
            }
        }
    }

    @Override
    public void showErrorMessage() {
        RecycleFolderActivity activity = (RecycleFolderActivity) this.context;
        int i = RecycleFolderActivity.R;
        activity.J(2131886411);
    }

    @Override
    public void onReady() {
        v06.k().getClass();
        v06.r("VKNativeBanner:onClick");
        o listener = (o) this.extra;
        d57 nativeAd = (d57) this.context;
        listener.U(
                (Activity) this.payload,
                new k8("VK", "NB", nativeAd.h));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

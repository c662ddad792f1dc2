// Left out of the build: methods of ResourceSlot as first written; they read obfuscated library members and names that no file declares or describes (vh1, c63, ru2, j71, am4, gx3 ...). The build has each rewritten against the served libraries or moved (named at each method). Moved verbatim from src/main/java/unnamed/ResourceSlot.java; not compiled.
// method createDrmSession() as first written (media3 DRM session manager; the build's createDrmSession builds a ProtectionManager)
    public static mm1 createDrmSession(v74 config) {
        // The handler's c is cleared before the handler goes to the l70 callback. The callback
        // also gets config.f and config.b as a string, or null when config.b is null.
        an8 handler = new an8((byte) 17);
        handler.c = null;
        Uri uri = config.b;
        l70 callback = new l70(uri == null ? null : uri.toString(), config.f, handler);
        // Each config.c entry is copied into the callback's c map. The getClass() calls throw
        // NullPointerException for a null key or value before it is stored, and each put holds
        // that map's monitor.
        Iterator iterator = config.c.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            key.getClass();
            value.getClass();
            HashMap headers = (HashMap) callback.c;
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
        // Every int from ip5.D(config.g) is handed to s28.o as the test type == 2 || type == 1.
        // The array is then cloned, so the manager receives a separate copy.
        int[] types = ip5.D(config.g);
        for (int type : types) {
            s28.o(type == 2 || type == 1);
        }
        int[] typesCopy = (int[]) types.clone();
        mm1 manager = new mm1(uuid, callback, map, configFlag, typesCopy, secondaryFlag, policy);
        byte[] data = config.h;
        // config.h is copied with Arrays.copyOf, so later writes to config.h do not reach
        // manager.v, and a null config.h gives a null v. The test manager.m.isEmpty() is passed to
        // s28.q before v is set.
        byte[] dataCopy = data != null ? Arrays.copyOf(data, data.length) : null;
        s28.q(manager.m.isEmpty());
        manager.v = dataCopy;
        return manager;
    }
// method onConfirmClicked() as first written (the build's onConfirmClicked hands the choice to LockUninstallPreventCallback)
    @Override
    public void onConfirmClicked() {
        // When gx3.y returns null and gx3.x returns null or "", the dialog is only dismissed. If
        // either value is present, the item's c is set, the item goes to homeActivity.J with true
        // and false, the list is refreshed and the dialog is dismissed.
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
        androidx.recyclerview.widget.d adapter = homeActivity.u;
        // homeActivity.u can be null, in which case the refresh is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((LockUninstallPreventDialog) this.extra).dismiss();
    }
// method run() as first written (media3 extractor sniffing; the build's run calls AdNetworkBridge.selectExtractor)
    public void run(vh1 dataReader, Uri uri, Map<String, List<String>> map, long position, long length, ld5 output) throws qn6, IOException {
        // The new input replaces context on every call. When extra already holds an extractor from
        // an earlier call, the method returns here, with no sniffing and no further g(output).
        um1 input = new um1(dataReader, position, length);
        this.context = input;
        if (this.extra != null) {
            return;
        }
        // The candidate list is built under the factory's lock in a fixed order. First comes the
        // Content-Type type, then the URI type, then each of the first 16 entries of wm1.d other
        // than those two, so wm1.d needs at least 16 entries.
        wm1 factory = (wm1) this.payload;
        t82[] extractors;
        synchronized (factory) {
            int[] defaultOrder = wm1.d;
            ArrayList list = new ArrayList<>(16);
            // Only the first Content-Type value is read. A missing or empty list leaves s null and
            // headerType -1.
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
                // The first switch folds three alias spellings onto one, so the second switch
                // needs one case each. For example, "audio/x-wav" becomes "audio/wav" and maps to
                // 12. String switches compare exactly, so "Video/MP4" or "video/mp4; codecs=avc1"
                // gives -1.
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
            if (headerType != -1) {
                factory.a(headerType, list);
            }
            // A URI type equal to headerType is skipped so that it is not added twice, and -1 adds
            // nothing. For example, header 8 and URI 8 add type 8 once, followed by the other
            // types of wm1.d.
            int uriType = aa0.E(uri);
            if (uriType != -1 && uriType != headerType) {
                factory.a(uriType, list);
            }
            for (int i = 0; i < 16; ++i) {
                int type = defaultOrder[i];
                if (type != headerType && type != uriType) {
                    factory.a(type, list);
                }
            }
            extractors = (t82[]) list.toArray(new t82[list.size()]);
        }
        t82 extractor;
        // A single candidate is taken without calling h(input). Otherwise each h is tried in
        // order, and the first that returns true is kept in extra. input.f is reset to 0 after
        // every attempt, whether it matched, declined or threw. An EOFException moves on to the
        // next candidate, while any other throwable ends the search. An empty list reaches the
        // error below.
        if (extractors.length != 1) {
            for (t82 candidate : extractors) {
                try {
                    if (candidate.h(input)) {
                        this.extra = candidate;
                        input.f = 0;
                        break;
                    }
                } catch (EOFException ignored) {
                } catch (Throwable e) {
                    s28.q(this.extra != null || input.d == position);
                    input.f = 0;
                    throw e;
                }
                s28.q(this.extra != null || input.d == position);
                input.f = 0;
            }
            extractor = (t82) this.extra;
            if (extractor == null) {
                // For example, classes A and B give "None of the available extractors (A, B) could
                // read the stream.", thrown as qn6.
                StringBuilder builder = new StringBuilder("None of the available extractors (");
                int utilValue = m47.a;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String message = builder.append(names.toString()).append(") could read the stream.").toString();
                throw new qn6(message, null, false, 1);
            }
        } else {
            extractor = extractors[0];
            this.extra = extractor;
        }
        extractor.g(output);
    }
// method parseResponseBody() as first written (google-api-client response check; the build has it as interceptResponse)
    public void parseResponseBody(c63 c) throws ru2 {
        // The chained ResourceSlot in payload checks the response first. Anything it throws skips
        // this check and passes through the outer catch.
        try {
            ResourceSlot next = (ResourceSlot) this.payload;
            if (next != null) {
                next.parseResponseBody(c);
            }
            int statusCode = c.f;
            // An error is raised only when p8.Q(statusCode) is false and the n53 in extra has s
            // set. Otherwise the method returns normally.
            if (!p8.Q(statusCode) && ((n53) this.extra).s) {
                kl3 jsonFactory = (kl3) ((nu2) ((mu2) this.context).a).e.b;
                m43 headers = c.h.c;
                so.k(statusCode >= 0);
                headers.getClass();
                jsonFactory.getClass();
                String detail = null;
                try {
                    // isJson needs a non-null c.c whose u43 a and b parts equal, ignoring case,
                    // those parsed from "application/json; charset=UTF-8". No other u43 field is
                    // compared.
                    boolean isJson = false;
                    if (!p8.Q(statusCode)) {
                        String contentType = c.c;
                        Pattern mediaTypePattern = u43.e;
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
                            // With no current token, e() is called first, and a null result gives
                            // no detail. After C gets the single name "error", a string token
                            // becomes detail. An object is read as GoogleJsonError and
                            // pretty-printed, and any other token leaves detail null.
                            if ((token == null ? jsonParser.e() : token) != null) {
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
                // The message starts from yw0.a(c). mf6.a and detail are appended only when
                // b88.X(detail) is false, and the ru2 then goes through sneakyThrow in the outer
                // catch.
                StringBuilder builder = yw0.a(c);
                if (!b88.X(detail)) {
                    builder.append(mf6.a);
                    builder.append(detail);
                }
                throw new ru2(builder.toString(), (byte) 11);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
// method resolveDimensions() as first written (constraintlayout measure internals; the build's resolveDimensions uses androidx.constraintlayout.core)
    public boolean resolveDimensions(int i, j71 r, xd5 t) {
        // The shared a60 in extra is refilled from r on each call. a and b come from r.o0, c and d
        // from r.o() and r.i(), i is cleared and j takes the argument. j returns to 0 at the end,
        // and p.i as left by t.d is the result.
        a60 p = (a60) this.extra;
        int[] u = r.o0;
        int[] v = r.t;
        p.a = u[0];
        p.b = u[1];
        p.c = r.o();
        p.d = r.i();
        p.i = false;
        p.j = i;
        // A side given as 3 becomes 1 only when r.V > 0 and the matching r.t entry is 4. For
        // example, o0 {3, 3}, V 1.5 and t {4, 0} turn a into 1 and keep b at 3.
        boolean horizontalMatchConstraint = (p.a == 3) ? true : false;
        boolean verticalMatchConstraint = (p.b == 3) ? true : false;
        horizontalMatchConstraint = horizontalMatchConstraint && r.V > 0.0F;
        verticalMatchConstraint = verticalMatchConstraint && r.V > 0.0F;
        if (horizontalMatchConstraint
                && ((v[0] == 4))) {
            p.a = 1;
        }

        if (verticalMatchConstraint && ((v[1] == 4))) {
            p.b = 1;
        }

        // After t.d, e and f go to r.K and r.H, and g goes to r.Z. r.E gets h but is overwritten
        // at once by Z > 0, so Z 2 gives true whatever h was.
        t.d(r, p);
        r.K(p.e);
        r.H(p.f);
        r.E = p.h;
        r.Z = p.g;
        r.E = r.Z > 0 ? true : false;
        p.j = 0;
        return p.i;
    }
// method onPrepared() (the interface it overrode is declared nowhere)
    @Override
    public void onPrepared() {
    }
// method startSession() as first written (media3 pass-through reader; the build has it as init, through AdNetworkBridge)
    @Override
    public void startSession(jt6 clock, x82 output, iy6 ids) {
        // writeSample reads the clock and the track stored here. ids.a() and ids.b() run before
        // ids.e is read, and the new track is given payload's fm2.
        this.extra = clock;
        ids.a();
        ids.b();
        jv6 track = output.r_3(ids.e, 5);
        this.context = track;
        track.c((fm2) this.payload);
    }
// method onDetach() as first written (VK native banner shown; the build has it as onAdShown, through AdNetworkBridge)
    @Override
    public void onDetach() {
        v06.k().getClass();
        v06.r("VKNativeBanner:onShow");
        ((o) this.extra).R((Activity) this.payload);
    }
// method writeSample() as first written (media3 pass-through reader; the build has it as consume, through AdNetworkBridge)
    @Override
    public void writeSample(gy4 data) {
        s28.r((jt6) this.extra);
        int utilValue = m47.a;
        jt6 clock = (jt6) this.extra;
        long timeUs;
        synchronized (clock) {
            // timeUs is c + b when c is not -9223372036854775807L, and clock.c() otherwise. b is
            // read again under a second, separate lock.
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
        // Nothing is written while either value equals -9223372036854775807L. When b differs from
        // the format's p, a copy with o set to b replaces payload and is sent before the sample.
        // For example, p 0 and b 5000 send a new format first.
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            fm2 format = (fm2) this.payload;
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
// method onConfigure() as first written (VK native banner load failure; the build has it as onAdLoadFailed, through AdNetworkBridge)
    @Override
    public void onConfigure(l73 reason) {
        // The same text is built twice, once for the k given to L and once for the log. For
        // example, a 3 and b "timeout" give "VKNativeBanner:onNoAd errorCode:3 timeout".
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
// method onBind() as first written (VK native banner view; the build has it as onAdLoaded, through AdNetworkBridge)
    @Override
    public void onBind(am4 ad) {
        // The view is built under nativeAd's lock. A null nativeAd.c, or any throwable logged
        // through v06.t, leaves adView null.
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
                    // A null banner.g gives a null info, so info.g throws inside the try. The view
                    // is also skipped when ri9.M returns true for the title and description
                    // joined.
                    if (!ri9.M(info.g + info.i)) {
                        View content = LayoutInflater.from(activityContext).inflate(nativeAd.f, null);
                        TextView titleView = (TextView) content.findViewById(R.id.ad_title_textview);
                        TextView describeView = (TextView) content.findViewById(R.id.ad_describe_textview);
                        // The icon ImageView is hidden, and a square i83 view of
                        // ad_native_banner_icon_size is added to the shown container. All four
                        // views then go to c.t.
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
        // Exactly one listener call follows. K gets the outer view and a k8 of "VK", "NB" and the
        // ad's h, or else L gets the getAdView failure.
        if (adView != null) {
            d57 loadedAd = (d57) this.context;
            listener.K(activity, adView, new k8("VK", "NB", loadedAd.h));
            v06.k().getClass();
            v06.r("VKNativeBanner:onLoad");
        } else {
            listener.L(activity, new k("VKNativeBanner:getAdView failed", (byte) 0));
        }
    }
// method onSetupClicked() as first written (the build's onSetupClicked hands the choice to LockUninstallPreventCallback)
    @Override
    public void onSetupClicked() {
        // The outcome is the reverse of onConfirmClicked. The item is marked, passed to J and the
        // list refreshed only when gx3.y is null and gx3.x is null or "", and then bs6.d gets a v5
        // and 500L. The dialog is dismissed either way.
        HomeActivity homeActivity = (HomeActivity) this.context;
        gx3.i(homeActivity).getClass();
        if (gx3.y(homeActivity) == null) {
            gx3.i(homeActivity).getClass();
            if (TextUtils.isEmpty(gx3.x(homeActivity))) {
                im item = (im) this.payload;
                item.c = true;
                String str = HomeActivity.N2;
                homeActivity.J(item, true, false);
                androidx.recyclerview.widget.d adapter = homeActivity.u;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                bs6.d(new v5(this, (byte) 27), 500L);
            }
        }
        ((LockUninstallPreventDialog) this.extra).dismiss();
    }
// method onReady() as first written (VK native banner click; the build has it as onAdClicked, through AdNetworkBridge)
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

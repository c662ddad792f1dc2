// Left out of the build: blocks of DataHolder that read private members of play-services-ads / play-services-measurement, or names no file declares; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/DataHolder.java; not compiled.

// constructor DataHolder(List) (kind 19, caption track reader; play-services-ads internals zzaht/zzhc, undeclared CaptionCallback)
    public DataHolder(List formats) {
        // Kind 19 uses the three Object slots for the format list, an array with one cell per
        // format that starts out all null, and the caption reader.
        this.kind = (byte) 19;
        this.primary = formats;
        this.secondary = new zzaht[formats.size()];
        zzhc reader = new zzhc(new CaptionCallback(this, (byte) 1));
        this.tertiary = reader;
        reader.a(3);
    }

// constructor DataHolder(AdLoader3, JsonContext) (kind 18, native ad banner parser; ConfigHolder2 has no such constructor)
    public DataHolder(AdLoader3 loader, JsonContext context) {
        // Kind 18 stores the JSON context in primary, the loader in secondary and a parser built
        // from both in tertiary; parseNativeAd casts the slots back in exactly this layout, so
        // changing one side means changing the other.
        this.kind = (byte) 18;
        this.primary = context;
        this.secondary = loader;
        this.tertiary = new ConfigHolder2(loader, context);
    }

// constructor DataHolder(Context) (kind 9; undeclared SystemDefaults, TaggedHolder)
    public DataHolder(Context context) {
        this.kind = (byte) 9;
        // Only the process-wide application context is kept, not the context passed in, so the
        // holder keeps no reference to a shorter-lived context such as an Activity.
        this.primary = context.getApplicationContext();
        this.secondary = SystemDefaults.INSTANCE;
        this.tertiary = new TaggedHolder((byte) 20);
    }

// method getTimestamp() (kind 7; undeclared AppContextProvider.toTimestamp, overrides nothing)
    @Override
    public long getTimestamp() {
        // Kind 7 expects a LayoutNode in tertiary and converts its raw timestamp field on each
        // call.
        return AppContextProvider.toTimestamp(((LayoutNode) this.tertiary).timestamp);
    }

// method runTask(Object, PluginClient) (kind 0; undeclared HookHandler)
    @Override
    public void runTask(Object obj, PluginClient client) throws PluginInstallException {
        PluginInstance instance = (PluginInstance) obj;
        // getClass() throws a NullPointerException on a null instance, before the batch is built.
        instance.getClass();
        RequestBatch uv = new RequestBatch(instance.key, client, instance.config);
        // The body fills the batch; its onClose and hook list are read back only after invoke
        // returns, so registrations made later are not seen.
        instance.body.invoke(uv);
        instance.onClose = uv.onClose;
        ArrayList hooks = uv.hooks;
        // The size is read once, so hooks appended while installing are not visited; hooks install
        // in registration order, each against the same client.
        int size = hooks.size();
        int index = 0;
        while (index < size) {
            HookHandler handler = (HookHandler) hooks.get(index);
            index++;
            handler.getClass();
            handler.hook.install(client, handler.handler);
        }
    }

// constructor DataHolder(ColorSpace2, ColorSpace2, int) (kind 5, colour space connector; undeclared AppServices.adapt)
    public DataHolder(ColorSpace2 source, ColorSpace2 destination, int renderIntent) {
        // Kind 5 is a colour connector: primary and secondary hold the source and destination
        // spaces, and tertiary holds the optional white-point factors that transform applies.
        this.kind = (byte) 5;
        // Spaces whose model matches the constant are passed through AppServices.adapt before
        // being stored, and others are stored as given; the match test below repeats on the
        // unadapted spaces.
        ColorSpace2 adaptedSource = ColorModels.modelsEqual(source.model, 12884901888L) ? AppServices.adapt(source) : source;
        ColorSpace2 adaptedDestination = ColorModels.modelsEqual(destination.model, 12884901888L) ? AppServices.adapt(destination) : destination;
        // The working white point starts as the D50 value and is replaced only when the
        // destination is the matching side.
        float[] wpWsXYZ = Illuminants.D50_XYZ;
        float[] wpOadjXYZ = null;
        // Only render intent 3 can produce factors; for every other intent tertiary stays null and
        // transform leaves XYZ unscaled.
        if (renderIntent == 3) {
            boolean sourceWide = ColorModels.modelsEqual(source.model, 12884901888L);
            boolean destinationWide = ColorModels.modelsEqual(destination.model, 12884901888L);
            // only one side may be wide-gamut for the white point adjustment
            if ((!sourceWide || !destinationWide) && (sourceWide || destinationWide)) {
                // Exactly one side matches here, and the white point comes from that side, which
                // must therefore be an RgbColorSpace or the cast fails.
                WhitePoint whitePoint = ((RgbColorSpace) (!sourceWide ? destination : source)).whitePoint;
                // When the source matches, the factors are its white point over D50; when the
                // destination matches, they are D50 over its white point, since wpXYZ then stays
                // D50 and wpWsXYZ becomes the destination's.
                float[] wpXYZ = sourceWide ? whitePoint.toXyz() : wpWsXYZ;
                if (destinationWide) {
                    wpWsXYZ = whitePoint.toXyz();
                }
                // Each factor is a per-axis ratio: a white point X of 0.9 over a working X of 1.0
                // gives 0.9, so transform scales that axis to nine tenths.
                wpOadjXYZ = new float[]{wpXYZ[0] / wpWsXYZ[0], wpXYZ[1] / wpWsXYZ[1], wpXYZ[2] / wpWsXYZ[2]};
            }
        }
        this.primary = adaptedSource;
        this.secondary = adaptedDestination;
        this.tertiary = wpOadjXYZ;
    }

// method onRequestFailed(...) (play-services-measurement internals zzpg; overrides nothing)
    @Override
    public void onRequestFailed(String playerId, int responseCode, Throwable error, byte[] responseBody, Map headers) {
        ((zzpg) this.tertiary).z(true, responseCode, error, responseBody, (String) this.primary, (ArrayList) this.secondary, headers);
    }

// method e(AdError) (play-services-ads internals zzbxe/zzo; overrides nothing)
    @Override
    public void e(AdError adError) {
        // A RemoteException from forwarding the error is logged with an empty message and
        // swallowed, so the caller sees a normal return.
        try {
            ((zzbxe) this.primary).d(adError.b());
        } catch (RemoteException e) {
            zzo.c("", e);
        }
    }

// method onSuccess(Object) (MediationAdLoadCallback of an app-open ad; play-services-ads internals zzbxe/zzbyg/zzbwa, undeclared AppOpenAdWrapper)
    @Override
    public Object onSuccess(Object obj) {
        zzbxe callback = (zzbxe) this.primary;
        MediationAppOpenAd mediationAppOpenAd = (MediationAppOpenAd) obj;
        // A null ad is reported to the callback as a failure and null is returned, so no wrapper
        // is created.
        if (mediationAppOpenAd == null) {
            zzo.e("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                callback.f("Adapter returned null.");
                return null;
            } catch (RemoteException e) {
                // If reporting the failure itself fails, the exception is only logged; null is
                // still returned.
                zzo.c("", e);
                return null;
            }
        } else {
            // The ad is stored on the tertiary object before callback.L() runs, so it is in place
            // by the time that call is made.
            try {
                ((zzbyg) this.tertiary).e = mediationAppOpenAd;
                callback.L();
            } catch (RemoteException e2) {
                // A RemoteException from the callback is only logged; the wrapper is still
                // returned.
                zzo.c("", e2);
            }
            return new AppOpenAdWrapper((zzbwa) this.secondary);
        }
    }

// method transform(float[]) (kind 5; undeclared ColorSpace2.toXyz/fromXyz)
    public void transform(float[] color) {
        // The colour goes through XYZ: into XYZ with the source space, then optional per-axis
        // scaling, then out through the destination space.
        float[] xyz = ((ColorSpace2) this.primary).toXyz(color);
        float[] whitePointAdjustment = (float[]) this.tertiary;
        // This is null when the constructor's render intent was not 3, or when both sides or
        // neither side matched the model test.
        if (whitePointAdjustment != null) {
            xyz[0] *= whitePointAdjustment[0];
            xyz[1] *= whitePointAdjustment[1];
            xyz[2] *= whitePointAdjustment[2];
        }
        ((ColorSpace2) this.secondary).fromXyz(xyz);
    }

// method parseNativeAd(...) (kind 18, native ad banner parser; undeclared ConfigHolder2.parseBanner/parseHtml, ConnectionManager.isEmpty/merge/create, MediaFile, LoadingPanel constructor)
    public void parseNativeAd(JSONObject json, NativeAdBanner bannerData, Accumulator acc, ValidationNode endPoint, MultiActionHandler actionHandler)
    {
        AdLoader3 loader = (AdLoader3) this.secondary;
        JsonContext context = (JsonContext) this.primary;
        ConfigHolder2 dataParser = (ConfigHolder2) this.tertiary;
        // Top-level fields go into the banner first, because each card below copies the banner's
        // values as its defaults.
        dataParser.parseBanner(json, bannerData, endPoint);
        JSONArray cards = json.optJSONArray("cards");
        ValidationNode cardsEndPoint = endPoint.field("cards").asArray();
        // The label lets a missing RecyclerView skip card parsing and fall through to the content,
        // html, video and collage sections.
        block30: {
            if (cards != null) {
                try {
                    // Cards need RecyclerView, so the class is probed by name; any Throwable, such
                    // as ClassNotFoundException, counts as absent.
                    Class.forName(RecyclerView.class.getName());
                }
                catch (Throwable throwable) {
                    CommonUtils.logDebug(null, "UiUtils: RecyclerView doesn't exist, add RecyclerView dependency to show cards");
                    break block30;
                }
                int cardsCount = cards.length();
                for (int cardIndex = 0; cardIndex < cardsCount; ++cardIndex) {
                    // optJSONObject returns null for an entry that is not an object; such entries
                    // fail with 3007 at the end of the loop body.
                    JSONObject card = cards.optJSONObject(cardIndex);
                    ValidationNode endPoint2 = cardsEndPoint.index(cardIndex);
                    if (card != null) {
                        // Card fields start as copies of the banner's, so parseBanner on the card
                        // below overrides only the values the card itself carries.
                        NativeAdCard cardData = new NativeAdCard(bannerData.adSource, actionHandler, null);
                        cardData.title = bannerData.title;
                        cardData.description = bannerData.description;
                        cardData.ctaText = bannerData.ctaText;
                        cardData.category = bannerData.category;
                        cardData.width = bannerData.width;
                        cardData.height = bannerData.height;
                        cardData.subcategory = bannerData.subcategory;
                        cardData.rating = bannerData.rating;
                        cardData.votes = bannerData.votes;
                        cardData.domain = bannerData.domain;
                        cardData.advertisingLabel = bannerData.advertisingLabel;
                        cardData.ageRestrictions = bannerData.ageRestrictions;
                        cardData.disclaimer = bannerData.disclaimer;
                        dataParser.parseBanner(card, cardData, endPoint2);
                        // A missing discount, price, oldPrice or currency is reported as 3007 but
                        // does not drop the card; price and currency are only checked, never
                        // stored on it.
                        String discount = card.optString("discount");
                        if (TextUtils.isEmpty(discount)) {
                            endPoint2.field("discount").fail(3007);
                        } else {
                            cardData.discount = discount;
                        }
                        String price = card.optString("price");
                        if (TextUtils.isEmpty(price)) {
                            endPoint2.field("price").fail(3007);
                        }
                        String oldPrice = card.optString("oldPrice");
                        if (TextUtils.isEmpty(oldPrice)) {
                            endPoint2.field("oldPrice").fail(3007);
                        } else {
                            cardData.oldPrice = oldPrice;
                        }
                        String currency = card.optString("currency");
                        if (TextUtils.isEmpty(currency)) {
                            endPoint2.field("currency").fail(3007);
                        }
                        // A card without a tracking link or an image is reported with 3006 and
                        // dropped; a kept card takes its id from cardID and keeps its current id
                        // when that key is absent.
                        if (TextUtils.isEmpty(cardData.trackingLink)) {
                            endPoint2.field("trackingLink").fail(3006);
                            cardData = null;
                        } else if (cardData.image != null) {
                            cardData.id = card.optString("cardID", cardData.id);
                        } else {
                            endPoint2.field("imageLink").fail(3006);
                            cardData = null;
                        }
                        // Only cards that passed both checks are added, in array order.
                        if (cardData == null) continue;
                        bannerData.cards.add(cardData);
                        continue;
                    }
                    endPoint2.fail(3007);
                }
                // With a cards array present and RecyclerView available, the method ends here, so
                // content, html, video and collage are never parsed for such a banner.
                return;
            }
        }
        // ctcText and ctcIcon are read whenever the content key exists, even if its value is not
        // an object; ctcText keeps its current value when its own key is absent.
        if (json.has("content")) {
            bannerData.ctcText = json.optString("ctcText", bannerData.ctcText);
            String ctcIconLink = json.optString("ctcIconLink");
            if (!(TextUtils.isEmpty(ctcIconLink))) {
                bannerData.ctcIcon = new ImageData(ctcIconLink);
            }
            JSONObject content = json.optJSONObject("content");
            if (content != null) {
                ValidationNode coutentEndPoint = endPoint.field("content").asArray();
                NativeContentBanner contentData = null;
                String contentType = content.optString("type");
                // Only type html is accepted; any other type is reported as 3007 with the type
                // value and leaves content null.
                if (!"html".equals(contentType)) {
                    CommonUtils.logDebug(null, "NativeAdBannerParser: NativeAdContent banner has type " + contentType);
                    coutentEndPoint.field("type").failWith(3007, contentType);
                } else {
                    String html = ConfigHolder2.parseHtml(content, acc, coutentEndPoint);
                    // Empty HTML from parseHtml also leaves content null; otherwise the content
                    // banner inherits id, tracking link and display fields from the main banner
                    // before its own fields are parsed over them.
                    if (!TextUtils.isEmpty(html)) {
                        contentData = new NativeContentBanner(html);
                        contentData.id = bannerData.id;
                        contentData.trackingLink = bannerData.trackingLink;
                        contentData.subcategory = bannerData.subcategory;
                        contentData.ctaText = bannerData.ctaText;
                        contentData.category = bannerData.category;
                        contentData.description = bannerData.description;
                        contentData.width = bannerData.width;
                        contentData.height = bannerData.height;
                        dataParser.parseBanner(content, contentData, coutentEndPoint);
                    }
                }
                // This is assigned even when null, so a rejected content section clears any
                // earlier value.
                bannerData.content = contentData;
            }
        }
        if (json.has("html")) {
            JSONObject htmlJson = json.optJSONObject("html");
            if (htmlJson != null) {
                ValidationNode htmlEndPoint = endPoint.field("html").asArray();
                NativeContentBanner htmlAdData = null;
                // Unlike content, the html section has no type check and copies nothing from the
                // main banner.
                String html = ConfigHolder2.parseHtml(htmlJson, acc, htmlEndPoint);
                if (!TextUtils.isEmpty(html)) {
                    htmlAdData = new NativeContentBanner(html);
                    dataParser.parseBanner(htmlJson, htmlAdData, htmlEndPoint);
                }
                bannerData.htmlBanner = htmlAdData;
            }
        }
        JSONObject videoJson = json.optJSONObject("video");
        if (videoJson != null) {
            TrackingTarget errorLinkCollection = endPoint.target;
            // The video section shares the main endpoint's target and the action handler, and it
            // starts with the banner's id and adChoices.
            VideoBannerData videoSectionData = new VideoBannerData(errorLinkCollection, actionHandler);
            videoSectionData.id = bannerData.id;
            videoSectionData.adChoices = bannerData.adChoices;
            boolean parsed = new LoadingPanel(loader, context).parse(videoJson, videoSectionData, endPoint.field("video"));
            // The video is attached only when its parser reports success, and its stats are merged
            // into the banner's stat holder only when the video produced some.
            if (parsed) {
                ConnectionManager connectionManager = videoSectionData.statHolder;
                if (!connectionManager.isEmpty()) {
                    connectionManager.merge(bannerData.statHolder, videoSectionData.videoStats);
                }
                bannerData.videoBanner = videoSectionData;
            }
        }
        JSONObject collageJsonObject = json.optJSONObject("collage");
        if (collageJsonObject != null) {
            ValidationNode collageEndPoint = endPoint.field("collage");
            StatParser objectParser = new StatParser(context);
            try {
                // getJSONArray throws when items is missing or not an array; the outer catch then
                // reports the exception for the whole collage.
                JSONArray itemsArray = collageJsonObject.getJSONArray("items");
                // A collage needs at least two items; fewer fails with 3006 and ends the method.
                if (itemsArray.length() < 2) {
                    collageEndPoint.field("items").fail(3006);
                    return;
                }
                ArrayList collageItems = new ArrayList();
                for (int i = 0; i < itemsArray.length(); i++) {
                    // Each item has its own try, so a throwing item is reported at its index and
                    // the loop moves on to the next.
                    try {
                        JSONObject collageJson = itemsArray.getJSONObject(i);
                        String id = collageJson.optString("id");
                        if (TextUtils.isEmpty(id)) {
                            collageEndPoint.index(i).field("id").fail(3006);
                            continue;
                        }
                        String type = collageJson.optString("type");
                        if (TextUtils.isEmpty(type)) {
                            collageEndPoint.index(i).field("type").fail(3006);
                            continue;
                        }
                        // A tracking group is built and parsed for every item that has an id and a
                        // type, before the type is checked, so unsupported types still go through
                        // the stat parser even though they are never added.
                        ConnectionManager trackingGroup = ConnectionManager.create(collageEndPoint.target, actionHandler);
                        objectParser.parse(trackingGroup, collageJson, 0.0f, collageEndPoint);
                        if ("image".equals(type)) {
                            JSONObject imageJson = collageJson.getJSONObject("image");
                            ValidationNode imageEndPoint = collageEndPoint.index(i).field("image");
                            String link = imageJson.optString("url");
                            if (TextUtils.isEmpty(link)) {
                                imageEndPoint.field("url").fail(3006);
                            } else {
                                // optInt yields 0 for a missing or unusable value, so a zero width
                                // or height counts as missing.
                                int width = imageJson.optInt("width");
                                if (width == 0) {
                                    imageEndPoint.field("width").fail(3006);
                                } else {
                                    int height = imageJson.optInt("height");
                                    if (height != 0) {
                                        ImageData image = ImageData.create(width, height, link);
                                        collageItems.add(new CollageItem(id, type, image, null, trackingGroup));
                                    } else {
                                        imageEndPoint.field("height").fail(3006);
                                    }
                                }
                            }
                        } else if (!"video".equals(type)) {
                            // Types other than image and video are reported as 3009 with the type
                            // in the message.
                            collageEndPoint.index(i).field("type").failWith(3009, "type=" + type);
                        } else {
                            // getJSONObject throws when video or preview is missing; the per-item
                            // catch then drops this item.
                            JSONObject videoJson2 = collageJson.getJSONObject("video");
                            JSONObject previewJson = videoJson2.getJSONObject("preview");
                            String previewLink = previewJson.optString("url");
                            ValidationNode previewEndPoint = collageEndPoint.index(i).field("video").field("preview");
                            if (TextUtils.isEmpty(previewLink)) {
                                previewEndPoint.field("url").fail(3006);
                                continue;
                            }
                            int previewWidth = previewJson.optInt("width");
                            if (previewWidth == 0) {
                                previewEndPoint.field("width").fail(3006);
                                continue;
                            }
                            int previewHeight = previewJson.optInt("height");
                            if (previewHeight == 0) {
                                previewEndPoint.field("height").fail(3006);
                                continue;
                            }
                            // A zero or missing duration fails with 3006 and skips the item.
                            int duration = videoJson2.optInt("duration");
                            if (duration == 0) {
                                collageEndPoint.index(i).field("video").field("duration").fail(3006);
                                continue;
                            }
                            JSONArray mediafiles = videoJson2.getJSONArray("mediafiles");
                            ArrayList mediaFiles = new ArrayList();
                            // Media files missing format, src, width or height are reported with
                            // 3006 and skipped one by one, while the item itself stays.
                            for (int fileIndex = 0; fileIndex < mediafiles.length(); fileIndex++) {
                                ValidationNode sourceEndPoint = collageEndPoint.index(i).field("video").field("mediafiles").index(fileIndex);
                                JSONObject sourceObject = mediafiles.optJSONObject(fileIndex);
                                String format = sourceObject.optString("format");
                                if (TextUtils.isEmpty(format)) {
                                    sourceEndPoint.field("format").fail(3006);
                                    continue;
                                }
                                String link2 = sourceObject.optString("src");
                                if (TextUtils.isEmpty(link2)) {
                                    sourceEndPoint.field("src").fail(3006);
                                    continue;
                                }
                                int width = sourceObject.optInt("width", 0);
                                if (width == 0) {
                                    sourceEndPoint.field("width").fail(3006);
                                    continue;
                                }
                                int height = sourceObject.optInt("height", 0);
                                if (height == 0) {
                                    sourceEndPoint.field("height").fail(3006);
                                    continue;
                                }
                                mediaFiles.add(new MediaFile(width, height, format, link2));
                            }
                            // The video item is built even when every media file was skipped,
                            // which leaves it with an empty list.
                            VideoData video = new VideoData(ImageData.create(previewWidth, previewHeight, previewLink), mediaFiles, duration, (byte) 1);
                            collageItems.add(new CollageItem(id, type, null, video, trackingGroup));
                        }
                    }
                    catch (Throwable e) {
                        collageEndPoint.index(i).failWithException("message=" + e.getMessage(), e);
                    }
                }
                // The two-item minimum is checked again on parsed items: three entries with one
                // lacking an id give two items and a collage, while two entries with one bad give
                // one item and a 3008 failure.
                if (collageItems.size() < 2) {
                    collageEndPoint.failWith(3008, "parsed collage items less than 2");
                } else {
                    bannerData.collage = new HeadersBuilder(collageItems);
                }
            }
            catch (Throwable e) {
                collageEndPoint.failWithException("message=" + e.getMessage(), e);
            }
        }
    }

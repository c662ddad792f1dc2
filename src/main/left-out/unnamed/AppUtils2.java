// Left out of the build: blocks of AppUtils2 that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/AppUtils2.java; not compiled.
// body of method readUtf8(BufferSource, long) (okio internals: Buffer.head, Segment)
        String string;
        /**
         * A zero length returns the empty string at once, so the head segment is never read.
         */
        if (j7 == 0) {
            string = "";
        } else {
            bz5 c = buffer.head;
            if (c != null) {
                // When c.a() is at least j7, the bytes are decoded in place from the head
                // segment's array, from offset b up to the smaller of c and b + j7. Example: b =
                // 10, j7 = 5 and c = 40 decode indices 10 to 14.
                if (c.a() >= j7) {
                    byte[] bArr = c.a;
                    int i = c.b;
                    string = BinarySearchUtil.decodeUtf8(i, Math.min(c.c, (int) j7 + i), bArr);
                    // The in-place decode only reads the array, so skip advances the buffer past
                    // the decoded bytes.
                    buffer.skip(j7);
                } else {
                    // Otherwise j7, narrowed to int, bytes are read into a fresh array, which is
                    // then decoded from index 0 to its length.
                    byte[] bytes = AppContextProvider.readBytes(buffer, (int) j7);
                    string = BinarySearchUtil.decodeUtf8(0, bytes.length, bytes);
                }
            } else {
                // A non-zero length with no head segment goes to illegalState. If that call
                // returns, the result is null.
                Logger3.illegalState("Unreacheable");
                string = null;
            }
        }
        return string;
// body of method MaxLinesText(String, tf4, fq6, Function1, int, boolean, int, d31, int) (compose-foundation BasicText internals: TextController, TextState, TextStyle)
        PlaceholderValue placeholderValue = PlaceholderValue.INSTANCE;

        /**
         * A null str fails here with a NullPointerException, before any other composer call.
         */
        str.getClass();
        composer.Q(1022429478);
        int i13;
        /**
         * i13 collects one bit field per parameter. When the caller's field in i11 is zero, the
         * composer is asked about the argument and one of two values is set; otherwise i11's bits
         * are kept. Example: with no bits of 14 in i11 and composer.e(str) true, i13 starts as 4 |
         * i11.
         */
        if ((i11 & 14) == 0) {
            i13 = (composer.e(str) ? 4 : 2) | i11;
        } else {
            i13 = i11;
        }
        if ((i11 & 112) == 0) {
            i13 |= composer.e(flow) ? 32 : 16;
        }
        if ((i11 & 896) == 0) {
            i13 |= composer.e(queryProviderKey) ? 256 : 128;
        }
        if ((i11 & 7168) == 0) {
            i13 |= composer.e(function1) ? 2048 : 1024;
        }
        if ((57344 & i11) == 0) {
            i13 |= composer.c(i) ? 16384 : 8192;
        }
        if ((458752 & i11) == 0) {
            i13 |= composer.f(z8) ? 131072 : 65536;
        }
        if ((3670016 & i11) == 0) {
            i13 |= composer.c(i10) ? 1048576 : 524288;
        }
        /**
         * The body is skipped with K() only when the masked flags equal 599186 and w() is true.
         * Any other outcome runs the body.
         */
        if ((i13 & 2995931) == 599186 && composer.w()) {
            composer.K();
        } else {
            // maxLines must be positive. Zero or a negative value goes to illegalState and returns
            // before any node is emitted.
            if (i10 <= 0) {
                Logger3.illegalState("maxLines should be greater than 0");
                return;
            }
            // When a value is provided for ProviderKey.LOCAL, the call on the next line runs and
            // nothing else is composed.
            if (composer.i(ProviderKey.LOCAL) != null) {
                dx6.q();
                return;
            }
            CompositionLocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
            DensityScope density = (DensityScope) composer.i(densityKey);
            SettingsHolder rememberPlaceholderMeasurer = (SettingsHolder) composer.i(CompositionLocals.LOCAL_BLANK);
            long longValue = ((Number) vx8.M(
                    new Object[]{str, null},
                    androidx.compose.runtime.saveable.SaverKt.Saver(new ParamSet(2, (byte) 4), ContextHolder.LONG_CONVERTER),
                    new ArgsDefault(0, (byte) 8), composer, 4)).longValue();
            composer.P(-492369756);
            Object y = composer.y();
            // The holder is built once, while the remembered slot still holds the n21.a marker,
            // and is stored with a0. Later passes get it back from y().
            if (y == n21.a) {
                gi o = new gi(6, null, str);
                ChunkReader flowKt9 = new ChunkReader(o, queryProviderKey, i10, z8, i, density, rememberPlaceholderMeasurer);
                MultiAdHolder g = new MultiAdHolder(flowKt9, longValue);
                ContentHolder created = new ContentHolder(g);
                composer.a0(created);
                y = created;
            }
            composer.p(false);
            ContentHolder rememberPlaceholderHolder8 = (ContentHolder) y;
            MultiAdHolder placeholderConstraints = rememberPlaceholderHolder8.state;
            // On passes that are not inserting, the key is rebuilt if any input changed. Text,
            // style, density, the enabled flag, mode and maxLines are compared by value, and the
            // resolver by identity.
            if (!composer.K) {
                ChunkReader textAutoSizeLayoutKey7 = (ChunkReader) placeholderConstraints.key;
                queryProviderKey.getClass();
                density.getClass();
                rememberPlaceholderMeasurer.getClass();
                boolean o8 = AppUtils3.objectsEqual(textAutoSizeLayoutKey7.source.a, str) && AppUtils3.objectsEqual(textAutoSizeLayoutKey7.style, queryProviderKey) && textAutoSizeLayoutKey7.enabled == z8 && textAutoSizeLayoutKey7.mode == i && textAutoSizeLayoutKey7.maxLines == i10 && AppUtils3.objectsEqual(textAutoSizeLayoutKey7.density, density) && textAutoSizeLayoutKey7.resolver == rememberPlaceholderMeasurer;
                if (!o8) {
                    gi rememberUpdatedState = new gi(6, null, str);
                    textAutoSizeLayoutKey7 = new ChunkReader(rememberUpdatedState, queryProviderKey, i10, z8, i, density, rememberPlaceholderMeasurer);
                }
                MultiAdHolder current = rememberPlaceholderHolder8.state;
                // The key is replaced and the extra chain rebuilt only when the key object
                // differs. An unchanged input set keeps the chain built earlier.
                if ((ChunkReader) current.key != textAutoSizeLayoutKey7) {
                    current.key = textAutoSizeLayoutKey7;
                    rememberPlaceholderHolder8.extraChain = Preconditions4.buildChain(placeholderValue, false, new LambdaCallback(textAutoSizeLayoutKey7.source, rememberPlaceholderHolder8, (byte) 23));
                }
            }
            // The listener and the tail chain are written on every pass, even when the key was
            // kept, so the latest function1 is the one stored.
            function1.getClass();
            placeholderConstraints.listener = function1;
            rememberPlaceholderHolder8.tailChain = placeholderValue;
            composer.P(959239573);
            composer.p(false);
            // The combined chain joins flow with the base, extra and tail chains in that order.
            // Only the extra chain changes when the inputs change.
            tf4 combined = flow.j(rememberPlaceholderHolder8.baseChain.j(rememberPlaceholderHolder8.extraChain).j(rememberPlaceholderHolder8.tailChain));
            CompositionScope compositionScope8 = rememberPlaceholderHolder8.policy;
            composer.P(544976794);
            DensityScope mergableMeasurement = (DensityScope) composer.i(densityKey);
            Navigator navigationContext = (Navigator) composer.i(CompositionLocals.LOCAL_NAV);
            ConfigHolder2 weightLinearMeasurement = (ConfigHolder2) composer.i(CompositionLocals.LOCAL_CONFIG);
            tf4 jobMutationScopeElement = CommonUtils.withRememberedState(composer, combined);
            Constants.INSTANCE.getClass();
            NodeKey node8 = NodeProperties.FACTORY;
            composer.P(1405779621);
            composer.R();
            // While inserting, a node is created through the factory. Otherwise c0() is called
            // instead, and no new node is created.
            if (composer.K) {
                composer.j(new MutationCallback(node8, (byte) 1));
            } else {
                composer.c0();
            }
            composer.x = false;
            // g0 is called for each property key with the current value, on both the insert and
            // the non-insert path.
            ri9.g0(composer, NodeProperties.SET_SCOPE, compositionScope8);
            ri9.g0(composer, NodeProperties.SET_DENSITY, mergableMeasurement);
            ri9.g0(composer, NodeProperties.SET_NAV, navigationContext);
            ri9.g0(composer, NodeProperties.SET_CONFIG, weightLinearMeasurement);
            ri9.g0(composer, NodeProperties.SET_CHAIN, jobMutationScopeElement);
            composer.o();
            composer.p(true);
            composer.p(false);
            composer.p(false);
        }
        /**
         * When r() returns a scope, its d field gets a ScopeUpdater that holds every argument and
         * i11. A null scope ends the method.
         */
        yj5 scope = composer.r();
        if (scope == null) {
            return;
        }
        scope.d = new ScopeUpdater(str, flow, queryProviderKey, function1, i, z8, i10, i11);
// method createMediaSource() as first written (copies of media3's HLS and progressive source factories; HttpSourceFactory, ProgressiveSource, DrmProviders ... are declared nowhere; the build's createMediaSource uses the served media3)
    public static MediaSourceBase createMediaSource(Context context, Uri uri) {
        Object lock = TypedHolder.DEFAULT;
        HttpSourceFactory sourceFactory = new HttpSourceFactory((byte) 17);
        int apiLevel = PlayerUtil.API_LEVEL;
        String versionName = "?";
        // If the package is not found, versionName stays "?" and still goes into the user agent.
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays "?"
        }
        // The user agent is built from the fixed prefix, the app's versionName, the platform
        // release string and a fixed suffix.
        sourceFactory.userAgent = LogFormat.concatAll(TextJoiner.start("myTarget/", versionName, " (Linux;Android "), Build.VERSION.RELEASE, ") AndroidXMedia3/1.4.1");
        TypedHolder dataSourceFactory = new TypedHolder(context, sourceFactory);
        // The value 2 from inferContentType selects the HLS factory. Every other value falls
        // through to the progressive source.
        if (PlayerUtil.inferContentType(uri) == 2) {
            DataSourceAdapter adapter = new DataSourceAdapter(dataSourceFactory, (byte) 14);
            HlsMediaSource$Factory factory = new HlsMediaSource$Factory(adapter);
            int unset = MediaEntry.UNSET;
            ClippingBuilder clipping = new ClippingBuilder();
            ListHandle emptyHandle = ListFactory.EMPTY;
            SharedList emptyList = SharedList.EMPTY;
            List list = Collections.EMPTY_LIST;
            ListHandle emptyHandle2 = ListFactory.EMPTY;
            SharedList emptyList2 = SharedList.EMPTY;
            LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
            RequestMeta requestMeta = RequestMeta.EMPTY;
            // The playback properties carry only the uri, with empty lists and null for the other
            // references. The entry built from them has an empty id.
            PlaybackProps playback = new PlaybackProps(uri, null, null, list, null, emptyList2, -9223372036854775807L);
            ClippingProps clippingProps = new ClippingProps(clipping);
            LiveConfig liveConfig = new LiveConfig(liveBuilder);
            MediaMeta meta = MediaMeta.EMPTY;
            return factory.c(new MediaEntry("", clippingProps, playback, liveConfig, meta, requestMeta));
        }
        ExtractorSet extractors = new ExtractorSet();
        ExtractorAdapter extractorAdapter = new ExtractorAdapter(extractors, (byte) 0);
        SharedHandler loadPolicy = new SharedHandler((byte) 15);
        int unset = MediaEntry.UNSET;
        ClippingBuilder clipping = new ClippingBuilder();
        ListHandle emptyHandle = ListFactory.EMPTY;
        SharedList emptyList = SharedList.EMPTY;
        List list = Collections.EMPTY_LIST;
        ListHandle emptyHandle2 = ListFactory.EMPTY;
        SharedList emptyList2 = SharedList.EMPTY;
        LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
        RequestMeta requestMeta = RequestMeta.EMPTY;
        PlaybackProps playback = new PlaybackProps(uri, null, null, list, null, emptyList2, -9223372036854775807L);
        ClippingProps clippingProps = new ClippingProps(clipping);
        LiveConfig liveConfig = new LiveConfig(liveBuilder);
        MediaMeta meta = MediaMeta.EMPTY;
        // The progressive path builds the same kind of entry as the HLS path, from the same
        // default parts.
        MediaEntry entry = new MediaEntry("", clippingProps, playback, liveConfig, meta, requestMeta);
        PlaybackProps entryPlayback = entry.playback;
        entryPlayback.getClass();
        entryPlayback.getClass();
        DrmProvider drm = DrmProviders.NONE;
        // The progressive source shares the data source factory with the HLS path, uses no DRM
        // provider and the loadPolicy handler, and gets 1048576 as its last argument.
        return new ProgressiveSource(entry, dataSourceFactory, extractorAdapter, drm, loadPolicy, 1048576);
    }

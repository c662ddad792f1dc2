// Left out of the build: blocks of CallbackDispatcher that read private members of served libraries (camera-camera2 Camera2CameraImpl, media3 DefaultTrackSelector, camera-core preview renderer) or use names no file declares; nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/CallbackDispatcher.java; not compiled.
// default branch of method apply(Object)
                CameraDeviceController controller = (CameraDeviceController) target;
                /**
                 * The extra value is the camera state holder the future will be built around.
                 */
                CameraStateHolder stateHolder = (CameraStateHolder) extraValue;


                java.util.concurrent.Executor executor = controller.executor;
                /**
                 * The state holder, the controller's executor and a fixed 3000 value go into the
                 * resolver. FutureUtils.toFuture turns that resolver into the returned future.
                 */
                TimeoutResolver resolver = new TimeoutResolver(stateHolder, executor, 3000L);

                return FutureUtils.toFuture(resolver);
// case 21 of method createSizedRequests
                // Mixed-MIME-type support is looked up per group, so the int[] extra must have an
                // entry for group i.
                int mixedMimeTypeSupport = ((int[]) extraValue)[i];
                /**
                 * An Integer.MAX_VALUE width or height means no viewport limit. maxPixels then
                 * stays unlimited and every format counts as suitable below.
                 */
                int viewportWidth = params.viewportWidth;
                int viewportHeight = params.viewportHeight;
                boolean orientationMayChange = params.viewportOrientationMayChange;
                // Smallest pixel count among formats that still cover the viewport
                int maxPixels;
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < dataSet.length; index++) {
                        Entry2 entry = dataSet.formats[index];
                        int width = entry.width;
                        int height = entry.height;
                        if (width > 0 && height > 0) {
                            int targetHeight;
                            int targetWidth;
                            // When orientation may change and the format's landscape/portrait
                            // shape differs from the viewport's, the viewport is rotated. For
                            // example, a 1080x1920 format against a 1920x1080 viewport is checked
                            // against 1080 wide by 1920 high.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                targetHeight = viewportWidth;
                                targetWidth = viewportHeight;
                            } else {
                                targetWidth = viewportWidth;
                                targetHeight = viewportHeight;
                            }
                            // Cross-multiplying compares aspect ratios without division. The
                            // format is fitted inside the target by the dimension it fills first,
                            // with the other side rounded up.
                            int widthByTargetHeight = width * targetHeight;
                            int heightByTargetWidth = height * targetWidth;
                            Point point;
                            // Example: a 1280x720 format and a 1920x1080 viewport give 1382400 on
                            // both sides. The point is then (1920, ceil(1382400/1280) = 1080).
                            if (widthByTargetHeight >= heightByTargetWidth) {
                                point = new Point(targetWidth, Constants2.ceilDivide(heightByTargetWidth, width));
                            } else {
                                point = new Point(Constants2.ceilDivide(widthByTargetHeight, height), targetHeight);
                            }
                            int entryWidth = entry.width;
                            int pixelCount = entryWidth * height;
                            // A format counts as covering when each side is at least 98% of the
                            // fitted point. In the example, 1280 is below (int)(1920*0.98) = 1881,
                            // so it does not count, while a 3840x2160 format does and sets
                            // maxPixels to 8294400.
                            if (entryWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                /**
                 * The second pass marks every format, in order, against the limit found in the
                 * first pass.
                 */
                CompiledQuery builder = AbstractImmutableList.builder();
                for (int index = 0; index < dataSet.length; index++) {
                    Entry2 entry = dataSet.formats[index];
                    int width = entry.width;
                    int height;
                    int pixelCount;
                    // A -1 width or height gives pixelCount -1. Such a format is suitable only
                    // when maxPixels is unlimited.
                    if (width != -1 && (height = entry.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    boolean suitable = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;

                    // One candidate is built per format index. It carries the group index, the
                    // per-format entry of keptIndices and the group's mixed-MIME-type value, so
                    // keptIndices must be at least as long as the group.
                    builder.add(new VideoTrackCandidate(i, dataSet, index, params, keptIndices[index], mixedMimeTypeSupport, suitable));
                }
                /**
                 * The collected candidates are returned in format order as the builder's prepared
                 * list.
                 */
                EmptyItemList result = builder.prepare();

                return result;
// case 22 of method createSizedRequestsAlt
                // Same viewport filtering as the other candidate builder, applied to the second
                // parameter and format types.
                int mixedMimeTypeSupport = ((int[]) extraValue)[i];
                /**
                 * Every step matches case 21, including the 98% coverage test and the -1 handling.
                 * Only the data source (eventInfo) and the candidate class differ.
                 */
                int viewportWidth = params.viewportWidth;
                int viewportHeight = params.viewportHeight;
                boolean orientationMayChange = params.viewportOrientationMayChange;
                // Smallest pixel count among formats that still cover the viewport
                int maxPixels;
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < eventInfo.length; index++) {
                        Entry2 entry = eventInfo.formats[index];
                        int width = entry.width;
                        int height = entry.height;
                        if (width > 0 && height > 0) {
                            int targetHeight;
                            int targetWidth;
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                targetHeight = viewportWidth;
                                targetWidth = viewportHeight;
                            } else {
                                targetWidth = viewportWidth;
                                targetHeight = viewportHeight;
                            }
                            int widthByTargetHeight = width * targetHeight;
                            int heightByTargetWidth = height * targetWidth;
                            Point point;
                            if (widthByTargetHeight >= heightByTargetWidth) {
                                point = new Point(targetWidth, Constants2.ceilDivide(heightByTargetWidth, width));
                            } else {
                                point = new Point(Constants2.ceilDivide(widthByTargetHeight, height), targetHeight);
                            }
                            int entryWidth = entry.width;
                            int pixelCount = entryWidth * height;
                            if (entryWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                CompiledQuery builder = AbstractImmutableList.builder();
                for (int index = 0; index < eventInfo.length; index++) {
                    Entry2 entry = eventInfo.formats[index];
                    int width = entry.width;
                    int height;
                    int pixelCount;
                    if (width != -1 && (height = entry.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // As in case 21, unknown sizes pass only when no format set a limit.
                    boolean suitable = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;

                    builder.add(new VideoTrackCandidate2(i, eventInfo, index, params, keptIndices[index], mixedMimeTypeSupport, suitable));
                }
                EmptyItemList result = builder.prepare();

                return result;
// body of method updateImageFormat(FrameRequest)
        FrameProcessor processor = (FrameProcessor) receiver;
        CameraConfig cameraConfig = (CameraConfig) extra;
        /**
         * YUV is chosen only when both the config's YUV quirk is enabled and the request asks for
         * YUV. Any other combination uses DEFAULT.
         */
        ImageFormatMode formatMode = cameraConfig.yuvQuirk.isEnabled() && frameRequest.yuvRequested ? ImageFormatMode.YUV : ImageFormatMode.DEFAULT;

        PreviewRenderer renderer = processor.renderer;

        /**
         * The renderer is touched only after confirming the call is on its GL thread and its EGL
         * state is initialized. Either check runs before any field changes.
         */
        GlChecks.checkThread(renderer.glThread, true);

        GlChecks.checkInitialized(renderer.eglState);

        /**
         * Reconfiguring with the current output surface happens only when the mode actually
         * changes. Repeated requests for the same mode leave the renderer alone.
         */
        if (renderer.inputFormat != formatMode) {
            renderer.inputFormat = formatMode;
            renderer.reconfigure(renderer.outputSurface);
        }
// case 6 of method onResult (AudioFragment.isUiActive/musicDesc, declared nowhere; only the moved case 5 constructs kind 6)




                AudioFragment audioFragment2 = (AudioFragment) target;
                /**
                 * This kind is built by case 5 below: target is the fragment, the extra value is
                 * the text reference it filled, and obj is the loaded duration text.
                 */
                StringRef info = (StringRef) extraValue;
                String durationText = (String) obj;

                if (audioFragment2.isUiActive()) {
                    TextView textView = audioFragment2.musicDesc;

                    // A null musicDesc reports the lateinit error for music_desc. The throw null
                    // after it ends the branch, so textView is non-null from here on.
                    if (textView == null) {
                        AppUtils3.throwLateinitError("music_desc");
                        throw null;
                    }

                    String suffix = info.value;
                    // The label reads duration, a middle dot, then the reference text. For
                    // example, duration 3:25 with suffix Pop gives "3:25 · Pop".
                    textView.setText(durationText + " \u00b7 " + suffix);
                }
// case 5 of method onResult (AudioFragment.isUiActive, declared nowhere; the only kind-5 dispatcher, made by DeleteFolderTask, is posted as a Runnable and never gets onResult)




                AudioFragment audioFragment = (AudioFragment) target;
                /**
                 * The extra value is the track metadata used to load the duration. obj is the text
                 * already loaded for this track.
                 */
                String trackMetadata = (String) extraValue;
                String loadedText = (String) obj;

                if (audioFragment.isUiActive()) {
                    StringRef textRef = new StringRef();
                    textRef.value = loadedText;

                    // An empty or null loaded text is replaced by the fragment's play_list_add_to
                    // string. The kind 6 callback therefore always has a suffix to append.
                    if (TextUtils.isEmpty(loadedText)) {


                        String fallback = audioFragment.getString(R.string.play_list_add_to);
                        textRef.value = fallback;
                    }


                    // The reference is handed on as the extra value of a kind 6 dispatcher. The
                    // duration text produced for trackMetadata then arrives as obj in case 6.
                    CallbackDispatcher durationLoadCallback = new CallbackDispatcher(audioFragment, textRef, (byte) 6);

                    AudioCache.loadDurationText(trackMetadata, durationLoadCallback);
                }
// default case of method invoke (new AppRepo(Entry2, int, String, byte), declared nowhere; no project code calls invoke on a CallbackDispatcher)
                EventTimeInfo2 eventTime2 = (EventTimeInfo2) target;
                LoadDataInfo2 loadData2 = (LoadDataInfo2) extraValue;
                MetricsListener listener2 = (MetricsListener) ((AnalyticsEventListener) obj);

                MediaPeriodKey searchData = eventTime2.mediaPeriodId;
                /**
                 * Nothing is recorded when the event has no media period, since a session id
                 * cannot be looked up without it.
                 */
                if (searchData != null) {
                    Entry2 formatEntry = loadData2.trackFormat;
                    // The getClass calls here and below throw NullPointerException on a missing
                    // format or period before any state changes.
                    formatEntry.getClass();

                    int selectionReason = loadData2.selectionReason;
                    RequestTracker mediaMatchKeys = listener2.sessionTracker;
                    EventInfo searchSection = eventTime2.timeline;

                    searchData.getClass();

                    // The session id comes from the listener's tracker for this timeline and
                    // period. It is bundled with the format and selection reason into the pending
                    // tag.
                    String sessionId = mediaMatchKeys.getSessionId(searchSection, searchData);
                    AppRepo searchTag = new AppRepo(formatEntry, selectionReason, sessionId, (byte) 7);

                    // Track types 0 and 2 both fill the pending video slot, 1 the audio slot and 3
                    // the text slot. Any other type leaves all three unchanged.
                    switch (loadData2.trackType) {
                        case 0: case 2:
                            listener2.pendingVideoFormat = searchTag;
                            break;
                        case 1: listener2.pendingAudioFormat = searchTag;
                            break;
                        case 3: listener2.pendingTextFormat = searchTag;
                            break;
                    }
                }

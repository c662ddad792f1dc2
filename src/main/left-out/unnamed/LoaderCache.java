// Left out of the build: blocks of LoaderCache that read internals of outside libraries (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/LoaderCache.java; not compiled.
// body of method computeBindings(int, DataHolder, ArrayList, ArrayList, CameraFlags, Range, boolean) (CameraX camera-camera2 internals: SupportedSurfaceCombination, stream spec resolution)
        ArrayList combinations = new ArrayList<>();
        /**
         * The camera id is read here for looking up the attached use cases in the combination
         * table; it is read again after the loop for the new use cases.
         */
        String cameraId = dataHolder.getCameraId();
        /**
         * specsByUseCase maps each attached use case to its current stream spec and ends up as
         * pair.first, which is merged with the new results at the end. useCasesBySpec maps each
         * PendingSpec back to its use case and ends up as pair.second. Linked maps keep the order
         * of attachedUseCases.
         */
        Map specsByUseCase = new LinkedHashMap<>();
        Map useCasesBySpec = new LinkedHashMap<>();
        int attachedCount = attachedUseCases.size();
        int attachedIndex = 0;
        /**
         * The loop only advances through the continue after the three maps are filled. A use case
         * with no stream spec, a missing combination table, or a spec without a resolution goes to
         * a Logger2 throw instead, so one such use case stops the whole computation.
         */
        while (attachedIndex < attachedCount) {
            Object item = attachedUseCases.get(attachedIndex);
            attachedIndex++;
            UseCase attachedUseCase = (UseCase) item;
            StreamSpec streamSpec = attachedUseCase.attachedStreamSpec;
            if (streamSpec != null) {
                // The combination table in this.second is fetched inside the loop, so an empty
                // attachedUseCases list never needs it.
                CombinationTable dynamicRangesTable = (CombinationTable) this.second;
                if (dynamicRangesTable != null) {
                    int imageFormat = attachedUseCase.currentConfig.getInputFormat();
                    StreamSpec attachedStreamSpec = attachedUseCase.attachedStreamSpec;
                    Size attachedSurfaceResolution;
                    if (attachedStreamSpec != null) {
                        attachedSurfaceResolution = attachedStreamSpec.resolution;
                    } else {
                        attachedSurfaceResolution = null;
                    }
                    if (attachedSurfaceResolution != null) {
                        androidx.camera.core.DynamicRange dynamicRangeValue = attachedUseCase.currentConfig.getDynamicRange();
                        CameraInfo cameraInfo = (CameraInfo) dynamicRangesTable.cameraInfos.get(cameraId);
                        boolean found = cameraInfo != null;
                        // checkArgument takes the message first and the condition second; a camera
                        // id missing from cameraInfos fails here, before getProfiles is called.
                        Preconditions2.checkArgument("No such camera id in supported combination list: ".concat(cameraId), found);
                        ProfileSet profilesForFormat = cameraInfo.getProfiles(imageFormat);
                        androidx.camera.core.DynamicRange defaultRange = ProfileSpec.DEFAULT_RANGE;
                        // The profile spec is built from the input format, the attached
                        // resolution, the camera's profiles for that format, the surface config,
                        // the capture session tables and the requested dynamic range.
                        ProfileSpec profileSpec = AppContextProvider.createProfile(imageFormat, attachedSurfaceResolution, profilesForFormat,
                                surfaceConfig, CaptureTableSet.CAPTURE_SESSION_TABLES, dynamicRangeValue);
                        int captureFormat = attachedUseCase.currentConfig.getInputFormat();
                        StreamSpec currentSpec = attachedUseCase.attachedStreamSpec;
                        Size surfaceResolution;
                        if (currentSpec != null) {
                            surfaceResolution = currentSpec.resolution;
                        } else {
                            surfaceResolution = null;
                        }
                        SessionConfig sessionConfig = streamSpec.sessionConfig;
                        ArrayList captureTypes = VideoCapture.getCaptureTypes(attachedUseCase);
                        OptionSet options = streamSpec.options;
                        // The session type falls back to 0, and the target frame rate falls back
                        // to FRAME_RATE_UNSPECIFIED, when the config does not set them.
                        int sessionType = (Integer) attachedUseCase.currentConfig.retrieveOption(OptionValues.SESSION_TYPE, 0);
                        var config = attachedUseCase.currentConfig;
                        Range unspecifiedRange = StreamSpec.FRAME_RATE_UNSPECIFIED;
                        Range fpsRange = (Range) config.retrieveOption(OptionValues.TARGET_FRAME_RATE, unspecifiedRange);
                        if (fpsRange != null) {
                            // Strict frame rate defaults to false when unset.
                            Boolean strictFrameRate = (Boolean) attachedUseCase.currentConfig.retrieveOption(OptionValues.STRICT_FRAME_RATE, Boolean.FALSE);
                            Objects.requireNonNull(strictFrameRate);
                            boolean strictFrameRateValue = strictFrameRate;
                            // The PendingSpec becomes the key in useCasesBySpec, so the resolver's
                            // results for attached streams can be traced back to their use case.
                            PendingSpec pendingSpec = new PendingSpec(profileSpec, captureFormat, surfaceResolution, sessionConfig, captureTypes, options, sessionType, fpsRange, strictFrameRateValue);
                            combinations.add(pendingSpec);
                            useCasesBySpec.put(pendingSpec, attachedUseCase);
                            specsByUseCase.put(attachedUseCase, streamSpec);
                            continue;
                        }
                        Logger2.throwIllegalState("Required value was null.");
                        return null;
                    }
                    Logger2.throwIllegalState("Attached surface resolution cannot be null for already attached use cases.");
                    return null;
                }
                Logger2.throwIllegalArgument("Required value was null.");
                return null;
            }
            Logger2.throwIllegalState("Attached stream spec cannot be null for already attached use cases.");
            return null;
        }
        Pair pair = new Pair<>(specsByUseCase, useCasesBySpec);
        Map attachedSpecs = (Map) pair.second;
        /**
         * resolve gives each new use case in list its SizeBounds. It uses the stream config option
         * from cameraFlags (ZoomState.DEFAULT if absent), the config store in this.first and the
         * requested frame-rate range.
         */
        HashMap newStreamBounds = StreamSpecResolver.resolve(list, (ZoomState) cameraFlags.retrieveOption(CameraFlags.STREAM_CONFIG_OPTION, ZoomState.DEFAULT), (ConfigStore) this.first, frameRateRange);
        String finalCameraId = dataHolder.getCameraId();
        Map finalStreamSpecs = new LinkedHashMap<>();
        int resultLimit;
        /**
         * With no new use cases nothing is resolved: resultLimit becomes Integer.MAX_VALUE and the
         * result holds only the attached specs from pair.first.
         */
        if (!list.isEmpty()) {
            LinkedHashMap useCasesByConfig = new LinkedHashMap<>();
            LinkedHashMap boundsByConfig = new LinkedHashMap<>();
            Rect crop = null;
            // A NullPointerException from getSensorRect is treated as having no crop rect, so
            // BoundsHelper receives a null crop size.
            try {
                crop = dataHolder.getSensorRect();
            } catch (NullPointerException e) {
            }
            Size cropSize = crop != null ? ImageUtil.toSize(crop) : null;
            BoundsHelper boundsHelper = new BoundsHelper(dataHolder, cropSize);
            int newCount = list.size();
            int newIndex = 0;
            boolean shouldApplyCropChecks = false;
            while (newIndex < newCount) {
                Object item = list.get(newIndex);
                newIndex++;
                UseCase useCase = (UseCase) item;
                Object bounds = newStreamBounds.get(useCase);
                if (bounds == null) {
                    Logger2.throwIllegalState("Required value was null.");
                    return null;
                }
                SizeBounds sizeBounds = (SizeBounds) bounds;
                // The merged config is the key in both useCasesByConfig and boundsByConfig, so
                // specs that resolveSpecs returns per config can be mapped back to their use case
                // at 138.
                OptionValues settings = useCase.mergeConfigs(dataHolder, sizeBounds.extendedConfig, sizeBounds.cameraConfig);
                useCasesByConfig.put(settings, useCase);
                boundsByConfig.put(settings, boundsHelper.resolve(settings));
                // Each MediaFeature or VideoCapture use case overwrites the flag, so the last one
                // in list decides: it is true only when that use case's session type is 2.
                if (useCase instanceof MediaFeature || useCase instanceof VideoCapture) {
                    shouldApplyCropChecks = settings.getSessionType() == 2;
                }
            }
            CombinationTable dynamicRangesTable = (CombinationTable) this.second;
            if (dynamicRangesTable == null) {
                Logger2.throwIllegalArgument("Required value was null.");
                return null;
            }
            Set attachedKeys = attachedSpecs.keySet();
            ArrayList resolvedUseCases = new ArrayList<>(attachedKeys);
            int checkCount = list.size();
            int checkIndex = 0;
            boolean hasVideoUseCase;
            // Stops at the first use case that isVideoUseCase accepts; hasVideoUseCase stays false
            // when none matches.
            while (true) {
                if (checkIndex >= checkCount) {
                    hasVideoUseCase = false;
                    break;
                }
                Object item = list.get(checkIndex);
                checkIndex++;
                if (StreamSpecResolver.isVideoUseCase((UseCase) item)) {
                    hasVideoUseCase = true;
                    break;
                }
            }
            Preconditions2.checkArgument("No new use cases to be bound.", !boundsByConfig.isEmpty());
            CameraInfo cameraInfo = (CameraInfo) dynamicRangesTable.cameraInfos.get(finalCameraId);
            boolean found = cameraInfo != null;
            Preconditions2.checkArgument("No such camera id in supported combination list: ".concat(finalCameraId), found);
            // resolveSpecs receives the attached PendingSpecs and the new configs' bounds. It
            // returns newSpecs keyed by config, attachedSpecs keyed by PendingSpec, and a limit
            // that becomes resultLimit.
            ResultTable resultTable = cameraInfo.resolveSpecs(surfaceConfig, resolvedUseCases, boundsByConfig, shouldApplyCropChecks, hasVideoUseCase, isStrict);
            HashMap newSpecs = resultTable.newSpecs;
            HashMap attachedResults = resultTable.attachedSpecs;
            resultLimit = resultTable.limit;
            // Every new use case must get a spec; one missing entry in newSpecs throws instead of
            // being skipped.
            for (Map.Entry entry : (Set<Map.Entry>) useCasesByConfig.entrySet()) {
                Object value = entry.getValue();
                Object spec = newSpecs.get(entry.getKey());
                if (spec != null) {
                    finalStreamSpecs.put(value, spec);
                    continue;
                }
                Logger2.throwIllegalState("Required value was null.");
                return null;
            }
            // Attached results whose key is not a known PendingSpec are ignored. Known ones are
            // stored under their use case, so finalStreamSpecs can hold fresh specs for attached
            // use cases too.
            for (Map.Entry entry : (Set<Map.Entry>) attachedResults.entrySet()) {
                if (attachedSpecs.containsKey(entry.getKey())) {
                    Object useCase = attachedSpecs.get(entry.getKey());
                    if (useCase != null) {
                        finalStreamSpecs.put(useCase, entry.getValue());
                        continue;
                    }
                    Logger2.throwIllegalState("Required value was null.");
                    return null;
                }
            }
        } else {
            resultLimit = Integer.MAX_VALUE;
        }
        Object existingSpecs = pair.first;
        /**
         * An attached use case can appear both in pair.first with its old spec and in
         * finalStreamSpecs with a resolved one; MapHelper.merge decides how the two are combined.
         */
        LinkedHashMap mergedSpecs = MapHelper.merge((Map) existingSpecs, finalStreamSpecs);
        return new SupportedResult(resultLimit, mergedSpecs);

// Left out of the build: blocks of CallbackDispatcher that read private members of served libraries (camera-camera2 Camera2CameraImpl, media3 DefaultTrackSelector, camera-core preview renderer); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/CallbackDispatcher.java; not compiled.
// default branch of method apply(Object)
                CameraDeviceController controller = (CameraDeviceController) target;
                CameraStateHolder stateHolder = (CameraStateHolder) extraValue;


                java.util.concurrent.Executor executor = controller.executor;
                // The state holder is wrapped with the controller's executor and 3000L, and the
                // result is adapted to a future.
                TimeoutResolver resolver = new TimeoutResolver(stateHolder, executor, 3000L);

                return FutureUtils.toFuture(resolver);
// case 21 of method createSizedRequests
                // Mixed-MIME-type support is looked up per group, so the int[] extra must have an
                // entry for group i.
                int mixedMimeTypeSupport = ((int[]) extraValue)[i];
                int viewportWidth = params.viewportWidth;
                int viewportHeight = params.viewportHeight;
                boolean orientationMayChange = params.viewportOrientationMayChange;
                // Smallest pixel count among formats that still cover the viewport
                int maxPixels;
                // A viewport dimension of Integer.MAX_VALUE means there is no viewport limit, so
                // every format is marked suitable.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < dataSet.length; index++) {
                        Entry2 entry = dataSet.formats[index];
                        int width = entry.width;
                        int height = entry.height;
                        if (width > 0 && height > 0) {
                            int targetHeight;
                            int targetWidth;
                            // When the viewport may rotate and the format's orientation differs
                            // from the viewport's (landscape against portrait), width and height
                            // of the viewport are swapped before fitting.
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
                            // Point is the size the format covers when scaled to fit inside the
                            // viewport with its aspect ratio kept. Example: viewport 1920x1080 and
                            // format 3840x2160 give 4147200 for both products, so the point is
                            // (1920, ceil(4147200 / 3840) = 1080).
                            if (widthByTargetHeight >= heightByTargetWidth) {
                                point = new Point(targetWidth, Constants2.ceilDivide(heightByTargetWidth, width));
                            } else {
                                point = new Point(Constants2.ceilDivide(widthByTargetHeight, height), targetHeight);
                            }
                            int entryWidth = entry.width;
                            int pixelCount = entryWidth * height;
                            // A format counts as covering the viewport if it is at least 98% of
                            // the fitted size in both dimensions. The smallest such pixel count
                            // becomes the limit. Example: 3840x2160 passes (3840 >= 1881, 2160 >=
                            // 1058) and sets the limit to 8294400. 1280x720 fails, because 1280 <
                            // 1881.
                            if (entryWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                CompiledQuery builder = AbstractImmutableList.builder();
                for (int index = 0; index < dataSet.length; index++) {
                    Entry2 entry = dataSet.formats[index];
                    int width = entry.width;
                    int height;
                    int pixelCount;
                    // A width or height of -1 marks an unknown size. It gives a pixel count of -1
                    // instead of a product.
                    if (width != -1 && (height = entry.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // If no format covers the viewport, maxPixels stays MAX_VALUE and every format
                    // is suitable. Otherwise a format with an unknown size (-1) is never suitable.
                    boolean suitable = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;

                    // One candidate per format, in format order. keptIndices is read by the same
                    // index, so it must be at least as long as the format list.
                    builder.add(new VideoTrackCandidate(i, dataSet, index, params, keptIndices[index], mixedMimeTypeSupport, suitable));
                }
                EmptyItemList result = builder.prepare();

                return result;
// case 22 of method createSizedRequestsAlt
                // Same viewport filtering as the other candidate builder, applied to the second
                // parameter and format types.
                int mixedMimeTypeSupport = ((int[]) extraValue)[i];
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
                    boolean suitable = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;

                    builder.add(new VideoTrackCandidate2(i, eventInfo, index, params, keptIndices[index], mixedMimeTypeSupport, suitable));
                }
                EmptyItemList result = builder.prepare();

                return result;
// body of method updateImageFormat(FrameRequest)
        FrameProcessor processor = (FrameProcessor) receiver;
        CameraConfig cameraConfig = (CameraConfig) extra;
        // YUV is used only when the quirk is enabled and the request asks for it. Every other case
        // uses the default format.
        ImageFormatMode formatMode = cameraConfig.yuvQuirk.isEnabled() && frameRequest.yuvRequested ? ImageFormatMode.YUV : ImageFormatMode.DEFAULT;

        PreviewRenderer renderer = processor.renderer;

        // The thread and the initialized state are checked before the renderer is touched.
        GlChecks.checkThread(renderer.glThread, true);

        GlChecks.checkInitialized(renderer.eglState);

        // The renderer is reconfigured only when the format actually changes.
        if (renderer.inputFormat != formatMode) {
            renderer.inputFormat = formatMode;
            renderer.reconfigure(renderer.outputSurface);
        }

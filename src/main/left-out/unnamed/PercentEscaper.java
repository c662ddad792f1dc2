// Left out of the build: blocks of PercentEscaper that read internals of outside libraries or classes missing from the tree (named at each block); nothing in the app reaches them. Moved verbatim from src/main/java/unnamed/PercentEscaper.java; not compiled.
// method allCompleted (CameraX internals)
    public ListenableFuture allCompleted() {
        List list = (List) this.target;
        // An empty list completes at once with the shared EMPTY future. Otherwise a snapshot is
        // combined, and futures added later are not included.
        if (list.isEmpty()) {
            return ImmediateFutures.EMPTY;
        }
        ArrayList arrayList = new ArrayList(list);
        ReleasableHolder combined = new ReleasableHolder(new ArrayList(arrayList), false, ExecutorHolder.direct());
        return AppUtils3.wrapFuture(AppUtils3.transformAsync(combined, new TypedHolder2(new NotificationTaskHandler((byte) 0), (byte) 17), ExecutorHolder.direct()));
    }
// method onSuccess (alexvasilkov gestures internals)
    public void onSuccess() {
        ScreenshotHost screenshotHost = (ScreenshotHost) this.target;
        GestureImageView gestureImageView = screenshotHost.gesturesView;
        boolean z = true;
        if (gestureImageView != null) {
            Geometry geometry = gestureImageView.getController().C;
            MediaItem2 mediaItem = screenshotHost.mediaItem;
            if (mediaItem != null) {
                // Gestures stay on unless the orientation magnitude isn't 8, display mode is 0,
                // and there is no context or the prefs are restricted.
                if (Math.abs(mediaItem.type) != 8 && screenshotHost.rotation == 0) {
                    Context context = screenshotHost.hostContext();
                    if (context == null || MediaUtils2.getPrefs(context).isRestricted()) {
                        z = false;
                    }
                }
                geometry.enabled = z;
                if (screenshotHost.pendingAction && enabled) {
                    screenshotHost.runPendingAction();
                    return;
                }
                return;
            }
            throw null;
        }
        AppUtils3.throwLateinitError("gestures_view");
        throw null;
    }
// method wrapCaptureCallback (CameraX internals)
    public CameraCaptureSession.CaptureCallback wrapCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        if (enabled) {
            CompletingCaptureCallback completer = new CompletingCaptureCallback((byte) 3);
            CaptureFuture future = (CaptureFuture) completer.future;
            ((List) this.target).add(future);
            ListenerTask task = new ListenerTask(this, completer, future, (byte) 5);
            future.inner.addListener(task, ExecutorHolder.direct());
            captureCallback = new CompositeCaptureCallback(Arrays.asList(completer, captureCallback));
        }
        return captureCallback;
    }
// case 14 of initFromFlag(), its first line (reads DeviceAdminCodecHelper.g, a holder unknown here; nothing constructs PercentEscaper(boolean, byte))
                initTarget(DeviceAdminCodecHelper.g, (byte) 0);

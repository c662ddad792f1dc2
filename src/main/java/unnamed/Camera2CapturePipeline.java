/*
 * Builds the two capture stages over a CaptureController. captureStill wraps the controller's
 * request for captureId in an already-completed future and chains an asynchronous transform on
 * deferredExecutor. capturePostCapture resets the camera preview on the calling thread and returns
 * a future that is already finished, either with null or with the exception the reset threw.
 */
package unnamed;

public final class Camera2CapturePipeline implements CaptureStage {
    public final Executor2 deferredExecutor;
    public final CaptureController pipeline;
    public final int captureId;

    public Camera2CapturePipeline(CaptureController pipeline, Executor2 deferredExecutor, int captureId) {
        this.pipeline = pipeline;
        this.deferredExecutor = deferredExecutor;
        this.captureId = captureId;
    }

    @Override
    public final Executable captureStill() {
        ViewBindings.isLoggable(3, "Camera2CapturePipeline");
        ImmediateFuture immediateFuture = ImmediateFuture.of(this.pipeline.createRequest(this.captureId));
        Logger3 logger3 = new Logger3((byte) 20);
        return AppUtils3.transformAsync(immediateFuture, new TypedHolder2(logger3, (byte) 17), this.deferredExecutor);
    }

    @Override
    public final Executable capturePostCapture() {
        // The holder, its future and its completer are linked before the try block, so both the
        // success path and the failure path complete the same completer that is returned.
        CompleterFutureHolder completerFutureHolder = new CompleterFutureHolder();
        completerFutureHolder.future = new ResolvableFuture();
        FutureCompleter futureCompleter = new FutureCompleter(completerFutureHolder);
        completerFutureHolder.completer = futureCompleter;
        completerFutureHolder.tag = StringFormatter.class;
        try {
            this.pipeline.camera.resetPreview();
            // set(null) runs only if resetPreview returned normally; if it throws, the catch
            // records the exception instead, so the caller sees the failure through the future
            // rather than as a thrown exception.
            completerFutureHolder.set(null);
            completerFutureHolder.tag = "invokePostCaptureFuture";
        } catch (Exception e) {
            futureCompleter.setException(e);
        }
        return futureCompleter;
    }
}

/*
 * Runs one step of the camera capture pipeline that triggers AE precapture. It only does so when
 * the capture result matches the configured AE mode. The trigger is submitted through the
 * session's controller inside a ResolvableFuture wrapper. The shared FlagHolder is marked active
 * and the triggered field is set. That field lets cancel undo only a trigger that this task
 * actually started.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.ResolvableFuture;

public final class AePreCaptureTask implements CaptureStep {
    public final CaptureControl session;
    public final int aeMode;
    public final FlagHolder flag;
    public boolean triggered = false;

    public AePreCaptureTask(CaptureControl captureSession, int aeMode, FlagHolder flagHolder) {
        this.session = captureSession;
        this.aeMode = aeMode;
        this.flag = flagHolder;
    }

    @Override
    public final ResultFuture runPreCapture(TotalCaptureResult totalCaptureResult) {
        // When the mode does not match, nothing is submitted and the returned future holds
        // Boolean.FALSE.
        if (UnlockConfig.matchesAeMode(this.aeMode, totalCaptureResult)) {
            ViewBindings.isLoggable(3, "Camera2CapturePipeline");
            this.triggered = true;
            CompleterFutureHolder completerFutureHolder = new CompleterFutureHolder();
            completerFutureHolder.future = ResolvableFuture.create();
            CompleterResolver completerResolver = new CompleterResolver(completerFutureHolder);
            completerFutureHolder.completer = completerResolver;
            completerFutureHolder.tag = StringFormatter.class;
            try {
                // A failed submit fails the resolver, so the transformed future also fails. In
                // that case the flag stays inactive and the tag is not updated.
                this.session.controller.submit(completerFutureHolder);
                this.flag.active = true;
                completerFutureHolder.tag = "AePreCapture";
            } catch (Exception e) {
                completerResolver.fail(e);
            }

            Logger3 logger3 = new Logger3((byte) 19);
            Matcher2 executor = Matcher2.create();
            TypedHolder2 typedHolder2 = new TypedHolder2(logger3, (byte) 17);
            // The returned future is chained from the completer, through TypedHolder2, on the
            // executor that Matcher2.create returns.
            return AppUtils3.transformAsync(completerResolver, typedHolder2, executor);
        }
        return AppUtils3.wrapNullable(Boolean.FALSE);
    }

    public final boolean isNotRequired() {
        // An aeMode of 0 means this step can be skipped.
        return this.aeMode == 0;
    }

    public final void cancel() {
        if (this.triggered) {
            ViewBindings.isLoggable(3, "Camera2CapturePipeline");
            // The precapture mode is reset only after runPreCapture has set triggered. Calling
            // cancel first does nothing.
            this.session.controller.setPrecaptureMode(false, true);
            this.flag.active = false;
        }
    }
}

/*
 * Before a still capture, fires one autofocus trigger when the last capture result shows AF mode 1
 * or 2 and AF state 0. It records in afLocked that it did so, so that cancelPreCapture later
 * cancels the trigger. The returned future is always an already-complete TRUE, so callers never
 * wait for focus. preCapture has to run before cancelPreCapture, or the flag stays false and
 * nothing is cancelled.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Collections;

public final class CameraPreCapturePipeline implements CaptureStep {
    public final CameraControl camera;
    public boolean afLocked;

    public CameraPreCapturePipeline(CameraControl camera) {
        this.camera = camera;
        this.afLocked = false;
    }

    @Override
    public final Executable preCapture(TotalCaptureResult totalCaptureResult) {
        ResultFuture wrapNullable = FutureUtils.wrapNullable(Boolean.TRUE);
        if (totalCaptureResult != null) {
            Integer afMode = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE);
            // Camera2 AF modes 1 and 2 are AUTO and MACRO, so continuous-focus modes never get a
            // trigger here.
            if (afMode != null && (afMode == 1 || afMode == 2)) {
                TagLogger.log(3, "Camera2CapturePipeline");
                Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
                // AF state 0 is INACTIVE, so a trigger is sent only when focusing has not already
                // started.
                if (afState != null && afState == 0) {
                    TagLogger.log(3, "Camera2CapturePipeline");
                    this.afLocked = true;
                    CaptureSessionHolder captureSessionHolder = this.camera.session;
                    // afLocked is set even when the session is disabled, so cancelPreCapture still
                    // calls cancelAfTrigger in that case.
                    if (captureSessionHolder.enabled) {
                        // trigger autofocus with a single request
                        UnlockConfig builder = new UnlockConfig((byte) 1);
                        builder.template = captureSessionHolder.template;
                        builder.repeating = true;
                        MetadataBundle create = MetadataBundle.create();
                        // Trigger value 1 is CONTROL_AF_TRIGGER_START.
                        create.put(CaptureRequestPart.keyOf(CaptureRequest.CONTROL_AF_TRIGGER), Integer.valueOf(1));
                        builder.addOption(new CaptureRequestPart(CaptureOptions.fromMetadata(create), (byte) 7));
                        builder.setCallback(new CaptureCallback((byte) 1));
                        captureSessionHolder.controller.submitRequests(Collections.singletonList(builder.build()));
                    }
                }
            }
        }
        // The result never depends on whether a trigger was sent.
        return wrapNullable;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void cancelPreCapture() {
        if (this.afLocked) {
            TagLogger.log(3, "Camera2CapturePipeline");
            this.camera.session.cancelAfTrigger(true, false);
        }
    }
}

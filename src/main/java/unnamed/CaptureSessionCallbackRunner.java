/*
 * Wraps one camera capture-session state change as a Runnable, so that it can run later and be
 * forwarded to the listener held by a CaptureCallbacks. The constructor fixes the callbacks, the
 * session and a kind code. run reads the kind once and makes exactly one listener call with the
 * stored session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallbackRunner implements Runnable {
    /**
     * Kind code set by the creator: 0 active, 1 closed, 2 capture queue empty, 3 configured and 4
     * ready. Any other value, negatives included, ends in onConfigureFailed.
     */
    public final byte kind;
    public final CaptureCallbacks callbacks;
    public final CameraCaptureSession session;

    public CaptureSessionCallbackRunner(CaptureCallbacks captureCallbacks, CameraCaptureSession cameraCaptureSession, byte b) {
        this.kind = b;
        this.callbacks = captureCallbacks;
        this.session = cameraCaptureSession;
    }

    @Override
    public final void run() {
        CaptureCallbacks captureCallbacks = this.callbacks;
        CameraCaptureSession cameraCaptureSession = this.session;
        // Each case returns right after its single call, so one run never reaches a second
        // listener method.
        switch (this.kind) {
            case 0:
                captureCallbacks.listener.onActive(cameraCaptureSession);
                return;
            case 1:
                captureCallbacks.listener.onClosed(cameraCaptureSession);
                return;
            case 2:
                captureCallbacks.listener.onCaptureQueueEmpty(cameraCaptureSession);
                return;
            case 3:
                captureCallbacks.listener.onConfigured(cameraCaptureSession);
                return;
            case 4:
                captureCallbacks.listener.onReady(cameraCaptureSession);
                return;
            default:
                captureCallbacks.listener.onConfigureFailed(cameraCaptureSession);
                return;
        }
    }
}

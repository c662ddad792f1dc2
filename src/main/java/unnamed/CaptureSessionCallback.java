/*
 * Camera capture session state callback that ignores both configuration outcomes, so a session
 * created with it triggers nothing further here.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public CaptureSessionCallback() {
    }

    // Both callbacks intentionally do nothing.
    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
    }
}

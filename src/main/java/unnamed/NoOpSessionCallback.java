/*
 * Supplies a CameraCaptureSession.StateCallback whose seven overrides all have empty bodies. A
 * session given this callback therefore reports configuration success or failure, readiness,
 * activity, an empty capture queue, closing and surface preparation to no one.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/**
 * Capture session state callback that ignores every event.
 */
public final class NoOpSessionCallback extends CameraCaptureSession.StateCallback {
    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
    }

    /**
     * A failed configuration is dropped too, so code using this callback learns nothing from it
     * about a session that never started.
     */
    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onReady(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onActive(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onSurfacePrepared(CameraCaptureSession cameraCaptureSession, Surface surface) {
    }
}

package unnamed;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

/**
 * One picture request of the still-capture pipeline: its results reach the app's callback on
 * executor.
 */
public final class CaptureSession {
    public final Executor executor;
    public final ImageCapture.OnImageSavedCallback callback;

    public CaptureSession(Executor executor, ImageCapture.OnImageSavedCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}

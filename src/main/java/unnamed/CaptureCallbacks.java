/*
 * Wraps a session state listener so that each state change is posted to executor instead of
 * running on the thread the session calls back on. The six events that carry only the session
 * build a CaptureSessionCallbackRunner with kinds 0 to 5, in the order active, closed, queue
 * empty, configured, ready and configure failed. onSurfacePrepared, which also carries a surface,
 * uses SwitchTaskRunnable kind 3.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.concurrent.Executor;

/** Passes each state change of a camera capture session on to a listener, on the listener's executor. */
public final class CaptureCallbacks extends CameraCaptureSession.StateCallback {
    public final Executor executor;
    public final CameraCaptureSession.StateCallback listener;

    public CaptureCallbacks(Executor executor, CameraCaptureSession.StateCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        // Returns at once; the listener sees the event only when the executor runs the task.
        executor.execute(new CaptureSessionCallbackRunner(this, session, (byte) 0));
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        executor.execute(new CaptureSessionCallbackRunner(this, session, (byte) 1));
    }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSession session) {
        executor.execute(new CaptureSessionCallbackRunner(this, session, (byte) 2));
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        executor.execute(new CaptureSessionCallbackRunner(this, session, (byte) 3));
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        executor.execute(new CaptureSessionCallbackRunner(this, session, (byte) 4));
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        executor.execute(new CaptureSessionCallbackRunner(this, session, (byte) 5));
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
        executor.execute(new SwitchTaskRunnable(this, session, surface, (byte) 3));
    }
}

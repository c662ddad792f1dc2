/*
 * Relays camera availability events from CameraManager to a wrapped callback by running them on a
 * given Executor. Each event checks isClosed under lock and, while the wrapper is open, queues a
 * task. CameraAvailabilityTask gets byte 0 for available and 1 for unavailable, and
 * DispatchRunnable2 gets byte 23 for access-priority changes. Once isClosed is true, no new tasks
 * are queued.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final CameraManager.AvailabilityCallback callback;
    public final Executor executor;
    /**
     * Makes the isClosed check and the execute call one atomic step.
     */
    public final Object lock = new Object();
    public boolean isClosed = false;

    public ExecutorAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onCameraAccessPrioritiesChanged() {
        synchronized (this.lock) {
            if (!this.isClosed) {
                this.executor.execute(new DispatchRunnable2(this, (byte) 23));
            }
        }
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        synchronized (this.lock) {
            if (!this.isClosed) {
                this.executor.execute(new CameraAvailabilityTask(this, cameraId, (byte) 0));
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        synchronized (this.lock) {
            if (!this.isClosed) {
                this.executor.execute(new CameraAvailabilityTask(this, cameraId, (byte) 1));
            }
        }
    }
}

/*
 * A Runnable that delivers one availability change for cameraId to the callback inside an
 * ExecutorAvailabilityCallback, reading that callback only when run executes.
 */
package unnamed;

public final class CameraAvailabilityTask implements Runnable {
    public final byte kind;
    public final ExecutorAvailabilityCallback callbackHolder;
    public final String cameraId;

    public CameraAvailabilityTask(ExecutorAvailabilityCallback executorAvailabilityCallback, String str, byte b) {
        this.kind = b;
        this.callbackHolder = executorAvailabilityCallback;
        this.cameraId = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final String str = this.cameraId;
        final ExecutorAvailabilityCallback executorAvailabilityCallback = this.callbackHolder;
        // Kind 0 reports the camera available; every other kind reports it unavailable.
        switch (i) {
            case 0:
                executorAvailabilityCallback.callback.onCameraAvailable(str);
                return;
            default:
                executorAvailabilityCallback.callback.onCameraUnavailable(str);
                return;
        }
    }
}

/*
 * Tracks a camera device's lifecycle for CameraDeviceController, writing the opened device, the
 * last error code and the state into the controller. An error or disconnect closes the device and
 * sets the controller to REOPENING unless it is closing or releasing. The onClosed that follows
 * either finishes the close or posts a reopen 700 ms later on the controller's handler. Only one
 * reopen is pending at a time, and retries counts the scheduled reopens until a device opens.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;

/** Follows a camera device's open, close and error events and schedules reopening after an error. */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    private static final int MAX_RETRIES = 3;
    private static final long REOPEN_DELAY_MS = 700L;

    public final CameraDeviceController controller;
    public CameraRetryTask scheduledReopen;
    private int retries;

    public CameraStateCallback(CameraDeviceController controller) {
        this.controller = controller;
    }

    /** Whether the device may be opened once more, by force, after an error. */
    public boolean canRetry() {
        // Holds while retries is at most MAX_RETRIES; retries grows only in scheduleReopen and
        // goes back to zero in resetRetries, which onOpened calls.
        return retries <= MAX_RETRIES;
    }

    public void resetRetries() {
        retries = 0;
    }

    public void scheduleReopen() {
        // Marks any earlier task cancelled so that only the newest scheduled reopen counts.
        cancelScheduledReopen();
        retries++;
        scheduledReopen = new CameraRetryTask(this);
        controller.handler.postDelayed(new DispatchRunnable2(scheduledReopen, (byte) 20), REOPEN_DELAY_MS);
    }

    public void cancelScheduledReopen() {
        if (scheduledReopen != null) {
            scheduledReopen.cancelled = true;
            scheduledReopen = null;
        }
    }

    @Override
    public void onOpened(@NonNull CameraDevice camera) {
        controller.debugLog("CameraDevice.onOpened()");
        controller.cameraDevice = camera;
        controller.errorCode = 0;
        resetRetries();
        // A device that finishes opening while the controller is closing or releasing is closed at
        // once, and its onClosed then finishes the close.
        if (controller.state == CameraDeviceController.CLOSING || controller.state == CameraDeviceController.RELEASING) {
            camera.close();
            return;
        }
        controller.state = CameraDeviceController.OPENED;
    }

    @Override
    public void onClosed(@NonNull CameraDevice camera) {
        controller.debugLog("CameraDevice.onClosed()");
        // The field is cleared only when it holds this device, so a late close of an older device
        // keeps a newer one.
        if (controller.cameraDevice == camera) {
            controller.cameraDevice = null;
        }
        int state = controller.state;
        if (state == CameraDeviceController.CLOSING || state == CameraDeviceController.RELEASING) {
            controller.finishClosing();
        } else if (state == CameraDeviceController.REOPENING || state == CameraDeviceController.REOPENING_QUIRK) {
            scheduleReopen();
        }
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
        controller.debugLog("CameraDevice.onDisconnected()");
        // A disconnect is handled as an error with ERROR_CAMERA_DISABLED, so it also closes the
        // device and leads to a reopen.
        onError(camera, ERROR_CAMERA_DISABLED);
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {
        controller.debugLog("CameraDevice.onError(): " + error);
        controller.cameraDevice = camera;
        controller.errorCode = error;
        camera.close();
        int state = controller.state;
        // Closing and releasing keep their state, so the coming onClosed finishes the close
        // instead of reopening.
        if (state != CameraDeviceController.CLOSING && state != CameraDeviceController.RELEASING) {
            controller.state = CameraDeviceController.REOPENING;
        }
    }
}

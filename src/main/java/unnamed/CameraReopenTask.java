package unnamed;

import android.hardware.camera2.CameraManager;

import androidx.annotation.NonNull;

/** Reopens a camera device that waits for its camera once the system reports the camera available again. */
public final class CameraReopenTask extends CameraManager.AvailabilityCallback {
    public final CameraDeviceController controller;

    public CameraReopenTask(CameraDeviceController controller) {
        this.controller = controller;
    }

    @Override
    public void onCameraAvailable(@NonNull String cameraId) {
        if (cameraId.equals(controller.cameraId)) {
            controller.executor.execute(new DispatchRunnable2(this, (byte) 24));
        }
    }
}

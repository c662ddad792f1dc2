package unnamed;

import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import java.util.ArrayList;

/**
 * Listens to the camera service: when a camera comes or goes, the camera ids are read again and
 * the receiver passes the new list (or the failure) to its observers.
 */
public final class AvailabilityCallback extends CameraManager.AvailabilityCallback {
    private final AudioCapabilitiesReceiver receiver;

    public AvailabilityCallback(AudioCapabilitiesReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        refresh();
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        refresh();
    }

    private void refresh() {
        try {
            String[] ids = ((CameraManagerCompat) this.receiver.observer).getCameraIdList();
            ArrayList cameras = new ArrayList();
            for (String id : ids) {
                cameras.add(androidx.camera.core.CameraIdentifier.Companion.create(id));
            }
            this.receiver.notifyResult(cameras, null);
        } catch (Exception e) {
            this.receiver.notifyResult(new ArrayList(), new AvailabilityError("Failed to read the camera ids", e));
        }
    }
}

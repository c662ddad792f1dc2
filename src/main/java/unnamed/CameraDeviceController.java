package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One camera device and its open / close / reopen state, as the camera pipeline copies in the grab-bag classes
 * drive it. States are compared as numbers (the 1-based positions below).
 */
public final class CameraDeviceController {
    public static final int RELEASED = 1;
    public static final int RELEASING = 2;
    public static final int INITIALIZED = 3;
    public static final int PENDING_OPEN = 4;
    public static final int OPENING_WITH_ERROR = 5;
    public static final int CLOSING = 6;
    public static final int REOPENING_QUIRK = 7;
    public static final int REOPENING = 8;
    public static final int OPENING = 9;
    public static final int OPENED = 10;
    public static final int CONFIGURED = 11;

    private static final String TAG = "Camera2CameraImpl";

    public final CameraManager cameraManager;
    public final String cameraId;
    public final Executor executor;
    public final Handler handler;
    public final CameraStateCallback stateCallback;
    /** Capture sessions being released; the device closes once none is left. */
    public final Map<Object, Object> pendingSessions = new LinkedHashMap<>();
    public volatile int state = INITIALIZED;
    public int errorCode;
    public CameraDevice cameraDevice;

    public CameraDeviceController(CameraManager cameraManager, String cameraId, Executor executor, Handler handler) {
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
        this.executor = executor;
        this.handler = handler;
        this.stateCallback = new CameraStateCallback(this);
    }

    /**
     * The case number under which the session-release code switches on a state: 1 closing, 5 releasing,
     * 6 reopening after a quirk, 7 reopening, 0 any other state.
     */
    public static int switchOrdinal(int state) {
        switch (state) {
            case CLOSING:
                return 1;
            case RELEASING:
                return 5;
            case REOPENING_QUIRK:
                return 6;
            case REOPENING:
                return 7;
            default:
                return 0;
        }
    }

    public void debugLog(String message) {
        Log.d(TAG, "{Camera@" + cameraId + "} " + message);
    }

    /** Opens the camera device now; a retry keeps the count of earlier attempts. */
    @SuppressLint("MissingPermission")
    public void openCamera(boolean fromRetry) {
        if (!fromRetry) {
            stateCallback.resetRetries();
        }
        stateCallback.cancelScheduledReopen();
        debugLog("Opening camera.");
        state = OPENING;
        try {
            cameraManager.openCamera(cameraId, stateCallback, handler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            debugLog("Unable to open camera due to " + e.getMessage());
            state = REOPENING;
            stateCallback.scheduleReopen();
        }
    }

    /** Opens the camera device again if it is still wanted. */
    public void reopenCamera(boolean fromRetry) {
        int current = state;
        if (current == PENDING_OPEN || current == OPENING_WITH_ERROR || current == REOPENING || current == REOPENING_QUIRK) {
            openCamera(fromRetry);
        } else {
            debugLog("reopenCamera() ignored in state " + current);
        }
    }

    /** Ends a close or release: the device is gone and no session is left. */
    public void finishClosing() {
        stateCallback.cancelScheduledReopen();
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        pendingSessions.clear();
        errorCode = 0;
        state = state == RELEASING ? RELEASED : INITIALIZED;
    }
}

package unnamed;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.InternalCameraPresenceListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the list of present cameras: updates the camera factory, the camera repository and the internal listeners
 * when cameras come and go (see {@code MultiplexCallback.onNewData}), tells the public listeners, and asks the
 * presence source for a new list when a camera closes with an error.
 */
public final class CameraPresenceProvider {
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final CopyOnWriteArrayList<InternalCameraPresenceListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<CameraPresenceListener, Executor> publicListeners = new ConcurrentHashMap<>();
    private final Map<String, LiveData<CameraState>> observedStates = new HashMap<>();
    private final Map<String, Observer<CameraState>> stateObservers = new HashMap<>();
    public CameraFactory cameraFactory;
    public CameraRepository cameraRegistry;
    public AudioCapabilitiesReceiver refresher;
    public volatile List<CameraIdentifier> currentCameras = new ArrayList<>();

    /** Starts watching for a closed camera's errors: the camera's state change asks the source for a new list. */
    public void onCameraAdded(CameraInfoInternal info) {
        String cameraId = info.getCameraId();
        LiveData<CameraState> state = info.getCameraState();
        Observer<CameraState> observer = new UiCallback(this, cameraId)::accept;
        ThreadUtils.runOnUiThread(() -> {
            synchronized (stateObservers) {
                onCameraRemoved(cameraId);
                observedStates.put(cameraId, state);
                stateObservers.put(cameraId, observer);
            }
            state.observeForever(observer);
        });
    }

    public void onCameraRemoved(String cameraId) {
        LiveData<CameraState> state;
        Observer<CameraState> observer;
        synchronized (stateObservers) {
            state = observedStates.remove(cameraId);
            observer = stateObservers.remove(cameraId);
        }
        if (state != null && observer != null) {
            ThreadUtils.runOnUiThread(() -> state.removeObserver(observer));
        }
    }

    /** Tells the public listeners which cameras came and went. */
    public void dispatchChanges(Set added, Set removed) {
        for (Map.Entry<CameraPresenceListener, Executor> entry : publicListeners.entrySet()) {
            CameraPresenceListener listener = entry.getKey();
            Executor executor = entry.getValue();
            if (!removed.isEmpty()) {
                executor.execute(() -> listener.onCamerasRemoved((Set<CameraIdentifier>) removed));
            }
            if (!added.isEmpty()) {
                executor.execute(() -> listener.onCamerasAdded((Set<CameraIdentifier>) added));
            }
        }
    }
}

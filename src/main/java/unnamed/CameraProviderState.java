package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The state of the process camera provider: the runtime it runs on, the application context, the
 * futures of its init and shutdown, and the cameras and use cases bound through it (guarded by lock).
 */
public class CameraProviderState {
    public final Object lock = new Object();
    public CameraXCore cameraX;
    public Context appContext;
    public ListenableFuture<?> initFuture;
    public ListenableFuture<?> shutdownFuture;
    public final HashMap<Object, Object> cameraMap = new HashMap<>();
    public final HashSet<Object> useCaseSet = new HashSet<>();
}

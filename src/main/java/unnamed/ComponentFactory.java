/*
 * Builds a Camera2DeviceSurfaceManager from a context, a config object and an entry set, so that
 * InitializationException is the only checked failure callers must handle.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ComponentFactory {
    /**
     * CameraUnavailableException is wrapped in InitializationException. Other exceptions from the
     * constructor pass through unchanged.
     */
    public static androidx.camera.camera2.internal.Camera2DeviceSurfaceManager create(Context context, Object config, LinkedHashSet entries) throws androidx.camera.core.InitializationException {
        try {
            return new androidx.camera.camera2.internal.Camera2DeviceSurfaceManager(context, config, entries);
        } catch (androidx.camera.core.CameraUnavailableException e) {
            throw new androidx.camera.core.InitializationException(e);
        }
    }
}

/*
 * Surface holder callback that forwards each surface event to a host callback held only by a weak
 * reference. Registering this wrapper therefore does not by itself keep the host reachable. Once
 * the host has been garbage-collected, every created, changed and destroyed event is dropped
 * without any error.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
    public final WeakReference callbackRef;

    public WeakSurfaceCallback(SurfaceHolder.Callback host) {
        this.callbackRef = new WeakReference(host);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The reference is read once into a local, so a collection between the null check and the
        // call cannot leave a null to call through.
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(surfaceHolder, format, width, height);
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(surfaceHolder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(surfaceHolder);
        }
    }
}

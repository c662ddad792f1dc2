/*
 * Adapts a CameraCaptureSession, held in the inherited first field, to the holder's capture
 * interface. Each override casts it back and forwards the requests, executor and callback to the
 * session's executor-based methods. Those session methods were added in API 28. Each override
 * returns the sequence id the session assigns to the submitted capture.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public final class CameraSessionWrapper extends TypedHolder
{
    @Override
    public final int setRepeatingBurst2(List burstListeners, Executor cnt, final CameraCaptureSession.CaptureCallback listener) throws CameraAccessException
    {
        return ((CameraCaptureSession) this.first).setRepeatingBurstRequests(burstListeners, cnt, listener);
    }

    @Override
    public final int setRepeatingRequest2(CaptureRequest outputConfigs, Executor cnt, final CameraCaptureSession.CaptureCallback listener) throws CameraAccessException
    {
        return ((CameraCaptureSession) this.first).setSingleRepeatingRequest(outputConfigs, cnt, listener);
    }

    @Override
    public final int captureBurst2(List burstListeners, Executor cnt, final CameraCaptureSession.CaptureCallback listener) throws CameraAccessException
    {
        return ((CameraCaptureSession) this.first).captureBurstRequests(burstListeners, cnt, listener);
    }

    public CameraSessionWrapper(final CameraCaptureSession cameraCaptureSession, final HandlerWrapper gmCam)
    {
        super(cameraCaptureSession, gmCam);
    }
}

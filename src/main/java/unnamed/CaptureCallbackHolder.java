/*
 * Forwards each capture event of a camera session to callback by posting it on executor, so the
 * callback runs when and where the executor runs tasks, not on the thread the session reports on.
 * Completed, progressed and failed results go through TaskRunnable6 with kinds 1, 2 and 3, and an
 * aborted sequence through DispatchRunnable3 kind 2. Started, sequence-completed and buffer-lost
 * events use lambdas that call callback directly. Each method returns once the task is handed
 * over.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * A capture callback for sessions that report on a handler (before API 28): each event is handed
 * on to callback on executor.
 */
public final class CaptureCallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    /**
     * Typed Object, so each use casts it back; the constructor only accepts a
     * CameraCaptureSession.CaptureCallback, which keeps those casts valid.
     */
    public final Object callback;

    public CaptureCallbackHolder(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(new TaskRunnable6(this, session, request, result, (byte) 1));
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // The lambda captures the arguments for later; events keep their order only if the
        // executor runs tasks in submission order.
        executor.execute(() -> ((CameraCaptureSession.CaptureCallback) callback).onCaptureStarted(session, request, timestamp, frameNumber));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        executor.execute(new TaskRunnable6(this, session, request, partialResult, (byte) 2));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new TaskRunnable6(this, session, request, failure, (byte) 3));
    }

    @Override
    public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        executor.execute(() -> ((CameraCaptureSession.CaptureCallback) callback).onCaptureSequenceCompleted(session, sequenceId, frameNumber));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        executor.execute(new DispatchRunnable3(this, session, sequenceId, (byte) 2));
    }

    @Override
    public void onCaptureBufferLost(CameraCaptureSession session, CaptureRequest request, Surface target, long frameNumber) {
        executor.execute(() -> ((CameraCaptureSession.CaptureCallback) callback).onCaptureBufferLost(session, request, target, frameNumber));
    }
}

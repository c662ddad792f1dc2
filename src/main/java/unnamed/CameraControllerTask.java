/*
 * Runs one camera-controller operation, chosen by the action byte. Action 1 binds the front camera
 * to the controller's lifecycle and arms a timeout. Action 0 reports to the callback unless a
 * release is done or pending. Action 3 tears down the binding, action 2 performs a full release of
 * threads, handler and queued frames, and any other value plays the shutter sound. Every branch
 * reads and writes fields of the shared CameraController, such as cameraBinding, workerThread,
 * handler and the release flags, so the order in which tasks run decides which state each one
 * sees.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.camera.lifecycle.LifecycleCamera;

import java.util.concurrent.PriorityBlockingQueue;

public final class CameraControllerTask implements Runnable {
    public final CameraController controller;
    /**
     * Picks the branch in run; values outside 0 to 3 fall to the shutter-sound default.
     */
    public final byte action;

    public CameraControllerTask(final CameraController preparing, final byte secure) {
        this.action = secure;
        this.controller = preparing;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1: {
                final CameraController cameraController = this.controller;
                // The timeout task is removed before being reposted, so a repeated bind restarts
                // the 3500 ms countdown instead of adding a second one.
                final CameraControllerTask timeoutCountDownRunnable = cameraController.timeoutRunnable;
                try {
                    final CameraUseCaseBinding cameraUseCaseBinding = cameraController.cameraBinding;
                    // With no binding nothing can be bound; workerThread is cleared and the
                    // callback gets onOpen, the same signal the catch below sends on failure.
                    if (cameraUseCaseBinding == null) {
                        final StatusListener callback = cameraController.callback;
                        if (callback != null) {
                            cameraController.workerThread = null;
                            callback.onOpen();
                        }
                    } else {
                        // The controller itself is passed as the lifecycle owner, so moving its
                        // lifecycleRegistry (STARTED here, DESTROYED in actions 2 and 3) decides
                        // when the bound use case runs.
                        final androidx.camera.core.Camera camera = cameraUseCaseBinding.bindToLifecycle(cameraController, androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA, cameraController.useCase);
                        ThreadUtils.getThreadHandler().removeCallbacks(timeoutCountDownRunnable);
                        ThreadUtils.getThreadHandler().postDelayed(timeoutCountDownRunnable, 3500L);
                        // Camera state changes are observed with the controller as owner and
                        // routed to a UiCallback of type 2 built around this task.
                        camera.getCameraInfo().getCameraState().observe(cameraController, new UiCallback(this, (byte) 2)::accept);
                        final androidx.lifecycle.LifecycleRegistry m = cameraController.lifecycleRegistry;
                        final Lifecycle.State state = Lifecycle.State.STARTED;
                        // cameraOpen becomes true only after binding, observing, STARTED and
                        // onCameraBound all succeed; an exception at any step skips it and reaches
                        // the catch.
                        m.setCurrentState(state);
                        cameraController.onCameraBound();
                        cameraController.cameraOpen = true;
                    }
                }
                catch (Exception ex) {
                    // A bind failure is reported exactly like a missing binding: workerThread
                    // cleared first, then onOpen.
                    final StatusListener callback = cameraController.callback;
                    if (callback != null) {
                        cameraController.workerThread = null;
                        callback.onOpen();
                    }
                }
                return;
            }
            case 0: {
                final CameraController cameraController5 = this.controller;
                // With a release done or pending the callback is not invoked, so a late task
                // doesn't report to a controller being torn down.
                if (cameraController5.released || cameraController5.releasePending) {
                    return;
                }
                final StatusListener callback2 = cameraController5.callback;
                if (callback2 != null) {
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                    callback2.onOpen();
                    return;
                }
                return;
            }
            case 3: {
                final CameraController cameraController10 = this.controller;
                try {
                    // The pending timeout and all handler messages are cancelled before unbinding,
                    // so none of them runs after the binding is dropped.
                    ThreadUtils.getThreadHandler().removeCallbacks(cameraController10.timeoutRunnable);
                    final Handler g = cameraController10.handler;
                    if (g != null) {
                        g.removeCallbacksAndMessages(null);
                    }
                    final androidx.lifecycle.LifecycleRegistry m2 = cameraController10.lifecycleRegistry;
                    if (m2 != null) {
                        final Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
                        m2.setCurrentState(destroyed);
                    }
                    final CameraUseCaseBinding binding = cameraController10.cameraBinding;
                    // cameraBinding is nulled after unbindAll, so a later action 1 takes the
                    // no-binding branch and reports via onOpen.
                    if (binding != null) {
                        binding.repository.unbindAll();
                        cameraController10.cameraBinding = null;
                    }
                }
                catch (Exception ex) {
                    StringUtils.decodeString("", "");
                    ex.getMessage();
                    DebugLog.trace();
                }
                finally {
                    // In finally, so cameraOpen ends false even when teardown throws.
                    cameraController10.cameraOpen = false;
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                }
                return;
            }
            case 2: {
                final CameraController cameraController6 = this.controller;
                try {
                    final PriorityBlockingQueue f = cameraController6.pendingFrames;
                    // Release is deferred by setting releasePending and returning when a live,
                    // uninterrupted workerThread exists and either frames are queued or currentTag
                    // differs from lastTag; with an empty queue and equal tags, or no live worker,
                    // it proceeds at once.
                    if (f.isEmpty()) {
                        if (!TextUtils.equals(cameraController6.currentTag, cameraController6.lastTag)) {
                            final CameraController cameraController7 = this.controller;
                            final Thread e = cameraController7.workerThread;
                            if (e != null && !e.isInterrupted()) {
                                cameraController7.releasePending = true;
                                return;
                            }
                        }
                    }
                    else {
                        final CameraController cameraController8 = this.controller;
                        final Thread e2 = cameraController8.workerThread;
                        if (e2 != null && !e2.isInterrupted()) {
                            cameraController8.releasePending = true;
                            return;
                        }
                    }
                    final CameraControllerTask timeoutCountDownRunnable2 = this.controller.timeoutRunnable;
                    ThreadUtils.getThreadHandler().removeCallbacks(timeoutCountDownRunnable2);
                    final Handler handler2 = this.controller.handler;
                    if (handler2 != null) {
                        // Queued handler work is dropped first, then a TaskRunnable7 of type 9 is
                        // posted as the only message left on that handler.
                        this.controller.handler.removeCallbacksAndMessages(null);
                        handler2.post(new TaskRunnable7(this, (byte) 9));
                    }
                    final androidx.lifecycle.LifecycleRegistry m3 = this.controller.lifecycleRegistry;
                    if (m3 != null) {
                        final Lifecycle.State state2 = Lifecycle.State.DESTROYED;
                        m3.setCurrentState(state2);
                    }
                    final CameraUseCaseBinding l2 = this.controller.cameraBinding;
                    if (l2 != null) {
                        l2.repository.unbindAll();
                        this.controller.cameraBinding = null;
                    }
                    final Thread e3 = this.controller.workerThread;
                    if (e3 != null) {
                        // The worker is interrupted and the handler thread quit while their
                        // references are still held; quitSafely lets messages already due,
                        // including the one just posted, run before the looper stops.
                        e3.interrupt();
                    }
                    final HandlerThread h = this.controller.handlerThread;
                    if (h != null) {
                        h.quitSafely();
                    }
                    // Clearing the frame queue and nulling handler, threads and callback leaves
                    // actions 0 and 1 with a null callback, so they send nothing afterwards.
                    f.clear();
                    this.controller.handlerThread = null;
                    this.controller.workerThread = null;
                    this.controller.handler = null;
                    this.controller.callback = null;
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                }
                catch (Exception cause) {
                    cause.printStackTrace();
                }
                return;
            }
            default: {
                final CameraController cameraController9 = this.controller;
                final Context context = cameraController9.context;
                final AudioManager q = cameraController9.audioManager;
                try {
                    // MediaActionSound is created once and reused; load(0) preloads
                    // MediaActionSound.SHUTTER_CLICK, the sound later played with play(0).
                    if (cameraController9.actionSound == null) {
                        (cameraController9.actionSound = new MediaActionSound()).load(0);
                    }
                    // Streams 1 and 2 are AudioManager.STREAM_SYSTEM and STREAM_RING.
                    final int streamVolume = q.getStreamVolume(1);
                    final int streamVolume2 = q.getStreamVolume(2);
                    StringUtils.decodeString("", "");
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                    AppContext2.instance.getTracker().beforeShutter();
                    // Plays only if shutterSoundEnabled and either volume is nonzero or
                    // isIntruderSoundOn is false; e.g. both volumes 0 with intruder sound on skips
                    // the sound.
                    if (this.controller.shutterSoundEnabled && (streamVolume != 0 || streamVolume2 != 0 || !AppLockManager.isIntruderSoundOn(context))) {
                        this.controller.actionSound.play(0);
                    }
                    // afterShutter runs whether or not the sound played, matching the
                    // beforeShutter call above.
                    AppContext2.instance.getTracker().afterShutter(context);
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                }
            }
        }
    }
}

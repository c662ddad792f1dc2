package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * The intruder camera: opens the front camera through CameraX when someone enters a wrong password too often and
 * saves a photo for every path handed to {@link #takePicture(String)}.
 * <p>
 * The listener hears: {@code onClose()} once the camera is open and ready for a picture, {@code onMessage(path)}
 * for each saved photo, {@code onOpen()} when the camera could not be opened in time and {@code onError()} when a
 * picture could not be saved.
 */
public final class CameraController implements LifecycleOwner {

    /** Set when a new intruder photo was saved; the home screen clears it once it shows the intruder alert. */
    public static volatile boolean active;

    public final Context context;
    public final AudioManager audioManager;
    /** Paths waiting for a picture, taken one at a time by the worker thread. */
    public final PriorityBlockingQueue<String> pendingFrames = new PriorityBlockingQueue<>();
    /** Reports a camera that did not open within the time limit. */
    public final CameraControllerTask timeoutRunnable;

    public volatile StatusListener callback;
    public LifecycleRegistry lifecycleRegistry;
    public CameraUseCaseBinding cameraBinding;
    public ImageCapture useCase;
    public HandlerThread handlerThread;
    public Handler handler;
    public volatile Thread workerThread;
    public MediaActionSound actionSound;
    public boolean shutterSoundEnabled;
    public volatile boolean cameraOpen;
    public volatile boolean released;
    public volatile boolean releasePending;
    /** The path being captured and the path whose picture is done; equal when the worker may take the next one. */
    public volatile String currentTag = "";
    public volatile String lastTag = "";

    public CameraController(Context context, StatusListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = listener;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.timeoutRunnable = new CameraControllerTask(this, (byte) 0);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Opens the front camera; the listener hears {@code onClose()} once a picture can be taken. */
    public void start() {
        released = false;
        releasePending = false;
        if (handlerThread == null) {
            handlerThread = new HandlerThread("IntruderCamera");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        if (lifecycleRegistry == null || lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        if (useCase == null) {
            useCase = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build();
        }
        Executor mainExecutor = ContextCompat.getMainExecutor(context);
        try {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
            future.addListener(() -> {
                if (released) {
                    return;
                }
                try {
                    cameraBinding = new CameraUseCaseBinding(future.get());
                } catch (Exception e) {
                    cameraBinding = null;
                }
                new CameraControllerTask(this, (byte) 1).run();
            }, mainExecutor);
        } catch (Exception e) {
            cameraBinding = null;
            mainExecutor.execute(new CameraControllerTask(this, (byte) 1));
        }
    }

    /** Called once the camera is bound: starts the worker thread that takes the queued pictures. */
    public void onCameraBound() {
        Thread thread = workerThread;
        if (thread == null || thread.isInterrupted() || !thread.isAlive()) {
            currentTag = "";
            lastTag = "";
            workerThread = new Thread(new DispatchRunnable2(this, (byte) 26));
            workerThread.start();
        }
    }

    /** Queues a picture to be saved at the given path. */
    public void takePicture(String path) {
        if (path != null) {
            pendingFrames.add(path);
        }
    }

    /** Takes the picture for {@link #currentTag}; runs on the worker thread. */
    public void handleCurrent() {
        final String path = currentTag;
        ImageCapture capture = useCase;
        final Handler cameraHandler = handler;
        if (capture == null || cameraHandler == null || !cameraOpen) {
            lastTag = path;
            return;
        }
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(new File(path)).build();
        capture.takePicture(options, cameraHandler::post, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onCaptureStarted() {
                cameraHandler.post(new CameraControllerTask(CameraController.this, (byte) 4));
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                lastTag = path;
                active = true;
                StatusListener listener = callback;
                if (listener != null) {
                    listener.onMessage(path);
                }
                finishPendingRelease();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                lastTag = path;
                StatusListener listener = callback;
                if (listener != null) {
                    listener.onError();
                }
                finishPendingRelease();
            }
        });
    }

    private void finishPendingRelease() {
        if (releasePending && pendingFrames.isEmpty()) {
            releasePending = false;
            ThreadUtils.runOnUiThread(new CameraControllerTask(this, (byte) 2));
        }
    }

    /** Closes the camera; a picture still being taken is finished first. */
    public void release() {
        released = true;
        ThreadUtils.runOnUiThread(new CameraControllerTask(this, (byte) 2));
    }
}

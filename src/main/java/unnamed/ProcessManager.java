package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Drives a MediaPlayer on its own thread and watches its playback: a position that stops moving
 * for a while counts as buffering (info 701 when it starts, 702 when it ends), and progress is
 * reported while it moves. The static accessors are used by the tasks that poll the player.
 * Messages of the player thread: 106 seeks to a position in ms, 110 sets a SurfaceHolder as the
 * display, 111 sets a SurfaceTexture as the output surface.
 */
public final class ProcessManager implements Handler.Callback {
    /** Receives playback progress, in ms. */
    public interface ProgressListener {
        void onProgress(long positionMs, long durationMs);
    }

    public MediaPlayer player;
    public MediaPlayer.OnInfoListener infoListener;
    public ProgressListener progressListener;
    private HandlerThread thread;
    private Handler handler;
    private Surface outputSurface;
    private long lastPosition = Long.MIN_VALUE;
    private long stallDuration;
    private boolean buffering;
    private long checkInterval = 200L;
    private long totalBufferingTime;
    private int bufferingCount;

    private static ProcessManager of(Object controller) {
        return (ProcessManager) controller;
    }

    /** Starts the player thread if it is not running. */
    public static void prepare(Object controller) {
        ensureRunning(controller);
    }

    public static synchronized void ensureRunning(Object controller) {
        ProcessManager manager = of(controller);
        if (manager.thread == null || !manager.thread.isAlive()) {
            manager.thread = new HandlerThread("video_player");
            manager.thread.start();
            manager.handler = new Handler(manager.thread.getLooper(), manager);
        }
    }

    public static Handler getHandler(Object controller) {
        return of(controller).handler;
    }

    /** The handler of the player thread that also takes the output surface. */
    public static Handler getHeartBeatHandler(Object controller) {
        return of(controller).handler;
    }

    public static MediaPlayer getPlayer(Object controller) {
        return of(controller).player;
    }

    public static long getLastPosition(Object controller) {
        return of(controller).lastPosition;
    }

    public static void setLastPosition(Object controller, long position) {
        of(controller).lastPosition = position;
    }

    public static long getStallDuration(Object controller) {
        return of(controller).stallDuration;
    }

    public static void setStallDuration(Object controller, long duration) {
        of(controller).stallDuration = duration;
    }

    public static boolean isBuffering(Object controller) {
        return of(controller).buffering;
    }

    public static void setBuffering(Object controller, boolean buffering) {
        of(controller).buffering = buffering;
    }

    public static long getCheckInterval(Object controller) {
        return of(controller).checkInterval;
    }

    public static long getBufferingTime(Object controller) {
        return of(controller).totalBufferingTime;
    }

    public static void setTotalBufferingTime(Object controller, long time) {
        of(controller).totalBufferingTime = time;
    }

    /** Counts one finished buffering period. */
    public static void onBufferingEnd(Object controller) {
        of(controller).bufferingCount++;
    }

    public static void notifyInfo(Object controller, int what, int extra) {
        ProcessManager manager = of(controller);
        if (manager.infoListener != null) {
            manager.infoListener.onInfo(manager.player, what, extra);
        }
    }

    public static void notifyProgress(Object controller, long positionMs, long durationMs) {
        ProcessManager manager = of(controller);
        if (manager.progressListener != null) {
            manager.progressListener.onProgress(positionMs, durationMs);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        MediaPlayer current = player;
        if (current == null) {
            return false;
        }
        switch (message.what) {
            case 106:
                current.seekTo((int) ((Long) message.obj).longValue());
                return true;
            case 110:
                current.setDisplay((SurfaceHolder) message.obj);
                return true;
            case 111:
                Surface previous = outputSurface;
                outputSurface = new Surface((SurfaceTexture) message.obj);
                current.setSurface(outputSurface);
                if (previous != null) {
                    previous.release();
                }
                return true;
            default:
                return false;
        }
    }
}

package unnamed;

/**
 * Reports the playing position of a VideoPlayerController every PERIOD_MS while it plays. kind 23
 * is the only kind.
 */
public final class xp0 implements Runnable {
    public static final long PERIOD_MS = 200L;

    public final VideoPlayerController controller;
    public final byte kind;

    public xp0(VideoPlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoPlayerController controller = this.controller;
        if (controller.player == null) {
            return;
        }
        if (controller.listener != null) {
            controller.listener.onPlaybackProgress(controller.getCurrentPosition());
        }
        if (controller.player.isPlaying() && controller.handler != null) {
            controller.handler.postDelayed(this, PERIOD_MS);
        }
    }
}

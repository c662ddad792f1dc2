package unnamed;

/** What the play/pause and sound buttons over an ad video do to the controller's player. */
public final class VideoControlActions {
    public final VideoAdController controller;
    public final byte kind;

    public VideoControlActions(VideoAdController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void toggleVideo() {
        VideoPlayer player = controller.player;
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    public void toggleSound() {
        VideoPlayer player = controller.player;
        if (player != null) {
            player.toggleMute();
        }
    }
}

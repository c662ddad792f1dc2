package unnamed;

/** Work posted for a video page, told apart by kind. Kind 3: starts playing the video. */
public final class VideoFragmentRunnable implements Runnable {
    public final VideoPlayerFragment fragment;
    public final int kind;

    public VideoFragmentRunnable(VideoPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("VideoFragmentRunnable has no kind " + kind);
        }
        fragment.play();
    }
}

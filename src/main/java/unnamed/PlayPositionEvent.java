package unnamed;

/** Posted when the video player moves to another video: its index in the shared media list (-1 when absent). */
public final class PlayPositionEvent {
    public final int position;

    public PlayPositionEvent(int position) {
        this.position = position;
    }
}

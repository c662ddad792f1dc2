package unnamed;

/** A media source that plays the media of another source; getSource gives that one. */
public abstract class BaseMediaSource {
    public abstract Object getSource();
}

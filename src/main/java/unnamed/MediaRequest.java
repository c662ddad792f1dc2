package unnamed;

/** A media item to be loaded, as the argument a source is made from: the details of what it plays. */
public final class MediaRequest implements RequestArg {
    public final MediaDetails details;

    public MediaRequest(MediaDetails details) {
        this.details = details;
    }
}

package unnamed;

/**
 * The choice of where a feedback photo comes from (camera or gallery): the feedback view that
 * takes the photo and the screen it is on.
 */
public final class PhotoSourceAction {
    public final byte kind;
    public final Object view;
    public final Object activity;
    public final boolean fromCamera;

    public PhotoSourceAction(byte kind, Object view, Object activity, boolean fromCamera) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
        this.fromCamera = fromCamera;
    }
}

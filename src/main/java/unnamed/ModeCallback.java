package unnamed;

public final class ModeCallback extends BaseTask {
    /** The ad unit id of this slot (the value it was made with). */
    public final Object id;

    public ModeCallback(Object listener, byte position) {
        super(listener, position);
        this.id = listener;
    }
}

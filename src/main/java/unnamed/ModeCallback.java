package unnamed;

public final class ModeCallback extends BaseTask {

    public ModeCallback(Object listener, byte position) {
        super(listener, position);
    }
}

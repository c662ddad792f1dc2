package unnamed;

/**
 * The listener of a pad shown only as a preview (type 0): such a pad is in NORMAL mode and takes
 * no input, so it reports itself disabled, asks for no vibration and receives no result.
 */
public final class PinFeedback implements EventListener {
    public final byte type;

    public PinFeedback(byte type) {
        this.type = type;
    }

    @Override
    public void onEvent(int type, String tag, LockState layout) {
        // A NORMAL-mode pad never completes an input, so no result reaches here.
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}

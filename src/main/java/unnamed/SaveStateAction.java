/*
 * On execute, reads the owner's listener and the identifier of its source, then calls onEvent on
 * the listener. Modes 0, 1 and every other value run the same steps, so the mode has no effect.
 */
package unnamed;

public final class SaveStateAction implements RequestCallback {
    public final byte mode;
    public final AdSession owner;

    public SaveStateAction(AdSession session, byte b) {
        this.mode = b;
        this.owner = session;
    }

    @Override
    public final void execute() {
        byte m = this.mode;
        AdSession owner = this.owner;
        switch (m) {
            case 0: {
                AdEventListener listener = owner.listener;
                // The cast throws ClassCastException when the owner's source is not a VideoSource.
                String id = ((VideoSource) owner.source).identifier;
                listener.onEvent();
                break;
            }
            case 1: {
                AdEventListener listener = owner.listener;
                String id = ((VideoSource) owner.source).identifier;
                listener.onEvent();
                break;
            }
            default: {
                AdEventListener listener = owner.listener;
                String id = ((VideoSource) owner.source).identifier;
                listener.onEvent();
                break;
            }
        }
    }
}

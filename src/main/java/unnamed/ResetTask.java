package unnamed;

import com.talvelor.gesture.core.GestureViewManager;

/**
 * Follow-up work of a PinPadView. Type 0: the first of two PIN entries was kept, so the dots
 * are emptied for the second one. Type 1: after a full entry was accepted, the keys take input
 * again.
 */
public final class ResetTask implements Runnable {
    public final PinPadView pinPad;
    public final byte type;

    public ResetTask(PinPadView pinPad, byte type) {
        this.pinPad = pinPad;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            pinPad.clearPin(false);
            GestureViewManager manager = pinPad.gestureManager;
            if (manager != null) {
                manager.onFirstInput(2);
            }
        } else {
            pinPad.setEnabled(true);
        }
    }
}

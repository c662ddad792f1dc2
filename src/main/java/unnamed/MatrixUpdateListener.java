/*
 * Gesture state listener whose type byte picks the reaction. Types 0 and 1 ignore changes, and any
 * other type stores the state's zoom in the target ScreenshotHost.
 */
package unnamed;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.State;

public final class MatrixUpdateListener implements GestureController.OnStateChangeListener {
    public final byte type;
    public final Object target;

    public MatrixUpdateListener(Object o, byte type) {
        this.type = type;
        target = o;
    }

    @Override
    public final void onStateChanged(State state) {
        byte type = this.type;
        Object target = this.target;
        // A null state throws here, before the type is checked, even for the types that ignore the
        // state.
        state.getClass();
        switch (type) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default:
                ((ScreenshotHost) target).zoom = state.getZoom();
                return;
        }
    }

    /** A reset reports the new state like a change. */
    @Override
    public final void onStateReset(State oldState, State newState) {
        onStateChanged(newState);
    }
}

package unnamed;

import com.alexvasilkov.gestures.State;

/** Told when the state of a zoomable view changed. */
public interface TransformListener {
    void onTransformChanged(State state);
}

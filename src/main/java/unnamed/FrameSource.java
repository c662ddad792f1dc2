package unnamed;

import android.view.Choreographer;

/** A frame clock driven by a thread's Choreographer. */
public final class FrameSource {
    public final Choreographer choreographer;

    public FrameSource(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}

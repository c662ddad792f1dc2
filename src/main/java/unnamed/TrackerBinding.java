package unnamed;

import android.content.Context;

/** Binds the viewability tracker of a creative to the context its view is shown in. */
public final class TrackerBinding {
    public final ViewabilityTracker tracker;
    public final Context context;
    public final byte kind;

    public TrackerBinding(ViewabilityTracker tracker, Context context, byte kind) {
        this.tracker = tracker;
        this.context = context;
        this.kind = kind;
    }
}

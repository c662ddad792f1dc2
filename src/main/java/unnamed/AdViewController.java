package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Shows the creatives of an ad group in a container: the group, the view showing its current
 * creative, the viewability tracker of that view, the opacity state of the session and the
 * listener of the ad's engine. Subclasses refresh the ad's state and lay out nested groups.
 */
public abstract class AdViewController {
    public CreativeGroup content;
    public OpacityState opacityState;
    public ViewabilityTracker tracker;
    /** The view (an AdView) showing the current creative. */
    public WeakReference<?> viewRef;
    public EngineListener listener;

    /** The view showing the current creative, or null when there is none. */
    public AdView currentView() {
        WeakReference<?> ref = viewRef;
        return ref == null ? null : (AdView) ref.get();
    }

    /** Brings the ad's state up to date before its current creative is shown again. */
    public abstract void refresh();

    /** Shows a nested group of creatives in the container. */
    public abstract void attachNested(CreativeGroup group, ViewGroup container);
}

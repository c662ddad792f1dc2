package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The expand state of an MRAID ad: the full-screen layout the ad was moved into and the
 * container it came from. Subclasses move the ad view back and tell the creative its state.
 */
public abstract class ExpandedAdController {
    /** The full-screen layout of an expanded ad, with its close control. */
    public static class ExpandedLayout extends FrameLayout {
        private Runnable onCloseListener;

        public ExpandedLayout(android.content.Context context) {
            super(context);
        }

        public void setOnCloseListener(Runnable listener) {
            this.onCloseListener = listener;
        }

        public Runnable getOnCloseListener() {
            return onCloseListener;
        }
    }

    public ExpandedLayout expandedView;
    public ViewGroup originalContainer;
    public ListenerHolder listenerRef;

    /** Puts the ad view back into the container it was expanded from. */
    public abstract void restoreView(ViewGroup container);

    /** Tells the creative its MRAID state ("default", "expanded" ...). */
    public abstract void setState(String state);
}

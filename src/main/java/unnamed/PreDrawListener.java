package unnamed;

import android.view.ViewTreeObserver;

/** Before each frame, moves a TargetHighlightLayout's highlight over its target (or hides the layout). */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final TargetHighlightLayout layout;

    public PreDrawListener(TargetHighlightLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onPreDraw() {
        TargetHighlightLayout.updateVisibility(layout);
        return true;
    }
}

package unnamed;

import android.view.View;

/**
 * Posted two seconds after a quadrant pattern is checked (kind 0, unlock) or set up (kind 1):
 * unless the pattern view has finished, clears the error state, the entered dots, the error tip and
 * the sequence so the user can draw again.
 */
public final class DotMarkerListener implements Runnable {
    public final PatternLockLayout layout;
    public final byte kind;

    public DotMarkerListener(PatternLockLayout layout, byte kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (layout.patternView.finished) {
            return;
        }
        layout.patternView.setError(false);
        layout.dotContainer.removeAllViews();
        layout.tipView.setVisibility(View.GONE);
        layout.patternView.clearSequence();
    }
}

package unnamed;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The behavior of a header that is flung: its scroller, and how a scroll position is applied to the header. */
public abstract class HeaderBehavior extends CoordinatorLayout.Behavior<View> {
    public OverScroller scroller;

    /** Moves the header to the given top offset. */
    public abstract void applyScroll(CoordinatorLayout parent, View header, int offset);
}

/*
 * Adapts a view that implements the platform CollapsibleActionView to the androidx interface. It
 * hosts that view as the sole child of a FrameLayout and forwards expand and collapse calls to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        // The cast throws ClassCastException unless the view implements the platform interface.
        this.actionView = (CollapsibleActionView) view;
        // addView throws if the view already has a parent.
        addView(view);
    }

    @Override // androidx.appcompat.view.CollapsibleActionView
    public final void onActionViewCollapsed() {
        this.actionView.onActionViewCollapsed();
    }

    @Override // androidx.appcompat.view.CollapsibleActionView
    public final void onActionViewExpanded() {
        this.actionView.onActionViewExpanded();
    }
}

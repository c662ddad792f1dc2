/*
 * Mutable per-widget state for one axis of a layout solve: the widget, its anchor neighbours, its
 * chain bounds and members, a weight, and progress flags.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintWidgetState {
    public LayoutWidget baseline;
    public LayoutWidget bottom;
    public boolean boundToParent;
    public LayoutWidget center;
    public ArrayList chain;
    public int chainEnd;
    public int chainStart;
    public final boolean fixedSize;
    public LayoutWidget left;
    public boolean optimized;
    public boolean resolved;
    public LayoutWidget right;
    public LayoutWidget top;
    public boolean updated;
    public final boolean vertical;
    public final LayoutWidget widget;
    public float weight;

    public ConstraintWidgetState(LayoutWidget layoutWidget, int i, boolean z) {
        boolean z2 = false;
        this.weight = 0.0f;
        this.widget = layoutWidget;
        // Any nonzero i marks the widget as fixed size; z chooses the vertical axis.
        this.fixedSize = i != 0 ? true : z2;
        this.vertical = z;
    }
}

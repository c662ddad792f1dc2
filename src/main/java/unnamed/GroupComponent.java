package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * A group of a vector image's tree: its name, its scale, and the groups under it. Drawing scales
 * the canvas of the draw scope and draws the children in order.
 */
public final class GroupComponent {
    public String name = "";
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public final ArrayList<GroupComponent> children = new ArrayList<>();
    public boolean dirty = true;

    /** Marks the group as changed, so the next draw shows it anew. */
    public void invalidate() {
        this.dirty = true;
    }

    public void draw(DrawScope drawScope, float alpha, ColorFilterHolder colorFilter) {
        Object canvas = drawScope.getDrawContext().canvas;
        if (canvas instanceof Canvas) {
            Canvas target = (Canvas) canvas;
            int count = target.save();
            target.scale(this.scaleX, this.scaleY);
            for (GroupComponent child : this.children) {
                child.draw(drawScope, alpha, colorFilter);
            }
            target.restoreToCount(count);
        }
        this.dirty = false;
    }
}

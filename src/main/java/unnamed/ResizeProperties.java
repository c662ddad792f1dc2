package unnamed;

import android.graphics.Rect;

/**
 * Where a resizable ad wants to be: its size and offset from its default position in pixels,
 * whether it may leave the screen, where its close button goes, and the resulting position
 * (left, top) inside the container.
 */
public final class ResizeProperties {
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public boolean allowOffscreen;
    /** Gravity of the close button in the resized ad. */
    public int closeGravity;
    public int left;
    public int top;
    /** The area the ad may use. */
    public Rect containerRect;
    /** Where the ad view is now. */
    public Rect viewRect;
}

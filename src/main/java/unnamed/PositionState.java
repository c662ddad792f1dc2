/*
 * Plain mutable holder for a width, a height and a scale, with no logic.
 */
package unnamed;

public final class PositionState {
    public int width;
    public int height;
    public float scale;
}

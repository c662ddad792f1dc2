/*
 * Two constants naming a traversal order: top-down or bottom-up.
 */
package unnamed;

public enum Direction {
    TOP_DOWN,
    BOTTOM_UP;
}

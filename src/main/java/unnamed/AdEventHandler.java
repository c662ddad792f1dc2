/*
 * Single-method callback that is handed an AnimationController to act on.
 */
package unnamed;

public interface AdEventHandler {
    void handle(AnimationController animationController);
}

/*
 * Handler contract in which only handle must be implemented; onStart and onEvent default to doing
 * nothing.
 */
package unnamed;

public interface ActionHandler3 {

    default void onStart() {
    }

    default void onEvent(MediaUtils action) {
    }

    ActionResult handle(ActionRequest request);
}

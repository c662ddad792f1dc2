/*
 * Default folding for ChainedTask: applyLeft passes this as the first argument and applyRight as
 * the second, and the task is valid unless it is an UnsupportedInteraction.
 */
package unnamed;

public interface Interaction extends ChainedTask {

  @Override
  default Object applyLeft(zp2 function, Object initial) {
    return function.invoke(this, initial);
  }

  @Override
  default Object applyRight(zp2 function, Object initial) {
    return function.invoke(initial, this);
  }

  @Override
  default boolean isValid() {
    return !(this instanceof UnsupportedInteraction);
  }
}

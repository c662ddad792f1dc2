/*
 * Single-method contract that maps a TransformInput to a result of any type.
 */
package unnamed;

public interface Transform {
  Object apply(TransformInput input);
}

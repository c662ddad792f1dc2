/*
 * Holds one shared SharedState, created at class load from StateFactory.EMPTY.
 */
package unnamed;

public abstract class SharedDefaults {
  public static final SharedState defaultState = new SharedState(StateFactory.EMPTY);
}

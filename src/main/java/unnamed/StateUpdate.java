package unnamed;

/** Role type of an update to a state that is posted to the state's handler. */
public interface StateUpdate {
}

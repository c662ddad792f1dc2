package unnamed;

/** A user interaction event that interaction flows carry (press, enter, add). */
public interface FlowValue {
}

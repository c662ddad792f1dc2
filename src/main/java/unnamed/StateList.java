package unnamed;

import java.util.ArrayList;

/** A list that a composition remembers and reads, such as the interactions of a component. */
public final class StateList extends ArrayList<Object> {
}

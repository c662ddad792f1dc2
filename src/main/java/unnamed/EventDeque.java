package unnamed;

import java.util.ArrayDeque;

/** The pointer events of one input pass still to be handed to the nodes hit, oldest first. */
public final class EventDeque {
    public final ArrayDeque events = new ArrayDeque();
}

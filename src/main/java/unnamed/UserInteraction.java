package unnamed;

/** Something the user does with an element: pressing, hovering, focusing, dragging. */
public interface UserInteraction {
}

package unnamed;

/** The action a button runs when it is clicked; the button passes it on to its clickable surface. */
public interface OnClickAction {
}

package unnamed;

/** Receives the quadrant sequence entered on a QuadrantPinView once it reaches the password length. */
public interface OnQuadrantClickListener {
    void onQueryChanged(String sequence);
}

package unnamed;

/** Told when the bottom bar has been hidden. */
public interface BottomBarListener {
    void onHidden();
}

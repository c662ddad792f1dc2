package unnamed;

/** Hears the home menu being clicked. */
public interface MenuActionListener {
    void onHomeMenuClick();
}

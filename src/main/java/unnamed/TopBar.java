package unnamed;

/** The top bar of a screen: its title and whether it is expanded. */
public interface TopBar {
    void setTitle(String title);

    void setExpanded(boolean expanded);
}

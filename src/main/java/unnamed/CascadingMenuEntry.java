package unnamed;

/** One open level of a cascading popup menu: the menu it shows and its position. */
public final class CascadingMenuEntry {
    public final AnimationController menu;
    public final int position;

    public CascadingMenuEntry(AnimationController menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}

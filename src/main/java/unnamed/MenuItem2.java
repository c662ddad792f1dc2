package unnamed;

/**
 * One row of a popup menu (ConfigHolder2): value is the string resource of its label and is what
 * the menu reports when the row is picked; marked rows carry a "new" mark.
 */
public final class MenuItem2 {
    public final Integer value;
    public final boolean marked;

    public MenuItem2(int labelRes, boolean marked) {
        this.value = labelRes;
        this.marked = marked;
    }
}

package unnamed;

/** The role of a semantics node (button, checkbox, switch, radio button, tab, image...), as a number. */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}

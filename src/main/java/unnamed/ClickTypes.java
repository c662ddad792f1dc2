package unnamed;

/** The click type code reported for a click on a card: the area the click info names. */
public final class ClickTypes {
    private ClickTypes() {
    }

    /** 0 when no click info is given. */
    public static int from(ClickInfo info) {
        return info == null ? 0 : info.area;
    }
}

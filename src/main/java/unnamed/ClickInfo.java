package unnamed;

/** Where on an ad view a click landed, as the area code that click reports carry. */
public final class ClickInfo {
    public final int area;

    public ClickInfo(int area) {
        this.area = area;
    }
}

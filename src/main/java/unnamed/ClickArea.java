package unnamed;

/** The part of an ad that a click landed on, passed along with the click to its handler. */
public final class ClickArea {
    /** The area code of the click, as its click info gives it. */
    public final int area;

    public ClickArea(int area) {
        this.area = area;
    }
}

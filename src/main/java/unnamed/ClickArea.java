package unnamed;

/** The part of an ad that a click landed on, passed along with the click to its handler. */
public final class ClickArea {
}

package unnamed;

/** Told of the clicks on the cards of a carousel ({@link ClickAdapter} passes them to its target). */
public interface CardClickHandler {
}

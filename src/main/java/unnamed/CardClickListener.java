package unnamed;

/** Role type of a card click listener; the classes that take this role implement their calls themselves. */
public interface CardClickListener {
}

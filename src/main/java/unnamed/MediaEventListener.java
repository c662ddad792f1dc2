package unnamed;

/** Role type of a listener of a promo video player's media events; the classes that take this role implement their calls themselves. */
public interface MediaEventListener {
}

package unnamed;

/** Role type of a media loader; the classes that take this role implement their calls themselves. */
public interface MediaLoader {
}

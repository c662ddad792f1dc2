package unnamed;

/** Role type of a future resolver; the classes that take this role implement their calls themselves. */
public interface FutureResolver {
}

package unnamed;

/** Something with a name, or null when it has none. */
public interface NameProvider {
    String getName();
}

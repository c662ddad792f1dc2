package unnamed;

/** Supplies the int values a separated list is built from. It declares no members of its own. */
public interface IntValueSource {
}

package unnamed;

/** One preference row to insert. It declares no members of its own. */
public interface PreferenceEntry {
}

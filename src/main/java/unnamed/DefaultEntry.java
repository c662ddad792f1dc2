package unnamed;

/** The fresh value that ProviderSwitch of kind 3 supplies on each get(). */
public final class DefaultEntry {
}

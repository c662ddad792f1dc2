package unnamed;

/** The fresh value that ProviderSwitch of kind 4 supplies on each get(). */
public final class DefaultRecord {
}

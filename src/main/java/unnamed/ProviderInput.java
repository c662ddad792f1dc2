package unnamed;

/** The input a provider is asked with. */
public interface ProviderInput {
}

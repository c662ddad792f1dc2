package unnamed;

/** A value that a provider hands out to be wrapped. */
public interface ProvidedValue {
}

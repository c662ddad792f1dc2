package unnamed;

/**
 * Declares no members; it behaves exactly like AppContextProvider but cannot be subclassed.
 */
public final class PlaceholderBase extends AppContextProvider {
}

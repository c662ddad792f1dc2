package unnamed;

/**
 * Declares no members; it behaves exactly like AppContextProvider.
 */
public class PlaceholderBase extends AppContextProvider {
}

/*
 * Declares an empty final subclass of AppContextProvider with no members of its own.
 */
package unnamed;

public final class DefaultFileStore extends AppContextProvider {
}

/*
 * Builds a ResultProvider for a given object and its fetch options.
 */
package unnamed;

public interface ResourceFetcherFactory2 {
    ResultProvider create(Object obj, FetchOptions fetchOptions);
}

/*
 * A DataProvider that answers every query and index with null.
 */
package unnamed;

public final class NullProvider implements DataProvider {
    @Override
    public final Payload provide(Query query, int i) {
        return null;
    }
}

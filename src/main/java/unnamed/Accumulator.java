package unnamed;

/**
 * Collects what goes wrong while an ad response is read: the first error reported is kept in
 * {@link #value} (an AdLoadError), later ones are dropped.
 */
public final class Accumulator {
    public Object value;

    public void onError(AdLoadError error) {
        if (value == null) {
            value = error;
        }
    }
}

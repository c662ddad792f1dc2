/*
 * An abstract long source whose subclasses supply a yes-or-no test for each long value.
 */
package unnamed;

public abstract class LongFilter implements LongSource {
    public abstract boolean accept(long p0);
}

/*
 * Stateless marker result: all instances compare equal, share one hash derived from the class
 * name, and print as "Retry".
 */
package unnamed;

public final class Retry extends FutureResult {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && Retry.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return Retry.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}

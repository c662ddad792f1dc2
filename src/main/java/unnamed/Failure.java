/*
 * Wraps a Throwable as a serializable value whose equality, hash and text all follow the wrapped
 * exception.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        super();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Two Failures are equal when AppUtils3.objectsEqual accepts their exceptions; an object
        // of any other type compares unequal.
        if (other instanceof Failure && AppUtils3.objectsEqual(this.exception, ((Failure) other).exception)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as Failure(java.io.IOException: closed).
        builder.append("Failure(");
        builder.append(this.exception);
        builder.append(')');
        return builder.toString();
    }
}

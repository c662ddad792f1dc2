/*
 * Immutable value pairing an int code with an optional cause. Two errors are equal when their
 * codes match and their causes are both null or equal. hashCode mixes the same two fields, so
 * equal errors hash alike.
 */
package unnamed;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof StateError) {
            StateError stateError = (StateError) o;
            return this.code == stateError.code && (this.cause == null ? stateError.cause == null : this.cause.equals(stateError.cause));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.code;
        // Code 0 with a null cause gives (0 ^ 1000003) * 1000003, which overflows int to
        // -721379959, then XOR 0.
        return ((hashCode ^ 1000003) * 1000003) ^ (this.cause == null ? 0 : this.cause.hashCode());
    }

    @Override
    public String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}

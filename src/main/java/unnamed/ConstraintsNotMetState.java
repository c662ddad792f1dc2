/*
 * A value-style ConstraintState that carries an int reason. Two instances are equal exactly when
 * their reasons match. The hash is Integer.hashCode(reason), which is the reason itself, so a
 * reason of 5 hashes to 5.
 */
package unnamed;

public final class ConstraintsNotMetState extends ConstraintState {
    public final int reason;

    public ConstraintsNotMetState(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConstraintsNotMetState) && this.reason == ((ConstraintsNotMetState) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}

package unnamed;

/** A change of an animated value: the state it starts from and the state it moves to. */
public final class ChangeRecord {
    public final Object initialState;
    public final Object targetState;

    public ChangeRecord(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChangeRecord)) {
            return false;
        }
        ChangeRecord record = (ChangeRecord) other;
        return java.util.Objects.equals(initialState, record.initialState)
                && java.util.Objects.equals(targetState, record.targetState);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(initialState, targetState);
    }
}

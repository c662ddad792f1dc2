package unnamed;

/** A value that can be read and written; a snapshot state tells its readers when it is written. */
public interface BooleanState {
    Object getValue();

    void setValue(Object value);
}

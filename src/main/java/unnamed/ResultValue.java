package unnamed;

/** A value a default provider gives for a missing entry. */
public interface ResultValue {
}

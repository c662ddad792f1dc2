package unnamed;

/** Something that can tell whether it still holds. */
public interface Validatable {
    boolean isValid();
}

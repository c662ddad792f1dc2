package unnamed;

/** Maps one value to another. */
public interface Mapper {
    Object evaluate(Object input);
}

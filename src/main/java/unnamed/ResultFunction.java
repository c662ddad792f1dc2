package unnamed;

/** Turns a value into the future of a result. */
public interface ResultFunction {
    Object invoke(Object input);
}

package unnamed;

/** A step of a chain of futures: turns a value into the future of the next value. */
public interface AsyncFunction {
    Executable apply(Object input) throws Exception;
}

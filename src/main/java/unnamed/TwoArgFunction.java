package unnamed;

/** A function of two values. */
public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}

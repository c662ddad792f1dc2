package unnamed;

/** A function of two arguments. */
public interface zp2 {
    Object invoke(Object first, Object second);
}

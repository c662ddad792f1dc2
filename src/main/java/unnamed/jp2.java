package unnamed;

/** A function without arguments that makes or fetches a value. */
public interface jp2 {
    Object invoke();
}

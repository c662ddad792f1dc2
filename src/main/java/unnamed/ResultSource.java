package unnamed;

/** Gives the value a finished computation produced. */
public interface ResultSource {
    Object getValue();
}

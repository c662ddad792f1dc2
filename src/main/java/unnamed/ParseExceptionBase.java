package unnamed;

/** A text could not be parsed. */
public class ParseExceptionBase extends Exception {
    public ParseExceptionBase(String message) {
        super(message);
    }
}

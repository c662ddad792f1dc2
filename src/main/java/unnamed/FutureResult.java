package unnamed;

/** The outcome a worker reports when its work ends; subclasses tell which outcome. */
public abstract class FutureResult {
    public FutureResult() {
    }
}

package unnamed;

/** A misuse of a fragment that is reported: the fragment it concerns and what is wrong. */
public abstract class LogMessage extends RuntimeException {
    public final BaseFragment source;

    public LogMessage(BaseFragment source, String message) {
        super(message);
        this.source = source;
    }
}

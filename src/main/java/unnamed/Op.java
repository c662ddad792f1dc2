package unnamed;

/** A dialog that a later callback can close. */
public interface Op {
    void dismiss();
}

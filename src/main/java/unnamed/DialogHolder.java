package unnamed;

/** Holds the dialog that a later callback closes or updates; set once the dialog exists. */
public final class DialogHolder {
    public Object dialog;
}

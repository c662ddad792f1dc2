package unnamed;

/** A composer that opens plain groups by key, besides the groups every composer opens. */
public interface GroupComposer extends Composer {
    /** Opens a group for the piece of code with the key; endGroup closes it. */
    void startGroup(int key);
}

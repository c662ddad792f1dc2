package unnamed;

/** Reads and writes stored data: the value to start from when nothing is stored, and copies of stored bytes. */
public interface DataSerializer {
    Object createEmptyPrefs();

    /** length bytes of original from from. */
    byte[] copyOfRange(int from, int length, byte[] original);
}

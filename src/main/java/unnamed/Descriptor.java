package unnamed;

/**
 * One unit of background work as the scheduler keeps it: its id (key) and generation (value), its
 * run conditions, and whether it runs expedited.
 */
public final class Descriptor {
    public static final String TAG = Logger5.tagWithPrefix("WorkSpec");

    public final String key;
    public final int value;
    public final ConstraintsSpec info;
    public final boolean expedited;

    public Descriptor(String key, int value, ConstraintsSpec info, boolean expedited) {
        this.key = key;
        this.value = value;
        this.info = info;
        this.expedited = expedited;
    }
}

package unnamed;

/** Turns values into forms that saved instance state can hold, by a saver. */
public final class ValueMerger {
    /** Turns one value into a form that can be saved, or null when there is nothing to save. */
    public interface Saver {
        Object save(MergeContext scope, Object value);
    }

    /** Keeps the value as it is. */
    public static final Saver IDENTITY = (scope, value) -> value;

    /** Saves a packed range (start in the high 32 bits, end in the low ones) as its start and end. */
    public static final Saver LONG_MERGER = (scope, value) -> {
        long packed = ((LongBox) value).value;
        return ListHelpers.listOf(new Object[]{(int) (packed >> 32), (int) (packed & 0xFFFFFFFFL)});
    };

    private ValueMerger() {
    }

    /** The saved form of value by saver; false when value is null. */
    public static Object merge(Object value, Saver saver, MergeContext scope) {
        if (value == null) {
            return Boolean.FALSE;
        }
        Object saved = saver.save(scope, value);
        return saved != null ? saved : Boolean.FALSE;
    }
}

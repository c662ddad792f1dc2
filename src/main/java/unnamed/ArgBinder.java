/*
 * Binds each argument to the writer at its 1-based position, choosing the writer method by the
 * argument's runtime type. A null array binds nothing.
 */
package unnamed;

/** Binds the arguments of a raw SQL query to a program, in order, from index 1. */
public final class ArgBinder {
    private ArgBinder() {
    }

    public static void bindArgs(ValueWriter writer, Object[] args) {
        if (args == null) {
            return;
        }
        // Positions count from 1, so args[0] goes to index 1 and args[2] to index 3.
        for (int i = 0; i < args.length; i++) {
            bindArg(writer, i + 1, args[i]);
        }
    }

    private static void bindArg(ValueWriter writer, int index, Object arg) {
        if (arg == null) {
            writer.writeInt(index);
        } else if (arg instanceof byte[]) {
            writer.writeBytes(index, (byte[]) arg);
        } else if (arg instanceof Float || arg instanceof Double) {
            writer.writeDouble(((Number) arg).doubleValue(), index);
        } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
            writer.writeLong(index, ((Number) arg).longValue());
        } else if (arg instanceof String) {
            writer.writeString(index, (String) arg);
        } else if (arg instanceof Boolean) {
            writer.writeLong(index, ((Boolean) arg) ? 1L : 0L);
        } else {
            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                    + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
        }
    }
}

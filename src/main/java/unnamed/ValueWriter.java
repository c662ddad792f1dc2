/*
 * Closeable writer of typed values, each write also taking an int; writeDouble takes its value
 * before the int, and writeInt takes only the int.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeLong(int i, long value);

    void writeBytes(int i, byte[] value);

    void writeDouble(double value, int i);

    void writeInt(int i);

    void writeString(int i, String value);
}

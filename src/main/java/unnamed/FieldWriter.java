/*
 * Writes typed values for described fields. Each method returns a FieldWriter so calls can be
 * chained, and any of them may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {

    FieldWriter writeObject(FieldDescriptor fieldDescriptor, Object object) throws IOException;

    FieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    FieldWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    FieldWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    FieldWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}

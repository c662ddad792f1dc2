/*
 * Encoder that writes a FilesPayload as its files list and orgId string under the descriptors
 * files and orgId; it reads both through FilesPayloadImpl, so any other FilesPayload
 * implementation fails the cast.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    static {
        // The descriptors are created once at class load and shared by the single INSTANCE.
        FILES_FIELD = FieldDescriptor.of("files");

        ORG_ID_FIELD = FieldDescriptor.of("orgId");
    }

    public static final FieldDescriptor FILES_FIELD;
    public static final FieldDescriptor ORG_ID_FIELD;

    @Override
    public final void encode(Object o, Object objectEncoderContext) throws IOException {
        FilesPayload payload = (FilesPayload) o;
        final ObjectEncoderContext objectEncoderContext1 = (ObjectEncoderContext) objectEncoderContext;
        List files = ((FilesPayloadImpl) payload).files;
        objectEncoderContext1.writeObject(FILES_FIELD, files);
        String orgId = ((FilesPayloadImpl) payload).orgId;
        objectEncoderContext1.writeObject(ORG_ID_FIELD, orgId);
    }
}

/*
 * Encodes a request by writing its single field a under the field name "prequest". The input must
 * be a vy and the output a FieldWriter, or the casts throw.
 */
package unnamed;

import java.io.IOException;

public final class RequestEncoder implements ObjectEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();
    public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object unsafeIn, Object unsafeOut) throws IOException {
        EncodingRequest encodingRequest = (EncodingRequest) unsafeIn;
        FieldWriter unsafeOut2 = (FieldWriter) unsafeOut;
        unsafeOut2.writeObject(PREQUEST_DESCRIPTOR, ((vy) encodingRequest).a);
    }
}

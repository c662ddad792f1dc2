/*
 * Serializes byte[] values through an array-serializer base. The size is the array length, and
 * each byte is written with its element index. Decoding appends bytes one at a time into a
 * growable builder, which toBuilder seeds with an existing array so that decoded bytes can extend
 * it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer2 extends ArraySerializerBase {
    public static final ByteArraySerializer2 INSTANCE = new ByteArraySerializer2(ByteValueSerializer.INSTANCE);

    public ByteArraySerializer2(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        return bArr.length;
    }

    @Override
    public final void writeContent(ElementEncoder elementEncoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        elementEncoder.getClass();
        bArr.getClass();
        // Writes only the first i bytes, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            byte b = bArr[i2];
            // Each byte is announced with its index before its value is written, which makes the
            // encoder an ArrayCompositeEncoder by necessity, since anything else fails the cast.
            ArrayCompositeEncoder arrayEncoder = (ArrayCompositeEncoder) elementEncoder;
            arrayEncoder.encodeElement(this.descriptor, i2);
            arrayEncoder.encodeByte(b);
        }
    }

    @Override
    public final void writeElement(ElementDecoder elementDecoder, int i, Object obj) {
        GrowableByteArray byteArrayBuilder = (GrowableByteArray) obj;
        byteArrayBuilder.getClass();
        byte readByte = elementDecoder.readByte(this.descriptor, i);
        // Capacity is ensured before the write, so the buffer has room at index size.
        BuilderSupport.ensureCapacity(byteArrayBuilder);
        byte[] bArr = byteArrayBuilder.buffer;
        int i2 = byteArrayBuilder.size;
        // Post-increment stores the byte at the old size, then grows size by one.
        byteArrayBuilder.size = i2 + 1;
        bArr[i2] = readByte;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        GrowableByteArray byteArrayBuilder = new GrowableByteArray();
        // The builder starts on the given array itself, with size equal to its length, so no bytes
        // are lost.
        byteArrayBuilder.buffer = bArr;
        byteArrayBuilder.size = bArr.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    /**
     * Returns a new zero-length array on each call.
     */
    @Override
    public final Object empty() {
        return new byte[0];
    }
}

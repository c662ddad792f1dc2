package unnamed;

/**
 * Filled once at class initialization. REGISTRY holds the result of build() after all puts.
 */
public abstract class TypeAdapterRegistry {
    public static final SerializerMap REGISTRY;

    static {
        SerializerMap map = new SerializerMap();
        // Primitive keys use the TYPE constants (char.class, double.class, ...), not the boxed
        // classes.
        map.put(ClassRef.get(String.class), StringSerializer.INSTANCE);
        map.put(ClassRef.get(Character.TYPE), CharSerializer.INSTANCE);
        map.put(ClassRef.get(char[].class), CharArraySerializer.INSTANCE);
        map.put(ClassRef.get(Double.TYPE), DoubleSerializer.INSTANCE);
        map.put(ClassRef.get(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(ClassRef.get(Float.TYPE), FloatSerializer.INSTANCE);
        map.put(ClassRef.get(float[].class), FloatArraySerializer.INSTANCE);
        map.put(ClassRef.get(Long.TYPE), LongSerializer.INSTANCE);
        map.put(ClassRef.get(long[].class), LongArraySerializer.INSTANCE);
        map.put(ClassRef.get(ULong.class), ULongSerializer.INSTANCE);
        map.put(ClassRef.get(Integer.TYPE), IntSerializer.INSTANCE);
        map.put(ClassRef.get(int[].class), IntArraySerializer.INSTANCE);
        map.put(ClassRef.get(UInt.class), UIntSerializer.INSTANCE);
        map.put(ClassRef.get(Short.TYPE), ShortSerializer.INSTANCE);
        map.put(ClassRef.get(short[].class), ShortArraySerializer.INSTANCE);
        map.put(ClassRef.get(UShort.class), UShortSerializer.INSTANCE);
        map.put(ClassRef.get(Byte.TYPE), ByteSerializer.INSTANCE);
        map.put(ClassRef.get(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(ClassRef.get(UByte.class), UByteSerializer.INSTANCE);
        map.put(ClassRef.get(Boolean.TYPE), BooleanSerializer.INSTANCE);
        map.put(ClassRef.get(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(ClassRef.get(kotlin.Unit.class), UnitSerializer.INSTANCE);
        map.put(ClassRef.get(Void.class), VoidSerializer.INSTANCE);
        // The optional types below are registered only when their classes can be loaded
        try {
            // This never runs. It only lets the catch below name ClassNotFoundException, which
            // Java rejects for a try block that cannot throw it.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            TypeRef typeRef = ClassRef.get(ValueDescriptor.class);
            ValueDescriptorCompanion companion = ValueDescriptor.COMPANION;
            map.put(typeRef, ValueDescriptorSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassRef.get(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassRef.get(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassRef.get(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassRef.get(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(ClassRef.get(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e6) {
        }
        // Built only after every entry, optional ones included, is in place.
        REGISTRY = map.build();
    }

}

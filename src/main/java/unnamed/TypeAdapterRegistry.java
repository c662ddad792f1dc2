/*
 * Builds a SerializerMap from Kotlin class references to serializer singletons once, when the
 * class is initialized, and publishes the built result as REGISTRY. String, the primitive types
 * and their arrays, the unsigned types, Unit and Void are registered unconditionally. A few more
 * types are added in separate try blocks that ignore a class-loading failure, so a missing class
 * drops only its own entry.
 */
package unnamed;

public abstract class TypeAdapterRegistry {
    public static final SerializerMap REGISTRY;

    static {
        SerializerMap map = new SerializerMap();
        // Primitive keys use the TYPE class (e.g. Integer.TYPE is the int class), so the boxed
        // Integer.class gets no entry of its own here.
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Character.TYPE), CharSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        // ULong, UInt, UShort and UByte are registered unconditionally, while their array types
        // are among the optional entries below.
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.Unit.class), UnitSerializer.INSTANCE);
        // Void.class is the boxed Void class, unlike the primitive TYPE keys used above.
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Void.class), VoidSerializer.INSTANCE);
        // The optional types below are registered only when their classes can be loaded
        try {
            // The if (false) block never runs; it only makes ClassNotFoundException a legal catch
            // type, since Java rejects catching a checked exception that the try body cannot
            // throw.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If ValueDescriptor cannot be linked, NoClassDefFoundError skips just this put and
            // the later blocks still run.
            TypeRef typeRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ValueDescriptor.class);
            map.put(typeRef, ValueDescriptorSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Each optional type has its own try block, so for example a missing UIntArray does
            // not stop UShortArray, UByteArray or Uuid from being registered.
            map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException e6) {
        }
        // build is called only after every put, optional ones included, so REGISTRY holds exactly
        // the entries that were added, and the map is not touched afterwards.
        REGISTRY = map.build();
    }

}

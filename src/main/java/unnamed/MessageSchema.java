package unnamed;

import com.google.android.gms.internal.play_billing.zzfu;

/**
 * Operations applied to message objects of a single type.
 */
public interface MessageSchema {
    void makeImmutable(Object obj);

    void mergeFrom(Object obj, Object obj2);

    /**
     * Reads only bytes from start up to end of the array, not the whole array.
     */
    void mergeFromBytes(Object obj, byte[] bytes, int start, int end, DecodeRegisters registers);

    /** Reads the bytes from start up to end into the message, with the parse state in context. */
    void mergeFrom(Object message, byte[] bytes, int start, int end, DecodeContext context);

    int getSerializedSize(zzfu message);

    int getSerializedSizeLite(zzfu message);

    boolean equalsMessage(zzfu first, zzfu second);

    boolean isInitialized(Object obj);

    void writeTo(Object obj, FieldWriter writer);

    Object newInstance();
}

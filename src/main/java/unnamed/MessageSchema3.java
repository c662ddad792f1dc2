/*
 * Contract for a schema that handles message objects of one kind throughout their use: creating
 * them, merging them from another message, a reader or a byte range with parse registers, writing
 * them, freezing them, and checking initialization, equality, size and hash.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzifm;

import java.io.IOException;

public interface MessageSchema3 {
    void writeTo(Object obj, MessageWriter writer) throws IOException;

    Object newMessage();

    void makeImmutable(Object obj);

    void mergeFromStream(Object obj, MessageReader reader, zziew zziew);

    void mergeMessages(Object obj, Object obj2);

    boolean isInitializedMessage(Object obj);

    void mergeFromBytes(Object obj, byte[] bArr, int i, int i2, ParseRegisters registers);

    boolean isEqualMessage(zzifm obj, zzifm obj2);

    int getSerializedSize(zzifm obj);

    int computeHash(zzifm obj);
}

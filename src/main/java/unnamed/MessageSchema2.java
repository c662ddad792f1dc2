/*
 * Declares the message operations a schema must provide, named for creating, merging, checking,
 * sizing, reading, comparing, hashing and writing messages; some take Object parameters, others
 * zzadu.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadf;
import com.google.android.gms.internal.measurement.zzadu;

import java.io.IOException;

public interface MessageSchema2 {

    Object createInstance();

    void makeImmutable(Object message);

    void merge(Object message, Object other);

    boolean isInitialized(Object message);

    int serializedSize(zzadu message);

    void mergeBytes(Object message, byte[] data, int position, int limit, ParseState state);

    boolean isEqual(zzadu message, zzadu other);

    void mergeFromReader(Object message, InputReader reader, zzadf registry);

    int computeHashCode(zzadu message);

    /**
     * write is the only method here declared to throw IOException.
     */
    void write(Object message, OutputWriter writer) throws IOException;
}

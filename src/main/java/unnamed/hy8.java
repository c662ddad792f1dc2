package unnamed;

import com.google.android.gms.internal.auth.zzev;
import com.google.android.gms.internal.auth.zzfb;

/** The schema of one message type of the wire format: makes, fills and freezes its messages. */
public interface hy8 {
    /** A new, empty message of this type. */
    zzev h1();

    /** Reads the fields of message from data[start, end), leaving the last value read in cursor. */
    void d(Object message, byte[] data, int start, int end, ParseCursor cursor) throws zzfb;

    /** Makes message immutable once it is fully read. */
    void c(Object message);
}

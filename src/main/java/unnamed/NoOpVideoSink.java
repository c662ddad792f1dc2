/*
 * Implements two ad-library callback interfaces without doing any work: NO_OP is a shared instance
 * with classId 0, the frame callback b reads classId and ignores every argument, and the private
 * frame methods have empty bodies.
 */
package unnamed;

import android.media.MediaFormat;

import com.google.android.gms.internal.ads.zzaea;
import com.google.android.gms.internal.ads.zzmz;
import com.google.android.gms.internal.ads.zzv;

public final class NoOpVideoSink implements zzaea, zzmz {
    public static final NoOpVideoSink NO_OP = new NoOpVideoSink((byte) 0);
    public final byte classId;

    public NoOpVideoSink(byte b) {
        this.classId = b;
    }

    private final void dispatchFrame(long timestamp, long releaseTime, zzv format, MediaFormat mediaFormat) {
    }

    private final void queueFrame(long timestamp, long releaseTime, zzv format, MediaFormat mediaFormat) {
    }

    @Override // com.google.android.gms.internal.ads.zzmz
    public final void b(long timestamp, long releaseTime, zzv format, MediaFormat mediaFormat) {
        byte b = this.classId;
    }

    @Override // com.google.android.gms.internal.ads.zzaea
    public void e(int i, Object obj) {
        // e never returns normally; throw null raises a NullPointerException.
        throw null;
    }
}

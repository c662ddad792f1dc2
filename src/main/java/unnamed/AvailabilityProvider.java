/*
 * Picks DRM handling by format. A format with drmInitData gets stream type 1 and a
 * NoOpDrmSessionManager over a new BufferedSource; any other format gets type 0 and null.
 */
package unnamed;

import android.os.Looper;

public final class AvailabilityProvider implements MediaSourceFactory {

    @Override
    public final void prepareSource(Looper playerLooper, SourceListener mediaSourceEventListener) {
    }

    @Override
    public final int getStreamType(Entry2 format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public final ResourceReleaser createPeriod(SessionParams params, Entry2 format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new NoOpDrmSessionManager(new BufferedSource(new ByteSource(), 6001));
    }
}

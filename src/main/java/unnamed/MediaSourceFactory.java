/*
 * Contract for building media periods per entry: implementations are prepared with a looper and
 * player identity, and report stream types. DRM lookup, reset and release default to no-ops.
 */
package unnamed;

import android.os.Looper;

public interface MediaSourceFactory {
    public static final DefaultSourceFactory defaultInstance = new DefaultSourceFactory();

    default void reset() {
    }

    ResourceReleaser createPeriod(DispatchContext dispatchContext, Entry2 entry);

    int getStreamType(Entry2 entry);

    void prepareSource(Looper looper, PlayerIdentity playerId);

    default SessionReference getDrmConfiguration(DispatchContext dispatchContext, Entry2 entry) {
        // Reports no DRM configuration unless overridden.
        return SessionReference.EMPTY;
    }

    default void release() {
    }
}

package unnamed;

import com.google.android.gms.internal.ads.zzbf;

/** A shared session: the information of its last response and the lock its users synchronize on. */
public interface SessionSource {
    zzbf getResponseInfo();

    Object getLock();
}

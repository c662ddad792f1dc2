/*
 * Implements zzfis and only holds a single zzflw provider reference.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfis;
import com.google.android.gms.internal.ads.zzflw;

public final class AdFieldHolder implements zzfis {
    public zzflw provider;
}

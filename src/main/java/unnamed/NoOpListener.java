/*
 * Declares no members of its own; an instance can be passed wherever a zzuv is required and adds
 * no behaviour.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuv;

public final class NoOpListener implements zzuv {
}

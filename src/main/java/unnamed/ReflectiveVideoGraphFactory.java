/*
 * Builds a video graph by creating the media3 SingleInputVideoGraph factory through reflection,
 * giving its constructor the held defaults object, and then delegating the call to it. Every call
 * creates a fresh factory. A failure to find or construct the class is handed to
 * Bidder.throwIllegalStateCause.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbq;
import com.google.android.gms.internal.ads.zzbs;
import com.google.android.gms.internal.ads.zzbt;
import com.google.android.gms.internal.ads.zzbu;
import com.google.android.gms.internal.ads.zzi;

public final class ReflectiveVideoGraphFactory implements zzbs {
    /**
     * One instance is passed to every factory this object creates.
     */
    public final ConfigDefaults defaults = new ConfigDefaults();

    @Override
    public final zzbu a(Context context, zzi info, zzbt callback, DelegatingExecutor delegatingExecutor) {
        zzbs factory;
        // the factory class is looked up by name at runtime
        try {
            factory = (zzbs) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(zzbq.class).newInstance(this.defaults);
        } catch (Exception e) {
            Bidder.throwIllegalStateCause(e);
            return null;
        }
        return factory.a(context, info, callback, delegatingExecutor);
    }
}

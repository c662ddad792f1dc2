/*
 * Supplies the three creation paths a BaseAdCreator expects for a banner: a placeholder zzfh
 * returned after calling zzaw.a with the context and the "banner" label, a direct creation through
 * the manager, and creation through a zzco service with the context wrapped in an ObjectWrapper.
 * All three reuse the context, size, unit id and request captured at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbvu;

import java.util.Objects;

public final class BannerAdCreator extends BaseAdCreator {
    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbvu adRequest;
    public final zzaw manager;

    public BannerAdCreator(zzaw zzaw, Context context, zzr zzr, String str, zzbvu zzbvu) {
        this.context = context;
        this.adSize = zzr;
        this.adUnitId = str;
        this.adRequest = zzbvu;
        // Only the manager is checked for null; the other arguments are stored as given.
        Objects.requireNonNull(zzaw);
        this.manager = zzaw;
    }

    @Override
    public final Object createPlaceholder() {
        zzaw.a(this.context, "banner");
        return new zzfh();
    }

    @Override
    public final Object createAd() {
        return this.manager.a.c(this.context, this.adSize, this.adUnitId, this.adRequest, 1);
    }

    @Override
    public final Object createAdFromService(zzco zzco) {
        return zzco.h2(new ObjectWrapper(this.context), this.adSize, this.adUnitId, this.adRequest, 262180000);
    }
}

/*
 * Collects the inputs for an AdsComponent through chained setter calls and assembles them in g1.
 * Methods a and c store the request info and b and d store the config, each returning this same
 * builder so calls can chain. g1 reads adRequestDetails and adTagInfo, which no method here sets,
 * creates fresh zzeay and zzeqk instances, and hands every value plus the parent to the
 * AdsComponent constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcvq;
import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzioe;

public final class AdsComponentBuilder implements zzcvq {
    public zzfiy adConfig;
    public zzfic adRequestInfo;
    public zzdcz adTagInfo;
    public zzdjp adRequestDetails;
    public final AdsModuleParent parent;

    public AdsComponentBuilder(AdsModuleParent parent) {
        this.parent = parent;
    }

    /**
     * a and c both overwrite adRequestInfo and differ only in declared return type, so whichever
     * runs last wins.
     */
    @Override
    public final zzdcw a(zzfic requestInfo) {
        this.adRequestInfo = requestInfo;
        return this;
    }

    @Override
    public final zzdcw b(zzfiy config) {
        this.adConfig = config;
        return this;
    }

    @Override
    public final AdsComponentBuilder c(zzfic requestInfo) {
        this.adRequestInfo = requestInfo;
        return this;
    }

    @Override
    public final AdsComponentBuilder d(zzfiy config) {
        this.adConfig = config;
        return this;
    }

    @Override
    public final AdsComponent g1() {
        // Only adRequestDetails and adTagInfo go through zzioe.b with their classes; adConfig and
        // adRequestInfo are forwarded as they stand, null if no setter ran.
        zzioe.b(this.adRequestDetails, zzdjp.class);
        zzioe.b(this.adTagInfo, zzdcz.class);
        // A new zzeay and zzeqk are built on every g1 call, while the stored fields and parent are
        // shared by all components from this builder.
        zzeay adsModule = new zzeay();
        zzdjp requestDetails = this.adRequestDetails;
        zzdcz tagInfo = this.adTagInfo;
        zzeqk extraModule = new zzeqk();
        zzfiy config = this.adConfig;
        zzfic requestInfo = this.adRequestInfo;
        AdsModuleParent parent = this.parent;
        return new AdsComponent(parent, adsModule, requestDetails, tagInfo, extraModule, config, requestInfo);
    }
}

/*
 * Collects the inputs for an o and constructs it in g1. The module and config inputs are public
 * fields with no setter in this class, so callers assign them before g1; source and state come
 * through fluent setters that each return this for chaining. g1 passes module and config with
 * their classes to zzioe.b before building, while source and state are handed over with no such
 * step and may still be null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdcw;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzdwo;
import com.google.android.gms.internal.ads.zzeay;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzfic;
import com.google.android.gms.internal.ads.zzfiy;
import com.google.android.gms.internal.ads.zzioe;

public final class DependencyBuilder implements zzdwo {
    public zzdcz configInput;
    public zzfiy sourceInput;
    public final AdsModuleParent owner;
    public zzdjp moduleInput;
    public zzfic stateInput;

    public DependencyBuilder(AdsModuleParent owner) {
        this.owner = owner;
    }

    @Override
    public final com.google.android.gms.internal.ads.o g1() {
        zzioe.b(moduleInput, zzdjp.class);
        zzioe.b(configInput, zzdcz.class);
        // A fresh zzeay and zzeqk are made on each call, so separate g1 calls never share them,
        // while the owner and inputs are passed as held.
        zzeay firstPart = new zzeay();
        zzdjp module = moduleInput;
        zzdcz config = configInput;
        zzeqk secondPart = new zzeqk();
        zzfiy source = sourceInput;
        zzfic state = stateInput;
        AdsModuleParent adsModuleParent = owner;
        return new com.google.android.gms.internal.ads.o(adsModuleParent, firstPart, module, config, secondPart, source, state);
    }

    @Override
    public final zzdcw a(zzfic state) {
        // a and c both set the state input and differ only in declared return type; b and d do the
        // same for source.
        stateInput = state;
        return this;
    }

    @Override
    public final zzdcw b(zzfiy source) {
        sourceInput = source;
        return this;
    }

    @Override
    public final DependencyBuilder c(zzfic state) {
        stateInput = state;
        return this;
    }

    @Override
    public final DependencyBuilder d(zzfiy source) {
        sourceInput = source;
        return this;
    }
}

package unnamed;

import com.google.android.gms.internal.ads.zzhfn;

public final class NullKeyHandle implements zzhfn {
}

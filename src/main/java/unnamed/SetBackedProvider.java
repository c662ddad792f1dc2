/*
 * Passes a set straight to its superclass constructor and adds no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzfqb;

import java.util.Set;

public final class SetBackedProvider extends zzdjn implements zzfqb {
    public SetBackedProvider(Set set) {
        super(set);
    }
}

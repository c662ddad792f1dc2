/*
 * Passes two Class objects to its superclass and hands every a() call to the stored zzhoj through
 * e_4.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhoj;
import com.google.android.gms.internal.ads.zzhok;

import java.security.GeneralSecurityException;

public final class KeyTypeAdapter extends zzhok {
    public final zzhoj primitive;

    public KeyTypeAdapter(Class cls, Class cls2, zzhoj primitive) {
        super(cls, cls2);

        this.primitive = primitive;
    }

    @Override
    public final Object a(zzhes zzhes) throws GeneralSecurityException {
        // A GeneralSecurityException from the delegate propagates unchanged.
        return primitive.e_4(zzhes);
    }
}

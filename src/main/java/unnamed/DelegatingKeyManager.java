/*
 * Subclass of zzhmx that sends the zzich source to the superclass and keeps a zzhmw. Its a method
 * returns the delegate's i result for the same zzhos, so any GeneralSecurityException from i
 * reaches the caller unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhmw;
import com.google.android.gms.internal.ads.zzhmx;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzich;

import java.security.GeneralSecurityException;

public final class DelegatingKeyManager extends zzhmx {
    public final zzhmw delegate;

    public DelegatingKeyManager(zzich source, zzhmw delegate) {
        super(source);
        this.delegate = delegate;
    }

    @Override
    public final zzhes a(zzhos params) throws GeneralSecurityException {
        return this.delegate.i(params);
    }
}

/*
 * Passes every s0 call, with both string arguments unchanged, on to the s0 method of the f field
 * held by the wrapped delegate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboz;
import com.google.android.gms.internal.ads.zzdxf;

public final class ForwardingListener2 implements zzboz {
   public final zzdxf delegate;

   public ForwardingListener2(zzdxf delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void s0(String first, String second) {
      this.delegate.f.s0(first, second);
   }
}

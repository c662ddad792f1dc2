/*
 * Wraps a zzxj session built from the given platform interface and debug flag. It also carries a
 * callback list, a reference count and a closed flag, which start empty, zero and false. getLock
 * exposes the private lock object, and getResponseInfo returns the session's o field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxj;
import com.google.android.gms.internal.ads.zzxq;

import java.util.ArrayList;

public final class SessionHolder implements SessionSource {
   public final zzxj session;
   public final ArrayList callbacks;
   public int refCount;
   public final Object lock;
   public boolean closed;

   public SessionHolder(zzxq platformInterface, boolean debug) {
      this.session = new zzxj(platformInterface, debug);
      this.callbacks = new ArrayList();
      this.lock = new Object();
   }

   @Override
   public zzbf getResponseInfo() {
      return this.session.o;
   }

   @Override
   public Object getLock() {
      return this.lock;
   }
}

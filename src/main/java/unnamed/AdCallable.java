/*
 * Wraps one of two calls on the loader's b field as a Callable, so the lookup can run on an
 * executor; the mode byte fixed at construction picks which one call() makes.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbd;

import java.util.concurrent.Callable;

public final class AdCallable implements Callable {
   public final byte mode;
   public final zzbbd loader;
   public final Context context;

   public AdCallable(zzbbd loader, Context ctx, byte mode) {
      this.mode = mode;
      this.loader = loader;
      this.context = ctx;
   }

   @Override
   public final Object call() {
      byte mode = this.mode;
      Context context = this.context;
      zzbbd loader = this.loader;
      // Mode 0 calls g with the stored context, and any other mode value falls through to e.
      switch(mode) {
      case 0:
         return loader.b.g(context);
      default:
         return loader.b.e(context);
      }
   }
}

/*
 * A data source that can never be used: open always throws an IOException, read throws
 * UnsupportedOperationException, and the remaining members do nothing or return null. It holds no
 * state, so the one shared INSTANCE serves every caller.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class PlaceholderDataSource implements DataSource {
   public static final PlaceholderDataSource INSTANCE;

   @Override
   public final int read(byte[] buffer, int offset, int len) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Uri getUri() {
      return null;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void addTransferListener(TransferObserver transferListener) {
   }

   @Override
   public final long open(RequestSpec dataSpec) {
      throw sneakyThrow(new IOException("PlaceholderDataSource cannot be opened"));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the cast is unchecked. The declared
      // RuntimeException return lets open write throw, so the compiler sees no fall-through.
      throw (T) thrown;
   }

   static {
      INSTANCE = new PlaceholderDataSource();
   }
}

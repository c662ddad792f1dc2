/*
 * Starts with a CrashlyticsLogger sink, an AppLockDatabase strategy of kind 27 and an empty
 * listener list. It then hands a RegistryReadyHandler for itself to lifecycle.onAvailable. The
 * sink and strategy are volatile, so a replacement written on one thread is seen by readers on
 * others.
 */
package unnamed;

import java.util.ArrayList;

public final class Registry {
   public volatile LogListener sink;
   public final ArrayList listeners;
   public volatile EventLogSink strategy;

   public Registry(DeferredComponent lifecycle) {
      LogListener defaultSink = new CrashlyticsLogger();
      EventLogSink defaultStrategy = new AppLockDatabase((byte)27);
      this.sink = defaultSink;
      this.listeners = new ArrayList();
      this.strategy = defaultStrategy;
      // Registration comes last, so the handler sees every field already assigned even though it
      // gets this before the constructor returns.
      lifecycle.onAvailable(new RegistryReadyHandler(this));
   }
}

/*
 * Keeps handler maps keyed by type, with one concurrent map per type created on demand under the
 * instance lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class HandlerRegistry implements EventSubscriber, EventPublisher {
   public final HashMap handlersByType;
   public ArrayDeque pendingQueue;

   public HandlerRegistry() {
      DefaultExecutor executor = DefaultExecutor.INSTANCE;
      this.handlersByType = new HashMap();
      this.pendingQueue = new ArrayDeque();
   }

   public final void registerHandler() {
      Matcher2 matcher2 = Matcher2.DEFAULT;
      ChangeHandler key = ChangeHandler.INSTANCE;
      synchronized(this) {
         // The check and the put run inside synchronized, so two first calls can't each create a
         // map and lose one.
         if (!this.handlersByType.containsKey(AppUtils4.class)) {
            this.handlersByType.put(AppUtils4.class, new ConcurrentHashMap());
         }

         ConcurrentHashMap handlers = (ConcurrentHashMap)this.handlersByType.get(AppUtils4.class);
         // Repeated calls put the same ChangeHandler key with the same matcher, so the map keeps
         // one entry.
         handlers.put(key, matcher2);
      }
   }
}
